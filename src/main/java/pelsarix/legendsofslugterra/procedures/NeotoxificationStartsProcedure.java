package pelsarix.legendsofslugterra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs when Neotoxification is added. It restarts the call counter the tick procedure harms by.
 */
public class NeotoxificationStartsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128405_("neotoxification_timer", 0);
	}
}
