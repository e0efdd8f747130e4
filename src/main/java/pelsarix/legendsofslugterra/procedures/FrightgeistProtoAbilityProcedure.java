/*
 * Lets the owner of a tamed FrightgeistEntity switch its "proto" ability on and off, and makes it
 * play random monster sounds while it is on. A main-hand interaction flips a boolean in the
 * entity's persistent "proto" compound. onEntityTick reads that flag on each tick and rolls for a
 * sound only when the flag is set. Players who do not own the frightgeist get a failure sound and
 * message when they interact with it, and a cave sound plus an effect when they damage it.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FrightgeistEntity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class itself on Forge's event bus, which is why every handler is
 * static.
 */
@Mod.EventBusSubscriber
public class FrightgeistProtoAbilityProcedure {

    /**
     * Key of the on/off flag inside the "proto" compound; execute writes it and onEntityTick reads
     * it, so both depend on this one key.
     */
    private static final String ABILITY_ACTIVE_TAG = "FrightgeistAbilityActive";
    private static final ResourceLocation CAVE_AMBIENCE = new ResourceLocation("minecraft:ambient.cave");
    private static final ResourceLocation FAIL_SOUND = new ResourceLocation("slugterra:slug_fail");

    /**
     * 24 entries, with one index picked uniformly per played sound, so each has a 1 in 24 chance;
     * playSound skips any id the registry does not resolve.
     */
    private static final ResourceLocation[] MONSTER_SOUNDS = {
            new ResourceLocation("minecraft:entity.zombie.ambient"),
            new ResourceLocation("minecraft:entity.enderman.scream"),
            new ResourceLocation("minecraft:entity.ghast.scream"),
            new ResourceLocation("minecraft:entity.witch.celebrate"),
            new ResourceLocation("minecraft:entity.blaze.ambient"),
            new ResourceLocation("minecraft:entity.zombie_villager.ambient"),
            new ResourceLocation("minecraft:entity.pillager.celebrate"),
            new ResourceLocation("minecraft:entity.evoker.prepare_attack"),
            new ResourceLocation("minecraft:entity.evoker.cast_spell"),
            new ResourceLocation("minecraft:entity.vindicator.ambient"),
            new ResourceLocation("minecraft:entity.illusioner.mirror_move"),
            new ResourceLocation("minecraft:entity.illusioner.cast_spell"),
            new ResourceLocation("minecraft:entity.husk.ambient"),
            new ResourceLocation("minecraft:entity.drowned.ambient"),
            new ResourceLocation("minecraft:entity.phantom.ambient"),
            new ResourceLocation("minecraft:entity.warden.heartbeat"),
            new ResourceLocation("minecraft:entity.warden.angry"),
            new ResourceLocation("minecraft:entity.warden.listening"),
            new ResourceLocation("minecraft:entity.warden.nearby_close"),
            new ResourceLocation("minecraft:entity.warden.nearby_closer"),
            new ResourceLocation("minecraft:entity.warden.roar"),
            new ResourceLocation("minecraft:entity.warden.sniff"),
            new ResourceLocation("minecraft:entity.warden.attack_impact"),
            new ResourceLocation("minecraft:entity.ghast.warn")
    };

    /**
     * Denominator of the per-tick roll: nextInt(200) == 0 succeeds 1 time in 200, so at 20 ticks
     * per second an active frightgeist sounds about once every 10 seconds on average.
     */
    private static final int SOUND_CHANCE = 200;
    private static final int BLINDNESS_DURATION = 100;

    /**
     * Guards run cheapest first; only an interaction with a FrightgeistEntity, using MAIN_HAND and
     * a stack whose m_41619_() is true, gets as far as the ownership check.
     */
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (!(event.getTarget() instanceof FrightgeistEntity frightgeist)) return;

        Player player = event.getEntity();
        // Accepting only MAIN_HAND keeps one click to at most one flip of the flag.
        if (player == null || event.getHand() != InteractionHand.MAIN_HAND) return;
        // Any other held stack returns without cancelling, so the normal interaction goes ahead.
        if (!player.m_21120_(event.getHand()).m_41619_()) return;

        Level world = event.getLevel();
        BlockPos pos = frightgeist.m_20183_();

