/*
 * A slab block with only a constructor, which passes a property chain using sound type f_56742_
 * and the numbers 1.5 and 6.0.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CharredIgnisRockBricksSlabBlock extends SlabBlock {
    public CharredIgnisRockBricksSlabBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6.0f).m_60999_().m_60988_());
    }
}
