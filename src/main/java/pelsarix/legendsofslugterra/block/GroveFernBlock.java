package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class GroveFernBlock extends BushBlock {
	public GroveFernBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_278166_(PushReaction.DESTROY));
	}

	/**
	 * Besides the ground the parent accepts, it grows on rocky grass, grassy deepslate and rocky dirt,
	 * the floors the grass bone-meal tables place plants on.
	 */
	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		return super.m_6266_(groundState, worldIn, pos) || groundState.m_60713_(SlugterraModBlocks.ROCKY_GRASS.get())
				|| groundState.m_60713_(SlugterraModBlocks.GRASSY_DEEPSLATE.get()) || groundState.m_60713_(SlugterraModBlocks.ROCKY_DIRT.get());
	}
}
