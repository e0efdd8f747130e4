/*
 * Runs for a Dirt Urchin projectile on each airborne call. It picks a spike cooldown from the
 * projectile's CombatLevel, captures the look direction on the call where TimeInAir is 1, and sets
 * m_20242_ from the shooter's gravity setting and water checks. While the shooter's air ability is
 * on, it fires DirtUrchinSpikesEntity projectiles along that stored direction, gated by a
 * SpikeUsed flag in persistent data that queued server work clears after the cooldown. Each shot
 * adds to the pending generic experience in entityData, and the call ends by bumping TimeInAir,
 * calling VelocimorphInAirSpawnCallProcedure and issuing the trail effect command.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.DirtUrchinSpikesEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DirtUrchinInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		CompoundTag orig = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = orig.m_128451_("CombatLevel");
		float actionExp = 0;
		float GenericExp = 0;
		GenericExp = orig.m_128457_("pendingGenericExp");
		int timer = 10;
		int timer2 = 0;
		{
			// A higher CombatLevel gives a shorter delay before SpikeUsed is cleared: 20 and up
			// gives 5, 15 to 19 gives 10, 10 to 14 gives 20, 5 to 9 gives 35, and lower gives 45;
			// for example, level 12 yields 20.
			if (combatLevel >= 20) {
				timer2 = 5;
			} else if (combatLevel >= 15) {
				timer2 = 10;
			} else if (combatLevel >= 10) {
				timer2 = 20;
			} else if (combatLevel >= 5) {
				timer2 = 35;
			} else {
				timer2 = 45;
			}
		}
		// TimeInAir only goes up by one at the end of each call, so equality with 1 matches a
		// single call as the counter climbs; the saved Xlook, Ylook and Zlook keep every later
		// spike aimed along that early direction, even if the projectile turns.
		if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") == 1) {
			immediatesourceentity.getPersistentData().m_128347_("Xlook", immediatesourceentity.m_20154_().f_82479_);
			immediatesourceentity.getPersistentData().m_128347_("Ylook", immediatesourceentity.m_20154_().f_82480_);
			immediatesourceentity.getPersistentData().m_128347_("Zlook", immediatesourceentity.m_20154_().f_82481_);
		}
		// The m_20242_ flag is true only with VelocimorphGravityActivation off and both m_5842_
		// and m_20069_ false; otherwise false is passed.
		if (!((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation)) {
			if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}
		if ((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation) {
			double inAirTime = immediatesourceentity.getPersistentData().m_128459_("TimeInAir");
			// Spikes fire only for counter values from 10 up to 94, only on a ServerLevel, and
			// only while SpikeUsed is false, so at most one spike goes out until the queued reset
			// runs.
			if (inAirTime >= 10 && inAirTime < 95) {
				if (!immediatesourceentity.getPersistentData().m_128471_("SpikeUsed") && world instanceof ServerLevel _level) {
					// Use the look direction stored on the first tick in air
					Vec3 look = new Vec3(immediatesourceentity.getPersistentData().m_128459_("Xlook"), immediatesourceentity.getPersistentData().m_128459_("Ylook"),
							immediatesourceentity.getPersistentData().m_128459_("Zlook")).m_82541_();
					// Offset spawn position
					Vec3 spawnPos = immediatesourceentity.m_20182_().m_82549_(look.m_82490_(2.0));
					// Create projectile
					Projectile _entityToSpawn = new Object() {
						// Builds the spike with the shooter as owner, passing 12 and 0 to m_36781_
						// and m_36735_ as its damage and knockback parameters, and calls m_20225_
						// with true.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new DirtUrchinSpikesEntity((EntityType) SlugterraModEntities.DIRT_URCHIN_SPIKES.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, immediatesourceentity, 12, 0);
					// Placement and launch both follow the stored direction: spawnPos is the
					// projectile position plus the look scaled by 2.0, and m_6686_ receives the
					// same look with 2.0 and 0.
					_entityToSpawn.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
					_entityToSpawn.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, 2.0f, 0);
					// The projectile inherits the shooter's current velocity
					_entityToSpawn.m_20256_(_entityToSpawn.m_20184_().m_82549_(immediatesourceentity.m_20184_()));
					_level.m_7967_(_entityToSpawn);
					// Slightly dampen the shooter's current movement after firing
					Vec3 current = immediatesourceentity.m_20184_();
					immediatesourceentity.m_20256_(current.m_82490_(0.99)); // 1% speed reduction
					actionExp += .5;
					// SpikeUsed is set before the reset is queued, so calls in between skip
					// firing; the lambda captures immediatesourceentity and clears the flag after
					// timer2.
					immediatesourceentity.getPersistentData().m_128379_("SpikeUsed", true);
					SlugterraMod.queueServerWork(timer2, () -> {
						immediatesourceentity.getPersistentData().m_128379_("SpikeUsed", false);
					});
				}
			}
		}
		// Experience is added only when a spike fired on this call: actionExp of 0.5 times the
		// dirtUrchinActionExpMultiplier config value is added to the value read at the top; for
		// example, a multiplier of 2.0 raises 3.0 to 4.0.
		if (actionExp > 0) {
			float exp = SlugterraConfig.dirtUrchinActionExpMultiplier.get().floatValue();
			GenericExp = GenericExp + (actionExp * exp);
			orig.m_128350_("pendingGenericExp", GenericExp);
		}
		// Incremented after the firing checks, so the window test and the look capture above use
		// the count from before this call.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir", (immediatesourceentity.getPersistentData().m_128459_("TimeInAir")) + 1);
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
		if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
			immediatesourceentity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
							immediatesourceentity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, immediatesourceentity.m_7755_().getString(),
							immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
					("photon fx photon:trail_dirt_urchin entity @s"));
	}
}
