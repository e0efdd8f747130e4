/*
 * Links the lariat velocimorph to the animation and geometry files named lariatflying and resolves
 * its texture under the same variant key as the base lariat.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.LariatVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LariatVelocimorphModel extends GeoModel<LariatVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(LariatVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "animations/lariatflying.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LariatVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "geo/lariatflying.geo.json");
    }

    /**
     * Reads getVariantTextureVelo rather than getVariantTextureProto; the key stays "lariat", so
     * both forms share variant lookups, and slugterra:textures/entities/<getTexture()>.png is
     * passed as the last argument.
     */
    @Override
    public ResourceLocation getTextureResource(LariatVelocimorphEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureVelo();
        return VariantConfig.GetRegisteredTexture("lariat", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
