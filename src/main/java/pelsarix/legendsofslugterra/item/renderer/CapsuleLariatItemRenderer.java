package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleLariatItem;
import pelsarix.legendsofslugterra.item.model.CapsuleLariatItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Renders the Lariat capsule item and swaps in a variant texture chosen from the stack's
 * "entityData" tag.
 */
public class CapsuleLariatItemRenderer extends GeoItemRenderer<CapsuleLariatItem> {

    private static final float SCALE_RECIPROCAL = 0.0625F;

    public CapsuleLariatItemRenderer() {
        super(new CapsuleLariatItemModel());
    }

    /**
     * Tells the {@link MultiBufferSource} what {@link RenderType} to use in the
     * return type. <br>
     * The texture is taken from {@link #getTextureLocation}, so the capsule's
     * variant texture is used.
     * 
     * @param animatable    The item being rendered
     * @param texture       The default/existing texture of the item being rendered
     * @param bufferSource  The buffer provider that the item will be rendered with
     * @param partialTick   The percentage of progress from the previous to current
     *                      frame this render is occuring
     * @return The RenderType to render with
     */
    @Override
    public RenderType getRenderType(CapsuleLariatItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The passed texture is ignored. The render type is rebuilt from getTextureLocation so the
        // variant texture reaches the buffer.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    protected boolean renderArms = false;

    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    public ItemDisplayContext transformType;
    protected CapsuleLariatItem animatable;

    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    /**
     * Static, so every instance of this renderer shares the one stack most recently passed to
     * m_108829_.
     */
    private static ItemStack currentStack = ItemStack.f_41583_;

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int packedOverlayIn) {
        // Must be set before the super call, because getTextureLocation reads this field during
        // that render instead of its own argument.
        currentStack = stack;
        this.transformType = transformType;

        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
    }

    @Override
    public void actuallyRender(PoseStack matrixStackIn, CapsuleLariatItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer,
            VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Stored before super renders, so the current pass's buffer, render type and item are held
        // in fields while it runs.
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green,
                blue, alpha);

        // The flag is cleared after each pass, so setting it affects one render only.
        if (this.renderArms)
            this.renderArms = false;
    }

    @Override
    public ResourceLocation getTextureLocation(CapsuleLariatItem instance) {
        ItemStack instancee = currentStack;
        // Stacks that fail these checks on the "entityData" tag and its "variant" entry keep the
        // model's default texture.
        if (!instancee.m_41619_() && instancee.m_41782_() && instancee.m_41783_().m_128469_("entityData").m_128441_("variant")) {
            String entityName = "lariat";
            String variant = instancee.m_41783_().m_128469_("entityData").m_128461_("variant");
            String textureKey = instancee.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");
            // The model's default texture is the fallback if the lookup finds no registered
            // texture.
            return VariantConfig.GetRegisteredTexture(entityName, variant, textureKey, super.getTextureLocation(instance));
        }
        return super.getTextureLocation(instance);
    }

}
