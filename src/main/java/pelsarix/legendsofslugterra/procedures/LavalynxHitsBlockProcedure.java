package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.LavalynxVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a lavalynx impact on a block. It does nothing unless the immediate source is a
 * LavalynxVelocimorphEntity. It temporarily turns pickaxe-mineable blocks to magma, and at higher
 * tiers to lava, then restores them. At level 10+ it also ignites nearby entities and banks action
 * exp.
 */
public class LavalynxHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // Vérifie que l'entité provoquant l'impact est une LavalynxVelocimorph
        if (immediatesourceentity instanceof LavalynxVelocimorphEntity) {
            CompoundTag entityData = immediatesourceentity
                    .getPersistentData()
                    .m_128469_("entityData");

            // 1) Lecture du niveau de combat
            int combatLevel = entityData.m_128451_("CombatLevel");

            // Lecture de pendingGenericExp (accumulateur EXP intégré) ; par défaut 0.0
            float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
            // Only the ignition step at level 10+ adds to this. If it stays 0, pendingGenericExp
            // is not rewritten.
            float actionExp = 0.0f;

            // 2) Paramètres selon le tier
            String photonEffect;
            int radius;
            int magmaToLavaTicks;
            int lavaDurationTicks;

            // Tier table: levels 0-4 use radius 1, magma kept 200 + 200 ticks. Levels 5-9 use
            // radius 2 with the same timing. Levels 10-14 use radius 2, lava after 100 ticks,
            // restored 200 ticks later. Levels 15-19 use radius 4 with the same timing. Level 20+
            // uses radius 4, lava after 60 ticks, restored 400 ticks later.
            if (combatLevel >= 15) {
                // Niveaux 15+
                photonEffect = "photon:impact_lavalynx_big";
                radius = 4; // zone 9x9
                if (combatLevel >= 20) {
                    magmaToLavaTicks = 60;
                    lavaDurationTicks = 400;
                } else {
                    magmaToLavaTicks = 100;
                    lavaDurationTicks = 200;
                }
            } else if (combatLevel >= 5) {
                // Niveaux 5-14
                photonEffect = "photon:impact_lavalynx";
                radius = 2; // zone 5x5
                if (combatLevel >= 10) {
                    magmaToLavaTicks = 100;
                    lavaDurationTicks = 200;
                } else {
                    magmaToLavaTicks = 200;
                    lavaDurationTicks = 200;
                }
            } else {
                // Niveaux 0-4
                photonEffect = "photon:impact_lavalynx";
                radius = 1; // zone 3x3
                magmaToLavaTicks = 200;
                lavaDurationTicks = 200;
            }

            // Si l'entité a utilisé sa capacité aérienne, aucun bloc n'est transformé
            boolean inAirAbilityUsed = immediatesourceentity.getPersistentData().m_128471_("InAirAbilityUsed");
            // An airborne hit changes no solid blocks. At level 10+ it only sets fire in air cells
            // of the 3x3 on the impact layer.
            if (inAirAbilityUsed) {
                if (combatLevel >= 10) {
                    // Pour niveaux>=10, remplit de feu l'air sur un carré 3x3 au point d'impact
                    if (world instanceof ServerLevel _level) {
                        _level.m_7654_().m_129892_().m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
                                        Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                                "/fill ~-1 ~ ~-1 ~1 ~ ~1 minecraft:fire replace minecraft:air"
                        );
                    }
                }
            } else {
                // 3) Mémorise les blocs minables à la pioche dans la zone
                Map<BlockPos, BlockState> originalBlocks = new HashMap<>();

                // The vertical reach is fixed at ±4, so the box is 9 blocks tall. Radius 1 scans
                // 3×9×3 = 81 positions, and radius 4 scans 9×9×9 = 729.
                BlockPos.m_121990_(
                        BlockPos.m_274561_(x - radius, y - 4, z - radius),
                        BlockPos.m_274561_(x + radius, y + 4, z + radius))
                    .forEach(pos -> {
                        BlockState st = world.m_8055_(pos);
                        // Only pickaxe-mineable blocks change. The two listed block types, magma
                        // already in place and blocks holding stored data are excluded.
                        if (st.m_204336_(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft:mineable/pickaxe")))
                                && !st.m_60713_(Blocks.f_50080_) && !st.m_60713_(Blocks.f_50723_)
                                && !st.m_60713_(Blocks.f_50450_) && !st.m_155947_()) {
                            // Stores a copy of pos as the key, because the iteration may reuse one
                            // mutable position object for every step.
                            originalBlocks.put(pos.m_7949_(), st);
                            // Se transforme immédiatement en magma
                            world.m_7731_(pos, Blocks.f_50450_.m_49966_(), 3);
                        }
                    });

                if (combatLevel >= 10) {
                    // Niveaux>=10 : le magma devient de la lave avant la restauration
                    SlugterraMod.queueServerWork(magmaToLavaTicks, () -> {
                        // Transforme les magma_block en lave si toujours présents
                        originalBlocks.keySet().forEach(pos -> {
                            // Only cells still holding magma become lava. Anything replaced in the
                            // meantime is left alone until the restore.
                            if (world.m_8055_(pos).m_60713_(Blocks.f_50450_))
                                world.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
                        });
                        // Ajoute un second timer pour restaurer les blocs d'origine
                        SlugterraMod.queueServerWork(lavaDurationTicks, () -> {
                            // The restore writes every saved state back unconditionally,
                            // overwriting whatever occupies the cell by then. At level 20+ this
                            // happens 60 + 400 = 460 ticks after impact.
                            originalBlocks.forEach((pos, originalState) ->
                                    world.m_7731_(pos, originalState, 3)
                            );
                        });
                    });
                } else {
                    // Restaure tous les blocs après (tier < 10) : durée totale = magmaToLavaTicks + lavaDurationTicks
                    int totalTicks = magmaToLavaTicks + lavaDurationTicks;
                    // Below level 10 the magma never becomes lava. Restoration comes after 200 +
                    // 200 = 400 ticks.
                    SlugterraMod.queueServerWork(totalTicks, () ->
                            originalBlocks.forEach((pos, originalState) ->
                                    world.m_7731_(pos, originalState, 3)
                            )
                    );
                }
            }

            // 5) Fait exécuter un fx du point d'impact
            if (world instanceof ServerLevel _level) {
                // The fx is raised one block above the impact and runs even after an airborne hit.
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z),
                                Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "/photon fx " + photonEffect + " block ~ ~ ~"
                );
            }

            // 6) Si tier>=10 : met le feu (3s) aux entités alentour
            if (combatLevel >= 10) {
                // The search box is a cube expanded by radius around a point one block above the
                // impact, not a sphere.
                Vec3 center = new Vec3(x, y + 1, z);
                // Récupère toutes les entités dans le rayon, triées par distance
                List<Entity> foundEntities = world.m_6443_(
                        Entity.class,
                    new AABB(center, center).m_82400_(radius),
                    entityInRange -> true
                    ).stream()
                        .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                        .toList();

                // Applique le feu pendant 3s (60 ticks) sur chacune
                int fireDuration = 3;
                // Sorting only fixes the order; every entity gets the same fire. Only
                // LavalynxVelocimorph entities and the shooter are skipped, so other players are
                // included.
                for (Entity entityIterator : foundEntities) {
                    // Ignore les LavalynxVelocimorph
                    if (entityIterator instanceof LavalynxVelocimorphEntity || entityIterator == entity) {
                        continue;
                    }
                    // Every branch ignites. Only server-side living targets with a positive
                    // attack-damage attribute also add 0.6 exp each, so three such mobs give 1.8.
                    if (entityIterator instanceof LivingEntity livingTarget && !livingTarget.m_9236_().m_5776_()) {
                        AttributeInstance attackDamageInstance = livingTarget.m_21051_(Attributes.f_22281_);
                        // The attribute is null for entities that do not have it, and they count
                        // as non-hostile.
                        if (attackDamageInstance != null && attackDamageInstance.m_22135_() > 0) {
                            entityIterator.m_20254_(fireDuration);
                            actionExp += 0.6f;
                        } else {
                            entityIterator.m_20254_(fireDuration);
                        }
                    } else {
                        // Pour les autres entités, applique quand même le feu sans donner d'XP
                        entityIterator.m_20254_(fireDuration);
                    }
                }
            }

            // Applique le multiplicateur défini dans la Config
            if (actionExp > 0) {
                float expMultiplier = pelsarix.legendsofslugterra.init.SlugterraConfig.lavalynxActionExpMultiplier.get().floatValue();
                // Worked example: 1.8 action exp with a config multiplier of 0.5 adds 0.9 to the
                // stored accumulator.
                pendingGenericExp += actionExp * expMultiplier;
                entityData.m_128350_("pendingGenericExp", pendingGenericExp);
            }

            // 8) Exécute la procédure après l'impact sur un bloc
            pelsarix.legendsofslugterra.procedures.TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

            // 9) Joue le son de l'impact
            if (world instanceof Level _level) {
                // Plays after the blocks are queued, on the server for nearby players, or locally
                // on the client.
                var soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact"));
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), soundEvent, SoundSource.MASTER, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, soundEvent, SoundSource.MASTER, 1, 1, false);
                }
            }
        }
    }
}
