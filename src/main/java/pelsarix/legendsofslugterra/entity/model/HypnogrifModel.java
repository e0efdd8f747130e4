/*
 * Gives GeckoLib fixed hypnogrif animation and geometry files and a texture selected per entity
 * through the variant registry.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.HypnogrifEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HypnogrifModel extends GeoModel<HypnogrifEntity> {
    /**
     * The asset paths here and in getModelResource use the spelling "hypnogriff", while the
     * variant key in getTextureResource is "hypnogrif".
     */
    @Override
    public ResourceLocation getAnimationResource(HypnogrifEntity entity) {
        return new ResourceLocation("slugterra", "animations/hypnogriff.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HypnogrifEntity entity) {
        return new ResourceLocation("slugterra", "geo/hypnogriff.geo.json");
    }

    /**
     * Passes the key "hypnogrif", the variant name, the prototype texture string and
     * slugterra:textures/entities/<getTexture()>.png to VariantConfig.GetRegisteredTexture on each
     * call.
     */
    @Override
    public ResourceLocation getTextureResource(HypnogrifEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("hypnogrif", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
