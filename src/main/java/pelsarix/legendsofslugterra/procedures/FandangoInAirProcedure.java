/*
 * Runs for a projectile while it is airborne. It sets the projectile's m_20242_ state from the
 * player's gravity flag and two fluid checks, and counts TimeInAir. When the player's air ability
 * flag is set at CombatLevel 10 or more, it performs the same slug-tag area effect and experience
 * award as the entity-hit path and pins TimeInAir to 100. It then starts a trail effect bound to
 * the projectile, places a block at an empty position that queued server work clears a tick later,
 * and passes on to VelocimorphInAirSpawnCallProcedure. Player flags come from entity's capability;
 * level and experience come from the projectile's entityData compound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class FandangoInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;

		// Without the capability a fresh default PlayerVariables is used, so its flags take their
		// default values and nothing is stored back.
		SlugterraModVariables.PlayerVariables playerVars = entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables());
		// m_20242_ receives true only when the gravity flag is off and both m_5842_ and m_20069_
		// are false; every other combination passes false.
		if (!playerVars.VelocimorphGravityActivation) {
			if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}
		// TimeInAir is kept as a double and rises by 1 per call.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir", (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1));
		net.minecraft.nbt.CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		float actionExp = 0;
		
		// Area attack when the air ability is active and Combat Level is 10+
		if (playerVars.VelocimorphAirAbilityActivation && combatLevel >= 10) {
			// Overwrites the increment just made, so while the area attack is active TimeInAir is
			// reset to 100 on every call.
			immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);
			
			// CombatLevel is at least 10 here, so the 100-tick tier of the hit path cannot occur:
			// 20 and above give 900, 15–19 give 400, and 10–14 give 200.
			int duration = (combatLevel >= 20) ? 900 : (combatLevel >= 15) ? 400 : 200;
			// Range and particle are fixed to the level-10 values used on entity hits.
			double finalRange = 4.0;
			String particleEffect = "photon:impact_fandango_big";

			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/photon fx " + particleEffect + " block ~ ~ ~");
			{
				Vec3 center = new Vec3(x, y, z);
				// Collects entities within a 4-block box of (x, y, z), nearest first by m_20238_;
				// the tag test below picks out the slugs.
				List<Entity> entitiesToHit = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(finalRange), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();

				for (Entity entityiterator : entitiesToHit) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra:slug")))) {
						// Only apply the effect on the server side
						if (!((entityiterator instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(SlugterraModMobEffects.SLUGGY.get())))) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), duration, 0, false, false));
							// Because this branch can run on every airborne call, a slug earns
							// experience again only once its SLUGGY or f_19605_ effect has ended.
							actionExp += 2;
						}
						if ((entityiterator instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(MobEffects.f_19605_))) {
							continue;
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
						actionExp += 2;
					}
				}
			}
			
			// Written only when at least one effect was applied; the sum added is actionExp times
			// fandangoActionExpMultiplier.
			if (actionExp > 0.0f) {
				float config_mult = ((float) ((double) SlugterraConfig.fandangoActionExpMultiplier.get()));
				pendingGenericExp = pendingGenericExp + actionExp * config_mult;

				entityData.m_128350_("pendingGenericExp", pendingGenericExp);
			}
		}
		
		// The trail command runs server-side only, with the projectile as the executing entity at
		// its own position and rotation, so @s targets the projectile.
		if (!immediatesourceentity.m_9236_().m_5776_()) {
			// When m_20194_ is null, no trail is started.
			if (immediatesourceentity.m_20194_() != null)
				immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
						immediatesourceentity.m_9236_() instanceof ServerLevel _srv ? _srv : null, 4, immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(),
						immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
						("photon fx " + "photon:trail_fandango" + " entity @s"));
		}
		// The placed block is temporary and is placed only where the position is empty. The queued
		// work sets the same position to f_50016_ one tick later.
		if (world.m_46859_(BlockPos.m_274561_(x, y, z))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_152480_.m_49966_(), 3);
			SlugterraMod.queueServerWork(1, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			});
		}
		// Called on every airborne call, after the block placement, whether or not the area branch
		// ran.
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
