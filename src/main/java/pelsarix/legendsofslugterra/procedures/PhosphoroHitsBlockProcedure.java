/*
 * Handles a Phosphoro shot landing on a block. It reads the shot's combat level from its
 * "entityData" compound and picks a brightness tier, duration, radius and effect name from it. It
 * then applies the mod's BRIGHTNESS effect to living entities around a point one block above the
 * impact. Experience from that pass is scaled by a config multiplier, added to the shot's
 * "pendingGenericExp" float, and the compound is written back. Last, it runs a photon effect
 * command, hands off to TameProtoAfterImpactBlockSpawnCallProcedure and plays an impact sound, in
 * that order.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

public class PhosphoroHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
            Entity immediatesourceentity) {
        // Both entities are used below, so if either is null nothing happens: no effect, no
        // experience, no follow-up procedure and no sound.
        if (entity == null || immediatesourceentity == null)
            return;

        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Phosphoro properties based on combat level
        int levelEffectDuration;
        int levelAmplifier;
        double effectRadius;
        String vfxCommand;

        // Tiers are tested from the highest down, so the first match wins. For example, level 17
        // fails the >= 20 test and takes the >= 15 branch: 120 ticks, amplifier 1, radius 3.0 and
        // the big effect. Any level below 5, including 0 or a negative value, falls to the final
        // branch.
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

        // The area pass below centres on y + 1 and doubles the tier radius, so the search box
        // reaches 3 or 6 blocks out on each axis. It passes the hit-side entity as the one to
        // exclude.
        float actionExp = 0.0f;

        // Apply area effects around the impact point and collect action exp
        actionExp += applyAreaEffects(world, x, y + 1, z, levelAmplifier, levelEffectDuration, effectRadius * 2, true,
                true, entity);

        // Add generic action exp to cumulative pending variable (stored as float)
        float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
        // Only positive experience is written, so an impact that affects no qualifying entity
        // leaves the stored value untouched. For example, two fresh combat mobs at amplifier 1
        // give 2 × 1.0 = 2.0, which is then multiplied by the config value.
        if (actionExp > 0) {
            pendingGenericExp += actionExp * SlugterraConfig.phosphoroActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
        }
        // Putting the compound back under the same key keeps the pendingGenericExp change on the
        // shot's persistent data.
        immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

        // The command source sits at (x, y + 1, z) with permission level 4 and an empty name, so
        // "~ ~ ~" in the command resolves to that raised point.
        if (world instanceof ServerLevel _level)
            _level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "",
                            Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                    "/photon fx " + vfxCommand + " block ~ ~ ~");
        // The follow-up procedure runs after experience is stored and the effect command is
        // issued, but before the sound.
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                // Both branches play slugterra:small_generic_impact in the MASTER category at
                // volume 1 and pitch 1; the level's own side check picks the branch.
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

    // Helper method to apply brightness effect to living entities within a radius.
    // Returns total action experience added from this impact.
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z,
            int amplifier, int baseDuration, double radius, boolean isInitialImpact,
            boolean giveExp, Entity shooter) {
        float addedExp = 0.0f;
        Vec3 center = new Vec3(x, y, z);
        // The box is the centre point grown by radius on every axis, so it is a cube, not a
        // sphere. Entities are sorted nearest first by squared distance to the centre; each is
        // still handled on its own.
        List<Entity> nearbyEntities = world
                .m_6443_(Entity.class, new AABB(center, center).m_82400_(radius),
                        e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        for (Entity entityiterator : nearbyEntities) {
            // Identity comparison, so only that exact entity object is skipped.
            if (entityiterator == shooter)
                continue;
            // Skip Flatulorhinkus, Gazzer and Neotox
            if (entityiterator instanceof FlatulorhinkusEntity || entityiterator instanceof GazzerEntity
                    || entityiterator instanceof NeotoxEntity) {
                continue;
            }
            // Only living entities whose level fails the m_5776_ check are affected, and players
            // for whom m_5833_ holds are left out.
            if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()
                    && !(entityiterator instanceof Player _player && _player.m_5833_())) {
                // Entity counts as combat if its attack damage is > 0
                boolean isCombat = false;
                var attrInstance = _entity.m_21051_(Attributes.f_22281_);
                // stateChanged below is computed before the new effect is added, so it reflects
                // the effect the entity already had. An equal or higher existing amplifier earns
                // no experience, although the effect is still applied.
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
                    // Per qualifying entity: amplifier 0 gives 0.5, amplifier 1 gives 1.0 and
                    // amplifier 2 gives 1.5.
                    float base = 0.5f; // base value
                    float tierBonus = 0.5f * amplifier; // amplifier increases bonus
                    float expPerApp = base + tierBonus;
                    addedExp += expPerApp;
                }
            }
        }
        // Returns 0 when no entity qualifies for experience.
        return addedExp;
    }
}
