/*
 * Plain item with m_41487_(64) and Rarity.COMMON and no food properties attached.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PineFriesItem extends Item {
	public PineFriesItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
