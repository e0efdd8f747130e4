/*
 * Defines a stairs block built on StairBlock with two inherited answers fixed to constants and no
 * fire hooks.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MossyPolishedLimestoneStairsBlock extends StairBlock {
	public MossyPolishedLimestoneStairsBlock() {
		super(() -> {
			return Blocks.f_50016_.m_49966_();
		}, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60999_()
				.m_60988_());
	}

	/**
	 * Returns 10f, the same as the second argument of m_60913_ above; change both together.
	 */
	@Override
	public float m_7325_() {
		return 10f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}
}
