/*
 * Runs each tick while hypnotization is active and, at amplifier 1 or higher, keeps reapplying a
 * short second effect on the server.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HypnotizationOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities and those without the effect read as amplifier 0, so only level II
		// and above continue.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SlugterraModMobEffects.HYPNOTIZATION.get()) ? _livEnt.m_21124_(SlugterraModMobEffects.HYPNOTIZATION.get()).m_19564_() : 0) != 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
		}
	}
}
