// Stand-in for Minecraft's Packet: a message from server to client (recorded, never encoded).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
