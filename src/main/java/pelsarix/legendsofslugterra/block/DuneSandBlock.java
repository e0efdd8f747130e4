/*
 * Unlike the stone blocks here, the properties are only m_60913_(0.5f, 0.5f), with no SoundType
 * and no m_60999_ call. Its m_7753_ still returns a constant 15 for any state and position.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The sand a Sand Angler shot leaves under it.
 */
public class DuneSandBlock extends Block {
	public DuneSandBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0.5f, 0.5f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
