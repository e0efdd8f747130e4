/*
 * Runs a large hostile ground mob that targets survival-mode players, swings a timed area attack,
 * chases with extra speed and follow range, breaks weak blocks toward its target and drops targets
 * that stay far away. AreaAttackGoal starts a swing by writing synced flags and timer fields. Each
 * server-side m_8107_ pass then drives the hit, the reset, the freeze and the attribute modifiers
 * from those values. The synced values SWINGING, ANIMATION and TEXTURE carry this state to three
 * GeckoLib controllers, which pick the movement, attack and procedure animations.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.MonsterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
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

public class DinobeastEntity extends SlugterraMonsterEntity implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(DinobeastEntity.class,
            EntityDataSerializers.f_135035_);
	/**
	 * Attack animation name read by attackingPredicate. "undefined" means none: AreaAttackGoal
	 * writes "attack" and handleAttackLogic writes "undefined" back.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(DinobeastEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * Texture key, defaulted to "dinobeast" and kept across saves under the "Texture" tag.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DinobeastEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * True from the goal's swing start until 15 counter steps have passed; it gates both
     * handleAttackLogic and attackingPredicate.
     */
    public static final EntityDataAccessor<Boolean> SWINGING = SynchedEntityData.m_135353_(DinobeastEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Makes performAreaAttack run once per swing; AreaAttackGoal sets it back to false at every
     * swing start.
     */
    public static final EntityDataAccessor<Boolean> HAS_ATTACKED = SynchedEntityData.m_135353_(DinobeastEntity.class, EntityDataSerializers.f_135035_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Plain field, not synced. "empty" means no procedure animation. Any other value makes
     * movementPredicate stop and procedurePredicate play that name.
     */
    public String animationprocedure = "empty";
    /**
     * Value of the level's m_46467_ counter when the current swing began; handleAttackLogic
     * measures elapsed ticks from it.
     */
    private long attackStartTime;
    
    /**
     * Set by AreaAttackGoal to swing start + 20; handleImmobile freezes the mob while the counter
     * is below it.
     */
    private long immobileEndTime;
    /**
     * With a swing starting at counter 200, the hit lands on the first pass at 205 or later and
     * the swing resets at 215.
     */
    private static final int ATTACK_WINDUP_TICKS = 5; // 0.25 seconds to hit
    private static final int ATTACK_DURATION_TICKS = 15; // 0.75 seconds total animation

    /**
     * Compared against squared distance, so the effective limit is 32 × 32 = 1024.
     */
    private static final double AGGRO_RANGE = 32.0;

    // Attribute modifiers
    private static final UUID AGGRESSIVE_SPEED_BOOST_ID = UUID.fromString("020E0FFB-0000-0000-0000-000000000001");
    /**
     * Fixed UUIDs let the modifiers be removed by id. This +0.1 on f_22279_ raises the base 0.3
     * from createAttributes to 0.4 while a target is held.
     */
    private static final AttributeModifier AGGRESSIVE_SPEED_BOOST = 
        new AttributeModifier(
            AGGRESSIVE_SPEED_BOOST_ID,
            "Aggressive speed boost",
            0.1,
            AttributeModifier.Operation.ADDITION
        );

    private static final UUID ATTACK_IMMOBILE_ID = UUID.fromString("020E0FFB-0000-0000-0000-000000000002");
    /**
     * MULTIPLY_TOTAL scales the final value by (1 + amount), so -1.0 yields 0 even with the boost:
     * (0.3 + 0.1) × 0 = 0.
     */
    private static final AttributeModifier ATTACK_IMMOBILE = 
        new AttributeModifier(
            ATTACK_IMMOBILE_ID,
            "Attack immobile",
            -1.0,  // Reduces speed by 100%
            AttributeModifier.Operation.MULTIPLY_TOTAL
        );

    private static final UUID AGGRESSIVE_FOLLOW_BOOST_ID = UUID.fromString("020E0FFB-0000-0000-0000-000000000003");
    /**
     * Added to f_22277_ while a target is held, taking the base 32 to 132.
     */
    private static final AttributeModifier AGGRESSIVE_FOLLOW_BOOST = 
        new AttributeModifier(
            AGGRESSIVE_FOLLOW_BOOST_ID,
            "Aggressive follow boost",
            100.0, // +100 follow range
            AttributeModifier.Operation.ADDITION
        );

    /**
     * -1 means no timing is running; otherwise it holds the counter value when the target was
     * first seen beyond DECAY_DISTANCE.
     */
    private long distExceededTime = -1;
    /**
     * Squared before use: 40 × 40 = 1600.
     */
    private static final double DECAY_DISTANCE = 40.0;
    private static final int DECAY_TICKS = 100; // 5 seconds

	// Block breaking variables
    private long lastBreakCheck = 0;
    private final Random random = new Random();

    /**
     * Client-side constructor for the Forge spawn packet; the packet is ignored and the registered
     * DINOBEAST type is used.
     */
    public DinobeastEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SlugterraModEntities.DINOBEAST.get(), world);
    }

    public DinobeastEntity(EntityType<DinobeastEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(2f);
        this.m_21573_().m_7008_(true);

        // Per-BlockPathTypes weights for pathing: water, rail and fire types get 0, while lava,
        // powder snow and DAMAGE_OTHER get 8.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, 8F);
        this.m_21441_(BlockPathTypes.POWDER_SNOW, 8F);
        this.m_21441_(BlockPathTypes.LAVA, 8F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0F);
        this.m_21441_(BlockPathTypes.WATER, 0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0F);
    }

	@Override
	protected void m_8097_() {
		super.m_8097_();
        // Starting values for the synced entries; the ANIMATION default "undefined" is the
        // sentinel that attackingPredicate skips.
        this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "dinobeast");
        this.f_19804_.m_135372_(SWINGING, false); // Swinging state
        this.f_19804_.m_135372_(HAS_ATTACKED, false); // Track if attack has hit
	}

    // Methods to handle swing state
    public boolean isSwinging() {
        return this.f_19804_.m_135370_(SWINGING);
    }

    public void setSwinging(boolean swinging) {
        this.f_19804_.m_135381_(SWINGING, swinging);
    }
    
    public boolean hasAttacked() {
        return this.f_19804_.m_135370_(HAS_ATTACKED);
    }
    
    public void setHasAttacked(boolean hasAttacked) {
        this.f_19804_.m_135381_(HAS_ATTACKED, hasAttacked);
    }
    
    // Method to set attack start time
    public void setAttackStartTime(long time) {
        this.attackStartTime = time;
    }

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Uses Forge's spawn packet so the client builds the entity through the PlayMessages
	 * constructor above.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

	@Override
	protected void m_8099_() {
    	super.m_8099_();
        // Lower numbers win in each selector. AreaAttackGoal takes priority 1 in f_21345_, and
        // MonsterWanderGoal and RandomLookAroundGoal share 5.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        
        // Custom area attack goal instead of vanilla melee
        this.f_21345_.m_25352_(1, new AreaAttackGoal(this, 1.0, false));
        
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 6.0F, 0.02F));
        // HurtByTargetGoal at 3 is checked before NearestAttackableTargetGoal at 6 in f_21346_;
        // both pass their choice through the m_6710_ override, which rejects non-survival players.
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[0]));
        this.f_21345_.m_25352_(5, new MonsterWanderGoal(this, 0.8, 40));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, true));
    }

	@Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

	@Override
	public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTexture());
    }

	@Override
	public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without "Texture" leaves the "dinobeast" default from m_8097_.
        if (compound.m_128441_("Texture")) {
            this.setTexture(compound.m_128461_("Texture"));
        }
    }
	/**
	 * These overrides play the same events that m_7515_, m_7975_ and m_5592_ return, with fixed
	 * second arguments.
	 */
	@Override
	public void m_8032_() {
		this.m_5496_(SoundEvents.f_12592_, this.m_6121_(), 0.6f);
	}

	@Override
    protected void m_6677_(DamageSource damageSource) {
		this.m_5496_(SoundEvents.f_12596_, this.m_6121_(), 0.25f);
	}

    protected void playDeathSound() {
		this.m_5496_(SoundEvents.f_12595_, this.m_6121_(), 0.1f);
	}

	@Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_12597_, 1.5f, 0.1f);
	}

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12592_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12596_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12595_;
    }

    protected SoundEvent getStepSound() {
        return SoundEvents.f_12597_;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Skipped when the level's f_46443_ flag is set. Order matters: handleSpeedBoost runs
        // before handleAggressionLogic, so a target picked this pass gets its boosts on the next
        // pass.
        if (!this.m_9236_().f_46443_) {
            handleAttackLogic();
            handleSpeedBoost(); 
            handleImmobile();
            handleAggressionLogic();
            handleDistanceDecay();
            handleBlockBreaking();
            handleFacingTarget();
        }
    }

    /**
     * Turns the yaw toward the target gradually instead of snapping.
     */
    private void handleFacingTarget() {
        LivingEntity target = this.m_5448_();
        if (target != null) {
            double deltaX = target.m_20185_() - this.m_20185_();
            double deltaZ = target.m_20189_() - this.m_20189_();
            float targetYaw = (float)(Mth.m_14136_(deltaZ, deltaX) * 180.0 / Math.PI) - 90.0F;
            // The difference is wrapped by m_14177_ and 30% of it is applied each pass, so a 90
            // degree gap shrinks to 63, then 44.1.
            float yawDiff = Mth.m_14177_(targetYaw - this.m_146908_());
            float smoothFactor = 0.3F;
            this.m_146922_(this.m_146908_() + yawDiff * smoothFactor);
            // Copies the new yaw into three more fields so all four hold the same value.
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
            this.f_19859_ = this.m_146908_();
        }
    }

    /**
     * Clears at most one block per check along the line to the target, up to three steps out from
     * the mob's own block position.
     */
    private void handleBlockBreaking() {
        long currentTime = this.m_9236_().m_46467_();
        // Requires the counter to move more than 10 past the last check, so checks are at least 11
        // steps apart.
        if (currentTime - lastBreakCheck > 10) {
            lastBreakCheck = currentTime;
            LivingEntity target = this.m_5448_();
            if (target != null) {
                // Unit vector toward the target; scaling it by 1, 2 and 3 gives the probe offsets.
                Vec3 direction = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                for (int i = 1; i <= 3; i++) {
                    // Calculate the block position by multiplying the direction by an integer scalar.
                    Vec3 offsetVec = direction.m_82490_(i);
                    // Components are floored, so direction (0.8, 0, -0.6) at i = 2 gives (1.6, 0,
                    // -1.2), which becomes offset (1, 0, -2).
                    BlockPos offsetPos = new BlockPos(
                            Mth.m_14107_(offsetVec.f_82479_),
                            Mth.m_14107_(offsetVec.f_82480_),
                            Mth.m_14107_(offsetVec.f_82481_)
                    );
                    BlockPos checkPos = this.m_20183_().m_121955_(offsetPos);
                    BlockState state = this.m_9236_().m_8055_(checkPos);
                    float destroySpeed = state.m_60800_(this.m_9236_(), checkPos);
                    // Negative destroy speed marks unbreakable blocks
                    if (!state.m_60795_() && destroySpeed >= 0.0F && destroySpeed <= 2.0F) {
                        // Break the block and drop it.
                        this.m_9236_().m_46961_(checkPos, true);
                        // Stops after the first qualifying block; a block that is air or outside
                        // m_60800_ 0..2 is skipped and the next step is tried.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Drops the target only after it has stayed beyond 40 for DECAY_TICKS in a row; coming back in
     * range or losing the target restarts the timing.
     */
    private void handleDistanceDecay() {
        LivingEntity target = this.m_5448_();
        if (target != null) {
            double distSqr = this.m_20280_(target);
            double decayDistSqr = DECAY_DISTANCE * DECAY_DISTANCE;
            
            if (distSqr > decayDistSqr) {
                // Example: first exceeded at 1000, the target is cleared on the first pass at 1100
                // or later.
                if (distExceededTime == -1) {
                    distExceededTime = this.m_9236_().m_46467_();
                } else if (this.m_9236_().m_46467_() - distExceededTime >= DECAY_TICKS) {
                    // Null goes straight to super in the m_6710_ override, so this always clears
                    // the target.
                    this.m_6710_(null);
                    distExceededTime = -1;
                }
            } else {
                distExceededTime = -1;
            }
        } else {
            distExceededTime = -1;
        }
    }

    /**
     * Holds the mob still from swing start until immobileEndTime (20 steps), which outlasts the
     * 15-step swing.
     */
    private void handleImmobile() {
        if (this.m_9236_().m_46467_() < immobileEndTime) {
            // The has-check keeps the modifier applied at most once per freeze.
            if (!this.m_21051_(Attributes.f_22279_).m_22109_(ATTACK_IMMOBILE)) {
                this.m_21051_(Attributes.f_22279_).m_22118_(ATTACK_IMMOBILE);
            }
            // Repeated on every frozen pass, not only when the modifier is added.
            this.m_21573_().m_26573_();
        } else {
            // Removal by id runs every pass after the freeze, including when the modifier is
            // already gone.
            this.m_21051_(Attributes.f_22279_).m_22120_(ATTACK_IMMOBILE_ID);
        }
    }

	/**
	 * Adds both boosts while any target is set and removes both by id when it is cleared; the
	 * has-checks keep each applied at most once.
	 */
	private void handleSpeedBoost() {
        if (this.m_5448_() != null) {
            if (!this.m_21051_(Attributes.f_22279_).m_22109_(AGGRESSIVE_SPEED_BOOST)) {
                this.m_21051_(Attributes.f_22279_).m_22118_(AGGRESSIVE_SPEED_BOOST);
            }
            if (!this.m_21051_(Attributes.f_22277_).m_22109_(AGGRESSIVE_FOLLOW_BOOST)) {
                this.m_21051_(Attributes.f_22277_).m_22118_(AGGRESSIVE_FOLLOW_BOOST);
            }
        } else {
            this.m_21051_(Attributes.f_22279_).m_22120_(AGGRESSIVE_SPEED_BOOST_ID);
            this.m_21051_(Attributes.f_22277_).m_22120_(AGGRESSIVE_FOLLOW_BOOST_ID);
        }
    }

    /**
     * Only searches when no target is held, then takes the first player in list order that passes
     * every check.
     */
    private void handleAggressionLogic() {
        if (this.m_5448_() != null) return;
        
        // Since handleSpeedBoost has already stripped the +100 boost when there is no target, the
        // box is grown by the unboosted f_22277_ value.
        AABB searchBox = this.m_20191_().m_82400_(this.m_21133_(Attributes.f_22277_));
        List<Player> players = this.m_9236_().m_45976_(Player.class, searchBox);
        
        for (Player player : players) {
            // Only a ServerPlayer in GameType.SURVIVAL is considered.
            if (!(player instanceof ServerPlayer sp) || sp.f_8941_.m_9290_() != GameType.SURVIVAL) continue;
            
            double distSqr = this.m_20280_(player);
            
            // The box is an AABB, so its corners reach past 32; this squared test keeps only
            // players within 32.
            if (distSqr < AGGRO_RANGE * AGGRO_RANGE) {
                if (this.m_142582_(player)) {
                    this.m_6710_(player);
                    break;
                }
            }
        }
    }    

    // Handle attack logic and area damage
    private void handleAttackLogic() {
        // Example with start 200: the hit lands at elapsed ≥ 5 (205) and the reset at elapsed ≥ 15
        // (215); HAS_ATTACKED blocks a second hit between those points.
        if (this.isSwinging()) {
            long elapsedTicks = this.m_9236_().m_46467_() - attackStartTime;
            
            // Hit at windup time
            if (elapsedTicks >= ATTACK_WINDUP_TICKS && !this.hasAttacked()) {
                performAreaAttack();
                this.setHasAttacked(true);
            }
            
            // Reset after full animation
            if (elapsedTicks >= ATTACK_DURATION_TICKS) {
                this.setSwinging(false);
                this.setAnimation("undefined");
            }
        }
    }
    
    // Area damage attack
    private void performAreaAttack() {
        // Every living entity other than this one whose box meets the mob's box grown by 6 on all
        // sides takes 10 damage, whether or not it is the target.
        AABB attackBox = this.m_20191_().m_82400_(6.0);
        List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, attackBox, 
            e -> e != this && e.m_6084_());
        
        for (LivingEntity entity : entities) {
            entity.m_6469_(this.m_269291_().m_269333_(this), 10F);
        }
    }

    /**
     * Players are accepted only as a ServerPlayer in SURVIVAL; otherwise the call is ignored and
     * the previous target stays. Null and non-players go straight to super.
     */
    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        if (target instanceof Player player) {
            if (player instanceof ServerPlayer sp && 
                sp.f_8941_.m_9290_() == GameType.SURVIVAL) {
                super.m_6710_(target);
            }
        } else {
            super.m_6710_(target);
        }
    }

	@Override
    public void m_6075_() {
        super.m_6075_();
        m_6210_();
    }

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
        // Every pose's size is the super result passed through m_20388_ with 2.5.
        return super.m_6972_(p_33597_).m_20388_(2.5f);
    }

	public static void init() {
	}

	/**
	 * f_22279_ (0.3) is the value the speed boost and freeze modify, and f_22277_ (32) sizes the
	 * aggro search box and takes the +100 follow boost.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 32.0);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0);
		return builder;
	}

	/**
	 * Order sets precedence: walk, then run, then walk_aggressive, then idle. Example: limb swing
	 * 0.2 with m_5912_ and m_20142_ both false picks walk.
	 */
	private PlayState movementPredicate(AnimationState event) {
		// Only run movement animations if no action animation is playing
		if (animationprocedure.equals("empty")) {
			// Counts as moving when isMoving is true or the limb swing amount lies outside the
			// open range -0.15..0.15.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) 
					&& !this.m_5912_() && !this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
			}
			if (this.m_5912_() && event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk_aggressive"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Plays the synced animation once while SWINGING is true and the name is not "undefined";
	 * otherwise it returns CONTINUE with no animation set.
	 */
	private PlayState attackingPredicate(AnimationState event) {
		// Check if we're swinging and have an animation set
		if (this.isSwinging()) {
			String animation = this.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				// Play the attack animation
				return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
			}
		}
		// Return CONTINUE to allow other animations to play
		return PlayState.CONTINUE;
	}

	/**
	 * Procedure name seen on the previous procedurePredicate call, used to spot a change.
	 */
	String prevAnim = "empty";

	/**
	 * Restarts and plays animationprocedure when it changes to a non-empty name, or when the
	 * controller has STOPPED with a name still set. The same non-empty name on a running
	 * controller skips straight to CONTINUE, and "empty" returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Check if we need to reset
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
				
			// Play the procedure animation
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			
			// If finished, reset
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				// Clears the procedure when the controller still reports STOPPED after
				// setAnimation, which lets movementPredicate run again.
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * f_20919_ reaches exactly 20 only once, so the removal and m_21226_ run a single time.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * The three controllers run side by side, each with a transition argument of 4; the procedure
	 * controller and the movement controller stop each other by the state of animationprocedure.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		AnimationController<?> movementController = new AnimationController<>(this, "movement", 4, this::movementPredicate);
		data.add(movementController);
		AnimationController<?> attackingController = new AnimationController<>(this, "attacking", 4, this::attackingPredicate);
		data.add(attackingController);
		AnimationController<?> procedureController = new AnimationController<>(this, "procedure", 4, this::procedurePredicate);
		data.add(procedureController);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

	/**
	 * Starts the swing described in the outer class instead of dealing melee damage directly.
	 */
	private static class AreaAttackGoal extends MeleeAttackGoal {
        private static final int COOLDOWN_TICKS = 40; // 2 second cooldown between attacks
        /**
         * Counter value before which no new swing may start; it is set to swing start + 40.
         */
        private long nextAttackTime;
    
        public AreaAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
            super(mob, speed, followEvenIfNotSeen);
        }

        /**
         * All three conditions must hold: squared distance within reach, m_25565_ at 0 or below,
         * and the counter at or past nextAttackTime.
         */
        @Override
        protected void m_6739_(LivingEntity target, double distToEnemySqr) {
            double reach = this.m_6639_(target);
            if (distToEnemySqr <= reach && this.m_25565_() <= 0
                    && this.f_25540_.m_9236_().m_46467_() >= this.nextAttackTime) {
                ((DinobeastEntity) this.f_25540_).m_7618_(EntityAnchorArgument.Anchor.FEET, 
                    new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_() / 2.0F, target.m_20189_()));
                this.m_25563_();
                // Example: a swing at counter 200 sets nextAttackTime to 240, SWINGING true,
                // ANIMATION "attack" and immobileEndTime to 220.
                this.nextAttackTime = this.f_25540_.m_9236_().m_46467_() + this.m_25566_();
                ((DinobeastEntity) this.f_25540_).setSwinging(true);
                ((DinobeastEntity) this.f_25540_).setAttackStartTime(this.f_25540_.m_9236_().m_46467_());
                ((DinobeastEntity) this.f_25540_).setHasAttacked(false); 
                ((DinobeastEntity) this.f_25540_).setAnimation("attack");

                ((DinobeastEntity) this.f_25540_).immobileEndTime = this.f_25540_.m_9236_().m_46467_() + 20;
            }
        }
    
        @Override
        protected int m_25566_() {
            return COOLDOWN_TICKS;
        }
        
        /**
         * Returns a squared reach that is compared with the squared distance. With m_20205_ values
         * of 1.5 for the mob and 0.6 for the target, (1.875 + 0.6)² ≈ 6.13, so a swing needs the
         * target within about 2.475.
         */
        protected double m_6639_(LivingEntity entity) {
            return Math.pow(this.f_25540_.m_20205_() * 1.25F + entity.m_20205_(), 2.0);
        }
    }
}
