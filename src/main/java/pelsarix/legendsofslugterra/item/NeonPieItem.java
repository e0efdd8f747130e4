/*
 * Food item with m_41487_(1), Rarity.COMMON and FoodProperties built from 7 and 0.9f, with nothing
 * overridden.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NeonPieItem extends Item {
	public NeonPieItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.9f).m_38767_()));
	}
}
