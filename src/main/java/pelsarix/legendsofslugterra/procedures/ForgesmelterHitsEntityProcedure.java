/*
 * Resolves a projectile striking an entity, using the projectile's stored Power and CombatLevel.
 * Damage scales with combat level by the same step formula as the gas hit, and fire length grows
 * with both values. At Power 10 or more on a ServerLevel it spawns a LargeFireball above the
 * target, runs an impact effect and ignites living entities within 3 blocks. Otherwise only the
 * struck entity is ignited. Power is then reset, EXP is queued on the projectile, and damage, the
 * taming procedure and the sound follow.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgesmelterHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;

		// A hit on the shooter itself, or from a Transformed projectile, returns before Power is
		// reset, so the stored Power is kept.
		if (entity.m_20149_().equals(sourceentity.m_20149_()) || immediatesourceentity.getPersistentData().m_128471_("Transformed"))
			return;
	
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		CompoundTag variablesTag = SlugStorage.GetEntityVariables(entityData);
		double power = variablesTag.m_128459_("Power");
		int combatLevel = entityData.m_128451_("CombatLevel");

		// Calculate target-specific damage
				float baseDamage = SlugterraConfig.forgesmelterBaseDamage.get().floatValue();
				float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
				// Level 5 gives (5 - 1) / 2 = 2 steps, so damage = base × multiplier². Levels 0 to
				// 2 all use the base damage.
				int levelSteps = (combatLevel - 1) / 2;
				float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		// Fire duration based on combat level and power
		int baseSeconds = 1 + Math.floorDiv(combatLevel, 5);
		double additionalSeconds = power * 0.5;
		// For example, combat level 10 and Power 2 give (3 + 1.0) × 20 = 80 ticks, which the later
		// /20 turns into 4 seconds.
		int totalFireTicks = (int) ((baseSeconds + additionalSeconds) * 20); // Convert to ticks
		float actionExp = 0;
		if (power >= 10 && world instanceof ServerLevel _level) {
			LargeFireball entityToSpawn = new LargeFireball(EntityType.f_20463_, _level);
			// The fireball is placed one block above the impact point. Spawning it adds a flat 1
			// EXP whether or not it hurts anything.
			entityToSpawn.m_6034_(x, y + 1, z);
			entityToSpawn.m_6686_(0, -180, 0, (float) 1, 0);
			_level.m_7967_(entityToSpawn);
			actionExp += 1;
			if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
				immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(),
						immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:impact_forgesmelter entity " + x + " " + y + " " + z);
			}
			// Track combat entities hit for EXP
			int[] combatHits = {0}; // Mutable counter for lambda

			// Apply fire to nearby entities within 3 blocks
			_level.m_142646_().m_142273_().forEach(e -> {
				// The struck entity is excluded here too, so in this branch it is only damaged
				// below and not set on fire.
				if (e == entity || e == immediatesourceentity || e == sourceentity)
					return; // Skip the hit entity, the projectile and its shooter
				Vec3 entityPos = e.m_20182_();
				Vec3 blockPos = new Vec3(x, y, z);
				if (entityPos.m_82554_(blockPos) <= 3.0) {
					if (e instanceof LivingEntity livingEntity) {
						livingEntity.m_20254_(totalFireTicks / 20); // Set on fire for the duration in seconds
						// Every living entity with a non-null attribute instance counts, each
						// giving 0.5 to 0.75 EXP.
						if (livingEntity.m_21051_(Attributes.f_22281_) != null) {
							combatHits[0]++; // Track combat entities
						}
					}
				}
			});

			// Generate EXP: 0.5 + 0.25 * [0, 1] per combat entity
			for (int i = 0; i < combatHits[0]; i++) {
				actionExp += 0.5 + 0.25 * world.m_213780_().m_188501_();
			}
		} else {
			// Below Power 10, or off a ServerLevel, only the struck entity burns. It earns the
			// same 0.5 to 0.75 if it has the attribute.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_20254_(totalFireTicks / 20); // Set on fire for the duration in seconds
				if (_entity.m_21051_(Attributes.f_22281_) != null) {
					actionExp += 0.5 + 0.25 * world.m_213780_().m_188501_();
				}
			}
		}
		// Reset Power to 0 after impact
		variablesTag.m_128347_("Power", 0);
		// Power is cleared on both branches before damage is dealt, so the next impact starts from
		// 0.
		entityData.m_128365_("variables", variablesTag);
		CompoundTag forgeData = new CompoundTag();
		forgeData.m_128365_("variables", variablesTag);
		entityData.m_128365_("ForgeData", forgeData);

		// Apply action EXP to entityData
				if (actionExp > 0) {
					float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
					pendingGenericExp += actionExp * SlugterraConfig.forgesmelterActionExpMultiplier.get().floatValue();
					entityData.m_128350_("pendingGenericExp", pendingGenericExp);
				}
		// entityData is stored back before the damage call. The damage that follows names the
		// projectile as the direct source and sourceentity as the cause.
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);
		// Apply damage to entity
		entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), immediatesourceentity, sourceentity), damage);

		// Spawn tame procedure for entity impact
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
		// The sound plays at the impact point on both branches, using the same sound as the
		// block-hit procedure.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_2")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_2")), SoundSource.MASTER, 1, 1, false);
			}
		}
	}
}
