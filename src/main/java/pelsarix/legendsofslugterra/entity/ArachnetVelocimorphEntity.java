/*
 * Projectile built on AbstractArrow that carries the capsule arachnet item and keeps five synced
 * strings: a texture path, a variant name and three variant texture names. These sit behind the
 * TexturableArrow getters and setters. The static shoot overloads create one, aim it along a
 * shooter's view vector or at a target, and add it to the level. While it flies, the overridden
 * hit and tick hooks pass the level, position, owner and the projectile itself to the arachnet
 * procedures for entity hits, block hits and each tick.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.ArachnetHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.ArachnetHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.ArachnetInAirProcedure;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ArachnetVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack is returned by both m_7846_ and m_7941_, so every instance reports the same
	 * item object.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_ARACHNET.get());

	/**
	 * Each accessor is registered against this class and gets its starting value in m_8097_.
	 * Values written through the setters live in the entity's synced data, not in plain fields.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ArachnetVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(ArachnetVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(ArachnetVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}
	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(ArachnetVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}
	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(ArachnetVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}
	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	/**
	 * Registers the start value of all five accessors: the flying texture path for TEXTURE and
	 * empty strings for the variant fields, which stay empty until a setter fills them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/arachnetflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}
	@Override
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}
	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}
	@Override
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
	@Override
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	/**
	 * The packet argument is not read; the entity type comes from the registry, so the copy built
	 * from the spawn packet sent by m_5654_ gets the same type.
	 */
	public ArachnetVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.ARACHNET_VELOCIMORPH.get(), world);
	}

	public ArachnetVelocimorphEntity(EntityType<? extends ArachnetVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public ArachnetVelocimorphEntity(EntityType<? extends ArachnetVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public ArachnetVelocimorphEntity(EntityType<? extends ArachnetVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the inherited handling, sets the struck entity's m_21234_ count to one less than
		// it was, written back through m_21317_.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * The player hook and the entity-hit hook both run the inherited logic first and then call
	 * ArachnetHitsEntityProcedure with the same arguments; they differ only in where the hit
	 * entity comes from.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		ArachnetHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		ArachnetHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The hit block's whole-number coordinates are floored and then offset by 0.5 to reach the
		// block centre; for example, block x = -3 becomes -2.5 and x = 4 becomes 4.5.
		double x = Math.floor(blockHitResult.m_82425_().m_123341_()) + 0.5;
		double y = Math.floor(blockHitResult.m_82425_().m_123342_()) + 0.5;
		double z = Math.floor(blockHitResult.m_82425_().m_123343_()) + 0.5;
		Direction direction = blockHitResult.m_82434_();
		ArachnetHitsBlockProcedure.execute(this.m_9236_(), x, y, z, this.m_19749_(), this, direction);
	}

	/**
	 * The in-air procedure runs only when m_5776_ is false. The m_146870_ call comes after it, so
	 * the procedure still runs on the tick where f_36703_ becomes true.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_())
			ArachnetInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (f_36703_) {
			this.m_146870_();
		}
	}

	/**
	 * Default shot: power 0.7, which the full overload doubles into a launch speed of 1.4 with
	 * zero spread.
	 */
	public static ArachnetVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 0.7f, 3, 8);
	}

	/**
	 * Scales 0.7 by the caller's pull value: pullingPower 1.0 gives speed 1.4, 0.5 gives 0.7, and
	 * 0 gives a shot with no speed.
	 */
	public static ArachnetVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
	}

	public static ArachnetVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		ArachnetVelocimorphEntity entityarrow = new ArachnetVelocimorphEntity(SlugterraModEntities.ARACHNET_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's view vector at partial tick 1.0, with speed power * 2 and
		// inaccuracy 0. The flags, damage and knockback are applied before the entity is added to
		// the level.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static ArachnetVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		ArachnetVelocimorphEntity entityarrow = new ArachnetVelocimorphEntity(SlugterraModEntities.ARACHNET_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is the target's absolute height plus m_20192_ minus 1.1, not a difference; the
		// projectile's own y is subtracted in the m_6686_ call below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Raises the vertical aim by 0.2 per block of horizontal distance: with dx = 3 and dz = 4,
		// hypot is 5, which adds 1.0. Speed is 1.4 and spread is 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}

}
