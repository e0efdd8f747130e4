/*
 * Points GeckoLib at the animation, geometry and texture used to render the Frightgeist capsule
 * item, each found under assets/slugterra.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.CapsuleFrightgeistItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All capsule models share the capsule animation and geometry. Only the texture path differs,
 * here the Frightgeist capsule.
 */
public class CapsuleFrightgeistItemModel extends GeoModel<CapsuleFrightgeistItem> {

    @Override
    public ResourceLocation getAnimationResource(CapsuleFrightgeistItem animatable) {
        // This animation file is shared with the other capsule models, so edits here reach all
        // capsules, not just Frightgeist.
        return new ResourceLocation("slugterra", "animations/capsule.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CapsuleFrightgeistItem animatable) {
        return new ResourceLocation("slugterra", "geo/capsule.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CapsuleFrightgeistItem animatable) {
        // This is the only resource that differs from sibling models, and it must suit the shared
        // geometry's UV layout.
        return new ResourceLocation("slugterra", "textures/item/capsulefrightgeist.png");
    }
}
