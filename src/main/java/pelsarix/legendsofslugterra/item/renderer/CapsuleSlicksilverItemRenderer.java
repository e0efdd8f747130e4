/*
 * Draws the slicksilver capsule item with GeckoLib and chooses its texture from variant data
 * stored on the item stack. m_108829_ stores the stack in a static field before delegating.
 * getTextureLocation then reads that field to request a texture from VariantConfig, and
 * getRenderType derives its render type from the same result.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleSlicksilverItem;
import pelsarix.legendsofslugterra.item.model.CapsuleSlicksilverItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleSlicksilverItemRenderer extends GeoItemRenderer<CapsuleSlicksilverItem> {
    private static final float SCALE_RECIPROCAL = 1.0F / 16.0F;

    public CapsuleSlicksilverItemRenderer() {
        super(new CapsuleSlicksilverItemModel());
    }
    /**
     * Does not use the texture parameter. It calls getTextureLocation again and passes the result
     * to m_110473_, so the render type matches the variant texture.
     */
    public RenderType getRenderType(CapsuleSlicksilverItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    public ItemDisplayContext transformType;
    protected CapsuleSlicksilverItem animatable;
    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();
    /**
     * Static and therefore shared across all instances of this class. It begins as f_41583_ and is
     * replaced on each m_108829_ call.
     */
    private static ItemStack currentStack = ItemStack.f_41583_;

    // Remembers the stack being rendered so the texture lookup can read its variant
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Has to be set before super.m_108829_ runs, or a texture lookup inside it would see the
        // stack from the previous call.
        currentStack = stack;

        this.transformType = transformType;

        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    /**
     * Stores the buffer source, render type and animatable of this pass on fields, then hands
     * rendering to the superclass.
     */
    public void actuallyRender(PoseStack matrixStackIn, CapsuleSlicksilverItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

        if (this.renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public ResourceLocation getTextureLocation(CapsuleSlicksilverItem instance) {
        ItemStack stack = currentStack;

        // Any stack that fails the m_41619_ or m_41782_ test, or has no variant key in its
        // entityData compound, skips this block and gets the superclass texture.
        if (!stack.m_41619_() && stack.m_41782_()
                && stack.m_41783_().m_128469_("entityData").m_128441_("variant")) {

            String variant = stack.m_41783_().m_128469_("entityData").m_128461_("variant");
            String tex = stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");

            return VariantConfig.GetRegisteredTexture("slicksilver", variant, tex,
                    super.getTextureLocation(instance));
        }

        return super.getTextureLocation(instance);
    }
}
