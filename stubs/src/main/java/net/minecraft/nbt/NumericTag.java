// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double).
package net.minecraft.nbt;

/**
 * One class stands for every numeric type here, whereas Minecraft has a class per type, such as
 * IntTag.
 */
public class NumericTag implements Tag {
    private final byte id;
    private final Number value;

    NumericTag(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public byte m_7060_() {
        return id;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    public Number number() {
        return value;
    }

    @Override
    public String toString() {
        return switch (id) {
            case 1 -> value + "b";
            case 4 -> value + "L";
            case 5 -> value + "f";
            case 6 -> value + "d";
            default -> String.valueOf(value);
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumericTag n && n.id == id && n.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /** getAsDouble() */
    public double m_7061_() {
        return value.doubleValue();
    }
}
