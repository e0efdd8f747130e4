/*
 * Listens for players interacting with entities and acts only when the level fails its m_5776_
 * check. The player's main-hand item must pass the m_41619_ check, the target's type id must be
 * "slugterra:pieper", the target must be a TamableAnimal and its owner UUID must equal the
 * player's. If so, every entity tagged slugterra:slug in the box around the Pieper gets a mob
 * effect, and each Mob among them is sent toward the Pieper. After a message and a photon effect,
 * a delayed task queued with SlugterraMod.queueServerWork removes that effect from the same
 * entities.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles the Pieper Proto Ability: right-clicking an owned Pieper with an
 * empty main hand makes all slugs within 10 blocks move to it.
 */
@Mod.EventBusSubscriber
public class PieperProtoAbilityProcedure {

    /**
     * Used both as the effect length and as the delay before removal, so changing it changes both
     * together.
     */
    private static final int EFFECT_DURATION = 400;

    /**
     * The box starts from the Pieper's one-block cube and grows 10 on each side, making it 21
     * blocks wide.
     */
    private static final int RADIUS = 10;
    /**
     * An entity counts as a slug only if its type is in the slugterra:slug tag.
     */
    private static final TagKey<EntityType<?>> SLUG_TAG = TagKey.m_203882_(
            Registries.f_256939_, new ResourceLocation("slugterra", "slug"));

    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().m_5776_())
            return; // run only on server

        Entity target = event.getTarget();
        Player player = event.getEntity();
        // The level is taken from the target, and all sounds, searches and commands below use it.
        Level world = target.m_9236_();

        // --- Step 1: Must be main hand empty ---
        if (!player.m_21205_().m_41619_())
            return;

        // --- Step 2: Must be a Pieper ---
        if (!EntityType.m_20613_(target.m_6095_()).toString().equals("slugterra:pieper"))
            return;

        // The type id already matched, but without TamableAnimal there is no owner to check, so
        // the player is warned and nothing else happens.
        if (!(target instanceof TamableAnimal pieper)) {
            player.m_5661_(Component.m_237113_("\u26a0 This Pieper has no owner data!")
                    .m_130940_(ChatFormatting.YELLOW), true);
            return;
        }

        // --- Step 3: Check ownership ---
        UUID ownerUUID = pieper.m_21805_();
        // A Pieper with no owner is treated the same as one owned by someone else.
        if (ownerUUID == null || !ownerUUID.equals(player.m_20148_())) {
            player.m_5661_(Component.m_237113_("❌ You are not this Pieper's owner!")
                    .m_130940_(ChatFormatting.RED), true);
            world.m_5594_(null, target.m_20183_(), SoundEvents.f_12507_, SoundSource.PLAYERS, 1f,
                    1f);
            return;
        }

        // --- Step 4: Find slugs within radius ---
        BlockPos pos = target.m_20183_();
        AABB area = new AABB(pos).m_82400_(RADIUS);
        // The filter keeps only tagged types, so players and other untagged entities are never
        // gathered.
        List<Entity> slugs = world.m_6249_(target, area,
                e -> e.m_6095_().m_204039_(SLUG_TAG));

        if (slugs.isEmpty()) {
            player.m_5661_(Component.m_237113_("🐌 ")
                    .m_7220_(Component.m_237113_("No slugs nearby to call!")
                            .m_130940_(ChatFormatting.LIGHT_PURPLE)),
                    true);
            // If the sound is not registered the lookup can give null; the null check then skips
            // the sound but the message still shows.
            SoundEvent failSound = ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("slugterra:slug_fail"));
            if (failSound != null)
                world.m_5594_(null, pos, failSound, SoundSource.PLAYERS, 1f, 1f);
            return;
        }

        // --- Step 5: Apply effect and send each slug toward the Pieper ---
        for (Entity slug : slugs) {
            // Tagged entities that are not living are skipped. Only Mob instances get a path to
            // the Pieper's position, at speed 0.7.
            if (slug instanceof LivingEntity living) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, EFFECT_DURATION, 0, false, false));

                if (slug instanceof Mob mob2) {
                    mob2.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 0.7);
                }
            }
        }

        // --- Step 6: Send message ---
        player.m_5661_(Component.m_237113_("🌸 ")
                .m_7220_(Component.m_237113_("Pieper calls all slugs to gather!")
                        .m_130940_(ChatFormatting.DARK_PURPLE)),
                true);

        // --- Step 7: Send Photon command ---
        if (world instanceof ServerLevel serverWorld) {
            // The source sits at the Pieper with the Pieper as its entity and permission level 4,
            // so @s in the command targets the Pieper.
            CommandSourceStack commandSource = new CommandSourceStack(
                    CommandSource.f_80164_,
                    target.m_20182_(),
                    target.m_20155_(),
                    serverWorld,
                    4,
                    target.m_7755_().getString(),
                    target.m_5446_(),
                    serverWorld.m_7654_(),
                    target);
            serverWorld.m_7654_().m_129892_().m_230957_(commandSource,
                    "photon fx photon:pieper_call entity @s");
        }

        // --- Step 8: Schedule effect removal on the server ---
        if (world.m_7654_() != null) {
            // The task uses the list captured above, so slugs that arrive later are untouched.
            // Removal drops slowness from any source, not only the one applied here, once
            // EFFECT_DURATION ticks have passed.
            SlugterraMod.queueServerWork(EFFECT_DURATION, () -> {
                // The removal walks the list captured when the call was made, after
                // EFFECT_DURATION ticks.
                for (Entity slug : slugs) {
                    if (slug instanceof LivingEntity living) {
                        living.m_21195_(MobEffects.f_19597_);
                    }
                }
            });
        }
    }
}
