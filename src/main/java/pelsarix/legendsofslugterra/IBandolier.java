/*
 * Contract for reading and writing a list of stacks kept against a given ItemStack, with a fixed
 * slot count.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface IBandolier {
    NonNullList<ItemStack> getInventory(ItemStack stack);
    void setInventory(ItemStack stack, NonNullList<ItemStack> items);
    int getSlotsCount();
}
