/*
 * Resolves a Neotox shot landing on a block. It picks the gas cloud's size, duration and strength
 * from the projectile's stored CombatLevel, poisons living entities around a point one block above
 * the hit, and adds the earned exp to the projectile's pendingGenericExp. A Vinedrill plant at
 * stage 2 or more within the radius cancels everything and removes the Photon effect instead.
 * Otherwise execute runs a tame-spawn procedure, a Photon command and a sound. It also queues
 * forty follow-up passes that either reapply the gas or clear it once a grown plant appears.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.entity.VinedrillPlantEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a Neotox shot hitting a block and the lingering gas cloud it leaves.
 */
public class NeotoxHitsBlockProcedure {

    /**
     * Both entities must be non-null. The immediatesourceentity carries the entityData compound
     * that is read for CombatLevel and written back with exp.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // If entityData is absent, the read gives an empty compound, so CombatLevel reads as 0 and
        // the smallest tier applies.
        CompoundTag entityData     = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int         combatLevel    = entityData.m_128451_("CombatLevel");

        String photonEffect;
        int    duration;
        double radius;

        // Three tiers by CombatLevel. From 15 the cloud has radius 5 and lasts 100 ticks. From 5
        // to 14 the radius is 3, lasting 60 ticks below level 10 and 100 ticks from 10. Below 5 it
        // has radius 2 and lasts 60 ticks. For example, level 12 gives the medium effect, radius
        // 3, 100 ticks.
        if (combatLevel >= 15) {
            photonEffect = "photon:impact_neotox_big";
            duration     = 100;
            radius       = 5.0;
        } else if (combatLevel >= 5) {
            photonEffect = "photon:impact_neotox";
            duration     = combatLevel >= 10 ? 100 : 60;
            radius       = 3.0;
        } else {
            photonEffect = "photon:impact_neotox_small";
            duration     = 60;
            radius       = 2.0;
        }

        double x1       = x;
        // The cloud centre is raised one block. This point is used for plant checks, the entity
        // search and the Photon effect, while the sound and the spawn call use the raw hit
        // position.
        double y1       = y + 1.0;
        double z1       = z;
        // Amplifier is 0 below level 10, 1 from 10 to 19 and 2 from 20; level 12 gives 1.
        int    amplifier = combatLevel >= 20 ? 2 : combatLevel >= 10 ? 1 : 0;
        // Handed to applyAreaEffects as areaDamage, which only hurts entities when it is above 0
        // and CombatLevel is at least 15.
        float  damage    = 0.0f;

        // A grown plant ends the impact here, so no gas, exp, spawn call, Photon impact, sound or
        // follow-up tasks happen.
        if (hasPurifyingPlant(world, x1, y1, z1, radius)) {
            removePhotonEffect(world, x1, y1, z1);
            return;
        }

        float actionGain = 0.0f;
        // Only this first pass awards exp, summed from entities whose Neotoxification is new or
        // stronger.
        actionGain += applyAreaEffects(world, x1, y1, z1, amplifier, duration, radius, damage, combatLevel, true, true, entity);

        // The gain is scaled by the configured neotox multiplier before it is added. For example,
        // a gain of 0.625 with multiplier 2 adds 1.25.
        float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
        if (actionGain > 0) {
            pendingGenericExp += actionGain * SlugterraConfig.neotoxActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
        }
        // Putting the compound back stores it even when a fresh empty one was read.
        immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

        // Commands need a ServerLevel. The source runs at permission level 4 from the raised
        // centre, so the command's ~ ~ ~ resolves there.
        if (world instanceof ServerLevel _server) {
            _server.m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_,
                    _server, 4, "", Component.m_237113_(""), _server.m_7654_(), null).m_81324_(),
                "/photon fx " + photonEffect + " block ~ ~ ~");
        }

        // Re-apply the gas every 5 ticks unless a grown Vinedrill plant clears it
        for (int i = 0; i < 40; i++) {
            // Forty tasks run at delays 0, 5, … 195 ticks, just under ten seconds. Each re-checks
            // for a grown plant, so one that grows later clears the cloud. Each passes awardExp
            // false, so repeats never pay exp.
            final int delay = i * 5;
            SlugterraMod.queueServerWork(delay, () -> {
                if (hasPurifyingPlant(world, x1, y1, z1, radius)) {
                    removePhotonEffect(world, x1, y1, z1);
                } else {
                    applyAreaEffects(world, x1, y1, z1, amplifier, duration, radius, damage, combatLevel, false, false, entity);
                }
            });
        }

        // On the server the sound is broadcast with no excluded player; on the client it is only
        // played locally.
        if (world instanceof Level _level) {
            ResourceLocation soundLoc = new ResourceLocation("slugterra:gas_slug_impact");
            if (!_level.m_5776_()) {
                _level.m_5594_((Player) null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(soundLoc), SoundSource.MASTER, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundLoc), SoundSource.MASTER, 1, 1, false);
            }
        }
    }

    /**
     * Searches a cube reaching radius in every direction from the centre, so corners beyond a true
     * sphere count. Returns true if any plant there reports getStage() of 2 or more.
     */
    private static boolean hasPurifyingPlant(LevelAccessor world, double x, double y, double z, double radius) {
        Vec3 center = new Vec3(x, y, z);
        List<VinedrillPlantEntity> plants = world.m_6443_(VinedrillPlantEntity.class,
                new AABB(center, center).m_82400_(radius), e -> true);
        return plants.stream().anyMatch(plant -> plant.getStage() >= 2);
    }

