/*
 * Points GeckoLib at the hoverbug's fixed animation and geometry files and picks each entity's
 * texture from its variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.HoverbugEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HoverbugModel extends GeoModel<HoverbugEntity> {
    @Override
    public ResourceLocation getAnimationResource(HoverbugEntity entity) {
        return new ResourceLocation("slugterra", "animations/hoverbug.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HoverbugEntity entity) {
        return new ResourceLocation("slugterra", "geo/hoverbug.geo.json");
    }

    /**
     * Uses the prototype texture string; the key "hoverbug" is shared with the velocimorph form,
     * and slugterra:textures/entities/<getTexture()>.png is the last argument to
     * VariantConfig.GetRegisteredTexture.
     */
    @Override
    public ResourceLocation getTextureResource(HoverbugEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("hoverbug", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
