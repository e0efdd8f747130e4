/*
 * Pillar block, so RotatedPillarBlock supplies its axis state, built with sound f_56736_ and
 * strength 2 and 3, and reporting fire values that let it burn.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class BloodgloomGrottostemBlock extends RotatedPillarBlock {
	public BloodgloomGrottostemBlock() {
		super(Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2, 3));
	}

	/**
	 * Both fire methods return 1 for every state, position and face; 1 is the smallest positive
	 * value, while 0 would mean the block does not burn.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
}
