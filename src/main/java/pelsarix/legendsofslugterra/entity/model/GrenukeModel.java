/*
 * Supplies the grenuke's fixed animation and geometry files to GeckoLib and selects its texture
 * per entity through the variant registry.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.GrenukeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GrenukeModel extends GeoModel<GrenukeEntity> {
    @Override
    public ResourceLocation getAnimationResource(GrenukeEntity entity) {
        return new ResourceLocation("slugterra", "animations/grenuke.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GrenukeEntity entity) {
        return new ResourceLocation("slugterra", "geo/grenuke.geo.json");
    }

    /**
     * The key "grenuke" is shared with the velocimorph model; here the prototype texture string is
     * used, with the variant name and slugterra:textures/entities/<getTexture()>.png, in the call
     * to VariantConfig.GetRegisteredTexture.
     */
    @Override
    public ResourceLocation getTextureResource(GrenukeEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("grenuke", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
