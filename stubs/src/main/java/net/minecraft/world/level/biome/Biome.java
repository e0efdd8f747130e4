// Stand-in for Minecraft's Biome; a level's biomes are kept as keys per column.
package net.minecraft.world.level.biome;

public class Biome {
}
