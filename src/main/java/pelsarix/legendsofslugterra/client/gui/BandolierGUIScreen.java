/*
 * Client screen for the bandolier menu. It takes its world, position and player from the container
 * and shares the menu's static state map. Each frame it layers a band texture, one slot texture
 * per bandolier slot and a player inventory texture. Escape or the bandolier keybind closes it.
 */
package pelsarix.legendsofslugterra.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import pelsarix.legendsofslugterra.IBandolier;
import pelsarix.legendsofslugterra.init.SlugterraModKeyMappings;
import pelsarix.legendsofslugterra.world.inventory.BandolierGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class BandolierGUIScreen extends AbstractContainerScreen<BandolierGUIMenu> {
	/**
	 * This static map is the menu's own, so every screen instance and the menu read and write the
	 * same entries.
	 */
	private final static HashMap<String, Object> guistate = BandolierGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BandolierGUIScreen(BandolierGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 166 height matches the inventory texture, which is drawn at offset 76 with height 90
		// (76 + 90 = 166) and is 176 wide.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super runs first, so it lies under the container contents, while the
		// call after super draws on top of them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
	    RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
	    RenderSystem.enableBlend();
	    RenderSystem.defaultBlendFunc();
	    
	    // Draw the horizontal band behind the slots
	    guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/bandolier_band_6_horizontal.png"), this.f_97735_ - 5, this.f_97736_ + 44, 0, 0, 186, 11, 186, 11);
	    
	    // Draw one slot texture for each slot of the bandolier worn in the chest slot
        Player player = Minecraft.m_91087_().f_91074_;
	    // Element 2 is what the comment above calls the chest slot. It is read from the client
	    // player, not the menu's entity. If that item is not an IBandolier, no slot textures are
	    // drawn.
	    ItemStack bandolier = player.m_150109_().f_35975_.get(2);
        if(bandolier.m_41720_() instanceof IBandolier bandolierItem){
        	// These are x offsets for up to six slots. Most steps are 28, but 60 to 92 is 32,
        	// which splits them into two groups of three. A slot count above six would index past
        	// the array.
        	int[] integers = new int[]{4, 32, 60, 92, 120, 148};
        	for(int i = 0; i < bandolierItem.getSlotsCount(); i++) {
        	    // Each slot is 24 by 27 at offset 35, so it spans 35 to 62 and covers the 11-tall
        	    // band drawn at 44.
        	    guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/bandolier_slot.png"), this.f_97735_ + integers[i], this.f_97736_ + 35, 0, 0, 24, 27, 24, 27); 
        	}
        }
	    
	    guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/inventory.png"), this.f_97735_ + 0, this.f_97736_ + 76, 0, 0, 176, 90, 176, 90);
	    
	    // Turn off blending after you enable it
	    RenderSystem.disableBlend();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
	
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if(keyCode == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true consumes Escape so the default key handling never sees it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		
		// Get the Bandolier keybind
		int bandolierKeyCode = SlugterraModKeyMappings.BANDOLIER_KEYBIND.getKey().m_84873_();
		
		// If the Bandolier keybind is pressed, close the screen
		if (keyCode == bandolierKeyCode) {
			// Only the raw key code is compared, so the keybind closes the screen whatever
			// modifiers are held.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		
		return super.m_7933_(keyCode, scanCode, modifiers);
	}
}
