/*
 * Provides GeckoLib with animation, geometry and texture locations for a RammstoneEntity. The
 * first two are fixed rammstone files. The texture comes from a VariantConfig lookup keyed by slug
 * type rammstone, the entity's variant and its proto texture, plus a fallback built from
 * getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.RammstoneEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RammstoneModel extends GeoModel<RammstoneEntity> {
    @Override
    public ResourceLocation getAnimationResource(RammstoneEntity animatable) {
        return new ResourceLocation("slugterra", "animations/rammstone.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RammstoneEntity animatable) {
        return new ResourceLocation("slugterra", "geo/rammstone.geo.json");
    }

    /**
     * The lookup result is returned directly. The fallback is slugterra:textures/entities/
     * followed by getTexture() and .png, so t gives slugterra:textures/entities/t.png.
     */
    @Override
    public ResourceLocation getTextureResource(RammstoneEntity animatable) {
        final String slugType = "rammstone";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
