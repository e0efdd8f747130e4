// Stand-in for Minecraft's Style: kept, not rendered.
package net.minecraft.network.chat;

public record Style(boolean italic, int color) {
    public static final Style EMPTY = new Style(false, -1);

    /** withItalic(value) */
    public Style m_131155_(Boolean value) {
        return new Style(value, color);
    }

    /** withColor(rgb) */
    public Style m_178520_(int rgb) {
        return new Style(italic, rgb);
    }
}
