/*
 * Runs on each in-air tick of a Geoshard projectile. It sets the projectile's no-gravity flag,
 * counts airborne ticks in TimeInAir, emits a trail particle on the server, and may drop crystal
 * entities below it. Crystal spawns depend on the shooter's VelocimorphAirAbilityActivation flag,
 * the projectile's CombatLevel and a tick cooldown stored in LastCrystalSpawn. Each call ends by
 * handing off to VelocimorphInAirSpawnCallProcedure.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class GeoshardInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		
		// Load EntityData and fetch CombatLevel
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");

		// A shooter without the capability falls back to a fresh PlayerVariables, whose defaults
		// decide the flag. The no-gravity flag is set true only when gravity activation is off and
		// both checks on the projectile are false; every other case resets it to false on each
		// tick.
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
		// TimeInAir is stored as a double and grows by 1 per call.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir", (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1));
		if (!(immediatesourceentity.m_9236_().m_5776_()) && !(immediatesourceentity.m_20194_() == null)) {
			// The projectile itself is the command source, so @s in the trail command resolves to
			// it and the trail follows it.
			immediatesourceentity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
							immediatesourceentity.m_9236_() instanceof ServerLevel ? (ServerLevel) immediatesourceentity.m_9236_() : null, 4,
							immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(),
							immediatesourceentity),
					"photon fx photon:trail_geoshard entity @s");
		}

		// Slug Launcher Ability: Spawn a Geoshard Crystal on cooldown if Velocimorph Air Ability is active
		if (combatLevel >= 5 && (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation) {
			// Cooldown in ticks: 5 from CombatLevel 15, otherwise 10
			int cooldown = combatLevel >= 15 ? 5 : 10;
			
			// Outside a ServerLevel the tick reads 0, and the spawn below also requires a
			// ServerLevel, so no crystal appears there.
			long currentTick = world instanceof ServerLevel ? ((ServerLevel) world).m_46467_() : 0;
			// A stored value of 0 means no spawn has happened yet, so the first eligible tick
			// spawns at once. Example with cooldown 10 and a last spawn at tick 100: tick 109
			// gives 9 and waits, and tick 110 spawns.
			long lastSpawnTick = immediatesourceentity.getPersistentData().m_128454_("LastCrystalSpawn");
			
			// Check if cooldown has expired
			if (currentTick - lastSpawnTick >= cooldown || lastSpawnTick == 0) {
				if (world instanceof ServerLevel _level) {
					// The crystal is placed one block below the projectile, with a random offset
					// on x and z.
					Entity entityToSpawn = SlugterraModEntities.GEOSHARD_CRYSTAL.get().m_262496_(_level,
							BlockPos.m_274561_(immediatesourceentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 1, 2),
									immediatesourceentity.m_20186_() - 1,
									immediatesourceentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 1, 2)),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The spawned crystal is given zero motion on all three axes.
						entityToSpawn.m_20334_(0, 0, 0);
					}
					
					// Update the last spawn time
					immediatesourceentity.getPersistentData().m_128356_("LastCrystalSpawn", currentTick);
				}
			}
		}
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
