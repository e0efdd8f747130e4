/*
 * Spawns extra experience orbs when certain mod ores are broken. The Forge block-break event
 * passes the block coordinates, state and breaking player to execute, and the public overload
 * sends a null event to the same private worker. Nothing is granted when the breaker's
 * m_150110_().f_35937_ flag is set, or when the m_44843_ level of f_44985_ on the item from
 * m_21205_ is nonzero. The ore family is chosen by block tag and the orb value by random rolls.
 * Orbs spawn only when the world is a ServerLevel.
 */
package pelsarix.legendsofslugterra.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SlugslateOreMinedProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Integer block coordinates are passed as doubles, so orbs appear at the block's corner
		// rather than its centre.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(),
				event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Non-player entities skip the flag test, and non-living ones are checked with
		// ItemStack.f_41583_ instead of a held item.
		if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)
				|| EnchantmentHelper.m_44843_(Enchantments.f_44985_,
						(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)) != 0)) {
			// Tags are tested in order, and a block in none of the six tags gets no extra orbs.
			// For coal and redstone ores a roll under 0.75 gives an orb worth 1, otherwise one
			// worth 2.
			if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:coal_ores")))
					|| blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:redstone_ores")))) {
				if (Math.random() < 0.75) {
					// The random roll happens on any LevelAccessor, but the orb is created only on
					// a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 1));
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				}
			} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:diamond_ores")))
					|| blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:emerald_ores")))) {
				// For diamond and emerald ores a roll under 0.75 gives 3. The other 25% rolls
				// again and splits evenly between 5 and 7, so each of those has a 12.5% chance
				// overall.
				if (Math.random() < 0.75) {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 3));
				} else if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 7));
				}
			} else if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:lapis_ores")))
					|| blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:quartz_ores")))) {
				// Lapis and quartz ores use the same three-way split with values 2 (75%), 3
				// (12.5%) and 5 (12.5%).
				if (Math.random() < 0.75) {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
				} else if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 3));
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
				}
			}
		}
	}
}
