/*
 * Bucket item for SlugterraModFluids.LIGHT_WATER, which is passed as is to BucketItem, with
 * properties m_41495_(Items.f_42446_), m_41487_(1) and Rarity.COMMON.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.init.SlugterraModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class LightWaterItem extends BucketItem {
	public LightWaterItem() {
		super(SlugterraModFluids.LIGHT_WATER, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
