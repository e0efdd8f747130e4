/*
 * A door whose opening, two halves and redstone handling all come from DoorBlock. This class only
 * fixes its material properties and block set, and makes it burnable.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class SporewoodDoorBlock extends DoorBlock {
    public SporewoodDoorBlock() {
        super(Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_().m_60988_(), BlockSetType.f_271132_);
    }

    /**
     * Both fire values are 1 for every state, position and face. Being above zero lets fire take
     * hold, and 1 keeps catching and spreading as slow as possible.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 1; }
}
