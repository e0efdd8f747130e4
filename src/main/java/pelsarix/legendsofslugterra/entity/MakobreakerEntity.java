/*
 * Defines a slug entity that behaves differently whenever m_20072_() is true; its own comments
 * treat that branch as water. It picks its spawn variant the same way as the other slug entities,
 * registers five goals, and uses SimpleAmphibiousNavigation, a zero WATER path cost and its own
 * travel logic. In that branch, m_8107_ turns the body toward the m_146908_() yaw by at most 5
 * degrees per call and now and then adds a small upward push. m_7023_ applies the swim input, a
 * 0.9 drag, alignment of yaw with the motion and a slow sink, so both methods change the same
 * rotation and motion fields each tick. The animation predicate chooses swim, idle or walking
 * unless another procedure animation is active.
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

public class MakobreakerEntity extends SlugEntity implements GeoEntity {
	public MakobreakerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.MAKOBREAKER.get(), world);
	}

	public MakobreakerEntity(EntityType<MakobreakerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION || reason == MobSpawnType.SPAWN_EGG) {
			// The variant lookup uses the "makobreaker" key and only runs for NATURAL,
			// CHUNK_GENERATION and SPAWN_EGG spawns; a null result leaves the defaults in place.
			VariantResult variant = VariantConfig.GetRandomVariant("makobreaker", world.m_7654_());

			if (variant != null) {
				setVariant(variant.name);
				setVariantTextureProto(variant.protoTexture);
				setVariantTextureVelo(variant.veloTexture);
				setVariantTextureCapsule(variant.capsuleTexture);
			}
		}
		return spawnData;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The first attribute and the Forge swim speed are both 0.25, so the base rate is the same
		// for both kinds of movement.
		return TamableAnimal.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(ForgeMod.SWIM_SPEED.get(), 0.25).m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22284_, 0)
				.m_22268_(Attributes.f_22281_, 0).m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22288_, 0.5);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "makobreaker");
		this.f_19804_.m_135372_(DATA_Damage, 0);
		this.f_19804_.m_135372_(DATA_Knockback, 0);
		this.f_19804_.m_135372_(DATA_Speed, 1);
	}
	

	@Override
	protected void m_8099_() {
		// A lower number means higher priority, so the goal at priority 0 takes over from
		// wandering at 1 and herd panic at 5 when they need the same controls.
		this.f_21345_.m_25352_(0, new AvoidTamedSlugHoundGoal(this));
		this.f_21345_.m_25352_(1, new SlugWanderGoal(this, 0.6));
		this.f_21345_.m_25352_(5, new SlugHerdPanicGoal(this, 0.8));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new ThuggletChangeGoal(this));
	}

	@Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_20072_()) {
            float maxTurn = 5.0F;
            // Wrapping keeps deltaYaw between -180 and 180, so the body always turns the shorter
            // way round.
            float deltaYaw = Mth.m_14177_(this.m_146908_() - this.f_20883_);
            // Example: a 30-degree gap closes by 5 degrees per call and takes six calls; once the
            // gap is 5 degrees or less, the body snaps straight to the target.
            if (Math.abs(deltaYaw) > maxTurn) {
                this.f_20883_ += Mth.m_14036_(deltaYaw, -maxTurn, maxTurn);
            } else {
                this.f_20883_ = this.m_146908_();
            }
            this.m_5616_(this.f_20883_);
            // About one call in 40, and only while vertical speed is below 0.05, adds an upward
            // push of 0.03 plus up to 0.03 more, which offsets the steady -0.005 sink in m_7023_.
            if (this.f_19796_.m_188503_(40) == 0 && this.m_20184_().f_82480_ < 0.05) {
                double upward = 0.03 + this.f_19796_.m_188500_() * 0.03;
                this.m_20256_(this.m_20184_().m_82520_(0, upward, 0));
            }
        }
    }

	@Override
	protected PlayState movementPredicate(AnimationState event) {
		// While any procedure animation other than "empty" is set, this movement controller stops
		// so the two animations do not compete.
		if (!this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		if (this.m_20072_()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
		}
		// Idle needs both no movement and a limb swing strictly between -0.15 and 0.15; any other
		// case falls through to the walking loop.
		if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("walking"));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	protected PathNavigation m_6037_(Level world) {
	   return new SimpleAmphibiousNavigation(this, world);
	   
	}
	
	@Override
	public void m_7023_(Vec3 travelVector) {
	   if (this.m_20072_()) {
		  // Current movement speed
		  float swimSpeed = this.m_6113_();
		  // The input is applied at the current speed and the entity moves before the 0.9 drag is
		  // applied, so the drag shapes the next tick's motion, not this move.
		  this.m_19920_(swimSpeed, travelVector);
		  this.m_6478_(MoverType.SELF, this.m_20184_());
		  this.m_20256_(this.m_20184_().m_82490_(0.9)); // Water drag
		
		  // Align body rotation with movement
		  Vec3 motion = this.m_20184_();
		  // The threshold on m_82556_() skips alignment when motion is nearly zero, so the yaw is
		  // not taken from a tiny, meaningless direction.
		  if (motion.m_82556_() > 1.0E-4D) {
			  // Get yaw from motion vector
			  float targetYaw = (float)(Mth.m_14136_(motion.f_82481_, motion.f_82479_) * (180D / Math.PI)) - 90F;
		
			  // Smoothly interpolate yaw toward movement direction
			  float yawDiff = Mth.m_14177_(targetYaw - this.m_146908_());
			  // Only a tenth of the wrapped difference is applied per tick: a 90-degree gap
			  // becomes 81, then about 73. Body and head yaw then copy the new yaw.
			  this.m_146922_(this.m_146908_() + yawDiff * 0.1F);
			  this.f_20883_ = this.m_146908_();
			  this.m_5616_(this.m_146908_());
		  }
		
		  // Sink slowly unless gravity is disabled
		  if (!this.m_20068_()) {
			  // The sink is added after moving and after drag, so it first affects the next tick's
			  // movement.
			  this.m_20256_(this.m_20184_().m_82520_(0, -0.005, 0));
		  }
		
	   } else {
		   super.m_7023_(travelVector); // Normal land movement
	   }
	}

	@Override
    protected void m_6119_() {
	   super.m_6119_();
	}

	@Override
	public float m_21439_(BlockPathTypes pathType) {
	   // Only WATER is overridden; every other path type keeps the superclass cost.
	   if (pathType == BlockPathTypes.WATER) {
		   return 0.0F; // Most favored path type
	   }
	   return super.m_21439_(pathType);
	}
	
	private boolean isNearBottom() {
	    // Checks only the block positions 1 and 2 below the current block and returns true on the
	    // first one for which m_280296_() holds.
	    for (int i = 1; i < 3; i++) {
		    if (m_9236_().m_8055_(m_20183_().m_6625_(i)).m_280296_()) {
			   return true;
		    }
	    }
	    return false;
	}
	
	@Override
    public int m_6062_() {
       // m_7305_ returns this same 400, so the air supply is refilled to this value.
       return 400;
    }
	
	protected int m_7305_(int currentAir) {
        return m_6062_(); // always full air
    }
	
	@Override
    public boolean m_6063_() {
	   return false;
	}
}
