package pelsarix.legendsofslugterra.client.gui;

import pelsarix.legendsofslugterra.world.inventory.SlugRackGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * The rack's 17 slots in rows of nine, the last for empty capsules, above the player inventory.
 * Each slot of the menu is drawn as a frame, with its item over it.
 */
public class SlugRackGuiScreen extends AbstractContainerScreen<SlugRackGuiMenu> {
	public SlugRackGuiScreen(SlugRackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.f_97726_ = 176;
		this.f_97727_ = 148;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		for (Slot slot : this.f_97732_.f_38839_)
			guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/slot.png"), this.f_97735_ + slot.f_40220_ - 1, this.f_97736_ + slot.f_40221_ - 1, 0, 0, 18, 18, 18, 18);
	}
}
