// Stand-in for GeckoLib's GeoEntityRenderer: renders an animated entity through its GeoModel (recorded, not drawn).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Renders an entity via defaultRender, then the base renderer; unlike GeckoLib, it applies no body
 * rotation and a fixed overlay of 0.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public T getAnimatable() {
        return animatable;
    }

    /** The texture to draw with; goes through m_5478_, so overriding either name counts. */
    public ResourceLocation getTextureLocation(T animatable) {
        return m_5478_(animatable);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return model.getTextureResource(entity);
    }

    @Override
    public long getInstanceId(T animatable) {
        return animatable.m_19879_();
    }

    /** Walking is a limb swing amount outside ±0.15; head angles are relative to the body. */
    @Override
    public AnimationState<T> createAnimationState(T entity, float partialTick) {
        float limbSwingAmount = walkSpeed(entity);
        // limbSwing is fixed at 0, and only amounts of 0.15 or more count as moving; GeckoLib also
        // counts -0.15 or less.
        AnimationState<T> state = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, limbSwingAmount >= 0.15f);
        LivingEntity living = entity instanceof LivingEntity l ? l : null;
        // Current angles, without GeckoLib's partial-tick interpolation.
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(entity.m_20159_(), living != null && living.m_6162_(),
                living == null ? 0 : living.f_20885_ - living.f_20883_, entity.m_146909_()));
        return state;
    }

    /** Scales the pose by scaleWidth and scaleHeight. */
    @Override
    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        animatable = entity;
        defaultRender(poseStack, entity, getTextureLocation(entity), bufferSource, partialTick, packedLight, 0);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
