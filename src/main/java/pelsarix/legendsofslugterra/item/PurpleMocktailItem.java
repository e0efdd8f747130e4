/*
 * Food item passing 1 to m_41487_ and building FoodProperties from 5 and 0.4f, matching the other
 * mocktail items.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PurpleMocktailItem extends Item {
	public PurpleMocktailItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(5).m_38758_(0.4f).m_38767_()));
	}
}
