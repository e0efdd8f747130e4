// Stand-in for Minecraft's ClientboundGameEventPacket (recorded, never encoded).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(Type event, float param) implements Packet<Object> {
    /** STOP_RAINING etc. are event types; the mod names this one */
    public static final Type f_132157_ = new Type(4);

    public record Type(int id) {
    }
}
