/*
 * A slug mob that falls asleep on its own. On the server each AI step may start a sleep, with
 * chance 0.002, when it is out of fluids and the block below passes canSleep's check; the start
 * time goes into the persistent data. While asleep it has AI off, zero base speed, two endless
 * effects and a closed-eyes texture, until 1200 ticks pass or the conditions fail, when speed,
 * effects and texture are restored. Two synced flags drive the GeckoLib animation, and loading
 * from disk resumes or ends a sleep from the stored start time.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FlopperEntity extends SlugEntity implements GeoEntity {
    /**
     * The start flag, and with it the one-shot falling-asleep clip, holds until this many ticks
     * have passed.
     */
    private static final int SLEEP_TRANSITION_TICKS = 47;
    /**
     * A sleep ends 1200 game ticks after its start, one minute at 20 ticks per second.
     */
    private static final int TOTAL_SLEEP_TICKS = 1200;
    /**
     * Per-tick chance for an awake flopper to start sleeping; at 0.002 a valid spot waits 500
     * ticks on average.
     */
    private static final double WILD_SLEEP_CHANCE = 0.002;
    /**
     * Keys in Forge's persistent data, which is saved with the entity, so the start time and the
     * pre-sleep speed survive reloads.
     */
    private static final String SLEEP_START_TIME = "sleep_start";
    private static final String ORIGINAL_SPEED_TAG = "original_speed";

    private static final EntityDataAccessor<Boolean> DATA_SLEEPING = SynchedEntityData.m_135353_(FlopperEntity.class, EntityDataSerializers.f_135035_);

    public Boolean getDataSleeping() {
        return this.f_19804_.m_135370_(DATA_SLEEPING);
    }

    /**
     * True during the falling-asleep phase; the animation controller uses it to choose the
     * one-shot clip over the loop.
     */
    private static final EntityDataAccessor<Boolean> DATA_SLEEP_START = SynchedEntityData.m_135353_(FlopperEntity.class, EntityDataSerializers.f_135035_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private static final EntityDataAccessor<String> VARIANTFLOPPERSLEEPINGTEXTURE = SynchedEntityData.m_135353_(FlopperEntity.class, EntityDataSerializers.f_135030_);

    public void setVariantFlopperSleepingTexture(String texture) {
        this.f_19804_.m_135381_(VARIANTFLOPPERSLEEPINGTEXTURE, texture);
    }

    public String getVariantFlopperSleepingTexture() {
        return this.f_19804_.m_135370_(VARIANTFLOPPERSLEEPINGTEXTURE);
    }

    public FlopperEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.FLOPPER.get(), world);
    }

    /**
     * No experience reward, AI on, and a step height of 0.6 blocks.
     */
    public FlopperEntity(EntityType<FlopperEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // Only natural, chunk-generation and spawn-egg spawns draw a random variant; other
        // reasons, or a null result, keep the defaults.
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("flopper", world.m_7654_());
            if (variant != null) {
                setVariant(variant.name);
                setVariantTextureProto(variant.protoTexture);
                setVariantTextureVelo(variant.veloTexture);
                setVariantTextureCapsule(variant.capsuleTexture);
                setVariantFlopperSleepingTexture(variant.flopperSleepingTexture);
            }
        }
        return spawnData;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, "flopper");
        this.f_19804_.m_135372_(SlugEntity.DATA_Damage, 0);
        this.f_19804_.m_135372_(SlugEntity.DATA_Knockback, 0);
        this.f_19804_.m_135372_(SlugEntity.DATA_Speed, 1);
        this.f_19804_.m_135372_(DATA_SLEEPING, false);
        this.f_19804_.m_135372_(DATA_SLEEP_START, false);
        this.f_19804_.m_135372_(VARIANTFLOPPERSLEEPINGTEXTURE, "");
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128359_("VariantFlopperSleepingTexture", getVariantFlopperSleepingTexture());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("VariantFlopperSleepingTexture")) {
            setVariantFlopperSleepingTexture(tag.m_128461_("VariantFlopperSleepingTexture"));
        }
        CompoundTag data = this.getPersistentData();
        // Resumes a sleep that was saved mid-way, counting game ticks since the stored start:
        // started at 1000 and loaded at 1030 gives 30, so it resumes in the start phase, while
        // loading at 2300 gives 1300, which ends it.
        if (data.m_128441_(SLEEP_START_TIME)) {
            long startTime = data.m_128454_(SLEEP_START_TIME);
            long elapsed = this.m_9236_().m_46467_() - startTime;
            
            if (elapsed < TOTAL_SLEEP_TICKS && canSleep()) {
                this.f_19804_.m_135381_(DATA_SLEEPING, true);
                this.f_19804_.m_135381_(DATA_SLEEP_START, elapsed < SLEEP_TRANSITION_TICKS);
                
                // Texture, effects and speed are set here because the tick handler applies them
                // only when elapsed is exactly 0, which a resumed sleep has normally passed.
                this.setTexture("flopper_eyes_closed");
                this.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), Integer.MAX_VALUE, 0, false, false));
                this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 255, false, false));
                this.m_21557_(true);
                this.m_21051_(Attributes.f_22279_).m_22100_(0.0);
            } else {
                endSleep();
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Sleep logic runs only on the server; clients follow the synced flags.
        if (!this.m_9236_().m_5776_()) {
            handleSleepBehavior();
            checkSleepConditions();
        }
    }

    @Override
    public boolean m_5803_() {
        return this.f_19804_.m_135370_(DATA_SLEEPING);
    }

    private void handleSleepBehavior() {
        CompoundTag data = this.getPersistentData();

        // startSleeping records the current game time, so elapsed below is 0 on this same tick and
        // the setup branch runs.
        if (!this.m_5803_() && this.f_19796_.m_188500_() < WILD_SLEEP_CHANCE && canSleep()) {
            startSleeping();
        }

        if (!this.m_5803_()) {
            return;
        }

        long startTime = data.m_128454_(SLEEP_START_TIME);
        long elapsed = this.m_9236_().m_46467_() - startTime;

        // One-time setup on the start tick: closed-eyes texture, start flag, effects lasting
        // Integer.MAX_VALUE ticks with slowness at amplifier 255, and a sound.
        if (elapsed == 0) {
            setTexture("flopper_eyes_closed");
            this.f_19804_.m_135381_(DATA_SLEEP_START, true);
            this.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), Integer.MAX_VALUE, 0, false, false));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 255, false, false));
            this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11950_, SoundSource.NEUTRAL, 0.7F, 0.9F);

            // The guard keeps an already stored speed, so a value saved before the speed was
            // zeroed is not replaced by 0.
            if (!data.m_128441_(ORIGINAL_SPEED_TAG)) {
                data.m_128347_(ORIGINAL_SPEED_TAG, this.m_21051_(Attributes.f_22279_).m_22135_());
            }
        }

        // The start phase clears on the first tick processed at or after tick 47 while sleeping.
        if (elapsed >= SLEEP_TRANSITION_TICKS) {
            this.f_19804_.m_135381_(DATA_SLEEP_START, false);
        }

        // endSleep restores everything, and returning here skips zeroing the speed again.
        if (elapsed >= TOTAL_SLEEP_TICKS) {
            endSleep();
            return;
        }

        // Re-applied on every sleeping tick, so any change to base speed or the AI flag during
        // sleep is undone.
        this.m_21051_(Attributes.f_22279_).m_22100_(0.0);
        this.m_21557_(true);
    }

    private void checkSleepConditions() {
        // Wakes the mob as soon as it touches a fluid or the block below stops passing the check,
        // without waiting for the 1200 ticks.
        if (this.m_5803_() && !canSleep()) {
            endSleep();
        }
    }

    private boolean canSleep() {
        if (this.m_20069_() || this.m_20077_() || this.isInFluidType()) {
            return false;
        }

        BlockPos below = this.m_20183_().m_7495_();
        BlockState state = this.m_9236_().m_8055_(below);

        return state.m_60804_(this.m_9236_(), below);
    }

    /**
     * Records only the time and the flags; the effects, texture, sound and speed are applied by
     * handleSleepBehavior when elapsed is 0.
     */
    private void startSleeping() {
        CompoundTag data = this.getPersistentData();
        data.m_128356_(SLEEP_START_TIME, this.m_9236_().m_46467_());
        this.f_19804_.m_135381_(DATA_SLEEPING, true);
        this.f_19804_.m_135381_(DATA_SLEEP_START, true);
    }

    private void endSleep() {
        CompoundTag data = this.getPersistentData();

        // After restoring, the key is removed so the next sleep records the speed afresh.
        if (data.m_128441_(ORIGINAL_SPEED_TAG)) {
            this.m_21051_(Attributes.f_22279_).m_22100_(data.m_128459_(ORIGINAL_SPEED_TAG));
            data.m_128473_(ORIGINAL_SPEED_TAG);
        }
        // With the start time gone, a reload after waking does not resume a sleep.
        data.m_128473_(SLEEP_START_TIME);

        // Effects are removed by type, so slowness from any other source is cleared as well.
        this.setTexture("flopper");
        this.m_21195_(SlugterraModMobEffects.SLUGGY.get());
        this.m_21195_(MobEffects.f_19597_);
        this.m_21557_(false);
        this.f_19804_.m_135381_(DATA_SLEEPING, false);
        this.f_19804_.m_135381_(DATA_SLEEP_START, false);
    }

    /**
     * Chosen from the synced flags: awake plays the walking or idle loop by movement; asleep plays
     * sleeping_start once while the start flag holds, then loops sleeping_idle.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            if (!this.f_19804_.m_135370_(DATA_SLEEPING)) {
                if (state.isMoving()) {
                    state.getController().setAnimation(RawAnimation.begin().thenLoop("walking"));
                } else {
                    state.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
                }
                return PlayState.CONTINUE;
            }

            if (this.f_19804_.m_135370_(DATA_SLEEP_START)) {
                state.getController().setAnimation(RawAnimation.begin().thenPlay("sleeping_start"));
            } else {
                state.getController().setAnimation(RawAnimation.begin().thenLoop("sleeping_idle"));
            }
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
