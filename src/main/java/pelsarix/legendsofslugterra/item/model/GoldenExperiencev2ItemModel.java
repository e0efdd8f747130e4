/*
 * Supplies GeckoLib with fixed slugterra asset paths for GoldenExperiencev2Item, ignoring the
 * argument each time. The animation and geometry files share the skypierceras base name, while the
 * texture is shiro_blaster.png, so renaming any one of them has to keep these paths in step.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.GoldenExperiencev2Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoldenExperiencev2ItemModel extends GeoModel<GoldenExperiencev2Item> {

    @Override
    public ResourceLocation getAnimationResource(GoldenExperiencev2Item animatable) {
        return new ResourceLocation("slugterra", "animations/skypierceras.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GoldenExperiencev2Item animatable) {
        return new ResourceLocation("slugterra", "geo/skypierceras.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GoldenExperiencev2Item animatable) {
        return new ResourceLocation("slugterra", "textures/item/shiro_blaster.png");
    }
}
