package pelsarix.legendsofslugterra.client.gui;

import pelsarix.legendsofslugterra.IBandolier;
import pelsarix.legendsofslugterra.procedures.ShowBandolierOverlayProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While a bandolier is worn in the chest slot, its slots are drawn in a column at the left edge of
 * the screen, with their capsules; the slot of its currentSelection tag, which the cycle keys
 * change and the load key loads from first, is drawn as selected.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class BandolierOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (ShowBandolierOverlayProcedure.execute(entity)) {
			ItemStack bandolier = entity.m_150109_().f_35975_.get(2);
			NonNullList<ItemStack> stacks = ((IBandolier) bandolier.m_41720_()).getInventory(bandolier);
			int selected = bandolier.m_41784_().m_128451_("currentSelection");
			GuiGraphics guiGraphics = event.getGuiGraphics();
			// Slots are 24 by 27, as in BandolierGUIScreen, with the capsule 4 in and 5 down.
			for (int i = 0; i < stacks.size(); i++) {
				int y = event.getWindow().m_85446_() / 2 - stacks.size() * 14 + i * 28;
				String slot = i == selected ? "bandolier_slot_selected.png" : "bandolier_slot.png";
				guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/" + slot), 4, y, 0, 0, 24, 27, 24, 27);
				guiGraphics.m_280480_(stacks.get(i), 8, y + 5);
			}
		}
	}
}
