// Stand-in for Minecraft's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getContainerSize() */
    int m_6643_();

    /** isEmpty() */
    boolean m_7983_();

    /** getItem(slot) */
    ItemStack m_8020_(int slot);

    /** removeItem(slot, count) */
    ItemStack m_7407_(int slot, int count);

    /** removeItemNoUpdate(slot) */
    ItemStack m_8016_(int slot);

    /** setItem(slot, stack) */
    void m_6836_(int slot, ItemStack stack);

    /** setChanged() */
    void m_6596_();

    /** stillValid(player) */
    boolean m_6542_(net.minecraft.world.entity.player.Player player);

    /** clearContent() */
    void m_6211_();

    /** getMaxStackSize() */
    default int m_6893_() {
        return 64;
    }

    /** canPlaceItem(slot, stack) */
    default boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }
}
