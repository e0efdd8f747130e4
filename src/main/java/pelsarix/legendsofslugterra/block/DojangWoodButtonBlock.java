/*
 * A button with press and release logic from the library ButtonBlock. It has the same constructor
 * arguments as the deadwood button, and its only override fixes flammability at 20.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DojangWoodButtonBlock extends ButtonBlock {
    public DojangWoodButtonBlock() {
        // The 20 is the press duration in ticks, one second at 20 ticks per second, and false
        // keeps arrows from pressing the button.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 1.5f).m_60988_(), BlockSetType.f_271479_, 20, false);
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Constant for every state, so a pressed button burns like a released one.
        return 20;
    }
}
