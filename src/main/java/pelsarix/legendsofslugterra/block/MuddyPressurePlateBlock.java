/*
 * Defines a pressure plate with the MOBS sensitivity, lighter strength values (0.5 and 2.5) and a
 * vanilla block set type, plus fixed fire values.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class MuddyPressurePlateBlock extends PressurePlateBlock {

	public MuddyPressurePlateBlock() {
		super(Sensitivity.MOBS, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 2.5f).m_60988_().m_280606_(), BlockSetType.f_271132_);
	}

	/**
	 * Returns 1 for every face and position; together with the spread value of 1 below, this lets
	 * the plate burn.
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
