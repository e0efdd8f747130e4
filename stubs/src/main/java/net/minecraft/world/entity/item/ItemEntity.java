// Stand-in for Minecraft's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    /** A pickup delay of this value never runs out */
    private static final int INFINITE_PICKUP_DELAY = Short.MAX_VALUE;
    private ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        this.item = stack;
    }

    /** getItem() */
    public ItemStack m_32055_() {
        return item;
    }

    /** setItem(stack) */
    public void m_32045_(ItemStack stack) {
        item = stack;
    }

    /** setPickUpDelay(ticks) */
    public void m_32010_(int ticks) {
        pickupDelay = ticks;
    }

    public void setPickUpDelay(int ticks) {
        m_32010_(ticks);
    }

    /**
     * Only counts the pickup delay down and discards an emptied stack; unlike Minecraft, items
     * here never fall, merge or despawn with age.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != INFINITE_PICKUP_DELAY) pickupDelay--;
        if (item.m_41619_()) m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("PickupDelay", pickupDelay);
        if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        pickupDelay = tag.m_128451_("PickupDelay");
        if (tag.m_128441_("Item")) item = ItemStack.m_41712_(tag.m_128469_("Item"));
    }

    /** setNoPickUpDelay() */
    public void m_32061_() {
        m_32010_(0);
    }

    public void setNoPickUpDelay() { m_32061_(); }
}
