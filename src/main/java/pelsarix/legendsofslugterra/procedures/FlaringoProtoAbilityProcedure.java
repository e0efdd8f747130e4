/*
 * Gives Flaringo slugs a fire "sneeze" through Forge event handlers. A right-click on a tamed
 * Flaringo checks the player's main hand: rabbit stew becomes spicy stew, and an empty hand makes
 * it sneeze once its cooldown has ended. Wild Flaringos instead sneeze at random on their living
 * tick. Both paths end in triggerSneeze, which plays the animation and sound, ignites nearby
 * living entities except the Flaringo and its owner, and runs a particle command. The cooldown is
 * kept as an absolute game-time end in a "proto" compound of the Flaringo's persistent data.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.FlaringoEntity;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FlaringoProtoAbilityProcedure {

    /**
     * Shared by every tick roll. At 0.0002 per tick, a wild Flaringo sneezes on average once per
     * 5000 ticks, about four minutes at 20 ticks per second.
     */
    private static final Random RANDOM = new Random();

    // Default cooldown in ticks (30 seconds)
    private static final int DEFAULT_COOLDOWN = 600;

    // Wild Flaringo sneeze chance
    private static final double WILD_SNEEZE_CHANCE = 0.0002;

    /**
     * FIRE_DURATION is in seconds. EFFECT_RADIUS grows the one-block box of the Flaringo's
     * position by 2 on each side, giving a 5×5×5 search box.
     */
    private static final int FIRE_DURATION = 2;
    private static final double EFFECT_RADIUS = 2.0;

    // RIGHT CLICK ON ENTITY
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (event.getEntity().level().isClientSide)
            return;
        Entity entity = event.getTarget();
        // Only tamed FlaringoEntity targets go on, and the main-hand stack decides the action.
        if (!(entity instanceof FlaringoEntity flaringo))
            return;
        if (!flaringo.isTame())
            return; // only tamed Flaringos handle right-click

        Level world = flaringo.level();
        if (world.isClientSide)
            return;

        Player player = event.getEntity();
        ItemStack heldItem = player.getMainHandItem();

        // Convert rabbit stew to spicy stew
        if (heldItem.is(Items.RABBIT_STEW)) {
            // Rabbit stew stacks to one, so the shrink normally empties the slot and the spicy
            // stew takes its place.
            heldItem.shrink(1);
            if (heldItem.isEmpty()) {
                player.setItemInHand(InteractionHand.MAIN_HAND,
                        new ItemStack(SlugterraModItems.SPICY_STEW.get()));
            }
            world.playSound(null, flaringo.blockPosition(),
                    SoundEvents.FIRE_AMBIENT, SoundSource.PLAYERS, 1.0F, 1.0F);
            player.displayClientMessage(
                    Component.literal("Flaringo turned your rabbit stew into spicy stew!")
                            .withStyle(ChatFormatting.GOLD),
                    true);
            return;
        }

        // Empty hand right-click triggers sneeze only if tamed
        if (heldItem.isEmpty()) {
            CompoundTag persistent = flaringo.getPersistentData();
            // A missing "proto" tag yields a fresh compound, which is why it is put back into the
            // persistent data after the cooldown is written.
            CompoundTag protoTag = persistent.contains("proto") ? persistent.getCompound("proto") : new CompoundTag();

            long currentTime = world.getGameTime();
            // A missing end reads as 0, so the first sneeze is never blocked. cooldownTicks may be
            // set per entity and otherwise is 600.
            long cooldownEnd = protoTag.contains("cooldown") ? protoTag.getLong("cooldown") : 0;
            int cooldownTicks = protoTag.contains("cooldownTicks") ? protoTag.getInt("cooldownTicks") : DEFAULT_COOLDOWN;

            if (currentTime < cooldownEnd) {
                // Integer division rounds down: 39 ticks left shows 1 second, and under 20 ticks
                // shows 0.
                long remaining = (cooldownEnd - currentTime) / 20;
                player.displayClientMessage(
                        Component.literal("⏳ Flaringo needs " + remaining + " more seconds!")
                                .withStyle(ChatFormatting.GOLD),
                        true);
                world.playSound(null, flaringo.blockPosition(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slug_fail")),
                        SoundSource.PLAYERS, 1.0F, 1.0F);
                return;
            }

            // Trigger sneeze
            triggerSneeze(world, flaringo);

            // Update cooldown
            protoTag.putLong("cooldown", currentTime + cooldownTicks);
            persistent.put("proto", protoTag);

            player.displayClientMessage(
                    Component.literal("🔥 Flaringo sneezed fire everywhere!")
                            .withStyle(ChatFormatting.GOLD),
                    true);
        }
    }

    // ENTITY TICK FOR WILD FLARINGOS
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Fires for every living entity on each server tick. Entities flagged "Thugglet" in their
        // SlugStorage variables are skipped before the type check.
        if (event.getEntity().level().isClientSide)
            return;
        Entity entity = event.getEntity();
        CompoundTag entityData = entity.getPersistentData();
        CompoundTag entityVariables = SlugStorage.GetEntityVariables(entityData);
        if (entityVariables.contains("Thugglet"))
            return;
        if (!(entity instanceof FlaringoEntity flaringo))
            return;

        // Tamed Flaringos never roll here, so they sneeze only on right-click.
        Level world = flaringo.level();
        if (world.isClientSide)
            return;

        // Only wild Flaringos sneeze randomly
        if (!flaringo.isTame() && RANDOM.nextDouble() < WILD_SNEEZE_CHANCE) {
            triggerSneeze(world, flaringo);
        }
    }

    // CENTRAL SNEEZE FUNCTION
    private static void triggerSneeze(Level world, FlaringoEntity flaringo) {
        // Trigger sneeze animation
        flaringo.setAnimation("sneeze");

        // Play sound
        world.playSound(null, flaringo.blockPosition(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:flaringo_proto")),
                SoundSource.PLAYERS, 0.75F, 1.0F);

        // Ignite nearby living entities (ignore owner if tamed)
        AABB area = new AABB(flaringo.blockPosition()).inflate(EFFECT_RADIUS);
        // Keeps every living entity in the box except this Flaringo and players it is owned by;
        // other players and other mobs, including Flaringos, are set alight.
        List<LivingEntity> targets = world.getEntitiesOfClass(LivingEntity.class, area,
                e -> e != flaringo && (!(e instanceof Player) || !flaringo.isOwnedBy((Player) e)));
        for (LivingEntity target : targets) {
            target.setSecondsOnFire(FIRE_DURATION);
        }

        // Sneeze particle effect
        triggerPhotonCommand(world, flaringo);
    }

    // PHOTON SNEEZE FX
    private static void triggerPhotonCommand(Level world, FlaringoEntity flaringo) {
        // Runs at permission level 4 with the Flaringo as executing entity, so "@s" targets it.
        if (world instanceof ServerLevel serverWorld) {
            serverWorld.getServer().getCommands().performPrefixedCommand(
                    new CommandSourceStack(CommandSource.NULL, flaringo.position(), flaringo.getRotationVector(),
                            serverWorld, 4,
                            flaringo.getName().getString(), flaringo.getDisplayName(),
                            serverWorld.getServer(), flaringo),
                    "photon fx photon:flaringo_proto entity @s");
        }
    }
}
