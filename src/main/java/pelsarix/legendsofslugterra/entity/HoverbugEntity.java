/*
 * Implements a slug mob that switches between walking and flying by swapping its move control and
 * path navigation. The constructor builds both move controls once and starts in ground mode.
 * Outside the constructor, SetFlying is the only place that changes the private isFlying field,
 * and it rebuilds navigation after updating that field because m_6037_ reads it. m_7023_ branches
 * on m_20068_ to choose damped air movement or the inherited movement, while m_8107_ slows
 * vertical speed whenever the entity is off the ground but not in flying mode. Natural,
 * chunk-generation and spawn-egg spawns roll a random configured variant.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.HoverSlugWanderGoal;
import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.ThuggletChangeGoal;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.ai.SlugHerdPanicGoal;
import pelsarix.legendsofslugterra.entity.ai.AvoidTamedSlugHoundGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class HoverbugEntity extends SlugEntity implements GeoEntity {
    /**
     * Both controls are created once and reused; SetFlying only changes which one f_21342_ points
     * to.
     */
    private final MoveControl flyingControl;
    private final MoveControl groundControl;
    /**
     * Private and read by m_8107_ and m_6037_, so outside the constructor it changes only through
     * SetFlying.
     */
    private boolean isFlying;


    public HoverbugEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.HOVERBUG.get(), world);
    }

    public HoverbugEntity(EntityType<HoverbugEntity> type, Level world) {
        super(type, world);
        this.flyingControl = new FlyingMoveControl(this, 10, true);
        this.groundControl = new MoveControl(this);
        this.isFlying = false;
        // Initialize in ground mode
        this.f_21364_ = 0;
        this.m_21557_(false);

        this.m_274367_(0.6F);


        // Matches isFlying being false, so the active control and the navigation chosen by m_6037_
        // agree from the start.
        this.f_21342_ = groundControl;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
                                  MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);

        // Other spawn reasons skip the roll and keep the values set in m_8097_ and by
        // super.m_6518_.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("hoverbug", world.m_7654_());
            // A null result leaves the variant and all three texture strings unchanged.
            if (variant != null) {
                this.setVariant(variant.name); // Set variant property
                this.setVariantTextureProto(variant.protoTexture); // Set specific texture
                this.setVariantTextureVelo(variant.veloTexture); // Set specific texture
                this.setVariantTextureCapsule(variant.capsuleTexture); // Set specific texture
            }


        }
        return spawnData;
    }


    public static AttributeSupplier.Builder createAttributes() {
        // Starts from TamableAnimal's base builder and overrides seven attributes, reassigning the
        // builder after each m_22268_ call so that every override carries into the returned
        // builder.
        AttributeSupplier.Builder builder = TamableAnimal.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25D);
        builder = builder.m_22268_(Attributes.f_22280_, 0.25D);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22288_, 0.5D);
        return builder;
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These become the starting synced values, which m_6518_ or other code may overwrite
        // later; TEXTURE holds a bare name here, not a resource path.
        this.f_19804_.m_135372_(TEXTURE, "hoverbug");
        this.f_19804_.m_135372_(DATA_Damage, 0);
        this.f_19804_.m_135372_(DATA_Knockback, 0);
        this.f_19804_.m_135372_(DATA_Speed, 1);
    }


    @Override
    protected void m_8099_() {
        super.m_8099_();
        // In the goal selector a lower number means higher priority, so avoiding a tamed slug
        // hound outranks wandering, herd panic, looking around, floating and ThuggletChangeGoal.
        this.f_21345_.m_25352_(0, new AvoidTamedSlugHoundGoal(this));
        this.f_21345_.m_25352_(1, new HoverSlugWanderGoal(this, 0.6D));
        this.f_21345_.m_25352_(2, new SlugHerdPanicGoal(this, 0.8D)); // Recruit herd on panic
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new ThuggletChangeGoal(this));

    }


    @Override
    public void m_8107_() {
        super.m_8107_();
        m_21203_();

        // Outside flying mode and off the ground, each tick scales vertical velocity by 0.6 and
        // keeps horizontal speed, so a fall speed of -1.0 becomes -0.6 and then -0.36, ignoring
        // anything else that changes motion in between.
        if (!isFlying && !this.m_20096_()) {
            // No longer flying - apply slow descent
            this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D));
        }
    }

    @Override
    protected PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            // The inner if has no braces, so only a moving entity on the ground loops walking, and
            // a moving entity in the air falls through to the flying check.
            if (event.isMoving() || event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F)
                if (m_20096_()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("walking"));
                }

            // Any airborne entity, moving or not, loops flying, so only a grounded entity that is
            // not moving reaches idle.
            if (!m_20096_()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("flying"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        // While animationprocedure holds anything other than "empty", this movement controller
        // stops.
        return PlayState.STOP;
    }


    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet carries the PlayMessages.SpawnEntity message type that the first
        // constructor accepts.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Toggles flight mode and updates navigation/movement
     */
    public void SetFlying(boolean isFlying) {
        this.m_20242_(isFlying); // Enable flying physics
        this.f_21342_ = isFlying ? flyingControl : groundControl;
        this.isFlying = isFlying;
        // Must come after isFlying is assigned, because m_6037_ reads the field; rebuilding it
        // first would produce the navigation for the old mode.
        this.f_21344_ = this.m_6037_(this.m_9236_());
    }

    @Override
    public void m_7023_(Vec3 vec3) {
        if (this.m_20068_()) {
            this.m_19920_(0.1F, vec3); // Smaller movement factor while gravity is off
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Scaling by 0.9 each tick decays momentum without input, so a speed of 1.0 falls to
            // 0.9 and then to 0.81.
            this.m_20256_(this.m_20184_().m_82490_(0.9D)); // Reduce momentum in the air
        } else {
            super.m_7023_(vec3); // Normal movement with gravity
        }
    }


    /**
     * Creates a navigation type depending on what the entity is doing at the time
     */
    @Override
    protected PathNavigation m_6037_(Level world) {
        // A new object is made on every call, so a path in progress on the old navigation is not
        // carried over when SetFlying swaps modes.
        return this.isFlying ? new FlyingPathNavigation(this, world) : new GroundPathNavigation(this, world);
    }
}
