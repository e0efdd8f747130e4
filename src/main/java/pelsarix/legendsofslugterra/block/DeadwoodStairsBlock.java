/*
 * Defines stairs on StairBlock with the default state of Blocks.f_50016_ as the base-state
 * supplier, m_7325_ fixed at 3.0f and m_6724_ false for every state, plus a fixed flammability.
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

public class DeadwoodStairsBlock extends StairBlock {
    public DeadwoodStairsBlock() {
        super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0f, 3.0f).m_60988_());
    }

    @Override
    public float m_7325_() {
        return 3.0f;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return false;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Returns 20 for every state, position and face; getFireSpreadSpeed isn't overridden, so
        // that value comes from the inherited implementation.
        return 20;
    }
}
