// Stand-in for Minecraft's GuiGraphics: records what a screen draws (textures and text) at screen positions.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    /** One line per draw call, e.g. "blit slugterra:textures/a.png 10 20 24 27" or "text Hello 10 20 16777215". */
    public final List<String> draws = new ArrayList<>();

    /** pose() */
    public PoseStack m_280168_() {
        return pose;
    }

    /** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draws.add("blit " + texture + " " + screenX(x) + " " + screenY(y) + " " + width + " " + height);
    }

    /** drawString(font, text, x, y, color, dropShadow): returns the x after the text */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        draws.add("text " + text.getString() + " " + screenX(x) + " " + screenY(y) + " " + color);
        return x + text.getString().length() * 6;
    }

    /** renderItem(stack, x, y): an empty stack draws nothing */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) draws.add("item " + stack + " " + screenX(x) + " " + screenY(y));
    }

    private int screenX(int x) {
        double[] p = pose.current();
        return (int) Math.round(p[0] + x * p[3]);
    }

    private int screenY(int y) {
        double[] p = pose.current();
        return (int) Math.round(p[1] + y * p[4]);
    }
}
