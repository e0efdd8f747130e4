/*
 * Builds the Frightgeist slug in its projectile form, an arrow whose damage and knockback come
 * from the static shoot helpers. One helper launches it along a shooter's view and another aims it
 * at a target; both add it to the world. Five synced string entries carry its texture, its variant
 * name and three variant texture paths for client copies. Hits on entities, player touches, block
 * hits and ticks each let the base arrow act first and then call the matching Frightgeist
 * procedure. The projectile deletes itself once it lodges in the ground.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.procedures.FrightgeistHitsBlockProcedure;
import pelsarix.legendsofslugterra.procedures.FrightgeistHitsEntityProcedure;
import pelsarix.legendsofslugterra.procedures.FrightgeistInAirProcedure;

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
 * Only the ItemSupplier interface is marked client-side, so the override m_7846_ below needs its
 * own client-only mark.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FrightgeistVelocimorphEntity extends AbstractArrow implements ItemSupplier, TexturableArrow
{
    /**
     * Created once per class load and returned as-is by both m_7846_ and m_7941_, so all instances
     * share this one stack.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(SlugterraModItems.CAPSULE_FRIGHTGEIST.get());
    private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FrightgeistVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(FrightgeistVelocimorphEntity.class, EntityDataSerializers.f_135030_);

    private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(FrightgeistVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureProto(String textureName) { f_19804_.m_135381_(VARIANTTEXTUREPROTO, textureName); }
    public String getVariantTextureProto() { return f_19804_.m_135370_(VARIANTTEXTUREPROTO); }

    private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(FrightgeistVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureVelo(String textureName) { f_19804_.m_135381_(VARIANTTEXTUREVELO, textureName); }
    public String getVariantTextureVelo() { return f_19804_.m_135370_(VARIANTTEXTUREVELO); }

    private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(FrightgeistVelocimorphEntity.class, EntityDataSerializers.f_135030_);
    public void setVariantTextureCapsule(String textureName) { f_19804_.m_135381_(VARIANTTEXTURECAPSULE, textureName); }
    public String getVariantTextureCapsule() { return f_19804_.m_135370_(VARIANTTEXTURECAPSULE); }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Gives each accessor above its starting value after the base arrow's entries: the flying
        // Frightgeist texture path for TEXTURE and empty strings for the variant fields.
        this.f_19804_.m_135372_(TEXTURE, "slugterra:textures/entities/frightgeistflying.png");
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
     * The packet's contents are not read; the type always comes from the FRIGHTGEIST_VELOCIMORPH
     * registry entry.
     */
    public FrightgeistVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(SlugterraModEntities.FRIGHTGEIST_VELOCIMORPH.get(), world);
    }

    public FrightgeistVelocimorphEntity(EntityType<? extends FrightgeistVelocimorphEntity> type, Level world) {
        super(type, world);
    }

    public FrightgeistVelocimorphEntity(EntityType<? extends FrightgeistVelocimorphEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    public FrightgeistVelocimorphEntity(EntityType<? extends FrightgeistVelocimorphEntity> type, LivingEntity entity, Level world) {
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
        // After the base effects, reads the struck entity's value through m_21234_ and stores it
        // one lower, so each hit removes one.
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_6123_(Player entity) {
        super.m_6123_(entity);
        // Hands the touching player to the entity-hit procedure, so a touch and a hit share one
        // path; the coordinates passed are the projectile's.
        FrightgeistHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(),
                this.m_20189_(), entity, this, this.m_19749_());
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        FrightgeistHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(),
                this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        // Unlike the entity call, this passes the struck block's integer coordinates, and it puts
        // the owner before the projectile instead of after it.
        FrightgeistHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(),
                blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_(), this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs each tick ahead of the ground check, so it still fires on the tick the projectile
        // lodges, before removal.
        FrightgeistInAirProcedure.execute(this.m_9236_(), this.m_19749_(), this);
        // Removed as soon as it sticks in the ground
        if (this.f_36703_)
            this.m_146870_();
    }

    public static FrightgeistVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source) {
        return shoot(world, entity, source, 0.7F, 3, 8);
    }

    public static FrightgeistVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
        // The pull is multiplied by 0.7 and then doubled in shoot: a pull of 1.0 launches at 1.4
        // and a pull of 0.25 at 0.35.
        return shoot(world, entity, source, pullingPower * 0.7F, 3, 8);
    }

    public static FrightgeistVelocimorphEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
        FrightgeistVelocimorphEntity entityarrow = new FrightgeistVelocimorphEntity(SlugterraModEntities.FRIGHTGEIST_VELOCIMORPH.get(), entity, world);
        // Uses the shooter's view vector as the direction and twice the power as the speed, with a
        // fifth argument of 0 where the aimed shot passes 12.
        entityarrow.m_6686_(entity.m_20252_(1).f_82479_,entity.m_20252_(1).f_82480_,entity.m_20252_(1).f_82481_, power * 2, 0);
        entityarrow.m_20225_(true);
        entityarrow.m_36762_(false);
        entityarrow.m_36781_(damage);
        entityarrow.m_36735_(knockback);

        world.m_7967_(entityarrow);

        return entityarrow;
    }

    public static FrightgeistVelocimorphEntity shoot(LivingEntity entity, LivingEntity target) {
        FrightgeistVelocimorphEntity entityarrow = new FrightgeistVelocimorphEntity(SlugterraModEntities.FRIGHTGEIST_VELOCIMORPH.get(), entity, entity.m_9236_());
        double dx = target.m_20185_() - entity.m_20185_();
        // dy is an absolute height here, the target's y plus m_20192_() minus 1.1; the launch line
        // turns it relative by subtracting the projectile's y.
        double dy = target.m_20186_() + target.m_20192_() - 1.1;
        double dz = target.m_20189_() - entity.m_20189_();
        // Raises the aim by 0.2 of the horizontal distance; with dx 6 and dz 8 the distance is 10,
        // so the aim rises by 2.0. The speed is fixed at 1.4, as in a default shot.
        entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.4F, 12);
        entityarrow.m_20225_(true);
        // Damage 3 and knockback 8 match the view-direction defaults of this projectile.
        entityarrow.m_36781_(3);
        entityarrow.m_36735_(8);
        entityarrow.m_36762_(false);
        entity.m_9236_().m_7967_(entityarrow);

        return entityarrow;
    }
}
