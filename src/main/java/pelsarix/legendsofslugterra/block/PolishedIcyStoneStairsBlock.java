/*
 * Stairs with the Icy stone slab's properties, whose base-state supplier yields the default state
 * of Blocks.f_50016_.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PolishedIcyStoneStairsBlock extends StairBlock {
    public PolishedIcyStoneStairsBlock() {
        super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2f, 3f).m_60999_().m_60988_());
    }

    /**
     * Constant 3, not 6 as on the other stairs, because it mirrors this class's second m_60913_
     * argument, 3f.
     */
    @Override
    public float m_7325_() {
        return 3f;
    }

    /**
     * Returns false for every state.
     */
    @Override
    public boolean m_6724_(BlockState state) {
        return false;
    }
}
