/*
 * Supplies the makobreaker's fixed animation and geometry resources and chooses each entity's
 * texture through the variant registry.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.MakobreakerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MakobreakerModel extends GeoModel<MakobreakerEntity> {
    @Override
    public ResourceLocation getAnimationResource(MakobreakerEntity entity) {
        return new ResourceLocation("slugterra", "animations/makobreaker.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MakobreakerEntity entity) {
        return new ResourceLocation("slugterra", "geo/makobreaker.geo.json");
    }

    /**
     * Uses the prototype texture string; the key "makobreaker" is also used by the velocimorph
     * model, and slugterra:textures/entities/<getTexture()>.png goes to
     * VariantConfig.GetRegisteredTexture as the last argument.
     */
    @Override
    public ResourceLocation getTextureResource(MakobreakerEntity entity) {
        String variantName = entity.getVariant();
        String texture = entity.getVariantTextureProto();
        return VariantConfig.GetRegisteredTexture("makobreaker", variantName, texture, new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png"));
    }
}
