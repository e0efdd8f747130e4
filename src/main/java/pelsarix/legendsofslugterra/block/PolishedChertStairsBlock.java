/*
 * Stairs with SoundType.f_154680_ instead of the stone sound used elsewhere, and m_60913_(3f, 6f);
 * the base-state supplier yields the default state of Blocks.f_50016_.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PolishedChertStairsBlock extends StairBlock {
    public PolishedChertStairsBlock() {
        super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154680_).m_60913_(3f, 6f).m_60999_().m_60988_());
    }

    /**
     * Constant 6, matching the second m_60913_ argument although the first is 3.
     */
    @Override
    public float m_7325_() {
        return 6f;
    }

    /**
     * Returns false for every state.
     */
    @Override
    public boolean m_6724_(BlockState state) {
        return false;
    }
}
