/*
 * Plain item with no overrides; its properties pass 64, where blasters pass 1, and common rarity.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MembraneGelItem extends Item {
	public MembraneGelItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
