// Stand-in for Minecraft's StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
    /** getSerializedName() */
    String m_7912_();
}
