// Stand-in for Minecraft's EnchantmentHelper: enchantments are read from a stack's "Enchantments" list.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

import java.util.HashMap;
import java.util.Map;

public class EnchantmentHelper {
    private static final Map<Enchantment, String> IDS = new HashMap<>();

    static Enchantment register(String name, Enchantment enchantment) {
        IDS.put(enchantment, "minecraft:" + name);
        return enchantment;
    }

    /** getItemEnchantmentLevel(enchantment, stack) */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_() || stack.m_41783_() == null) return 0;
        ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            // Exact string match; the game parses ids, so a bare "silk_touch" matches there, and
            // clamps lvl to 0–255.
            if (entry.m_128461_("id").equals(IDS.get(enchantment))) return entry.m_128451_("lvl");
        }
        return 0;
    }
}
