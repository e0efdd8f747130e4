package pelsarix.legendsofslugterra.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UncookedMeatEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Half the time, and only on the server side, the eater gets a 600-tick (30 second) effect
		// at amplifier 0.
		if (Math.random() < 0.5) {
			if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
		}
	}
}
