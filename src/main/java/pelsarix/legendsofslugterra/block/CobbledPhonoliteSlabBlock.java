/*
 * A slab block whose only code is its constructor, using the 1.5f and 6f property chain shared
 * with the other cobbled slabs.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CobbledPhonoliteSlabBlock extends SlabBlock {
    public CobbledPhonoliteSlabBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60988_());
    }
}
