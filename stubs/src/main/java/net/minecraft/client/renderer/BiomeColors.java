// Stand-in for Minecraft's BiomeColors: biome tints of blocks.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public final class BiomeColors {
    /** The colour the client gives while its grass colour map is not loaded; the stand-in ships no colour maps. */
    private static final int NO_COLOR_MAP = 0xFFFF00FF;

    private BiomeColors() {
    }

    /** getAverageGrassColor(level, pos) */
    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) {
        return NO_COLOR_MAP;
    }
}
