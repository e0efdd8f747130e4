/*
 * Supplies GeckoLib with the assets for LargeBandolierItem: each getter ignores its argument and
 * returns a fixed slugterra path, with bandolier_armor files for the animation and geometry and
 * textures/item/bandolier_armor.png for the texture, so every instance looks the same.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.LargeBandolierItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LargeBandolierModel extends GeoModel<LargeBandolierItem> {
    @Override
    public ResourceLocation getAnimationResource(LargeBandolierItem object) {
        return new ResourceLocation("slugterra", "animations/bandolier_armor.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LargeBandolierItem object) {
        return new ResourceLocation("slugterra", "geo/bandolier_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LargeBandolierItem object) {
        return new ResourceLocation("slugterra", "textures/item/bandolier_armor.png");
    }
}
