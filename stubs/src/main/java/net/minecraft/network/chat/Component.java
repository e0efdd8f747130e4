// Stand-in for Minecraft's chat Component: here plain text.
package net.minecraft.network.chat;

public interface Component {
    /** getString() */
    String getString();

    /** literal(text) */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
