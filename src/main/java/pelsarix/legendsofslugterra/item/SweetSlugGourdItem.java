/*
 * Item with default Item behaviour; its properties chain m_41487_(16) and Rarity.COMMON.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SweetSlugGourdItem extends Item {
	public SweetSlugGourdItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
