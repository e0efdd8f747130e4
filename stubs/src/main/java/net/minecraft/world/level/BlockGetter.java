// Stand-in for Minecraft's BlockGetter: read access to blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    /** getBlockState(pos) */
    BlockState m_8055_(BlockPos pos);

    /** getBlockEntity(pos) */
    net.minecraft.world.level.block.entity.BlockEntity m_7702_(BlockPos pos);

    default net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) {
        return m_7702_(pos);
    }

    /** getFluidState(pos) */
    default FluidState m_6425_(BlockPos pos) {
        // Abstract in Minecraft; here the fluid always comes from the block state.
        return m_8055_(pos).m_60819_();
    }

    default FluidState getFluidState(BlockPos pos) {
        return m_6425_(pos);
    }
}
