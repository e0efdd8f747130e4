/*
 * Abstract base for a flying, tamable, GeckoLib-animated entity that travels along a direction
 * stored in its persistent NBT as v_x, v_y and v_z. Each tick applies drag to that stored vector.
 * It then sets motion from the stored vector rescaled by DataSpeed and a config multiplier raised
 * to CombatLevel, and checks for hits with a swept box, a forward probe and a six-neighbour block
 * test, passing each hit to abstract handlers that subclasses implement. Timers in persistent data
 * (TimeInAir, TimeInFluid, hitAnimationTicks) decide when transformToProtoform runs. That method
 * spawns a proto slug, adds up air, generic and impact experience, tells the owner, and discards
 * this entity. The Transformed flag makes that conversion happen once and also switches off the
 * swept collision.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.entity.BubbaleoneVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class VelocimorphEntity extends TamableAnimal implements GeoEntity {
	private static final Logger LOGGER = LogManager.getLogger("VelocimorphEntity");
	/**
	 * Synced-data keys registered against this class; only Texture is also written to and read
	 * from the save tag, in m_7380_ and m_7378_.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> MODEL = SynchedEntityData.m_135353_(VelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VelocimorphEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced copy of the combat level, separate from the CombatLevel int in the entityData
	 * compound, which is the value the tick uses to scale speed.
	 */
	public static final EntityDataAccessor<Integer> COMBATLEVEL = SynchedEntityData.m_135353_(VelocimorphEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Animation state cache handed to GeckoLib through getAnimatableInstanceCache.
	 */
	protected final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	protected boolean swinging;
	protected long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller; "empty" means none, and
	 * procedurePredicate sets it back to "empty" once that animation stops.
	 */
	public String animationprocedure = "empty";
	/**
	 * Last value of animationprocedure seen by procedurePredicate, used to detect that a new
	 * animation was requested and the controller must be reset.
	 */
	public String prevAnim = "empty";
	protected static final int MAX_AIR_TIME = 100;
    /**
     * The six-neighbour block test in the tick runs only once the incremented TimeInAir exceeds
     * this, so from the sixth server tick onward.
     */
    protected static final int OCCLUSION_CHECK_THRESHOLD = 5;
    /**
     * inGracePeriod holds while the incremented TimeInAir is below this value; during it visual
     * effects and the six-neighbour block test are skipped.
     */
    protected static final int INITIAL_NO_TRANSFORM_TICKS = 1;
    protected static final int HIT_ANIMATION_DURATION = 15;
    /**
     * Distance ahead of the entity, along the normalized stored velocity, where
     * checkProximityCollision places its probe point.
     */
    protected static final double PROXIMITY_RADIUS = 0.3;
    
	public VelocimorphEntity(EntityType<? extends TamableAnimal> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6F);
        // Sets up flags before any tick. The entityData compound is written back after CombatLevel
        // is seeded so that the compound is held in persistent data, and later edits to it in the
        // tick land there.
        getPersistentData().m_128379_("Transformed", false);
        // Migrate/setup persistent entity data compound
        CompoundTag entityData = getPersistentData().m_128469_("entityData");
        if (!entityData.m_128441_("CombatLevel")) {
            entityData.m_128405_("CombatLevel", 1); // Start at level 1 for velocimorphs
            getPersistentData().m_128365_("entityData", entityData);
        }
	}
	
	/**
	 * Empty body; calling it only forces this class to load, which runs the static synced-data key
	 * registrations above.
	 */
	public static void init() {}
	
	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attribute builder and sets one attribute to 10.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
	
	@Override
	protected void m_8097_() {
		// Default values for two of the synced keys: ANIMATION starts as "undefined" and
		// COMBATLEVEL as 1.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(COMBATLEVEL, 1); // Initialize combat level at 1
	}
	
	@Override
	public void m_7380_(CompoundTag compound) {
		// Persists the synced texture so it survives a save and reload.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}
	
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Reads the texture only when the key exists, so a tag without it keeps the current value.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// Every player interaction with this entity fails, whichever hand is used.
		return InteractionResult.FAIL;
	}
	
	@Override
	public boolean m_20068_() {
		return true;
	}

	public void setDataCombatLevel(int level) {
		// Changes only the synced value; the CombatLevel in the entityData compound, which drives
		// speed, is left alone.
		this.f_19804_.m_135381_(COMBATLEVEL, level);
	}

	public int getDataCombatLevel() {
		return this.f_19804_.m_135370_(COMBATLEVEL);
	}

    protected void applyArrowAirPhysics() {
        // Scales each stored component by 0.985 per tick. All three shrink equally, so the
        // direction is unchanged, and after 20 ticks the magnitude is 0.985^20, about 0.739 of its
        // start. The tick rescales the vector to a fixed length while its squared length stays
        // above 0.001, so this drag matters only once the vector falls below that threshold.
        double vx = getPersistentData().m_128459_("v_x");
        double vy = getPersistentData().m_128459_("v_y");
        double vz = getPersistentData().m_128459_("v_z");

        // Simulate air resistance
        vx *= 0.985; // Slight air drag
        vy *= 0.985;
        vz *= 0.985;

        getPersistentData().m_128347_("v_x", vx);
        getPersistentData().m_128347_("v_y", vy);
        getPersistentData().m_128347_("v_z", vz);
    }

    @Override
    public void m_6075_() {
        // The parent tick always runs first, even when handleCustomLogic returns true.
        super.m_6075_();

        // A true result skips all logic below, including collision checks, timers and rotation.
        if (handleCustomLogic()) return;

        // ---------- Velocity & Collision Tracking ----------
        CompoundTag data = getPersistentData();

        // On first tick, set prevPos to current pos if not set
        if (!data.m_128441_("prevX")) {
            // Seeds the previous position on the first tick, so the first swept box has zero
            // length.
            data.m_128347_("prevX", this.m_20185_());
            data.m_128347_("prevY", this.m_20186_());
            data.m_128347_("prevZ", this.m_20189_());
        }

        double prevX = data.m_128459_("prevX");
        double prevY = data.m_128459_("prevY");
        double prevZ = data.m_128459_("prevZ");

        // Cache frequently used values
        Level world = this.m_9236_();
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();

        Entity entity = this;
        // The entityData compound supplies DataSpeed and CombatLevel for the speed calculation
        // below.
        CompoundTag entityData = entity.getPersistentData().m_128469_("entityData");

        // Air drag
        if (!this.m_20069_() && !this.m_20077_()) {
            applyArrowAirPhysics();
        }
        // Water/lava drag
        else if (this.m_20077_() || (this.m_20069_() && shouldDecelerateInWater())) {
            double vx = getPersistentData().m_128459_("v_x");
            double vy = getPersistentData().m_128459_("v_y");
            double vz = getPersistentData().m_128459_("v_z");
            // A factor of 0.8 per tick leaves 0.8^5, about 0.33, of the stored magnitude after 5
            // ticks.
            vx *= 0.8;
            vy *= 0.8;
            vz *= 0.8;
            getPersistentData().m_128347_("v_x", vx);
            getPersistentData().m_128347_("v_y", vy);
            getPersistentData().m_128347_("v_z", vz);
        }

        // Set entity motion to velocity vector
        double vx = getPersistentData().m_128459_("v_x");
        double vy = getPersistentData().m_128459_("v_y");
        double vz = getPersistentData().m_128459_("v_z");

        Vec3 velocity = new Vec3(vx, vy, vz);
        // Above the threshold the vector is normalized and scaled to the integer DataSpeed times
        // the speed multiplier raised to CombatLevel. For example, DataSpeed 2, multiplier 1.1 and
        // level 3 give 2 × 1.331 = 2.662 per tick. Below the threshold the raw, already tiny
        // vector becomes the motion.
        if (velocity.m_82556_() > 0.001) {
            velocity = velocity.m_82541_()
                    .m_82490_((float) (entityData.m_128451_("DataSpeed")
                            * Math.pow(SlugterraConfig.velocimorphSpeedMultiplier.get(), entityData.m_128451_("CombatLevel"))));
        }
        this.m_20256_(velocity);

        // ---------- Tunneling-Proof Block Collision ----------
        if (!world.m_5776_() && !data.m_128471_("Transformed")) {
            AABB currentBB = this.m_20191_();
            // Moves the current box back to last tick's position, so the union below covers the
            // whole path travelled this tick.
            AABB prevBB = currentBB.m_82386_(prevX - this.m_20185_(), prevY - this.m_20186_(), prevZ - this.m_20189_());
            double speed = velocity.m_82553_();
            double inflateBase = 0.25;
            double inflateExtra = speed * 0.12;
            // Grows the swept box by 0.25 plus 0.12 per unit of speed; at 2.662 that is 0.25 +
            // 0.319 = 0.569. A fast entity therefore still meets thin blocks or small mobs it
            // would pass between two tick positions.
            AABB sweepBB = prevBB.m_82367_(currentBB).m_82400_(inflateBase + inflateExtra);

            boolean hitBlockThisTick = false;
            // Any non-empty collision shape inside the swept box counts as a block hit.
            for (VoxelShape shape : world.m_186434_(this, sweepBB)) {
                if (!shape.m_83281_()) {
                    hitBlockThisTick = true;
                    break;
                }
            }
            // TimeInAir here is still last tick's value, because the increment happens further
            // down, so block hits are ignored for roughly the first four ticks after launch.
            if (hitBlockThisTick && getPersistentData().m_128459_("TimeInAir") > 3) {
                handleBlockCollision(world, this.m_20185_(), this.m_20186_(), this.m_20189_());
            }

            // ---------- Tunneling-Proof Entity Collision ----------
            List<Entity> hitCandidates = world.m_6249_(
                this,
                sweepBB,
                e -> e instanceof LivingEntity living &&
                    e != this &&
                    e != this.m_269323_() &&
                    !(e instanceof TamableAnimal tamable && tamable.m_21830_(this.m_269323_())) &&
                    !(e instanceof Player p && p.m_5833_())
            );
            if (!hitCandidates.isEmpty()) {
                // Only the nearest candidate is reported, at its horizontal centre and half its
                // height. This path does not record lastHitTarget, so the same target may also be
                // stored and reported again by checkProximityCollision later in this tick.
                Entity closest = hitCandidates.stream()
                    .min(Comparator.comparingDouble(e -> e.m_20280_(this)))
                    .orElse(null);
                if (closest != null) {
                    handleProximityToEntity(world, closest.m_20185_(), closest.m_20186_() + closest.m_20206_() / 2.0, closest.m_20189_(), closest);
                }
            }
        }

        // The previous position is updated before the early return below, so the next sweep starts
        // from this tick's position in every case.
        data.m_128347_("prevX", this.m_20185_());
        data.m_128347_("prevY", this.m_20186_());
        data.m_128347_("prevZ", this.m_20189_());

        // Track hit animation timer
        if (getPersistentData().m_128441_("hitAnimationTicks")) {
            int hitAnimationTicks = getPersistentData().m_128451_("hitAnimationTicks");
            if (hitAnimationTicks > 0 && hitAnimationTicks != Integer.MAX_VALUE) {
                getPersistentData().m_128405_("hitAnimationTicks", hitAnimationTicks - 1);
            } else if (hitAnimationTicks <= 0 && !world.m_5776_() && world instanceof ServerLevel serverLevel) {
                transformToProtoform(serverLevel, this);
            }
            return;
        }

        // Air/fluid timer and state updates
        if (!world.m_5776_()) {
            // Incremented on every server tick that reaches here, in fluid or not, so it measures
            // flight time since the entity was launched.
            double timeInAir = getPersistentData().m_128459_("TimeInAir") + 1;
            getPersistentData().m_128347_("TimeInAir", timeInAir);

            boolean inGracePeriod = timeInAir < INITIAL_NO_TRANSFORM_TICKS;

            // Track time in fluid
            if (this.m_20069_() || this.m_20077_()) {
                // Counts consecutive ticks in fluid and drops back to 0 as soon as the entity
                // leaves it.
                getPersistentData().m_128347_("TimeInFluid", getPersistentData().m_128459_("TimeInFluid") + 1);
            } else {
                getPersistentData().m_128347_("TimeInFluid", 0.0f);
            }

            // Air exp system
            if (!this.m_20069_() && !this.m_20077_()) {
                // After 20 consecutive ticks out of fluid, the award is stored once, as
                // GivenAirExp is never cleared. It equals the motion length × 2 ×
                // airExpMultiplier, for example 2.662 × 2 × 1.0 ≈ 5.32.
                double airTimeForExp = getPersistentData().m_128459_("AirTimeForExp") + 1;
                getPersistentData().m_128347_("AirTimeForExp", airTimeForExp);
                if (airTimeForExp >= 20 && !getPersistentData().m_128471_("GivenAirExp")) {
                    getPersistentData().m_128379_("GivenAirExp", true);
                    float speed = (float) m_20184_().m_82553_();
                    float airExp = speed * 2.0f * SlugterraConfig.airExpMultiplier.get().floatValue();
                    CompoundTag entityDataLocal = getPersistentData().m_128469_("entityData");
                    // Stored as pending in entityData rather than applied; transformToProtoform
                    // reads it and passes it to the slug.
                    entityDataLocal.m_128350_("pendingAirExp", airExp);
                }
            } else {
                // Entering fluid resets the streak, so the 20 air ticks must be consecutive.
                getPersistentData().m_128347_("AirTimeForExp", 0.0f);
            }

            // Optional: fluid transformation logic
            if (shouldTransformInFluid() && getPersistentData().m_128459_("TimeInFluid") > 20 && !getPersistentData().m_128471_("Transformed")) {
                if (world instanceof ServerLevel serverLevel) {
                    transformToProtoform(serverLevel, this);
                }
            }

            // Spawn visual effects (abstract, only if not in grace period)
            if (!inGracePeriod && world.m_7654_() != null) {
                spawnVisualEffects(this);
            }

            // Check for proximity collision ahead of the velocimorph
            checkProximityCollision(world, x, y, z, entity);

            // Check for collision with entities (abstract)
            checkEntityCollision(world, x, y, z, entity);

            // Check for collision with surrounding solid blocks
            if (timeInAir > OCCLUSION_CHECK_THRESHOLD && isCollidingWithBlocks(world, x, y, z) && !inGracePeriod) {
                handleBlockCollision(world, x, y, z);
            }

            // Transform to protoform after 5 seconds
            if (timeInAir >= 100) {
                if (world instanceof ServerLevel serverLevel) {
                    transformToProtoform(serverLevel, this);
                }
            }
        }

        // --- Snap-to-velocity rotation ---
        final float MAX_YAW_DEG_PER_TICK = 20f;   // how fast it can turn left/right
        final float MAX_PITCH_DEG_PER_TICK = 12f; // how fast it can pitch up/down

        Vec3 finalVel = this.m_20184_();
        if (finalVel.m_82556_() > 1e-6) {
            double velLen = finalVel.m_82553_();
            // Yaw comes from the horizontal motion components, offset by 90 degrees, and pitch
            // from the arcsine of the vertical part over the full length. rotLerp then limits how
            // far each can move per tick; a 90-degree yaw change takes 5 ticks at 20 per tick.
            double targetYaw = Math.toDegrees(Math.atan2(finalVel.f_82481_, finalVel.f_82479_)) - 90.0;
            double targetPitch = Math.toDegrees(Math.asin(finalVel.f_82480_ / velLen));

            float currentYaw = this.m_146908_();
            float currentPitch = this.m_146909_();

            float newYaw = rotLerp(currentYaw, (float) targetYaw, MAX_YAW_DEG_PER_TICK);
            float newPitch = rotLerp(currentPitch, (float) targetPitch, MAX_PITCH_DEG_PER_TICK);

            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
            this.m_146922_(newYaw);
            this.m_146926_(newPitch);
            this.m_5616_(this.m_146908_());
            this.m_5618_(this.m_146908_());
        }

        this.m_6210_();
    }

    private static float rotLerp(float from, float to, float maxDeltaDeg) {
        // The difference goes through Mth.m_14177_ and is then clamped to ±maxDeltaDeg, so each
        // call turns at most that much. From 0 toward 90 with a limit of 20, the result is 20.
        float delta = Mth.m_14177_(to - from);
        if (delta > maxDeltaDeg) delta = maxDeltaDeg;
        if (delta < -maxDeltaDeg) delta = -maxDeltaDeg;
        return from + delta;
    }

    // ---------- Abstract and helper methods for subclasses ----------

    /**
     * Return true to skip all base logic (for custom subclasses).
     * Subclasses should override this to inject custom suppression logic.
     */
    protected boolean handleCustomLogic() {
        // By default, do nothing
        return false;
    }

    /**
     * Should subclasses decelerate when in water
     */
    protected boolean shouldDecelerateInWater() {
        // With false, water applies no drag at all, because neither drag branch in the tick
        // matches; lava still damps.
        return true;
    }

    /**
     * Should subclasses transform into protoform after time in fluid
     */
    protected boolean shouldTransformInFluid() {
        // Returning false disables only the fluid-time transformation; TimeInFluid is still
        // counted.
        return true;
    }

    /**
     * Called every tick to check for a living entity or a solid block just ahead along the current velocity.
     */
    protected void checkProximityCollision(Level world, double x, double y, double z, Entity entity) {
        double vx = getPersistentData().m_128459_("v_x");
        double vy = getPersistentData().m_128459_("v_y");
        double vz = getPersistentData().m_128459_("v_z");

        Vec3 velocity = new Vec3(vx, vy, vz);
        // Uses the same 0.001 squared-length threshold as the tick, so an almost stopped entity
        // probes nothing.
        if (velocity.m_82556_() < 0.001) return;

        Vec3 direction = velocity.m_82541_(); // normalized
        // The probe point lies 0.3 ahead along the normalized direction, and the 1.5 inflation
        // turns it into a 3 × 3 × 3 box centred there.
        double projX = x + direction.f_82479_ * PROXIMITY_RADIUS;
        double projY = y + direction.f_82480_ * PROXIMITY_RADIUS;
        double projZ = z + direction.f_82481_ * PROXIMITY_RADIUS;

        AABB projHitBox = new AABB(projX, projY, projZ, projX, projY, projZ).m_82400_(1.5);

        Entity sourceEntity = this.m_269323_();
        // Unlike the sweep filter, this one compares owners with == and does not test m_5833_, so
        // the two checks can accept different targets.
        for (Entity target : world.m_6249_(this, projHitBox, e ->
                e instanceof LivingEntity &&
                e != sourceEntity &&
                e != this &&
                !(e instanceof TamableAnimal tamable && tamable.m_269323_() == sourceEntity))) {

            // Only the first entity in the query's order is recorded and reported, not the
            // nearest. Its UUID string is what transformToProtoform later uses to find the impact
            // target.
            getPersistentData().m_128359_("lastHitTarget", target.m_20149_());  // store target for transformToProtoform
            handleProximityToEntity(world, projX, projY, projZ, target);
            return; // Only trigger for the first found entity
        }

        // If no entity, check for block collision
        if (world.m_8055_(BlockPos.m_274561_(projX, projY, projZ)).m_60815_()) {
            getPersistentData().m_128379_("lastHitBlock", true);
            handleProximityToBlock(world, projX, projY, projZ);
        }
    }

    /**
     * Called every tick to check for collision with entities.
     */
    protected abstract void checkEntityCollision(Level world, double x, double y, double z, Entity entity);
    
    /**
     * Returns true if a solid block lies half a block away along any axis.
     */
    protected boolean isCollidingWithBlocks(Level world, double x, double y, double z) {
        // Tests six points half a block away along each axis; any one reporting m_60815_ true
        // counts as a collision.
        return (
            world.m_8055_(BlockPos.m_274561_(x + 0.5, y, z)).m_60815_() ||
            world.m_8055_(BlockPos.m_274561_(x - 0.5, y, z)).m_60815_() ||
            world.m_8055_(BlockPos.m_274561_(x, y + 0.5, z)).m_60815_() ||
            world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60815_() ||
            world.m_8055_(BlockPos.m_274561_(x, y, z + 0.5)).m_60815_() ||
            world.m_8055_(BlockPos.m_274561_(x, y, z - 0.5)).m_60815_()
        );
    }

	/**
	 * The coordinates passed in are a contact point, either the target's mid-height centre from
	 * the sweep or the forward probe point, not always the target's own position.
	 */
	protected abstract void handleProximityToEntity(Level world, double x, double y, double z, Entity target);
	protected abstract void handleProximityToBlock(Level world, double x, double y, double z);
    
    /**
     * Called when a block collision is detected.
     */
	protected abstract void handleBlockCollision(Level world, double x, double y, double z);

    /*
     * Turns the velocimorph back into its protoform slug and awards combat experience.
     */
    protected void transformToProtoform(ServerLevel level, TamableAnimal entity) {
        // Once set, Transformed makes every later call a no-op. It is set before the spawn
        // attempt, so if the spawn does not yield a SlugEntity the method returns and leaves this
        // entity in place but marked as transformed.
        if (entity.getPersistentData().m_128471_("Transformed")) return;
        CompoundTag entityData = entity.getPersistentData().m_128469_("entityData");
        // Seeds CombatLevel again in case the entityData compound was replaced after construction.
        if (!entityData.m_128441_("CombatLevel")) {
            entityData.m_128405_("CombatLevel", 1); // Start at level 1, as stated above
            entity.getPersistentData().m_128365_("entityData", entityData);
        }
        entity.getPersistentData().m_128379_("Transformed", true);

        if (!level.m_5776_()) {
            // The proto slug is built from the entityData compound and this entity's current
            // position.
            Entity protoSlug = SlugStorage.CreateProtoSlug(level, entityData, entity.m_20182_());
            if (!(protoSlug instanceof SlugEntity slugEntity)) return;

            // --- Air exposure experience ---
            float airExp = 0f;
            // A missing key leaves the pending amount at 0.
            if (entityData.m_128441_("pendingAirExp")) {
                airExp = entityData.m_128457_("pendingAirExp");
            }

            // --- Generic pending experience ---
            float genericExp = 0f;
            if (entityData.m_128441_("pendingGenericExp")) {
                genericExp = entityData.m_128457_("pendingGenericExp");
            }

            // --- Impact-based experience calculation ---
            float impactExp = 0f;
            
            // Check if this velocimorph type is excluded from impact exp
            String velocimorphType = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
            // The registry key string of this entity type is looked up in the config exclusion
            // list; if it is listed, only air and generic experience count.
            boolean shouldGiveImpactExp = !SlugterraConfig.excludedImpactExpSlugs.get().contains(velocimorphType);
            
            // Impacts on entities or blocks can give exp
            if (shouldGiveImpactExp) {
                // Get collision info
                String targetUUIDStr = entity.getPersistentData().m_128461_("lastHitTarget");
                Entity target = null;
                LivingEntity livingTarget = null;
                boolean isKill = false;

                // The key reads as an empty string when absent. A malformed UUID throws and is
                // swallowed, leaving no target, as does a UUID that m_8791_ does not resolve.
                if (!targetUUIDStr.isEmpty()) {
                    try {
                        UUID targetUUID = UUID.fromString(targetUUIDStr);
                        target = level.m_8791_(targetUUID);
                        if (target instanceof LivingEntity lt) {
                            livingTarget = lt;
                            isKill = livingTarget.m_21224_();
                        }
                    } catch (Exception ignored) {}
                }

                // An entity hit counts if damage was dealt or the entity was hit
                boolean damageDealt = entity.getPersistentData().m_128471_("damageDealt");
                boolean entityHit = entity.getPersistentData().m_128471_("entityHit");
                // Either flag counts as an effective hit; without one of them an entity hit gives
                // no impact experience.
                boolean effectiveDamage = damageDealt || entityHit;

                if (livingTarget != null && effectiveDamage) {
                    boolean isPlayer = livingTarget instanceof Player;

                    // Per the code's comment, targets whose m_21233_ value exceeds 40 earn a 25%
                    // bonus on kills and hits alike.
                    float healthBonus = (livingTarget.m_21233_() > 40) ? 1.25f : 1.0f; // 25% bonus for >40 HP

                    // Entity size and scaling bonus
                    double height = livingTarget.m_20206_();
                    double width = livingTarget.m_20205_();
                    double area = height * width;
                    float baseArea = 1.17f;
                    float sizeRatio = (float)(area / baseArea);

                    float impactMultiplier = SlugterraConfig.impactExpMultiplier.get().floatValue();
                    float sizeScalingMultiplier = SlugterraConfig.sizeScalingMultiplier.get().floatValue();
                    // sizeImpactExp is area × 2.136752… × sizeScalingMultiplier; a target with
                    // area 1.17, the base area, gives almost exactly 2.5 with a scaling of 1.
                    float sizeImpactExp = (float) (area * 2.136752128601074) * sizeScalingMultiplier;

                    // Kill experience needs enableImpactExp. It is sizeImpactExp ×
                    // killImpactMultiplier × (1.2 + 0.3 × a random float) × impactMultiplier ×
                    // healthBonus. With 2.5, 2, a random value of 0.5 and both other factors 1, it
                    // is 2.5 × 2 × 1.35 = 6.75.
                    if (isKill) {
                        // Kill logic
                        if (SlugterraConfig.enableImpactExp.get()) {
                            // Hostility check for kill
                            boolean isHostile = false;
                            // Only a Mob can count as hostile, and only when its attribute
                            // instance exists with a value above 0.
                            if (livingTarget instanceof Mob mobTarget) {
                                AttributeInstance dmg = mobTarget.m_21051_(Attributes.f_22281_);
                                isHostile = (dmg != null && dmg.m_22135_() > 0.0D);
                            }
                            float killBase = sizeImpactExp * SlugterraConfig.killImpactMultiplier.get().floatValue()
                                            * (1.0f + level.m_213780_().m_188501_() * 0.3f + 0.2f)
                                            * impactMultiplier * healthBonus;
                            // Player kills depend only on enableKillPlayerExp; hostility plays no
                            // part.
                            if (isPlayer) {
                                if (SlugterraConfig.enableKillPlayerExp.get()) {
                                    impactExp = killBase;
                                }
                            } else {
                                // Hostile kills always get exp, passive kills depend on config
                                boolean validKill = isHostile || (!isHostile && SlugterraConfig.enablePassiveImpactExp.get());
                                if (validKill) {
                                    if (!isHostile) {
                                        killBase *= SlugterraConfig.passiveKillMultiplier.get().floatValue();
                                    }
                                    impactExp = killBase;
                                }
                            }
                        }
                    } else {
                        // Normal hit logic
                        // Hostility check as before
                        boolean isHostile = false;
                        // A Player is not a Mob, so it is never hostile here, and player hits also
                        // need enablePassiveImpactExp besides enableHitPlayerExp.
                        if (livingTarget instanceof Mob mobTarget) {
                            AttributeInstance dmg = mobTarget.m_21051_(Attributes.f_22281_);
                            isHostile = (dmg != null && dmg.m_22135_() > 0.0D);
                        }
                        boolean allowExp = isHostile || SlugterraConfig.enablePassiveImpactExp.get();
                        if (allowExp && SlugterraConfig.enableImpactExp.get()) {
                            // Hit player logic
                            if (!isPlayer || SlugterraConfig.enableHitPlayerExp.get()) {
                                // Normal hit
                                float baseHitExp = 0.9375f;
                                // Size adds 10% of the ratio's excess over 1. Area 2.34 gives a
                                // ratio of 2 and a factor of 1.1, so 0.9375 × 1.1 = 1.03125 before
                                // the multipliers; a vanishing area lowers the factor toward 0.9.
                                float sizeFactor = 1.0f + 0.1f * (sizeRatio - 1.0f); // scale by 10% of the size difference
                                baseHitExp *= sizeFactor;
                                impactExp = (baseHitExp * impactMultiplier) * healthBonus;
                            }
                        }
                    }
                } else if (entity.getPersistentData().m_128471_("lastHitBlock")) {
                    // Block impacts count only when no qualifying entity hit applied. They give a
                    // flat 0.9375 × impactMultiplier, are not gated by enableImpactExp, and give
                    // nothing for BubbaleoneVelocimorphEntity.
                    if (!(entity instanceof BubbaleoneVelocimorphEntity)) {
                        float impactMultiplier = SlugterraConfig.impactExpMultiplier.get().floatValue();
                        float blockExp = 0.9375f;
                        impactExp = blockExp * impactMultiplier;
                    }
                }
            }

            // --- Total experience calculation ---
            float totalExp = airExp + genericExp + impactExp;

            // --- Level-up detection ---
            int currentLevel = slugEntity.combatLevel;
            float currentXP = slugEntity.combatXp;
            int maxLevel = SlugterraConfig.maxLevel.get();
            float baseXP = SlugterraConfig.baseXpNeeded.get().floatValue();
            float expPower = SlugterraConfig.xpExponent.get().floatValue();
            int projectedLevel = currentLevel;
            float projectedXP = currentXP + totalExp;
            // Projects the level curve xpForNext = baseXP × level^xpExponent to decide the
            // message. With base 10, exponent 1.5, level 1, 8 XP held and 5 gained: 13 ≥ 10 gives
            // level 2 with 3 left, and 3 < 28.28 stops the loop. The slug's own state changes only
            // through the GainCombatExperience calls below.
            while (projectedLevel < maxLevel) {
                float xpForNext = baseXP * (float)Math.pow(projectedLevel, expPower);
                if (projectedXP >= xpForNext) {
                    projectedXP -= xpForNext;
                    projectedLevel++;
                } else {
                    break;
                }
            }
            boolean willLevelUp = projectedLevel > currentLevel;

            // --- Combat XP feedback for player ---
            if (entity.m_269323_() instanceof Player player) {
                if (SlugterraConfig.ImpactCombatExpGainFeedback.get()) {
                    // The display name is the part of slugType after the last colon, with its
                    // first letter capitalized, so "mod:flame" shows as "Flame". A missing type, a
                    // missing colon or an empty name part leaves "Slug".
                    String slugType = entityData.m_128461_("slugType");
                    String slugName = "Slug";
                    if (!slugType.isEmpty()) {
                        int colonIndex = slugType.lastIndexOf(":");
                        if (colonIndex >= 0) {
                            String namePart = slugType.substring(colonIndex + 1);
                            if (!namePart.isEmpty()) {
                                slugName = Character.toUpperCase(namePart.charAt(0)) + namePart.substring(1);
                            }
                        }
                    }
                    // A level-up message takes precedence over the gain message, and a total of 0
                    // sends nothing.
                    if (willLevelUp) {
                        Component levelUpMessage = Component.m_237113_("Your " + slugName + " is now level " + projectedLevel + "!")
                            .m_130940_(ChatFormatting.GREEN);
                        player.m_5661_(levelUpMessage, true);
                    } else if (totalExp > 0f) {
                        Component expMessage = Component.m_237113_("Your " + slugName + " gained " + String.format("%.1f", totalExp) + " combat experience!")
                            .m_130940_(ChatFormatting.AQUA);
                        player.m_5661_(expMessage, true);
                    }
                }
            }

            // --- Apply experience to protoslug ---
            if (airExp > 0f) {
                slugEntity.GainCombatExperience(airExp);
                entityData.m_128473_("pendingAirExp");
            }
            if (genericExp > 0f) {
                slugEntity.GainCombatExperience(genericExp);
                entityData.m_128473_("pendingGenericExp");
            }
            if (impactExp > 0f) {
                slugEntity.GainCombatExperience(impactExp);
            }

            // --- Clean up persistent data ---
            entity.getPersistentData().m_128473_("lastHitTarget");
            entity.getPersistentData().m_128473_("lastHitBlock");
            entity.getPersistentData().m_128473_("damageDealt");
            entity.getPersistentData().m_128473_("entityHit");

            // --- Remove velocimorph entity ---
            entity.m_146870_();
        }
    }

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

    protected PlayState movementPredicate(AnimationState event) {
		// Loops "flying" only while no one-shot animation is requested; otherwise it stops,
		// leaving the model to the procedure controller.
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("flying"));
		}
		return PlayState.STOP;
	}
	
	protected PlayState procedurePredicate(AnimationState event) {
		if (((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty")))) {
			if (!this.animationprocedure.equals(this.prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			this.prevAnim = "empty";
			return PlayState.STOP;
		}
		this.prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}
	
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers, each with a 4-tick transition: one for the looping flight and one for
		// requested one-shot animations.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
		}
	
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
	
	public void setTexture(String texture) {
		// The texture is persisted in NBT, whereas model and animation are only synced, not saved.
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	
	public void setModel(String model) {
		this.f_19804_.m_135381_(MODEL, model);
	}

	public String getModel() {
		return this.f_19804_.m_135370_(MODEL);
	}
	
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Reads the synced ANIMATION value. Nothing in this class links it to the local
	 * animationprocedure field that drives the predicates.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

    @Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null, so no offspring is ever produced.
		return null;
	}
	
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
    	// Spawning goes through Forge's NetworkHooks so the client receives the entity with its
    	// extra spawn data.
    	return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Spawn the flight particle/visual effect for the given entity.
     */
    protected abstract void spawnVisualEffects(Entity entity);

	protected abstract EntityType<? extends TamableAnimal> getProtoformType();

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.0F);
	}
	
}
