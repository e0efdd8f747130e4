// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /** The packet that tells clients to spawn the entity (recorded, never sent over a wire). */
    public record SpawnEntityPacket(PlayMessages.SpawnEntity message) implements Packet<ClientGamePacketListener> {
    }

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntityPacket(new PlayMessages.SpawnEntity(entity));
    }

    private static int nextContainerId = 1;

    /** Opens a menu for the player; the block position is what the client side of the menu reads from its buffer. */
    public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
        player.f_36096_ = provider.m_7208_(nextContainerId++, player.m_150109_(), player);
    }
}
