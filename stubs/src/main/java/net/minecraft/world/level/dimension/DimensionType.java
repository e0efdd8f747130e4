// Stand-in for Minecraft's DimensionType: its effects id and ambient light.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public record DimensionType(ResourceLocation effectsLocation, float ambientLight) {
    /** effectsLocation() */
    public ResourceLocation f_63837_() {
        return effectsLocation;
    }
}