        if (!isFrightgeistTamed(frightgeist, player)) {
            if (!world.m_5776_()) {
                playSound(world, pos, FAIL_SOUND, 1.0f);
                player.m_5661_(Component.m_237113_("\uD83D\uDC7B §f" + frightgeist.m_7755_().getString() + " §cis not tamed!"), true);
            }
            // Both branches cancel with SUCCESS, so the entity's own interaction handling does not
            // run for this click, whether or not the toggle happened.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
            return;
        }

        execute(frightgeist, player, world, pos);
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    /**
     * Stores the negation of the flag and reports the new state: a false flag becomes true with
     * "awakens the darkness!", and the next call sets it false with "falls silent...".
     */
    private static void execute(FrightgeistEntity frightgeist, Player player, Level world, BlockPos pos) {
        CompoundTag protoTag = frightgeist.getPersistentData().m_128469_("proto");
        boolean isActive = protoTag.m_128471_(ABILITY_ACTIVE_TAG);
        String frightgeistName = frightgeist.m_7755_().getString();

        protoTag.m_128379_(ABILITY_ACTIVE_TAG, !isActive);
        // Putting the compound back under "proto" keeps the flip even if the compound read above
        // was not already held by the persistent data.
        frightgeist.getPersistentData().m_128365_("proto", protoTag);

        if (isActive) {
            player.m_5661_(Component.m_237113_("\uD83D\uDC80 §f" + frightgeistName + " §afalls silent..."), true);
        } else {
            player.m_5661_(Component.m_237113_("\uD83D\uDC7B §f" + frightgeistName + " §aawakens the darkness!"), true);
        }
    }

    /**
     * Runs for every living entity on every tick, so other entities and inactive frightgeists
     * return before any Random is made; the flag is read fresh each time, so a toggle takes effect
     * on the next tick.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (!(event.getEntity() instanceof FrightgeistEntity frightgeist)) return;

        Level world = event.getEntity().m_9236_();
        if (world.m_5776_()) return;

        CompoundTag protoTag = frightgeist.getPersistentData().m_128469_("proto");
        if (!protoTag.m_128471_(ABILITY_ACTIVE_TAG)) return;

        if (world instanceof ServerLevel serverWorld) {
            if (new Random().nextInt(SOUND_CHANCE) == 0) {
                ResourceLocation sound = MONSTER_SOUNDS[new Random().nextInt(MONSTER_SOUNDS.length)];
                playSound(serverWorld, event.getEntity().m_20183_(), sound, 1.5f);
            }
        }
    }

    /**
     * Only damage whose source's m_7639_() is a Player counts; a non-owner hears CAVE_AMBIENCE and
     * gets f_19610_ for BLINDNESS_DURATION ticks at amplifier 0, while the damage itself is left
     * unchanged and the owner gets nothing.
     */
    @SubscribeEvent
    public static void onFrightgeistDamaged(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof FrightgeistEntity frightgeist)) return;
        Entity attacker = event.getSource().m_7639_();
        if (!(attacker instanceof Player player)) return;

        if (!isFrightgeistTamed(frightgeist, player)) {
            playSoundForPlayer(player, CAVE_AMBIENCE, 1.0f);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, BLINDNESS_DURATION, 0, false, true));
        }
    }

    /**
     * Ownership means the very same Player object (==); if m_21824_() is false, m_269323_() is not
     * called and the result is false.
     */
    private static boolean isFrightgeistTamed(FrightgeistEntity frightgeist, Player player) {
        return frightgeist.m_21824_() && frightgeist.m_269323_() == player;
    }

    /**
     * Plays at pos under SoundSource.HOSTILE with pitch 1.0; an unresolved id returns quietly
     * instead of passing null on.
     */
    private static void playSound(Level world, BlockPos pos, ResourceLocation soundId, float volume) {
        if (world.m_5776_()) return;
        SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundId);
        if (soundEvent == null) return;
        world.m_5594_(null, pos, soundEvent, SoundSource.HOSTILE, volume, 1.0f);
    }

    /**
     * Unlike playSound, this one centres on the player's coordinates under SoundSource.PLAYERS,
     * and it plays nothing unless the player's level is a ServerLevel.
     */
    private static void playSoundForPlayer(Player player, ResourceLocation soundId, float volume) {
        SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundId);
        if (soundEvent == null) return;
        if (player.m_9236_() instanceof ServerLevel serverWorld) {
            serverWorld.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, SoundSource.PLAYERS, volume, 1.0f);
        }
    }
}
