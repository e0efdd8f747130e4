/*
 * Picks GeckoLib animation and geometry for a green jellystalk block entity from its blockstateNew
 * field, using the thick_jelly_stalk files rather than the thinner jelly_stalk set used by the
 * cyan thin jellystalk model. Each of the three methods reads the field on its own call. The
 * texture does not change with the value.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.GreenJellystalkTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreenJellystalkBlockModel extends GeoModel<GreenJellystalkTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GreenJellystalkTileEntity animatable) {
       
// Values 1, 2 and 3 select the middle, top and unsuffixed thick_jelly_stalk files. Any other
// value, such as 0 or 5, falls through to thick_jelly_stalk_bottom.animation.json.
int blockstate = animatable.blockstateNew; 

if (blockstate == 1) {
    return new ResourceLocation("slugterra", "animations/thick_jelly_stalk_middle.animation.json");
}
 if (blockstate == 2) {
    return new ResourceLocation("slugterra", "animations/thick_jelly_stalk_top.animation.json");
} 
if (blockstate == 3) {
    return new ResourceLocation("slugterra", "animations/thick_jelly_stalk.animation.json");
}
    return new ResourceLocation("slugterra", "animations/thick_jelly_stalk_bottom.animation.json");
 

    }

    @Override
    public ResourceLocation getModelResource(GreenJellystalkTileEntity animatable) {
      // Uses the same value-to-segment mapping as the animation lookup; keep both in step so that
      // each geometry is paired with the animation file of the same suffix.
      int blockstate = animatable.blockstateNew;

        if (blockstate == 1) {
          return new ResourceLocation("slugterra", "geo/thick_jelly_stalk_middle.geo.json");
      }
       if (blockstate == 2) {
          return new ResourceLocation("slugterra", "geo/thick_jelly_stalk_top.geo.json");
      } 
      if (blockstate == 3) {
          return new ResourceLocation("slugterra", "geo/thick_jelly_stalk.geo.json");
      }
          return new ResourceLocation("slugterra", "geo/thick_jelly_stalk_bottom.geo.json");
     
     
    }

    @Override
    public ResourceLocation getTextureResource(GreenJellystalkTileEntity animatable) {
        // Every branch returns greenjellystalk.png, so blockstateNew does not affect the texture.
        int blockstate = animatable.blockstateNew;

if (blockstate == 1) {
              return new ResourceLocation("slugterra", "textures/block/greenjellystalk.png");
          }
           if (blockstate == 2) {
              return new ResourceLocation("slugterra", "textures/block/greenjellystalk.png");
          } 
          if (blockstate == 3) {
              return new ResourceLocation("slugterra", "textures/block/greenjellystalk.png");
          }
              return new ResourceLocation("slugterra", "textures/block/greenjellystalk.png");

    }
}
