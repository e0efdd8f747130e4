package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Runs for an entity under Horror. Players get stacked side effects and random sounds by level,
 * and a mob passing the m_26571_ check on m_21573_ is sent to a random nearby spot.
 */
public class HorrorOnEffectActiveTickProcedure {

	/**
	 * Picks index with a bound equal to the array length, so entries can be added or removed
	 * without touching the draw.
	 */
	private static final SoundEvent[] CREEPY_SOUNDS = {SoundEvents.f_11689_.get(), SoundEvents.f_11742_.get(), SoundEvents.f_12219_.get(), SoundEvents.f_12060_.get()};
	private static final SoundEvent[] MONSTER_SOUNDS = {SoundEvents.f_12598_, SoundEvents.f_11837_, SoundEvents.f_12423_, SoundEvents.f_11851_};

	public static void execute(LivingEntity entity) {
		if (entity == null)
			return;
		MobEffectInstance effect = entity.m_21124_(SlugterraModMobEffects.HORROR.get());
		if (effect == null)
			return;
		int amp = effect.m_19564_(); // 0 = Horror I, 1 = Horror II, 2 = Horror III

		if (entity instanceof Player player) {

			// Every Horror level applies this effect (on refresh)
			if (amp >= 0) {
				// Each call passes a fresh 100-tick (5 s at 20 ticks/s) instance, so while this
				// keeps running the effects stay topped up. They lapse about 5 s after it stops.
				player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, false, false));
			}
			// Horror II and Horror III apply two more effects (on refresh)
			if (amp >= 1) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, false, false));
			}

			// Only Horror III applies this effect (on refresh)
			if (amp >= 2) {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
			}
			// --- Creepy Sound Logic ---
			float soundChance;
			// These are per-call odds. At 20 calls per second, 1/60 averages one sound every 3 s.
			// Any amplifier above 2 falls to the else branch and gets 3/60.
			if (amp == 0) {
				soundChance = 0.0167f; // Horror I: about 1/60 chance
			} else if (amp == 1) {
				soundChance = 1.5f / 60.0f; // Horror II: 1.5/60 chance
			} else {
				soundChance = 3.0f / 60.0f; // Horror III: 3/60 chance
			}

			// Play a sound
			if (RandomSource.m_216327_().m_188501_() < soundChance) {
				SoundEvent sound = CREEPY_SOUNDS[RandomSource.m_216327_().m_188503_(CREEPY_SOUNDS.length)];
				// Pitch is spread between 0.8 and 1.2 so repeats don't sound identical.
				player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.AMBIENT, 2.0f, 0.8f + RandomSource.m_216327_().m_188501_() * 0.4f);

				// For Horror III only: a chance for an extra monster sound after the first
				// sound
				if (amp >= 2 && RandomSource.m_216327_().m_188501_() < 0.3f) {
					// Rolled only after the first sound played, so the per-call chance at Horror
					// III is 0.05 × 0.3 = 0.015.
					SoundEvent spiderSound = MONSTER_SOUNDS[RandomSource.m_216327_().m_188503_(MONSTER_SOUNDS.length)];
					player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), spiderSound, SoundSource.HOSTILE, 2.0f, 0.8f + RandomSource.m_216327_().m_188501_() * 0.4f);
				}
			}
		} else if (entity instanceof Mob mob && mob.m_21573_().m_26571_()) {
			// Random offset of up to ±5 blocks on X and Z at the mob's current Y, walked at speed
			// 1.2.
			Vec3 target = mob.m_20182_().m_82520_((RandomSource.m_216327_().m_188500_() - 0.5) * 10, 0, (RandomSource.m_216327_().m_188500_() - 0.5) * 10);
			mob.m_21573_().m_26519_(target.f_82479_, target.f_82480_, target.f_82481_, 1.2);
		}
	}
}
