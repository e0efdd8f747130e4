package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs on every tick of Neotoxification: poison-like harm. The timer lives in the entity's
 * persistent data and counts calls.
 */
public class NeotoxificationOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof LivingEntity livingEntity) || world.m_5776_())
			return;
		MobEffectInstance neotox = livingEntity.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get());
		if (neotox == null)
			return;
		// Zero-based amplifier 0, 1 or 2 (the Neotox shot gives 0 below combat level 10, 1 at
		// 10–19, 2 from 20). One harm every 25, 12 or 6 calls.
		int interval = Math.max(1, 25 >> neotox.m_19564_());
		int timer = entity.getPersistentData().m_128451_("neotoxification_timer") + 1;
		if (timer >= interval) {
			timer = 0;
			// Like poison, it never takes the last half heart.
			if (livingEntity.m_21223_() > 1.0f)
				livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 1.0f);
		}
		entity.getPersistentData().m_128405_("neotoxification_timer", timer);
	}
}
