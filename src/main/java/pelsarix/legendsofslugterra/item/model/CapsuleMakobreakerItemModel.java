/*
 * Tells GeckoLib which animation, geometry and texture to use when rendering the Makobreaker
 * capsule item, all under assets/slugterra.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleMakobreakerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Makobreaker capsule.
 */
public class CapsuleMakobreakerItemModel extends GeoModel<CapsuleMakobreakerItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleMakobreakerItem animatable) {
        // This shared capsule animation file is used by each sibling model, so a change here
        // affects every capsule.
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleMakobreakerItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleMakobreakerItem animatable) {
        // Only this texture sets the Makobreaker capsule apart, and it must follow the shared
        // geometry's UV layout.
        return new ResourceLocation("slugterra", "textures/item/capsulemakobreaker.png");
    }
}
