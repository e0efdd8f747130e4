/*
 * Runs for a Phosphoro shot while it is airborne. Depending on the owner's
 * VelocimorphGravityActivation capability field and the shot's own checks, it sets a flag on the
 * shot through m_20242_. It then adds 1 to the shot's "TimeInAir" counter, calls
 * VelocimorphInAirSpawnCallProcedure and runs a trail effect on the shot. When the owner's
 * VelocimorphAirAbilityActivation is set, TimeInAir is pinned to 100. Once the shot fails its
 * m_6084_ check, a fireworks effect runs once, guarded by a "FireworksTriggered" flag.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;

public class PhosphoroInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double amount = 0;
		double mathAmount = 0;
		// If the entity has no such capability, a fresh PlayerVariables with its default field
		// values is used instead.
		if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())
				.VelocimorphGravityActivation) {
			if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SlugterraModVariables.PlayerVariables())
					.VelocimorphGravityActivation) {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			// m_20242_ gets true only when both m_5842_ and m_20069_ are false; otherwise it gets
			// false.
			if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		}
		// Adds 1 on every call, so the counter tracks how many times this procedure has run for
		// the shot.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir",
				(immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1));
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
		{
			Entity _ent = immediatesourceentity;
			// The command is built only when the shot's level fails the m_5776_ check and a server
			// is present. The shot itself is the command entity, so @s targets it.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"photon fx photon:trail_phosphoro entity @s");
			}
		}
		if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())
				.VelocimorphAirAbilityActivation) {
			// This overwrites the increment above, holding TimeInAir at 100 on every call while
			// the ability is active.
			immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);
			if (!immediatesourceentity.m_6084_()) {
				// Only trigger fireworks once
				if (!immediatesourceentity.getPersistentData().m_128471_("FireworksTriggered")) {
					String fireworksEffect = "photon:phosphoro_fireworks"; // default
					CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
					// Tag type 8 is the NBT string type. The stored CustomName is parsed as a JSON
					// text component, and a fixed name swaps in a different fireworks effect.
					if (entityData.m_128425_("CustomName", 8)) {
						String customName = net.minecraft.network.chat.Component.Serializer
								.m_130701_(entityData.m_128461_("CustomName")).getString();
						if ("Technoblade".equals(customName)) {
							fireworksEffect = "photon:techno_fireworks";
						}
					}
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"photon fx " + fireworksEffect + " block ~ ~ ~");
						// The flag is set only after the command runs on a ServerLevel, so on
						// other level types the guard is never set.
						immediatesourceentity.getPersistentData().m_128379_("FireworksTriggered", true);
					}
				}
			}
		}
	}
}
