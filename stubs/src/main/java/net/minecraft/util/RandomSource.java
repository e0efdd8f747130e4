// Stand-in for Minecraft's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * This stub has only these draws. The game's RandomSource also has setSeed, fork, nextInt(origin,
 * bound) and more.
 */
public interface RandomSource {
    /** create() */
    static RandomSource m_216327_() {
        return new Simple(new Random());
    }

    /** create(seed) */
    static RandomSource m_216335_(long seed) {
        return new Simple(new Random(seed));
    }

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextInt() */
    int m_188502_();

    /** nextFloat() */
    float m_188501_();

    /** nextDouble() */
    double m_188500_();

    /** nextGaussian() */
    double m_188583_();

    /** nextBoolean() */
    boolean m_188499_();

    /** nextLong() */
    long m_188505_();

    default double nextDouble() { return m_188500_(); }
    default boolean nextBoolean() { return m_188499_(); }

    record Simple(Random random) implements RandomSource {
        public int m_188503_(int bound) { return random.nextInt(bound); }
        public int m_188502_() { return random.nextInt(); }
        public float m_188501_() { return random.nextFloat(); }
        public double m_188500_() { return random.nextDouble(); }
        public double m_188583_() { return random.nextGaussian(); }
        public boolean m_188499_() { return random.nextBoolean(); }
        public long m_188505_() { return random.nextLong(); }
    }

    default int nextInt(int bound) {
        return m_188503_(bound);
    }

    default float nextFloat() {
        return m_188501_();
    }
}
