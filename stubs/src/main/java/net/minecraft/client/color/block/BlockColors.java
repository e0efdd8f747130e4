// Stand-in for Minecraft's BlockColors: the tint of each block.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashMap;
import java.util.Map;

public class BlockColors {
    private final Map<Block, BlockColor> colors = new HashMap<>();

    /** register(color, blocks...) */
    public void m_92589_(BlockColor color, Block... blocks) {
        for (Block b : blocks) colors.put(b, color);
    }
}
