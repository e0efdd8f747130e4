/*
 * Points GeckoLib at fixed frightgeist animation and geometry files in the slugterra namespace,
 * and chooses each entity's texture from its variant data.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.FrightgeistEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FrightgeistModel extends GeoModel<FrightgeistEntity> {
    @Override
    public ResourceLocation getAnimationResource(FrightgeistEntity entity) {
        return new ResourceLocation("slugterra", "animations/frightgeist.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FrightgeistEntity entity) {
        return new ResourceLocation("slugterra", "geo/frightgeist.geo.json");
    }

    /**
     * Called per entity, so instances can differ: the species key "frightgeist", the variant name
     * and the prototype texture string go to VariantConfig.GetRegisteredTexture, with
     * slugterra:textures/entities/<getTexture()>.png passed as the last argument.
     */
    @Override
    public ResourceLocation getTextureResource(FrightgeistEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("frightgeist", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
