// Stand-in for Minecraft's WorldGenLevel: a level as seen by world-gen features.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
