/*
 * Stair block that differs from the other stone stairs only in its numbers: 1f and 10f go to
 * m_60913_, and m_7325_ returns 10.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SlugslateBrickStairsBlock extends StairBlock {

	public SlugslateBrickStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60999_().m_60988_());

	}

    @Override
	public float m_7325_() {
		return 10;
	}

    @Override
	public boolean m_6724_(BlockState state) {
		return false;
	}

}
