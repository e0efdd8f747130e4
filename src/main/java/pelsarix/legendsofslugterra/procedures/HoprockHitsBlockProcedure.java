/*
 * Handles a hoprock projectile hitting a block. The projectile's stored CombatLevel picks an
 * explosion power and a flat damage for nearby living entities. The explosion and the area damage
 * run server-side only, and each combat entity hit adds exp to pendingGenericExp. A photon impact
 * effect then plays, and the block tame callback gets the same arguments.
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

public class HoprockHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if(entity == null || immediatesourceentity == null)
			return;

		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");

		float explosionPower;
		float nearbyDamage;

		// Level 15 and up gives power 2 and 6 damage, levels 5 to 14 give 1.5 and 4, and anything
		// lower gives 1 and 2.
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

		// The damage box half-width is twice the power, so power 1.5 damages within 3 blocks each
		// way.
		double damageRadius = explosionPower * 2.0;
		float actionExp = 0.0f;

		if (world instanceof Level _level && !_level.f_46443_) {
			_level.m_254849_(null, x, y, z, explosionPower, Level.ExplosionInteraction.MOB);
		}

		if (nearbyDamage > 0.0f && world instanceof ServerLevel) {
			List<LivingEntity> entities = world.m_6443_(LivingEntity.class, new AABB(x - damageRadius, y - damageRadius, z - damageRadius, x + damageRadius, y + damageRadius, z + damageRadius), e -> true);

			for (LivingEntity _entity : entities) {
				// Every living entity in the box except entity takes the flat damage, including
				// those without attack damage. Each one whose attackDamage value is above zero
				// adds 0.25 exp.
				if (!_entity.equals(entity)) {
					AttributeInstance attackDamage = _entity.m_21051_(Attributes.f_22281_);
					boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;
					if (isCombat) {
						actionExp += 0.25f;
					}

					_entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(DamageTypes.f_268433_)), nearbyDamage);
				}
			}
		}

		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");

		// The hoprock multiplier scales the exp; if no combat entity was hit, the stored value is
		// left alone.
		if (actionExp > 0.0f) {
			pendingGenericExp += actionExp * SlugterraConfig.hoprockActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
							null).m_81324_(),
					"photon fx photon:impact_hoprock block ~ ~ ~ 0 0 0 0 0 0 0 false true");

		// The callback runs after the explosion, damage and effect, on every call.
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
	}
}
