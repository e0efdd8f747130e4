/*
 * Drives a large melee monster whose state lives in synced entity data, so choices made on the
 * server reach the GeckoLib controllers on the client. On the server, m_8107_ runs two timed state
 * machines each tick. One is a sleep cycle keyed on the SLEEPY effect, moving through awake, start
 * and idle. The other is a swing started by the melee goal's attack hook, which lands one hit
 * after the windup and clears itself after the full duration. Wandering, looking around and player
 * targeting are gated on m_5803_, and damage of any type but one wakes the ogre. The four
 * animation predicates read SLEEPING, SLEEP_STAGE, SWINGING and ANIMATION to pick clips, while
 * save and load keep the texture and sleep stage.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.MonsterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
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

public class IceOgreEntity extends SlugterraMonsterEntity implements GeoEntity
{
	/**
	 * These keys are written on the server by m_8107_, the goal hooks, m_6469_ and load, and read
	 * by the animation predicates; SHOOT gets a default but is not read anywhere in this class.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Name of the one-shot clip to play, where "undefined" means none; it also decides whether the
	 * movement controller plays walk and idle.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135030_);	
	public static final EntityDataAccessor<Boolean> SWINGING = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> HAS_ATTACKED = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> SLEEPING = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Holds "awake", "start" or "idle", as set by m_8107_, m_6469_ and load.
	 */
	public static final EntityDataAccessor<String> SLEEP_STAGE = SynchedEntityData.m_135353_(IceOgreEntity.class, EntityDataSerializers.f_135030_);
	
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private long lastSwing;
	/**
	 * Game time at which the current swing began; the windup and end checks measure from it, and
	 * it is not saved.
	 */
	private long attackStartTime;
	/**
	 * Game time at which sleep began; the stage moves from start to idle once SLEEP_START_DURATION
	 * ticks have passed since it.
	 */
	private long sleepStartTime;
	private final Random random = new Random();
	/**
	 * Local override read first by procedurePredicate; "empty" means fall back to the synced
	 * ANIMATION.
	 */
	public String animationprocedure = "empty";
	
	// Attack constants
	private static final int ATTACK_WINDUP_TICKS = 10; // half a second
	private static final int ATTACK_DURATION_TICKS = 18; // nine tenths of a second
	/**
	 * Ticks the sleep_start clip is given before the stage becomes idle: 60 ticks is three seconds
	 * at 20 ticks a second.
	 */
	private static final int SLEEP_START_DURATION = 60;
	
	/**
	 * Compared only in squared form, 2.5 * 2.5 = 6.25, both in the goal's reach and when the hit
	 * lands.
	 */
	private static final float ATTACK_REACH = 2.5f;

	/**
	 * Spawn-packet constructor; the packet is not read, and the registered ICE_OGRE type is used.
	 */
	public IceOgreEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.ICE_OGRE.get(), world);
	}

	public IceOgreEntity(EntityType<IceOgreEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 5;
		this.m_274367_(2.0f);
	}

	/**
	 * Every key needs its default here before any getter or setter touches it, so a fresh ogre is
	 * awake, not swinging, and has no pending animation.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(IceOgreEntity.SHOOT, false);
		this.f_19804_.m_135372_(IceOgreEntity.ANIMATION, "undefined");
		this.f_19804_.m_135372_(IceOgreEntity.TEXTURE, "iceogretexture");
		this.f_19804_.m_135372_(IceOgreEntity.SWINGING, false);
		this.f_19804_.m_135372_(IceOgreEntity.HAS_ATTACKED, false);
		this.f_19804_.m_135372_(IceOgreEntity.SLEEPING, false);
		this.f_19804_.m_135372_(IceOgreEntity.SLEEP_STAGE, "awake");
	}
	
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
	
	/**
	 * Reads the synced SLEEPING flag, so the client's predicates see the same value that the goal
	 * wrappers test on the server.
	 */
	public boolean m_5803_() {
		return this.f_19804_.m_135370_(SLEEPING);
	}

	public void setSleeping(boolean sleeping) {
		this.f_19804_.m_135381_(SLEEPING, sleeping);
	}

	public String getSleepStage() {
		return this.f_19804_.m_135370_(SLEEP_STAGE);
	}

	public void setSleepStage(String stage) {
		this.f_19804_.m_135381_(SLEEP_STAGE, stage);
	}
		
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		
		// Goal 0: Float
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		
		// Goal 1: Melee Attack
		double meleeSpeed = 1.2;
		// This subclass only starts a swing and does not hit at once; the hit itself lands later
		// in m_8107_, after the windup.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, meleeSpeed, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double)(ATTACK_REACH * ATTACK_REACH);
			}

			@Override
			protected void m_6739_(LivingEntity target, double distToEnemySqr) {
				if (IceOgreEntity.this.m_5803_()) {
					return;
				}
				
				double reach = this.m_6639_(target);
				// A swing starts only when the target is in reach and the goal's own counter is at
				// zero: at distance 2 the squared value 4 passes 6.25, while at distance 3 the
				// value 9 fails.
				if (distToEnemySqr <= reach && this.m_25565_() <= 0) {
					// A swing already under way is not restarted, so attackStartTime keeps its
					// first value until m_8107_ clears SWINGING.
					if (!IceOgreEntity.this.isSwinging()) {
						IceOgreEntity.this.setSwinging(true);
						IceOgreEntity.this.attackStartTime = IceOgreEntity.this.m_9236_().m_46467_();
						IceOgreEntity.this.setHasAttacked(false);
						// A coin flip picks the left or right slap, and the attacking controller
						// plays whichever name is stored.
						IceOgreEntity.this.setAnimation(IceOgreEntity.this.random.nextBoolean() ? "attack_leftslap" : "attack_rightslap");
					}
				}
			}
		});
		
		// Goal 2: Hurt by Target
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		
	    // Goal 3: Monster Wander Goal
	    this.f_21345_.m_25352_(3, new MonsterWanderGoal(this, 0.9, 25) {
	        @Override
	        public boolean m_8036_() {
	            // Each wrapper adds the sleep check to both the start and the continue test, so a
	            // goal that is already running stops as soon as sleep begins.
	            return !IceOgreEntity.this.m_5803_() && super.m_8036_();
	        }

	        @Override
	        public boolean m_8045_() {
	            return !IceOgreEntity.this.m_5803_() && super.m_8045_();
	        }
	    });

	    // Goal 4: Look Around 
	    this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
	        @Override
	        public boolean m_8036_() {
	            return !IceOgreEntity.this.m_5803_() && super.m_8036_();
	        }

	        @Override
	        public boolean m_8045_() {
	            return !IceOgreEntity.this.m_5803_() && super.m_8045_();
	        }
	    });

	    // Goal 5: Attack Player 
	    this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Player>(
	        this, 
	        Player.class, 
	        false, 
	        false
	    ) {
	        @Override
	        public boolean m_8036_() {
	            return !IceOgreEntity.this.m_5803_() && super.m_8036_();
	        }

	        @Override
	        public boolean m_8045_() {
	            return !IceOgreEntity.this.m_5803_() && super.m_8045_();
	        }
	    });
	}
	
	@Override
	public void m_8107_() {
	    super.m_8107_();
	    
	    // Server-side only
	    if (!this.m_9236_().f_46443_) {
	        // Sleep logic
	        boolean shouldSleep = this.m_21023_(SlugterraModMobEffects.SLEEPY.get());
	        
	        // The three branches are exclusive. The first enters sleep, the second leaves it once
	        // the effect is gone, and the third advances start to idle. An awake ogre without the
	        // effect skips all three.
	        if (shouldSleep && !m_5803_()) {
	            // Start sleeping 
	            setSleeping(true);
	            setSleepStage("start");
	            this.sleepStartTime = this.m_9236_().m_46467_();
	            setAnimation("sleep_start");
	            // Navigation and target are cleared, and m_21557_(true) is the same call that load
	            // repeats for a saved sleeper; waking and damage reverse it with false.
	            this.m_21573_().m_26573_();
	            this.m_6710_(null);
	            this.m_21557_(true);
	        }
	        else if (!shouldSleep && m_5803_()) {
	            // Wake up!
	            setSleeping(false);
	            setSleepStage("awake");
	            this.m_21557_(false);
	        }
	        else if (m_5803_() && "start".equals(getSleepStage())) {
	            // Check if sleep start animation is done
	            long elapsedTicks = this.m_9236_().m_46467_() - this.sleepStartTime;
	            // If sleep began at game time 1000, the stage turns idle on the first tick at or
	            // after 1060.
	            if (elapsedTicks >= SLEEP_START_DURATION) {
	                setSleepStage("idle");
	                setAnimation("sleep_idle");
	            }
	        }
	        
	        // Animation sync
	        if (!this.getSyncedAnimation().equals("undefined")) {
	            this.m_6210_();
	        }
	    }

	    // Attack logic
	    if (!this.m_9236_().f_46443_ && this.isSwinging() && !m_5803_()) {
	        long currentTime = this.m_9236_().m_46467_();
	        long elapsedTicks = currentTime - this.attackStartTime;

	        // Navigation is halted on every tick of a swing, so the ogre stands still through both
	        // windup and recovery.
	        this.m_21573_().m_26573_();
	        
	        // Wind-up phase
	        if (!this.hasAttacked() && elapsedTicks >= ATTACK_WINDUP_TICKS) {
	            LivingEntity target = this.m_5448_();
	            if (target != null && this.m_20280_(target) <= ATTACK_REACH * ATTACK_REACH) {
	                this.m_7327_(target);
	            }
	            this.setHasAttacked(true);
	        }

	        // Attack end
	        if (elapsedTicks >= ATTACK_DURATION_TICKS) {
	            this.setSwinging(false);
	            this.setAnimation("undefined");
	            this.f_20891_ = 0;
	        }
	    }
	}
	
	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public static void init() {
	}

	// Taking damage wakes the ogre up, except for this one damage type
	@Override
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
	    // The SLEEPY effect is removed first, because otherwise the next m_8107_ would find the
	    // effect and put the ogre straight back to sleep.
	    if (m_5803_() && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268515_)) {
	        m_21195_(SlugterraModMobEffects.SLEEPY.get());
	        setSleeping(false);
	        setSleepStage("awake");
	        m_21557_(false);
	    }
	    
	    // The damage is always passed on, whether or not it woke the ogre.
	    return super.m_6469_(source, amount);
	}
	
	@Override
	public void m_7380_(CompoundTag compound) {
	    super.m_7380_(compound);
	    compound.m_128359_("Texture", this.getTexture());
	    compound.m_128379_("Sleeping", this.m_5803_());
	    compound.m_128359_("SleepStage", this.getSleepStage());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
	    super.m_7378_(compound);
	    // Each key is optional, and a missing one leaves the default from m_8097_.
	    if (compound.m_128441_("Texture")) {
	        this.setTexture(compound.m_128461_("Texture"));
	    }
	    if (compound.m_128441_("Sleeping")) {
	        boolean wasSleeping = compound.m_128471_("Sleeping");
	        this.setSleeping(wasSleeping);
	        // A saved sleeper gets m_21557_(true) again, which matches what m_8107_ does when
	        // sleep begins.
	        if (wasSleeping) {
	            this.m_21557_(true);
	        }
	    }
	    if (compound.m_128441_("SleepStage")) {
	        String stage = compound.m_128461_("SleepStage");
	        this.setSleepStage(stage);
	        // sleepStartTime is not saved and stays 0 after load. A loaded "start" stage therefore
	        // turns idle on the next server tick once the world's game time is 60 or more.
	        if ("idle".equals(stage)) {
	            this.setAnimation("sleep_idle");
	        } else if ("start".equals(stage)) {
	            this.setAnimation("sleep_start");
	        }
	    }
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		EntityDimensions entityDim = super.m_6972_(pose);
		// Every pose's size is scaled by 1.5, so a base box 2 wide becomes 3 wide.
		return entityDim.m_20388_(1.5f);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.45);
		builder = builder.m_22268_(Attributes.f_22276_, (double) 100);
		builder = builder.m_22268_(Attributes.f_22284_, (double) 0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 5);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 32);
		builder = builder.m_22268_(Attributes.f_22278_, (double) 2);
		builder = builder.m_22268_(Attributes.f_22282_, (double) 3);
		return builder;
	}

	/**
	 * Walk or idle loops only while the ogre is awake and no one-shot clip is pending. A limb
	 * swing outside -0.15 to 0.15 counts as moving, so 0.2 walks while 0.1 idles unless the state
	 * reports movement; during a swing with ANIMATION still "undefined", idle is chosen.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (m_5803_()) {
			return PlayState.STOP;
		}
		if (this.getSyncedAnimation().equals("undefined")) {
			if (!this.isSwinging() && (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f) || !(event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Plays the stored slap once while SWINGING holds; at other times it returns CONTINUE, which
	 * leaves the controller as it is instead of stopping it.
	 */
	private PlayState attackingPredicate(AnimationState event) {
	    if (isSwinging() && !m_5803_()) {
	        final String animation = this.getSyncedAnimation();
	        if (!animation.equals("undefined")) {
	            return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	        }
	    }
	    return PlayState.CONTINUE;
	}
	
	/**
	 * Picks the clip from SLEEP_STAGE: start plays once and idle loops; the controller stops as
	 * soon as SLEEPING is false.
	 */
	private PlayState sleepingPredicate(AnimationState event) {
	    if (!m_5803_()) {
	        return PlayState.STOP;
	    }
	    
	    this.getSyncedAnimation();
	    String sleepStage = this.getSleepStage();
	    
	    switch (sleepStage) {
	        case "start":
	            return event.setAndContinue(RawAnimation.begin().thenPlay("sleep_start"));
	            
	        case "idle":
	            return event.setAndContinue(RawAnimation.begin().thenLoop("sleep_idle"));
	            
	        case "awake":
	            return event.setAndContinue(RawAnimation.begin().thenPlay("wake_up"));
	            
	        case "undefined":
	            return PlayState.CONTINUE;
	            
	        default:
	            return PlayState.STOP;
	    }
	}

	private PlayState procedurePredicate(AnimationState event) {
		// animationprocedure takes priority over the synced name, and a clip is set only while the
		// controller is stopped, so a clip that is already running is never cut off.
		final String animation = !this.animationprocedure.equals("empty") ? this.animationprocedure : this.getSyncedAnimation();
		if (!animation.equals("undefined") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animation));
			// If the controller is still stopped after the clip is set, both names go back to
			// their empty markers and the controller is reset, so the same name is not retried
			// every frame.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				this.setAnimation("undefined");
				event.getController().forceAnimationReset();
			}
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	protected void m_6153_() {
		// The body stays for 20 ticks, one second, and is then removed as killed.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Four controllers run side by side, each with a 5-tick transition and each driven by one
		// of the predicates above.
		data.add(new AnimationController[] { new AnimationController(this, "movement", 5, this::movementPredicate) });
		data.add(new AnimationController[] { new AnimationController(this, "attacking", 5, this::attackingPredicate) });
		data.add(new AnimationController[] { new AnimationController(this, "sleeping", 5, this::sleepingPredicate) });
		data.add(new AnimationController[] { new AnimationController(this, "procedure", 5, this::procedurePredicate) });
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	// Can be pushed
	@Override
	public boolean m_6094_() {
	    return true;
	}
	
	@Override
	protected void m_7324_(Entity entityIn) {
	    // Target a player that bumps into it
	    if (entityIn instanceof Player) {
	        // A pushing player becomes the target only when the ogre is awake and its m_21525_
	        // check is false; the push is applied in every case.
	        if (!m_21525_() && !m_5803_()) {
	            this.m_6710_((LivingEntity) entityIn);
	        }
	    }
	    
	    super.m_7324_(entityIn);
	}
	
	@Override
	protected float m_6431_(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions dimensions) {
		// Eye height is a fixed 2.5 for every pose and does not follow the 1.5 scale.
		return 2.5f;
	}
	
	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_12280_;
	}
	
	@Override
	public void m_8032_() {
		if (this.m_7515_() != null) {
			// Each ambient call plays two sounds: the ambient one at pitch 0.8 and a second at
			// volume 0.8 and pitch 0.5.
			this.m_5496_(this.m_7515_(), this.m_6121_(), 0.8F);
			this.m_5496_(SoundEvents.f_144200_, (float) 0.8, (float) 0.5);
		}
	}
	
	@Override
	protected SoundEvent m_7975_(DamageSource damageSource) {
		return SoundEvents.f_12283_;
	}
	
	@Override
	protected void m_6677_(DamageSource source) {
		// Hurt pitch falls between 0.7 and 0.8, drawn from the entity's own Random.
		if (this.m_7975_(source) != null)
			this.m_5496_(this.m_7975_(source), this.m_6121_(), 0.7F + this.random.nextFloat() * 0.1F);
	}
	
	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12282_;
	}
	
	protected void playDeathSound() {
		// Death pitch falls between 0.2 and 0.3.
		if (m_5592_() != null)
			m_5496_(m_5592_(), m_6121_(), 0.2F + this.random.nextFloat() * 0.1F);
	}
}
