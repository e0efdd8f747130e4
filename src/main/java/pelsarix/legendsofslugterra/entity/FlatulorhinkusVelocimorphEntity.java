/*
 * Slug projectile built on the vanilla arrow. The static shoot overloads create it from a
 * shooter's look vector or aim it at a target, make it silent and non-critical, apply damage and
 * knockback, and add it to the level. Five synced string slots carry the texture and variant names
 * so clients can pick the right skin. Each tick runs the in-air procedure, entity and block hits
 * run their own procedures with the owner, and the arrow is discarded as soon as it lies in the
 * ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.FlatulorhinkusHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.FlatulorhinkusHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.FlatulorhinkusInAirProcedure;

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
 * Only the ItemSupplier interface is client-side, so the server loads the class without it while
 * the entity itself exists on both sides.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FlatulorhinkusVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_FLATULORHINKUS.get());
	/**
	 * Each accessor registered here gets its own synced slot; the defaults for all five are set in
	 * the data definition method below.
	 */
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FlatulorhinkusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(FlatulorhinkusVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(FlatulorhinkusVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    /**
     * The setters write the synced slot on whichever side calls them; values set on the server
     * reach clients through entity data updates.
     */
    @Override
    public void setVariantTextureProto(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }

    @Override
    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }

    // Velo
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(FlatulorhinkusVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureVelo(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }

    @Override
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }

    // Capsule
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(FlatulorhinkusVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureCapsule(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
    }

    @Override
    public String getVariantTextureCapsule() {
        return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }

    /**
     * The arrow starts with the fixed flying texture path and empty variant strings until a caller
     * sets them.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/flatulorhinkusflying.png");
        this.f_19804_.m_135372_(VARIANT, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
    }

    // Variant interface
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
	 * Client-side spawn constructor; the packet contents are ignored and the registered entity
	 * type is used.
	 */
	public FlatulorhinkusVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SlugterraModEntities.FLATULORHINKUS_VELOCIMORPH.get(), world);
	}

	public FlatulorhinkusVelocimorphEntity(EntityType<? extends FlatulorhinkusVelocimorphEntity> type, Level world) {
		super(type, world);
	}

	public FlatulorhinkusVelocimorphEntity(EntityType<? extends FlatulorhinkusVelocimorphEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public FlatulorhinkusVelocimorphEntity(EntityType<? extends FlatulorhinkusVelocimorphEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Sends Forge's spawn message instead of the vanilla add-entity packet, so clients build this
	 * modded entity.
	 */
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

	/**
	 * Lowers the target's stuck-arrow count by one after the base post-hurt effects, so the hit
	 * leaves no extra arrow drawn on the target.
	 */
	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * A touching player gets the same hit procedure as a collision, with that player as the
	 * target.
	 */
	@Override
	public void m_6123_(Player entity) {
		super.m_6123_(entity);
		FlatulorhinkusHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
	}

	/**
	 * Base hit handling, such as damage and knockback, runs first; then the procedure receives the
	 * projectile position, the hit entity, the projectile and its owner.
	 */
	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		FlatulorhinkusHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	/**
	 * Passes the integer coordinates of the struck block, not the projectile's own position.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		FlatulorhinkusHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		FlatulorhinkusInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// The base tick sets the in-ground flag when the arrow lands, after the block-hit
		// procedure has run; discarding on that same tick, after the in-air procedure, keeps it
		// from lying stuck.
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Default shot: power 0.7 becomes launch speed 1.4 with no spread, damage 3 and knockback 8.
	 */
	public static FlatulorhinkusVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		return shoot(world, entity, source, 0.7f, 3, 8);
	}

	/**
	 * Scales by pulling power: 1.0 gives power 0.7 and speed 1.4, while 0.5 gives 0.35 and speed
	 * 0.7.
	 */
	public static FlatulorhinkusVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
	}

	public static FlatulorhinkusVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		FlatulorhinkusVelocimorphEntity entityarrow = new FlatulorhinkusVelocimorphEntity(SlugterraModEntities.FLATULORHINKUS_VELOCIMORPH.get(), entity, world);
		// Speed is twice the power and inaccuracy is zero, so the shot follows the shooter's look
		// vector exactly.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static FlatulorhinkusVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
		FlatulorhinkusVelocimorphEntity entityarrow = new FlatulorhinkusVelocimorphEntity(SlugterraModEntities.FLATULORHINKUS_VELOCIMORPH.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// This is the absolute height 1.1 below the target's eye, not yet a difference; the
		// arrow's own height is subtracted on the next line.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adding 0.2 times the horizontal distance lifts the aim against gravity: a target 3
		// across and 4 along is 5 away, so the aim rises by 1.0.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * (double) 0.2f, dz, 1.4f, 12.0f);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(8);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
