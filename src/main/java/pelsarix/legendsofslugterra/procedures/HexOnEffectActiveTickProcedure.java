/*
 * Applies the Hex effect's side effects to a living entity on each call, using the HEX instance's
 * amplifier as the level. Two counters in the entity's persistent data pace the work. The first
 * fires every 60 calls and, on a random check, briefly freezes amplifier-1 players. The second
 * runs only for amplifier-2 players and fires every 20 calls. On a random check it either swaps
 * two hotbar slots or drops one hotbar item that is not a capsule or a blaster.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class HexOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
        if (!(entity instanceof LivingEntity livingEntity) || entity.m_9236_().m_5776_()) return;

        // Setup
        MobEffectInstance hex = livingEntity.m_21124_(SlugterraModMobEffects.HEX.get());
        // With no HEX instance there is no level to act on, so nothing happens.
        if (hex == null) return;

        int amp = hex.m_19564_();
        var random = livingEntity.m_217043_();
        var world = livingEntity.m_9236_();

        // === Hex levels 1-2 logic ===
        String timerKeyLevel1 = "hex_effect_timer";
        // The count is kept in persistent data so it carries over between calls; e.g. a stored 59
        // becomes 60, passes the test and is reset to 0 before being saved.
        int tickCounterL1 = entity.getPersistentData().m_128451_(timerKeyLevel1);
        tickCounterL1++;
        if (tickCounterL1 >= 60) {
            tickCounterL1 = 0;
            if (random.m_188499_()) {
                // Amplifier 0, the first Hex level, has no side effect here.
                if (amp == 0) {
                    return;
                } else if (amp == 1 && livingEntity instanceof Player player) {
                    // Briefly freeze the player: heavy slowness and jump suppression
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40, 128, false, false));
                }
                // Level 3 handled separately
            }
        }
        entity.getPersistentData().m_128405_(timerKeyLevel1, tickCounterL1);

        // === Hex level 3: item gobbler (hotbar only) ===
        if (amp == 2 && livingEntity instanceof Player player) {
            String timerKeyLevel2 = "hex_hotbar_timer";
            int tickCounterL2 = entity.getPersistentData().m_128451_(timerKeyLevel2);
            tickCounterL2++;

            if (tickCounterL2 >= 20) {
                tickCounterL2 = 0;
                if (random.m_188499_()) {
                    // Items with these item tags are spared by the drop branch below.
                    final TagKey<Item> CAPSULE_TAG = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra:capsule"));
                    final TagKey<Item> BLASTER_TAG = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra:blaster"));

                    // Chance: swap 2 hotbar items
                    if (random.m_188499_()) {
                        // Two slot indices are drawn with bound 9, and the second is redrawn until
                        // it differs, so a swap always moves two distinct slots.
                        int index1 = random.m_188503_(9);
                        int index2 = random.m_188503_(9);
                        while (index1 == index2) index2 = random.m_188503_(9);

                        ItemStack stack1 = player.m_150109_().f_35974_.get(index1);
                        ItemStack stack2 = player.m_150109_().f_35974_.get(index2);
                        player.m_150109_().f_35974_.set(index1, stack2);
                        player.m_150109_().f_35974_.set(index2, stack1);
                        // The inventory is marked changed after writing the hotbar list directly.
                        player.m_150109_().m_6596_();
                    } else {
                        // Chance: drop 1 item that is not a capsule or blaster
						int slot = random.m_188503_(9);
						ItemStack stored = player.m_150109_().f_35974_.get(slot);

						// Empty stacks, capsules and blasters are left in place, so this round may
						// drop nothing.
						if (!stored.m_41619_() && !stored.m_204117_(CAPSULE_TAG) && !stored.m_204117_(BLASTER_TAG)) {
							// The stack is dropped first and the slot is then set to the empty
							// stack, so the item does not stay in the slot as well.
							player.m_36176_(stored, true);
							player.m_150109_().f_35974_.set(slot, ItemStack.f_41583_);
							player.m_150109_().m_6596_();
						}

                    }
                }
            }

            // Saved for every amplifier-2 player call, whether or not the 20-call mark was
            // reached.
            entity.getPersistentData().m_128405_(timerKeyLevel2, tickCounterL2);

        }
    }
}
