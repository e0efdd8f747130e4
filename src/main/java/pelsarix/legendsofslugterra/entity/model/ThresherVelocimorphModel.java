/*
 * Gives GeckoLib the resources for a ThresherVelocimorphEntity. It uses constant
 * threshervelocimorph animation and geometry files. The texture goes through VariantConfig under
 * slug type thresher, the same key the plain Thresher model uses.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.ThresherVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThresherVelocimorphModel extends GeoModel<ThresherVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(ThresherVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "animations/threshervelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThresherVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "geo/threshervelocimorph.geo.json");
    }

    /**
     * Only the texture argument differs from the plain Thresher model: getVariantTextureVelo() is
     * passed in place of the proto texture. The fallback remains
     * slugterra:textures/entities/<getTexture()>.png.
     */
    @Override
    public ResourceLocation getTextureResource(ThresherVelocimorphEntity animatable) {
        final String slugType = "thresher";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureVelo();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
