// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHooks {
    /** The packet that tells clients to spawn the entity (recorded, never sent over a wire). */
    public record SpawnEntityPacket(PlayMessages.SpawnEntity message) implements Packet<ClientGamePacketListener> {
    }

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntityPacket(new PlayMessages.SpawnEntity(entity));
    }

    private static int nextContainerId = 1;

    /**
     * Opens a menu for the player. The local client's half is Forge's: it builds its copy of the menu from the block
     * position (the extra data) and opens the screen registered for the menu type, then gets the menu's contents.
     */
    public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(nextContainerId++, player.m_150109_(), player);
        player.f_36096_ = menu;
        if (player != SimpleChannel.localPlayerOnServer.get()) return;
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
        SimpleChannel.clientExecutor.execute(() -> {
            Minecraft minecraft = Minecraft.m_91087_();
            minecraft.f_91074_.follow(player);
            MenuScreens.create(menu.m_6772_(), minecraft, menu.f_38840_, provider.m_5446_(), data);
            minecraft.f_91074_.follow(player);
        });
    }
}
