/*
 * Defines a water mob animated through GeckoLib that can be caught in a bucket. Synced data holds
 * a from-bucket flag, a texture name chosen at spawn from four colours, and an animation string;
 * the texture is carried through save data and the bucket item's tag. Movement uses water-bound
 * navigation, FishMoveControl and an overridden `m_7023_`. Its goals panic, avoid players and
 * target a player who hurt it. When one driftling is hurt by a living source, nearby driftlings
 * that have a PanicGoal have that attacker passed to `m_6703_`. The plain `animationprocedure`
 * field drives both animation controllers, with "empty" meaning idle.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.WaterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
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

public class DriftlingEntity extends SlugterraWaterMob implements GeoEntity, Bucketable {

	/**
	 * All three keys are public, so code outside the class can read or write them through
	 * `f_19804_` directly.
	 */
	public static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(DriftlingEntity.class,
			EntityDataSerializers.f_135035_);
		public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(DriftlingEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(DriftlingEntity.class,
			EntityDataSerializers.f_135030_);
			private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
			/**
			 * Not synced, and separate from the ANIMATION key; both predicates treat "empty" as
			 * having no one-shot animation queued.
			 */
			public String animationprocedure = "empty";

	public DriftlingEntity(EntityType<? extends DriftlingEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		// Clears the path penalty value for `BlockPathTypes.WATER` so the navigator will route
		// through water.
		this.m_21441_(BlockPathTypes.WATER, 0);
		// Replaces the default controller, so path following moves through FishMoveControl's
		// `m_8126_`.
		this.f_21342_ = new FishMoveControl(this);
	}

	public DriftlingEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the main constructor so packet-spawned instances get the same movement
		// setup.
		this(SlugterraModEntities.DRIFTLING.get(), world);
	}
	

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(FROM_BUCKET, false);
		// A driftling that never goes through `m_6518_` keeps this blue texture; spawns that do go
		// through it replace the value with a random colour.
		this.f_19804_.m_135372_(TEXTURE, "driftling_blue");
		// "undefined" is distinct from the "empty" idle value that the animation predicates test.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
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
	protected PathNavigation m_6037_(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win when goals compete: panic (1) beats fleeing players within 8 blocks at
		// speeds 1.2/1.6 (2), which beats wandering (4).
		this.f_21345_.m_25352_(4, new WaterWanderGoal(this, 1));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5));
		this.f_21345_.m_25352_(2, new AvoidEntityGoal(this, Player.class, (float) 8, 1.2, 1.6));
		// The only target goal; it never searches for players on its own.
		this.f_21346_.m_25352_(1, new DriftlingAlertGoal(this));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of type `f_268722_` is refused before super runs, so it never applies.
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		boolean wasHurt = super.m_6469_(source, amount);
		// When hurt by a living attacker, make nearby driftlings panic too
		if (wasHurt && !this.m_9236_().f_46443_ && source.m_7639_() instanceof LivingEntity attacker) {
			// The box is the bounding box grown by 16 on every side; the result includes this
			// driftling itself.
			List<DriftlingEntity> nearby = this.m_9236_().m_45976_(DriftlingEntity.class, this.m_20191_().m_82400_(16));
			for (DriftlingEntity ally : nearby) {
				// A driftling without a PanicGoal is skipped; `findFirst` means `m_6703_` is
				// called at most once per driftling even if it has several.
				ally.f_21345_.m_148105_().stream()
						.filter(wrappedGoal -> wrappedGoal.m_26015_() instanceof PanicGoal)
						.findFirst().ifPresent(wrappedGoal -> ally.m_6703_(attacker));
			}
		}
		return wasHurt;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21644_;
	}

	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Looks the sound up by name in the registry on every call rather than holding a
		// reference.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.fish.swim")),
				0.15f, 1);
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.cod.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.cod.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saves the texture and the bucket flag alongside the parent's data.
		compound.m_128359_("Texture", getTexture());
		compound.m_128379_("FromBucket", this.m_27487_());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Only keys that are present are applied, so a tag without them leaves the synced defaults
		// in place.
		if (compound.m_128441_("Texture"))
			setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("FromBucket"))
			this.m_27497_(compound.m_128471_("FromBucket"));
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the parent's dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		if (this.m_21515_() && this.m_20069_()) {
			// Under its own control in water: accelerate 0.01 along the input, move, then keep 90%
			// of the velocity.
			this.m_19920_(0.01f, travelVector);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9));
			// With no `m_5448_`, it adds a downward 0.005 each tick, the same amount
			// FishMoveControl adds upward while in water.
			if (this.m_5448_() == null) {
				this.m_20256_(this.m_20184_().m_82520_(0, -0.005, 0));
			}
		} else {
			super.m_7023_(travelVector);
		}
	}

	@Override
	public void m_8107_() {
		// On ground outside water it jumps: 0.4 up plus a random sideways push in [-0.05, 0.05). A
		// float of 0.75 gives (1.5 - 1) * 0.05 = 0.025.
		if (!this.m_20069_() && this.m_20096_() && this.f_19863_) {
			this.m_20256_(this.m_20184_().m_82520_(((this.f_19796_.m_188501_() * 2.0F) - 1.0F) * 0.05F, 0.4F,
					((this.f_19796_.m_188501_() * 2.0F) - 1.0F) * 0.05F));
			this.m_6853_(false);
			this.f_19812_ = true;
			this.m_5496_(this.getFlopSound(), this.m_6121_(), this.m_6100_());
		}
		super.m_8107_();
	}

	protected SoundEvent getFlopSound() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.cod.flop"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
	@Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		super.m_6518_(level, difficulty, reason, spawnDataIn, dataTag);
		String[] colors = { "blue", "red", "yellow", "green" };
		// Picks one of the four colours evenly; index 2 gives "driftling_yellow".
		this.setTexture("driftling_" + colors[this.f_19796_.m_188503_(colors.length)]);
		if (reason == MobSpawnType.BUCKET) {
			this.m_27497_(true);
		}
		// Returns the incoming spawn data, not the value super returned.
		return spawnDataIn;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The value set for `f_22279_` is the one FishMoveControl multiplies by the requested
		// speed.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.6);
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 0.6);
		return builder;
	}

	/**
	 * Targets only the player given by the mob's `m_21188_`; it sets `f_26050_` directly instead
	 * of running the parent's search.
	 */
	private static class DriftlingAlertGoal extends NearestAttackableTargetGoal<Player> {

		public DriftlingAlertGoal(DriftlingEntity mob) {
			super(mob, Player.class, false);
		}

		@Override
		public boolean m_8036_() {
			LivingEntity attacker = f_26135_.m_21188_();
			if (attacker instanceof Player) {
				this.f_26050_ = attacker;
				return true;
			}
			return false;
		}

	}

	private static class FishMoveControl extends MoveControl {
		private final DriftlingEntity fish;

		FishMoveControl(DriftlingEntity fish) {
			super(fish);
			this.fish = fish;
		}

		public void m_8126_() {
			if (this.fish.m_20069_()) {
				// Adds a steady upward 0.005 whenever in water, before any path handling.
				this.fish.m_20256_(this.fish.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
			}

			if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.fish.m_21573_().m_26571_()) {
				// The speed moves one eighth of the way toward the requested value each tick: from
				// 0 toward 0.6 it becomes 0.075.
				float speed = (float) (this.f_24978_
						* this.fish.m_21133_(Attributes.f_22279_));
				this.fish.m_7910_(Mth.m_14179_(0.125F, this.fish.m_6113_(), speed));
				double dx = this.f_24975_ - this.fish.m_20185_();
				double dy = this.f_24976_ - this.fish.m_20186_();
				double dz = this.f_24977_ - this.fish.m_20189_();
				// Because dy is non-zero, distance is positive, so the division is safe. With dy
				// 3, distance 5 and speed 0.075, vertical speed grows by 0.0045.
				if (dy != 0.0D) {
					double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
					this.fish.m_20256_(this.fish.m_20184_()
							.m_82520_(0.0D, (double) this.fish.m_6113_() * (dy / distance) * 0.1D, 0.0D));
				}

				if (dx != 0.0D || dz != 0.0D) {
					// `m_14136_` gives the angle in radians, which is converted to degrees and
					// offset by -90. The turn is capped at 90 degrees per tick, and the body yaw
					// is set to match.
					float yaw = (float) (Mth.m_14136_(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F;
					this.fish.m_146922_(this.m_24991_(this.fish.m_146908_(), yaw, 90.0F));
					this.fish.f_20883_ = this.fish.m_146908_();
				}
			} else {
				// With no active move-to operation, or once the navigator reports done, the speed
				// drops to 0.
				this.fish.m_7910_(0.0F);
			}
		}
	}

	private PlayState movementPredicate(AnimationState event) {
		// Loops "swim" only while no procedure animation is queued, and stops the movement
		// controller otherwise.
		if (animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
		}
		return PlayState.STOP;
	}

	/**
	 * The last value the procedure controller saw, used to detect when `animationprocedure`
	 * changes.
	 */
	private String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// `&&` binds tighter than `||`: the branch runs for a queued animation whose controller
		// has stopped, or for a queued animation that differs from the previous one.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
			// Resets only on a change, so the same animation that is still running is not
			// restarted.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// When the one-shot finishes, the field goes back to "empty", which lets the movement
			// controller resume "swim".
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use 4 as the transition length, so switching between swim and a
		// procedure animation blends rather than cuts.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public boolean m_27487_() {
		return this.f_19804_.m_135370_(FROM_BUCKET);
	}

	@Override
	public void m_27497_(boolean fromBucket) {
		this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
	}

	@Override
	public void m_6872_(ItemStack bucketStack) {
		// After the standard bucket data is written, the texture is added to the stack's tag;
		// `m_142278_` reads it back when the driftling is released.
		Bucketable.m_148822_(this, bucketStack);
		CompoundTag compoundnbt = bucketStack.m_41784_();
		compoundnbt.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_142278_(CompoundTag tag) {
		Bucketable.m_148825_(this, tag);
		if (tag.m_128441_("Texture"))
			this.setTexture(tag.m_128461_("Texture"));
	}

	@Override
	public ItemStack m_28282_() {
		return new ItemStack(SlugterraModItems.DRIFTLING_BUCKET.get());
	}

	@Override
	public SoundEvent m_142623_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.axolotl.splash"));
	}

	@Override
	public InteractionResult m_6071_(Player player_,
			InteractionHand hand_) {
		// Bucket handling is tried first, and the parent's interaction result is used when it
		// returns nothing.
		return Bucketable.m_148828_(player_, hand_, this).orElse(super.m_6071_(player_, hand_));
	}

	@Override
	public boolean m_8023_() {
		// A driftling from a bucket is also covered by `m_8023_`.
		return super.m_8023_() || this.m_27487_();
	}

	@Override
	public boolean m_6785_(double distance) {
		// Returns false when the driftling is from a bucket or `m_8077_` is true; only otherwise
		// does the parent decide by distance.
		return !this.m_27487_() && !this.m_8077_() && super.m_6785_(distance);
	}
}
