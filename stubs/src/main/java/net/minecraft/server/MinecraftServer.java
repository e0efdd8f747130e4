// Stand-in for Minecraft's MinecraftServer: its levels, its world folder and its tick count.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import org.apache.logging.log4j.LogManager;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftServer {
    private final Path worldDir;
    private final boolean singleplayer;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private int tickCount;
    private final Commands commands = new Commands();
    private final ServerFunctionManager functions = new ServerFunctionManager(this);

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

    public void incrementTickCount() {
        tickCount++;
    }

    /** Stops the server as the game does, saving what its levels keep (their saved data) into the world folder. */
    public void stopServer() {
        for (ServerLevel level : levels.values()) level.m_8895_().m_78151_();
    }

    /** getCommands(): the server's dispatcher; the host posts RegisterCommandsEvent with it */
    public Commands m_129892_() {
        return commands;
    }

    public Commands getCommands() {
        return commands;
    }

    /** getFunctions() */
    public ServerFunctionManager m_129890_() {
        return functions;
    }

    /** createCommandSourceStack(): the server console, in the overworld at 0 0 0; what it is sent goes to the log */
    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(message -> LogManager.getLogger().info(message.getString()), Vec3.f_82478_, Vec2.f_82462_, m_129783_(), 4, "Server",
                Component.m_237113_("Server"), this, null);
    }

    private final java.util.List<Runnable> pendingTasks = new java.util.ArrayList<>();
    private final net.minecraft.world.level.GameRules gameRules = new net.minecraft.world.level.GameRules();

    /** tell(task): runs on the server thread at the next tick */
    public void m_6937_(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
    }

    /** execute(task) */
    public void execute(Runnable task) {
        m_6937_(task);
    }

    /** Runs the queued tasks; the host calls this once a tick. */
    public void runPendingTasks() {
        java.util.List<Runnable> tasks;
        synchronized (pendingTasks) {
            tasks = new java.util.ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        tasks.forEach(Runnable::run);
    }

    public ServerLevel getLevel(ResourceKey<Level> key) { return m_129880_(key); }

    /** getGameRules() */
    public net.minecraft.world.level.GameRules m_129900_() {
        return gameRules;
    }

    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /** getAdvancements() */
    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    private final net.minecraft.world.level.storage.loot.LootDataManager lootData = new net.minecraft.world.level.storage.loot.LootDataManager();

    /** getLootData() */
    public net.minecraft.world.level.storage.loot.LootDataManager m_278653_() {
        return lootData;
    }

    /** getPlayerList() */
    public net.minecraft.server.players.PlayerList m_6846_() {
        return new net.minecraft.server.players.PlayerList(this);
    }
}
