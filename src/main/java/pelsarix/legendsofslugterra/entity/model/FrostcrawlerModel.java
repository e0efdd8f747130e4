/*
 * Maps the frostcrawler entity to fixed animation and geometry files under slugterra, and picks
 * its texture per instance through the variant registry.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.FrostcrawlerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FrostcrawlerModel extends GeoModel<FrostcrawlerEntity> {
    @Override
    public ResourceLocation getAnimationResource(FrostcrawlerEntity entity) {
        return new ResourceLocation("slugterra", "animations/frostcrawler.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FrostcrawlerEntity entity) {
        return new ResourceLocation("slugterra", "geo/frostcrawler.geo.json");
    }

    /**
     * The species key "frostcrawler", the entity's variant name and its prototype texture string
     * are handed to VariantConfig.GetRegisteredTexture on every call, together with a location
     * built as slugterra:textures/entities/<getTexture()>.png.
     */
    @Override
    public ResourceLocation getTextureResource(FrostcrawlerEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("frostcrawler", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
