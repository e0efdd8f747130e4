/*
 * Provides GeckoLib with resources for a TazerlingEntity. Animation and geometry are constant
 * tazerling files. The texture is selected by passing slug type tazerling, the entity's variant
 * and its proto texture to VariantConfig, with a default location derived from getTexture().
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.TazerlingEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TazerlingModel extends GeoModel<TazerlingEntity> {
    @Override
    public ResourceLocation getAnimationResource(TazerlingEntity animatable) {
        return new ResourceLocation("slugterra", "animations/tazerling.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TazerlingEntity animatable) {
        return new ResourceLocation("slugterra", "geo/tazerling.geo.json");
    }

    /**
     * GetRegisteredTexture's result is returned unchanged. The default it receives maps a
     * getTexture() value t to slugterra:textures/entities/t.png and is built on every call.
     */
    @Override
    public ResourceLocation getTextureResource(TazerlingEntity animatable) {
        final String slugType = "tazerling";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
