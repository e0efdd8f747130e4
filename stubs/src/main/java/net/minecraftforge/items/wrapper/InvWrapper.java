// Stand-in for Forge's InvWrapper: a Container seen as an item handler, slot for slot.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.m_6643_();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack there = inv.m_8020_(slot);
        int limit = Math.min(stack.m_41741_(), getSlotLimit(slot));
        if (!there.m_41619_()) {
            if (there.m_41613_() >= Math.min(there.m_41741_(), getSlotLimit(slot))) return stack;
            if (!ItemHandlerHelper.canItemStacksStack(stack, there) || !inv.m_7013_(slot, stack)) return stack;
            limit -= there.m_41613_();
        } else if (!inv.m_7013_(slot, stack)) {
            return stack;
        }
        int moved = Math.min(limit, stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.m_41777_();
            put.m_41764_(moved + (there.m_41619_() ? 0 : there.m_41613_()));
            inv.m_6836_(slot, put);
            inv.m_6596_();
        }
        if (moved == stack.m_41613_()) return ItemStack.f_41583_;
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0) return ItemStack.f_41583_;
        ItemStack there = inv.m_8020_(slot);
        if (there.m_41619_()) return ItemStack.f_41583_;
        int m = Math.min(there.m_41613_(), amount);
        if (simulate) {
            ItemStack copy = there.m_41777_();
            copy.m_41764_(m);
            return copy;
        }
        ItemStack taken = inv.m_7407_(slot, m);
        inv.m_6596_();
        return taken;
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return inv.m_7013_(slot, stack);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inv.m_6836_(slot, stack);
    }
}
