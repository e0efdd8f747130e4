// Stand-in for Minecraft's path Node: one block position of a path.
package net.minecraft.world.level.pathfinder;

/**
 * Lacks Minecraft's coordinate-based equals and hashCode, so two nodes at one position are unequal
 * here.
 */
public class Node {
    public final int f_77271_;
    public final int f_77272_;
    public final int f_77273_;

    public Node(int x, int y, int z) {
        this.f_77271_ = x;
        this.f_77272_ = y;
        this.f_77273_ = z;
    }

    /** distanceManhattan(other) */
    public float m_230613_(Node other) {
        return Math.abs(other.f_77271_ - f_77271_) + Math.abs(other.f_77272_ - f_77272_) + Math.abs(other.f_77273_ - f_77273_);
    }

    /** distanceTo(other) */
    public float m_77293_(Node other) {
        float dx = other.f_77271_ - f_77271_, dy = other.f_77272_ - f_77272_, dz = other.f_77273_ - f_77273_;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
