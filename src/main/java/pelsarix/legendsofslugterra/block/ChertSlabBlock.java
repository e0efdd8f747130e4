/*
 * SlabBlock using plain chert's sound f_154677_ rather than the bricks' f_154678_, with strength
 * 3.0 and 6.0.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ChertSlabBlock extends SlabBlock {
	public ChertSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154677_).m_60913_(3.0f, 6.0f).m_60999_().m_60988_());
	}
}
