/*
 * Slab block with a properties chain (SoundType.f_56736_, floats 2.0f and 3f, m_60988_) and fire
 * hooks that return 1 for every state and face.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DuskSlabBlock extends SlabBlock {
	public DuskSlabBlock() {
		// Unlike the chains of the fence, gate and pressure plate that return 1 from the same fire
		// hooks, this chain stops at m_60988_ without m_280606_.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0f, 3f).m_60988_());
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 1;
	}
}
