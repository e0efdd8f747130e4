/*
 * A tameable GeckoLib mob that works as a timed bomb. Each tick it counts TimeAlive in its
 * persistent data; on the server, once the count reaches 200, it explodes with power 1.5 and calls
 * m_146870_. While the persistent tags hold both TargetUUID and LinkDuration, it is pulled toward
 * that entity, counting LinkDuration down. The link is cleared when it runs out, when the UUID
 * cannot be parsed, or when the level is not a server level. Two animation controllers share
 * animationprocedure and prevAnim to switch between a looping idle and one-shot named animations.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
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

public class BlastipedeBombEntity extends TamableAnimal implements GeoEntity {
	/**
	 * TEXTURE is also saved to NBT under "Texture"; ANIMATION is not saved. The animation
	 * controllers below read the animationprocedure field, not the ANIMATION key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BlastipedeBombEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BlastipedeBombEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Holds the name of a one-shot animation to play, or "empty" for none. procedurePredicate
	 * plays it and sets it back to "empty" when the controller stops. It is a plain field, not
	 * synced data.
	 */
	public String animationprocedure = "empty";
	/**
	 * Holds the last name procedurePredicate saw, used to detect a change and force a controller
	 * reset.
	 */
	private String prevAnim = "empty";
	private boolean exploded = false;
	/**
	 * One static random source is shared by every bomb and used only for the shake-off roll and
	 * the bounce it applies.
	 */
	private static final RandomSource RANDOM = RandomSource.m_216327_();
	

	public BlastipedeBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.BLASTIPEDE_BOMB.get(), world);
	}

	public BlastipedeBombEntity(EntityType<BlastipedeBombEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		}
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The default texture key is "blastipedebomb"; a saved "Texture" tag replaces it on load.
		this.f_19804_.m_135372_(TEXTURE, "blastipedebomb");
		this.f_19804_.m_135372_(ANIMATION, "undefined");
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

	/**
	 * The override has an empty body and no super call, so the parent version does not run.
	 */
	@Override
	protected void m_8099_() {
		
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		
	// Five damage types are refused outright by returning false before the parent sees them; every
	// other source gets normal handling.
	if (source.m_276093_(DamageTypes.f_268631_) ||
        source.m_276093_(DamageTypes.f_268671_) ||
        source.m_276093_(DamageTypes.f_268722_) ||
        source.m_276093_(DamageTypes.f_268450_) ||
        source.m_276093_(DamageTypes.f_268565_) 
       ) 
    { 
        return false;
    
    }
	
	return super.m_6469_(source, amount);
}

@Override
public void m_7380_(CompoundTag compound) {
    super.m_7380_(compound);
    // Only the texture is added to the parent's save data. TimeAlive, Exploded and the link tags
    // live in getPersistentData and are not written here.
    compound.m_128359_("Texture", this.getTexture());
}

