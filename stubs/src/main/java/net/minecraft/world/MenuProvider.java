// Stand-in for Minecraft's MenuProvider: something that builds the menu a player opens.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    /** getDisplayName() */
    Component m_5446_();

    /** createMenu(containerId, inventory, player) */
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
