/*
 * A mossy wooden fence gate with wood sound, strength 2.5 and resistance 3, dynamic shape and
 * forced solid; the WoodType argument supplies its open and close sounds.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class MossyDojangWoodFenceGateBlock extends FenceGateBlock {
    public MossyDojangWoodFenceGateBlock() {
        super(Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.5f, 3f).m_60988_().m_280606_(), WoodType.f_61830_);
    }

    /**
     * Only flammability is set, to 20; fire spread speed is inherited.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 20; }
}
