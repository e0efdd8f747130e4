// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket (recorded, never encoded).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerAbilitiesPacket(net.minecraft.world.entity.player.Abilities abilities) implements Packet<Object> {}
