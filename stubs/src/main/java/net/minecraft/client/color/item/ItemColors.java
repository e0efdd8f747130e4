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

    /** getColor(stack, tintIndex): -1 for an untinted item */
    public int m_92676_(ItemStack stack, int tintIndex) {
        ItemColor color = colors.get(stack.m_41720_());
        return color == null ? -1 : color.m_92671_(stack, tintIndex);
    }
}
