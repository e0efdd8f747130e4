// Stand-in for Minecraft's GrassColor: without the client's colour map every grass colour is the no-map colour.
package net.minecraft.world.level;

public final class GrassColor {
    private GrassColor() {
    }

    /** get(temperature, downfall) */
    public static int m_46415_(double temperature, double downfall) {
        return 0xFFFF00FF;
    }
}
