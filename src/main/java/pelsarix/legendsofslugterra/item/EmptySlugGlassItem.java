/*
 * Plain Item subclass whose only setup is m_41487_(64) and Rarity.COMMON.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmptySlugGlassItem extends Item {
	public EmptySlugGlassItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
