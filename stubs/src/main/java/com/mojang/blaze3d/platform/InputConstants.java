// Stand-in for Blaze3D's InputConstants: a key by its GLFW code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public record Key(int value) {
        /** getValue() */
        public int m_84873_() {
            return value;
        }
    }
}
