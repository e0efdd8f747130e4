// Stand-in for Minecraft's BlockAndTintGetter: a block view that biome tints are read from.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
