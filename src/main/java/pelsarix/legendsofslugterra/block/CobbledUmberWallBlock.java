/*
 * A wall block using the umber slab's 1.5f and 6f property chain, finished with an m_280606_ call.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CobbledUmberWallBlock extends WallBlock {
    public CobbledUmberWallBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60988_()
                .m_280606_());
    }
}
