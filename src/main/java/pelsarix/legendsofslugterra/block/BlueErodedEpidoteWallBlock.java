/*
 * Configures a wall through one constant property chain that, unlike the matching slab, also calls
 * m_280606_; nothing is overridden.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;

public class BlueErodedEpidoteWallBlock extends WallBlock {

    public BlueErodedEpidoteWallBlock() {
        super(Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6.0f).m_60999_().m_60988_().m_280606_());
    }
}
