/*
 * Blocks hypnotized mobs from taking a new target. At amplifier 2 or higher every target change is
 * cancelled. At lower amplifiers a 50% roll, stored in the mob's persistent data, decides whether
 * targeting is blocked. The roll is repeated after an interval of 200 ticks at amplifier 0 or 100
 * ticks at amplifier 1, and a queued server task clears the flag after 100 or 200 ticks.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CancelTargettingProcedure {
	private static final Random RANDOM = new Random();

	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		Entity entity = event.getEntity();
		Entity targetEntity = event.getNewTarget();
		LevelAccessor world = entity.level();

		if (entity instanceof Mob mob && mob.hasEffect(SlugterraModMobEffects.HYPNOTIZATION.get())) {
			if (targetEntity == null)
				return;
			MobEffectInstance effectInstance = mob.getEffect(SlugterraModMobEffects.HYPNOTIZATION.get());
			if (effectInstance == null)
				return;
			int amplifier = effectInstance.getAmplifier();
			CompoundTag persistentData = mob.getPersistentData();
			// Off the server the tick reads as 0, so the interval check depends only on the stored
			// value.
			long currentTick = world instanceof ServerLevel ? ((ServerLevel) world).getGameTime() : 0;

			// The flag is read before any re-roll, so a new roll only affects the next target
			// change, not this one.
			boolean cancelTargeting = persistentData.getBoolean("CancelTargeting");
			long lastCheck = persistentData.getLong("LastHypnoCheck");

			// Level 3+ (amplifier 2+) Hypnotize more effectively
			if (amplifier >= 2) {
				mob.setTarget(null);
				event.setCanceled(true);
				return;
			}

			// Despite its name, this value is the re-roll interval in ticks.
			int chance = amplifier == 1 ? 100 : 200; // Level 1 or 2
			int duration = amplifier == 1 ? 200 : 100; // 10s or 5s

			// A stored value of 0 forces the first roll. Example at amplifier 0: after a check at
			// tick 1000, a change at tick 1150 uses the old flag and a change at tick 1200
			// re-rolls.
			if (currentTick - lastCheck >= chance || lastCheck == 0 ) {
				boolean shouldCancel = RANDOM.nextDouble() < 0.5;
				persistentData.putBoolean("CancelTargeting", shouldCancel);
				persistentData.putLong("LastHypnoCheck", currentTick);

				if (shouldCancel && world instanceof ServerLevel) {
					// At amplifier 0 the reset after 100 ticks comes before the next allowed
					// re-roll at 200 ticks, so a cancelled state lasts at most half the interval.
					SlugterraMod.queueServerWork(duration, () -> {
						if (!mob.isRemoved())
							mob.getPersistentData().putBoolean("CancelTargeting", false);
					});
				}
			}
			if (cancelTargeting) {
				mob.setTarget(null);
				event.setCanceled(true);
			}
		}
	}
}
