package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.worlddata.PatchouliWarningSavedData;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the login handler needs no manual registration.
 */
@Mod.EventBusSubscriber
public class PlayerJoinsPatchouliMessageProcedure {

	private static final String DATA_NAME = "los_patchouli_warning";

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side players in a server level go on, because the saved flag lives in the
		// server's world data.
		if (!(event.getEntity() instanceof ServerPlayer player)) return;
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

		// ✅ If Patchouli is loaded, do nothing
		if (ModList.get().isLoaded("patchouli")) {
			return;
		}

		// ❌ Patchouli is NOT loaded → check permissions/owner status
		boolean isSingleplayer = player.m_20194_().m_129792_();
		boolean isOp = player.m_20310_(2);

		// Players who pass neither check return before the flag is read or set, so the warning is
		// kept for the first player who passes.
		if (!isSingleplayer && !isOp) {
			return;
		}

		// ✅ Use world-saved data so it persists across server restarts
		PatchouliWarningSavedData data = serverLevel.m_8895_().m_164861_(PatchouliWarningSavedData::load, PatchouliWarningSavedData::new, DATA_NAME);

		// The flag is per world save, not per player: once one qualifying player has seen the
		// message, nobody else gets it.
		if (data.wasSent()) return;

		// ✅ Mark as sent immediately so it persists across relogs & server restarts
		data.markSent();

		// ✅ Send the warning message
		player.m_213846_(Component.m_237113_("§9§lLegends Of Slugterra\n"
				+ "§e⚠ Patchouli is not installed!\n"
				+ "§7You won't have access to the Shane Journal without it.\n"
				+ "§7Please install the Patchouli mod."));
	}
}
