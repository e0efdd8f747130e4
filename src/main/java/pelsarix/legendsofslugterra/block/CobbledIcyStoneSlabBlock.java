/*
 * A slab block configured entirely in its constructor, using the icy stone block's property chain
 * with an extra m_60988_ call at the end.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CobbledIcyStoneSlabBlock extends SlabBlock {
    public CobbledIcyStoneSlabBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2f, 3f).m_60999_().m_60988_());
    }
}
