// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private CompoundTag shoulderLeft = new CompoundTag();
    private CompoundTag shoulderRight = new CompoundTag();

    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /** containerMenu: the open menu, null when none is open */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;

    /** closeContainer(): the open menu is told it was removed */
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    /** getInventory() */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getAbilities() */
    public Abilities m_150110_() {
        return abilities;
    }

    public Abilities getAbilities() { return abilities; }

    /** displayClientMessage(message, actionBar): a player on the server is sent it */
    public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) {
        m_213846_(message);
    }

    /** getFoodData() */
    public FoodData m_36324_() {
        return foodData;
    }

    /** isCreative() */
    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    /** A player's hands and armor are its inventory slots. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** isCrouching(): a player crouches while its shift key is down */
    @Override
    public boolean m_6047_() {
        return m_6144_();
    }

    /** getShoulderEntityLeft() */
    public CompoundTag m_36331_() {
        return shoulderLeft;
    }

    /** getShoulderEntityRight() */
    public CompoundTag m_36332_() {
        return shoulderRight;
    }

    /** setShoulderEntityLeft(tag) */
    protected void m_36362_(CompoundTag tag) {
        shoulderLeft = tag;
    }

    /** setShoulderEntityRight(tag) */
    protected void m_36364_(CompoundTag tag) {
        shoulderRight = tag;
    }

    private com.mojang.authlib.GameProfile profile;

    /** getGameProfile() */
    public com.mojang.authlib.GameProfile m_36316_() {
        if (profile == null) profile = new com.mojang.authlib.GameProfile(m_20148_(), "Player");
        return profile;
    }

    public void setGameProfile(com.mojang.authlib.GameProfile value) {
        profile = value;
    }

    private final net.minecraftforge.common.util.LazyOptional<net.minecraftforge.items.IItemHandler> inventoryHandler = net.minecraftforge.common.util.LazyOptional.of(() -> new net.minecraftforge.items.wrapper.InvWrapper(m_150109_()));

    /** Forge: a living player serves its whole inventory as ITEM_HANDLER */
    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
        if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER && m_6084_()) return inventoryHandler.cast();
        return super.getCapability(cap, side);
    }

    /** drop(stack, includeThrowerName): throws the stack into the level at the player, with the usual 40-tick pickup delay */
    public net.minecraft.world.entity.item.ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        item.m_32010_(40);
        m_9236_().m_7967_(item);
        return item;
    }

    private final net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();

    /** getCooldowns() */
    public net.minecraft.world.item.ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** tick(): a living entity's tick, then the item cooldowns count down */
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) {
        m_5661_(message, actionBar);
    }

    /** setEntityOnShoulder(tag): the left shoulder first, then the right; false when both are taken */
    public boolean m_36360_(CompoundTag tag) {
        if (m_36331_().m_128456_()) {
            m_36362_(tag);
            return true;
        }
        if (m_36332_().m_128456_()) {
            m_36364_(tag);
            return true;
        }
        return false;
    }

    public Inventory getInventory() { return m_150109_(); }

    public net.minecraft.world.entity.item.ItemEntity drop(ItemStack stack, boolean includeThrowerName) { return m_36176_(stack, includeThrowerName); }
}
