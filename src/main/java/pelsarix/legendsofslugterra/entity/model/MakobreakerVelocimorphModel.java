/*
 * Points GeckoLib at the makobreakervelocimorph animation and geometry files while resolving
 * textures under the same variant key as the base makobreaker.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.MakobreakerVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MakobreakerVelocimorphModel extends GeoModel<MakobreakerVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(MakobreakerVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "animations/makobreakervelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MakobreakerVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "geo/makobreakervelocimorph.geo.json");
    }

    /**
     * Differs from the base makobreaker lookup only in reading getVariantTextureVelo instead of
     * getVariantTextureProto; the key "makobreaker", the variant name and
     * slugterra:textures/entities/<getTexture()>.png are passed to
     * VariantConfig.GetRegisteredTexture unchanged.
     */
    @Override
    public ResourceLocation getTextureResource(MakobreakerVelocimorphEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureVelo();
        return VariantConfig.GetRegisteredTexture("makobreaker", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
