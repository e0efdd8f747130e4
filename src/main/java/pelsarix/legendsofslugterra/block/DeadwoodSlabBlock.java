/*
 * A slab with top, bottom and double states from the library SlabBlock. Its only override fixes
 * flammability at 20.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class DeadwoodSlabBlock extends SlabBlock {
    public DeadwoodSlabBlock() {
        super(Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0f, 3.0f).m_60988_());
    }

    /**
     * A single and a double slab burn alike, because the state is ignored.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 20; }
}
