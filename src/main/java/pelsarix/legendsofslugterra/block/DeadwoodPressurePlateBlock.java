/*
 * A pressure plate with press and release logic from the library PressurePlateBlock. Its only
 * override fixes flammability at 20.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DeadwoodPressurePlateBlock extends PressurePlateBlock {
    public DeadwoodPressurePlateBlock() {
        // With Sensitivity.MOBS the plate reacts only to living entities, so dropped items and
        // other non-living entities do not press it.
        super(Sensitivity.MOBS, Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 2.5f).m_60988_().m_280606_(), BlockSetType.f_271132_);
    }

    /**
     * Constant whether the plate is pressed or not.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 20; }
}
