/*
 * Handles a tazerling slug projectile striking a block. It picks a shock tier from the combat
 * level saved on the projectile, shows a particle effect through a server command, shocks living
 * entities around the impact point and records experience for the slug. The earned amount, scaled
 * by a config multiplier, is added to pendingGenericExp in the projectile's entityData. That data
 * is written back before the block-impact capture procedure runs, and a hit sound follows.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.TazerlingEntity;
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TazerlingHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null) return;

        // --- Variable Logic ---
        double radius;
        int duration;
        String particlePath;

        // 1. Fetch the level from the CompoundTag (Saved data method)
        CompoundTag entityData = immediatesourceentity.getPersistentData().getCompound("entityData");
        // getInt gives 0 when the key is missing, so an unset level falls into the lower tier.
        int slugLevel = entityData.getInt("CombatLevel");
        
        // 2. Determine variables based on tiers
        if (slugLevel >= 10) {
            // Tier 2: Longer Electric Shock + larger AOE
            duration = 400; 
            // The radius is doubled when passed to applyAreaShock, so tier 2 inflates the search
            // box by 5 in each direction and tier 1 by 2.
            radius = 2.5;
            particlePath = "photon:impact_tazerling";
        } else {
            // Tier 1: Electric Shock
            duration = 100;
            radius = 1.0;
            particlePath = "photon:impact_tazerling_small";
        }

        // 3. Particle Logic
        if (world instanceof ServerLevel srv) {
            // Runs only on the server, at permission level 4 with output suppressed; the ~ ~ ~
            // coordinates resolve to the source position, one block above the hit point.
            srv.getServer().getCommands().performPrefixedCommand(
                new CommandSourceStack(CommandSource.NULL, 
                    new Vec3(x, y + 1, z), Vec2.ZERO, srv, 4, "", Component.literal(""), srv.getServer(), null
                ).withSuppressedOutput(), 
                "/photon fx " + particlePath + " block ~ ~ ~"
            );
        }

        // 4. Apply the area shock
        float addedExp = applyAreaShock(world, x, y + 1, z, duration, radius * 2, true, entity);

        // 5. Apply pending combat experience using configurable multiplier
        float pendingGenericExp = entityData.getFloat("pendingGenericExp");
        // Example: three newly shocked combat targets return 1.5, and with a multiplier of 2 this
        // adds 3.0 to the pending amount; zero leaves the stored tag value untouched.
        if (addedExp > 0.0f) {
            float expMultiplier = SlugterraConfig.tazerlingActionExpMultiplier.get().floatValue();
            pendingGenericExp += addedExp * expMultiplier;
            entityData.putFloat("pendingGenericExp", pendingGenericExp);
        }

        // Put the updated data back into the projectile
        immediatesourceentity.getPersistentData().put("entityData", entityData);

        // Capture Slug
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

        // --- SOUND EFFECT ---
        if (world instanceof Level _level) {
            ResourceLocation soundId = new ResourceLocation("slugterra:tazerling_hit");
            // On the server a null player sends the sound to every nearby player; on a client it
            // plays only locally.
            if (!_level.isClientSide()) {
                _level.playSound(null, BlockPos.containing(x, y + 1, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(soundId), SoundSource.MASTER, 1, 1);
            } else {
                _level.playLocalSound(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(soundId), SoundSource.MASTER,
                        1, 1, false);
            }
        }
    }

    /**
     * Shocks every living entity in range except the shooter, tazerlings, client-side entities and
     * spectators. It returns 0.5 for each target that had no shock beforehand, has attack damage
     * above zero and has more than 1 health.
     */
    private static float applyAreaShock(LevelAccessor world, double x, double y, double z, int duration, double radius, boolean shouldGrantExp, Entity shooter) {
        float expGained = 0.0f;
        Vec3 center = new Vec3(x, y, z);
        
        // An inflated zero-size box is a cube, so its corners lie up to radius times the square
        // root of three from the center; sorting by distance does not change the returned sum.
        List<Entity> targets = world.getEntitiesOfClass(Entity.class, 
                new AABB(center, center).inflate(radius), 
                e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center))).toList();

        for (Entity t : targets) {
            if (t == shooter) continue;
            if (t instanceof TazerlingEntity) continue;
            if (!(t instanceof LivingEntity livingTarget)) continue;
            if (t.level().isClientSide()) continue; 
            if (t instanceof Player p && p.isSpectator()) continue;

            // Apply Electric Shock
            boolean wasNotElectricShocked = !livingTarget.hasEffect(SlugterraModMobEffects.ELECTRIC_SHOCK.get());
            livingTarget.addEffect(new MobEffectInstance(SlugterraModMobEffects.ELECTRIC_SHOCK.get(), duration, 0, false, false));
            
            if (shouldGrantExp && wasNotElectricShocked) {
                AttributeInstance attr = livingTarget.getAttribute(Attributes.ATTACK_DAMAGE);
                boolean isCombat = attr != null && attr.getValue() > 0;
                if (isCombat && livingTarget.getHealth() > 1.0f) {
                    expGained += 0.5f;
                }
            }
        }
        return expGained;
    }
}
