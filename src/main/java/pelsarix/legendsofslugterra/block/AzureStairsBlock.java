/*
 * Defines stairs whose superclass gets a state supplier and a constant property chain, with two
 * fixed overrides and both fire values returning 1.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;

public class AzureStairsBlock extends StairBlock {

    public AzureStairsBlock() {
        // The supplier is a lambda, so Blocks.f_50016_.m_49966_() runs only when it is invoked,
        // not while this constructor runs.
        super(() -> Blocks.f_50016_.m_49966_(), Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2, 3).m_60988_());
    }

    /**
     * Returns 3f for every instance, the same number as the second value passed to m_60913_ above.
     */
    @Override
    public float m_7325_() { return 3f; }
    /**
     * False for every state passed in.
     */
    @Override
    public boolean m_6724_(BlockState state) { return false; }
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
}
