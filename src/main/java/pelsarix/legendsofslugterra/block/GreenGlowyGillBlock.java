/*
 * Declares a slab whose single properties chain passes a SoundType, the float 0.2 and a per-state
 * function that always yields 15.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GreenGlowyGillBlock extends SlabBlock {

	public GreenGlowyGillBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f).m_60953_(s -> 15)
				.m_60988_());
	}
}
