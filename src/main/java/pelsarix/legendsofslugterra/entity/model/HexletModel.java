/*
 * Maps the hexlet entity to fixed animation and geometry files under slugterra and chooses its
 * texture per instance from variant data.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.HexletEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HexletModel extends GeoModel<HexletEntity> {
    @Override
    public ResourceLocation getAnimationResource(HexletEntity entity) {
        return new ResourceLocation("slugterra", "animations/hexlet.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HexletEntity entity) {
        return new ResourceLocation("slugterra", "geo/hexlet.geo.json");
    }

    /**
     * On each call the key "hexlet", the variant name and the prototype texture string go to
     * VariantConfig.GetRegisteredTexture, with slugterra:textures/entities/<getTexture()>.png as
     * the last argument.
     */
    @Override
    public ResourceLocation getTextureResource(HexletEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("hexlet", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
