/*
 * Maps a RazorfinEntity to GeckoLib resources. It reuses the blue_tropic_fish animation and
 * geometry files and takes the texture straight from getTexture(), with no VariantConfig lookup.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.RazorfinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RazorfinModel extends GeoModel<RazorfinEntity> {
    @Override
    public ResourceLocation getAnimationResource(RazorfinEntity animatable) {
        return new ResourceLocation("slugterra", "animations/blue_tropic_fish.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RazorfinEntity animatable) {
        return new ResourceLocation("slugterra", "geo/blue_tropic_fish.geo.json");
    }

    /**
     * A getTexture() result t gives slugterra:textures/entities/t.png.
     */
    @Override
    public ResourceLocation getTextureResource(RazorfinEntity animatable) {
        return new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png");
    }
}
