/*
 * Handles an Enigmo projectile striking a block, and does nothing unless the immediate source is
 * an EnigmoVelocimorphEntity. The projectile's saved combat level picks a tier that sets the
 * confusion duration, the radius and the particle effect. The code plays that effect through a
 * server command and confuses nearby living entities that are not yet confused. Each newly
 * confused combat entity adds pending experience to the projectile's data. It then hands off to
 * the block-impact taming procedure and plays an impact sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.EnigmoVelocimorphEntity;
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

public class EnigmoHitsBlockProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity, Entity immediatesourceentity) {

        // Both entities are used below, so a null in either ends the call with no effect at all.
        if (entity == null || immediatesourceentity == null) return;

        if (immediatesourceentity instanceof EnigmoVelocimorphEntity enigmo) {
            CompoundTag entityData = enigmo.getPersistentData().m_128469_("entityData");
            // Absent NBT keys read as 0, so a projectile with no saved data falls into the lowest
            // tier: 100 ticks, radius 1.0 and the small effect.
            int level = entityData.m_128451_("CombatLevel");
            float pendingExp = entityData.m_128457_("pendingGenericExp");
            // Counts only the combat entities confused by this hit; it becomes experience once the
            // loop ends.
            float takeoverAccumulator = 0f;

            int confusionDuration;
            double confusionRadius;
            String impactEffect;

            // Thresholds are tested from the highest down and the first match wins. For example,
            // level 12 fails the checks for 20 and 15, then matches 10, which gives 300 ticks (15
            // seconds at 20 ticks per second), radius 2.5 and the big effect.
            if (level >= 20) {
                confusionDuration = 800;
                confusionRadius = 2.5;
                impactEffect = "photon:impact_enigmo_big";
            } else if (level >= 15) {
                confusionDuration = 500;
                confusionRadius = 2.5;
                impactEffect = "photon:impact_enigmo_big";
            } else if (level >= 10) {
                confusionDuration = 300;
                confusionRadius = 2.5;
                impactEffect = "photon:impact_enigmo_big";
            } else if (level >= 5) {
                confusionDuration = 200;
                confusionRadius = 1.0;
                impactEffect = "photon:impact_enigmo";
            } else {
                confusionDuration = 100;
                confusionRadius = 1.0;
                impactEffect = "photon:impact_enigmo";
            }

            // Particles are started only on the server. The command source sits one block above
            // the hit at permission level 4 with its output suppressed, so "~ ~ ~" resolves to
            // that raised point.
            if (world instanceof ServerLevel serverLevel) {
                serverLevel.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_,
                                new Vec3(x, 1.0 + y, z), Vec2.f_82462_, serverLevel, 4,
                                "", Component.m_237113_(""), serverLevel.m_7654_(), null)
                                .m_81324_(),
                        "/photon fx " + impactEffect + " block ~ ~ ~");
            }

            Vec3 impact = new Vec3(x, 1.0 + y, z);
            // The search area is a cube reaching confusionRadius along each axis from the raised
            // point, not a sphere. The list is sorted nearest first, but every entity in it is
            // still visited.
            List<Entity> entities = world.m_6443_(Entity.class,
                    new AABB(impact, impact).m_82400_(confusionRadius), e -> true)
                    .stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(impact))).toList();

            for (Entity target : entities) {
                if (target instanceof Player tp && tp.m_5833_()) continue;
                // The entity passed in as `entity` is never confused by this impact.
                if (target == entity) continue;
                if (!(target instanceof LivingEntity living)) continue;
                // Client-side instances are skipped, so effects and experience are counted once,
                // on the server.
                if (living.m_9236_().m_5776_()) continue;

                AttributeInstance attr = living.m_21051_(Attributes.f_22281_);
                // An entity counts as a combat entity when it has this attribute with a value
                // above zero. The two boon doc types below count whatever their attribute says.
                boolean isCombatEntity = attr != null && attr.m_22135_() > 0;

                ResourceLocation rl = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(living.m_6095_());
                if (rl != null && (rl.toString().equals("slugterra:boon_doc")
                        || rl.toString().equals("slugterra:white_boon_doc"))) {
                    isCombatEntity = true;
                }

                boolean alreadyConfused = living.m_21023_(SlugterraModMobEffects.CONFUSION.get());
                // An entity that is already confused is neither refreshed nor counted, so repeated
                // hits earn nothing from it while the effect lasts.
                if (!alreadyConfused) {
                    living.m_7292_(new MobEffectInstance(SlugterraModMobEffects.CONFUSION.get(),
                            confusionDuration, 0, false, false));
                    // Non-combat entities are still confused but add no experience.
                    if (isCombatEntity) takeoverAccumulator += 1f;
                }
            }

            // For example, three newly confused combat entities with a multiplier of 0.5 add 1.5
            // to pendingGenericExp. When the count is zero, the tag is left untouched.
            if (takeoverAccumulator > 0f) {
                float mult = SlugterraConfig.enigmoActionExpMultiplier.get().floatValue();
                pendingExp += takeoverAccumulator * mult;
                entityData.m_128350_("pendingGenericExp", pendingExp);
            }

            TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

            // On the server the sound is broadcast with no player left out. On a client it is
            // played locally at the exact impact coordinates.
            if (world instanceof Level _level) {
                if (!_level.m_5776_())
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("slugterra:small_generic_impact")),
                            SoundSource.MASTER, 1, 1);
                else
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("slugterra:small_generic_impact")),
                            SoundSource.MASTER, 1, 1, false);
            }
        }
    }
}
