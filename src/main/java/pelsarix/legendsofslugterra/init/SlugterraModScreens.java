package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.client.gui.BandolierGUIScreen;
import pelsarix.legendsofslugterra.client.gui.ForgedVaultGuiScreen;
import pelsarix.legendsofslugterra.client.gui.SlugRackGuiScreen;
import pelsarix.legendsofslugterra.client.gui.StatModulatorGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Ties each menu type to the screen that shows it on the client. Client setup fires after
 * registration, so get() returns the registered menu types here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SlugterraModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		MenuScreens.m_96206_(SlugterraModMenus.BANDOLIER_GUI.get(), BandolierGUIScreen::new);
		MenuScreens.m_96206_(SlugterraModMenus.STAT_MODULATOR_GUI.get(), StatModulatorGUIScreen::new);
		MenuScreens.m_96206_(SlugterraModMenus.FORGED_VAULT_GUI.get(), ForgedVaultGuiScreen::new);
		MenuScreens.m_96206_(SlugterraModMenus.SLUG_RACK_GUI.get(), SlugRackGuiScreen::new);
	}
}
