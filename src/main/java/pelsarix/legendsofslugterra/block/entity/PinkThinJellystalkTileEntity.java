package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.block.PinkThinJellystalkBlock;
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
 * The animated model of one jelly stalk segment.
 */
public class PinkThinJellystalkTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The block's BLOCKSTATE as last seen by the animation predicate; the GeoModel picks the stalk
	 * part (bottom, middle, top or single) from it.
	 */
	public int blockstateNew = 0;

	public PinkThinJellystalkTileEntity(BlockPos pos, BlockState state) {
		super(SlugterraModBlockEntities.PINK_THIN_JELLYSTALK.get(), pos, state);
	}

	/**
	 * ANIMATION 0 loops "0"; any other value plays the animation named after it once.
	 */
	private PlayState animationPredicate(AnimationState<PinkThinJellystalkTileEntity> event) {
		this.blockstateNew = this.m_58900_().m_61143_(PinkThinJellystalkBlock.BLOCKSTATE);
		int anim = this.m_58900_().m_61143_(PinkThinJellystalkBlock.ANIMATION);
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
}
