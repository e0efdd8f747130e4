/*
 * Points GeckoLib at the lariat's fixed animation and geometry files and resolves each entity's
 * texture from its variant.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.LariatEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LariatModel extends GeoModel<LariatEntity> {
    @Override
    public ResourceLocation getAnimationResource(LariatEntity entity) {
        return new ResourceLocation("slugterra", "animations/lariat.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LariatEntity entity) {
        return new ResourceLocation("slugterra", "geo/lariat.geo.json");
    }

    /**
     * Uses the prototype texture string under the key "lariat", which the velocimorph model also
     * uses, with slugterra:textures/entities/<getTexture()>.png passed last to
     * VariantConfig.GetRegisteredTexture.
     */
    @Override
    public ResourceLocation getTextureResource(LariatEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("lariat", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
