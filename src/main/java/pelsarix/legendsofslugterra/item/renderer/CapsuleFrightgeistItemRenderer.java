/*
 * Renders the Frightgeist capsule item through GeckoLib's item renderer and picks a texture for
 * each stack. m_108829_ keeps the stack in a static field and the display context in an instance
 * field, then passes control to the base renderer. getRenderType makes its RenderType from
 * getTextureLocation, which reads the kept stack's "entityData" compound and asks VariantConfig
 * for a "frightgeist" texture. For the texture to match the stack, m_108829_ must run first.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleFrightgeistItem;
import pelsarix.legendsofslugterra.item.model.CapsuleFrightgeistItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleFrightgeistItemRenderer extends GeoItemRenderer<CapsuleFrightgeistItem> {
	
	private static final float SCALE_RECIPROCAL = 0.0625f;
	
    public CapsuleFrightgeistItemRenderer() {
        super(new CapsuleFrightgeistItemModel());
    }

    @Override
    public RenderType getRenderType(CapsuleFrightgeistItem animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // The texture passed in is dropped; getTextureLocation is invoked again so the variant of
        // the current stack governs the result.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    public ItemDisplayContext transformType;
    protected CapsuleFrightgeistItem animatable;
    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();
    /**
     * Since it is static, every instance of this class shares it; it keeps the last stack handed
     * to m_108829_ and starts at ItemStack.f_41583_.
     */
    private static ItemStack currentStack = ItemStack.f_41583_;
    
    @Override
    public void m_108829_(final ItemStack stack, final ItemDisplayContext transformType, final PoseStack matrixStack,
            final MultiBufferSource bufferIn, final int combinedLightIn, final int combinedOverlayIn) {
    	currentStack = stack; // remembered so getTextureLocation can read the stack's variant data
    	this.transformType = transformType;
        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
    }
    
    @Override
	public void actuallyRender(PoseStack matrixStackIn, CapsuleFrightgeistItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// These fields are overwritten each call with the buffer source, render type and item
		// being drawn.
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		this.animatable = animatable;
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		// renderArms is cleared after the base render, so setting it to true affects only one
		// pass.
		if (this.renderArms) {
			this.renderArms = false;
		}
	}

    @Override
	public ResourceLocation getTextureLocation(CapsuleFrightgeistItem instance) {
		final ItemStack stack = currentStack; // the item instance carries no stack data, so use the last rendered stack
		// Variant lookup happens only if the stack passes the m_41619_ and m_41782_ checks and
		// "entityData" has a "variant" key. The "variant" and "variantTextureCapsule" strings are
		// then sent to VariantConfig, with the base texture last.
		if (!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128469_("entityData").m_128441_("variant"))
	        return VariantConfig.GetRegisteredTexture("frightgeist", stack.m_41783_().m_128469_("entityData").m_128461_("variant"), stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule"), super.getTextureLocation(instance));
		// Otherwise the base renderer's texture is used.
		return super.getTextureLocation(instance);
	}
}
