// Stand-in for Minecraft's ServerLevel: a level owned by the server, with saved data kept in the world folder.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.ArrayList;
import java.util.List;

public class ServerLevel extends Level implements WorldGenLevel, net.minecraft.world.level.ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        // The overworld keeps its saved data in <world>/data, another dimension in <world>/dimensions/<namespace>/<path>/data.
        net.minecraft.resources.ResourceLocation id = dimension.m_135782_();
        String folder = dimension.equals(Level.f_46428_) ? "data" : "dimensions/" + id.m_135827_() + "/" + id.m_135815_() + "/data";
        this.dataStorage = new DimensionDataStorage(server.m_129843_(new net.minecraft.world.level.storage.LevelResource(folder)));
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    /** getDataStorage() */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p) players.add(p);
        return players;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /** getEntity(uuid) */
    public Entity m_8791_(java.util.UUID uuid) {
        for (Entity e : getEntities()) if (e.m_20148_().equals(uuid)) return e;
        for (Entity e : m_6907_()) if (e.m_20148_().equals(uuid)) return e;
        return null;
    }

    /** sendParticles(options, x, y, z, count, dx, dy, dz, speed): recorded; the number of players it reaches */
    public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        events.add("particles " + count + " " + options.m_6012_());
        return m_6907_().size();
    }

    /** getCurrentDifficultyAt(pos) */
    public net.minecraft.world.DifficultyInstance m_6436_(net.minecraft.core.BlockPos pos) {
        return new net.minecraft.world.DifficultyInstance(2.0F);
    }
}
