/*
 * Supplies GeckoLib with fixed slugterra asset paths for SoulAmuletEnergyItem, ignoring the
 * argument each time. It uses the soul_amulet animation and geometry shared with the other soul
 * amulet models, and only the texture, soul_amulet_energy.png, sets it apart.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.SoulAmuletEnergyItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulAmuletEnergyItemModel extends GeoModel<SoulAmuletEnergyItem> {

    @Override
    public ResourceLocation getAnimationResource(SoulAmuletEnergyItem animatable) {
        return new ResourceLocation("slugterra", "animations/soul_amulet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SoulAmuletEnergyItem animatable) {
        return new ResourceLocation("slugterra", "geo/soul_amulet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SoulAmuletEnergyItem animatable) {
        return new ResourceLocation("slugterra", "textures/item/soul_amulet_energy.png");
    }
}
