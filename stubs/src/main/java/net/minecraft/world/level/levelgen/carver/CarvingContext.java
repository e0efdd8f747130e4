// Stand-in for Minecraft's CarvingContext: the generation height range.
package net.minecraft.world.level.levelgen.carver;

public class CarvingContext {
    private final int minY;
    private final int height;

    public CarvingContext(int minY, int height) {
        this.minY = minY;
        this.height = height;
    }
}
