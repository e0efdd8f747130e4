/*
 * Defines a fence block whose connection logic comes from FenceBlock, with fire hooks that give
 * the same answer everywhere.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LilacFenceBlock extends FenceBlock {
	public LilacFenceBlock() {
		// The builder chain is evaluated once, when the block is constructed, so every placed
		// fence shares these properties.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60988_()
				.m_280606_());
	}

	/**
	 * Returns 1 whatever the state or side, so fire treats each fence piece alike.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}
}
