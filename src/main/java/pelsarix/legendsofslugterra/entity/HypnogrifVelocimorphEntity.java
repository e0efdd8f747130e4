/*
 * Implements an arrow-based projectile that carries a synced texture path, a variant name and
 * three variant texture strings, all read and written through the TexturableArrow accessors. The
 * static shoot overloads build it from a shooter, aim it with m_6686_, pass damage and knockback
 * to m_36781_ and m_36735_, and add it to the level. The two shortest overloads delegate to the
 * six-argument one with damage 3 and knockback 8. Each tick, and each block, entity or player hit,
 * hands off to a Hypnogrif procedure class together with the level, the projectile and m_19749_.
 * The projectile discards itself once f_36703_ is true.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.HypnogrifHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.HypnogrifHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.HypnogrifInAirProcedure;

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
 * Only the ItemSupplier interface is limited to the client, so the class itself still loads on the
 * server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class HypnogrifVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
    /**
     * A single shared stack is returned by both m_7846_ and m_7941_, so every caller receives the
     * same instance.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_HYPNOGRIF.get());
    /**
     * Each key is a String accessor registered against this class, and m_8097_ gives every one of
     * them a starting value before the setters below can write to it.
     */
    private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HypnogrifVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(HypnogrifVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(HypnogrifVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    @Override
    public void setVariantTextureProto(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture); }
    @Override
    public String getVariantTextureProto() { return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO); }
    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(HypnogrifVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    @Override
    public void setVariantTextureVelo(String texture) { this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture); }
    @Override
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO); }
    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(HypnogrifVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    @Override
    public void setVariantTextureCapsule(String texture) { this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture); }
    @Override
    public String getVariantTextureCapsule() { return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE); }
    /**
     * The packet is not read here; the entity is built with the registered HYPNOGRIF_VELOCIMORPH
     * type and only the level.
     */
    public HypnogrifVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(SlugterraModEntities.HYPNOGRIF_VELOCIMORPH.get(), world);
    }
    public HypnogrifVelocimorphEntity(EntityType<? extends HypnogrifVelocimorphEntity> type, Level world) {
        super(type, world);
    }
    public HypnogrifVelocimorphEntity(EntityType<? extends HypnogrifVelocimorphEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }
    /**
     * Both shoot overloads that create the projectile use this form, passing the shooting entity.
     */
    public HypnogrifVelocimorphEntity(EntityType<? extends HypnogrifVelocimorphEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The texture starts as a full resource path, while the variant strings start empty until
        // setVariant and the texture setters fill them.
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/hypnogrifflying.png");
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
        super.m_7761_(entity);
        // After the inherited handling, it reads the hit entity's m_21234_ value and writes it
        // back one lower through m_21317_, so 3 becomes 2.
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_6123_(Player entity) {
        super.m_6123_(entity);
        // Runs after the inherited handling and passes the projectile's current coordinates, the
        // player, the projectile and its m_19749_ value.
        HypnogrifHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        // The entity taken from the hit result is the target, so player touches and entity hits
        // share one procedure.
        HypnogrifHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        // Passes the coordinates of the block that was hit, not the projectile's own position as
        // in the entity cases.
        HypnogrifHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs on every tick after the inherited tick, and before the f_36703_ check, so it still
        // runs on the tick the flag becomes true.
        HypnogrifInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
        if (this.f_36703_)
            this.m_146870_();
    }

    public static HypnogrifVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        // The default power of 0.7 becomes a speed of 1.4, because the six-argument overload
        // doubles power.
        return shoot(world, entity, source, 0.7F, 3, 8);
    }

    public static HypnogrifVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        // Scales the pull by 0.7, so a pull of 1.0 gives power 0.7 and speed 1.4, and a pull of
        // 0.5 gives 0.35 and 0.7.
        return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
    }

    public static HypnogrifVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        HypnogrifVelocimorphEntity entityarrow = new HypnogrifVelocimorphEntity(SlugterraModEntities.HYPNOGRIF_VELOCIMORPH.get(), entity, world);
        // Aims along the vector from m_20252_(1), which is called three times to get its x, y and
        // z parts, at speed power * 2 and with 0 as the last argument.
        entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);
        // The projectile is added last, so it enters the level with every field already set.
        world.m_7967_(entityarrow);
        return entityarrow;
    }

    /**
     * Aims at a target rather than along the shooter's look vector, at a fixed speed of 1.4 and
     * with 12.0 as the last argument.
     */
    public static HypnogrifVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        HypnogrifVelocimorphEntity entityarrow = new HypnogrifVelocimorphEntity(SlugterraModEntities.HYPNOGRIF_VELOCIMORPH.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // Unlike dx and dz, dy is an absolute height: the target's m_20186_ plus m_20192_, minus
        // 1.1. The projectile's own height is subtracted in the aim call.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Adds 0.2 of the horizontal distance to the vertical aim to lift the shot, so a target 10
        // blocks away horizontally raises the y component by 2.
        entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12.0F);
        entityarrow.m_20225_(true);
        entityarrow.m_36781_(3);
        entityarrow.m_36735_(8);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);
        return entityarrow;
    }
}
