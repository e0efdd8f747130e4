/*
 * Defines the projectile form of the xmitter: an AbstractArrow that keeps its texture path,
 * variant name and three variant texture paths in synced entity data, so clients see the same
 * values. After the parent logic runs for a tick, an entity hit, a block hit or a player passed to
 * m_6123_, it hands its position, its shooter and itself to the matching Xmitter procedure. It
 * discards itself once f_36703_ is set. The static shoot overloads build a projectile, launch it
 * along the shooter's view vector or toward a target, and add it to the world.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.XmitterHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.XmitterHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.XmitterInAirProcedure;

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
public class XmitterVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
   	/**
   	 * The same stack instance is returned by both m_7846_ and m_7941_, so a change to it affects
   	 * every xmitter projectile.
   	 */
   	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_XMITTER.get());
   	/**
   	 * TEXTURE defaults in m_8097_ to the flying-model path, while VARIANT and the three variant
   	 * texture keys default to empty strings until a setter runs.
   	 */
   	private static final EntityDataAccessor<String> TEXTURE =
		      SynchedEntityData.m_135353_(XmitterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT =
		      SynchedEntityData.m_135353_(XmitterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO =
		      SynchedEntityData.m_135353_(XmitterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	
	/**
	 * Each setter writes through the synced data, so the value also reaches client copies.
	 */
	@Override
	public void setVariantTextureProto(String textureProto) {
		f_19804_.m_135381_(VARIANTTEXTUREPROTO, textureProto);
	}
	@Override
	public String getVariantTextureProto() {
		return f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO =
		      SynchedEntityData.m_135353_(XmitterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	
	@Override
	public void setVariantTextureVelo(String textureVelo) {
		f_19804_.m_135381_(VARIANTTEXTUREVELO, textureVelo);
	}
	@Override
	public String getVariantTextureVelo() {
		return f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE =
		      SynchedEntityData.m_135353_(XmitterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	
	@Override
	public void setVariantTextureCapsule(String textureCapsule) {
		f_19804_.m_135381_(VARIANTTEXTURECAPSULE, textureCapsule);
	}
	@Override
	public String getVariantTextureCapsule() {
		return f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor used by these getters and setters gets its default here, and an empty
		// string means no variant has been assigned.
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/xmitterflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	public void setVariant(String variant) {
		f_19804_.m_135381_(VARIANT, variant);
		
	}
	@Override
	public String getVariant() {
		return f_19804_.m_135370_(VARIANT);
	}
	
	@Override
	public void setTexture(String texture) {
		f_19804_.m_135381_(TEXTURE, texture);	
	}
	@Override
	public String getTexture() {
		return f_19804_.m_135370_(TEXTURE);
	}
	
	/**
	 * Spawn packets are turned into entities through this constructor using the registered
	 * XMITTER_VELOCIMORPH type, and the packet itself is not read.
	 */
	public XmitterVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.XMITTER_VELOCIMORPH.get(), world);
	}

	public XmitterVelocimorphEntity(EntityType<? extends XmitterVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public XmitterVelocimorphEntity(EntityType<? extends XmitterVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public XmitterVelocimorphEntity(EntityType<? extends XmitterVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
	}

   @OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	/**
	 * After the parent's hit handling, the struck entity's m_21234_ value is lowered by one
	 * through m_21317_.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// The touching player is passed as the hit entity, and m_19749_ as the shooter.
		XmitterHitsEntityProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// m_82443_ supplies the struck entity, and the procedure runs only after the parent
		// handling.
		XmitterHitsEntityProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}
	
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The struck block's integer coordinates are passed, not the projectile's own position.
		XmitterHitsBlockProcedure.execute(m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		XmitterInAirProcedure.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), m_19749_(), this);
		// This check comes after the parent tick and the in-air procedure, so the procedure still
		// runs on the tick the flag turns true, before m_146870_ discards the projectile.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static XmitterVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Default launch: power 0.7 becomes speed 1.4 (power times 2), with damage 3 and knockback
		// 8.
		return shoot(world, entity, source, 0.7f, 3, 8);
	}

	public static XmitterVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower scales the base 0.7, so for example 0.5 gives power 0.35 and launch speed
		// 0.7.
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
	}

	public static XmitterVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		XmitterVelocimorphEntity entityarrow = new XmitterVelocimorphEntity(SlugterraModEntities.XMITTER_VELOCIMORPH.get(), entity, world);
		// Direction is the vector from m_20252_(1), speed is power times 2, and inaccuracy is 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2f, 0f);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static XmitterVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		// Aimed launch: dy is the target's Y plus m_20192_ minus 1.1, less the projectile's own Y.
		// The horizontal distance times 0.2 is then added to arc the shot upward, so a target 10
		// blocks away gets 2 extra. Speed is fixed at 1.4 with inaccuracy 12, matching the default
		// overload's speed.
		XmitterVelocimorphEntity entityarrow = new XmitterVelocimorphEntity(SlugterraModEntities.XMITTER_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2f, dz, 1.4f, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
