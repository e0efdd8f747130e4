/*
 * Defines the Speedstinger projectile on top of AbstractArrow. The static shoot helpers build it
 * from a shooter, set its speed, damage and knockback, and hand it to the level through m_7967_.
 * After that, its hit and per-tick overrides pass control to the three Speedstinger procedures.
 * Five String keys in the entity's synced data hold a texture path, a variant name and three
 * per-variant texture paths. The TexturableArrow getters and setters read and write them, and
 * m_8097_ gives each key its starting value.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.SpeedstingerHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.SpeedstingerHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.SpeedstingerInAirProcedure;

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
 * Forge's OnlyIn with _interface attaches ItemSupplier to this class only in the client
 * distribution, while TexturableArrow stays on both sides.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SpeedstingerVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One stack is built once when the class loads, and m_7846_ and m_7941_ both return this same
	 * instance rather than a new stack per call.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_SPEEDSTINGER.get());
	/**
	 * TEXTURE holds a full resource path, starting as the flying Speedstinger image, and
	 * setTexture stores any String it is given.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
		.m_135353_(SpeedstingerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData
		.m_135353_(SpeedstingerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Each of the three VARIANTTEXTURE keys is paired with the setter and getter on the lines just
	 * below it, and all three start as "".
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(SpeedstingerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureProto(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture); }
	public String getVariantTextureProto() { return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO); }

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(SpeedstingerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureVelo(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture); }
	public String getVariantTextureVelo() { return this.f_19804_.m_135370_(VARIANTTEXTUREVELO); }

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(SpeedstingerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureCapsule(String texture) { this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture); }
	public String getVariantTextureCapsule() { return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE); }

	/**
	 * Runs the parent's m_8097_ first, then gives every key declared in this class its starting
	 * value; the getters return these values until a matching setter runs.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/speedstingerflying.png");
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
	 * The packet is not read; the type always comes from
	 * SlugterraModEntities.SPEEDSTINGER_VELOCIMORPH.
	 */
	public SpeedstingerVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.SPEEDSTINGER_VELOCIMORPH.get(), world);
	}

	public SpeedstingerVelocimorphEntity(EntityType<? extends SpeedstingerVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public SpeedstingerVelocimorphEntity(EntityType<? extends SpeedstingerVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Both shoot methods create the projectile through this constructor, passing the shooting
	 * entity.
	 */
	public SpeedstingerVelocimorphEntity(EntityType<? extends SpeedstingerVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Returns Forge's NetworkHooks.getEntitySpawningPacket for this entity instead of the parent's
	 * packet.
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
	 * After the parent's handling of the struck LivingEntity, reads its m_21234_ value and writes
	 * it back one lower through m_21317_; a value of 3 becomes 2.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * A Player passed here goes to SpeedstingerHitsEntityProcedure exactly as an entity struck in
	 * m_5790_ does, together with the projectile's current position and m_19749_.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		SpeedstingerHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	/**
	 * The parent's m_5790_ runs before the procedure, and the procedure's target is
	 * entityHitResult.m_82443_().
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		SpeedstingerHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	/**
	 * Unlike the entity paths, the block procedure gets the integer coordinates of the hit block
	 * from m_82425_, not the projectile's double position, and receives m_19749_ before this
	 * entity.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		SpeedstingerHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(),
				blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	/**
	 * On each call, runs the parent's m_8119_, then SpeedstingerInAirProcedure with the current
	 * position, and then calls m_146870_ if the parent's f_36703_ flag is set; the procedure still
	 * runs on the call where the flag is found set.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		SpeedstingerInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	/**
	 * Default shot with power 1, damage 3 and knockback 8.
	 */
	public static SpeedstingerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 1f, 3, 8);
	}

	/**
	 * pullingPower is scaled by 1, so 0.5 gives power 0.5 and a fourth m_6686_ argument of 1.0 in
	 * the full overload.
	 */
	public static SpeedstingerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 1f, 3, 8);
	}

	/**
	 * Aims along the three components of entity.m_20252_(1.0F) with power * 2 and 0 as the last
	 * two arguments. It then sets m_20225_ true, m_36762_ false, the damage and the knockback
	 * before passing the projectile to world.m_7967_.
	 */
	public static SpeedstingerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		SpeedstingerVelocimorphEntity entityarrow = new SpeedstingerVelocimorphEntity(SlugterraModEntities.SPEEDSTINGER_VELOCIMORPH.get(), entity, world);
		// With power 1 the fourth argument is 2.0, and m_20252_(1.0F) is called once for each
		// component.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_,
				power * 2.0F, 0.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Aims at a given target instead of along the shooter's direction, with fixed values: 2 as the
	 * fourth m_6686_ argument, 12 as the fifth, damage 3 and knockback 8.
	 */
	public static SpeedstingerVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		SpeedstingerVelocimorphEntity entityarrow = new SpeedstingerVelocimorphEntity(SlugterraModEntities.SPEEDSTINGER_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, not a difference: the target's y plus m_20192_ minus 1.1. The
		// projectile's own y is subtracted on the next line.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The vertical argument adds 0.2 per block of horizontal distance, so farther targets get
		// a larger upward component. For dx 10, dz 0, target y 64, m_20192_ 1.6 and projectile y
		// 65, dy is 64.5 and the value passed is 64.5 - 65 + 2.0 = 1.5.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 2f, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		// The projectile goes to the shooter's own level from m_9236_, since no level is passed
		// in.
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
