// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor f_283864_ = new MapColor(12);
}
