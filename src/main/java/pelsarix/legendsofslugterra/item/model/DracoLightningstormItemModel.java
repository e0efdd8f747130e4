/*
 * Supplies GeckoLib with the assets for DracoLightningstormItem: each getter ignores its argument
 * and returns a fixed path in the slugterra namespace for the animation JSON, the geometry JSON
 * and the item texture, so every instance renders the same way.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.DracoLightningstormItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DracoLightningstormItemModel extends GeoModel<DracoLightningstormItem> {

    @Override
    public ResourceLocation getAnimationResource(DracoLightningstormItem animatable) {
        return new ResourceLocation("slugterra", "animations/dracolightningstorm.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DracoLightningstormItem animatable) {
        return new ResourceLocation("slugterra", "geo/dracolightningstorm.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DracoLightningstormItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/dracolightningstorm.png");
    }
}
