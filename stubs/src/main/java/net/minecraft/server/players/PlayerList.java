// Stand-in for Minecraft's PlayerList: the players of the server.
package net.minecraft.server.players;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** getPlayers() */
    public List<ServerPlayer> m_11314_() {
        // Players are gathered here from every level on each call. The game keeps its own player
        // list and a map by UUID.
        List<ServerPlayer> all = new ArrayList<>();
        for (ServerLevel level : server.m_129785_()) all.addAll(level.m_6907_());
        return all;
    }

    /** getPlayer(uuid) */
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer p : m_11314_()) if (p.m_20148_().equals(id)) return p;
        return null;
    }
}
