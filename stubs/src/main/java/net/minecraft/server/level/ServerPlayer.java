// Stand-in for Minecraft's ServerPlayer: a player on the server; the messages it is sent are kept in order.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public class ServerPlayer extends Player {
    private final List<Component> received = new ArrayList<>();
    private final int permissionLevel;

    public ServerPlayer(Level level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
    }

    @Override
    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }

    @Override
    public void m_213846_(Component message) {
        received.add(message);
    }

    /** What the player has been sent, oldest first. */
    public List<Component> getReceivedMessages() {
        return received;
    }
}
