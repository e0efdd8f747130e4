// Stand-in for Minecraft's SpawnGroupData marker.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
