/*
 * Gives GeckoLib the resources for a PieperVelocimorphEntity. It uses fixed piepervelocimorph
 * animation and geometry files. The texture is resolved through VariantConfig under the shared
 * slug type pieper, so velocimorph and plain forms are looked up with the same key.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.PieperVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PieperVelocimorphModel extends GeoModel<PieperVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(PieperVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "animations/piepervelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PieperVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "geo/piepervelocimorph.geo.json");
    }

    /**
     * Only the texture argument differs from the plain Pieper model: getVariantTextureVelo() is
     * passed instead of the proto texture. The fallback is still
     * slugterra:textures/entities/<getTexture()>.png.
     */
    @Override
    public ResourceLocation getTextureResource(PieperVelocimorphEntity animatable) {
        final String slugType = "pieper";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureVelo();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
