/*
 * Picks GeckoLib animation and geometry files for a cyan thin jellystalk block entity from its
 * blockstateNew field, so one entity type can render as any of four stalk segment shapes. Each of
 * the three methods reads the field on its own call. The texture is the same for every value.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.CyanThinJellystalkTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CyanThinJellystalkBlockModel extends GeoModel<CyanThinJellystalkTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(CyanThinJellystalkTileEntity animatable) {
       
// Values 1, 2 and 3 select the middle, top and unsuffixed jelly_stalk files. Any other value,
// including 0 or a negative number, falls through to the bottom files; for example, 7 yields
// jelly_stalk_bottom.animation.json.
int blockstate = animatable.blockstateNew; 

if (blockstate == 1) {
    return new ResourceLocation("slugterra", "animations/jelly_stalk_middle.animation.json");
}
 if (blockstate == 2) {
    return new ResourceLocation("slugterra", "animations/jelly_stalk_top.animation.json");
} 
if (blockstate == 3) {
    return new ResourceLocation("slugterra", "animations/jelly_stalk.animation.json");
}
    return new ResourceLocation("slugterra", "animations/jelly_stalk_bottom.animation.json");
 

    }

    @Override
    public ResourceLocation getModelResource(CyanThinJellystalkTileEntity animatable) {
      // Uses the same value-to-segment mapping as the animation lookup. Keep the two mappings in
      // step so that each geometry gets the animation file with the matching suffix.
      int blockstate = animatable.blockstateNew;

        if (blockstate == 1) {
          return new ResourceLocation("slugterra", "geo/jelly_stalk_middle.geo.json");
      }
       if (blockstate == 2) {
          return new ResourceLocation("slugterra", "geo/jelly_stalk_top.geo.json");
      } 
      if (blockstate == 3) {
          return new ResourceLocation("slugterra", "geo/jelly_stalk.geo.json");
      }
          return new ResourceLocation("slugterra", "geo/jelly_stalk_bottom.geo.json");
     
     
    }

    @Override
    public ResourceLocation getTextureResource(CyanThinJellystalkTileEntity animatable) {
        // All four branches return cyanthinjellystalk.png, so blockstateNew has no effect on the
        // texture.
        int blockstate = animatable.blockstateNew;

if (blockstate == 1) {
              return new ResourceLocation("slugterra", "textures/block/cyanthinjellystalk.png");
          }
           if (blockstate == 2) {
              return new ResourceLocation("slugterra", "textures/block/cyanthinjellystalk.png");
          } 
          if (blockstate == 3) {
              return new ResourceLocation("slugterra", "textures/block/cyanthinjellystalk.png");
          }
              return new ResourceLocation("slugterra", "textures/block/cyanthinjellystalk.png");

    }
}
