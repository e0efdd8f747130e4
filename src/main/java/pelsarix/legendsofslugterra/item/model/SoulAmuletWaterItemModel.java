/*
 * Supplies GeckoLib with fixed slugterra asset paths for SoulAmuletWaterItem, ignoring the
 * argument each time. It uses the soul_amulet animation and geometry shared with the other soul
 * amulet models, and only the texture, soul_amulet_water.png, sets it apart.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.SoulAmuletWaterItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulAmuletWaterItemModel extends GeoModel<SoulAmuletWaterItem> {

    @Override
    public ResourceLocation getAnimationResource(SoulAmuletWaterItem animatable) {
        return new ResourceLocation("slugterra", "animations/soul_amulet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SoulAmuletWaterItem animatable) {
        return new ResourceLocation("slugterra", "geo/soul_amulet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SoulAmuletWaterItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/soul_amulet_water.png");
    }
}
