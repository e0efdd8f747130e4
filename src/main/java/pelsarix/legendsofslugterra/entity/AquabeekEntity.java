/*
 * Defines the aquabeek slug, a SlugEntity with Geckolib animations that walks on land and swims in
 * water. Natural, chunk-generation and spawn-egg spawns get a random configured variant, and the
 * synced data defaults give it the aquabeek texture and fixed damage, knockback and speed values.
 * In water, travel applies its own damped movement, turns the yaw toward the direction of motion
 * and adds a slight sink. The per-tick step then eases the body toward that yaw and now and then
 * nudges the slug upward, which offsets the sink. Navigation uses SimpleAmphibiousNavigation with
 * water given no path cost, and air is refilled to 400 on every increase.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugWanderGoal;
import pelsarix.legendsofslugterra.ThuggletChangeGoal;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.ai.SimpleAmphibiousNavigation;
import pelsarix.legendsofslugterra.ai.SlugHerdPanicGoal;
import pelsarix.legendsofslugterra.entity.ai.AvoidTamedSlugHoundGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class AquabeekEntity extends SlugEntity implements GeoEntity {

	/**
	 * Client-side constructor used with the Forge spawn packet; it delegates to the typed
	 * constructor with the registered AQUABEEK type, so both paths share one setup.
	 */
	public AquabeekEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.AQUABEEK.get(), world);
	}

	public AquabeekEntity(EntityType<AquabeekEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6F);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// Super runs first so the base spawn setup is done before the variant replaces the default
		// texture values.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		// Other spawn reasons, such as commands, keep the defaults from the synced data, as does a
		// null result from the variant lookup.
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			VariantResult variant = VariantConfig.GetRandomVariant("aquabeek", world.m_7654_());
			if (variant != null) {
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);
			}
		}
		return spawnData;
	}

	public static void init() {}

	/**
	 * Starts from the TamableAnimal base attributes and overrides them: movement speed 0.25, swim
	 * speed 0.45, value 10, several zeros, 16 and 0.5.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = TamableAnimal.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25D);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 0.45D);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0D);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22288_, 0.5);
		return builder;
	}

	@Override
	protected void m_8097_() {
		// Super defines the shared keys first; the following calls then set this slug's defaults
		// for the inherited TEXTURE and combat keys.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "aquabeek");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}

	@Override
	protected void m_8099_() {
		// Lower numbers win when goals compete, so avoiding the tamed hound at 0 takes priority
		// over wandering at 1 and panicking at 5.
		this.f_21345_.m_25352_(0, new AvoidTamedSlugHoundGoal(this));
		this.f_21345_.m_25352_(1, new SlugWanderGoal(this, 0.6D));
		this.f_21345_.m_25352_(5, new SlugHerdPanicGoal(this, 0.8D));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new ThuggletChangeGoal(this));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		if (this.m_20072_()) {
			// Turn the body gradually towards the facing direction while in water
			float maxTurn = 5.0F;
			// Wrapping keeps the difference within -180..180, so a yaw of 10 against a body of 350
			// gives 20 rather than -340.
			float deltaYaw = Mth.m_14177_(this.m_146908_() - this.f_20883_);
			// The body turns at most 5 degrees per tick; with yaw 90 and body 70 the difference is
			// 20, so the body moves to 75, and once within 5 degrees it snaps to the yaw.
			if (Math.abs(deltaYaw) > maxTurn) {
				this.f_20883_ += Mth.m_14036_(deltaYaw, -maxTurn, maxTurn);
			} else {
				this.f_20883_ = this.m_146908_();
			}
			this.m_5616_(this.f_20883_);

			// Occasional small upward drift
			if (this.f_19796_.m_188503_(40) == 0 && this.m_20184_().f_82480_ < 0.05D) {
				// Roughly one tick in 40, and only while rising slower than 0.05, vertical speed
				// gains between 0.03 and 0.06.
				double upward = 0.03D + this.f_19796_.m_188500_() * 0.03D;
				this.m_20256_(this.m_20184_().m_82520_(0.0D, upward, 0.0D));
			}
		}
	}

	@Override
	protected PlayState movementPredicate(AnimationState event) {
		// Movement animations play only while animationprocedure is "empty"; otherwise this
		// controller stops so another animation can run.
		if (this.animationprocedure.equals("empty")) {
			if (this.m_20072_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
			} else if (!event.isMoving() && ((event.getLimbSwingAmount() > -0.15f) && (event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walking"));
		}
		return PlayState.STOP;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawn packet lets the client build the entity through the packet constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new SimpleAmphibiousNavigation(this, world);
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		if (this.m_20072_()) {
			// In water, movement is applied by hand: input is added at the current speed, the body
			// is moved, and velocity is then damped to 90 percent each tick.
			this.m_19920_(this.m_6113_(), travelVector);

			this.m_6478_(MoverType.SELF, this.m_20184_());

			this.m_20256_(this.m_20184_().m_82490_(0.9D));

			// Rotate towards the direction of horizontal motion
			Vec3 motion = this.m_20184_();
			// Tiny motion is skipped so the slug does not spin toward noise when almost still.
			if (motion.m_82556_() > 1.0E-4D) {
				// atan2 of z over x, in degrees minus 90, gives the facing yaw; motion (0, 0, 1)
				// gives 90 - 90 = 0.
				float targetYaw = (float) (Mth.m_14136_(motion.f_82481_, motion.f_82479_) * (180D / Math.PI)) - 90.0F;

				float yawDiff = Mth.m_14177_(targetYaw - this.m_146908_());
				// Yaw closes 10 percent of the gap per tick; a 40 degree gap turns it by 4.
				this.m_146922_(this.m_146908_() + yawDiff * 0.1F);

				this.f_20883_ = this.m_146908_();
				this.m_5616_(this.m_146908_());
			}

			if (!this.m_20068_()) {
				// Without no-gravity, a 0.005 downward pull per tick gives a slow sink.
				this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
			}
		} else {
			super.m_7023_(travelVector);
		}
	}

	@Override
	protected void m_6119_() {
		super.m_6119_();
	}

	@Override
	public float m_21439_(BlockPathTypes pathType) {
		// Zero cost lets paths go through water as freely as open ground.
		if (pathType == BlockPathTypes.WATER)
			return 0.0F;
		return super.m_21439_(pathType);
	}

	private boolean isNearBottom() {
		// Checks the two blocks directly below (offsets 1 and 2) and reports true at the first
		// solid one.
		for (int i = 1; i < 3; i++) {
			if (this.m_9236_().m_8055_(this.m_20183_().m_6625_(i)).m_280296_())
				return true;
		}
		return false;
	}

	@Override
	public int m_6062_() {
		return 400;
	}

	@Override
	protected int m_7305_(int currentAir) {
		// Any air gain refills straight to the maximum of 400 instead of adding to currentAir.
		return this.m_6062_();
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

}
