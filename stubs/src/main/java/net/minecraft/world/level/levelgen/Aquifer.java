// Stand-in for Minecraft's Aquifer; carvers here do not consult it.
package net.minecraft.world.level.levelgen;

public interface Aquifer {
}
