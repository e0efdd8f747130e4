// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item == null ? Items.f_41852_ : item;
        this.count = count;
    }

    /** getItem() */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** isEmpty() */
    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    /** getCount() */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** setCount(n) */
    public void m_41764_(int n) {
        count = n;
    }

    /** shrink(n) */
    public void m_41774_(int n) {
        count -= n;
    }

    /** grow(n) */
    public void m_41769_(int n) {
        count += n;
    }

    /** getMaxStackSize() */
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** split(count): takes up to count off this stack */
    public ItemStack m_41620_(int n) {
        int taken = Math.min(n, count);
        ItemStack part = m_41777_();
        part.m_41764_(taken);
        m_41774_(taken);
        return part;
    }

    /** isSameItemSameTags(a, b) */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
    }

    /** matches(a, b): same item, count and tag */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return m_150942_(a, b) && a.m_41613_() == b.m_41613_();
    }

    /** is(tag) */
    public boolean m_204117_(TagKey<Item> key) {
        return key.contains(BuiltInRegistries.f_257033_.m_7981_(m_41720_()));
    }

    /** is(item) */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** getTag() */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** hasTag() */
    public boolean m_41782_() {
        return tag != null;
    }

    /** getOrCreateTag() */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** setTag(tag) */
    public void m_41751_(CompoundTag newTag) {
        tag = newTag;
    }

    /** copy() */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
