// Stand-in for Minecraft's NBT Tag.
package net.minecraft.nbt;

public interface Tag {
    /** getId(): 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound */
    byte m_7060_();

    /** copy() */
    Tag m_6426_();

    /** getAsString() */
    default String m_7916_() {
        return toString();
    }
}
