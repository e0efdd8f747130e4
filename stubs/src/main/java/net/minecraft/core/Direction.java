// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.RandomSource;

public enum Direction implements net.minecraft.util.StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getStepX() */
    public int m_122429_() { return x; }
    /** getStepY() */
    public int m_122430_() { return y; }
    /** getStepZ() */
    public int m_122431_() { return z; }

    /** getOpposite() */
    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    /** getAxis() */
    public Axis m_122434_() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }

    /** getClockWise() around Y */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getCounterClockWise() around Y */
    public Direction m_122428_() {
        return m_122427_().m_122424_();
    }

    public enum Axis {
        X, Y, Z;

    }

    /**
     * Only HORIZONTAL exists here; Minecraft's Plane also has VERTICAL.
     */
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        @Override
        public java.util.Iterator<Direction> iterator() {
            return java.util.List.of(NORTH, EAST, SOUTH, WEST).iterator();
        }
    }
}
