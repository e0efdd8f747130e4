// Stand-in for Minecraft's ServerPlayer: a player on the server; the messages it is sent are kept in order.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public class ServerPlayer extends Player {
    private final List<Component> received = new ArrayList<>();
    /** connection */
    public final net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl();
    /** gameMode */
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    /** server */
    public net.minecraft.server.MinecraftServer f_8924_;
    private final int permissionLevel;

    public ServerPlayer(Level level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
        this.f_8924_ = level == null ? null : level.m_7654_();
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

    /** teleportTo(level, x, y, z, yaw, pitch): moves the player, into another level if need be */
    public void m_8999_(ServerLevel target, double x, double y, double z, float yaw, float pitch) {
        if (target != m_9236_()) {
            m_9236_().getEntities().remove(this);
            target.m_7967_(this);
        }
        m_7678_(x, y, z, yaw, pitch);
    }

    public void teleportTo(ServerLevel target, double x, double y, double z, float yaw, float pitch) {
        m_8999_(target, x, y, z, yaw, pitch);
    }

    private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements();

    /** getAdvancements() */
    public net.minecraft.server.PlayerAdvancements m_8960_() {
        return advancements;
    }

    /** tick(): once a second the location trigger checks where the player is */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ % 20 == 0 && f_8924_ != null) f_8924_.m_129889_().triggerLocation(this);
    }

    @Override
    public boolean m_5833_() {
        return f_8941_.m_9290_() == net.minecraft.world.level.GameType.SPECTATOR;
    }
}
