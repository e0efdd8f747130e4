/*
 * Handles a Flatulorhinkus slug hitting a block. From the slug's CombatLevel it derives poison
 * strength, gas effect size and burst damage, then applies an area effect one block above the
 * impact point. That first pass may deal damage and returns action experience, which is added,
 * config-scaled, to the slug's pending total. The shared impact procedure, a gas particle command
 * and the impact sound follow. Forty delayed repeats of the area pass, without damage or
 * experience, keep refreshing the effects on whoever stays near the point.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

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
import net.minecraft.world.effect.MobEffects;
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

public class FlatulorhinkusHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // --- Read stored ability data ---
        CompoundTag entityData = immediatesourceentity.getPersistentData().getCompound("entityData");
        // Thresholds: level 5 doubles the radius and picks the larger gas effect, 10 raises poison
        // to amplifier 1, 15 adds 3 damage on the first pass, and 20 adds slowness.
        int combatLevel = entityData.getInt("CombatLevel");

        // Determine ability variants based on level
        int poisonLevel = combatLevel >= 10 ? 1 : 0;
        String gasEffect = combatLevel >= 5 ? "photon:flatulorhinkus_gas" : "photon:flatulorhinkus_gas_small";
        float areaDamage = combatLevel >= 15 ? 3.0F : 0.0F;

        float actionExp = 0.0F;
        actionExp += applyAreaEffects(world, x, y + 1, z, combatLevel, poisonLevel, areaDamage, true, true, entity);

        // --- Apply ActionExp bonus ---
        float pendingGenericExp = entityData.getFloat("pendingGenericExp");
        if (actionExp > 0) {
            pendingGenericExp += actionExp * SlugterraConfig.flatulorhinkusActionExpMultiplier.get().floatValue();
            entityData.putFloat("pendingGenericExp", pendingGenericExp);
        }

        // --- Base ability ---
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

        // --- Photon gas effect (centered a bit above ground) ---
        if (world instanceof ServerLevel serverLevel) {
            // The source has no entity, an empty name and suppressed output, and sits at (x, y +
            // 1, z), so "~ ~ ~" resolves there. performPrefixedCommand drops the leading slash.
            serverLevel.getServer().getCommands().performPrefixedCommand(
                new CommandSourceStack(
                    CommandSource.NULL,
                    new Vec3(x, y + 1, z), // center slightly above ground
                    Vec2.ZERO,
                    serverLevel,
                    4, "", Component.literal(""), serverLevel.getServer(), null
                ).withSuppressedOutput(),
                "/photon fx " + gasEffect + " block ~ ~ ~");
        }

        // --- Fade-out for area effects ---
        for (int i = 0; i < 40; i++) {
            // i from 0 to 39 gives delays of 0, 5, …, 195 ticks, about ten seconds. Each pass
            // re-applies 100-tick poison, so it wears off about five seconds after the last pass.
            int delay = i * 5; // 5 ticks apart
            SlugterraMod.queueServerWork(delay, () -> applyAreaEffects(world, x, y + 1, z, combatLevel, poisonLevel, areaDamage, false, false, entity));
        }

        // --- Impact sound ---
        if (world instanceof Level level) {
            ResourceLocation sound = new ResourceLocation("slugterra:flatulorhinkus_impact");
            // On the server, the null player means every nearby player hears it; a client-side
            // call plays it only locally.
            if (!level.isClientSide()) {
                level.playSound(null, BlockPos.containing(x, y, z),
                    ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.MASTER, 1.0F, 1.0F);
            } else {
                level.playLocalSound(x, y, z,
                    ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.MASTER, 1.0F, 1.0F, false);
            }
        }
    }

    // --- Helper for Area of Effect ---
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z,
                                          int combatLevel, int poisonLevel, float areaDamage,
                                          boolean isInitialImpact, boolean awardExp, Entity shooter) {
        float addedExp = 0.0F;
        Vec3 center = new Vec3(x, y, z);
        // Radius 4 from level 5, else 2. The search box is a cube of side 2·radius around the
        // center, not a sphere.
        double radius = combatLevel >= 5 ? 4.0 : 2.0;

        // --- Get entities near the point ---
        List<Entity> entitiesFound = world.getEntitiesOfClass(
            Entity.class,
            new AABB(center, center).inflate(radius),
            e -> true
        ).stream()
         // Sort nearest → farthest
         .sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center)))
         .toList();

        // --- Apply to creatures only ---
        for (Entity e : entitiesFound) {
            // Skips the shooter, spectators, the three gas-type slug entities and anything not
            // living.
            if (e == shooter) continue;
            if ((e instanceof Player player && player.isSpectator()) ||
                e instanceof FlatulorhinkusEntity ||
                e instanceof GazzerEntity ||
                e instanceof NeotoxEntity) continue;

            if (!(e instanceof LivingEntity living)) continue;
            if (living.level().isClientSide()) continue;

            // Only entities with an attack damage attribute above zero earn experience.
            boolean isCombat = living.getAttribute(Attributes.ATTACK_DAMAGE) != null &&
                            living.getAttribute(Attributes.ATTACK_DAMAGE).getValue() > 0;

            // --- Poison effect ---
            boolean poisonWasNew = !living.hasEffect(MobEffects.POISON) ||
                                   living.getEffect(MobEffects.POISON).getAmplifier() < poisonLevel;
            // Poison counts as new when it is absent or weaker than poisonLevel; this is checked
            // before addEffect refreshes it for 100 ticks (5 s). Experience is 1.25 × (1 +
            // 0.25·amplifier): 1.25 at amplifier 0 and 1.5625 at amplifier 1. Nothing is earned at
            // health 1 or less.
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 100, poisonLevel, false, false));
            if (awardExp && poisonWasNew && isCombat && living.getHealth() > 1) {
                float durSec = 5;
                float baseExp = durSec * 0.25F;
                float mult = 1.0F + (poisonLevel * 0.25F);
                addedExp += baseExp * mult;
            }

            // --- Initial damage (only on first impact) ---
            if (isInitialImpact && combatLevel >= 15 && areaDamage > 0) {
                // Generic damage earning 0.25 per point, so 3 damage gives 0.75.
                living.hurt(living.level().damageSources().generic(), areaDamage);
                if (awardExp && isCombat) addedExp += areaDamage * 0.25F;
            }

            // --- Slowness at level 20 ---
            boolean slownessWasNew = false;
            // Example: one attack-capable mob with no effects at level 20 yields 1.5625 + 0.75 +
            // 1.25 = 3.5625 before the config multiplier.
            if (combatLevel >= 20) {
                slownessWasNew = !living.hasEffect(MobEffects.MOVEMENT_SLOWDOWN);
                living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 0, false, false));
                if (awardExp && slownessWasNew && isCombat) {
                    float durSec = 5;
                    float baseExp = durSec * 0.25F;
                    float mult = 1.0F;
                    addedExp += baseExp * mult;
                }
            }
        }

        return addedExp;
    }
}
