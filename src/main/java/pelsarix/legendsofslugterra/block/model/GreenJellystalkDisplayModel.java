/*
 * Gives GeckoLib fixed resources for the green jellystalk display item. It always uses the
 * bottom-segment thick stalk animation and geometry, which are the files the block model falls
 * back to when blockstateNew is not 1, 2 or 3, plus the green texture.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.GreenJellystalkDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreenJellystalkDisplayModel extends GeoModel<GreenJellystalkDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(GreenJellystalkDisplayItem animatable) {
       
return new ResourceLocation("slugterra", "animations/thick_jelly_stalk_bottom.animation.json");
     

    }

    @Override
    public ResourceLocation getModelResource(GreenJellystalkDisplayItem animatable) {
     
          return new ResourceLocation("slugterra", "geo/thick_jelly_stalk_bottom.geo.json");
      

    }

    @Override
    public ResourceLocation getTextureResource(GreenJellystalkDisplayItem entity) {
    
              return new ResourceLocation("slugterra", "textures/block/greenjellystalk.png");
  
}

}
