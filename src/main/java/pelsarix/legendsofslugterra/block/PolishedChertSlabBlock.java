/*
 * A slab whose property chain repeats the full chert block's values, 3f and 6f, with m_60988_
 * added at the end.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedChertSlabBlock extends SlabBlock {
	public PolishedChertSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60913_(3f, 6f).m_60999_().m_60988_());
	}
}
