/*
 * Turns a slug projectile that hit an entity back into a slug and awards it combat experience for
 * the hit. On the server it reads the projectile's stored entityData and derives a display name.
 * It adds pending air and generic experience to impact experience, which is computed from the
 * target's size, health, hostility and death state under config switches. It then spawns the slug
 * through SlugStorage, removes the projectile, feeds the experience to the slug and reports a
 * level-up or the gain on the player's action bar.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.TexturableArrow;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TameProtoAfterImpactSpawnCallProcedure {
    public static void execute(LevelAccessor world, Entity target, Entity entity, Entity playerEntity) {
        // All three entities are required, and playerEntity must also be a Player because it is
        // cast below without a check.
        if (playerEntity == null || entity == null || target == null)
            return;
        // The Transformed flag limits the conversion to one run per projectile; it is set on both
        // sides before the server-only block, so a repeat call for the same entity returns here.
        if(entity.getPersistentData().getBoolean("Transformed")) return;
        entity.getPersistentData().putBoolean("Transformed", true);

        Player player = (Player)playerEntity;

        if(!world.isClientSide()) {
        CompoundTag entityData = entity.getPersistentData().getCompound("entityData");
        String slugType = entityData.getString("slugType");
        String slugName = "Slug";
        // The part after the last colon is capitalised for messages, e.g. "mod:tazerling" gives
        // "Tazerling"; an empty value, no colon or a trailing colon leave "Slug".
        if (!slugType.isEmpty()) {
            int colon = slugType.lastIndexOf(":");
            if (colon >= 0) {
                String namePart = slugType.substring(colon + 1);
                if (!namePart.isEmpty()) {
                    slugName = Character.toUpperCase(namePart.charAt(0)) + namePart.substring(1);
                }
            }
        }

        // check for feedback config
        boolean allowFeedback = SlugterraConfig.ImpactCombatExpGainFeedback.get();
        // Registry key of the projectile's own entity type, matched against the config list of
        // projectiles that earn no impact experience.
        String velocimorphType = ForgeRegistries.ENTITY_TYPES.getKey(entity.getType()).toString();

        // retrieve any previously stored exp (air + generic)
        float airExp = entityData.contains("pendingAirExp") ? entityData.getFloat("pendingAirExp") : 0.0f;
        // Missing keys count as zero, so a projectile with no pending experience adds nothing from
        // these sources.
        float genericExp = entityData.contains("pendingGenericExp") ? entityData.getFloat("pendingGenericExp") : 0.0f;

        float impactExp = 0.0f;

        // Non-living targets and excluded projectile types leave impactExp at zero.
        if (!SlugterraConfig.excludedImpactExpSlugs.get().contains(velocimorphType) && target instanceof LivingEntity living) {
            boolean killedPlayer = target instanceof Player; // handle player explicitly

            float hpMultiplier = living.getMaxHealth() > 40.0f ? 1.25f : 1.0f; // bonus for strong targets
            double mobSize = target.getBbHeight() * target.getBbWidth(); // approximate silhouette area
            // Ratio of the target's box area to 1.17, used only by the hit branch; a 0.6 by 1.8
            // box has area 1.08, giving about 0.923.
            float sizeMultiplier = (float)(mobSize / 1.17f); // normalize to reference size
            float globalMultiplier = SlugterraConfig.impactExpMultiplier.get().floatValue();
            float bigMobBonus = SlugterraConfig.sizeScalingMultiplier.get().floatValue();
            // The kill base grows linearly with box area: area 1.08 gives about 2.31 before
            // bigMobBonus.
            float baseImpactExp = (float)(mobSize * 2.136752128601074) * bigMobBonus; // larger mobs grant more exp

            if (living.isDeadOrDying()) {
                if (SlugterraConfig.enableImpactExp.get()) {
                    // Hostile means a Mob whose attack damage attribute exists and is above zero.
                    boolean isHostile = target instanceof Mob mob && mob.getAttribute(Attributes.ATTACK_DAMAGE) != null && mob.getAttribute(Attributes.ATTACK_DAMAGE).getValue() > 0;

                    // apply kill bonuses
                    float killBonus = SlugterraConfig.killImpactMultiplier.get().floatValue();
                    // The random factor lies in [1.2, 1.5): 1.0, plus up to 0.3, plus a fixed 0.2.
                    float finalKill = baseImpactExp * killBonus * (1.0f + world.getRandom().nextFloat() * 0.3f + 0.2f);
                    finalKill = finalKill * globalMultiplier * hpMultiplier;

                    // A killed player depends only on the kill-player switch; otherwise a hostile
                    // kill counts, and a passive kill counts only when passive impact experience
                    // is on, scaled by passiveKillMultiplier.
                    if (killedPlayer) {
                        if (SlugterraConfig.enableKillPlayerExp.get()) impactExp = finalKill;
                    } else {
                        boolean allowPassive = !isHostile && SlugterraConfig.enablePassiveImpactExp.get();
                        if (isHostile || allowPassive) {
                            if (allowPassive) finalKill *= SlugterraConfig.passiveKillMultiplier.get().floatValue();
                            impactExp = finalKill;
                        }
                    }
                }

            } else {
                // A Player is never a Mob, so hitting a player passes allowFromHit only when
                // passive impact experience is enabled, and it then also needs the hit-player
                // switch.
                boolean isHostile = target instanceof Mob mob && mob.getAttribute(Attributes.ATTACK_DAMAGE) != null && mob.getAttribute(Attributes.ATTACK_DAMAGE).getValue() > 0;
                // enforce combat-only hits unless passive exp is enabled
                boolean allowFromHit = isHostile || SlugterraConfig.enablePassiveImpactExp.get();

                if (allowFromHit && SlugterraConfig.enableImpactExp.get()) {
                    // If hitting a player, respect the global toggle for non-lethal hits
                    if (killedPlayer && !SlugterraConfig.enableHitPlayerExp.get()) {
                        // nothing
                    } else {
                        // base hit experience scales with mob size around 0.9375 for a reference-sized mob
                        float kb = 1.0f + (sizeMultiplier - 1.0f) * 0.1f; // small bonus for larger targets
                        // Example: sizeMultiplier 0.923 gives kb 0.9923 and baseHitExp of about
                        // 0.930, before the global and health multipliers.
                        float baseHitExp = 0.9375f * kb;

                        // apply config multipliers
                        impactExp = baseHitExp * globalMultiplier * hpMultiplier;
                    }
                }
            }
        }

        // combine exp sources
        float totalExp = airExp + genericExp + impactExp;

        // spawn slug
        Entity slugEntity = SlugStorage.CreateProtoSlug(world, entityData, entity.position());
        // The projectile is removed only after CreateProtoSlug has read its entityData and
        // position.
        entity.discard();

        // set texture variant if applicable
        SlugEntity slug = (SlugEntity) slugEntity;
        if (entity instanceof TexturableArrow projectile && !"".equals(projectile.getVariant())) {
            slug.setVariant(projectile.getVariant());
        }

        // leveling calculation logic
        int previousLevel = slug.combatLevel;
        float xpTemp = slug.combatXp;
        int maxLevel = SlugterraConfig.maxLevel.get();
        float base = SlugterraConfig.baseXpNeeded.get().floatValue();
        float exponent = SlugterraConfig.xpExponent.get().floatValue();

        int newLevel = previousLevel;
        xpTemp += totalExp;
        // Predicts the level for the message from the config curve, where level L costs base times
        // L to the exponent. With base 100, exponent 1.5, level 1, stored xp 0 and 150 gained:
        // level 1 costs 100, leaving 50, and level 2 costs about 282.8, so the result is level 2.
        while (newLevel < maxLevel && xpTemp >= base * (float)Math.pow(newLevel, exponent)) {
            xpTemp -= base * (float)Math.pow(newLevel, exponent);
            newLevel++;
        }

        boolean leveledUp = newLevel > previousLevel;

        // distribute exp
        slug.GainCombatExperience(airExp);
        slug.GainCombatExperience(genericExp);
        if (impactExp > 0.0f) slug.GainCombatExperience(impactExp);

        // feedback
        if (leveledUp && allowFeedback) {
            Component message = Component.literal("Your " + slugName + " is now level " + newLevel + "!")
                .withStyle(ChatFormatting.GREEN);
            // Passing true shows the text on the action bar, and a level-up message takes the
            // place of the plain gain message.
            player.displayClientMessage(message, true);
        } else if (totalExp > 0 && allowFeedback) {
            Component message = Component.literal("Your " + slugName + " gained " + String.format("%.1f", totalExp) + " combat experience!")
                .withStyle(ChatFormatting.AQUA);
            player.displayClientMessage(message, true);
        }
        }
    }
}
