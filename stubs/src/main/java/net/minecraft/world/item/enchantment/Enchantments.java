// Stand-in for Minecraft's Enchantments: the ones the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /** SILK_TOUCH */
    public static final Enchantment f_44985_ = EnchantmentHelper.register("silk_touch", new Enchantment());
}
