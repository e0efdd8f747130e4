/*
 * Defines a projectile built on AbstractArrow for the geoshard capsule. Static shoot helpers
 * create it, aim it and add it to the world, and its hit and tick hooks pass the world, this
 * entity and its owner from m_19749_ to the Geoshard procedures. Five string entries in the
 * entity's SynchedEntityData hold a texture path, a variant name and three variant textures.
 * m_8097_ registers their starting values, and the TexturableArrow getters and setters read and
 * write them. Each hook calls super first, so the base arrow handling runs before the matching
 * procedure.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.GeoshardHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.GeoshardHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.GeoshardInAirProcedure;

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
 * The _interface part of the annotation restricts only the ItemSupplier interface to the client,
 * so the class itself still loads on the server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class GeoshardVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack is returned by both m_7846_ and m_7941_; it is built when the class
	 * initializes, so the CAPSULE_GEOSHARD registry entry must be filled by then.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_GEOSHARD.get());

	private static final EntityDataAccessor<String> TEXTURE =
			SynchedEntityData.m_135353_(GeoshardVelocimorphEntity.class,
					EntityDataSerializers.f_135030_);

	private static final EntityDataAccessor<String> VARIANT =
			SynchedEntityData.m_135353_(GeoshardVelocimorphEntity.class,
					EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	/**
	 * Declared after the methods that use it, which works because static fields are set when the
	 * class initializes, before any instance method runs.
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO =
			SynchedEntityData.m_135353_(GeoshardVelocimorphEntity.class,
					EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO =
			SynchedEntityData.m_135353_(GeoshardVelocimorphEntity.class,
					EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE =
			SynchedEntityData.m_135353_(GeoshardVelocimorphEntity.class,
					EntityDataSerializers.f_135030_);

	/**
	 * Calls super first so the base arrow's entries exist, then gives each of the five string
	 * accessors its starting value; an accessor must be registered here before its getter or
	 * setter can use it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE,
				"slugterra:textures/entities/geoshardflying.png");
		this.f_19804_.m_135372_(VARIANT,
				"");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO,
				"");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO,
				"");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE,
				"");
	}

	@Override
	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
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
	 * Ignores the packet contents and always uses the registered GEOSHARD_VELOCIMORPH type.
	 */
	public GeoshardVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.GEOSHARD_VELOCIMORPH.get(), world);
	}

	public GeoshardVelocimorphEntity(EntityType<? extends GeoshardVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public GeoshardVelocimorphEntity(EntityType<? extends GeoshardVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public GeoshardVelocimorphEntity(EntityType<? extends GeoshardVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Returns Forge's spawning packet instead of the vanilla one.
	 */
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

	/**
	 * After the base handling, reads a value with m_21234_ on the struck entity and writes it back
	 * one lower with m_21317_.
	 */
	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	/**
	 * Runs the same entity-hit procedure as m_5790_, with the touching player as the hit entity.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		GeoshardHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		GeoshardHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	/**
	 * Passes the integer coordinates of the struck block, not the projectile's own position.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		GeoshardHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	/**
	 * The in-air procedure runs on every tick, including the tick on which f_36703_ is true and
	 * m_146870_ is then called on this entity.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		GeoshardInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (f_36703_)
			this.m_146870_();
	}

	/**
	 * Uses power 0.7, damage 3 and knockback 8; the full overload doubles the power, so the speed
	 * argument becomes 1.4, the same as in the targeted shoot.
	 */
	public static GeoshardVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 0.7f, 3, 8);
	}

	/**
	 * Scales the pull by 0.7 before the doubling, so a pullingPower of 1.0 gives 0.7 here and 1.4
	 * at m_6686_, and 0.5 gives 0.35 here and 0.7 there.
	 */
	public static GeoshardVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
	}

	public static GeoshardVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		GeoshardVelocimorphEntity entityarrow = new GeoshardVelocimorphEntity(SlugterraModEntities.GEOSHARD_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's m_20252_(1) vector, fetched once per component, with speed
		// power * 2 and 0 as the last argument.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Flags, damage and knockback are set before m_7967_ adds the entity to the world;
		// returning it lets callers adjust it further.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Aims from the shooter toward the target instead of along the shooter's view, with a fixed
	 * 1.4F speed and 12.0F as the last aiming argument.
	 */
	public static GeoshardVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		GeoshardVelocimorphEntity entityarrow = new GeoshardVelocimorphEntity(SlugterraModEntities.GEOSHARD_VELOCIMORPH.get(),
				entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// Unlike dx and dz, dy is an absolute height: the target's y plus m_20192_ minus 1.1. The
		// arrow's own y is subtracted at the m_6686_ call.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds 0.2 per block of horizontal distance to the vertical component; for dx 3 and dz 4
		// the hypotenuse is 5, which raises the aim by 1.0.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		// Damage 3 and knockback 8 match the values the view-aimed overloads pass by default.
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
