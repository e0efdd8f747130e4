/*
 * Supplies the hoprock's fixed animation and geometry resources and resolves its texture per
 * entity through the variant registry.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.HoprockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HoprockModel extends GeoModel<HoprockEntity> {
    @Override
    public ResourceLocation getAnimationResource(HoprockEntity entity) {
        return new ResourceLocation("slugterra", "animations/hoprock.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HoprockEntity entity) {
        return new ResourceLocation("slugterra", "geo/hoprock.geo.json");
    }

    /**
     * Builds slugterra:textures/entities/<getTexture()>.png and passes it, after the key
     * "hoprock", the variant name and the prototype texture string, to
     * VariantConfig.GetRegisteredTexture, whose result is returned.
     */
    @Override
    public ResourceLocation getTextureResource(HoprockEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("hoprock", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
