/*
 * On each entity joining a level, checks whether it is a tamed slug owned by a server player and
 * grants that player up to three advancements. The entity must carry the slugterra:slug entity
 * type tag, be a TamableAnimal passing m_21824_, and be a SlugEntity. Each advancement is tied to
 * one test on the slug: combatLevel of 20 or more, trustLevel of 20 or more, or a title of exactly
 * "the Ascendant". Each advancement is looked up by id on the owner's server, and grant then
 * awards its criteria.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GrantAdvancementsOnSlugSpawnProcedure {

    @SubscribeEvent
    public static void onEntitySpawned(EntityJoinLevelEvent event) {
        execute(event.getEntity()); // Pass the spawned entity to the execute method
    }

    private static void execute(Entity entity) {
        // Exits for a null entity or when the entity's level reports m_5776_, so the rest runs
        // only for the other side.
        if (entity == null || entity.m_9236_().m_5776_()) {
            return;
        }

        // Check if entity is a slug
        if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra:slug")))) {
            return;
        }

        // Check if the slug is tamed
        if (entity instanceof TamableAnimal tamable && tamable.m_21824_()) {
            // A tamed TamableAnimal with the slug tag that is not a SlugEntity gets nothing,
            // because combatLevel, trustLevel and title live on SlugEntity.
            if (entity instanceof SlugEntity slug) { // Ensure it's a SlugEntity
                // Get the owner and check if it's a player
                if (tamable.m_269323_() instanceof ServerPlayer player) {
                    ServerAdvancementManager advancementManager = player.f_8924_.m_129889_();

                    // Check and grant combat level advancement
                    if (slug.combatLevel >= 20) {
                        Advancement combatAdvancement = advancementManager.m_136041_(
                                new ResourceLocation("slugterra:combat_level_20_advancement"));
                        // The lookup yields null when no advancement with that id is loaded, and
                        // that case is skipped.
                        if (combatAdvancement != null) {
                            grant(player, combatAdvancement);
                        }
                    }

                    // Check and grant trust level advancement
                    if (slug.trustLevel >= 20) {
                        Advancement trustAdvancement = advancementManager.m_136041_(
                                new ResourceLocation("slugterra:trust_level_20_advancement"));
                        if (trustAdvancement != null) {
                            grant(player, trustAdvancement);
                        }
                    }

                    // Check and grant title advancement for the "the Ascendant" title
                    if ("the Ascendant".equals(slug.title)) {
                        Advancement titleAdvancement = advancementManager.m_136041_(
                                new ResourceLocation("slugterra:ascendant_title_advancement"));
                        if (titleAdvancement != null) {
                            grant(player, titleAdvancement);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when m_8193_ is true for the player's progress; otherwise awards each criterion
     * name listed by m_8219_ through m_135988_.
     */
    private static void grant(ServerPlayer player, Advancement advancement) {
        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        if (!progress.m_8193_()) {
            for (String criteria : progress.m_8219_()) {
                player.m_8960_().m_135988_(advancement, criteria);
            }
        }
    }
}
