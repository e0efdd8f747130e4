/*
 * Gives GeckoLib fixed guardian gargoyle animation and geometry files and a texture named by the
 * entity, then on each animation pass turns the head bone to match where the entity is looking.
 */
package pelsarix.legendsofslugterra.entity.model;

import pelsarix.legendsofslugterra.entity.GuardianGargoyleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GuardianGargoyleModel extends GeoModel<GuardianGargoyleEntity> {
    @Override
    public ResourceLocation getAnimationResource(GuardianGargoyleEntity entity) {
        return new ResourceLocation("slugterra", "animations/guardian_gargoyle.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GuardianGargoyleEntity entity) {
        return new ResourceLocation("slugterra", "geo/guardian_gargoyle.geo.json");
    }

    /**
     * No variant lookup here: the texture is always
     * slugterra:textures/entities/<getTexture()>.png.
     */
    @Override
    public ResourceLocation getTextureResource(GuardianGargoyleEntity entity) {
        return new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png");
    }

    /**
     * GeckoLib hook for per-entity bone changes; if the geometry has no bone named "Cranium" the
     * head keeps whatever the keyframe animation gave it.
     */
    @Override
    public void setCustomAnimations(GuardianGargoyleEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("Cranium");
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Entity model data gives pitch and yaw in degrees while bone rotations take radians,
            // so each is multiplied by π/180: a pitch of 90 becomes about 1.571 and a net yaw of
            // −45 about −0.785.
            head.setRotX(entityData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(entityData.netHeadYaw() * ((float)Math.PI / 180F));
        }
    }
}
