// Stand-in for Minecraft's ClientboundUpdateMobEffectPacket (recorded, never encoded).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundUpdateMobEffectPacket(int entityId, net.minecraft.world.effect.MobEffectInstance effect) implements Packet<Object> {}
