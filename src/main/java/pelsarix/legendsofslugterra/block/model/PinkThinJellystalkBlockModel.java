/*
 * Resolves the GeckoLib geometry, animation and texture for a pink thin jellystalk tile entity by
 * switching on its integer field blockstateNew. The animation and geometry switches list the same
 * values, 0 to 3, so a given value always yields files of one name, such as jelly_stalk_middle for
 * 1. Any other value falls through to the bottom pair. The texture path does not vary.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.PinkThinJellystalkTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PinkThinJellystalkBlockModel extends GeoModel<PinkThinJellystalkTileEntity> {
    @Override
    public ResourceLocation getAnimationResource (PinkThinJellystalkTileEntity animatable) {
        // Each call reads blockstateNew anew, so a change to the field shows on the next resource
        // lookup, since the model keeps no state of its own.
        int blockstate = animatable.blockstateNew;
        switch (blockstate) {
            case 0:
            default:
                return new ResourceLocation("slugterra", "animations/jelly_stalk_bottom.animation.json");

            case 1:
                return new ResourceLocation("slugterra", "animations/jelly_stalk_middle.animation.json");

            case 2:
                return new ResourceLocation("slugterra", "animations/jelly_stalk_top.animation.json");

            case 3:
                return new ResourceLocation("slugterra", "animations/jelly_stalk.animation.json");
        }
    }

    @Override
    public ResourceLocation getModelResource (PinkThinJellystalkTileEntity animatable) {
        // Case 3 selects the plain jelly_stalk files in both switches; keep this switch aligned
        // with the one above so geometry and animation never disagree.
        int blockstate = animatable.blockstateNew;
        switch (blockstate) {
            case 0:
            default:
                return new ResourceLocation("slugterra", "geo/jelly_stalk_bottom.geo.json");

            case 1:
                return new ResourceLocation("slugterra", "geo/jelly_stalk_middle.geo.json");

            case 2:
                return new ResourceLocation("slugterra", "geo/jelly_stalk_top.geo.json");

            case 3:
                return new ResourceLocation("slugterra", "geo/jelly_stalk.geo.json");
        }
    }

    @Override
    public ResourceLocation getTextureResource (PinkThinJellystalkTileEntity animatable) {
        int blockstate = animatable.blockstateNew;
        switch (blockstate) {
            case 0:
            default:
                return new ResourceLocation("slugterra", "textures/block/pinkthinjellystalk.png");

            case 1:
                return new ResourceLocation("slugterra", "textures/block/pinkthinjellystalk.png");

            case 2:
                return new ResourceLocation("slugterra", "textures/block/pinkthinjellystalk.png");

            case 3:
                return new ResourceLocation("slugterra", "textures/block/pinkthinjellystalk.png");
        }
    }
}
