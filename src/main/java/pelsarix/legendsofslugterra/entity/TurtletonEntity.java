/*
 * Defines a large GeckoLib-animated monster. On the server side, each living update it may target
 * a survival player it can reach, speeds up while it holds a target, and drops a target that stays
 * far away too long. Its attack goal only starts a swing by setting synced flags and a start tick.
 * The per-tick attack handler then hits every nearby living entity once the windup passes and ends
 * the swing after the duration, while a separate window holds movement at zero. Synced data
 * carries the swing state, animation name and texture to the animation controllers. The texture is
 * chosen at spawn from the biome or a weighted roll and saved to NBT.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.MonsterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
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

public class TurtletonEntity extends SlugterraMonsterEntity implements GeoEntity {
	/**
	 * Keys into the entity's synced data, so the client-side animation predicates can read state
	 * the server sets; each one gets its default in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData
			.m_135353_(TurtletonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData
			.m_135353_(TurtletonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData
			.m_135353_(TurtletonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> SWINGING = SynchedEntityData
			.m_135353_(TurtletonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> HAS_ATTACKED = SynchedEntityData
			.m_135353_(TurtletonEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller; "empty" means none, and the
	 * movement controller plays only while it is "empty".
	 */
	public String animationprocedure = "empty";
	/**
	 * Game tick at which the current swing began; handleAttackLogic measures the windup and
	 * duration from it.
	 */
	private long attackStartTime;
	/**
	 * Game tick until which the mob is held still; AreaAttackGoal sets it 20 ticks after the swing
	 * start, which outlasts the 15-tick swing.
	 */
	private long immobileEndTime;
	/**
	 * Timing example: a swing started at tick 100 hits at tick 105 and ends at tick 115, while
	 * immobility lasts until tick 120.
	 */
	private static final int ATTACK_WINDUP_TICKS = 5;
	private static final int ATTACK_DURATION_TICKS = 15;

	/**
	 * Compared squared against squared distance, so a player more than 32 blocks away is ignored
	 * even when the square search box still reaches it.
	 */
	private static final double AGGRO_RANGE = 32.0;

	/**
	 * Fixed UUIDs let the handlers check for and remove each modifier by id, so every modifier is
	 * added at most once no matter how many ticks request it.
	 */
	private static final UUID AGGRESSIVE_SPEED_BOOST_ID = UUID.fromString("020E0FFB-0000-0000-0000-000000000001");
	/**
	 * Added to the 0.3 base speed from createAttributes, giving 0.4 while a target is held.
	 */
	private static final AttributeModifier AGGRESSIVE_SPEED_BOOST = new AttributeModifier(
			AGGRESSIVE_SPEED_BOOST_ID, "Aggressive speed boost", 0.1, AttributeModifier.Operation.ADDITION);
	private static final UUID ATTACK_IMMOBILE_ID = UUID.fromString("020E0FFB-0000-0000-0000-000000000002");
	// Multiplies movement speed by zero while the attack plays
	private static final AttributeModifier ATTACK_IMMOBILE = new AttributeModifier(
			ATTACK_IMMOBILE_ID, "Attack immobile", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
	private static final UUID AGGRESSIVE_FOLLOW_BOOST_ID = UUID.fromString("020E0FFB-0000-0000-0000-000000000003");
	/**
	 * Adds 100 to the attribute that createAttributes sets to 32, giving 132 while a target is
	 * held; handleAggressionLogic uses the same attribute as its search radius.
	 */
	private static final AttributeModifier AGGRESSIVE_FOLLOW_BOOST = new AttributeModifier(
			AGGRESSIVE_FOLLOW_BOOST_ID, "Aggressive follow boost", 100.0, AttributeModifier.Operation.ADDITION);
	/**
	 * -1 means the target is absent or within DECAY_DISTANCE; any other value is the tick at which
	 * it first went beyond that distance.
	 */
	private long distExceededTime = -1;
	/**
	 * Larger than AGGRO_RANGE, so a target between 32 and 40 blocks away is neither newly picked
	 * up nor dropped.
	 */
	private static final double DECAY_DISTANCE = 40.0;
	private static final int DECAY_TICKS = 100;

	/**
	 * Forge spawn-packet constructor; it ignores the packet and builds the entity from the
	 * registered type.
	 */
	public TurtletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.TURTLETON.get(), world);
	}

	public TurtletonEntity(EntityType<TurtletonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_274367_(1.5f);
		this.m_21573_().m_7008_(true);
		// Path costs: 0 for the rail and both fire types, 8 for the damaging, powder snow and lava
		// types; the path finder built in m_6037_ reads these.
		this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
		this.m_21441_(BlockPathTypes.DAMAGE_OTHER, 8.0F);
		this.m_21441_(BlockPathTypes.POWDER_SNOW, 8.0F);
		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
		this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
		this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
	}

	/**
	 * The texture starts as "turtleton" until m_6518_ or NBT loading replaces it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "turtleton");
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

	public void setAttackStartTime(long time) {
		this.attackStartTime = time;
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goal priorities: the area attack at 1 outranks wandering and looking around at 3.
		// HurtByTargetGoal goes into the separate selector f_21346_.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new AreaAttackGoal(this, 1.0, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new MonsterWanderGoal(this, 0.8, 30));
		this.f_21345_.m_25352_(3, new CustomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Only the texture is saved beyond the superclass data; swing and animation state are not,
		// so an entity reloaded mid-swing starts with the defaults.
		super.m_7380_(compound);
		compound.m_128359_("Texture", getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);

		// If the key is absent, the default from m_8097_ stays in place.
		if (compound.m_128441_("Texture")) {
			setTexture(compound.m_128461_("Texture"));
		}
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// The biome key is looked up at the spawn block; a biome with no key gives null and falls
		// through to the random roll.
		ResourceLocation biome = world.m_204166_(this.m_20183_()).m_203543_()
				.map(key -> key.m_135782_()).orElse(null);
		if (biome != null && biome.equals(new ResourceLocation("slugterra:brightworm_cavern"))) {
			setTexture("turtletonpurple");
		} else {
			// Weights are 85%, 5%, 5% and 5%; for example, a roll of 0.87 lands in [0.85, 0.9) and
			// gives "turtletonemerald".
			double rand = this.f_19796_.m_188500_();
			if (rand < 0.85) {
				setTexture("turtleton");
			} else if (rand < 0.9) {
				setTexture("turtletonemerald");
			} else if (rand < 0.95) {
				setTexture("turtletonblue");
			} else {
				setTexture("turtletonapple");
			}
		}

		return spawnData;
	}

	public void m_8032_() {
		this.m_5496_(SoundEvents.f_243764_, 0.5F, 0);
	}

	protected void playDeathSound() {
		this.m_5496_(SoundEvents.f_12363_, 0.5F, 0.1F);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The handlers run on the server side only, in this order, so a target picked this tick
		// gets the speed boost on the same tick. A target dropped by decay keeps its modifiers
		// until the next tick's handleSpeedBoost.
		if (!this.m_9236_().f_46443_) {
			handleAggressionLogic();
			handleAttackLogic();
			handleSpeedBoost();
			handleImmobile();
			handleDistanceDecay();
		}
	}

	// Drops the target once it has stayed beyond DECAY_DISTANCE for DECAY_TICKS
	private void handleDistanceDecay() {
		net.minecraft.world.entity.LivingEntity target = this.m_5448_();
		if (target != null) {
			double distSqr = this.m_20280_(target);
			double decayDistSqr = DECAY_DISTANCE * DECAY_DISTANCE;

			if (distSqr > decayDistSqr) {
				// The first far tick only records the time; the drop comes DECAY_TICKS later. For
				// example, first seen far at tick 1000, it is dropped at tick 1100 if it is still
				// far.
				if (distExceededTime == -1) {
					distExceededTime = this.m_9236_().m_46467_();
				} else if (this.m_9236_().m_46467_() - distExceededTime >= DECAY_TICKS) {
					this.m_6710_(null);
					distExceededTime = -1;
				}
			} else {
				// Coming back within range resets the timer, so the 100 far ticks must run without
				// a break.
				distExceededTime = -1;
			}
		} else {
			distExceededTime = -1;
		}
	}

	/**
	 * Before immobileEndTime, adds the zero-speed modifier once and calls m_26573_ on the
	 * navigation every tick, so goals cannot carry the mob along. Afterwards it removes the
	 * modifier by id on every tick.
	 */
	private void handleImmobile() {
		if (this.m_9236_().m_46467_() < this.immobileEndTime) {
			if (!this.m_21051_(Attributes.f_22279_).m_22109_(ATTACK_IMMOBILE)) {
				this.m_21051_(Attributes.f_22279_).m_22118_(ATTACK_IMMOBILE);
			}
			this.m_21573_().m_26573_();
		} else {
			this.m_21051_(Attributes.f_22279_).m_22120_(ATTACK_IMMOBILE_ID);
		}
	}

	/**
	 * Adds both modifiers only when they are missing and a target exists, and removes both by id
	 * as soon as there is none.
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
	 * Returns at once while a target is held, so the mob never switches to a closer player.
	 * Otherwise it scans players in the bounding box grown by the follow attribute and skips any
	 * that is not a ServerPlayer in survival. It takes the first one within AGGRO_RANGE that
	 * m_142582_ accepts, so list order, not distance, decides between several candidates.
	 */
	private void handleAggressionLogic() {
		if (this.m_5448_() != null) {
			return;
		}

		AABB searchBox = this.m_20191_().m_82400_(this.m_21133_(Attributes.f_22277_));
		for (Player player : this.m_9236_().m_45976_(Player.class, searchBox)) {
			if (!(player instanceof ServerPlayer sp) || sp.f_8941_.m_9290_() != GameType.SURVIVAL) {
				continue;
			}

			double distSqr = this.m_20280_(player);
			if (distSqr < AGGRO_RANGE * AGGRO_RANGE && this.m_142582_(player)) {
				this.m_6710_(player);
				break;
			}
		}
	}

	/**
	 * Drives a swing that AreaAttackGoal started. After ATTACK_WINDUP_TICKS it hits once;
	 * HAS_ATTACKED stops later ticks from hitting again. After ATTACK_DURATION_TICKS it clears
	 * SWINGING and sets the animation back to "undefined", which attackingPredicate treats as
	 * nothing to play.
	 */
	private void handleAttackLogic() {
		if (this.isSwinging()) {
			long elapsedTicks = this.m_9236_().m_46467_() - this.attackStartTime;

			if (elapsedTicks >= ATTACK_WINDUP_TICKS && !this.hasAttacked()) {
				performAreaAttack();
				setHasAttacked(true);
			}

			if (elapsedTicks >= ATTACK_DURATION_TICKS) {
				this.setSwinging(false);
				this.setAnimation("undefined");
			}
		}
	}

	private void performAreaAttack() {
		// Deals 10.0 to every other living entity in the bounding box grown by 5 on each side that
		// passes m_6084_, so mobs near the target are hit as well.
		AABB attackBox = this.m_20191_().m_82400_(5.0);
		for (net.minecraft.world.entity.LivingEntity entity : this.m_9236_().m_6443_(net.minecraft.world.entity.LivingEntity.class,
				attackBox, e -> e != this && e.m_6084_())) {
			entity.m_6469_(this.m_269291_().m_269333_(this), 10.0F);
		}
	}

	protected void m_6677_(DamageSource source) {
		this.m_5496_(SoundEvents.f_215763_, this.m_6121_(), 0.1F);
	}

	// Only players in survival mode can become a target
	@Override
	public void m_6710_(@Nullable net.minecraft.world.entity.LivingEntity target) {
		// Non-player targets, including null, go straight to super.
		if (target instanceof Player player
				&& (!(player instanceof ServerPlayer sp) || sp.f_8941_.m_9290_() != GameType.SURVIVAL)) {
			return;
		}
		super.m_6710_(target);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// A player for whom m_6144_ is true mounts the mob if it has no passengers; otherwise the
		// default interaction applies.
		if (player.m_6144_() && this.m_20197_().isEmpty()) {
			player.m_20329_(this);
			return InteractionResult.SUCCESS;
		}
		return super.m_6071_(player, hand);
	}

	@Override
	public void m_19956_(Entity passenger, Entity.MoveFunction callback) {
		// Places each of its passengers straight above its own position, at m_6048_ plus the
		// passenger's own offset.
		if (this.m_20363_(passenger)) {
			double passengerY = this.m_20186_() + this.m_6048_() + passenger.m_6049_();
			callback.m_20372_(passenger, this.m_20185_(), passengerY, this.m_20189_());
		}
	}

	@Override
	public double m_6048_() {
		// Ride height sits 0.2 below the value from m_20192_.
		return (double) this.m_20192_() - 0.2d;
	}

	public boolean canBeRiddenInWater() {
		return true;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Calls m_6210_ after every base tick.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Every pose uses the base dimensions scaled by 2.5.
		return super.m_6972_(pose).m_20388_(2.5f);
	}

	public static void init() {
	}

	/**
	 * The 0.3 speed here is the value that AGGRESSIVE_SPEED_BOOST adds to and ATTACK_IMMOBILE
	 * multiplies to zero.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 14);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}

	/**
	 * Plays idle when the mob is not moving and the limb swing is within ±0.15, walk otherwise.
	 * Any procedure name stops this controller, so it does not compete with the procedure
	 * controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return PlayState.STOP;
	}

	/**
	 * While swinging, plays the synced animation name once unless it is "undefined"; it returns
	 * CONTINUE in every other case too.
	 */
	private PlayState attackingPredicate(AnimationState event) {
		if (this.isSwinging()) {
			String animation = this.getSyncedAnimation();
			if (!animation.equals("undefined"))
				return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last procedure name seen by procedurePredicate; a change from it forces a controller reset.
	 */
	String prevAnim = "empty";

	/**
	 * When the controller has stopped or the name has changed, it plays the procedure animation,
	 * resetting first on a change so a new name starts from the beginning. If the controller has
	 * stopped, it sets the name back to "empty". With "empty" it records that and stops.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty")
				&& event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!animationprocedure.equals(this.prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		this.prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts death ticks and removes the entity exactly on the 20th, then calls m_21226_.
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

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers, each with a 4-tick transition and driven by one of the predicates
		// above.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	// Ground navigation whose node evaluator can open doors and uses plain node distance as cost
	@Override
	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level) {
			@Override
			protected PathFinder m_5532_(int maxVisitedNodes) {
				// Each call builds a fresh WalkNodeEvaluator with m_77351_(true) and stores it in
				// f_26508_, so the navigation and the path finder share it.
				this.f_26508_ = new WalkNodeEvaluator();
				this.f_26508_.m_77351_(true);
				return new PathFinder(this.f_26508_, maxVisitedNodes) {
					@Override
					protected float m_214208_(Node from, Node to) {
						// The cost of an edge is just the distance between the two nodes from
						// m_230613_.
						return from.m_230613_(to);
					}
				};
			}
		};
	}

	/**
	 * Replaces the single melee hit with the start of a timed swing; the owning mob must be a
	 * TurtletonEntity, since f_25540_ is cast to it.
	 */
	private static class AreaAttackGoal extends MeleeAttackGoal {
		private static final int COOLDOWN_TICKS = 40;
		private long nextAttackTime;

		public AreaAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
			super(mob, speed, followEvenIfNotSeen);
		}

		@Override
		protected void m_6739_(net.minecraft.world.entity.LivingEntity target, double distToEnemySqr) {
			double reach = this.m_6639_(target);
			if (distToEnemySqr <= reach && this.m_25565_() <= 0
					&& this.f_25540_.m_9236_().m_46467_() >= this.nextAttackTime) {
				this.m_25563_();
				this.nextAttackTime = this.f_25540_.m_9236_().m_46467_() + this.m_25566_();
				((TurtletonEntity) this.f_25540_).setSwinging(true);
				((TurtletonEntity) this.f_25540_).setAttackStartTime(this.f_25540_.m_9236_().m_46467_());
				((TurtletonEntity) this.f_25540_).setHasAttacked(false);
				((TurtletonEntity) this.f_25540_).setAnimation("attack");
				((TurtletonEntity) this.f_25540_).immobileEndTime = this.f_25540_.m_9236_().m_46467_()
						+ 20L;
			}
		}

		@Override
		protected int m_25566_() {
			return COOLDOWN_TICKS;
		}

		@Override
		protected double m_6639_(net.minecraft.world.entity.LivingEntity entity) {
			// Squared reach, compared with squared distance. For example, an own width of 2.0 and
			// a target width of 0.6 give (2.0*1.25)^2 + 0.6 = 6.85.
			return this.f_25540_.m_20205_() * 1.25f * this.f_25540_.m_20205_() * 1.25f + entity.m_20205_();
		}
	}

	/**
	 * Random looking only starts and continues while the mob has no target.
	 */
	private static class CustomLookAroundGoal extends RandomLookAroundGoal {
		private final TurtletonEntity turtleton;

		public CustomLookAroundGoal(TurtletonEntity turtleton) {
			super(turtleton);
			this.turtleton = turtleton;
		}

		@Override
		public boolean m_8036_() {
			return turtleton.m_5448_() == null && super.m_8036_();
		}

		@Override
		public boolean m_8045_() {
			return turtleton.m_5448_() == null && super.m_8045_();
		}
	}
}
