package pelsarix.legendsofslugterra.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.TexturableArrow;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Draws a flying velocimorph with its flying-form model, turned along its flight, in the
 * velocimorph texture of its variant (as the Geo velocimorph models pick theirs).
 */
public abstract class FlyingVelocimorphRenderer<T extends AbstractArrow & TexturableArrow> extends EntityRenderer<T> {
    private final EntityModel<T> model;
    private final String slug;

    protected FlyingVelocimorphRenderer(EntityRendererProvider.Context renderManager, EntityModel<T> model, String slug) {
        super(renderManager);
        this.model = model;
        this.slug = slug;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_())));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
        // Model space points y down: the model is turned upright and set on the entity's feet, as
        // mob models are.
        poseStack.m_85841_(-1, -1, 1);
        poseStack.m_85837_(0, -1.501, 0);
        this.model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110473_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return VariantConfig.GetRegisteredTexture(slug, entity.getVariant(), entity.getVariantTextureVelo(),
                new ResourceLocation(entity.getTexture()));
    }
}
