// Stand-in for Minecraft's RenderType: names how something is drawn and with which texture (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** texture is null for the block-atlas layers. */
public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    /** entityTranslucent(texture) */
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    /** translucent() */
    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }
}
