// Stand-in for Forge's BuildCreativeModeTabContentsEvent: posted once per tab; what is accepted becomes the tab's contents.
package net.minecraftforge.event;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
        this.tab = tab;
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    /** accept(item): an empty stack is refused, as the game does */
    public void m_246326_(ItemLike item) {
        accept(new ItemStack(item.m_5456_()));
    }

    public void accept(ItemStack stack) {
        if (stack.m_41619_()) throw new IllegalArgumentException("Stack size must be exactly 1: " + stack);
        tab.m_260957_().add(stack);
    }
}
