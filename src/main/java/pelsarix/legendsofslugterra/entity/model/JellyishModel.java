/*
 * Supplies the jellyish entity's fixed animation and geometry files and picks its texture per
 * entity through the variant registry.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.JellyishEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JellyishModel extends GeoModel<JellyishEntity> {
    @Override
    public ResourceLocation getAnimationResource(JellyishEntity entity) {
        return new ResourceLocation("slugterra", "animations/jellyish.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(JellyishEntity entity) {
        return new ResourceLocation("slugterra", "geo/jellyish.geo.json");
    }

    /**
     * Hands the key "jellyish", the entity's variant name and prototype texture string, and a
     * location built as slugterra:textures/entities/<getTexture()>.png to
     * VariantConfig.GetRegisteredTexture.
     */
    @Override
    public ResourceLocation getTextureResource(JellyishEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("jellyish", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
