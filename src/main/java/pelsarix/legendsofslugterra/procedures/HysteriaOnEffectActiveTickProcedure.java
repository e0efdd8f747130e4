/*
 * For a living entity, sways the value passed to m_146926_ on a sine of its f_19797_ counter and
 * pins the other rotation values to m_146908_, then looks up the HYSTERIA effect instance and
 * stops if there is none. From m_19564_ level 1 it adds a periodic 0.42 upward velocity while
 * m_20096_ holds and, for players, toggles m_20260_ and plays sounds. From level 2 it also
 * dispatches a photon fx command on the server every fifth f_19797_ step. The rotation writes come
 * before the effect lookup, so they apply even when m_21124_ returns null.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HysteriaOnEffectActiveTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null) return;

        // === FORCE UPRIGHT POSE ===
        if (entity instanceof LivingEntity livingEntity) {
            // The sway spans −5 to +5, and with speed 0.5 a full cycle takes 2π/0.5 ≈ 12.6 counter
            // steps; for example, f_19797_ = 3 gives sin(1.5)·5 ≈ 4.99.
            float amplitude = 5.0F; // Max tilt in degrees (subtle)
            float speed = 0.5F;    // Lower = slower sway

            // Gentle sine wave swaying
            float oscillation = (float)(Math.sin(entity.f_19797_ * speed) * amplitude);

            // Apply the subtle tilt
            entity.m_146926_(oscillation);

            // Directly override view angles to prevent wobble
            entity.m_146922_(entity.m_146908_());             // Lock horizontal rotation
            // This and the lines below copy the same m_146908_ value into each remaining rotation
            // setter and field, so they all agree with the locked horizontal value after every
            // call.
            entity.m_5618_(entity.m_146908_());               // Sync body rotation
            entity.m_5616_(entity.m_146908_());               // Sync head rotation
            entity.f_19859_ = entity.m_146908_();             // Sync old Y rotation
            entity.f_19860_ = entity.m_146909_();             // Sync old X rotation
            livingEntity.f_20884_ = entity.m_146908_();       // Sync cached rotation
            livingEntity.f_20886_ = entity.m_146908_();       // Sync cached rotation

            MobEffectInstance effect = livingEntity.m_21124_(SlugterraModMobEffects.HYSTERIA.get());
            // Returning here skips both level-gated blocks but not the rotation writes above.
            if (effect == null) return;

            // === Particle and Command Effect (Level >= 2) ===
            if (effect.m_19564_() >= 2 && entity.f_19797_ % 5 == 0 && !entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
                // The source stack runs at the entity's position with permission level 4 and the
                // entity itself, so "@s" resolves to it; a level that is not a ServerLevel is
                // passed as null.
                entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(
                        CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                        entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
                        entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "photon fx photon:hysteria_marked entity @s");
            }

            // === Behavior for Level >= 1 ===
            if (effect.m_19564_() >= 1) {
                // --- Jump Timing ---
                if (livingEntity.m_20096_() && livingEntity.f_19797_ % 10 == 0 && livingEntity.m_217043_().m_188501_() < 0.8f) {
                    // Keeps the x and z components of m_20184_ and replaces only y with 0.42F; the
                    // f_19797_ % 10 gate limits this to at most once per ten counter steps.
                    livingEntity.m_20334_(livingEntity.m_20184_().f_82479_, 0.42F, livingEntity.m_20184_().f_82481_);
                }

                // --- Player FX ---
                if (livingEntity instanceof Player player) {
                    // Every fifth step m_20260_ is set to the opposite of the current m_6144_
                    // value, so a steady alternation sets it true on one pass and false on the
                    // next.
                    if (player.f_19797_ % 5 == 0) {
                        boolean wasSneaking = player.m_6144_();
                        player.m_20260_(!wasSneaking);
                        // The sound plays only on the false-to-true flip, and only if m_6144_
                        // already reports the new value.
                        if (!wasSneaking && player.m_6144_()) {
                            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                    SoundEvents.f_12231_, SoundSource.PLAYERS, 0.1f, 10.0f);
                        }
                    }

                    if (player.f_19797_ % 20 == 0 && player.m_217043_().m_188501_() < 0.6f) {
                        // With a single element, nextInt(1) always returns 0, so selectedSound is
                        // always f_12220_.
                        SoundEvent[] sounds = {SoundEvents.f_12220_};
                        SoundEvent selectedSound = sounds[new Random().nextInt(sounds.length)];
                        // For a value r from m_188501_, the last argument is 1 + (r − 0.5)·0.4;
                        // for example, r = 0.75 gives 1.1 and r = 0 gives 0.8.
                        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                selectedSound, SoundSource.PLAYERS, 1.0f,
                                1.0f + (player.m_217043_().m_188501_() - 0.5f) * 0.4f);
                    }
                }
            }
        }
    }
}
