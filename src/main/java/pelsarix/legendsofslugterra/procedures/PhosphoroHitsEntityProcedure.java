/*
 * Handles a Phosphoro shot hitting an entity. The hit is ignored when the target matches the
 * shooter by their m_20149_ values, or when the shot is flagged "Transformed". Otherwise it scales
 * damage from the shot's combat level and config values, picks the same brightness tier table as
 * the block impact, and runs an impact effect command. Experience comes from the direct hit on a
 * target with attack damage plus an area brightness pass. It is scaled and added to
 * "pendingGenericExp" before the target is damaged (five times for a Wraith),
 * TameProtoAfterImpactSpawnCallProcedure runs and a sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.entity.WraithEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhosphoroHitsEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
            Entity immediatesourceentity, Entity sourceentity) {
        // All three entities are used below, so any null skips the whole hit, including damage.
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;

        // The target is compared with the shooter by the values of m_20149_ using equals. If they
        // match, or the shot carries a true "Transformed" flag, the whole body is skipped: no
        // damage, experience, effect or sound.
        if (!(entity.m_20149_()).equals(sourceentity.m_20149_())
                && !(immediatesourceentity.getPersistentData().m_128471_("Transformed"))) {
            CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
            int combatLevel = entityData.m_128451_("CombatLevel");

            // Base damage: base * multiplier^((CombatLevel - 1) / 2)
            int effectiveCombatLevel = combatLevel;
            float baseDamage = SlugterraConfig.phosphoroBaseDamage.get().floatValue();
            float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
            // This is integer division that truncates toward zero. Levels 1 and 2 give 0 steps, 3
            // and 4 give 1, and 5 and 6 give 2. Level 0 gives (0 - 1) / 2 = 0, so it deals the
            // plain base damage.
            int levelSteps = (effectiveCombatLevel - 1) / 2;
            // For example, with base 4, multiplier 1.5 and level 7: steps = 3, so damage = 4 ×
            // 1.5³ = 13.5. The damage does not depend on the tier chosen below.
            float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

            // Phosphoro properties based on combat level
            int levelEffectDuration;
            int levelAmplifier;
            double effectRadius;
            String vfxCommand;

            // This is the same tier table as the block impact: duration, amplifier, radius and
            // effect name step up at levels 5, 10, 15 and 20.
            if (combatLevel >= 20) {
                levelEffectDuration = 200; // 10s
                levelAmplifier = 2; // Brightness III
                effectRadius = 3.0;
                vfxCommand = "photon:impact_phosphoro_big";
            }
            else if (combatLevel >= 15) {
                levelEffectDuration = 120; // 6s
                levelAmplifier = 1; // Brightness II
                effectRadius = 3.0;
                vfxCommand = "photon:impact_phosphoro_big";
            }
            else if (combatLevel >= 10) {
                levelEffectDuration = 100; // 5s
                levelAmplifier = 1; // Brightness II
                effectRadius = 1.5;
                vfxCommand = "photon:impact_phosphoro";
            }
            else if (combatLevel >= 5) {
                levelEffectDuration = 60; // 3s
                levelAmplifier = 0; // Brightness I
                effectRadius = 1.5;
                vfxCommand = "photon:impact_phosphoro";
            } else {
                levelEffectDuration = 40; // 2s
                levelAmplifier = 0; // Brightness I
                effectRadius = 1.5;
                vfxCommand = "photon:impact_phosphoro";
            }

            // Execute VFX command
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "/photon fx " + vfxCommand + " block ~ ~ ~");

            // Unlike the block impact, the effect command above is placed at the unshifted y, and
            // the area pass below also centres there.
            float actionExp = 0.0f;

            // Exp for hitting the direct target if it is a combat entity
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()
                    && !(entity instanceof Player _player && _player.m_5833_())) {
                // Entity counts as combat if its attack damage is > 0
                boolean isCombat = false;
                var attrInstance = _entity.m_21051_(Attributes.f_22281_);
                if (attrInstance != null && attrInstance.m_22135_() > 0.0)
                    isCombat = true;
                if (isCombat) {
                    // Direct-hit experience is a quarter of the damage before the Wraith
                    // multiplier, so 13.5 damage gives 3.375. It does not depend on the brightness
                    // state. The target usually lies inside the area box too, so it can also earn
                    // area experience, since only sourceentity is excluded there.
                    actionExp += damage * 0.25f;
                }
            }

            // Apply area effects around the impact point and collect action exp
            actionExp += applyAreaEffects(world, x, y, z, levelAmplifier, levelEffectDuration, effectRadius * 2, true,
                    true, sourceentity);

            // Add generic action exp to cumulative pending variable (stored as float)
            float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
            // This is the same accumulation as the block impact: raw experience times the config
            // multiplier, written only when positive.
            if (actionExp > 0) {
                pendingGenericExp += actionExp * SlugterraConfig.phosphoroActionExpMultiplier.get().floatValue();
                entityData.m_128350_("pendingGenericExp", pendingGenericExp);
            }
            // Experience is stored before damage is dealt, so it is recorded whatever the hit does
            // to the target.
            immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

            float finalDamage = damage;

            // Wraith takes 5x damage
            if (entity instanceof WraithEntity) {
                // The fivefold multiplier affects only the damage dealt; experience was already
                // computed from the unmultiplied value.
                finalDamage = damage * 5;
            }

            // The damage source pairs a damage type from the level's registry with the shot as the
            // direct entity and sourceentity as the causing entity.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), finalDamage);
            // The follow-up procedure gets the hit target, the shot and the shooter, after damage
            // has been applied.
            TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
            if (world instanceof Level _level) {
                // The sound is the same small_generic_impact as the block impact, at the hit
                // coordinates.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("slugterra:small_generic_impact")),
                            SoundSource.MASTER, 1, 1);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS
                                    .getValue(new ResourceLocation("slugterra:small_generic_impact")),
                            SoundSource.MASTER, 1, 1, false);
                }
            }
        }
    }

    // Helper method to apply brightness effect to living entities within a radius.
    // Returns total action experience added from this impact.
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z,
            int amplifier, int baseDuration, double radius, boolean isInitialImpact,
            boolean giveExp, Entity shooter) {
        float addedExp = 0.0f;
        Vec3 center = new Vec3(x, y, z);
        // The search is a cube of half-width radius around the hit point, ordered nearest first.
        List<Entity> nearbyEntities = world
                .m_6443_(Entity.class, new AABB(center, center).m_82400_(radius),
                        e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        for (Entity entityiterator : nearbyEntities) {
            // The shooter is excluded by object identity; the hit target itself is not excluded.
            if (entityiterator == shooter)
                continue;
            // Skip Flatulorhinkus, Gazzer and Neotox
            if (entityiterator instanceof FlatulorhinkusEntity || entityiterator instanceof GazzerEntity
                    || entityiterator instanceof NeotoxEntity) {
                continue;
            }
            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()
                    && !(entityiterator instanceof Player _player && _player.m_5833_())) {
                // Entity counts as combat if its attack damage is > 0
                boolean isCombat = false;
                var attrInstance = _entity.m_21051_(Attributes.f_22281_);
                if (attrInstance != null && attrInstance.m_22135_() > 0.0)
                    isCombat = true;
                // Exp only if the effect is new or of a higher level than before
                boolean stateChanged = !_entity.m_21023_(SlugterraModMobEffects.BRIGHTNESS.get())
                        || (_entity.m_21124_(SlugterraModMobEffects.BRIGHTNESS.get()) != null
                                && _entity.m_21124_(SlugterraModMobEffects.BRIGHTNESS.get()).m_19564_() < amplifier);
                // Apply effect with full duration
                _entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.BRIGHTNESS.get(), baseDuration, amplifier,
                        false, false));
                // Exp per new/stronger application on a combat entity that is not near death,
                // scaled by the brightness amplifier
                if (giveExp && stateChanged && isCombat && _entity.m_21223_() > 1) {
                    float base = 0.5f; // base value
                    float tierBonus = 0.5f * amplifier; // amplifier increases bonus
                    float expPerApp = base + tierBonus;
                    // Each qualifying entity adds 0.5 + 0.5 × amplifier, for example 1.5 at
                    // amplifier 2.
                    addedExp += expPerApp;
                }
            }
        }
        return addedExp;
    }
}
