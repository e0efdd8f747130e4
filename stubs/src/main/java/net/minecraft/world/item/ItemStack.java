// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    public static final ItemStack EMPTY = f_41583_;

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(net.minecraft.world.level.ItemLike item) {
        this(item.m_5456_(), 1);
    }

    public ItemStack(net.minecraft.world.level.ItemLike item, int count) {
        this(item.m_5456_(), count);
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

    /** copy() */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        // Minecraft returns the shared EMPTY stack when copying an empty stack; this stub always
        // builds a new stack that keeps the item and the count.
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** save(tag): item id, "Count" and the stack's own tag under "tag" */
    public CompoundTag m_41739_(CompoundTag out) {
        net.minecraft.resources.ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** of(tag): the stack {@link #m_41739_} wrote; an unknown id gives an empty stack */
    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new net.minecraft.resources.ResourceLocation(in.m_128461_("id"))), in.m_128445_("Count"));
        if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }

    public Item getItem() { return m_41720_(); }

    public boolean isEmpty() { return m_41619_(); }

    public void shrink(int n) { m_41774_(n); }

    public void grow(int n) { m_41769_(n); }

    public int getCount() { return m_41613_(); }

    public void setCount(int n) { m_41764_(n); }

    public ItemStack copy() { return m_41777_(); }

    public CompoundTag getTag() { return m_41783_(); }

    public CompoundTag getOrCreateTag() { return m_41784_(); }

    public boolean is(Item other) { return m_150930_(other); }

    /** getOrCreateTagElement(key) */
    public CompoundTag m_41698_(String key) {
        CompoundTag root = m_41784_();
        if (!root.m_128425_(key, 10)) root.m_128365_(key, new CompoundTag());
        return root.m_128469_(key);
    }

    /** getHoverName() */
    public net.minecraft.network.chat.Component m_41786_() {
        CompoundTag display = tag == null ? null : tag.m_128469_("display");
        // Minecraft keeps the name as component JSON and parses it back with its styling; this
        // stub writes and reads plain text, so formatting is lost.
        if (display != null && display.m_128425_("Name", 8)) return net.minecraft.network.chat.Component.m_237113_(display.m_128461_("Name"));
        return m_41720_().m_7626_(this);
    }

    /** setHoverName(name) */
    public ItemStack m_41714_(net.minecraft.network.chat.Component name) {
        m_41698_("display").m_128359_("Name", name.getString());
        return this;
    }

    /** Forge: getEnchantmentLevel(enchantment) */
    public int getEnchantmentLevel(net.minecraft.world.item.enchantment.Enchantment enchantment) {
        return net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, this);
    }

    /** isDamageableItem() */
    public boolean m_41763_() {
        // Minecraft also counts a stack whose tag has Unbreakable set as not damageable; this stub
        // looks only at the item's durability.
        return m_41776_() > 0;
    }

    /** getMaxDamage() */
    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    /** setDamageValue(damage) */
    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }
}
