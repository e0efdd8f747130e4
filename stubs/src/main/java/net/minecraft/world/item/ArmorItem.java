// Stand-in for Minecraft's ArmorItem: an item worn in one armor slot; it has durability, so it stacks to one.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41487_(1));
        this.material = material;
        this.type = type;
    }

    /** use(level, player, hand): the piece is worn in its slot, and what was worn there goes to the hand */
    @Override
    public net.minecraft.world.InteractionResultHolder<ItemStack> m_7203_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        ItemStack worn = player.m_6844_(type.slot);
        player.m_8061_(type.slot, player.m_21120_(hand));
        return new net.minecraft.world.InteractionResultHolder<>(net.minecraft.world.InteractionResult.m_19078_(level.m_5776_()), worn);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD),
        CHESTPLATE(EquipmentSlot.CHEST);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }
    }
}
