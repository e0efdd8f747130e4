// Stand-in for Minecraft's NodeEvaluator (path search is not simulated).
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
    private boolean canFloat;

    /** setCanFloat(value) */
    public void m_77351_(boolean value) {
        canFloat = value;
    }

    /** canFloat() */
    public boolean canFloat() {
        return canFloat;
    }
}
