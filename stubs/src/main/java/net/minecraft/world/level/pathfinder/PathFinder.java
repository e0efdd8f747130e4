// Stand-in for Minecraft's PathFinder (path search is not simulated).
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;
    private final int maxVisitedNodes;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
        this.nodeEvaluator = nodeEvaluator;
        this.maxVisitedNodes = maxVisitedNodes;
    }

    /** distance(from, to): the cost between two nodes */
    protected float m_214208_(Node from, Node to) {
        return from.m_77293_(to);
    }
}
