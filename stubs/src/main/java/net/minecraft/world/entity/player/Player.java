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
    private boolean crouching;
    private CompoundTag shoulderLeft = new CompoundTag();
    private CompoundTag shoulderRight = new CompoundTag();

    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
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

    @Override
    public boolean m_6047_() {
        return crouching;
    }

    /** setShiftKeyDown(value) */
    public void m_20260_(boolean value) {
        crouching = value;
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
}
