/*
 * Ties the geoshard entity to fixed animation and geometry resources in the slugterra namespace
 * and resolves its texture per instance from variant data.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.GeoshardEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GeoshardModel extends GeoModel<GeoshardEntity> {
    @Override
    public ResourceLocation getAnimationResource(GeoshardEntity entity) {
        return new ResourceLocation("slugterra", "animations/geoshard.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeoshardEntity entity) {
        return new ResourceLocation("slugterra", "geo/geoshard.geo.json");
    }

    /**
     * Sends the species key "geoshard", the variant name and the prototype texture string to
     * VariantConfig.GetRegisteredTexture each time, along with
     * slugterra:textures/entities/<getTexture()>.png as the final argument.
     */
    @Override
    public ResourceLocation getTextureResource(GeoshardEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("geoshard", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
