// Stand-in for Minecraft's VerticalAnchor: an absolute y.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int y) {
    /** absolute(y) */
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }
}
