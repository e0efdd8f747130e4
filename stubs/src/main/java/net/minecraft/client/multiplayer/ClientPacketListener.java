// Stand-in for Minecraft's ClientPacketListener: the client's view of the players online.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> players = new HashMap<>();

    /** getPlayerInfo(uuid) */
    public PlayerInfo m_104949_(UUID id) {
        return players.get(id);
    }
}
