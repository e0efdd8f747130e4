// Stand-in for Minecraft's ConstantFloat.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * The record's toString differs from the game's, which prints the bare number.
 */
public record ConstantFloat(float value) implements FloatProvider {
    /** of(value) */
    public static ConstantFloat m_146458_(float value) {
        return new ConstantFloat(value);
    }

    @Override
    public float m_214084_(RandomSource random) {
        return value;
    }
}
