/*
 * A wall with the Icy stone sound, m_60913_(1.2f, 3f), m_60999_ and m_60988_, plus m_280606_,
 * which only walls here set.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedIcyStoneWallBlock extends WallBlock {
    public PolishedIcyStoneWallBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2f, 3f).m_60999_().m_60988_().m_280606_());
    }
}
