package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.block.SpiketrapBlock;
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
 * The animated model of the spike trap; its ticker frees the trap once the held entity has left.
 */
public class SpiketrapTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SpiketrapTileEntity(BlockPos pos, BlockState state) {
		super(SlugterraModBlockEntities.SPIKETRAP.get(), pos, state);
	}

	/**
	 * ANIMATION 0 loops "0"; any other value plays the animation named after it once.
	 */
	private PlayState animationPredicate(AnimationState<SpiketrapTileEntity> event) {
		int anim = this.m_58900_().m_61143_(SpiketrapBlock.ANIMATION);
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
	 * The collision procedure marks the trap occupied but never frees it. Once the occupier is no
	 * longer inside the block, the trap is freed and goes back to ANIMATION 0.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, SpiketrapTileEntity blockEntity) {
		if (level.f_46443_)
			return;
		CompoundTag data = blockEntity.getPersistentData();
		if (data.m_128471_("spikeTrapOccupied") && !occupierInside(level, pos, data, "spikeTrapOccupier")) {
			data.m_128379_("spikeTrapOccupied", false);
			data.m_128473_("spikeTrapOccupier");
			blockEntity.m_6596_();
			level.m_7731_(pos, state.m_61124_(SpiketrapBlock.ANIMATION, 0), 3);
		}
	}

	private static boolean occupierInside(Level level, BlockPos pos, CompoundTag data, String key) {
		return data.m_128403_(key) && !level.m_6249_(null, new AABB(pos), e -> e.m_20148_().equals(data.m_128342_(key))).isEmpty();
	}
}
