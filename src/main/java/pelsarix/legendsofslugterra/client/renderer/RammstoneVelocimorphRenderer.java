/*
 * Renders the Rammstone velocimorph through GeckoLib at double height and width. The texture
 * depends on its combat level and variant. m_5478_ chooses a texture name, then resolves it
 * through VariantConfig with a slugterra fallback path. Both getRenderType and getTextureLocation
 * route through that method, so the same texture choice feeds the render type.
 */
package pelsarix.legendsofslugterra.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.entity.RammstoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.model.RammstoneVelocimorphModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RammstoneVelocimorphRenderer extends GeoEntityRenderer<RammstoneVelocimorphEntity> {
    public RammstoneVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RammstoneVelocimorphModel());
        // The velocimorph renderer sets this same field to 0.5f, whereas this one uses 0.
        this.f_114477_ = 0.0f;
    }

    @Override
    public RenderType getRenderType(RammstoneVelocimorphEntity animatable,
                                    ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, RammstoneVelocimorphEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // scaleHeight and scaleWidth are set on every preRender before super runs, so the base
        // pre-render always sees 2.
        float scale = 2;
        scaleHeight = scale;
        scaleWidth = scale;
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ResourceLocation m_5478_(RammstoneVelocimorphEntity entity) {
        // The variant name is used as the lookup key passed to VariantConfig together with the
        // "rammstone" group.
        int combatLevel = entity.getDataCombatLevel();
        String variantName = entity.getVariant();

        // Worked example: combat level 9 selects getVariantTextureVelo(), while level 10 or higher
        // selects getVariantRammstoneBigTexture().
        String texture = (combatLevel < 10) ? entity.getVariantTextureVelo() : entity.getVariantRammstoneBigTexture();

        // The last argument is the fallback location,
        // slugterra:textures/entities/<getTexture()>.png, built from the entity's getTexture()
        // value.
        return VariantConfig.GetRegisteredTexture(
                "rammstone",
                variantName,
                texture,
                new ResourceLocation("slugterra", "textures/entities/" + entity.getTexture() + ".png")
        );
    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // The cast assumes that the animatable is a RammstoneVelocimorphEntity.
        return m_5478_((RammstoneVelocimorphEntity) animatable);
    }
}
