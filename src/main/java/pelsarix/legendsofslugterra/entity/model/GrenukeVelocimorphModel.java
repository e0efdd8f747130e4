/*
 * Points GeckoLib at the grenukevelocimorph animation and geometry files and resolves each
 * entity's texture through the same variant key as the base grenuke.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.GrenukeVelocimorphEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GrenukeVelocimorphModel extends GeoModel<GrenukeVelocimorphEntity> {
    @Override
    public ResourceLocation getAnimationResource(GrenukeVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "animations/grenukevelocimorph.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GrenukeVelocimorphEntity entity) {
        return new ResourceLocation("slugterra", "geo/grenukevelocimorph.geo.json");
    }

    /**
     * Differs from the base grenuke texture lookup only by reading getVariantTextureVelo instead
     * of getVariantTextureProto; the key stays "grenuke", so both forms look variants up under one
     * name, with slugterra:textures/entities/<getTexture()>.png passed last.
     */
    @Override
    public ResourceLocation getTextureResource(GrenukeVelocimorphEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureVelo();
        return VariantConfig.GetRegisteredTexture("grenuke", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
