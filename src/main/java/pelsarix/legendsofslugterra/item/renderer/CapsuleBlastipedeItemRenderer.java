/*
 * Draws the blastipede capsule item with GeckoLib and CapsuleBlastipedeItemModel, with the texture
 * chosen from variant data kept on the item stack. m_108829_ saves the stack into a static field
 * before the parent render begins, and getTextureLocation reads that field back. getRenderType
 * builds its render type from the same lookup, carrying the variant texture into the draw.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleBlastipedeItem;
import pelsarix.legendsofslugterra.item.model.CapsuleBlastipedeItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleBlastipedeItemRenderer extends GeoItemRenderer<CapsuleBlastipedeItem> {
    private static final float SCALE_RECIPROCAL = 0.0625F;

    public CapsuleBlastipedeItemRenderer() {
        super(new CapsuleBlastipedeItemModel());
    }

    /**
     * The texture argument plays no part. m_110473_ is given this class's own lookup, so the
     * result tracks the stack saved by the last m_108829_ call.
     */
    @Override
    public RenderType getRenderType(CapsuleBlastipedeItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    public ItemDisplayContext transformType;
    protected CapsuleBlastipedeItem animatable;
    private final Set<String> hiddenBones = new HashSet();
    private final Set<String> suppressedBones = new HashSet();

    // Stack being rendered; getTextureLocation reads its variant data
    private static ItemStack currentStack = ItemStack.f_41583_;

    /**
     * Setting currentStack must come before the parent call, because texture lookup during that
     * render reads it. The field is static and shared across instances of this class, so the
     * newest call replaces the old value.
     */
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int packedOverlayIn) {
        currentStack = stack;
        this.transformType = transformType;

        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
    }

    /**
     * Fills fields with this pass's buffer, render type and item, then lets the parent draw; those
     * fields still hold the values once it returns.
     */
    public void actuallyRender(PoseStack matrixStackIn, CapsuleBlastipedeItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;

        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

        if (this.renderArms) {
            this.renderArms = false;
        }

    }

    public ResourceLocation getTextureLocation(CapsuleBlastipedeItem instance) {
        ItemStack stack = currentStack;
        // The variant path requires m_41619_ false, m_41782_ true and a variant key inside
        // entityData; a stack failing any check gets the parent's texture.
        if (!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128469_("entityData").m_128441_("variant")) {
            String variant = stack.m_41783_().m_128469_("entityData").m_128461_("variant");
            String texture = stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");
            // For a stack whose entityData has variant "green", this passes "blastipede", "green",
            // the variantTextureCapsule string and the parent's texture as the last argument.
            return VariantConfig.GetRegisteredTexture("blastipede", variant, texture, super.getTextureLocation(instance));
        } else {
            return super.getTextureLocation(instance);
        }
    }

}
