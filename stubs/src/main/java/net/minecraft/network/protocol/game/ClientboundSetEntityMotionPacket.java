// Stand-in for Minecraft's ClientboundSetEntityMotionPacket (recorded, never encoded).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetEntityMotionPacket(int entityId, net.minecraft.world.phys.Vec3 motion) implements Packet<Object> {}
