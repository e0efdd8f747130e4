// Stand-in for Minecraft's ClientboundLevelEventPacket (recorded, never encoded).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundLevelEventPacket(int type, net.minecraft.core.BlockPos pos, int data, boolean global) implements Packet<Object> {}
