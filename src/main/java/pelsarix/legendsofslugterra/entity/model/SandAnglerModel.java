/*
 * Supplies GeckoLib with resources for a SandAnglerEntity. Animation and geometry are fixed
 * sandangler files. The texture is resolved through VariantConfig using the variant and proto
 * texture. The lookup key is sand_angler, with an underscore, while the file paths have none.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.SandAnglerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SandAnglerModel extends GeoModel<SandAnglerEntity> {
    @Override
    public ResourceLocation getAnimationResource(SandAnglerEntity animatable) {
        return new ResourceLocation("slugterra", "animations/sandangler.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SandAnglerEntity animatable) {
        return new ResourceLocation("slugterra", "geo/sandangler.geo.json");
    }

    /**
     * The fallback handed to the lookup is slugterra:textures/entities/<getTexture()>.png, built
     * on every call. The lookup's result is returned unchanged.
     */
    @Override
    public ResourceLocation getTextureResource(SandAnglerEntity animatable) {
        final String slugType = "sand_angler";
        String variant = animatable.getVariant();
        String texture = animatable.getVariantTextureProto();
        //Check for presence of alternates registered via API
        ResourceLocation modTexture = VariantConfig.GetRegisteredTexture(slugType, variant, texture, new ResourceLocation("slugterra", "textures/entities/"+animatable.getTexture()+".png"));
        return modTexture;
    }
}
