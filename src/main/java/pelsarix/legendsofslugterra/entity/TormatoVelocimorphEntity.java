/*
 * Fires a Tormato capsule as a projectile on the vanilla arrow base: the static shoot methods
 * create it, aim it, set damage and knockback, and add it to the world. The engine's arrow logic
 * then moves it. Each entity hit, player touch and block hit, and every tick, calls the matching
 * Tormato procedure with the level, a position and the owner. Variant name and textures are synced
 * strings read through the TexturableArrow accessors, and the projectile deletes itself as soon as
 * it is stuck in the ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.TormatoHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.TormatoHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.TormatoInAirProcedure;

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
 * The ItemSupplier interface is removed from this class outside the client, so m_7846_ is used
 * only where item models are drawn.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class TormatoVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow {
    /**
     * A single Tormato capsule stack shared by the render item and the pickup item; it is created
     * when the class loads, so the item must already be registered.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack((ItemLike) SlugterraModItems.CAPSULE_TORMATO.get());
    /**
     * Holds the resource path of the flying Tormato texture, whose default is set in m_8097_.
     */
    private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TormatoVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    /**
     * The variant name and the proto, velo and capsule texture keys start empty and change only
     * through their setters.
     */
    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(TormatoVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(TormatoVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    /**
     * Synced setter, so a value written on the server is visible to clients; the getter returns
     * the last value or the empty default.
     */
    @Override
    public void setVariantTextureProto(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
    }

    @Override
    public String getVariantTextureProto() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
    }

    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(TormatoVelocimorphEntity.class,
            EntityDataSerializers.f_135030_);

    @Override
    public void setVariantTextureVelo(String texture) {
        this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
    }

    @Override
    public String getVariantTextureVelo() {
        return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
    }

    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(TormatoVelocimorphEntity.class,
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
     * Calls the parent first so its keys exist, then gives a default to every key declared here;
     * the accessors would fail on a key with no default.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/tormatoflying.png");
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
     * Client factory for Forge's spawn packet; the packet's contents are ignored and the
     * registered Tormato type is used.
     */
    public TormatoVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(SlugterraModEntities.TORMATO_VELOCIMORPH.get(), world);
    }

    public TormatoVelocimorphEntity(EntityType<? extends TormatoVelocimorphEntity> type, Level world) {
        super(type, world);
    }

    public TormatoVelocimorphEntity(EntityType<? extends TormatoVelocimorphEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    /**
     * Starts the projectile at the shooter and sets the shooter as owner; both shoot factories use
     * this constructor.
     */
    public TormatoVelocimorphEntity(EntityType<? extends TormatoVelocimorphEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    /**
     * Forge's spawning packet is needed so clients can build this custom entity with the packet
     * constructor above.
     */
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
     * Lowers the target's stuck-arrow count by one after the base hurt effects, so a count of 1
     * before the call becomes 0.
     */
    @Override
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        entity.m_21317_(entity.m_21234_() - 1);
    }

    /**
     * On player touch, the base pickup logic runs first, then the procedure receives the
     * projectile's position and the touching player.
     */
    @Override
    public void m_6123_(Player entity) {
        super.m_6123_(entity);
        TormatoHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this, this.m_19749_());
    }

    /**
     * Forwards the struck entity together with the projectile's own coordinates, not the point of
     * impact.
     */
    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        TormatoHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this,
                this.m_19749_());
    }

    /**
     * Sends the integer coordinates of the struck block, with the owner and this projectile, to
     * the block procedure.
     */
    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        TormatoHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(),
                blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
    }

    /**
     * The tick procedure runs before the ground check, so it also runs on the landing tick; the
     * projectile is then deleted and never lies stuck for pickup.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        TormatoInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
        if (this.f_36703_) {
            this.m_146870_();
        }
    }

    /**
     * Uses power 0.7, so a launch speed of 1.4, with damage 3 and knockback 8; the integer 3
     * widens to a double.
     */
    public static TormatoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 0.7F, 3, 8);
    }

    /**
     * Multiplies the pull by 0.7: a full pull of 1.0 gives speed 1.4, and 0.25 gives power 0.175
     * and speed 0.35.
     */
    public static TormatoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
    }

    public static TormatoVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        TormatoVelocimorphEntity entityarrow = new TormatoVelocimorphEntity(SlugterraModEntities.TORMATO_VELOCIMORPH.get(), entity, world);
        // Launches along the shooter's look direction at twice the given power with no spread.
        entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2, 0);
        // Silent and non-critical, with damage and knockback set before the projectile is added,
        // so its first tick uses them.
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);
        world.m_7967_(entityarrow);
        return entityarrow;
    }

    /**
     * Aims from the shooter toward a target with fixed speed 1.4, inaccuracy 12, damage 3 and
     * knockback 8.
     */
    public static TormatoVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        TormatoVelocimorphEntity entityarrow = new TormatoVelocimorphEntity(SlugterraModEntities.TORMATO_VELOCIMORPH.get(), entity,
                entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // This is an absolute height, 1.1 below the target's eye level; the next step subtracts
        // the projectile's Y to get the vertical offset.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Raises the aim by 0.2 of the horizontal distance to arc the shot, so a target 10 blocks
        // away gets 2.0 extra upward.
        entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12);
        entityarrow.m_20225_(true);
        entityarrow.m_36781_(3);
        entityarrow.m_36735_(8);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);
        return entityarrow;
    }

}
