// Stand-in for Minecraft's MinecraftServer: its levels, its world folder and its tick count.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftServer {
    private final Path worldDir;
    private final boolean singleplayer;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private int tickCount;

    public MinecraftServer(Path worldDir, boolean singleplayer) {
        this.worldDir = worldDir;
        this.singleplayer = singleplayer;
    }

    public ServerLevel addLevel(ResourceKey<Level> dimension) {
        ServerLevel level = new ServerLevel(this, dimension);
        levels.put(dimension, level);
        return level;
    }

    /** overworld() */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getLevel(key) */
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    /** getAllLevels() */
    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }

    /** getWorldPath(resource) */
    public Path m_129843_(LevelResource resource) {
        return worldDir.resolve(resource.m_78187_());
    }

    /** isSingleplayer() */
    public boolean m_129792_() {
        return singleplayer;
    }

    /** getTickCount() */
    public int m_129921_() {
        return tickCount;
    }

    public void incrementTickCount() {
        tickCount++;
    }
}
