/*
 * Ties the hoverbugvelocimorph entity to its own animation and geometry files while resolving
 * textures under the same variant key as the base hoverbug.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.HoverbugVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HoverbugVelocimorphModel extends GeoModel<HoverbugVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(HoverbugVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "animations/hoverbugvelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HoverbugVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "geo/hoverbugvelocimorph.geo.json");
    }

    /**
     * Only the texture source differs from the base hoverbug lookup: getVariantTextureVelo
     * replaces getVariantTextureProto, while the key "hoverbug", the variant name and
     * slugterra:textures/entities/<getTexture()>.png go to VariantConfig.GetRegisteredTexture as
     * before.
     */
    @Override
    public ResourceLocation getTextureResource(HoverbugVelocimorphEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureVelo();
        return VariantConfig.GetRegisteredTexture("hoverbug", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
