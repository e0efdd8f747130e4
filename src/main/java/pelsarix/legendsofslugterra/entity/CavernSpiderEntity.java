/*
 * A spider-like monster that comes in a small and a big variant, rendered and animated through
 * GeckoLib. The server picks the variant once at construction, and the size flag, texture name,
 * climbing bit and an animation string are kept in synced entity data so both sides read the same
 * values. The size flag selects the hitbox, the attribute values, whether a leap goal is added and
 * whether a melee hit also applies an effect. Saving stores the flag and the texture, and loading
 * reapplies them through the same setters. Three animation controllers read the entity's state
 * each frame, and a non-"empty" animationprocedure string overrides the movement loop.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.MonsterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CavernSpiderEntity extends SlugterraMonsterEntity implements GeoEntity {

	/**
	 * The two fixed boxes that m_6972_ picks between by isSmall, whatever the pose.
	 */
	private static final EntityDimensions SMALL_SIZE = EntityDimensions.m_20395_(1.0f, 0.4f);
	private static final EntityDimensions BIG_SIZE = EntityDimensions.m_20395_(3.0f, 1.5f);

	private static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CavernSpiderEntity.class,
			EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CavernSpiderEntity.class,
			EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CavernSpiderEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * A byte of flags of which only bit 0, the climbing bit, is read or written here.
	 */
	private static final EntityDataAccessor<Byte> DATA_CLIMBING = SynchedEntityData.m_135353_(CavernSpiderEntity.class,
			EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Boolean> IS_SMALL = SynchedEntityData.m_135353_(CavernSpiderEntity.class,
			EntityDataSerializers.f_135035_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Latch for attackPredicate: swinging stays true from the first frame f_20913_ is positive
	 * until 7 ticks of level time have passed since lastSwing.
	 */
	private boolean swinging = false;
	private long lastSwing;

	/**
	 * "empty" means no scripted animation. Any other value is played once by the procedure
	 * controller, which sets it back to "empty" when the clip stops, and it silences the movement
	 * controller meanwhile.
	 */
	public String animationprocedure = "empty";

	/**
	 * Builds the entity from a spawn message by delegating to the registered CAVERN_SPIDER type.
	 */
	public CavernSpiderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.CAVERN_SPIDER.get(), world);
	}

	public CavernSpiderEntity(EntityType<CavernSpiderEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 4;
		this.m_21557_(false);
		this.m_274367_(1.0f);
		this.m_21530_();

		// The roll is made only when m_5776_ is false. Otherwise the entity keeps the defaults
		// from m_8097_ (small, empty texture) until synced values arrive.
		if (!world.m_5776_()) {
			// A roll below 0.25 makes the big variant: 0.1 gives big and "cavern_spider", 0.6
			// gives small and "small_cavern_spider".
			boolean isBig = world.f_46441_.m_188501_() < 0.25f;
			setSmall(!isBig);
			setTexture(isBig ? "cavern_spider" : "small_cavern_spider");
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "");
		this.f_19804_.m_135372_(DATA_CLIMBING, (byte) 0);
		this.f_19804_.m_135372_(IS_SMALL, true);
	}

	public boolean isSmall() {
		return this.f_19804_.m_135370_(IS_SMALL);
	}

	/**
	 * Order matters: the flag is written first so that m_6210_ and updateAttributesForSize both
	 * read the new size.
	 */
	public void setSmall(boolean small) {
		this.f_19804_.m_135381_(IS_SMALL, small);
		this.m_6210_();
		this.updateAttributesForSize();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return this.isSmall() ? SMALL_SIZE : BIG_SIZE;
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		// A client learns the size from synced data, so the box is refreshed when the flag arrives.
		if (IS_SMALL.equals(key))
			this.m_6210_();
		super.m_7350_(key);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public boolean isClimbing() {
		byte b = this.f_19804_.m_135370_(DATA_CLIMBING);
		return (b & 1) != 0;
	}

	/**
	 * Only bit 0 changes and the other bits are kept. With b = 5, climbing true leaves 5 and false
	 * gives 5 & -2 = 4.
	 */
	public void setClimbing(boolean climbing) {
		byte b = this.f_19804_.m_135370_(DATA_CLIMBING);
		if (climbing) {
			b = (byte) (b | 1);
		} else {
			b = (byte) (b & -2);
		}
		this.f_19804_.m_135381_(DATA_CLIMBING, b);
	}

	@Override
	protected PathNavigation m_6037_(Level level) {
		return new WallClimberNavigation(this, level);
	}

	@Override
	public boolean m_6147_() {
		return this.isClimbing();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Each server tick copies f_19862_ into the climbing bit, so the bit never outlives the
		// condition by more than one tick.
		if (!this.m_9236_().m_5776_()) {
			this.setClimbing(this.f_19862_);
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Reads the size flag at the time goals are registered, so the leap goal depends on the
		// flag's value at that moment.
		if (this.isSmall()) {
			this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.5F));
		}
		this.f_21345_.m_25352_(3, new CavernSpiderEntity.SpiderAttackGoal(this));
		this.f_21345_.m_25352_(5, new MonsterWanderGoal(this, this.isSmall() ? 0.8d : 0.8d));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new CavernSpiderEntity.SpiderTargetGoal<>(this, Player.class));
		this.f_21346_.m_25352_(3, new CavernSpiderEntity.SpiderTargetGoal<>(this, IronGolem.class));
	}

	/**
	 * Overwrites the defaults from createAttributes on this instance. Small gets 0.45, 6, 2.5 and
	 * 20 and passes 6 to m_21153_; big gets 0.3, 20, 6 and 16 and passes 20.
	 */
	private void updateAttributesForSize() {
		if (this.isSmall()) {
			this.m_21051_(Attributes.f_22279_).m_22100_(0.45d);
			this.m_21051_(Attributes.f_22276_).m_22100_(6.0d);
			this.m_21051_(Attributes.f_22281_).m_22100_(2.5d);
			this.m_21051_(Attributes.f_22277_).m_22100_(20.0d);
			this.m_21153_(6.0f);
		} else {
			this.m_21051_(Attributes.f_22279_).m_22100_(0.3d);
			this.m_21051_(Attributes.f_22276_).m_22100_(20.0d);
			this.m_21051_(Attributes.f_22281_).m_22100_(6.0d);
			this.m_21051_(Attributes.f_22277_).m_22100_(16.0d);
			this.m_21153_(20.0f);
		}
	}

	/**
	 * Type-wide defaults (0.3, 16, 4, 16). Each instance replaces them as soon as setSmall runs.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3d);
		builder = builder.m_22268_(Attributes.f_22276_, 16d);
		builder = builder.m_22268_(Attributes.f_22281_, 4d);
		builder = builder.m_22268_(Attributes.f_22277_, 16d);
		return builder;
	}

	static class SpiderAttackGoal extends MeleeAttackGoal {
		public SpiderAttackGoal(CavernSpiderEntity spider) {
			super(spider, 1.0D, true);
		}

		/**
		 * Strikes only when the distance is within reach and the cooldown is at or below zero. It
		 * resets the cooldown, swings the main hand and then hits, so the next strike waits for
		 * the cooldown again.
		 */
		protected void m_6739_(LivingEntity enemy, double distance) {
			double d0 = this.m_6639_(enemy);
			if (distance <= d0 && this.m_25565_() <= 0) {
				this.m_25563_();
				this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
				this.f_25540_.m_7327_(enemy);
				CavernSpiderEntity spider = ((CavernSpiderEntity) this.f_25540_);
				// Only the big variant poisons its target
				if (!spider.isSmall()) {
					// Effect lasting 100 ticks at amplifier 0, added after the hit.
					enemy.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
				}
			}
		}

		/**
		 * Reach is 4 plus the target's m_20205_. For a value of 0.6 it gives 4.6, which is
		 * compared with the distance value passed to m_6739_.
		 */
		protected double m_6639_(LivingEntity entity) {
			return 4.0D + entity.m_20205_();
		}
	}

	/**
	 * A named subclass that adds nothing; the true passed on is the base goal's third constructor
	 * argument.
	 */
	static class SpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
		public SpiderTargetGoal(CavernSpiderEntity spider, Class<T> entityClass) {
			super(spider, entityClass, true);
		}
	}

	public static void init() {
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21642_;
	}

	public SoundEvent m_7515_() {
		// Looked up by name in the Forge sound registry on every call. A location without a
		// namespace uses "minecraft".
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of type f_268671_ is refused outright with false, before the base class sees it;
		// every other type goes through unchanged.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7601_(BlockState state, Vec3 vec) {
		// The base handling runs for every block state except Blocks.f_50033_.
		if (!state.m_60713_(Blocks.f_50033_))
			super.m_7601_(state, vec);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Writes only the size flag and the texture name, which m_7378_ reads back under the same
		// keys.
		super.m_7380_(tag);
		tag.m_128379_("IsSmall", this.isSmall());
		tag.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Each key is read only if present. A tag without it leaves the value set in the
		// constructor. setSmall fills the health, so the saved health is read again after it.
		if (tag.m_128441_("Texture"))
			this.setTexture(tag.m_128461_("Texture"));
		if (tag.m_128441_("IsSmall"))
			this.setSmall(tag.m_128471_("IsSmall"));
		if (tag.m_128441_("Health"))
			this.m_21153_(tag.m_128457_("Health"));
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	private PlayState movementPredicate(AnimationState<CavernSpiderEntity> event) {
		if (!this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		// The checks run in order: a scripted animation stops this controller, m_5912_ while
		// moving loops "run", and standing with limb swing strictly between -0.15 and 0.15 loops
		// "idle". Anything else, such as standing with a swing of 0.2, loops "walk".
		if (this.m_5912_() && event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		}
		if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
	}

	private PlayState attackPredicate(AnimationState<CavernSpiderEntity> event) {
		if (this.f_20913_ > 0 && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		// A swing begun at level time 100 is cleared once the time reaches 107.
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		// The attack clip starts only when the controller has stopped, so a swing already playing
		// is not restarted. Resetting first lets the same clip play again.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Remembers the last scripted name so the controller is reset only when the name changes, not
	 * on every frame.
	 */
	private String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState<CavernSpiderEntity> event) {
		if (!this.animationprocedure.equals("empty")) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			// Set on every frame while a name is active. Once the one-shot clip reaches STOPPED
			// the field goes back to "empty", and the next frame returns STOP.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			prevAnim = this.animationprocedure;
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
			}
			return PlayState.CONTINUE;
		}
		prevAnim = this.animationprocedure;
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// All three controllers run side by side. Movement blends over 4 ticks, while attack and
		// procedure switch at once.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attack", 0, this::attackPredicate));
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
