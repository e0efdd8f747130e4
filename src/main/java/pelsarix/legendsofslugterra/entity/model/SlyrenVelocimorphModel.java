/*
 * Maps a SlyrenVelocimorphEntity to GeckoLib resources. It uses fixed slyrenvelocimorph animation
 * and geometry files. The texture is looked up through VariantConfig under slug type slyren, the
 * same key as the plain Slyren model.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.SlyrenVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SlyrenVelocimorphModel extends GeoModel<SlyrenVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(SlyrenVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "animations/slyrenvelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SlyrenVelocimorphEntity animatable) {
        return new ResourceLocation("slugterra", "geo/slyrenvelocimorph.geo.json");
    }

    /**
     * Unlike the plain Slyren model, this has no singing branch: it always passes
     * getVariantTextureVelo(). The fallback is slugterra:textures/entities/<getTexture()>.png.
     */
    @Override
    public ResourceLocation getTextureResource(SlyrenVelocimorphEntity animatable) {
        final String slugType = "slyren";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureVelo();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture,  new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
