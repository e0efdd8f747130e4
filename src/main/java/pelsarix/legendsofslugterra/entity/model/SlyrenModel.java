/*
 * Resolves GeckoLib resources for a SlyrenEntity. Animation and geometry are fixed slyren files.
 * The texture changes with the entity's singing state before it is passed, under slug type slyren,
 * to VariantConfig along with a getTexture()-based fallback.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.SlyrenEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SlyrenModel extends GeoModel<SlyrenEntity> {
    @Override
    public ResourceLocation getAnimationResource(SlyrenEntity animatable) {
        return new ResourceLocation("slugterra", "animations/slyren.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SlyrenEntity animatable) {
        return new ResourceLocation("slugterra", "geo/slyren.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SlyrenEntity animatable) {
        final String slugType = "slyren";
        // The singing flag is read on each texture request. While singing,
        // getVariantSlyrenSingingTexture() is used, otherwise the proto texture. Geometry and
        // animation stay the same, and the fallback does not depend on the flag.
        boolean isSinging = animatable.getDataSinging();
        String variant = animatable.getVariant();
        String texture = isSinging ? animatable.getVariantSlyrenSingingTexture() : animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture,  new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
