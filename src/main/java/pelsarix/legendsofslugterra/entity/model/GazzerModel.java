/*
 * Gives GeckoLib the gazzer's fixed animation and geometry files and a texture chosen per entity
 * from its variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.GazzerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GazzerModel extends GeoModel<GazzerEntity> {
    @Override
    public ResourceLocation getAnimationResource(GazzerEntity entity) {
        return new ResourceLocation("slugterra", "animations/gazzer.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GazzerEntity entity) {
        return new ResourceLocation("slugterra", "geo/gazzer.geo.json");
    }

    /**
     * Looks the texture up on each call via VariantConfig.GetRegisteredTexture, using the key
     * "gazzer", the variant name and the prototype texture string, and passing
     * slugterra:textures/entities/<getTexture()>.png last.
     */
    @Override
    public ResourceLocation getTextureResource(GazzerEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("gazzer", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
