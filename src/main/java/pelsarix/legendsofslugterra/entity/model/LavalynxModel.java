/*
 * Maps the lavalynx entity to fixed animation and geometry files under slugterra and selects its
 * texture per instance from variant data.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.LavalynxEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LavalynxModel extends GeoModel<LavalynxEntity> {
    @Override
    public ResourceLocation getAnimationResource(LavalynxEntity entity) {
        return new ResourceLocation("slugterra", "animations/lavalynx.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LavalynxEntity entity) {
        return new ResourceLocation("slugterra", "geo/lavalynx.geo.json");
    }

    /**
     * Each call sends the key "lavalynx", the variant name and the prototype texture string to
     * VariantConfig.GetRegisteredTexture, together with
     * slugterra:textures/entities/<getTexture()>.png.
     */
    @Override
    public ResourceLocation getTextureResource(LavalynxEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("lavalynx", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
