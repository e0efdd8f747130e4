/*
 * Defines the Phosphoro projectile as a vanilla arrow subclass. The static shoot helpers create
 * it, aim it and add it to the world. Its flight hooks hand control to procedure classes: entity
 * hits and player contact go to one, block hits to another, and every tick to an in-air one. Five
 * synced strings (a texture path, a variant name and three variant textures) get defaults when the
 * data is defined. They are read and written through the TexturableArrow accessors.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.PhosphoroHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.PhosphoroHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.PhosphoroInAirProcedure;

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
 * Outside the client this annotation strips the ItemSupplier interface, matching the client-only
 * item getter below.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class PhosphoroVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	/**
	 * This one stack is built when the class loads, so the capsule item must already be registered
	 * by then. Both item getters return this same instance for every projectile.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_PHOSPHORO.get());
	/**
	 * Each key carries a String in the entity data, so a value set on the server reaches clients
	 * tracking the entity.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PhosphoroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(PhosphoroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(PhosphoroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    @Override
    public void setVariantTextureProto(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture); }
    @Override
    public String getVariantTextureProto() { return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO); }
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(PhosphoroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    @Override
    public void setVariantTextureVelo(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture); }
    @Override
    public String getVariantTextureVelo() { return this.f_19804_.m_135370_(VARIANTTEXTUREVELO); }
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(PhosphoroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    @Override
    public void setVariantTextureCapsule(String texture) { this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture); }
    @Override
    public String getVariantTextureCapsule() { return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE); }
    @Override
	protected void m_8097_() {
		// The parent call runs first so the arrow's own keys exist. Every key declared above needs
		// a value here before it can be read or set.
		super.m_8097_();
        // The texture starts as the flying image path, and the variant name and the three variant
        // textures start as empty strings.
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/phosphoroflying.png");
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
    }
    @Override
    public void setVariant(String variant) { this.f_19804_.m_135381_(VARIANT, variant); }
    @Override
    public String getVariant() { return this.f_19804_.m_135370_(VARIANT); }
	@Override
	public void setTexture(String texture) { this.f_19804_.m_135381_(TEXTURE, texture); }
	@Override
	public String getTexture() { return this.f_19804_.m_135370_(TEXTURE); }
	/**
	 * Clients use this constructor when the Forge spawn packet arrives. It ignores the packet's
	 * contents and takes the registered entity type.
	 */
	public PhosphoroVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.PHOSPHORO_VELOCIMORPH.get(), world);
	}
	public PhosphoroVelocimorphEntity(EntityType<? extends PhosphoroVelocimorphEntity> type, Level world) {
		super(type, world);
	}
	public PhosphoroVelocimorphEntity(EntityType<? extends PhosphoroVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}
	/**
	 * This constructor starts the projectile at the shooter and records the shooter as owner,
	 * which the procedures later receive as their owner argument.
	 */
	public PhosphoroVelocimorphEntity(EntityType<? extends PhosphoroVelocimorphEntity> type, LivingEntity entity, Level world) {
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
		// The base hit logic adds one to the target's stuck-arrow count, and this takes it away
		// again, leaving the count unchanged.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		// Pickup handling runs first. Then the touching player becomes the target of the same
		// procedure used for direct entity hits.
		PhosphoroHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The procedure gets the projectile's own position, not the target's, along with the hit
		// entity, the projectile and the owner, which may be null.
		PhosphoroHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The procedure receives the struck block's integer coordinates, not the projectile's
		// position. Its arguments come in the order owner then projectile, the reverse of the
		// entity-hit call.
		PhosphoroHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		PhosphoroInAirProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		// On the tick it lodges, the in-air procedure has already run once. Removal follows, so
		// the projectile never rests in a block.
		if (this.f_36703_)
			this.m_146870_();
	}
	public static PhosphoroVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// The defaults are power 0.7, damage 3 and knockback 8, which doubles to a launch speed of
		// 1.4.
		return shoot(world, entity, source, 0.7F, 3, 8);
	}
	public static PhosphoroVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// Pull strength scales the 0.7 base; a pull of 0.5 gives power 0.35 and a speed of 0.7.
		return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
	}
	public static PhosphoroVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		PhosphoroVelocimorphEntity entityarrow = new PhosphoroVelocimorphEntity(SlugterraModEntities.PHOSPHORO_VELOCIMORPH.get(), entity, world);
		// The projectile flies along the shooter's view vector at power times two, with zero
		// spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
	public static PhosphoroVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		PhosphoroVelocimorphEntity entityarrow = new PhosphoroVelocimorphEntity(SlugterraModEntities.PHOSPHORO_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute aim height, eye level minus 1.1, and becomes an offset only when the
		// projectile's Y is subtracted below.
		double dy = target.m_20186_() + (double) target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Aim rises 0.2 per block of horizontal distance: with dx 3 and dz 4 the distance is 5,
		// adding 1.0 upward. The speed is 1.4 and the spread is 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
