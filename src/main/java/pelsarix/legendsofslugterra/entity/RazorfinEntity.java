/*
 * Defines a fish whose pathfinding is bound to water, with a panic goal ranked above water
 * wandering. Synced data carries a bucket flag, an animation string and a texture key, and the
 * bucket flag is also saved to and loaded from NBT under FromBucket. Two GeckoLib controllers
 * share the plain animationprocedure field: while it holds "empty" the movement controller loops
 * swim, and any other name is played once by the procedure controller and then cleared. Bucket
 * pickup and bucket data go through Bucketable's static helpers.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.WaterWanderGoal;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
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

/**
 * A fish that flees when hurt and can be caught in a bucket. It spawns by day as freely as by
 * night.
 */
public class RazorfinEntity extends SlugterraWaterMob implements GeoEntity, Bucketable {
	/**
	 * Defaults to false in m_8097_, so a fish counts as wild until m_27497_ or loaded NBT sets it.
	 */
	public static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(RazorfinEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Defaults to "undefined"; the animation predicates never read it and use animationprocedure
	 * instead.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RazorfinEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RazorfinEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of a one-shot animation; "empty" is the sentinel both predicates test for. As a plain
	 * field it is not synced, and procedurePredicate sets it back to "empty" once the animation
	 * ends.
	 */
	public String animationprocedure = "empty";
	/**
	 * Last name procedurePredicate saw; a mismatch forces a controller reset so a new name starts
	 * from its first frame.
	 */
	private String prevAnim = "empty";

	public RazorfinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.RAZORFIN.get(), world);
	}

	public RazorfinEntity(EntityType<RazorfinEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 1;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(FROM_BUCKET, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "razorfin");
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
		// Priority 1 outranks wandering at 4, so panicking at speed 1.5 takes over from the wander
		// goal.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5));
		this.f_21345_.m_25352_(4, new WaterWanderGoal(this, 1));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("FromBucket", this.m_27487_());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Saves without the FromBucket key keep the false default from m_8097_.
		if (compound.m_128441_("FromBucket"))
			this.m_27497_(compound.m_128471_("FromBucket"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.6);
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Returning STOP while a one-shot is pending halts the swim loop, so the procedure controller
	 * plays alone.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
		}
		return PlayState.STOP;
	}

	/**
	 * Because && binds tighter than ||, a name is played when it differs from prevAnim or when the
	 * controller has stopped. Example: animationprocedure set to "spin" with prevAnim "empty"
	 * matches the second clause, so the controller is reset and given spin, and prevAnim becomes
	 * "spin". While spin runs unchanged, neither clause holds and CONTINUE is returned. Once the
	 * controller reports STOPPED, the branch runs again, the inner check clears the field, the
	 * final assignment copies "empty" into prevAnim, and the next call returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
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
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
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
		Bucketable.m_148822_(this, bucketStack);
	}

	@Override
	public void m_142278_(CompoundTag tag) {
		Bucketable.m_148825_(this, tag);
	}

	@Override
	public ItemStack m_28282_() {
		return new ItemStack(SlugterraModItems.RAZORFIN_BUCKET.get());
	}

	@Override
	public SoundEvent m_142623_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.axolotl.splash"));
	}

	@Override
	public InteractionResult m_6071_(Player player_, InteractionHand hand_) {
		// orElse evaluates its argument first, so super.m_6071_ runs on every interaction; its
		// result is used only when bucket pickup yields nothing.
		return Bucketable.m_148828_(player_, hand_, this).orElse(super.m_6071_(player_, hand_));
	}
}
