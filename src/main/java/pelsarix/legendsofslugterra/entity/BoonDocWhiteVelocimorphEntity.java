/*
 * Defines a thrown slug-capsule projectile built on the vanilla arrow. Its texture, variant name
 * and three variant texture strings are kept in synced entity data, so what the server sets also
 * reaches clients. The shoot helpers build the projectile, aim it, set damage and knockback, and
 * add it to the world. Each hit on an entity or a block, each player touch and each tick is handed
 * to a matching procedure along with the level, the projectile and its owner. Once the projectile
 * sticks in the ground, it is removed at the end of that tick.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.BoonDocWhiteHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.BoonDocWhiteHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.BoonDocWhiteInAirProcedure;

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
 * The ItemSupplier interface is applied only on the client, which matches the client-only item
 * getter below.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class BoonDocWhiteVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One static stack is shared by every instance, both as the item that is drawn and as the item
	 * that is picked up.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_BOON_DOC_WHITE.get());

	/**
	 * Each key is a synced string; the defaults for all five are set in the define method below.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BoonDocWhiteVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(
			BoonDocWhiteVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * The three variant texture keys back the TexturableArrow getters and setters, and each starts
	 * as an empty string.
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(
			BoonDocWhiteVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(
			BoonDocWhiteVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(
			BoonDocWhiteVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	/**
	 * Every accessor must be given a default here before any getter or setter reads or writes it.
	 * The base data is defined first.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/whiteboondocflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The packet's contents are ignored: the registered type is used and the world is the only
	 * input.
	 */
	public BoonDocWhiteVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.BOON_DOC_WHITE_VELOCIMORPH.get(), world);
	}

	public BoonDocWhiteVelocimorphEntity(EntityType<? extends BoonDocWhiteVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public BoonDocWhiteVelocimorphEntity(EntityType<? extends BoonDocWhiteVelocimorphEntity> type, double x, double y, double z,
			Level world) {
		super(type, x, y, z, world);
	}

	public BoonDocWhiteVelocimorphEntity(EntityType<? extends BoonDocWhiteVelocimorphEntity> type, LivingEntity entity, Level world) {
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

	/**
	 * This runs after the base post-hurt effects, so the decrement follows whatever those effects
	 * did.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// undo the stuck-arrow count added to the hit entity
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * After the base touch handling, the touching player is passed to the entity-hit procedure as
	 * the target.
	 */
	@Override public void m_6123_(Player entity) {
		super.m_6123_(entity);
		BoonDocWhiteHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The procedure gets the projectile's own position, not the hit entity's. The owner can be
		// null if it is unknown.
		BoonDocWhiteHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Unlike the entity hit, this passes the integer coordinates of the struck block, and the
		// owner comes before the projectile.
		BoonDocWhiteHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override public void m_8119_() {
		super.m_8119_();
		// The in-air procedure runs every tick, including the tick the projectile lands, because
		// it comes before the ground check.
		BoonDocWhiteInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// remove the projectile once it is stuck in the ground
		if (this.f_36703_)
			this.m_146870_();
	}

	public static BoonDocWhiteVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// With the defaults, a power of 0.7 gives a launch speed of 1.4, with damage 3 and
		// knockback 8.
		return shoot(world, entity, source, 0.7F, 3, 8);
	}

	public static BoonDocWhiteVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// The pull is scaled by 0.7, so a full pull of 1.0 gives power 0.7 and a speed of 1.4.
		return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
	}

	public static BoonDocWhiteVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		BoonDocWhiteVelocimorphEntity entityarrow = new BoonDocWhiteVelocimorphEntity(SlugterraModEntities.BOON_DOC_WHITE_VELOCIMORPH.get(), entity, world);
		// The projectile flies along the shooter's look vector at twice the power, with zero
		// spread.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2, 0);
		// It is silent and never critical, whatever the pull was.
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static BoonDocWhiteVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		BoonDocWhiteVelocimorphEntity entityarrow = new BoonDocWhiteVelocimorphEntity(SlugterraModEntities.BOON_DOC_WHITE_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// This is an absolute height: the target's eye level lowered by 1.1. The projectile's own
		// Y is subtracted on the next line.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Lift grows with horizontal distance to make an arc. For example, dx 6 and dz 8 give a
		// distance of 10, which adds 2 blocks; the shot uses speed 1.4 and a spread of 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		// The projectile is added to the shooter's level, not the target's.
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
