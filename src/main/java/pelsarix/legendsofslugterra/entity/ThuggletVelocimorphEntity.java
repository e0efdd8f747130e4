/*
 * Fires a Tormato capsule as a projectile built on the vanilla arrow: the shoot factories create,
 * aim and configure it, then add it to the world, where the base arrow logic drives flight and
 * collision. Every hit on an entity, a touching player or a block, and every tick of flight, is
 * passed to a matching Thugglet procedure with the level, a position and the owner. Texture and
 * variant strings are kept in synced entity data, so values set on the server reach the client
 * through the TexturableArrow accessors. The projectile deletes itself on the first tick it is
 * stuck in the ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.ThuggletHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.ThuggletHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.ThuggletInAirProcedure;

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

/**
 * Forge strips the ItemSupplier interface from this class outside the client, so m_7846_ exists
 * only where items are rendered.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ThuggletVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * One shared capsule stack is both the rendered item and the pickup item; it is built when the
	 * class loads, so the item registry must already be filled by then.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_THUGGLET.get());
	/**
	 * Holds the resource path used to draw the flying projectile; its default is the full path set
	 * in m_8097_.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ThuggletVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * The variant name and the three per-variant texture keys start as empty strings and change
	 * only through their setters.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(ThuggletVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(ThuggletVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Writing through the synced data sends the value to tracking clients; the matching getter
	 * returns the last value set, or the empty default.
	 */
	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(ThuggletVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(ThuggletVelocimorphEntity.class,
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
	 * Each key this class declares gets a default here, after the parent's keys, and a key must be
	 * defined before any getter or setter uses it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/thuggletflying.png");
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
	 * Client factory for the spawn packet: the packet is not read, and the registered Thugglet
	 * type is used instead.
	 */
	public ThuggletVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super((EntityType) SlugterraModEntities.THUGGLET_VELOCIMORPH.get(), world);
	}

	public ThuggletVelocimorphEntity(EntityType<? extends ThuggletVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public ThuggletVelocimorphEntity(EntityType<? extends ThuggletVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	/**
	 * Places the projectile at the shooter and records the shooter as owner; both shoot factories
	 * build it this way.
	 */
	public ThuggletVelocimorphEntity(EntityType<? extends ThuggletVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Uses Forge's spawning packet instead of the vanilla one, which pairs with the packet
	 * constructor above on the client.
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
	 * After the base hurt effects, the target's stuck-arrow count is set one lower, so a target
	 * with 3 arrows before the call has 2 after it.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * When a player touches the projectile, the base pickup handling runs first, then the
	 * procedure gets the projectile's own position with that player as the struck entity.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		ThuggletHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this,
				this.m_19749_());
	}

	/**
	 * The procedure gets the projectile's position, not the exact hit point, along with the struck
	 * entity and the owner.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		ThuggletHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				entityHitResult.m_82443_(), this, this.m_19749_());
	}

	/**
	 * Block hits pass the struck block's whole-number coordinates instead of the projectile's
	 * position.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		ThuggletHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
				blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(),
				this);
	}

	/**
	 * The in-air procedure runs every tick, including the landing tick, because the ground check
	 * follows it; deleting the projectile there means it never stays stuck and can't be picked up.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		ThuggletInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	/**
	 * Default shot with power 0.7, which doubles to a launch speed of 1.4, plus damage 3 and
	 * knockback 8.
	 */
	public static ThuggletVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 0.7F, 3.0D, 8);
	}

	/**
	 * Scales the default power by the pull: pullingPower 1.0 gives power 0.7 and speed 1.4, and
	 * 0.5 gives 0.35 and speed 0.7.
	 */
	public static ThuggletVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 0.7F, 3.0D, 8);
	}

	public static ThuggletVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage,
			int knockback) {
		ThuggletVelocimorphEntity entityarrow = new ThuggletVelocimorphEntity(
				(EntityType) SlugterraModEntities.THUGGLET_VELOCIMORPH.get(), entity, world);
		// Aims along the shooter's view vector at speed power × 2 with zero inaccuracy, so the
		// shot follows the view exactly.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2.0F, 0);
		// Silent, never critical, with damage and knockback set before the projectile joins the
		// world, so its first tick already uses them.
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Aims at a target at a fixed speed of 1.4 with inaccuracy 12, damage 3 and knockback 8.
	 */
	public static ThuggletVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		ThuggletVelocimorphEntity entityarrow = new ThuggletVelocimorphEntity(
				(EntityType) SlugterraModEntities.THUGGLET_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is a height, the target's eye level lowered by 1.1; the projectile's own Y is
		// subtracted on the next line.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds 0.2 of the horizontal distance as lift so the shot arcs: dx 3 and dz 4 give a
		// distance of 5 and 1.0 extra upward.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3.0D);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
