/*
 * Overrides what a trash pile block drops when it is broken on the server. A tiny chance turns the
 * pile into a sealed forged vault instead of breaking it. Otherwise Silk Touch returns the pile
 * itself, and only a survival player using a pickaxe gets loot. Loot comes from independent
 * common, uncommon, rare, epic and legendary tiers, each with its own roll, plus a separate chance
 * to spawn an Xmitter. The event handler passes the player's main-hand item as the tool, while the
 * public overload without an event uses an empty tool and no player, so it can only yield the
 * vault.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TrashPileDropProcedure {

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The block coordinates become doubles so drops can be placed at the block centre.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer().m_21205_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		execute(null, world, x, y, z, blockstate, ItemStack.f_41583_, null);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, ItemStack tool, @Nullable Player player) {

		// Check if block is trash pile and server level
		if (blockstate.m_60734_() == SlugterraModBlocks.TRASH_PILE.get() && world instanceof ServerLevel serverLevel) {
			RandomSource random = serverLevel.f_46441_;
			// This is a 0.25% chance per break. Cancelling the event keeps the pile from breaking,
			// and the vault state then replaces it with update flag 3, which notifies neighbours
			// and clients.
			if (random.m_188500_() < 0.0025) {
				if (event != null) {
					((BlockEvent.BreakEvent) event).setCanceled(true);
				}
				world.m_7731_(BlockPos.m_274561_(x, y, z), SlugterraModBlocks.SEALED_FORGED_VAULT.get().m_49966_(), 3);
				return;
			}

			// Silk Touch check
			boolean hasSilkTouch = tool.getEnchantmentLevel(Enchantments.f_44985_) > 0;
			// The event is not cancelled, so the block still breaks and only this one pile item
			// drops, with no loot rolls.
			if (hasSilkTouch) {
				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, new ItemStack(SlugterraModBlocks.TRASH_PILE.get()));
				// Every drop in this method gets the same 10-tick pickup delay before it can be
				// collected.
				entityToSpawn.m_32010_(10);
				serverLevel.m_7967_(entityToSpawn);
				return;
			}

			// Survival mode and pickaxe check
			boolean isSurvival = player != null && !player.m_7500_();
			boolean isPickaxe = tool.m_204117_(ItemTags.f_271360_);
			if (!isSurvival || !isPickaxe) {
				return;
			}

			// Common drops (1-3 items, 30% chance each)
			ItemStack[] commonItems = {
				new ItemStack(Items.f_151050_),
				new ItemStack(Items.f_42413_),
				new ItemStack(Items.f_151051_),
				new ItemStack(Items.f_42749_),
				new ItemStack(Items.f_220218_),
				new ItemStack(Items.f_42590_),
				new ItemStack(Items.f_42517_),
				new ItemStack(Items.f_42484_)
			};
			// nextInt(3) yields 0 to 2, giving one to three rolls. With three rolls the chance of
			// at least one drop is 1 - 0.7^3, about 66%.
			int commonCount = 1 + random.m_188503_(3);
			for (int i = 0; i < commonCount; i++) {
				if (random.m_188500_() < 0.3) {
					ItemStack drop = commonItems[random.m_188503_(commonItems.length)];
					// The copy is needed because the same array entry can be picked on more than
					// one roll, and each item entity must own its stack.
					ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, drop.m_41777_());
					entityToSpawn.m_32010_(10);
					serverLevel.m_7967_(entityToSpawn);
				}
			}

			// Uncommon drops (0-2 items, 12.5% chance each)
			ItemStack[] uncommonItems = {
				new ItemStack(Items.f_42403_),
				new ItemStack(Items.f_42656_),
				new ItemStack(Items.f_41966_),
				new ItemStack(Items.f_42451_),
				new ItemStack(Items.f_42525_),
				new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get())
			};
			// Zero rolls are possible here, so this tier can be skipped outright.
			int uncommonCount = random.m_188503_(3);
			for (int i = 0; i < uncommonCount; i++) {
				if (random.m_188500_() < 0.125) {
					ItemStack drop = uncommonItems[random.m_188503_(uncommonItems.length)];
					ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, drop.m_41777_());
					entityToSpawn.m_32010_(10);
					serverLevel.m_7967_(entityToSpawn);
				}
			}

			// Rare drops (5% chance)
			ItemStack[] rareItems = {
				setLowDurability(new ItemStack(Items.f_42446_), random),
				setLowDurability(new ItemStack(Items.f_42522_), random),
				setLowDurability(new ItemStack(Items.f_151059_), random),
				setLowDurability(new ItemStack(Items.f_42574_), random),
				setLowDurability(new ItemStack(Items.f_42409_), random),
				setLowDurability(new ItemStack(Items.f_42778_), random),
				new ItemStack(Items.f_42449_),
				new ItemStack(Items.f_42524_),
				new ItemStack(Items.f_42544_),
				new ItemStack(Items.f_42026_),
				new ItemStack(SlugterraModItems.SPIKETRAP.get()),
				new ItemStack(Items.f_42025_),
				new ItemStack(Items.f_42151_),
				new ItemStack(Items.f_42109_),
				new ItemStack(Items.f_42612_),
				new ItemStack(SlugterraModItems.REFINED_DIAMOND.get())
			};
			// Each tier rolls independently, so one break can yield items from several tiers at
			// once.
			if (random.m_188500_() < 0.05) {
				ItemStack drop = rareItems[random.m_188503_(rareItems.length)];
				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, drop.m_41777_());
				entityToSpawn.m_32010_(10);
				serverLevel.m_7967_(entityToSpawn);
			}

			// Epic drops (2.5% chance)
			ItemStack[] epicItems = {
				new ItemStack(Items.f_42341_),
				new ItemStack(Items.f_42128_),
				new ItemStack(Items.f_42710_),
				new ItemStack(SlugterraModItems.ENERGITE.get())
			};
			if (random.m_188500_() < 0.025) {
				ItemStack drop = epicItems[random.m_188503_(epicItems.length)];
				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, drop.m_41777_());
				entityToSpawn.m_32010_(10);
				serverLevel.m_7967_(entityToSpawn);
			}

			// Legendary drops (0.5% chance)
			ItemStack[] legendaryItems = {
				new ItemStack(SlugterraModItems.SLUG_RACK.get()),
				new ItemStack(SlugterraModItems.SLUG_ENERGY_CORE.get()),
				new ItemStack(SlugterraModItems.OUTLAW_MK_3.get())
			};
			if (random.m_188500_() < 0.005) {
				ItemStack drop = legendaryItems[random.m_188503_(legendaryItems.length)];
				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 0.5, z + 0.5, drop.m_41777_());
				entityToSpawn.m_32010_(10);
				serverLevel.m_7967_(entityToSpawn);
			}

			// 1% chance to spawn Xmitter
			if (random.m_188500_() < 0.01) {
				// The Xmitter spawns at the broken block's position, counted as an event spawn.
				SlugterraModEntities.XMITTER.get().m_262496_(serverLevel, new BlockPos((int) x, (int) y, (int) z), MobSpawnType.EVENT);
			}
		}
	}

	/**
	 * Leaves damageable items with about 5 to 10% durability. Damage is max minus (max/20 plus a
	 * random value below max/20), so max 250 gives max/20 = 12 and damage between 227 and 238,
	 * leaving 12 to 23 uses.
	 */
	private static ItemStack setLowDurability(ItemStack item, RandomSource random) {
		if (item.m_41763_()) {
			int maxDamage = item.m_41776_();
			int damage = maxDamage - (maxDamage / 20 + random.m_188503_(maxDamage / 20));
			item.m_41721_(damage);
		}
		return item;
	}
}