@Override
public void m_7378_(CompoundTag compound) {
    super.m_7378_(compound);
    // The guard keeps the m_8097_ default for data saved without the key.
    if (compound.m_128441_("Texture")) {
        this.setTexture(compound.m_128461_("Texture"));
    }
}
@Override
public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
	ItemStack itemstack = sourceentity.m_21120_(hand);
	// The starting result is m_19078_ of the client flag, and every branch below overwrites it.
	InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
	Item item = itemstack.m_41720_();
	// Spawn eggs go straight to the parent handling, whatever the side or owner.
	if (itemstack.m_41720_() instanceof SpawnEggItem) {
		retval = super.m_6071_(sourceentity, hand);
	} else if (this.m_9236_().m_5776_()) {
		// On the client, the result depends only on m_21824_ and m_21830_: m_19078_(true) when
		// both hold, PASS otherwise.
		retval = (this.m_21824_() && this.m_21830_(sourceentity) ? InteractionResult.m_19078_(true) : InteractionResult.PASS);
	} else {
		if (this.m_21824_() && this.m_21830_(sourceentity)) {
			// On the server, when both checks hold, an item with m_41472_ is used only while
			// m_21223_ is below m_21233_. It is consumed through m_142075_ and heals by its
			// m_38744_ value; any other case goes to the parent.
			if (item.m_41472_() && this.m_21223_() < this.m_21233_()) {
				this.m_142075_(sourceentity, hand, itemstack);
				this.m_5634_((float) item.m_41473_().m_38744_());
				retval = InteractionResult.m_19078_(false);
			} else {
				retval = super.m_6071_(sourceentity, hand);
			}
		} else {
			retval = super.m_6071_(sourceentity, hand);
	
			// When the checks fail and the parent returns SUCCESS or CONSUME, m_21530_ is called
			// on this bomb.
			if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
				this.m_21530_();
	
		}
	}
	return retval;
}
@Override
public void m_8119_() {
	// All link and fuse state lives in the persistent tag, so it is read fresh each tick.
	CompoundTag tags = this.getPersistentData();
	// Once Exploded is set, only the parent tick runs, so neither the link nor the fuse can fire
	// again.
	if (tags.m_128471_("Exploded")) {
		super.m_8119_();
		return;
	}
	// Both tags must be present. A link with only one of them is neither followed nor cleared.
	if (tags.m_128441_("TargetUUID") && tags.m_128441_("LinkDuration")) {
		int linkDuration = tags.m_128451_("LinkDuration");
		// A non-positive duration, or a level that is not a ServerLevel, goes to the else branch,
		// which clears both tags.
		if (linkDuration > 0 && this.m_9236_() instanceof ServerLevel serverLevel) {	
  			String targetUUIDStr = tags.m_128461_("TargetUUID");
			Entity target = null;
			// A malformed UUID string throws here and the catch clears the link. The target then
			// stays null, so no pull happens this tick.
			try {
				target = serverLevel.m_8791_(UUID.fromString(targetUUIDStr));
			} catch (IllegalArgumentException e) {
				tags.m_128473_("TargetUUID");
				tags.m_128473_("LinkDuration");
				this.f_19794_ = false;
			}
			// A missing target, or one where m_213877_ holds, skips the pull, but the countdown
			// below still runs.
			if (target != null && !target.m_213877_()) {
				// Aims at the target's position raised by half of m_20206_.
				Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0, 0);
				Vec3 bombPos = this.m_20182_();
				// The bomb-to-target offset goes through m_82541_ and m_82490_(0.22), and the
				// result replaces the current motion on every linked tick.
				Vec3 motion = targetPos.m_82546_(bombPos).m_82541_().m_82490_(0.22);
				this.m_20256_(motion);
				// Shake-off applies only to a living target for which m_20096_ holds.
				if (target instanceof LivingEntity living && living.m_20096_()) {
					double velY = living.m_20184_().f_82480_;
					// The target's vertical velocity must exceed 0.38, and then a roll below 0.1
					// is needed on each qualifying tick.
					if (velY > 0.38) {
						if(RANDOM.m_188501_() < (0.1f)) {
							tags.m_128473_("TargetUUID");
							tags.m_128473_("LinkDuration");
							this.f_19794_ = false;
							// The offsets are added to the current motion. For draws between 0 and
							// 1, the sideways parts fall within ±0.15 and the upward part between
							// 0.25 and 0.4.
							this.m_20256_(this.m_20184_().m_82520_(
								(RANDOM.m_188500_() - 0.5) * 0.3,
								0.25 + RANDOM.m_188500_() * 0.15,
								(RANDOM.m_188500_() - 0.5) * 0.3
							));
							// Plays the vanilla item pickup sound, looked up by name in the Forge
							// sound registry.
							this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.item.pickup")), SoundSource.NEUTRAL, 0.7f, 1.4f);
						}

					}
				}
			}
			// The decrement runs even on the tick of a release or a failed lookup. A duration of 1
			// therefore ends the link this tick: 0 is written, and the check below removes both
			// tags.
			tags.m_128405_("LinkDuration", linkDuration - 1);

			if (linkDuration <= 1) {
				tags.m_128473_("TargetUUID");
				tags.m_128473_("LinkDuration");
				this.f_19794_ = false;
			}
		} else {
			tags.m_128473_("TargetUUID");
			tags.m_128473_("LinkDuration");
			this.f_19794_ = false;
		}
	}
	// TimeAlive counts up once per tick on both sides; only the server acts on it.
	double timeAlive = tags.m_128459_("TimeAlive") + 1;
	tags.m_128347_("TimeAlive", timeAlive);

	// The explosion happens once the count reaches 200, which is 10 seconds at 20 ticks per
	// second.
	if (timeAlive >= 200 && !this.m_9236_().m_5776_()) {
		this.m_9236_().m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.5f, Level.ExplosionInteraction.MOB);
		// Exploded is set before m_146870_ so that any later tick takes the early return at the
		// top. The parent tick below still runs on this tick.
		tags.m_128379_("Exploded", true);
		this.m_146870_();
	}
	super.m_8119_();
	this.m_6210_();
}
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// No offspring is ever produced; null is returned.
		return null;
	}
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}
	public static void init() {
		}
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// These two values replace the defaults from Mob's base builder.
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The idle loop plays only while no named animation is pending. Otherwise this controller
		// stops and the procedure controller takes over.
		if(animationprocedure.equals("empty")) {
		return event.setAndContinue(RawAnimation.begin().thenLoop("animation.blastipedebomb.idle"));
	}
	return PlayState.STOP;
	}
	private PlayState procedurePredicate(AnimationState event) {
		// Starts or restarts when a named animation is set and the controller has stopped, or when
		// the name differs from prevAnim.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			// The reset happens only on a name change, so setting the same name again does not
			// restart it.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// A finished one-shot leaves the controller STOPPED. The name then goes back to
			// "empty" so the idle controller takes over again.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Recording the name here lets the next call tell a new request apart from the one already
		// playing.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// f_20919_ counts up on each call; on the 20th call the entity is removed as KILLED and
		// m_21226_ is called.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and run side by side, dividing the work by
		// whether animationprocedure is "empty".
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
		}
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
