/*
 * Maps a NeotoxEntity to its GeckoLib resources. The animation and geometry paths are constant.
 * The texture is resolved at render time by handing slug type neotox, the entity's variant and its
 * proto texture to VariantConfig, together with a default location built from the entity's texture
 * name.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NeotoxModel extends GeoModel<NeotoxEntity> {
    @Override
    public ResourceLocation getAnimationResource(NeotoxEntity animatable) {
        return new ResourceLocation("slugterra", "animations/neotox.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NeotoxEntity animatable) {
        return new ResourceLocation("slugterra", "geo/neotox.geo.json");
    }

    /**
     * The result of VariantConfig.GetRegisteredTexture is returned unchanged. The default argument
     * follows the pattern slugterra:textures/entities/<getTexture()>.png and is built on every
     * call.
     */
    @Override
    public ResourceLocation getTextureResource(NeotoxEntity animatable) {
        final String slugType = "neotox";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
