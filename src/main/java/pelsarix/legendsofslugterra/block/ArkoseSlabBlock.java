/*
 * A slab that only configures its SlabBlock base with SoundType.f_56742_, m_60913_(1.5f, 6f),
 * m_60999_ and m_60988_.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArkoseSlabBlock extends SlabBlock {
	public ArkoseSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60988_());
	}
}
