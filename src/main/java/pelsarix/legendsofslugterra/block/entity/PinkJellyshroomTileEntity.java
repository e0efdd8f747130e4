/*
 * Animates a pink jelly shroom with GeckoLib based on its block. The one controller invokes
 * animationPredicate, which reads the block's ANIMATION value on each call and turns it into a
 * looping or once-played animation. The block entity stores only its animation cache, so the
 * block's ANIMATION value is the single input that decides the animation.
 */
package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.block.PinkJellyshroomBlock;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The animated model of a jelly shroom.
 */
public class PinkJellyshroomTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public PinkJellyshroomTileEntity(BlockPos pos, BlockState state) {
		super(SlugterraModBlockEntities.PINK_JELLYSHROOM.get(), pos, state);
	}

	/**
	 * ANIMATION 0 loops "0"; any other value plays the animation named after it once.
	 */
	private PlayState animationPredicate(AnimationState<PinkJellyshroomTileEntity> event) {
		// Taken from the block on every call, so updates to ANIMATION show up the next time the
		// controller asks.
		int anim = this.m_58900_().m_61143_(PinkJellyshroomBlock.ANIMATION);
		if (anim == 0) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
		} else {
			// anim + "" forms the animation name; ANIMATION 2, for example, plays "2" one time.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(anim + ""));
		}
		// CONTINUE keeps the controller going after a one-shot animation has played out.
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
}
