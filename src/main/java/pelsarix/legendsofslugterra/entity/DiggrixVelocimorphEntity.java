/*
 * A shaft-like projectile built on AbstractArrow that keeps five strings (a texture path, a
 * variant name and three variant texture paths) in the entity's synced data, exposed through
 * paired getters and setters. Its hit and update hooks first run the parent's handling and then
 * pass the world, position, struck entity or block, and the m_19749_ result to Diggrix procedures.
 * Static shoot overloads build, aim and configure a projectile, add it to the world and return it.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.DiggrixHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.DiggrixHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.DiggrixInAirProcedure;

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
 * Forge's OnlyIn with _interface strips only the ItemSupplier interface on non-client sides; the
 * class itself stays loaded everywhere.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class DiggrixVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared stack is returned by both item methods below, so every call and every instance
	 * hands back the same object.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_DIGGRIX.get());

	/**
	 * Each accessor is registered against this class with the same string serializer, so all five
	 * values are strings kept in f_19804_ and read or written through it.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DiggrixVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(DiggrixVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData
			.m_135353_(DiggrixVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texturePath) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texturePath);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData
			.m_135353_(DiggrixVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texturePath) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texturePath);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData
			.m_135353_(DiggrixVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureCapsule(String texturePath) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texturePath);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/diggrixflying.png");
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
	public void setTexture(String texturePath) {
		this.f_19804_.m_135381_(TEXTURE, texturePath);
	}

	@Override
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The spawn message's contents are not read; the entity type is always taken from the registry
	 * instead.
	 */
	public DiggrixVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.DIGGRIX_VELOCIMORPH.get(), world);
	}

	public DiggrixVelocimorphEntity(EntityType<? extends DiggrixVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public DiggrixVelocimorphEntity(EntityType<? extends DiggrixVelocimorphEntity> type, double x, double y, double z,
			Level world) {
		super(type, x, y, z, world);
	}

	public DiggrixVelocimorphEntity(EntityType<? extends DiggrixVelocimorphEntity> type, LivingEntity entity,
			Level world) {
		super(type, entity, world);
	}

	/**
	 * The spawn packet comes from Forge's NetworkHooks, which pairs with the packet-taking
	 * constructor above.
	 */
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
	 * After the parent's handling, the struck entity has a count read by m_21234_ written back one
	 * lower through m_21317_.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * The touching player is passed as the struck entity, so this hook and the hit-result hook
	 * below reach the same procedure with the same argument order.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		DiggrixHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this,
				this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		DiggrixHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The block position's three integer coordinates are passed instead of this projectile's
		// position, with the m_19749_ result placed before this entity.
		DiggrixHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
				blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs on every call after the parent's update, before the f_36703_ check.
		DiggrixInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		// Once f_36703_ is set, m_146870_ is called, so the projectile does not stay after the
		// parent's update sets that flag.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static DiggrixVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults to power 0.7, damage 3 and knockback 8.
		return shoot(world, entity, source, 0.7f, 3, 8);
	}

	public static DiggrixVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// The pull only scales the base power: pullingPower 0.5 gives 0.35, which the full
		// overload then doubles to 0.7.
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
	}

	public static DiggrixVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage,
			int knockback) {
		DiggrixVelocimorphEntity entityarrow = new DiggrixVelocimorphEntity(SlugterraModEntities.DIGGRIX_VELOCIMORPH.get(),
				entity, world);
		// Direction is the three components of m_20252_(1), speed is power times two and the last
		// argument is 0; e.g. power 0.7 yields 1.4, the same figure the targeted overload uses.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static DiggrixVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		DiggrixVelocimorphEntity entityarrow = new DiggrixVelocimorphEntity(SlugterraModEntities.DIGGRIX_VELOCIMORPH.get(),
				entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, the target's y plus m_20192_ minus 1.1; the projectile's own y
		// is subtracted only on the next line.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Horizontal distance adds lift: with dx 3 and dz 4 the hypotenuse is 5, adding 1.0 to the
		// vertical component, while speed 1.4 and spread 12.0 are fixed.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		// Damage 3 and knockback 8 match the defaults of the first shoot overload.
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
