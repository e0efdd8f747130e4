/*
 * Provides the GeckoLib resource locations for a SlicksilverEntity. Animation and geometry are
 * constant slicksilver files. The texture is chosen by VariantConfig from slug type slicksilver,
 * the entity's variant and proto texture, with a fallback derived from the entity's texture name.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.SlicksilverEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SlicksilverModel extends GeoModel<SlicksilverEntity> {
    @Override
    public ResourceLocation getAnimationResource(SlicksilverEntity animatable) {
        return new ResourceLocation("slugterra", "animations/slicksilver.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SlicksilverEntity animatable) {
        return new ResourceLocation("slugterra", "geo/slicksilver.geo.json");
    }

    /**
     * Whatever GetRegisteredTexture returns is used directly. The fallback argument turns a
     * getTexture() value t into slugterra:textures/entities/t.png and is built before the lookup
     * each time.
     */
    @Override
    public ResourceLocation getTextureResource(SlicksilverEntity animatable) {
        final String slugType = "slicksilver";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
