/*
 * A plain block with no state properties or block entity; its property chain passes a SoundType,
 * the float 0.2 and a light function yielding 15, and both overrides answer true and 0 for every
 * state and position.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The glowing core of a green jellyshroom, for decoration.
 */
public class GreenJellyshroomBrainBlock extends Block {
	public GreenJellyshroomBrainBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60978_(0.2f).m_60953_(s -> 15).m_60955_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
