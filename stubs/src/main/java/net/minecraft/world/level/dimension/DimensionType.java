// Stand-in for Minecraft's DimensionType: its effects id and ambient light.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public record DimensionType(ResourceLocation effectsLocation, float ambientLight) {
    /** effectsLocation() */
    public ResourceLocation f_63837_() {
        return effectsLocation;
    }

    /** ambientLight() (vanilla; the mod's mixin would override it in the real host) */
    public float f_63838_() {
        return ambientLight;
    }
}
