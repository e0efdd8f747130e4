// Stand-in for Minecraft's ItemColors: the tint of each item.
package net.minecraft.client.color.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import java.util.HashMap;
import java.util.Map;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();

    /** register(color, items...) */
    public void m_92689_(ItemColor color, ItemLike... items) {
        for (ItemLike i : items) colors.put(i.m_5456_(), color);
    }
}
