/*
 * Builds the Forgesmelter slug in its projectile form, an arrow whose damage and knockback are set
 * by the static shoot helpers. One helper fires it along a shooter's view and another aims it at a
 * target; both add it to the world. Five synced string entries hold its texture, its variant name
 * and three variant texture paths, so client copies can read them. Entity hits, player touches,
 * block hits and ticks each run the base arrow logic first and then the matching Forgesmelter
 * procedure. The projectile removes itself once it lodges in the ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.ForgesmelterHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.ForgesmelterHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.ForgesmelterInAirProcedure;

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
 * Forge's OnlyIn with _interface marks only ItemSupplier as client-side, which is why the override
 * m_7846_ below has its own client-only mark.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ForgesmelterVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow
{
    /**
     * Built once when the class loads; m_7846_ and m_7941_ both return this same stack, so every
     * projectile of this type shares it.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_FORGESMELTER.get());
    private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ForgesmelterVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(ForgesmelterVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(ForgesmelterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureProto(String textureName) { f_19804_.m_135381_(VARIANTTEXTUREPROTO, textureName); }
    public String getVariantTextureProto() { return f_19804_.m_135370_(VARIANTTEXTUREPROTO); }

    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(ForgesmelterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureVelo(String textureName) { f_19804_.m_135381_(VARIANTTEXTUREVELO, textureName); }
    public String getVariantTextureVelo() { return f_19804_.m_135370_(VARIANTTEXTUREVELO); }

    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(ForgesmelterVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureCapsule(String textureName) { f_19804_.m_135381_(VARIANTTEXTURECAPSULE, textureName); }
    public String getVariantTextureCapsule() { return f_19804_.m_135370_(VARIANTTEXTURECAPSULE); }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Each accessor declared above gets its starting value here, after the base arrow's own
        // entries: a full texture path for TEXTURE and empty strings for the rest.
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/forgesmelterflying.png");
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
     * Packet-built spawns ignore the packet's contents and always take their type from the
     * FORGESMELTER_VELOCIMORPH registry entry.
     */
    public ForgesmelterVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(SlugterraModEntities.FORGESMELTER_VELOCIMORPH.get(), world);
    }

    public ForgesmelterVelocimorphEntity(EntityType<? extends ForgesmelterVelocimorphEntity> type, Level world) {
        super(type, world);
    }

    public ForgesmelterVelocimorphEntity(EntityType<? extends ForgesmelterVelocimorphEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    public ForgesmelterVelocimorphEntity(EntityType<? extends ForgesmelterVelocimorphEntity> type, LivingEntity entity, Level world) {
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
        // Runs after the base effects: it reads the struck entity's value through m_21234_ and
        // writes it back one lower, so each hit takes one off.
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_6123_(Player entity) {
        // The player is passed as the struck entity, so a touch runs the same procedure as a hit,
        // using this projectile's coordinates.
        super.m_6123_(entity);
        ForgesmelterHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(),
                this.m_20189_(), entity, this, this.m_19749_());
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        ForgesmelterHitsEntityProcedure.execute(this.m_9236_(),
                this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(),
                this, this.m_19749_());
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        // The block procedure gets the struck block's integer coordinates rather than the
        // projectile's position. It takes the owner before the projectile, the reverse of the
        // entity procedure's order.
        ForgesmelterHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
                blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs every tick before the ground check, so it also fires on the tick the projectile
        // lodges, just before removal.
        ForgesmelterInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
        // Removed as soon as it sticks in the ground
        if (this.f_36703_)
            this.m_146870_();
    }

    public static ForgesmelterVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 0.7F, 5, 5);
    }

    public static ForgesmelterVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        // The pull is scaled by 0.7 and then doubled in shoot: a pull of 1.0 gives speed 1.4 and a
        // pull of 0.5 gives 0.7.
        return shoot(world, entity, source, pullingPower * 0.7F, 5, 5);
    }

    public static ForgesmelterVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        ForgesmelterVelocimorphEntity entityarrow = new ForgesmelterVelocimorphEntity(SlugterraModEntities.FORGESMELTER_VELOCIMORPH.get(), entity, world);
        // Fires along the shooter's view vector at twice the given power, with a fifth argument of
        // 0 where the aimed shot passes 12.
        entityarrow.m_6686_(entity.m_20252_(1).f_82479_,entity.m_20252_(1).f_82480_,entity.m_20252_(1).f_82481_, power * 2, 0);
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);

        world.m_7967_(entityarrow);

        return entityarrow;
    }

    public static ForgesmelterVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        ForgesmelterVelocimorphEntity entityarrow = new ForgesmelterVelocimorphEntity(SlugterraModEntities.FORGESMELTER_VELOCIMORPH.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // dy is still an absolute height, the target's y plus m_20192_() minus 1.1; the launch
        // line subtracts the projectile's own y to make it relative.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Adds 0.2 of the horizontal distance to the vertical aim; with dx 3 and dz 4 the distance
        // is 5, which lifts the aim by 1.0. The speed is fixed at 1.4, the same as a default shot.
        entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12);
        entityarrow.m_20225_(true);
        // Damage and knockback are fixed at 5, the same as the view-direction defaults.
        entityarrow.m_36781_(5);
        entityarrow.m_36735_(5);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);

        return entityarrow;
    }
}
