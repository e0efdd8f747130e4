/*
 * Stairs with the Dunite slab's properties, whose base-state supplier yields the default state of
 * Blocks.f_50016_.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PolishedDuniteStairsBlock extends StairBlock {
    public PolishedDuniteStairsBlock() {
        super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_60988_());
    }

    /**
     * Constant 6, equal to the second m_60913_ argument given in the constructor.
     */
    @Override
    public float m_7325_() {
        return 6f;
    }

    /**
     * Answers false for every state, ignoring its argument.
     */
    @Override
    public boolean m_6724_(BlockState state) {
        return false;
    }
}
