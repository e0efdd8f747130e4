/*
 * Gives GeckoLib fixed sheel animation and geometry files for a SheelEntity. The texture is taken
 * directly from getTexture(), without any VariantConfig lookup.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.SheelEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SheelModel extends GeoModel<SheelEntity> {
    @Override
    public ResourceLocation getAnimationResource(SheelEntity animatable) {
        return new ResourceLocation("slugterra", "animations/sheel.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SheelEntity animatable) {
        return new ResourceLocation("slugterra", "geo/sheel.geo.json");
    }

    /**
     * A getTexture() result t maps to slugterra:textures/entities/t.png.
     */
    @Override
    public ResourceLocation getTextureResource(SheelEntity animatable) {
        return new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png");
    }
}
