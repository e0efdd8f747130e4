/*
 * A wall that only configures its WallBlock base with SoundType.f_56742_, m_60913_(2f, 6f),
 * m_60999_, m_60988_ and m_280606_.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ApliteBricksWallBlock extends WallBlock {
	public ApliteBricksWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(2f, 6f).m_60999_().m_60988_()
				.m_280606_());
	}
}
