/*
 * Adds one to the entity's persistent TimeAlive value on each call. On reaching 200 it sets off a
 * strength 1.5 explosion at the given position and calls m_146870_ on the entity, each only when
 * m_5776_ is false.
 */
package pelsarix.legendsofslugterra.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BlastipedeBombOnEntityTickUpdateProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		{
			var _setval = entity.getPersistentData().m_128459_("TimeAlive") + 1.0;
			entity.getPersistentData().m_128347_("TimeAlive", _setval);
		}
		// This is an equality test, so it fires only on the call that makes the count exactly 200;
		// a value already above 200 never matches.
		if ((entity.getPersistentData().m_128459_("TimeAlive")) == 200) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 1.5f, Level.ExplosionInteraction.MOB);
				}
			}
			if (!(entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
		}
	}
}
