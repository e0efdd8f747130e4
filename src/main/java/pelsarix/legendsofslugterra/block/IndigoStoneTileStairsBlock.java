/*
 * Declares a stair block with stone sound and strength values 1 and 10, plus two fixed overrides.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IndigoStoneTileStairsBlock extends StairBlock {

    public IndigoStoneTileStairsBlock() {
        // The base state given to StairBlock is supplied lazily from Blocks.f_50016_'s default
        // state.
        super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56742_)
                .m_60913_(1F, 10F)
                .m_60999_()
                .m_60988_());
    }

    @Override
    public float m_7325_() {
        // Returns 10, matching the second strength argument here rather than the 6 used by the
        // other stairs.
        return 10F;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Returns false for every state regardless of its properties.
        return false;
    }

}
