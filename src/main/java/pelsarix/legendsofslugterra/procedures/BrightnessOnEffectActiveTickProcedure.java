/*
 * On the server, gives a living entity 10 ticks of Slowness I, without ambient or particle flags,
 * whenever its Brightness effect has an amplifier of exactly 1. Each call reapplies it, so
 * repeated calls keep the slowness going.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BrightnessOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without Brightness the amplifier reads as 0, so only amplifier 1 matches; 0 and 2 or
		// higher do not.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SlugterraModMobEffects.BRIGHTNESS.get()) ? _livEnt.getEffect(SlugterraModMobEffects.BRIGHTNESS.get()).getAmplifier() : 0) == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 0, false, false));
		}
	}
}
