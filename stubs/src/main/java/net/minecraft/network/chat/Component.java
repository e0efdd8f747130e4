// Stand-in for Minecraft's chat Component: here plain text.
package net.minecraft.network.chat;

public interface Component {
    /** getString() */
    String getString();

    /** translatable(key): resolved through the English language file when read */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(() -> net.minecraft.locale.Language.m_128107_().m_6834_(key));
    }

    /** literal(text) */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
