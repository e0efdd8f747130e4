/*
 * Gives GeckoLib fixed resources for the cyan thin jellystalk display item. It always uses the
 * bottom-segment animation and geometry, which are the files the block model picks when
 * blockstateNew is anything other than 1, 2 or 3, plus the same cyan texture.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.CyanThinJellystalkDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CyanThinJellystalkDisplayModel extends GeoModel<CyanThinJellystalkDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(CyanThinJellystalkDisplayItem animatable) {
       
return new ResourceLocation("slugterra", "animations/jelly_stalk_bottom.animation.json");
     

    }

    @Override
    public ResourceLocation getModelResource(CyanThinJellystalkDisplayItem animatable) {
     
          return new ResourceLocation("slugterra", "geo/jelly_stalk_bottom.geo.json");
      

    }

    @Override
    public ResourceLocation getTextureResource(CyanThinJellystalkDisplayItem entity) {
    
              return new ResourceLocation("slugterra", "textures/block/cyanthinjellystalk.png");
  
}

}
