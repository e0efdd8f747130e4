package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlicksilverInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// An entity without the capability falls back to default PlayerVariables. Gravity is off
		// only when the gravity ability is off and the projectile is neither under nor in water.
		if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
			if (!(immediatesourceentity.m_5842_()) && !(immediatesourceentity.m_20069_())) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}
		// Increments by one per call and is stored as a double.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir", (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1));
		if (!(immediatesourceentity.m_9236_().m_5776_()) && !(immediatesourceentity.m_20194_() == null)) {
			immediatesourceentity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
							immediatesourceentity.m_9236_() instanceof ServerLevel ? (ServerLevel) immediatesourceentity.m_9236_() : null, 4,
							immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(),
							immediatesourceentity),
					"photon fx photon:trail_slicksilver entity @s");
		}
		// Turns the projectile back into a proto slug once it has been airborne or in fluid long enough.
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
