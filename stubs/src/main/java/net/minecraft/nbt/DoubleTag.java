// Stand-in for Minecraft's DoubleTag.
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
    private DoubleTag(double value) {
        super((byte) 6, value);
    }

    /** valueOf(value) */
    public static DoubleTag m_128500_(double value) {
        // A new tag even for 0.0; Minecraft reuses one shared zero tag.
        return new DoubleTag(value);
    }
}
