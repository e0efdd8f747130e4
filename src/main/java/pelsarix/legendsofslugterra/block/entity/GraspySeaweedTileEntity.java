package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.block.GraspySeaweedBlock;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The animated model of the graspy seaweed; its ticker ends the attack animation and frees the seaweed
 * once the held entity has left.
 */
public class GraspySeaweedTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public GraspySeaweedTileEntity(BlockPos pos, BlockState state) {
		super(SlugterraModBlockEntities.GRASPY_SEAWEED.get(), pos, state);
	}

	/**
	 * ANIMATION 0 loops "0"; any other value plays the animation named after it once.
	 */
	private PlayState animationPredicate(AnimationState<GraspySeaweedTileEntity> event) {
		int anim = this.m_58900_().m_61143_(GraspySeaweedBlock.ANIMATION);
		if (anim == 0) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
		} else {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(anim + ""));
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::animationPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * The collision procedure marks the seaweed occupied and sets a 10-tick attack timer but does
	 * neither count the timer down nor free the seaweed. Here the timer runs down to ANIMATION 0,
	 * and the seaweed is freed once its occupier is no longer inside the block.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, GraspySeaweedTileEntity blockEntity) {
		if (level.f_46443_)
			return;
		CompoundTag data = blockEntity.getPersistentData();
		if (data.m_128451_("graspySeaweedAnimationTick") > 0) {
			int left = data.m_128451_("graspySeaweedAnimationTick") - 1;
			data.m_128405_("graspySeaweedAnimationTick", left);
			blockEntity.m_6596_();
			if (left == 0)
				level.m_7731_(pos, state.m_61124_(GraspySeaweedBlock.ANIMATION, 0), 3);
		}
		if (data.m_128471_("graspySeaweedOccupied") && !occupierInside(level, pos, data, "graspySeaweedOccupier")) {
			data.m_128379_("graspySeaweedOccupied", false);
			data.m_128473_("graspySeaweedOccupier");
			blockEntity.m_6596_();
		}
	}

	private static boolean occupierInside(Level level, BlockPos pos, CompoundTag data, String key) {
		return data.m_128403_(key) && !level.m_6249_(null, new AABB(pos), e -> e.m_20148_().equals(data.m_128342_(key))).isEmpty();
	}
}
