/*
 * Picks the GeckoLib geometry, animation and texture for an orange thin jellystalk tile entity
 * from its integer field blockstateNew, read fresh on each call. Geometry and animation share the
 * same four cases, 0 to 3, so each value selects a matched pair of files. Any value outside that
 * range falls back to the bottom pair. The code matches the green and pink stalk models except for
 * the texture.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.OrangeThinJellystalkTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangeThinJellystalkBlockModel extends GeoModel<OrangeThinJellystalkTileEntity> {
    @Override
    public ResourceLocation getAnimationResource (OrangeThinJellystalkTileEntity animatable) {
        // The default label shares its branch with case 0, so an unexpected value such as 4
        // renders exactly like 0, with jelly_stalk_bottom.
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
    public ResourceLocation getModelResource (OrangeThinJellystalkTileEntity animatable) {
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
    public ResourceLocation getTextureResource (OrangeThinJellystalkTileEntity animatable) {
        // All four cases and the default return orangethinjellystalk.png, so the texture never
        // changes with blockstateNew; only geometry and animation do.
        int blockstate = animatable.blockstateNew;
        switch (blockstate) {
            case 0:
            default:
                return new ResourceLocation("slugterra", "textures/block/orangethinjellystalk.png");

            case 1:
                return new ResourceLocation("slugterra", "textures/block/orangethinjellystalk.png");

            case 2:
                return new ResourceLocation("slugterra", "textures/block/orangethinjellystalk.png");

            case 3:
                return new ResourceLocation("slugterra", "textures/block/orangethinjellystalk.png");
        }
    }
}
