// Stand-in for Minecraft's FloatProvider.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface FloatProvider {
    /** sample(random) */
    float m_214084_(RandomSource random);
}
