/*
 * Maps a ThresherEntity to its GeckoLib resources. Animation and geometry use fixed thresher
 * files. The texture is resolved through VariantConfig using slug type thresher, the entity's
 * variant and proto texture, plus a fallback derived from the entity's texture name.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.ThresherEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThresherModel extends GeoModel<ThresherEntity> {
    @Override
    public ResourceLocation getAnimationResource(ThresherEntity animatable) {
        return new ResourceLocation("slugterra", "animations/thresher.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThresherEntity animatable) {
        return new ResourceLocation("slugterra", "geo/thresher.geo.json");
    }

    /**
     * The lookup's result is returned directly. The fallback is slugterra:textures/entities/ plus
     * getTexture() plus .png, created before the lookup each call.
     */
    @Override
    public ResourceLocation getTextureResource(ThresherEntity animatable) {
        final String slugType = "thresher";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
