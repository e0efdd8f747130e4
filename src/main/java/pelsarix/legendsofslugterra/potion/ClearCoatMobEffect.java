package pelsarix.legendsofslugterra.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

/**
 * Harmful effect with no work of its own. It is only applied, never read.
 */
public class ClearCoatMobEffect extends MobEffect {
	public ClearCoatMobEffect() {
		super(MobEffectCategory.HARMFUL, -2035457);
	}

	/**
	 * An empty list means no curative item removes this effect.
	 */
	@Override
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		return cures;
	}

}
