/*
 * Defines a harmful effect whose curative list is always a new empty list. One override answers
 * true for every duration and amplifier, and the other hands the affected entity to
 * BrightnessOnEffectActiveTickProcedure.
 */
package pelsarix.legendsofslugterra.potion;

import pelsarix.legendsofslugterra.procedures.BrightnessOnEffectActiveTickProcedure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Harmful effect. All per-tick work lives in BrightnessOnEffectActiveTickProcedure.
 */
public class BrightnessMobEffect extends MobEffect {
	public BrightnessMobEffect() {
		super(MobEffectCategory.HARMFUL, -16724737);
	}

	/**
	 * An empty list means no curative item removes this effect.
	 */
	@Override
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		return cures;
	}

	/**
	 * Returns true whatever duration and amplifier are passed; neither value is read.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	/**
	 * The amplifier is dropped, so every level of the effect runs the procedure identically.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BrightnessOnEffectActiveTickProcedure.execute(entity);
	}

}
