/*
 * Awards the tourist advancement once a player has completed every biome advancement in the list.
 * A Forge player tick handler calls execute at the end of each tick, and execute checks only
 * server players and only every CHECK_INTERVAL ticks. The grant goes through an advancement
 * command, issued from the player's own command source raised to permission level 2.
 */
package pelsarix.legendsofslugterra.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class GiveTheTouristBeneathOurFeetAdvancementProcedure {
	private static final Logger LOGGER = LogManager.getLogger();

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase counts, so each player tick triggers one check rather than two.
		if (event.phase == TickEvent.Phase.END)
			execute(event.player);
	}
	
	// Biome advancements that must be completed
	private static final String[] BIOME_ADVANCEMENTS = {
		"slugterra:spectro_biome_advancement",
		"slugterra:brightworm_biome_advancement",
		"slugterra:azure_forest_biome_advancement",
		"slugterra:wilderness_cavern_biome_advancement",
		"slugterra:snowdance_biome_advancement",
		"slugterra:arid_biome_advancement",
		"slugterra:arachna_biome_advancement",
		"slugterra:grandmaster_biome_advancement",
		"slugterra:magma_chambers_biome_advancement",
		"slugterra:aegean_spar_biome_advancement",
		"slugterra:antimony_biome_advancement",
		"slugterra:chillbore_biome_advancement",
		"slugterra:heartbreak_biome_advancement",
		"slugterra:high_rise_biome_advancement",
		"slugterra:imperial_waters_biome_advancement",
		"slugterra:industrial_biome_advancement",
		"slugterra:power_biome_advancement",
		"slugterra:rocklock_biome_advancement",
		"slugterra:tall_plains_biome_advancement",
		"slugterra:timeless_biome_advancement",
		"slugterra:undertow_biome_advancement"
	};
	
	/**
	 * The modulus uses each player's own tick counter, so counts of 0, 100 and 200 pass and each
	 * player is checked on their own schedule.
	 */
	private static final int CHECK_INTERVAL = 100; // Check every 5 seconds
	private static final String TOURIST_ADVANCEMENT = "slugterra:the_tourist_beneath_our_feet";

	public static void execute(Player entity) {
		if (!(entity instanceof ServerPlayer player))
			return;

		// Only check periodically to avoid performance issues
		if (player.f_19797_ % CHECK_INTERVAL != 0)
			return;

		// Any exception is logged and swallowed, so a failed lookup or command does not escape the
		// tick event.
		try {
			// Check if already has the tourist advancement
			if (hasAdvancement(player, TOURIST_ADVANCEMENT)) {
				return;
			}

			// Check if all biome advancements are completed
			boolean allBiomesCompleted = true;
			// The loop stops at the first missing advancement; a new biome counts toward the award
			// only once its id is added to the array.
			for (String biomeAdvId : BIOME_ADVANCEMENTS) {
				if (!hasAdvancement(player, biomeAdvId)) {
					allBiomesCompleted = false;
					break;
				}
			}

			// If all biomes completed, grant the tourist advancement
			if (allBiomesCompleted) {
				grantAdvancementViaCommand(player);
				LOGGER.info("Awarded The Tourist Beneath Our Feet to {} via command", player.m_7755_().getString());
			}
		} catch (Exception e) {
			LOGGER.error("Error checking/granting advancements", e);
		}
	}

	private static boolean hasAdvancement(ServerPlayer player, String advancementId) {
		Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(advancementId));
		// An id with no loaded definition logs a warning and counts as not completed, which blocks
		// the award; the warning repeats at every check.
		if (advancement == null) {
			LOGGER.warn("Missing advancement: {}", advancementId);
			return false;
		}
		return player.m_8960_().m_135996_(advancement).m_8193_();
	}

	/**
	 * The "only" mode grants just this advancement, without its parents or children, to the player
	 * named in the command.
	 */
	private static void grantAdvancementViaCommand(ServerPlayer player) {
		// Create a command source with OP-level permissions
		CommandSourceStack commandSource = player.m_20203_().m_81325_(2);
		
		// Format the command: advancement grant <player> only <advancement_id>
		String command = String.format("advancement grant %s only %s",
				player.m_36316_().getName(),
				TOURIST_ADVANCEMENT);
		
		// Execute the command
		player.m_20194_().m_129892_().m_230957_(commandSource, command);
	}
}
