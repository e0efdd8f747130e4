/*
 * A full stone-like block whose settings are all fixed in its no-argument constructor, with one
 * extra method that gives the same answer for every placement.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobbledIcyStoneBlock extends Block {
    /**
     * The chain starts from m_284310_, then applies the sound type, the pair 1.2f and 3f to
     * m_60913_, and m_60999_. Callers pass nothing in, so every instance gets these same values.
     */
    public CobbledIcyStoneBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.2f, 3f).m_60999_());
    }

    /**
     * Ignores the state, world and position it is given and returns 15 for every placement.
     */
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
}
