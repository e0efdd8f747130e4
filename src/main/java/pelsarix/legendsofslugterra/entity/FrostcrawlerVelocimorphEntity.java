/*
 * Projectile for the Frostcrawler slug. It extends AbstractArrow and keeps five strings in the
 * entity's synced data: a texture path, a variant name and three variant texture strings. Entity
 * hits, player touches, block hits and every tick first run the inherited handling and then call
 * the matching Frostcrawler procedure class. The static shoot overloads build the projectile, aim
 * it, set damage and knockback and add it to the level. The shooter overloads fire along the
 * shooter's look vector with 5 damage and 0 knockback, and the two-entity overload aims at a
 * living target.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.FrostcrawlerHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.FrostcrawlerHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.FrostcrawlerInAirProcedure;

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
 * ItemSupplier is marked as client-only here, which matches the client-only m_7846_ further down.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FrostcrawlerVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * The stack is built once, when the class loads, and both item methods return this same
	 * instance each time.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_FROSTCRAWLER.get());
	/**
	 * Static fields initialise in source order, so the five accessors are created in the order
	 * TEXTURE, VARIANT, VARIANTTEXTUREPROTO, VARIANTTEXTUREVELO and VARIANTTEXTURECAPSULE, even
	 * though three of them are declared between methods. All five use the same string serializer.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FrostcrawlerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(FrostcrawlerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(FrostcrawlerVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(FrostcrawlerVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(FrostcrawlerVelocimorphEntity.class, EntityDataSerializers.f_135030_);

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
		// The call to super comes first. Then each of the five accessors gets its starting value:
		// the flying texture path for TEXTURE, and no text for the variant name and the three
		// variant texture strings.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/frostcrawlerflying.png");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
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
	 * The spawn packet is never read. The entity is built only from the registered
	 * FROSTCRAWLER_VELOCIMORPH type and the level.
	 */
	public FrostcrawlerVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.FROSTCRAWLER_VELOCIMORPH.get(), world);
	}

	public FrostcrawlerVelocimorphEntity(EntityType<? extends FrostcrawlerVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public FrostcrawlerVelocimorphEntity(EntityType<? extends FrostcrawlerVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Passes the shooter on to the inherited constructor. Both shoot helpers that create a
	 * projectile use this form.
	 */
	public FrostcrawlerVelocimorphEntity(EntityType<? extends FrostcrawlerVelocimorphEntity> type, LivingEntity entity, Level world) {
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

	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		// After the inherited handling, sets the hit entity's m_21317_ value to one less than what
		// m_21234_ returns, so 3 becomes 2.
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// A player touching the projectile runs the same hit-entity procedure as a collision. The
		// player is passed as the target and m_19749_ as the last argument.
		FrostcrawlerHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Inherited hit handling runs first. The procedure then receives the projectile's current
		// x, y and z, the entity taken from the hit result, the projectile itself and m_19749_.
		FrostcrawlerHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Passes the integer coordinates of the block that was hit, not the projectile's own
		// position.
		FrostcrawlerHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs on every tick after the inherited update, using the projectile's current
		// coordinates.
		FrostcrawlerInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		// The check comes after the procedure, so the in-air procedure still runs on the tick
		// where f_36703_ first becomes true, before the projectile is passed to m_146870_.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static FrostcrawlerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// The defaults are power 0.7, damage 5 and knockback 0.
		return shoot(world, entity, source, 0.7F, 5d, 0);
	}

	public static FrostcrawlerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower is scaled by 0.7, so a pullingPower of 1.0 gives the same result as the
		// three-argument form.
		return shoot(world, entity, source, pullingPower * 0.7F, 5d, 0);
	}

	public static FrostcrawlerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		FrostcrawlerVelocimorphEntity entityarrow = new FrostcrawlerVelocimorphEntity(SlugterraModEntities.FROSTCRAWLER_VELOCIMORPH.get(), entity, world);
		// Reads the look vector from m_20252_(1) once for each component. Power is doubled before
		// it goes to m_6686_, so the default 0.7 becomes 1.4, with 0 as the last argument.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile is added to the level before it is returned, so callers get an entity
		// that is already in the world.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static FrostcrawlerVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		FrostcrawlerVelocimorphEntity entityarrow = new FrostcrawlerVelocimorphEntity(SlugterraModEntities.FROSTCRAWLER_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy holds an absolute height: the target's y plus m_20192_, minus 1.1. The projectile's
		// own y is subtracted only in the aiming call below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds a fifth of the horizontal distance to the vertical component. For a target 3 blocks
		// away along x and 4 along z, hypot gives 5, so 1.0 is added. Power is fixed at 1.4, the
		// same as the default shooter form, and 12.0 is passed as the last argument.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		// Damage 5 and knockback 0 match the defaults of the shooter overloads.
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(0);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
