/*
 * Stair block built from one chained BlockBehaviour.Properties call, with fixed overrides for
 * m_7325_, m_6724_ and both fire values, none of which read their arguments.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SporewoodStairsBlock extends StairBlock {

	public SporewoodStairsBlock() {
		// The lambda defers reading Blocks.f_50016_ until StairBlock calls the supplier.
		super(() -> Blocks.f_50016_.m_49966_(),
				BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1, 10).m_60988_());
	}

	@Override
	public float m_7325_() {
		// Equals the second argument to m_60913_ in the constructor, but the two values are set
		// separately.
		return 10;
	}
	
	@Override
    public boolean m_6724_(BlockState state) {
        return false;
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
