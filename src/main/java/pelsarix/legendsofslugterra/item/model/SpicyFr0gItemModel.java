/*
 * Supplies GeckoLib with fixed slugterra asset paths for SpicyFr0gItem, ignoring the argument each
 * time. The animation, geometry and texture all use the spicyfr0g base name.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.SpicyFr0gItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpicyFr0gItemModel extends GeoModel<SpicyFr0gItem> {

    @Override
    public ResourceLocation getAnimationResource(SpicyFr0gItem animatable) {
        return new ResourceLocation("slugterra", "animations/spicyfr0g.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SpicyFr0gItem animatable) {
        return new ResourceLocation("slugterra", "geo/spicyfr0g.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SpicyFr0gItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/spicyfr0g.png");
    }
}
