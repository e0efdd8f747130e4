/*
 * A stair block whose StairBlock base gets a supplier of Blocks.f_50016_.m_49966_() plus
 * properties using SoundType.f_56742_ and m_60913_(2f, 6f).
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AegeanStoneBricksStairsBlock extends StairBlock {
	public AegeanStoneBricksStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(),
				BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(2f, 6f).m_60999_().m_60988_());
	}

	/**
	 * Returns 6f for every call, whatever the properties set.
	 */
	@Override
	public float m_7325_() {
		return 6f;
	}

	/**
	 * Returns false for every state passed in.
	 */
	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}
}
