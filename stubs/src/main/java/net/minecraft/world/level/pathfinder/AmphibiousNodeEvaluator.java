// Stand-in for Minecraft's AmphibiousNodeEvaluator.
package net.minecraft.world.level.pathfinder;

public class AmphibiousNodeEvaluator extends WalkNodeEvaluator {
    private final boolean prefersShallowSwimming;

    public AmphibiousNodeEvaluator(boolean prefersShallowSwimming) {
        // The flag is only stored; unlike Minecraft, nothing here reads it.
        this.prefersShallowSwimming = prefersShallowSwimming;
    }
}
