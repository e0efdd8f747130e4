/*
 * Runs while a hoprock projectile is in flight. It sets the projectile's gravity from its water
 * state and a flag in entity's capability, and counts TimeInAir in persistent data. At CombatLevel
 * 20 after enough calls, or at CombatLevel 10 with the air ability flag set, it makes the
 * projectile explode at its own position. The explosion deals area damage, records exp, plays the
 * impact effect and calls the block tame callback. Every call also emits a trail effect on the
 * projectile and ends with the velocimorph in-air callback.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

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

public class HoprockInAirProcedure {
    public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // If entity lacks the capability, a default PlayerVariables supplies the flag. Without
        // gravity activation, the projectile ignores gravity except when it is in or under water;
        // with it, gravity always applies.
        if (!entity
                .getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY,
                        null)
                .orElse(new SlugterraModVariables.PlayerVariables())
                .VelocimorphGravityActivation) {
            if (immediatesourceentity.m_5842_() || immediatesourceentity.m_20069_()) {
                immediatesourceentity.m_20242_(false);
            } else {
                immediatesourceentity.m_20242_(true);
            }
        } else
            immediatesourceentity.m_20242_(false);

        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        // A missing TimeInAir reads as 0, so the first call stores 1; each later call adds one.
        double timeInAir = immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1;
        immediatesourceentity.getPersistentData().m_128347_("TimeInAir", timeInAir);

        boolean shouldExplode = false;
        float explosionPower = 0.0f;
        float nearbyDamage = 0.0f;

        // The first branch takes precedence. Level 20 and up explodes once TimeInAir reaches 100,
        // at power 2 and 6 damage. Otherwise, level 10 and up explodes at once when the air
        // ability flag is set, at power 1.5 and 4 damage.
        if (combatLevel >= 20 && timeInAir >= 100) {
            shouldExplode = true;
            explosionPower = 2.0f;
            nearbyDamage = 6.0f;
        } else if (combatLevel >= 10 && (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation) {
            // Storing 100 means that at CombatLevel 20 or more, the next call reads 101 and meets
            // the first branch's threshold.
            immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);
            shouldExplode = true;
            explosionPower = 1.5f;
            nearbyDamage = 4.0f;
        }

        // If shouldExplode is false, power stays 0 and the whole explosion block below is skipped.
        double damageRadius = explosionPower * 2.0;
        float actionExp = 0.0f;

        if (shouldExplode && world instanceof Level _level && !_level.f_46443_) {
            // The explosion, the area query and the callback all use the projectile's current
            // position, since this procedure is given no coordinates.
            double exX = immediatesourceentity.m_20185_();
            double exY = immediatesourceentity.m_20186_();
            double exZ = immediatesourceentity.m_20189_();
            _level.m_254849_(null, exX, exY, exZ, explosionPower, Level.ExplosionInteraction.MOB);

            if (nearbyDamage > 0.0f && world instanceof ServerLevel) {
                List<LivingEntity> entities = world.m_6443_(LivingEntity.class,
                        new AABB(exX - damageRadius, exY - damageRadius, exZ - damageRadius,
                                exX + damageRadius, exY + damageRadius, exZ + damageRadius),
                        e -> true);

                for (LivingEntity _entity : entities) {
                    // Everything in the box except entity takes the damage, and each one whose
                    // attackDamage value is above zero adds 0.25 exp.
                    if (!_entity.equals(entity)) {
                        AttributeInstance attackDamage = _entity.m_21051_(Attributes.f_22281_);
                        boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;

                        if (isCombat) {
                            actionExp += 0.25f;
                        }

                        _entity.m_6469_(new DamageSource(
                                (Holder) world.m_9598_().m_175515_(Registries.f_268580_)
                                        .m_246971_(DamageTypes.f_268433_)),
                                nearbyDamage);
                    }
                }
            }

            // Exp is recorded only on the explosion path and is scaled by the hoprock multiplier.
            float pendingGenericExp = entityData.m_128457_("pendingGenericExp");

            if (actionExp > 0.0f) {
                pendingGenericExp += actionExp
                        * SlugterraConfig.hoprockActionExpMultiplier.get()
                                .floatValue();
                entityData.m_128350_("pendingGenericExp", pendingGenericExp);
            }

            // The impact effect is centred on the projectile's position, so "~ ~ ~" resolves
            // there.
            if (world instanceof ServerLevel _serverLevel)
                _serverLevel.m_7654_().m_129892_()
                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                immediatesourceentity.m_20182_(), Vec2.f_82462_, _serverLevel, 4,
                                "", Component.m_237113_(""), _serverLevel.m_7654_(), null)
                                .m_81324_(),
                                "photon fx photon:impact_hoprock block ~ ~ ~ 0 0 0 0 0 0 0 false true");

            TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, exX, exY, exZ, entity,
                    immediatesourceentity);
        }

        // The trail command runs as the projectile itself, so @s selects it. It runs only
        // server-side, and only when a server is reachable.
        if (!immediatesourceentity.m_9236_().f_46443_) {
            if (immediatesourceentity.m_20194_() != null) {
                immediatesourceentity.m_20194_().m_129892_()
                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                immediatesourceentity.m_20182_(),
                                immediatesourceentity.m_20155_(),
                                immediatesourceentity.m_9236_() instanceof ServerLevel
                                        ? (ServerLevel) immediatesourceentity.m_9236_()
                                        : null,
                                4, immediatesourceentity.m_7755_().getString(),
                                immediatesourceentity.m_5446_(),
                                immediatesourceentity.m_9236_().m_7654_(),
                                immediatesourceentity),
                                "photon fx photon:trail_hoprock entity @s");
            }
        }

        // The velocimorph callback runs on every call, whether or not an explosion happened.
        VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
    }
}
