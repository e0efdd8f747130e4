/*
 * Runs for a tazerling projectile in flight, where entity is the shooter and immediatesourceentity
 * is the projectile. It counts air time in the projectile's persistent data and sets the
 * projectile's gravity from the shooter's capability flags and water contact. From combat level 5
 * it fires tazerling bolts along a look direction recorded early in the flight. The BoltsFired and
 * BoltUsed flags throttle firing and are cleared later by queued server work. Earned exp goes to
 * pendingGenericExp, after which the Velocimorph in-air procedure and a trail effect run.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.TazerlingBoltEntity;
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

public class TazerlingInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		float actionExp = 0.0F;
		int timeInAirThreshold = 20;
		int boltCount;
		int boltCooldown;
		// Bolts per volley and delay after each shot, by level: 20 and up gives 3 with 10, 15 to
		// 19 gives 3 with 20, 10 to 14 gives 2 with 30, 5 to 9 gives 1 with 0, and below 5 gives
		// none.
		if (combatLevel >= 20) {
			boltCount = 3;
			boltCooldown = 10;
		} else if (combatLevel >= 15) {
			boltCount = 3;
			boltCooldown = 20;
		} else if (combatLevel >= 10) {
			boltCount = 2;
			boltCooldown = 30;
		} else if (combatLevel >= 5) {
			boltCount = 1;
			boltCooldown = 0;
		} else {
			boltCount = 0;
			boltCooldown = 0;
		}
		// remember the shooter's look direction on the first tick in the air
		if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") == 1) {
			// TimeInAir grows by one at the end of each call, so it reads exactly 1 on a single
			// call while counting up. The look direction and the bolt counter are captured on that
			// call.
			immediatesourceentity.getPersistentData().m_128347_("Xlook", entity.m_20154_().f_82479_);
			immediatesourceentity.getPersistentData().m_128347_("Ylook", entity.m_20154_().f_82480_);
			immediatesourceentity.getPersistentData().m_128347_("Zlook", entity.m_20154_().f_82481_);
			immediatesourceentity.getPersistentData().m_128405_("BoltsFired", 0);
		}
		// The projectile floats unless the shooter's gravity flag is set or the projectile is
		// under or in water. A new default PlayerVariables stands in when the capability is
		// absent.
		if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
			if (!(immediatesourceentity.m_5842_() || immediatesourceentity.m_20069_())) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}
		if (combatLevel >= 5) {
			if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation) {
				double timeInAir = immediatesourceentity.getPersistentData().m_128459_("TimeInAir");
				int boltsFired = immediatesourceentity.getPersistentData().m_128451_("BoltsFired");
				// Firing needs at least 20 counted calls in the air, bolts left in this volley and
				// no pending cooldown. BoltUsed blocks further shots until queued work clears it.
				if (timeInAir >= timeInAirThreshold && boltsFired < boltCount && !immediatesourceentity.getPersistentData().m_128471_("BoltUsed")) {
					if (world instanceof ServerLevel projectileLevel) {
						Vec3 lookDirection = new Vec3(immediatesourceentity.getPersistentData().m_128459_("Xlook"),
								immediatesourceentity.getPersistentData().m_128459_("Ylook"), immediatesourceentity.getPersistentData().m_128459_("Zlook")).m_82541_();
						// The bolt spawns 2 blocks ahead along the normalized stored look, so
						// later turns by the shooter do not change the aim.
						Vec3 spawnPos = immediatesourceentity.m_20182_().m_82549_(lookDirection.m_82490_(2.0D));
						Projectile projectile = (new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// Builds the bolt with the tazerling projectile as owner, base
								// damage 6, no knockback and silenced.
								AbstractArrow entityToSpawn = new TazerlingBoltEntity((EntityType<? extends TazerlingBoltEntity>) SlugterraModEntities.TAZERLING_BOLT.get(),
										level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_((double) damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}).getArrow(projectileLevel, immediatesourceentity, 6.0F, 0);
						projectile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
						// The bolt is shot at speed 8 with no spread, then the projectile's own
						// motion is added so the bolt keeps pace with it.
						projectile.m_6686_(lookDirection.f_82479_, lookDirection.f_82480_, lookDirection.f_82481_, 8.0F, 0.0F);
						projectile.m_20256_(projectile.m_20184_().m_82549_(immediatesourceentity.m_20184_()));
						projectileLevel.m_7967_(projectile);
						actionExp += 0.5F;
						boltsFired += 1;
						immediatesourceentity.getPersistentData().m_128405_("BoltsFired", boltsFired);
						immediatesourceentity.getPersistentData().m_128379_("BoltUsed", true);
						// Mid-volley, the delay only unlocks the next shot. After the last bolt,
						// the delay also resets the count. At level 15, shots come at least 20
						// apart, and 20 after the third the count returns to 0, so another volley
						// can start in the same flight.
						if (boltsFired < boltCount) {
							SlugterraMod.queueServerWork(boltCooldown, () -> immediatesourceentity.getPersistentData().m_128379_("BoltUsed", false));
						} else {
							SlugterraMod.queueServerWork(boltCooldown, () -> {
								immediatesourceentity.getPersistentData().m_128405_("BoltsFired", 0);
								immediatesourceentity.getPersistentData().m_128379_("BoltUsed", false);
							});
						}
					}
				}
			}
		}
		if (actionExp > 0.0F) {
			float configMultiplier = SlugterraConfig.tazerlingActionExpMultiplier.get().floatValue();
			pendingGenericExp += actionExp * configMultiplier;
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}
		// Incremented after the checks, so the threshold test sees the count from before this
		// call.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir", immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
		{
			Entity _ent = immediatesourceentity;
			// Runs the trail effect as the projectile itself at permission 4, only on the server
			// and only when a server is present.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.m_9236_().m_7654_(), _ent), "photon fx photon:trail_tazerling entity @s");
		}
	}
}
