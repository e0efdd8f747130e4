/*
 * Maps the infurnus entity to fixed animation and geometry resources under slugterra and chooses
 * its texture per instance from variant data.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.InfurnusEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InfurnusModel extends GeoModel<InfurnusEntity> {
    @Override
    public ResourceLocation getAnimationResource(InfurnusEntity entity) {
        return new ResourceLocation("slugterra", "animations/infurnus.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(InfurnusEntity entity) {
        return new ResourceLocation("slugterra", "geo/infurnus.geo.json");
    }

    /**
     * The texture is looked up each call via VariantConfig.GetRegisteredTexture with the key
     * "infurnus", the variant name and the prototype texture string, plus
     * slugterra:textures/entities/<getTexture()>.png as the last argument.
     */
    @Override
    public ResourceLocation getTextureResource(InfurnusEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("infurnus", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
