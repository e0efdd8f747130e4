/*
 * Defines an arrow-based projectile that carries the Neotox capsule item and keeps five synced
 * strings for its texture and variant textures. The static shoot overloads build it, aim it either
 * along entity.m_20252_(1) or at a target, set damage and knockback, and add it to the level.
 * Entity, player and block hits pass the level, a position, the projectile and its owner from
 * m_19749_ to the Neotox procedures, while m_8119_ runs the in-air procedure on every call.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.NeotoxHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.NeotoxHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.NeotoxInAirProcedure;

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
 * The _interface argument ties only ItemSupplier to the client, which is why m_7846_ carries its
 * own client-only mark while the class itself exists on both sides.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class NeotoxVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {

    /**
     * Built once when the class loads, so the capsule supplier must already resolve by then;
     * m_7846_ and m_7941_ both return this same stack instance.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_NEOTOX.get());
    /**
     * Each accessor uses the string serializer f_135030_ and needs a starting value from m_8097_
     * before any getter reads it.
     */
    private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(NeotoxVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(NeotoxVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(NeotoxVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    /**
     * These accessors keep their strings in f_19804_, so the values reach the other side through
     * synced data; nothing in this class writes them to NBT.
     */
    @Override
    public void setVariantTextureProto(String texture) {
        f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }

    @Override
    public String getVariantTextureProto() {
        return f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }

    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(NeotoxVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureVelo(String texture) {
        f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }

    @Override
    public String getVariantTextureVelo() {
        return f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }

    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(NeotoxVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureCapsule(String texture) {
        f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
    }

    @Override
    public String getVariantTextureCapsule() {
        return f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
    }

    /**
     * Calls super first, then seeds every accessor declared here: TEXTURE gets the flying-Neotox
     * path, and VARIANT and the three variant textures start empty until a setter runs.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/neotoxflying.png");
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
     * The packet is not read; the type always comes from the NEOTOX_VELOCIMORPH registry entry,
     * matching the Forge spawn packet that m_5654_ returns.
     */
    public NeotoxVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(SlugterraModEntities.NEOTOX_VELOCIMORPH.get(), world);
    }

    public NeotoxVelocimorphEntity(EntityType<? extends NeotoxVelocimorphEntity> type, Level world) {
        super(type, world);
    }

    public NeotoxVelocimorphEntity(EntityType<? extends NeotoxVelocimorphEntity> type, double x, double y, double z,
            Level world) {
        super(type, x, y, z, world);
    }

    public NeotoxVelocimorphEntity(EntityType<? extends NeotoxVelocimorphEntity> type, LivingEntity entity, Level world) {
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
     * After the parent handling, reads m_21234_ on the struck entity and writes it back one lower
     * through m_21317_.
     */
    @Override
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        entity.m_21317_(entity.m_21234_() - 1);
    }

    /**
     * The touching player becomes the target of the same procedure that m_5790_ runs for a struck
     * entity.
     */
    @Override
    public void m_6123_(Player entity) {
        super.m_6123_(entity);
        NeotoxHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this,
                this.m_19749_());
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        NeotoxHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                entityHitResult.m_82443_(), this, this.m_19749_());
    }

    /**
     * Unlike the entity hooks, the procedure gets the struck block's integer coordinates from
     * m_82425_, not the projectile's own position.
     */
    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        NeotoxHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
                blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(),
                this.m_19749_(), this);
    }

    /**
     * The in-air procedure runs after the parent update even when f_36703_ is set; m_146870_ is
     * then called at the end of that same call.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        NeotoxInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
        if (this.f_36703_) {
            this.m_146870_();
        }
    }

    /**
     * Defaults are power 0.7, damage 3 and knockback 8, and because the main overload doubles
     * power, m_6686_ receives a speed of 1.4.
     */
    public static NeotoxVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 0.7f, 3, 8);
    }

    /**
     * Scales the default power: a pullingPower of 1.0 gives 0.7 and a speed of 1.4, while 0.5
     * gives 0.35 and a speed of 0.7.
     */
    public static NeotoxVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        return shoot(world, entity, source, pullingPower * 0.7f, 3, 8);
    }

    /**
     * The direction comes from the three components of entity.m_20252_(1), with power * 2 and a
     * final 0 passed to m_6686_; the projectile is returned after m_7967_ so the caller can still
     * adjust it.
     */
    public static NeotoxVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power,
            double damage, int knockback) {
        NeotoxVelocimorphEntity entityarrow = new NeotoxVelocimorphEntity(
                (EntityType<? extends NeotoxVelocimorphEntity>) SlugterraModEntities.NEOTOX_VELOCIMORPH.get(),
                entity, world);
        entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_,
                entity.m_20252_(1).f_82481_, power * 2, 0);
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);
        world.m_7967_(entityarrow);
        return entityarrow;
    }

    /**
     * Uses a fixed speed of 1.4 and a final argument of 12.0, with the same damage 3 and knockback
     * 8 as the default overloads.
     */
    public static NeotoxVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        NeotoxVelocimorphEntity entityarrow = new NeotoxVelocimorphEntity(
                (EntityType<? extends NeotoxVelocimorphEntity>) SlugterraModEntities.NEOTOX_VELOCIMORPH.get(),
                entity, entity.m_9236_());
        // d0 and d2 are horizontal offsets, while d1 is an absolute height (target y plus m_20192_
        // minus 1.1) that becomes an offset once the projectile's own y is subtracted.
        double d0 = target.m_20185_() - entity.m_20185_();
        double d1 = target.m_20186_() + target.m_20192_() - 1.1;
        double d2 = target.m_20189_() - entity.m_20189_();
        // Lifts the aim by about 0.2 per block of horizontal distance: for offsets of 3 and 4,
        // Math.hypot gives 5 and y gains about 1.0.
        entityarrow.m_6686_(d0, d1 - entityarrow.m_20186_() + Math.hypot(d0, d2) * 0.20000000298023224, d2, 1.4f,
                12.0f);
        entityarrow.m_20225_(true);
        entityarrow.m_36781_(3);
        entityarrow.m_36735_(8);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);
        return entityarrow;
    }
}
