/*
 * Gives a chance of an extra small shroom item when certain shroom cap blocks are broken. A Forge
 * block break subscriber passes the event's level, position, state and player into execute, which
 * drops out for excluded breakers. It then picks a 5 or 10 percent chance from the slab type, maps
 * the block to its small shroom through getSmallShroomForBlock, and on a successful roll spawns
 * one item entity. The event itself is never cancelled or changed, so this item comes on top of
 * whatever the break yields.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DropSmallShroomFromShroomCapProcedure {
	/**
	 * Base chance per break, 5 in 100, used for full blocks and single slabs.
	 */
	private static final double SINGLE_CHANCE = 0.05;
	/**
	 * Used only when the state is a SlabBlock whose f_56353_ value is DOUBLE.
	 */
	private static final double DOUBLE_CHANCE = 0.10;

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos(), event.getState(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event, which the private
	 * execute never reads.
	 */
	public static void execute(LevelAccessor world, BlockPos pos, BlockState blockstate, Entity entity) {
		execute(null, world, pos, blockstate, entity);
	}

	/**
	 * Returns without dropping for a null entity, for a player whose m_150110_() has f_35937_ set
	 * or f_35938_ cleared, or when the stack from m_21205_ carries f_44985_ at level 1 or more.
	 * Living non-players skip the player checks but still face the enchantment check.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, BlockPos pos, BlockState blockstate, Entity entity) {
		if (entity == null) {
			return;
		}

		// Basic checks
		boolean isPlayer = entity instanceof Player;
		boolean silkTouch = entity instanceof LivingEntity
				&& EnchantmentHelper.m_44843_(Enchantments.f_44985_, ((LivingEntity) entity).m_21205_()) > 0;

		if (isPlayer && ((Player) entity).m_150110_().f_35937_)
			return;
		if (isPlayer && !((Player) entity).m_150110_().f_35938_)
			return;

		if (silkTouch) {
			return;
		}

		// Calculate drop chance based on slab type
		double dropChance = SINGLE_CHANCE;
		// The m_61138_ check keeps m_61143_ from reading a property the state lacks; any non-slab
		// block keeps the 5 percent chance.
		if (blockstate.m_60734_() instanceof SlabBlock && blockstate.m_61138_(SlabBlock.f_56353_)) {
			if (blockstate.m_61143_(SlabBlock.f_56353_) == SlabType.DOUBLE) {
				dropChance = DOUBLE_CHANCE;
			}
		}

		// Determine which small shroom to drop based on the block type
		ItemStack dropItem = getSmallShroomForBlock(world, pos, blockstate);
		if (dropItem == null) {
			return; // Not a block that should drop anything
		}

		// Try to spawn shroom with appropriate chance
		if (Math.random() < dropChance) {
			// Spawning happens only on a ServerLevel; the item entity is centred in the broken
			// block by adding 0.5 on each axis, takes the stack from m_41777_, and gets
			// m_32010_(10) before being added.
			if (world instanceof ServerLevel level) {
				ItemEntity dropEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, dropItem.m_41777_());
				dropEntity.m_32010_(10);
				level.m_7967_(dropEntity);
			}
		}
	}

	/**
	 * Maps a broken block to its small shroom stack through a chain of m_60713_ tests in a fixed
	 * order, returning at the first match and null when none match.
	 */
	private static ItemStack getSmallShroomForBlock(LevelAccessor world, BlockPos pos, BlockState blockstate) {
		if (blockstate.m_60713_(SlugterraModBlocks.TANGERINE_CAPSHROOM.get())) {
			// Check biome for tangerine capshroom or bushes
			ResourceLocation biome = world.m_204166_(pos).m_203543_().get().m_135782_();
			if (biome.m_135815_().contains("antimony_cavern")) {
				return new ItemStack(SlugterraModBlocks.SMALL_GREEN_TANGERINECAP.get());
			} else if (biome.m_135815_().contains("heartbreak_cavern")) {
				// Randomly choose between the two types for mixed biomes
				if (Math.random() < 0.5) {
					return new ItemStack(SlugterraModBlocks.SMALL_MELON_TANGERINECAP.get());
				} else {
					return new ItemStack(SlugterraModBlocks.SMALL_PURPLE_TANGERINECAP.get());
				}
			} else {
				// Default to the common variant in other biomes
				return new ItemStack(SlugterraModBlocks.SMALL_GREEN_TANGERINECAP.get());
			}
		} else if (blockstate.m_60713_(SlugterraModBlocks.PURPLE_GLOWSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_GLOWSHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.BLUE_GLOWSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_BLUE_GLOWSHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.WATERMELON_GILLED_TANGERINE_CAPSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_MELON_TANGERINECAP.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.SUNNY_GILLED_DRYSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_DRYSHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.INDIGO_GLITTERSHROOM.get())) {
			// Randomly choose between pink and iceblue for indigo glittershroom
			if (Math.random() < 0.5) {
				return new ItemStack(SlugterraModBlocks.SMALL_PINK_GLITTERSHROOM.get());
			} else {
				return new ItemStack(SlugterraModBlocks.SMALL_ICEBLUE_GLITTERSHROOM.get());
			}
		} else if (blockstate.m_60713_(SlugterraModBlocks.TAN_CAPSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_GREEN_TANCAP.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.INDIGO_GLITTERSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_PINK_GLITTERSHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.RED_GLARESHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_RED_GLARESHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.BLUE_GLARESHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_BLUE_GLARESHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.MUDDY_SHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_MUDDY_SHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.CITRUS_GILLED_MUSTARDSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_MUSTARDSHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.POWERSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_POWERSHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.RED_GILLED_MERLOT_SHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_MERLOT_SHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.ORANGE_GILLED_EBICHASHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_EBICHASHROOM.get());
		} else if (blockstate.m_60713_(SlugterraModBlocks.CYAN_GILLED_NIGHTSHROOM.get())) {
			return new ItemStack(SlugterraModBlocks.SMALL_NIGHTSHROOM.get());
		}
		// Null tells execute to skip the drop for any other block.
		return null;
	}
}
