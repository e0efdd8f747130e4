/*
 * Defines a fence gate that takes its open and close behaviour from FenceGateBlock, with fire
 * hooks that give the same answer everywhere.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class LilacFenceGateBlock extends FenceGateBlock {
	public LilacFenceGateBlock() {
		// The WoodType argument is handed straight to FenceGateBlock; changing it changes the
		// gate's inherited behaviour without touching this class.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60988_()
				.m_280606_(), WoodType.f_61830_);
	}

	/**
	 * Ignores state, position and face and returns 1; together with the spread hook below it sets
	 * how fire treats the gate.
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
