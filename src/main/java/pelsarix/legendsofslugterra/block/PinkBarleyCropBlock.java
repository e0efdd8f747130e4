/*
 * This crop accepts more ground than CropBlock does. m_6266_ first asks the parent and, only if
 * the parent refuses, compares the ground state with the mod's rocky farmland block, which is
 * fetched from its registry holder on each call.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class PinkBarleyCropBlock extends CropBlock {
	public PinkBarleyCropBlock() {
		// This is the same property chain as the mod's bush plants, with one extra m_60977_ call
		// added before the push reaction.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60977_().m_278166_(PushReaction.DESTROY));
	}

	/**
	 * It grows on rocky farmland as well as on farmland.
	 */
	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		// The || short-circuits, so the registry lookup runs only for ground that CropBlock
		// rejects.
		return super.m_6266_(groundState, worldIn, pos) || groundState.m_60713_(SlugterraModBlocks.ROCKY_FARMLAND.get());
	}
}