    /**
     * Does nothing outside a ServerLevel.
     */
    private static void removePhotonEffect(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel _server) {
            _server.m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_,
                    _server, 4, "", Component.m_237113_(""), _server.m_7654_(), null).m_81324_(),
                "/photon fx remove block ~ ~ ~ true");
        }
    }

    /**
     * Applies Neotoxification to qualifying living entities in the cube, nearest first, and
     * returns the exp gain. It skips the given shooter, Flatulorhinkus, Gazzer and Neotox
     * entities, client-side copies, spectators and wearers of the Blite mask helmet.
     */
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z,
            int neotoxAmplifier, int neotoxDuration, double radius, float areaDamage,
            int combatLevel, boolean isInitialImpact, boolean awardExp, Entity shooter) {

        float actionGain = 0.0f;
        Vec3 center = new Vec3(x, y, z);

        List<Entity> entitiesInRange = world.m_6443_(Entity.class,
                new AABB(center, center).m_82400_(radius), e -> true)
            .stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
            .toList();

        for (Entity entityiterator : entitiesInRange) {
            if (entityiterator == shooter) continue;
            if (entityiterator instanceof FlatulorhinkusEntity) continue;
            if (entityiterator instanceof GazzerEntity)         continue;
            if (entityiterator instanceof NeotoxEntity)         continue;

            if (entityiterator instanceof LivingEntity le && !le.m_9236_().m_5776_()) {
                if (entityiterator instanceof Player player && player.m_5833_()) continue;

                ItemStack headArmor = le.m_6844_(EquipmentSlot.HEAD);
                boolean blitemaskMask = !headArmor.m_41619_()
                    && headArmor.m_41720_() == SlugterraModItems.BLITE_MASK_HELMET.get();
                if (blitemaskMask) continue;

                AttributeInstance atkAttr = le.m_21051_(Attributes.f_22281_);
                // Only entities with an attack-damage attribute above 0 count as combat targets
                // and yield exp.
                boolean isCombat = atkAttr != null && atkAttr.m_22135_() > 0;

                // The effect counts as new if the entity had no Neotoxification or had it at a
                // lower amplifier. A refresh at the same or a higher amplifier earns nothing, so
                // repeated hits do not stack exp.
                boolean neotoxWasNew = !le.m_21023_(SlugterraModMobEffects.NEOTOXIFICATION.get())
                    || (le.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get()) != null
                        && le.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get()).m_19564_() < neotoxAmplifier);

                // Applied whether new or not, which renews the duration. From level 20 a second
                // vanilla effect is also given for 200 ticks.
                le.m_7292_(new MobEffectInstance(SlugterraModMobEffects.NEOTOXIFICATION.get(), neotoxDuration, neotoxAmplifier, false, false));
                if (combatLevel >= 20) {
                    le.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
                }

                // Exp needs awardExp, a new effect, a combat target and more than 1 health. Gain
                // is seconds × 0.25 × (0.25 + 0.25 × amplifier). So 100 ticks at amplifier 1 gives
                // 5 × 0.25 × 0.5 = 0.625, and 60 ticks at amplifier 0 gives 3 × 0.25 × 0.25 =
                // 0.1875.
                if (awardExp && neotoxWasNew && isCombat && le.m_21223_() > 1.0f) {
                    float durationSeconds = neotoxDuration / 20f;
                    float baseExpPerSec = 0.25f;
                    float amplMult = 0.25f + neotoxAmplifier * 0.25f;
                    actionGain += durationSeconds * baseExpPerSec * amplMult;
                }

                // Applies only on the initial pass at level 15 or more with positive areaDamage.
                // Combat targets then add a quarter of that damage to the gain.
                if (isInitialImpact && combatLevel >= 15 && areaDamage > 0) {
                    le.m_6469_(le.m_9236_().m_269111_().m_269264_(), areaDamage);
                    if (awardExp && isCombat) actionGain += areaDamage * 0.25f;
                }
            }
        }
        return actionGain;
    }
}
