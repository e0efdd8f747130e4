// Stand-in for Minecraft's Font: the text renderer; GuiGraphics records the text drawn with it.
package net.minecraft.client.gui;

public class Font {
}
