/*
 * Resolves GeckoLib animation, geometry and texture locations for a PieperEntity. The first two
 * are fixed pieper files. The texture is looked up through VariantConfig using slug type pieper,
 * the entity's variant and proto texture, with a default path built from getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.PieperEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PieperModel extends GeoModel<PieperEntity> {
    @Override
    public ResourceLocation getAnimationResource(PieperEntity animatable) {
        return new ResourceLocation("slugterra", "animations/pieper.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PieperEntity animatable) {
        return new ResourceLocation("slugterra", "geo/pieper.geo.json");
    }

    /**
     * The lookup result is returned directly. The default path it receives is
     * slugterra:textures/entities/ plus getTexture() plus .png, so t gives
     * slugterra:textures/entities/t.png.
     */
    @Override
    public ResourceLocation getTextureResource(PieperEntity animatable) {
        final String slugType = "pieper";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
