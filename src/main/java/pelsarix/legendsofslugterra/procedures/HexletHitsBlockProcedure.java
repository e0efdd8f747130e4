/*
 * Handles a hexlet projectile striking a block. It reads the projectile's CombatLevel to pick the
 * Hex duration, amplifier, area radius and visual effect. It then applies Hex to living entities
 * around the point above the hit and turns the result into pending experience on the projectile.
 * After that it calls the tame-proto after-impact procedure, runs a photon fx command and plays an
 * impact sound. The only state carried forward is the entityData compound in the projectile's
 * persistent data.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;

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

public class HexletHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null) return;

        // CombatLevel and pendingGenericExp both live in this compound on the projectile, not on
        // the shooter.
        CompoundTag data = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = data.m_128451_("CombatLevel");

        int duration;
        int amplifier;
        double radius = 2.0;  // default radius
        String fxEffect;

        // Tiers are checked from highest down, so the first match wins; e.g. CombatLevel 17 fails
        // 20 but passes 15, giving 300 ticks, amplifier 2 and radius 4.
        if (combatLevel >= 20) {
            duration = 600;
            amplifier = 2;
			radius = 4.0;  // big AoE
            fxEffect = "photon:impact_hexlet_big";
        } else if (combatLevel >= 15) {
            duration = 300;
            amplifier = 2;
			radius = 4.0;  // big AoE
            fxEffect = "photon:impact_hexlet_big";
        } else if (combatLevel >= 10) {
            // From 10 to 14 the effect lasts 400 ticks, longer than the 300 of the 15 to 19 tier,
            // but with the lower amplifier and the default radius of 2.
            duration = 400;
            amplifier = 1;
            fxEffect = "photon:impact_hexlet";
        } else if (combatLevel >= 5) {
            duration = 200;
            amplifier = 1;
            fxEffect = "photon:impact_hexlet";
        } else {
            duration = 200;
            amplifier = 0;
            fxEffect = "photon:impact_hexlet";
        }

        // For the area pass the radius is doubled, so the search box extends 4 or 8 blocks from
        // the point one block above the hit.
        float pendingExpToAdd = 0;

        // Initial impact effect around the hit block
        pendingExpToAdd += applyAreaEffects(world, x, y + 1, z, amplifier, duration, radius * 2.0, true, true, entity);

        // Add small extra EXP for action
        float existingPending = data.m_128457_("pendingGenericExp");
        // The tier 10 to 14 case with three qualifying targets yields 3 × 1.0 = 3.0, which is
        // scaled by hexletActionExpMultiplier before being added; with no qualifying targets the
        // stored value is left untouched.
        if (pendingExpToAdd > 0) {
            existingPending += pendingExpToAdd * SlugterraConfig.hexletActionExpMultiplier.get().floatValue();
            data.m_128350_("pendingGenericExp", existingPending);
        }

        // The compound is put back under entityData so the updated pendingGenericExp stays on the
        // projectile.
        immediatesourceentity.getPersistentData().m_128365_("entityData", data);

        // Call the after-impact logic
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

        // Spawn custom VFX photon FX
        if (world instanceof ServerLevel serverWorld) {
            // The fx command runs from a source placed at x, y+1, z with permission level 4, so
            // the ~ ~ ~ in the command resolves to that point.
            serverWorld.m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(
                    CommandSource.f_80164_,
                    new Vec3(x, y + 1.0, z),
                    Vec2.f_82462_,
                    serverWorld,
                    4,
                    "",
                    Component.m_237113_(""),
                    serverWorld.m_7654_(),
                    null
                ).m_81324_(),
                "/photon fx " + fxEffect + " block ~ ~ ~"
            );
        }

        // Play impact sound
        if (world instanceof Level level) {
            // One branch plays the sound with m_5594_ and a null player; when m_5776_ is true,
            // m_7785_ plays it at the exact coordinates instead.
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
                    SoundSource.MASTER, 1, 1);
            } else {
                level.m_7785_(x, y, z,
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
                    SoundSource.MASTER, 1, 1, false);
            }
        }
    }

    /**
     * Returns the summed experience from targets that qualify; firstImpact is accepted but not
     * read here.
     */
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, int amplifier, int duration, double radius, boolean firstImpact, boolean awardExp, Entity shooter) {
        float totalAddedExp = 0.0f;

        Vec3 center = new Vec3(x, y, z);
        // Every entity in a box grown by radius around the center is collected and ordered by
        // m_20238_ to the center, ascending.
        var entitiesNearby = world.m_6443_(
                Entity.class,
                new AABB(center, center).m_82400_(radius),
                e -> true
        ).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        for (Entity target : entitiesNearby) {
            // The shooter passed in is the entity argument, not the projectile, so the shooter is
            // never hexed by its own hit.
            if (target == shooter) continue;
            if ((target instanceof FlatulorhinkusEntity || target instanceof GazzerEntity || target instanceof NeotoxEntity)) continue;
            if (!(target instanceof LivingEntity livingEntity)) continue;
            if (livingEntity.m_9236_().m_5776_()) continue;
            if (livingEntity instanceof Player player && player.m_5833_()) continue;

            // Only count as harmful-ish if target has attack damage (rough heuristic)
            boolean isHarmful = livingEntity.m_21051_(Attributes.f_22281_) != null && livingEntity.m_21051_(Attributes.f_22281_).m_22135_() > 0;

            // This must be read before the new instance is applied, or the target would always
            // look already affected.
            boolean wasAlreadyAffectedByHigherLevel = livingEntity.m_21023_(SlugterraModMobEffects.HEX.get()) &&
                    livingEntity.m_21124_(SlugterraModMobEffects.HEX.get()).m_19564_() >= amplifier;

            livingEntity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HEX.get(), duration, amplifier, false, false));

            // Experience needs all four conditions, so re-hexing a target already at this
            // amplifier or higher gives none.
            if (awardExp && !wasAlreadyAffectedByHigherLevel && isHarmful && livingEntity.m_21223_() > 1) {
                float baseExp = 0.5f;
                // The amount grows with the amplifier; e.g. amplifier 2 gives 0.5 + 0.5 × 2 = 1.5
                // per target.
                float expPerApplication = baseExp + 0.5f * (amplifier); // 0.5 for level1, 1.0 level2, 1.5 level3
                totalAddedExp += expPerApplication;
            }
        }

        return totalAddedExp;
    }
}
