/*
 * Supplies GeckoLib with fixed slugterra asset paths for SoulAmuletFireItem, ignoring the argument
 * each time. It uses the soul_amulet animation and geometry shared with the other soul amulet
 * models, and only the texture, soul_amulet_fire.png, sets it apart.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.SoulAmuletFireItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulAmuletFireItemModel extends GeoModel<SoulAmuletFireItem> {

    @Override
    public ResourceLocation getAnimationResource(SoulAmuletFireItem animatable) {
        return new ResourceLocation("slugterra", "animations/soul_amulet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SoulAmuletFireItem animatable) {
        return new ResourceLocation("slugterra", "geo/soul_amulet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SoulAmuletFireItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/soul_amulet_fire.png");
    }
}
