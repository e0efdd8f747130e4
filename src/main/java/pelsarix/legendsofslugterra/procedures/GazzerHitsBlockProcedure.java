/*
 * Handles a Gazzer projectile hitting a block by applying the HYSTERIA effect around a point one
 * block above the hit. Its level, duration and radius are set by the projectile's CombatLevel, and
 * any experience earned goes into pendingGenericExp. It then runs the taming follow-up and starts
 * the gas particles. It also queues 40 further pulses of the same area effect, 5 ticks apart, that
 * award no experience, and finally plays the impact sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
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

public class GazzerHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
            Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Hysteria level is 0 below combat level 10, 1 from 10 to 19, and 2 at 20 or more;
        // duration doubles to 400 ticks at 15, and the larger gas effect and 4-block radius start
        // at 5.
        int hysteriaLevel = combatLevel >= 20 ? 2 : combatLevel >= 10 ? 1 : 0;
        int hysteriaDuration = combatLevel >= 15 ? 400 : 200;
        String gasEffect = combatLevel >= 5 ? "photon:gazzer_gas" : "photon:gazzer_gas_small";
        double radius = combatLevel >= 5 ? 4.0 : 2.0;
        // areaDamage is passed unchanged to every pulse, and applyAreaEffects hurts targets only
        // when it is above zero.
        float areaDamage = 0.0f;

        float actionExp = 0;

        actionExp += applyAreaEffects(world, x, y + 1, z, hysteriaLevel, hysteriaDuration, radius, areaDamage,
                combatLevel, true, true, entity);

        float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
        // Experience is added only when positive, but entityData is written back either way, so
        // the compound ends up stored in the persistent data.
        if (actionExp > 0) {
            pendingGenericExp += actionExp * SlugterraConfig.gazzerActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
        }
        immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

        if (world instanceof ServerLevel serverLevel) {
            serverLevel.m_7654_().m_129892_()
                    .m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_,
                                    serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null)
                                    .m_81324_(),
                            "/photon fx " + gasEffect + " block ~ ~ ~");
        }

        // The gas cloud lingers: reapply the effects every 5 ticks for 40 pulses
        for (int i = 0; i < 40; i++) {
            // Delays run 0, 5, ..., 195 ticks, so the cloud keeps refreshing hysteria for nearly
            // 10 seconds after the impact.
            final int delay = i * 5;
            SlugterraMod.queueServerWork(delay,
                    () -> applyAreaEffects(world, x, y + 1, z, hysteriaLevel, hysteriaDuration, radius, areaDamage,
                            combatLevel, false, false, entity));
        }

        if (world instanceof Level level) {
            ResourceLocation sound = new ResourceLocation("slugterra:gas_slug_impact");
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.MASTER, 1, 1);
            } else {
                level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.MASTER,
                        1, 1, false);
            }
        }
    }

    /**
     * Returns the experience earned in one pass over entities in a cube of side 2 * radius around
     * the point, sorted nearest first. The shooter, the three listed entity classes, non-living
     * entities, entities on a client level and players for whom p.m_5833_() holds are all skipped.
     */
    private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, int hysteriaLevel,
            int hysteriaDuration, double radius, float areaDamage, int combatLevel, boolean isInitialImpact,
            boolean awardExp, Entity shooter) {
        float addedExp = 0;
        Vec3 center = new Vec3(x, y, z);
        List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(entity -> entity.m_20238_(center)))
                .toList();

        for (Entity entityiterator : entitiesFound) {
            if (entityiterator == shooter)
                continue;
            if (entityiterator instanceof FlatulorhinkusEntity || entityiterator instanceof GazzerEntity
                    || entityiterator instanceof NeotoxEntity || !(entityiterator instanceof LivingEntity livingEntity)
                    || livingEntity.m_9236_().m_5776_() || (entityiterator instanceof Player p && p.m_5833_()))
                continue;

            AttributeInstance attackDamage = livingEntity.m_21051_(Attributes.f_22281_);
            boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;

            // Worked out before the effect is applied; afterwards every target would already carry
            // hysteria at this level and no hit could count as new.
            boolean hysteriaWasNew = !livingEntity.m_21023_(SlugterraModMobEffects.HYSTERIA.get()) ||
                    (livingEntity.m_21124_(SlugterraModMobEffects.HYSTERIA.get()) != null &&
                            livingEntity.m_21124_(SlugterraModMobEffects.HYSTERIA.get())
                                    .m_19564_() < hysteriaLevel);

            livingEntity.m_7292_(new MobEffectInstance(
                    SlugterraModMobEffects.HYSTERIA.get(),
                    hysteriaDuration,
                    hysteriaLevel,
                    false,
                    false));

            // Pays only when hysteria is new or raised, the target has a positive attack-damage
            // attribute and m_21223_() is above 1. E.g. combat level 20 gives 400 ticks = 20
            // seconds, base 20 * 0.25 = 5, multiplier 0.25 + 2 * 0.25 = 0.75, so 3.75; combat
            // level 0 gives 10 * 0.25 * 0.25 = 0.625.
            if (awardExp && hysteriaWasNew && isCombat && livingEntity.m_21223_() > 1) {
                float durSec = hysteriaDuration / 20f;
                float baseExp = durSec * 0.25f;
                float mult = 0.25f + hysteriaLevel * 0.25f;
                addedExp += baseExp * mult;
            }

            // Direct damage applies only on the initial impact at combat level 15 or more, and
            // earns a quarter of the damage as experience against combat targets.
            if (isInitialImpact && combatLevel >= 15 && areaDamage > 0.0f) {
                livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269264_(), areaDamage);

                if (awardExp && isCombat) {
                    addedExp += areaDamage * 0.25f;
                }
            }
        }
        return addedExp;
    }
}
