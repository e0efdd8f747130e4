/*
 * Handles a projectile striking an entity. It skips hits on the shooter and hits by a projectile
 * whose Transformed entry reads true; otherwise it sets the target on fire, plays an impact
 * particle, applies damage scaled by level, and banks experience. CombatLevel and
 * pendingGenericExp come from the projectile's entityData compound. The damage source names the
 * projectile as the direct entity and sourceentity as the attacker.
 * TameProtoAfterImpactSpawnCallProcedure runs after the experience write, and the sound plays
 * last.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlaringoHitsEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
        // Every entity is used below, so any null ends the call silently.
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;
        if (!entity.m_20149_().equals(sourceentity.m_20149_()) && !(immediatesourceentity.getPersistentData().m_128471_("Transformed"))) {
            
            net.minecraft.nbt.CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
            int combatLevel = entityData.m_128451_("CombatLevel");
            int effectiveCombatLevel = combatLevel;
            float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
            float actionExp = 0;
            
            // Base damage from config
            float flaringoBaseDamage = SlugterraConfig.flaringoBaseDamage.get().floatValue();
            
            // Exponentially calculate final Damage
            float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
            
            // Uses the same step rule as the other hit path, (level − 1) / 2 truncated toward
            // zero: level 12 gives 5 steps and damage base × multiplier⁵, while levels 0 to 2 give
            // base damage.
            int levelSteps = (effectiveCombatLevel - 1) / 2;
            float finalDamage = flaringoBaseDamage * (float) Math.pow(multiplier, levelSteps);
            
            // Burn value: 10 and above give 5, 5–9 give 3, and lower levels keep 2.
            int burnDuration = 2;
            if (combatLevel >= 20) {
                burnDuration = 5;
            } else if (combatLevel >= 10) {
                burnDuration = 5;
            } else if (combatLevel >= 5) {
                burnDuration = 3;
            }
            
            if (!entity.m_20149_().equals(sourceentity.m_20149_())) {
                // Fire is applied before the damage call below, so the target is already burning
                // when hurt.
                entity.m_20254_(burnDuration);
                // A single hit earns 0.2 × burn value: about 1.0 at level 10 or above, 0.6 at 5–9,
                // and 0.4 below.
                actionExp += 0.2f * (float) burnDuration;
            }
            // The particle only appears when running on a ServerLevel, issued at permission 4 from
            // (x, y, z).
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "/photon fx photon:impact_flaringo block ~ ~ ~");
                        
            // Hurt the entity
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), finalDamage);
            
            // actionExp is always positive when this point is reached, so the multiplied award is
            // added and written back to entityData.
            if (actionExp > 0.0f) {
                float config_mult = ((float) ((double) SlugterraConfig.flaringoActionExpMultiplier.get()));
                pendingGenericExp = pendingGenericExp + actionExp * config_mult;

                entityData.m_128350_("pendingGenericExp", pendingGenericExp);
            }
            
            TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
            
            // Plays the same sound as the block-hit path: broadcast from the server branch, local
            // on the client branch.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_1")), SoundSource.MASTER, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_1")), SoundSource.MASTER, 1, 1, false);
                }
            }
        }
    }
}
