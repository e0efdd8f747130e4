/*
 * A fence with connection logic from the library FenceBlock. It passes 2.5 and 3 to m_60913_, and
 * its only override fixes flammability at 20.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DojangWoodFenceBlock extends FenceBlock {
    public DojangWoodFenceBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.5f, 3f).m_60988_().m_280606_());
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Constant for every face and connection state. Fire spread speed is inherited.
        return 20;
    }
}
