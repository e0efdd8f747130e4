// Stand-in for Minecraft's BlockPos: integer block coordinates, compared by value.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    public static final BlockPos ZERO = f_121853_;

    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** containing(x, y, z) */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** containing(position) */
    public static BlockPos m_274446_(Vec3 v) {
        return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    /** offset(dx, dy, dz) */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /** above() */
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }

    /** above(n) */
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }

    /** below() */
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    /** below(n) */
    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }

    /** relative(direction) */
    public BlockPos m_121945_(Direction d) {
        return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_());
    }

    /** relative(direction, n) */
    public BlockPos m_5484_(Direction d, int n) {
        return m_7918_(d.m_122429_() * n, d.m_122430_() * n, d.m_122431_() * n);
    }

    /** north() */
    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }

    /** south() */
    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }

    /** west() */
    public BlockPos m_122024_() { return m_121945_(Direction.WEST); }

    /** east() */
    public BlockPos m_122029_() { return m_121945_(Direction.EAST); }

    /** immutable() */
    public BlockPos m_7949_() {
        // Always a new object here, even for a position that is already immutable; Minecraft's
        // BlockPos.immutable() returns the position itself and only MutableBlockPos makes a copy.
        return new BlockPos(x, y, z);
    }

    /** distSqr(other) */
    public double m_123331_(BlockPos o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** of(packed): the position asLong() packed */
    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    /** asLong() */
    public long m_121878_() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    public double distSqr(BlockPos o) {
        return m_123331_(o);
    }

    public BlockPos immutable() {
        return m_7949_();
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        /** set(x, y, z) */
        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        /** setY(y) */
        public MutableBlockPos set(int x, int y, int z) {
            return m_122178_(x, y, z);
        }

        public MutableBlockPos m_142448_(int y) {
            this.y = y;
            return this;
        }
    }

    public static BlockPos containing(double x, double y, double z) { return m_274561_(x, y, z); }
    public BlockPos north() { return m_122012_(); }
    public BlockPos south() { return m_122019_(); }
    public BlockPos west() { return m_122024_(); }
    public BlockPos east() { return m_122029_(); }
    public BlockPos above() { return m_7494_(); }
    public BlockPos below() { return m_7495_(); }
    public BlockPos relative(Direction d) { return m_121945_(d); }
    public BlockPos offset(int dx, int dy, int dz) { return m_7918_(dx, dy, dz); }

    /** betweenClosed(a, b): every position of the box, as new objects */
    public static Iterable<BlockPos> m_121990_(BlockPos a, BlockPos b) {
        // Every position is built up front as its own object here; Minecraft's betweenClosed walks
        // the box lazily and hands out one reused MutableBlockPos, so callers there must call
        // immutable() to keep a position.
        java.util.List<BlockPos> all = new java.util.ArrayList<>();
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++)
            for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
                for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) all.add(new BlockPos(x, y, z));
        return all;
    }

    /** betweenClosed(x1, y1, z1, x2, y2, z2) */
    public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
        return m_121990_(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
    }

    /** offset(other) */
    public BlockPos m_121955_(BlockPos o) {
        return m_7918_(o.x, o.y, o.z);
    }

    /** closerToCenterThan(position, distance) */
    public boolean m_203195_(net.minecraft.core.Position p, double distance) {
        double dx = x + 0.5 - p.m_7096_(), dy = y + 0.5 - p.m_7098_(), dz = z + 0.5 - p.m_7094_();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public BlockPos relative(Direction d, int n) { return m_5484_(d, n); }
}
