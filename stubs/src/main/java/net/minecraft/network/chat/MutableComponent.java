// Stand-in for Minecraft's MutableComponent: text that more text can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final java.util.function.Supplier<String> base;
    private final StringBuilder text = new StringBuilder();

    public MutableComponent(String text) {
        this.base = () -> text;
    }

    MutableComponent(java.util.function.Supplier<String> base) {
        this.base = base;
    }

    /** append(component) */
    public MutableComponent m_7220_(Component other) {
        text.append(other.getString());
        return this;
    }

    /** withStyle(format): formatting is not rendered, the text stays the same */
    public MutableComponent m_130940_(net.minecraft.ChatFormatting format) {
        return this;
    }

    private Style style = Style.EMPTY;

    /** withStyle(change) */
    public MutableComponent m_130938_(java.util.function.UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public MutableComponent withStyle(net.minecraft.ChatFormatting format) {
        return m_130940_(format);
    }

    @Override
    public String getString() {
        return base.get() + text;
    }

    @Override
    public String toString() {
        return getString();
    }
}
