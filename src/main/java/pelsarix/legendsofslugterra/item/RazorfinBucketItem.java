/*
 * Mob bucket that passes suppliers for SlugterraModEntities.RAZORFIN, Fluids.f_76193_ and
 * SoundEvents.f_144066_, plus m_41487_(1). RAZORFIN.get() sits inside a lambda, so the entity type
 * is looked up only when the supplier is called.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.material.Fluids;

public class RazorfinBucketItem extends MobBucketItem {
	public RazorfinBucketItem() {
		super(() -> SlugterraModEntities.RAZORFIN.get(), () -> Fluids.f_76193_, () -> SoundEvents.f_144066_, new Item.Properties().m_41487_(1));
	}
}
