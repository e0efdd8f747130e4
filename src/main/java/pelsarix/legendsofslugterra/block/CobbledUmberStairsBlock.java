/*
 * A stair block set up like the other cobbled stairs, with 1.5f and 6f for m_60913_ and two
 * methods returning constants.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobbledUmberStairsBlock extends StairBlock {
    public CobbledUmberStairsBlock() {
        // The lambda defers reading Blocks.f_50016_ until the supplier is called.
        super(() -> Blocks.f_50016_.m_49966_(),
                BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60988_());
    }

    /**
     * Returns 6f, the second m_60913_ value above, so change both together to keep them matching.
     */
    @Override
    public float m_7325_() {
        return 6f;
    }

    /**
     * Returns false whatever state is given.
     */
    public boolean m_6724_(BlockState state) {
        return false;
    }
}
