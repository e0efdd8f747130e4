/*
 * Projectile for the Gazzer slug, built the same way as the other velocimorph arrows. It holds
 * five synced strings for a texture path, a variant name and three variant textures, and forwards
 * hits, player touches, block hits and ticks to the Gazzer procedure classes after the inherited
 * handling. The shoot overloads create the projectile, aim it and add it to the level. Every
 * overload here uses 3 damage and 8 knockback, either along the shooter's look vector or toward a
 * chosen target.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.GazzerHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.GazzerHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.GazzerInAirProcedure;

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
 * Marks ItemSupplier as client-only, in line with m_7846_ being client-only.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class GazzerVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * A single capsule stack created at class load and handed out as the same instance by both
	 * item methods.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_GAZZER.get());
	/**
	 * All five accessors belong to this class and use the string serializer. Static initialisation
	 * follows source order, so VARIANTTEXTUREVELO and VARIANTTEXTURECAPSULE are created after the
	 * three declared here, even though methods sit between them.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GazzerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(GazzerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(GazzerVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(GazzerVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(GazzerVelocimorphEntity.class, EntityDataSerializers.f_135030_);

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
		// After super, TEXTURE starts as the Gazzer flying texture path, and the variant name and
		// the three variant texture strings start with no text until a setter replaces them.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/gazzerflying.png");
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
	 * The packet argument is unused. The type always comes from the registered GAZZER_VELOCIMORPH
	 * entry.
	 */
	public GazzerVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.GAZZER_VELOCIMORPH.get(), world);
	}

	public GazzerVelocimorphEntity(EntityType<? extends GazzerVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public GazzerVelocimorphEntity(EntityType<? extends GazzerVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * This is the constructor both shoot helpers call, with the shooter passed to the inherited
	 * constructor.
	 */
	public GazzerVelocimorphEntity(EntityType<? extends GazzerVelocimorphEntity> type, LivingEntity entity, Level world) {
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
		// Runs the inherited effect first, then lowers the hit entity's m_21234_ value by one
		// through m_21317_. For example, 5 becomes 4.
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// A player touch calls the same procedure as an entity collision, with the player as the
		// entity that was hit.
		GazzerHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The procedure gets the projectile's position rather than the position of the entity that
		// was hit.
		GazzerHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The block position from the hit result is split into its three integer coordinates for
		// the procedure.
		GazzerHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Unlike the block and entity handlers, the in-air procedure receives only the level,
		// m_19749_ and the projectile, not a position.
		GazzerInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// Tested after the procedure, so the procedure also runs on the tick in which f_36703_ is
		// set, before m_146870_ is called.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static GazzerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults for the shooter form are power 0.7, damage 3 and knockback 8.
		return shoot(world, entity, source, 0.7F, 3d, 8);
	}

	public static GazzerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// The 0.7 factor means a pullingPower of 0.5 gives power 0.35, which becomes 0.7 after
		// doubling in the full overload.
		return shoot(world, entity, source, pullingPower * 0.7F, 3d, 8);
	}

	public static GazzerVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		GazzerVelocimorphEntity entityarrow = new GazzerVelocimorphEntity(SlugterraModEntities.GAZZER_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's look vector. The power passed in is doubled, and 0 is given as
		// the last argument.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// The projectile enters the level here, and the returned reference points to that live
		// entity.
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static GazzerVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		GazzerVelocimorphEntity entityarrow = new GazzerVelocimorphEntity(SlugterraModEntities.GAZZER_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is the target's y plus m_20192_ minus 1.1. It becomes relative only when the
		// projectile's own y is subtracted below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The vertical component is raised by 0.2 times the horizontal distance. A target 6 blocks
		// along x and 8 along z is 10 away, which adds 2.0. Power 1.4 and 12.0 are fixed here.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		// The values 3 and 8 repeat the defaults of the shooter forms.
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
