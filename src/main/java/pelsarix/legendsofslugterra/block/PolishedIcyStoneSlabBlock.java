/*
 * A slab with the Icy stone block's sound, m_60913_(1.2f, 3f) and m_60999_, with m_60988_ added.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedIcyStoneSlabBlock extends SlabBlock {
    public PolishedIcyStoneSlabBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2f, 3f).m_60999_().m_60988_());
    }
}
