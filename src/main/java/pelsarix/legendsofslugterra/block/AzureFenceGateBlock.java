/*
 * Defines a fence gate whose settings are all fixed in its no-argument constructor and whose fire
 * values are constants that ignore the state, position and face passed in.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class AzureFenceGateBlock extends FenceGateBlock {

    public AzureFenceGateBlock() {
        // Every argument here is a constant, so every instance gets identical settings.
        super(Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2, 3).m_60988_().m_280606_(), WoodType.f_61830_);
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
    /**
     * Fire spread speed matches the flammability above, 1 in every case.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
}
