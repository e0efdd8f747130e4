/*
 * A button block with fixed properties and block set type, plus two fire-related methods that
 * return 1 whatever arguments they get. Unlike the stone blocks above, its chain uses sound type
 * f_56736_ and has no m_60999_ call.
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

public class CyanNeoniaButtonBlock extends ButtonBlock {
    public CyanNeoniaButtonBlock() {
        // 20 is the number of ticks the button stays pressed, which is one second at the usual 20
        // ticks per second, and false means arrows cannot press it.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(0.5f, 1.5f).m_60988_(),
                BlockSetType.f_271479_, 20, false);
    }

    /**
     * Returns 1 for every state, world, position and face.
     */
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 1;
    }

    /**
     * Like getFlammability, it ignores all four arguments and returns 1.
     */
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 1;
    }
}
