/*
 * Defines a pressure plate whose triggering comes from PressurePlateBlock under Sensitivity.MOBS,
 * with its own property chain, BlockSetType.f_271132_ and both fire hooks fixed at 1.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class CyanNeoniaPressurePlateBlock extends PressurePlateBlock {
    public CyanNeoniaPressurePlateBlock() {
        // The property values 0.5f and 2.5f here differ from the 2.0f and 3.0f passed by the
        // fence, gate and slab of the same set.
        super(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 2.5f).m_60988_().m_280606_(), BlockSetType.f_271132_);
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Returns 1 for every state, position and face, matching getFireSpreadSpeed.
        return 1;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 1;
    }
}
