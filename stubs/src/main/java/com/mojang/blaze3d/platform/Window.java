// Stand-in for Blaze3D's Window: the game window, known here by its gui-scaled height.
package com.mojang.blaze3d.platform;

public class Window {
    private final int guiScaledHeight;

    public Window(int guiScaledHeight) {
        this.guiScaledHeight = guiScaledHeight;
    }

    /** getGuiScaledHeight() */
    public int m_85446_() {
        return guiScaledHeight;
    }
}
