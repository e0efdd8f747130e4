/*
 * Defines a melee monster whose slap attack follows a timed sequence, shared through synced entity
 * data. The attack goal only starts a swing: it sets SWINGING, records the start tick, clears
 * HAS_ATTACKED and picks a left or right slap name for ANIMATION. The per-tick method does the
 * rest. It lands at most one hit per swing once the windup has passed and the target is still in
 * reach. After the full duration it clears the swing and resets ANIMATION to "undefined". Three
 * GeckoLib controllers read SWINGING and ANIMATION to choose walk, idle or slap clips. TEXTURE is
 * saved and loaded under the "Texture" key.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.MonsterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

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

public class EarthOgreEntity extends SlugterraMonsterEntity implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(EarthOgreEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EarthOgreEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(EarthOgreEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * True from the tick the attack goal starts a slap until ATTACK_DURATION_TICKS have passed;
	 * the animation predicates read it to decide between idle and the slap clip.
	 */
	public static final EntityDataAccessor<Boolean> SWINGING =
			SynchedEntityData.m_135353_(EarthOgreEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Cleared when a swing starts and set once the windup tick is reached, whether or not the hit
	 * landed, so each swing checks for damage at most once.
	 */
	public static final EntityDataAccessor<Boolean> HAS_ATTACKED =
			SynchedEntityData.m_135353_(EarthOgreEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private long lastSwing;
	/**
	 * Level tick at which the current swing began; it is not written to saved data, and elapsed
	 * ticks are measured against it.
	 */
	private long attackStartTime;
	private final Random random = new Random();

	/**
	 * The value "empty" means no local override; procedurePredicate then falls back to the synced
	 * ANIMATION, and it sets this back to "empty" when the clip it started has stopped.
	 */
	public String animationprocedure = "empty";
	
	/**
	 * Damage is checked 10 ticks after a swing starts and the swing ends at 18, leaving 8 ticks
	 * after the hit; reach 2.5 is always compared squared, as 6.25.
	 */
	private static final int ATTACK_WINDUP_TICKS = 10;
	private static final int ATTACK_DURATION_TICKS = 18;
	private static final float ATTACK_REACH = 2.5f;

	public EarthOgreEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.EARTH_OGRE.get(), world);
	}
	
	public EarthOgreEntity(EntityType<EarthOgreEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_274367_(2.0f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "earth_ogre");
		this.f_19804_.m_135372_(SWINGING, false);
		this.f_19804_.m_135372_(HAS_ATTACKED, false);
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
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Reach is a fixed 6.25 squared blocks, whatever the mob's width. The override that
		// receives the target and its squared distance only starts a swing; the damage is dealt
		// later by m_8107_.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (ATTACK_REACH * ATTACK_REACH); // 6.25 (2.5^2)
			}

			@Override
			protected void m_6739_(LivingEntity target, double distToEnemySqr) {
				double reach = this.m_6639_(target);
				// A swing starts only when the target is in reach and m_25565_() is at or below
				// zero. A swing already in progress is left alone, so repeated calls during its 18
				// ticks do not restart the timer.
				if (distToEnemySqr <= reach && this.m_25565_() <= 0) {
					if (!isSwinging()) {
						setSwinging(true);
						attackStartTime = m_9236_().m_46467_();
						setHasAttacked(false);
						// The entity's own Random picks the slap side; the name is stored in
						// synced data so every side plays the same clip.
						setAnimation(
								random.nextBoolean() ? "attack_leftslap" : "attack_rightslap");
					}
				}
			}
		});

		// Target goals go into f_21346_ and movement goals into f_21345_, so priority numbers only
		// compete within the same field.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new MonsterWanderGoal(this, 0.8, 30));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().f_46443_) {
			// While a one-shot animation name is set, m_6210_ runs every tick; m_6075_ also calls
			// it on each of its calls.
			if (!getSyncedAnimation().equals("undefined")) {
				m_6210_();
			}
		}
		
		if (isSwinging() && !m_9236_().f_46443_) {
	        long currentTime = m_9236_().m_46467_();
	        long elapsedTicks = currentTime - attackStartTime;
	        
	        m_21573_().m_26573_();
	        // Example: a swing starting at tick 1000 checks for a hit from tick 1010. HAS_ATTACKED
	        // is set even when the target is null or out of reach, so a missed slap is not retried
	        // within the same swing.
	        if (!hasAttacked() && elapsedTicks >= ATTACK_WINDUP_TICKS) {
	            LivingEntity target = this.m_5448_();
	            if (target != null && this.m_20280_(target) <= (ATTACK_REACH * ATTACK_REACH)) {
	                this.m_7327_(target);
	            }
	            setHasAttacked(true);
	        }
	        
	        // In that example the swing ends at tick 1018, ANIMATION returns to "undefined" and
	        // f_20891_ is zeroed; after that the attack goal may start the next swing.
	        if (elapsedTicks >= ATTACK_DURATION_TICKS) {
	            setSwinging(false);
	            setAnimation("undefined");
	            this.f_20891_ = 0;
	        }
	}
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public static void init() {
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of type DamageTypes.f_268671_ is refused by returning false before super runs, so
		// that source has no effect.
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Only TEXTURE is written here; swing state is not. On load, a missing "Texture" key
		// leaves the default "earth_ogre" in place.
		super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
        if (compound.m_128441_("Texture")) {
            setTexture(compound.m_128461_("Texture"));
        }
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
        m_6210_();
	}
	
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.5F);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4.5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		builder = builder.m_22268_(Attributes.f_22282_, 3);
		return builder;
	}

    /**
     * Loops walk or idle only while no one-shot clip is named; during a swing whose name is still
     * "undefined" it holds idle. A limb swing amount outside (-0.15, 0.15) counts as walking, so
     * 0.2 walks and 0.1 idles. Any named clip stops this controller.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (getSyncedAnimation().equals("undefined")) {
            if (isSwinging()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            }
            if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.STOP;
    }

    /**
     * Starts the named slap while swinging; otherwise it returns CONTINUE, so the controller is
     * not stopped when SWINGING clears.
     */
    private PlayState attackingPredicate(AnimationState event) {
        if (isSwinging()) {
            String animation = getSyncedAnimation();
            if (!animation.equals("undefined")) {
                return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
            }
        }
        return PlayState.CONTINUE;
    }

    /**
     * Prefers animationprocedure over the synced name and only acts when the controller is
     * STOPPED. If the controller is still STOPPED after setAnimation, both names are reset so the
     * clip is not requested again, and the controller is force-reset.
     */
    private PlayState procedurePredicate(AnimationState event) {
        String currentAnimation = !animationprocedure.equals("empty") ? animationprocedure : getSyncedAnimation();
    
        if (!currentAnimation.equals("undefined") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            event.getController().setAnimation(RawAnimation.begin().thenPlay(currentAnimation));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                animationprocedure = "empty";
                setAnimation("undefined");
                event.getController().forceAnimationReset();
            }
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

	@Override
	protected void m_6153_() {
		// Counts up once per call and removes the entity with reason KILLED on exactly the 20th
		// call.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Each controller is given 5 as its transition length argument.
        data.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
        data.add(new AnimationController<>(this, "attacking", 5, this::attackingPredicate));
        data.add(new AnimationController<>(this, "procedure", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	public boolean m_6094_() {
		return true;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
		// A Player that touches this mob becomes its target unless m_21525_() is true; super still
		// runs in both cases.
		if (entityIn instanceof Player && !this.m_21525_())
			this.m_6710_((LivingEntity) entityIn);
		super.m_7324_(entityIn);
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
	    // Returns 2.5 for every pose and size, ignoring both arguments.
	    return 2.5f;
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_12280_;
	}

	@Override
	public void m_8032_() {
		if (this.m_7515_() != null) {
			// Each call plays two sounds: the m_7515_ sound and then SoundEvents.f_144200_, each
			// with its own fixed arguments.
			this.m_5496_(this.m_7515_(), this.m_6121_(), 0.8F);
			this.m_5496_(SoundEvents.f_144200_, 0.8F, 0.5F);
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12283_;
	}

	@Override
	protected void m_6677_(DamageSource damageSource) {
		if (this.m_7975_(damageSource) != null) {
			// The last argument ranges from 0.7 up to just under 0.8, from a fresh nextFloat.
			this.m_5496_(this.m_7975_(damageSource), this.m_6121_(), 0.7F + this.random.nextFloat() * 0.1f);
		}
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12282_;
	}

	protected void playDeathSound() {
		if (this.m_5592_() != null) {
			// The last argument ranges from 0.2 up to just under 0.3.
			this.m_5496_(this.m_5592_(), this.m_6121_(), 0.2F + this.random.nextFloat() * 0.1f);
		}
	}
}
