// Stand-in for Minecraft's BlockPathTypes: kinds of path node, with their default cost.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1.0F), OPEN(0.0F), UNPASSABLE_RAIL(-1.0F), DAMAGE_OTHER(-1.0F), POWDER_SNOW(-1.0F), WALKABLE(0.0F), WATER(8.0F), WATER_BORDER(8.0F), LAVA(-1.0F), DANGER_FIRE(8.0F), DAMAGE_FIRE(16.0F), BREACH(4.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    /** getMalus() */
    public float m_77124_() {
        return malus;
    }
}
