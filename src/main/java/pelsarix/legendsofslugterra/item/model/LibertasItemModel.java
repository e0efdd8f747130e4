/*
 * Supplies GeckoLib with fixed slugterra asset paths for LibertasItem, ignoring the argument each
 * time. The animation and geometry are libertas files, and the texture is always the
 * libertas_dragon_blue variant.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.LibertasItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LibertasItemModel extends GeoModel<LibertasItem> {

    @Override
    public ResourceLocation getAnimationResource(LibertasItem animatable) {
        return new ResourceLocation("slugterra", "animations/libertas.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LibertasItem animatable) {
        return new ResourceLocation("slugterra", "geo/libertas.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LibertasItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/libertas_dragon_blue.png");
    }
}
