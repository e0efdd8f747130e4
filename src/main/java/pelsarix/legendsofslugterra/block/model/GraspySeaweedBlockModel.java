/*
 * Returns fixed GeckoLib animation, geometry and texture paths for the graspy seaweed block
 * entity; the argument is never read.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.GraspySeaweedTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GraspySeaweedBlockModel extends GeoModel<GraspySeaweedTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GraspySeaweedTileEntity animatable) {
        return new ResourceLocation("slugterra", "animations/graspy_seaweed.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GraspySeaweedTileEntity animatable) {
       // The ResourceLocation namespace "slugterra" selects the mod's asset folder, so this path
       // resolves to assets/slugterra/geo/graspy_seaweed.geo.json.
       return new ResourceLocation("slugterra", "geo/graspy_seaweed.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GraspySeaweedTileEntity animatable) {
        return new ResourceLocation("slugterra", "textures/block/graspy_seaweed.png");
    }
}
