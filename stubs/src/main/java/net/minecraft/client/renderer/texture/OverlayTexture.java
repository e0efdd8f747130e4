// Stand-in for Minecraft's OverlayTexture: the packed overlay coordinates (hurt tint, white flash) of a draw.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY: no hurt tint and no flash (u 0, v 10) */
    public static final int f_118083_ = 10 << 16;
}
