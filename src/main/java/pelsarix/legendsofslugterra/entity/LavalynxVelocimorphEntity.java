/*
 * Implements the arrow-style projectile fired as a lavalynx capsule. It shows PROJECTILE_ITEM as
 * its item and keeps five synced strings, one texture, one variant name and three variant texture
 * paths, which the TexturableArrow getters and setters read and write. On an entity hit, a player
 * touch, a block hit and every tick, it first lets the superclass handle the event and then passes
 * world, position, owner and itself to the matching Lavalynx procedure. The static shoot overloads
 * create the projectile, aim and configure it, and add it to the world. The two short overloads
 * feed into the full one with damage 5 and knockback 5.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.LavalynxHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.LavalynxHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.LavalynxInAirProcedure;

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
public class LavalynxVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_LAVALYNX.get());
	
	/**
	 * Each of the five string keys is registered against this class and given a default in
	 * m_8097_; a key must be defined before get or set reads it.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LavalynxVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	@Override
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(LavalynxVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}
	
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(LavalynxVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);		
	}
	
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(LavalynxVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(LavalynxVelocimorphEntity.class, EntityDataSerializers.f_135030_);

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
		// A new projectile starts with a fixed flying texture and empty strings for the variant
		// name and the three variant texture paths until a caller sets them.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/lavalynxflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	/**
	 * The packet argument is not read; the registered LAVALYNX_VELOCIMORPH type supplies the
	 * entity type.
	 */
	public LavalynxVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.LAVALYNX_VELOCIMORPH.get(), world);
	}

	public LavalynxVelocimorphEntity(EntityType<? extends LavalynxVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public LavalynxVelocimorphEntity(EntityType<? extends LavalynxVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public LavalynxVelocimorphEntity(EntityType<? extends LavalynxVelocimorphEntity> type, LivingEntity entity, Level world) {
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
		// The decrement runs after the superclass call, so it applies to the count as the
		// superclass left it.
		entity.m_21317_(entity.m_21234_() - 1);	//Don't leave an arrow stuck in the target
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// The player who touches the projectile is passed to the procedure as the hit entity, so
		// touching and hitting share one handler; this runs after the superclass touch logic.
		LavalynxHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// This is the same handler as the touch path, with the entity taken from the hit result;
		// the superclass hit handling runs first.
		LavalynxHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The block procedure gets the integer coordinates of the struck block, not the
		// projectile's own position.
		LavalynxHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(),
				blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		LavalynxInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		// After the per-tick procedure, the projectile discards itself as soon as the inherited
		// flag f_36703_ is true.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static LavalynxVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Default power is 0.7; the full overload doubles it to a launch velocity of 1.4 with
		// inaccuracy 0.
		return shoot(world, entity, source, 0.7f, 5, 5);
	}

	public static LavalynxVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower scales the 0.7 base: a pullingPower of 0.5 gives power 0.35 and a launch
		// velocity of 0.7.
		return shoot(world, entity, source, (pullingPower * 0.7f), 5, 5);
	}

	public static LavalynxVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		LavalynxVelocimorphEntity entityarrow = new LavalynxVelocimorphEntity(SlugterraModEntities.LAVALYNX_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's m_20252_(1) vector with velocity power * 2 and inaccuracy 0;
		// that vector is fetched again for each of its three parts.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);

		// The projectile is added to the world before it is returned, so the caller receives an
		// entity already in the world.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Aims from entity toward target with fixed values, since this overload takes no power: speed
	 * 1.4, inaccuracy 12, damage 5 and knockback 5.
	 */
	public static LavalynxVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		LavalynxVelocimorphEntity entityarrow = new LavalynxVelocimorphEntity(SlugterraModEntities.LAVALYNX_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, the target's Y plus m_20192_() minus 1.1, not a difference;
		// the aim call below subtracts the projectile's own Y to make it relative.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The vertical aim gets an extra 0.2 per block of horizontal distance to lift the arc. For
		// example, a target 3 blocks along x and 4 along z is 5 blocks away, which adds about 1.0
		// to the vertical part.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2f, dz, 1.4f, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(5);
		entityarrow.m_36762_(false);

		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
