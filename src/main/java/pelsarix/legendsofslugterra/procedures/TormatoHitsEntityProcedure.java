/*
 * Handles a Tormato shot striking an entity. Unless the target is the shooter, it deals damage
 * scaled by the projectile's combat level, launches the target upward, plays the impact effect and
 * sound, and adds pending experience to the projectile. Damage grows geometrically with every two
 * combat levels, from a configured base and per-step multiplier, while a tiered knockback
 * multiplier scales both the lift and the experience. Players are lifted through synced capability
 * movement values, other entities by setting their velocity directly. The updated entityData tag
 * is written back to the projectile before the taming procedure runs.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TormatoHitsEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
        if (entity == null || immediatesourceentity == null || sourceentity == null) return;
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");
        float baseDamage = SlugterraConfig.tormatoBaseDamage.get().floatValue();
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Integer division truncates toward zero, so levels 0, 1 and 2 all give 0 steps, levels 3
        // and 4 give 1, and level 5 gives 2.
        int levelSteps = (combatLevel - 1) / 2;
        // Example: base 4, multiplier 1.5 and combat level 5 give 4 * 1.5^2 = 9.
        float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);
        double knockbackMultiplier = combatLevel >= 20 ? 1.2 : combatLevel >= 15 ? 1.0 : combatLevel >= 5 ? 0.75 : 0.5;
        String photonEffect = combatLevel >= 20 ? "photon:impact_tormato_big" : combatLevel >= 10 ? "photon:impact_tormato" : "photon:impact_tormato_small";
        // Comparing UUID strings skips the whole hit when the shooter is struck by their own
        // projectile.
        if (!entity.m_20149_().equals(sourceentity.m_20149_())) {
            float actionExp = 0.0f;
            // Spectator players earn nothing here but are still damaged below.
            if (entity instanceof LivingEntity _livEnt && !(entity instanceof Player _player && _player.m_5833_())) {
                AttributeInstance _attr = _livEnt.m_21051_(Attributes.f_22281_);
                if (_attr != null && _attr.m_22135_() > 0) actionExp += damage * 0.25f;
            }
            // Every non-self hit adds this part. With damage 9 at level 5, a hostile target yields
            // 2.25 + 0.375 = 2.625.
            actionExp += 0.5f * (float)knockbackMultiplier;
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                    "/photon fx " + photonEffect + " block ~ ~ ~");
            }
            // The projectile is the direct source and the shooter is the causing entity, so the
            // hit is credited to the shooter.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);
            if (entity instanceof Player || entity instanceof ServerPlayer) {
                entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    SlugterraModVariables.PlayerVariables _vars = capability;
                    // Velocity is read after the damage, so it already includes any knockback from
                    // that hit. Only the vertical part is changed.
                    _vars.MovementX = entity.m_20184_().m_7096_();
                    // Players get (vy + 2) * 0.75 * multiplier, so vy 0 at multiplier 1.0 gives
                    // 1.5, against 1.2 for non-players below.
                    _vars.MovementY = (entity.m_20184_().m_7098_() + 2) * 0.75 * knockbackMultiplier;
                    _vars.MovementZ = entity.m_20184_().m_7094_();
                    _vars.MovementN = 2;
                    _vars.syncPlayerVariables(entity);
                });
            } else entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() + 1.2) * knockbackMultiplier, entity.m_20184_().m_7094_()));
            float pending = entityData.m_128457_("pendingGenericExp");
            if (actionExp > 0) { pending += actionExp * SlugterraConfig.tormatoActionExpMultiplier.get().floatValue(); entityData.m_128350_("pendingGenericExp", pending); }
            // Putting the compound back keeps the update even when the read created a fresh tag.
            immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);
            if (world instanceof Level _level)
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:tormato_impact")), SoundSource.MASTER, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:tormato_impact")), SoundSource.MASTER, 1, 1, false);
                }
            TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
        }
    }
}
