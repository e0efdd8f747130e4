package pelsarix.legendsofslugterra.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Runs when Neotoxification is removed. It drops the tick procedure's call counter.
 */
public class NeotoxificationExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128473_("neotoxification_timer");
	}
}
