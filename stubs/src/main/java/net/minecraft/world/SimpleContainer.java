// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots held in a list.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A fixed list of slots that start empty; its setChanged tells no listeners, unlike Minecraft's.
 */
public class SimpleContainer implements Container {
    /** items */
    private final NonNullList<ItemStack> f_19147_;

    public SimpleContainer(int size) {
        this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    /** A container holding the given stacks themselves. */
    public SimpleContainer(ItemStack... items) {
        this.f_19147_ = NonNullList.m_122780_(items.length, ItemStack.f_41583_);
        for (int i = 0; i < items.length; i++) f_19147_.set(i, items[i]);
    }

    @Override
    public int m_6643_() {
        return f_19147_.size();
    }

    @Override
    public boolean m_7983_() {
        return f_19147_.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < f_19147_.size() ? f_19147_.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack part = m_8020_(slot).m_41619_() || count <= 0 ? ItemStack.f_41583_ : m_8020_(slot).m_41620_(count);
        if (!part.m_41619_()) m_6596_();
        return part;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_()) return ItemStack.f_41583_;
        f_19147_.set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Keeps any count; Minecraft cuts the stack down to the maximum stack size.
        f_19147_.set(slot, stack);
        m_6596_();
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < f_19147_.size(); i++) f_19147_.set(i, ItemStack.f_41583_);
        m_6596_();
    }
}
