// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; sent packets are recorded.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();

    /** send(packet) */
    public void m_9829_(Packet<?> packet) {
        sent.add(packet);
    }
}
