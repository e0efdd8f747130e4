/*
 * Defines the Hoprock projectile on top of AbstractArrow, with the same layout as the Hexlet one
 * but with knockback 1. Five synced string keys hold the flying texture, the variant name and
 * three variant texture strings. The shoot overloads build, aim, configure and add the projectile
 * to the level. Its hit handlers and m_8119_ pass each event to the matching Hoprock procedure
 * after the base class has acted, and m_8119_ removes the projectile once f_36703_ is set.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.HoprockHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.HoprockHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.HoprockInAirProcedure;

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

/**
 * ItemSupplier applies only on the client, like the client-only m_7846_ that returns
 * PROJECTILE_ITEM.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class HoprockVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One stack made from CAPSULE_HOPROCK is shared by every instance and returned by both item
	 * getters.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_HOPROCK.get());
	/**
	 * Static fields initialize in textual order, so the key creation order is TEXTURE, VARIANT,
	 * PROTO, VELO, CAPSULE, whatever methods sit between them.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(HoprockVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData
			.m_135353_(HoprockVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(HoprockVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(HoprockVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(HoprockVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/hoprockflying.png");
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
	 * The spawn packet is ignored and the registered HOPROCK_VELOCIMORPH type is used instead.
	 */
	public HoprockVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.HOPROCK_VELOCIMORPH.get(), world);
	}

	public HoprockVelocimorphEntity(EntityType<? extends HoprockVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public HoprockVelocimorphEntity(EntityType<? extends HoprockVelocimorphEntity> type, double x, double y, double z,
			Level world) {
		super(type, x, y, z, world);
	}

	public HoprockVelocimorphEntity(EntityType<? extends HoprockVelocimorphEntity> type, LivingEntity entity,
			Level world) {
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

	/**
	 * The base class handles the hit first; then the value read by m_21234_ on the hit entity is
	 * stored back one lower via m_21317_.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		HoprockHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this,
				this.m_19749_());
	}

	/**
	 * The procedure receives the projectile's coordinates and the entity from the hit result; a
	 * touching player in m_6123_ takes the same path.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		HoprockHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(),
				this, this.m_19749_());
	}

	/**
	 * The coordinates come from the struck block's position, so the procedure works on whole block
	 * coordinates rather than on where the projectile sits.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		HoprockHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
				blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	/**
	 * The in-air procedure still runs in the call where f_36703_ has become set, and removal
	 * through m_146870_ follows it.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		HoprockInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	/**
	 * Default shot: power 0.7, damage 3, knockback 1; after doubling, m_6686_ gets a speed of 1.4.
	 */
	public static HoprockVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 0.7f, 3, 1);
	}

	/**
	 * Scaling by 0.7 before the doubling means a pull of 1.0 matches the default speed of 1.4,
	 * while a pull of 0.5 gives 0.7.
	 */
	public static HoprockVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source,
			float pullingPower) {
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 1);
	}

	public static HoprockVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power,
			double damage, int knockback) {
		HoprockVelocimorphEntity entityarrow = new HoprockVelocimorphEntity(SlugterraModEntities.HOPROCK_VELOCIMORPH.get(), entity, world);
		// The projectile flies along the shooter's m_20252_(1) direction at power times two, with
		// 0 as the final argument, while the targeted shot uses 12.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static HoprockVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		HoprockVelocimorphEntity entityarrow = new HoprockVelocimorphEntity(SlugterraModEntities.HOPROCK_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// This is the target's Y plus its m_20192_ value minus 1.1, an absolute height; the
		// projectile's own Y is subtracted in the next call.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The extra vertical term grows with horizontal distance: dx 6 and dz 8 give a distance of
		// 10, adding 2.0 to the vertical component before m_6686_ normalizes the direction at
		// speed 1.4.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(1);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
