/*
 * The thrown projectile form of Slicksilver, built on AbstractArrow. It keeps its texture and
 * variant strings in synced entity data, so values set on the server reach clients through the
 * TexturableArrow accessors. Entity hits, block hits, player touch and every tick are each handed
 * to a procedure class, along with this projectile and m_19749_(). The static shoot overloads
 * create the arrow, aim it, set its damage and knockback, and add it to the world. One overload
 * aims along the shooter's m_20252_ vector; the other aims at a target.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.SlicksilverHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.SlicksilverHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.SlicksilverInAirProcedure;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SlicksilverVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack, returned by both item getters.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_SLICKSILVER.get());

	/**
	 * All five keys use the string serializer and are registered against this class. The defaults
	 * in m_8097_ are what a client sees until a setter changes a value.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(SlicksilverVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData
			.m_135353_(SlicksilverVelocimorphEntity.class, EntityDataSerializers.f_135030_);
			
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData
			.m_135353_(SlicksilverVelocimorphEntity.class, EntityDataSerializers.f_135030_);
			
	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}
	
	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData
			.m_135353_(SlicksilverVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}
	
	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData
			.m_135353_(SlicksilverVelocimorphEntity.class, EntityDataSerializers.f_135030_);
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

		// The texture defaults to a full resource path, while the variant fields start empty until
		// the setters fill them.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/slicksilverflying.png");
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

	public SlicksilverVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		// This ignores the packet and uses the registered type, matching the type that shoot
		// passes.
		super(SlugterraModEntities.SLICKSILVER_VELOCIMORPH.get(), world);
	}

	public SlicksilverVelocimorphEntity(EntityType<? extends SlicksilverVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public SlicksilverVelocimorphEntity(EntityType<? extends SlicksilverVelocimorphEntity> type, double x, double y,
			double z, Level world) {
		super(type, x, y, z, world);
	}

	public SlicksilverVelocimorphEntity(EntityType<? extends SlicksilverVelocimorphEntity> type, LivingEntity entity,
			Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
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
		// After the base behaviour, this lowers the hit entity's m_21234_ value by one through
		// m_21317_.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// The procedure receives the touching player as the struck entity.
		SlicksilverHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		SlicksilverHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Only the integer coordinates of the struck block are passed, not the exact hit point.
		SlicksilverHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
				blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(),
				this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure runs after the base tick, and the arrow removes itself once f_36703_ is
		// set, so it is not left stuck in place.
		SlicksilverInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);

		if (this.f_36703_)
			this.m_146870_();
	}

	public static SlicksilverVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Default launch: power 0.7 becomes speed 1.4, with damage 3.0 and knockback 8.
		return shoot(world, entity, source, 0.7F, 3.0, 8);
	}

	public static SlicksilverVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source,
			float pullingPower) {
		// The pull strength is scaled by 0.7. For example, 1.0 gives a speed of 1.4 and 0.5 gives
		// a speed of 0.7.
		return shoot(world, entity, source, pullingPower * 0.7F, 3.0, 8);
	}

	public static SlicksilverVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power,
			double damage, int knockback) {
		SlicksilverVelocimorphEntity arrow = new SlicksilverVelocimorphEntity(
				SlugterraModEntities.SLICKSILVER_VELOCIMORPH.get(), entity, world);

		// The speed passed is power doubled, with zero spread, so the shot follows the
		// m_20252_(1.0F) vector exactly.
		arrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_,
				power * 2.0F, 0.0F);

		arrow.m_20225_(true);
		arrow.m_36762_(false);
		arrow.m_36781_(damage);
		arrow.m_36735_(knockback);
		// Damage and knockback are set before the arrow is added to the world, so they apply from
		// its first tick.
		world.m_7967_(arrow);

		return arrow;
	}

	public static SlicksilverVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		SlicksilverVelocimorphEntity arrow = new SlicksilverVelocimorphEntity(
				SlugterraModEntities.SLICKSILVER_VELOCIMORPH.get(), entity, entity.m_9236_());

		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height (target y plus m_20192_() minus 1.1), not an offset. The
		// arrow's own y is subtracted on the aiming call.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();

		// Adding 0.2 times the horizontal distance raises the aim to arc over the drop; dx=3 and
		// dz=4 add 1.0. The spread of 12 makes this shot less accurate than the look-vector shot.
		arrow.m_6686_(dx, dy - arrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);

		arrow.m_20225_(true);
		arrow.m_36781_(3.0);
		arrow.m_36735_(8);
		arrow.m_36762_(false);
		entity.m_9236_().m_7967_(arrow);

		return arrow;
	}
}
