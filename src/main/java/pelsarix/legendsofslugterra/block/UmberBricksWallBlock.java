/*
 * Wall block configured entirely by the property chain handed to WallBlock.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UmberBricksWallBlock extends WallBlock {

	public UmberBricksWallBlock() {
		// Ends with m_280606_(), the one call that the matching slab chain lacks.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5F, 6)
				.m_60999_().m_60988_().m_280606_());
	}
}
