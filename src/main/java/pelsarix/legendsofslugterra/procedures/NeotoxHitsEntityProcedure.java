/*
 * Resolves a Neotox shot striking an entity directly. The target first takes damage scaled by
 * CombatLevel, then gets Neotoxification unless it wears the Blite mask, and the same gas spreads
 * around the hit point through applyAreaEffects. After the exp is stored, the tame-spawn
 * procedure, a Photon effect, forty delayed gas passes and a sound follow. A grown Vinedrill plant
 * stops only the delayed passes, not the first hit, and the cloud is centred on the raw
 * coordinates rather than one block up.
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
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
 * Called when the Neotox slug entity itself directly damages an entity.
 * <p>
 * applyAreaEffects is called before the exp is stored so that actionGain from
 * hits on other nearby entities is included in the same pendingGenericExp write.
 */
public class NeotoxHitsEntityProcedure {

    /**
     * All three entities must be non-null. entity is the target, immediatesourceentity holds
     * entityData, and sourceentity is the shooter excluded from the area passes.
     */
    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity, Entity immediatesourceentity, Entity sourceentity) {

        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;
        // A hit on the shooter itself, matched by UUID string, does nothing.
        if (entity.m_20149_().equals(sourceentity.m_20149_())) return;
        // A projectile flagged Transformed in its persistent data skips the whole procedure.
        if (immediatesourceentity.getPersistentData().m_128471_("Transformed")) return;

        // A missing entityData reads as an empty compound, giving CombatLevel 0.
        CompoundTag entityData  = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int effectiveCombatLevel = entityData.m_128451_("CombatLevel");
        int neotoxCombatLevel    = effectiveCombatLevel;

        float baseDamage = SlugterraConfig.neotoxBaseDamage.get().floatValue();
        float plevelMult = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Damage is multiplied once per two levels, using integer division. Levels 1 and 2 give 0
        // steps and level 3 gives 1. Level 7 gives 3 steps, so damage is base × mult³. Level 0
        // also gives 0 steps, because Java truncates −1/2 to 0.
        int   steps      = (neotoxCombatLevel - 1) / 2;
        float damage     = baseDamage * (float) Math.pow(plevelMult, steps);
        // The projectile is the direct cause and the shooter the causing entity. Damage lands
        // before the mask check, so masked targets are still hurt.
        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_),
                immediatesourceentity, sourceentity), damage);

        // Amplifier is 0 below 10, 1 from 10 to 19 and 2 from 20.
        int neotoxAmplifier = neotoxCombatLevel >= 20 ? 2 : neotoxCombatLevel >= 10 ? 1 : 0;

        String photonEffect;
        int    duration;
        double radius;

        // Same tiers as a block hit: level 15+ gives radius 5 and 100 ticks, level 5–14 gives
        // radius 3 and 60 or 100 ticks, below 5 gives radius 2 and 60 ticks.
        if (neotoxCombatLevel >= 15) {
            photonEffect = "photon:impact_neotox_big";
            duration     = 100;
            radius       = 5.0;
        } else if (neotoxCombatLevel >= 5) {
            photonEffect = "photon:impact_neotox";
            duration     = neotoxCombatLevel >= 10 ? 100 : 60;
            radius       = 3.0;
        } else {
            photonEffect = "photon:impact_neotox_small";
            duration     = 60;
            radius       = 2.0;
        }

        // These copies are effectively final so the delayed lambdas can capture them.
        double fx = x, fy = y, fz = z;
        float actionGain = 0f;

        // ── Direct target ─────────────────────────────────────────────────────
        if (entity instanceof LivingEntity le && !le.m_9236_().m_5776_()) {
            // Spectating players get no effect and no exp.
            if (!(entity instanceof Player p && p.m_5833_())) {
                ItemStack headArmor = le.m_6844_(EquipmentSlot.HEAD);
                boolean blitemaskMask = !headArmor.m_41619_()
                    && headArmor.m_41720_() == SlugterraModItems.BLITE_MASK_HELMET.get();

                AttributeInstance atkAttr = le.m_21051_(Attributes.f_22281_);
                boolean tIsCombat = atkAttr != null && atkAttr.m_22135_() > 0;

                // A combat target earns a quarter of the direct damage even when masked; for
                // example, damage 8 adds 2.
                if (tIsCombat) actionGain += damage * 0.25f;

                // The mask blocks only the effect and its exp.
                if (!blitemaskMask) {
                    boolean neotoxWasNew = !le.m_21023_(SlugterraModMobEffects.NEOTOXIFICATION.get())
                        || (le.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get()) != null
                            && le.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get()).m_19564_() < neotoxAmplifier);

                    le.m_7292_(new MobEffectInstance(SlugterraModMobEffects.NEOTOXIFICATION.get(), duration, neotoxAmplifier, false, false));
                    if (neotoxCombatLevel >= 20)
                        le.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));

                    // Gain uses the same formula as the area pass. For example, 100 ticks at
                    // amplifier 1 gives 5 × 0.25 × 0.5 = 0.625.
                    if (neotoxWasNew && tIsCombat && le.m_21223_() > 1.0f) {
                        float durationSeconds = duration / 20f;
                        actionGain += durationSeconds * 0.25f * (0.25f + neotoxAmplifier * 0.25f);
                    }
                }
            }
        }

        // The direct target can be found again here, since only sourceentity is excluded. Its
        // effect was just set at this amplifier, so it counts as not new and pays no second effect
        // exp. areaDamage is 0, so no extra damage is dealt.
        actionGain += applyAreaEffects(world, fx, fy, fz, neotoxAmplifier, duration, radius, 0f, neotoxCombatLevel, true, true, sourceentity);

        // ── Exp accumulation (all actionGain included) ────────────────────────
        float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
        // Nothing is added when the gain is 0, but the compound is still put back below, which
        // stores it if it was freshly created.
        if (actionGain > 0) {
            pendingGenericExp += actionGain * SlugterraConfig.neotoxActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
        }
        immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

        // Runs after the exp is stored.
        TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

        // Only a ServerLevel runs the permission-4 command, and the command's ~ ~ ~ resolves at
        // the hit point.
        if (world instanceof ServerLevel _server) {
            _server.m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, new Vec3(fx, fy, fz), Vec2.f_82462_,
                    _server, 4, "", Component.m_237113_(""), _server.m_7654_(), null).m_81324_(),
                "/photon fx " + photonEffect + " block ~ ~ ~");
        }
        // Re-apply the gas every 5 ticks unless a grown Vinedrill plant clears it
        for (int i = 0; i < 40; i++) {
            // Tasks run at ticks 0 to 195 in steps of 5. Each either clears the effect when a
            // grown plant is near or reapplies the gas with awardExp false, so no further exp is
            // paid.
            final int dly = i * 5;
            SlugterraMod.queueServerWork(dly, () -> {
                if (hasPurifyingPlant(world, fx, fy, fz, radius)) {
                    removePhotonEffect(world, fx, fy, fz);
                } else {
                    applyAreaEffects(world, fx, fy, fz, neotoxAmplifier, duration, radius, 0f, neotoxCombatLevel, false, false, sourceentity);
                }
            });
        }
        // On the server the sound is broadcast to players; on the client it is played locally
        // only.
        if (world instanceof Level _level) {
            ResourceLocation soundLoc = new ResourceLocation("slugterra:gas_slug_impact");
            if (!_level.m_5776_())
                _level.m_5594_((Player) null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(soundLoc), SoundSource.MASTER, 1, 1);
            else
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundLoc), SoundSource.MASTER, 1, 1, false);
        }
    }

    /**
     * Searches a cube around the centre. In this class it is consulted only by the delayed passes.
     */
    private static boolean hasPurifyingPlant(LevelAccessor level, double x, double y, double z, double radius) {
        Vec3 center = new Vec3(x, y, z);
        List<VinedrillPlantEntity> plants = level.m_6443_(VinedrillPlantEntity.class,
                new AABB(center, center).m_82400_(radius), entity -> true);
        return plants.stream().anyMatch(plant -> plant.getStage() >= 2);
    }

    /**
     * Sends the Photon remove command at the point when running on a ServerLevel.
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
     * Visits living entities in the cube nearest first, skipping the shooter and the three slug
     * types. It applies the effect and returns the exp gain.
     */
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z,
            int neotoxAmplifier, int duration, double radius, float areaDamage,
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
                // Spectators are left untouched.
                if (entityiterator instanceof Player player && player.m_5833_()) continue;

                ItemStack headArmor = le.m_6844_(EquipmentSlot.HEAD);
                boolean blitemaskMask = !headArmor.m_41619_() && headArmor.m_41720_() == SlugterraModItems.BLITE_MASK_HELMET.get();
                // Mask wearers get neither gas nor exp from the cloud.
                if (blitemaskMask) continue;

                AttributeInstance atkAttr = le.m_21051_(Attributes.f_22281_);
                // Only entities with attack damage above 0 can earn exp.
                boolean isCombat = atkAttr != null && atkAttr.m_22135_() > 0;

                // The effect counts as new when absent or held at a lower amplifier, so a renewal
                // earns nothing.
                boolean neotoxWasNew = !le.m_21023_(SlugterraModMobEffects.NEOTOXIFICATION.get())
                    || (le.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get()) != null
                        && le.m_21124_(SlugterraModMobEffects.NEOTOXIFICATION.get()).m_19564_() < neotoxAmplifier);

                // Always reapplied, which renews the duration on each delayed pass; level 20+ also
                // adds a vanilla effect for 200 ticks.
                le.m_7292_(new MobEffectInstance(SlugterraModMobEffects.NEOTOXIFICATION.get(), duration, neotoxAmplifier, false, false));
                if (combatLevel >= 20) le.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));

                // Requires more than 1 health. For example, 60 ticks at amplifier 0 gives 3 × 0.25
                // × 0.25 = 0.1875.
                if (awardExp && neotoxWasNew && isCombat && le.m_21223_() > 1.0f) {
                    float durationSeconds = duration / 20f;
                    actionGain += durationSeconds * 0.25f * (0.25f + neotoxAmplifier * 0.25f);
                }
                // Needs the initial pass, level 15 or more and positive areaDamage.
                if (isInitialImpact && combatLevel >= 15 && areaDamage > 0) {
                    le.m_6469_(le.m_9236_().m_269111_().m_269264_(), areaDamage);
                    if (awardExp && isCombat) actionGain += areaDamage * 0.25f;
                }
            }
        }
        return actionGain;
    }
}
