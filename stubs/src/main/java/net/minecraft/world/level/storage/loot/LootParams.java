// Stand-in for Minecraft's LootParams: loot tables are not simulated.
package net.minecraft.world.level.storage.loot;

public class LootParams {
    public static class Builder {
    }
}
