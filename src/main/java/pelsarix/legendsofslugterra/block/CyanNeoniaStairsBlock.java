/*
 * Defines stairs on StairBlock whose base-state supplier yields the default state of
 * Blocks.f_50016_, with m_7325_ fixed at 3.0f, m_6724_ false for every state and both fire hooks
 * at 1.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CyanNeoniaStairsBlock extends StairBlock {
    public CyanNeoniaStairsBlock() {
        super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0f, 3.0f).m_60988_());
    }

    @Override
    public float m_7325_() {
        return 3.0f;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Returns false for every state, so the answer never depends on shape, half or facing.
        return false;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Constant 1 for every state, position and face, as in getFireSpreadSpeed.
        return 1;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 1;
    }
}
