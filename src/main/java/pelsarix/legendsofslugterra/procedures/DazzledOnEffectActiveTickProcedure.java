/*
 * Reapplies brief weakness and mining fatigue on the server while the Dazzled effect is active,
 * with their strength set by Dazzled's amplifier.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DazzledOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetEff && _entGetEff.hasEffect(SlugterraModMobEffects.DAZZLED.get()) ? _entGetEff.getEffect(SlugterraModMobEffects.DAZZLED.get()).getAmplifier() : 0) == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 5, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 5, 0, false, false));
		} else if ((entity instanceof LivingEntity _entGetEff && _entGetEff.hasEffect(SlugterraModMobEffects.DAZZLED.get()) ? _entGetEff.getEffect(SlugterraModMobEffects.DAZZLED.get()).getAmplifier() : 0) == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 5, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 5, 1, false, false));
		}
	}
}
