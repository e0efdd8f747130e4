/*
 * Registers a GetSlugTitle command at permission level 2 that reports the title of the slug the
 * player is aiming at. The executor calls getEntityLookedAt with a 10-block reach. That helper
 * tests each nearby candidate against the segment from start to end and keeps the closest hit. A
 * SlugEntity hit prints its title, and anything else prints an error.
 */
package pelsarix.legendsofslugterra.command;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.Optional;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetSlugTitleCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("GetSlugTitle")
                        .requires(source -> source.m_6761_(2))
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();

                            // Perform a line-of-sight hit detection
                            EntityHitResult hitResult = getEntityLookedAt(player, 10.0);
                            // A missing hit and a hit on a non-slug entity produce the same
                            // message.
                            if (hitResult != null) {
                                Entity targetEntity = hitResult.m_82443_();

                                if (targetEntity instanceof SlugEntity) {
                                    SlugEntity slug = (SlugEntity) targetEntity;
                                    // title is read straight from the field, so a null value would
                                    // print as "Slug title: null".
                                    String slugTitle = slug.title;
                                    context.getSource().m_288197_(() -> Component.m_237113_("Slug title: " + slugTitle), false);
                                } else {
                                    context.getSource().m_81352_(Component.m_237113_("Not a slug entity."));
                                }
                            } else {
                                context.getSource().m_81352_(Component.m_237113_("Not a slug entity."));
                            }

                            // Every path returns 1, including both error messages, so the result
                            // does not tell a hit from a miss.
                            return 1;
                        })
        );
    }

    // Helper method to perform a line-of-sight hit detection
    private static EntityHitResult getEntityLookedAt(Player player, double maxDistance) {
        Vec3 start = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_();
        // end is start plus look scaled by maxDistance; from (0,64,0) with look (1,0,0) and 10.0,
        // end is (10,64,0).
        Vec3 end = start.m_82549_(look.m_82490_(maxDistance));

        // The search box spans the whole segment and is grown by 1.0, so entities just beside the
        // ray are still collected for the exact test below.
        AABB searchBox = new AABB(start, end).m_82400_(1.0);
        Level level = player.m_9236_();

        EntityHitResult closest = null;
        // Starting at maxDistance squared matches the squared distances compared below; with 10.0
        // the bound is 100, so a hit 4 blocks away scores 16 and is kept.
        double closestDistance = maxDistance * maxDistance;

        // Check for hits with all pickable, non-spectator entities
        for (Entity entity : level.m_6249_(player, searchBox, e -> !e.m_5833_() && e.m_6087_())) {
            AABB entityBox = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> clipHit = entityBox.m_82371_(start, end);

            if (clipHit.isPresent()) {
                double distance = start.m_82557_(clipHit.get());
                // Strict less-than keeps the earlier candidate when two hits are equally far.
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = new EntityHitResult(entity, clipHit.get());
                }
            }
        }

        return closest;
    }
}
