/*
 * Supplies GeckoLib with the assets for SmallBandolierItem: each getter ignores its argument and
 * returns a fixed slugterra path, with short_bandolier_armor files for the animation and geometry
 * and textures/item/short_bandolier_armor.png for the texture, so every instance looks the same.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.SmallBandolierItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SmallBandolierModel extends GeoModel<SmallBandolierItem> {

    @Override
    public ResourceLocation getAnimationResource(SmallBandolierItem object) {
        return new ResourceLocation("slugterra", "animations/short_bandolier_armor.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SmallBandolierItem object) {
        return new ResourceLocation("slugterra", "geo/short_bandolier_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SmallBandolierItem object) {
        return new ResourceLocation("slugterra", "textures/item/short_bandolier_armor.png");
    }

}
