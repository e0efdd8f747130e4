/*
 * Gives GeckoLib fixed mutated shark animation and geometry files and a texture whose name comes
 * straight from the entity's getTexture value.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.MutatedSharkEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MutatedSharkModel extends GeoModel<MutatedSharkEntity> {
    @Override
    public ResourceLocation getAnimationResource(MutatedSharkEntity entity) {
        return new ResourceLocation("slugterra", "animations/mutated_shark.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MutatedSharkEntity entity) {
        return new ResourceLocation("slugterra", "geo/mutated_shark.geo.json");
    }

    /**
     * Skips any variant lookup; the returned location is always
     * slugterra:textures/entities/<getTexture()>.png, built anew each time it is asked for.
     */
    @Override
    public ResourceLocation getTextureResource(MutatedSharkEntity entity) {
        return new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png");
    }
}
