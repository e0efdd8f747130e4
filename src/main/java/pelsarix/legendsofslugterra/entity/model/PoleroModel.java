/*
 * Supplies GeckoLib with the resource locations for a PoleroEntity. Animation and geometry are
 * fixed polero files. The texture is picked by a VariantConfig lookup over slug type polero, the
 * entity's variant and its proto texture, with a fallback path derived from getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.PoleroEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PoleroModel extends GeoModel<PoleroEntity> {
    @Override
    public ResourceLocation getAnimationResource(PoleroEntity animatable) {
        return new ResourceLocation("slugterra", "animations/polero.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PoleroEntity animatable) {
        return new ResourceLocation("slugterra", "geo/polero.geo.json");
    }

    /**
     * GetRegisteredTexture's result is returned unchanged. The fallback argument maps a
     * getTexture() value t to slugterra:textures/entities/t.png and is built on each call.
     */
    @Override
    public ResourceLocation getTextureResource(PoleroEntity animatable) {
        final String slugType = "polero";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
