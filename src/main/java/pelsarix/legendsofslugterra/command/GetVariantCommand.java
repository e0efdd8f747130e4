/*
 * Registers a GetSlugVariant command at permission level 2 that reads a slug variant from one of
 * two sources. A held item in the slugterra:capsule tag takes priority, and the variant string
 * inside its entityData compound is sent to the player. A capsule missing either the compound or
 * the key ends the command with a message and result 0. Only a non-capsule item leads to the
 * fallback, which traces up to 10 blocks and asks the nearest SlugEntity for getVariant.
 */
package pelsarix.legendsofslugterra.command;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GetVariantCommand {

    /**
     * Capsules are recognised by membership in this item tag, not by item class.
     */
    private static final TagKey<Item> CAPSULE_TAG = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("slugterra", "capsule"));

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("GetSlugVariant")
                        .requires(source -> source.m_6761_(2))
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            Entity entity = source.m_81373_();

                            // A source that is not a ServerPlayer skips every branch and returns 0
                            // without any message.
                            if (entity instanceof ServerPlayer player) {
                                // First: if holding a capsule, use its NBT
                                ItemStack heldItem = player.m_21205_();
                                // A matching capsule never reaches the ray trace below, even when
                                // its data is incomplete.
                                if (!heldItem.m_41619_() && heldItem.m_204117_(CAPSULE_TAG)) {
                                    CompoundTag nbt = heldItem.m_41783_();
                                    // nbt is dereferenced only after m_41782_ passes, relying on
                                    // && short-circuiting.
                                    if (heldItem.m_41782_() && nbt.m_128441_("entityData")) {
                                        CompoundTag entityData = nbt.m_128469_("entityData");
                                        // variant lives inside the nested entityData compound, not
                                        // at the top level of the stack's tag.
                                        if (entityData.m_128441_("variant")) {
                                            String variant = entityData.m_128461_("variant");
                                            player.m_213846_(Component.m_237113_("Variant: " + variant));
                                            return 1;
                                        } else {
                                            player.m_213846_(Component.m_237113_("No variant data found."));
                                            return 0;
                                        }
                                    } else {
                                        player.m_213846_(Component.m_237113_("No entity data found."));
                                        return 0;
                                    }
                                }

                                // Fallback: look for a SlugEntity and get variant
                                EntityHitResult hitResult = getEntityLookedAt(player, 10.0);
                                // A miss and a hit on a non-slug entity both fall through to the
                                // combined message.
                                if (hitResult != null) {
                                    Entity targetEntity = hitResult.m_82443_();
                                    if (targetEntity instanceof SlugEntity slugEntity) {
                                        String variant = slugEntity.getVariant();
                                        player.m_213846_(Component.m_237113_("Variant: " + variant));
                                        return 1;
                                    }
                                }

                                player.m_213846_(Component.m_237113_("You are not holding a capsule or looking at a slug."));
                                return 0;
                            }

                            // Reached only for sources that are not a ServerPlayer.
                            return 0;
                        })
        );
    }

    /**
     * Finds the closest entity whose box, grown by 0.3, is crossed by the segment of length
     * maxDistance from start along look. Distances are squared and start at maxDistance squared,
     * and null means nothing was hit.
     */
    private static EntityHitResult getEntityLookedAt(Player player, double maxDistance) {
        Vec3 start = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_();
        Vec3 end = start.m_82549_(look.m_82490_(maxDistance));

        AABB searchBox = new AABB(start, end).m_82400_(1.0);
        EntityHitResult closest = null;
        double closestDistance = maxDistance * maxDistance;

        Level level = player.m_9236_();
        for (Entity entity : level.m_6249_(player, searchBox, e -> !e.m_5833_() && e.m_6087_())) {
            AABB entityBox = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> hit = entityBox.m_82371_(start, end);
            if (hit.isPresent()) {
                double distance = start.m_82557_(hit.get());
                // Strict less-than keeps the earlier candidate when two hits are equally far.
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = new EntityHitResult(entity, hit.get());
                }
            }
        }

        return closest;
    }
}
