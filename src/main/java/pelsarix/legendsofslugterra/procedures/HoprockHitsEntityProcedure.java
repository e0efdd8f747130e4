/*
 * Handles a hoprock projectile hitting an entity. It ignores hits on the shooter and deals
 * CombatLevel-scaled direct damage credited to the projectile and shooter. It then sets off a
 * tiered server-side explosion and deals flat damage to other living entities nearby. Exp from the
 * target and from combat entities nearby goes into pendingGenericExp, and then the photon impact
 * effect and the tame callback run.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HoprockHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;

		// Comparing the two identifier strings keeps the shooter from being hit by its own
		// projectile.
		if (entity.m_20149_().equals(sourceentity.m_20149_())) {
			return;
		}

		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = combatLevel;
		float baseDamage = SlugterraConfig.hoprockBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// Truncating division gives CombatLevel 5 two steps, so damage = base × multiplier².
		int levelSteps = (effectiveCombatLevel - 1) / 2;
		float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		float explosionPower;
		float nearbyDamage;

		// These are the same tiers as a block hit: power 2/1.5/1 with 6/4/2 nearby damage at
		// levels 15+, 5–14 and below.
		if (combatLevel >= 15) {
			explosionPower = 2.0f;
			nearbyDamage = 6.0f;
		} else if (combatLevel >= 5) {
			explosionPower = 1.5f;
			nearbyDamage = 4.0f;
		} else {
			explosionPower = 1.0f;
			nearbyDamage = 2.0f;
		}

		double damageRadius = explosionPower * 2.0;
		float actionExp = 0.0f;

		// The direct target adds 0.25 exp only if it is living, server-side, has attackDamage
		// above zero, and is not the shooter.
		if (entity instanceof LivingEntity _target && !_target.m_9236_().f_46443_) {
			AttributeInstance attackDamage = _target.m_21051_(Attributes.f_22281_);
			boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;
			if (isCombat && !entity.equals(sourceentity)) {
				actionExp += 0.25f;
			}
		}

		// Direct damage is applied before the explosion is created.
		entity.m_6469_(new DamageSource(
				(Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity),
				damage);

		if (world instanceof Level _level && !_level.f_46443_) {
			_level.m_254849_(null, x, y, z, explosionPower, Level.ExplosionInteraction.MOB);
		}

		if (nearbyDamage > 0.0f && world instanceof ServerLevel) {
			List<LivingEntity> entities = world.m_6443_(LivingEntity.class, new AABB(x - damageRadius, y - damageRadius, z - damageRadius, x + damageRadius, y + damageRadius, z + damageRadius), e -> true);

			for (LivingEntity _entity : entities) {
				// Both the directly hit target and the shooter are skipped here. The nearby damage
				// source also credits the projectile and the shooter.
				if (!_entity.equals(entity) && !_entity.equals(sourceentity)) {
					AttributeInstance attackDamage = _entity.m_21051_(Attributes.f_22281_);
					boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;
					if (isCombat) {
						actionExp += 0.25f;
					}

					_entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(DamageTypes.f_268433_), immediatesourceentity, sourceentity), nearbyDamage);
				}
			}
		}

		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");

		// Exp is scaled by the hoprock multiplier and only written when something was earned.
		if (actionExp > 0.0f) {
			pendingGenericExp += actionExp * SlugterraConfig.hoprockActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
							null).m_81324_(),
					"photon fx photon:impact_hoprock block ~ ~ ~ 0 0 0 0 0 0 0 false true");

		// The entity tame callback runs last, after the effect command.
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
	}
}
