/*
 * Builds a stair block from StairBlock using a supplier for its base state. It overrides two
 * methods with constants and gives the same fire hook values of 1 as the other scarlet pieces.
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

public class ScarletStairsBlock extends StairBlock {

	public ScarletStairsBlock() {
		// Because the base state is wrapped in a lambda, Blocks.f_50016_.m_49966_() is evaluated
		// only when StairBlock invokes the supplier, not here.
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60988_());

	}

    @Override
	public float m_7325_() {
		return 3;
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
