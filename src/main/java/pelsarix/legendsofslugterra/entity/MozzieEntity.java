/*
 * A flying hostile mob, animated through GeckoLib, that steers by nudging its own velocity toward
 * a chosen block each time m_8024_ runs, rather than through its navigation. A hit that lands in
 * m_7327_ applies two timed effects, sets attackCooldown to 600 and raises shouldFlee. m_6075_
 * counts the cooldown down, m_8024_ and the inner goal read both fields, the goal clears
 * shouldFlee when it stops, and m_7380_/m_7378_ persist them. Texture and animation names travel
 * as synced entries that m_8097_ registers with defaults.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MozzieEntity extends SlugterraMonsterEntity implements GeoEntity {
    /**
     * Each synced entry is read and written through f_19804_ only after m_8097_ has defined its
     * default.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MozzieEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Defaults to "undefined" in m_8097_, while animationprocedure starts as "empty", so the two
     * differ until setAnimation is first called.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MozzieEntity.class,
            EntityDataSerializers.f_135030_);
    // Synced texture name
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MozzieEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * Created once per entity and handed back unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Plain copy of the last name passed to setAnimation; unlike ANIMATION it is not a synced
     * entry.
     */
    public String animationprocedure = "empty";

    // Track poisoning cooldown
    private int attackCooldown = 0;

    /**
     * Block the mob steers toward; m_8024_ fills it before its velocity math, so it is non-null by
     * the time dx, dy and dz are computed.
     */
    @Nullable
    private BlockPos targetPosition;
    /**
     * Set true only by a landed hit in m_7327_; cleared in m_8024_ when there is no live target,
     * when the flee goal stops, or by loading a false value.
     */
    private boolean shouldFlee = false;

    /**
     * The packet is not read; construction delegates with the registered MOZZIE type.
     */
    public MozzieEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.MOZZIE.get(), world);
    }

    public MozzieEntity(EntityType<MozzieEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 5;
        m_21557_(false);
        m_274367_(0.6F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        // Default texture name
        this.f_19804_.m_135372_(TEXTURE, "mozzie");
    }

    // Setter for texture
    public void setTexture(String texture) {
        // Writing the synced entry lets the value reach clients; m_7378_ also routes loaded
        // textures through here.
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    // Getter for texture
    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge builds the spawn packet, which is paired with the PlayMessages.SpawnEntity
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Melee at priority 1 overrides m_6639_. With the goal's f_25540_ width 0.5 and target
        // width 0.6: d0 = 0.25 + 0.6 = 0.85, dr ≈ 0.922, result ≈ 0.85 + 1.383 + 0.25 ≈ 2.48. This
        // equals (dr + 0.75)² − 0.3125. Only the own width is squared.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                double d0 = (this.f_25540_.m_20205_() * 1) * (this.f_25540_.m_20205_() * 1) + entity.m_20205_();

                double dr = Math.sqrt(d0);

                return ((d0 + 2 * dr * 0.75 + 0.25));
            }
        });
        // Flee goal after a successful attack
        this.f_21345_.m_25352_(2, new MozzieFleeAfterAttackGoal(this));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // Target selection on f_21346_ tries players at 4, then living entities whose type carries
        // the slugterra:slug tag at 5, then whoever hurt the mob at 6.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
        // The TagKey is built anew each time the predicate is tested.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true,
                entity -> entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,new ResourceLocation("slugterra:slug")))));
        this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returns false without calling super, so the parent's handling of falls never runs.
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage of type f_268631_ is rejected before super sees it; every other source passes
        // through unchanged.
        if (source.m_276093_(DamageTypes.f_268631_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    // Poisoning on attack
    @Override
    public boolean m_7327_(Entity entity) {
        // Check if on cooldown
        if (attackCooldown > 0) {
            // While the cooldown runs, no hit reaches super, so at most one landed hit per 600
            // ticks.
            return false;
        }

        // Effects below apply only when super reports the hit landed and the victim is a
        // LivingEntity.
        boolean result = super.m_7327_(entity);

        if (result && entity instanceof LivingEntity) {
            LivingEntity livingEntity = (LivingEntity) entity;
            // m_188503_(41) gives 0 to 40, so the first effect lasts 40 to 80 ticks at amplifier
            // 0.
            int poisonDuration = 40 + this.f_19796_.m_188503_(41);
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, poisonDuration, 0));

            // Add nausea effect - 3 seconds (60 ticks), level 0 (Nausea I)
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0));

            // Set cooldown for 30 seconds (600 ticks) and start fleeing
            attackCooldown = 600;
            // Both flags are needed: m_8024_'s flee branch and the flee goal each require
            // shouldFlee and a positive cooldown.
            shouldFlee = true;
        }

        return result;
    }

    // Save texture, cooldown and flee state
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Keys written here must match those read in m_7378_.
        compound.m_128359_("Texture", getTexture());
        compound.m_128405_("AttackCooldown", attackCooldown);
        compound.m_128379_("ShouldFlee", shouldFlee);
    }

    // Load texture, cooldown and flee state
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);

        // Each key is checked first, so a tag lacking it keeps the constructor and m_8097_
        // defaults.
        if (compound.m_128441_("Texture")) {
            setTexture(compound.m_128461_("Texture"));
        }

        if (compound.m_128441_("AttackCooldown")) {
            // Restoring cooldown and shouldFlee together lets a flee in progress resume after
            // loading.
            attackCooldown = compound.m_128451_("AttackCooldown");
        }

        if (compound.m_128441_("ShouldFlee")) {
            shouldFlee = compound.m_128471_("ShouldFlee");
        }
    }

    // Tick: refresh dimensions and update cooldown
    @Override
    public void m_6075_() {
        // m_6210_ runs every tick, and the cooldown drops by one per tick, never below zero.
        super.m_6075_();

        // Refresh dimensions
        this.m_6210_();

        // Decrease attack cooldown
        if (attackCooldown > 0) {
            // Once this reaches 0, m_7327_ accepts hits again and the flee goal's m_8045_ turns
            // false.
            attackCooldown--;
        }
    }

    @Override
    protected void m_8024_() {
        // All steering happens here by editing velocity directly; FlyingPathNavigation is not
        // consulted.
        super.m_8024_();

        LivingEntity target = this.m_5448_();

        // Initialize target position if needed
        if (targetPosition == null) {
            // x and z offsets are m_188503_(7) − m_188503_(7), which gives −6..6 and is most often
            // near 0; the y offset nextInt(6) − 2 spans −2..3.
            targetPosition = BlockPos.m_274561_(this.m_20185_() + this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7),
                    this.m_20186_() + this.f_19796_.m_188503_(6) - 2,
                    this.m_20189_() + this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7));
        }

        // Fleeing aims 10 blocks along the unit vector from target to mob, plus −3..3 jitter per
        // axis. For a target due west, awayDirection is (1,0,0), so x lands 7 to 13 blocks east.
        // With no live target, shouldFlee is dropped instead.
        if (this.shouldFlee && attackCooldown > 0) {
            // Flee behavior - move away from target
            if (target != null && target.m_6084_()) {
                // Calculate a position away from the target
                Vec3 awayDirection = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();

                // Set target position to be 10 blocks away from target in opposite direction
                targetPosition = BlockPos.m_274561_(
                        this.m_20185_() + awayDirection.f_82479_ * 10 + (this.f_19796_.m_188503_(7) - 3),
                        this.m_20186_() + awayDirection.f_82480_ * 10 + (this.f_19796_.m_188503_(7) - 3),
                        this.m_20189_() + awayDirection.f_82481_ * 10 + (this.f_19796_.m_188503_(7) - 3)
                );
            } else {
                // No living target to flee from
                shouldFlee = false;
            }
        } else if (target != null && target.m_6084_()) {
            // Chasing aims at the target's m_20188_ height, not its feet.
            targetPosition = BlockPos.m_274561_(target.m_20185_(), target.m_20188_(), target.m_20189_());
        } else {
            // Random flight path when not targeting or fleeing
            if (targetPosition != null && (!this.m_9236_().m_46859_(targetPosition) || targetPosition.m_123342_() <= this.m_9236_().m_141937_()))
                targetPosition = null;
            // A fresh wander point is picked if none is left, on a 1-in-30 chance per call, or
            // when m_203195_ holds for the mob's position and 2. Before this, a point failing
            // m_46859_, or at or below m_141937_, is discarded.
            if (targetPosition == null || this.f_19796_.m_188503_(30) == 0
                    || targetPosition.m_203195_(this.m_20182_(), 2)) {
                targetPosition = BlockPos.m_274561_(this.m_20185_() + this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7),
                        this.m_20186_() + this.f_19796_.m_188503_(6) - 2,
                        this.m_20189_() + this.f_19796_.m_188503_(7) - this.f_19796_.m_188503_(7));
            }
        }
        // Aims at the block's horizontal centre (+0.5) and 0.1 above its base.
        double dx = targetPosition.m_123341_() + 0.5D - this.m_20185_();
        double dy = targetPosition.m_123342_() + 0.1D - this.m_20186_();
        double dz = targetPosition.m_123343_() + 0.5D - this.m_20189_();
        Vec3 current_motion = this.m_20184_();

        // Adjust speed based on state - faster when fleeing or chasing, slower otherwise
        double horizontalSpeed = this.shouldFlee ? 0.35 : target != null ? 0.35 : 0.25;
        // Fleeing or having any target gives 0.35 horizontal and 0.45 vertical; plain wandering
        // gives 0.25 and 0.35.
        double verticalSpeed = this.shouldFlee ? 0.45 : target != null ? 0.45 : 0.35;

        // Only the sign of each offset is used, so distance never changes the pull. Each axis
        // closes 10% of the gap to ±speed per call. From rest toward +x at 0.35: +0.035, then
        // +0.0315.
        Vec3 new_motion = current_motion.m_82520_(
                (Math.signum(dx) * horizontalSpeed - current_motion.f_82479_) * (double) 0.1F,
                (Math.signum(dy) * verticalSpeed - current_motion.f_82480_) * (double) 0.1F,
                (Math.signum(dz) * horizontalSpeed - current_motion.f_82481_) * (double) 0.1F);
        // The 0.6 vertical scale lowers the steady climb rate. Solving v = 0.6(0.9v + 0.1s) gives
        // v ≈ 0.13s, about 0.059 for s = 0.45. Horizontal speed settles at s itself.
        this.m_20256_(new_motion.m_82542_(1.0D, 0.6D, 1.0D));
        // Heading in degrees from the x and z motion, offset by −90. Motion purely along +z gives
        // 90 − 90 = 0.
        float f = (float) (Mth.m_14136_(new_motion.f_82481_, new_motion.f_82479_) * (double) (180F / (float) Math.PI)) - 90.0F;
        // m_14177_ keeps the turn in −180..180. The whole difference is applied in one call, so
        // the body snaps to its heading.
        float f1 = Mth.m_14177_(f - this.m_146908_());
        this.f_20902_ = 0.5F;
        this.m_146922_(this.m_146908_() + f1);
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(1f);
    }

    /**
     * Empty override, so the parent's logic for this hook never runs.
     */
    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
    }

    @Override
    public void m_20242_(boolean ignored) {
        // The argument is ignored; true is always passed up, and m_8107_ reapplies it on every
        // call.
        super.m_20242_(true);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_20242_(true);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and overrides six attributes; each m_22268_ returns the builder
        // for chaining.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 6);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 2);
        builder = builder.m_22268_(Attributes.f_22277_, 8);
        builder = builder.m_22268_(Attributes.f_22280_, 0.2);
        return builder;
    }

    private PlayState movementPredicate(AnimationState event) {
        // Always loops "flying"; neither ANIMATION nor animationprocedure is consulted here.
        return event.setAndContinue(RawAnimation.begin().thenLoop("flying"));
    }

    @Override
    protected void m_6153_() {

        // The equality test means removal and m_21226_ fire once, on the twentieth call.
        this.f_20919_++;
        if (this.f_20919_ == 20) {

            m_142687_(RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
        // Updates both the synced entry and the local field, so they match after this call.
        this.animationprocedure = animation;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // A single controller named "movement", with 4 transition ticks between animations.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Moves nothing itself; it holds the MOVE flag while shouldFlee and the cooldown last, and
     * m_8024_ does the actual fleeing.
     */
    private class MozzieFleeAfterAttackGoal extends Goal {
        private final MozzieEntity mozzie;

        public MozzieFleeAfterAttackGoal(MozzieEntity mozzie) {
            this.mozzie = mozzie;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Same condition as m_8045_, so the goal starts and keeps running on exactly the state
            // m_7327_ sets.
            return mozzie.shouldFlee && mozzie.attackCooldown > 0;
        }

        @Override
        public boolean m_8045_() {
            return mozzie.shouldFlee && mozzie.attackCooldown > 0;
        }

        @Override
        public void m_8056_() {
            // Called when goal starts
        }

        /**
         * Stopping clears shouldFlee, which ends the flee branch in m_8024_ even if cooldown ticks
         * remain.
         */
        @Override
        public void m_8041_() {
            // Called when goal stops
            mozzie.shouldFlee = false;
        }
    }
}
