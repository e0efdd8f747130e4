/*
 * Renders the Rammstone capsule item through GeckoLib and chooses its texture from strings kept
 * under "entityData" on the stack being drawn. m_108829_ records the stack in the static
 * currentStack before the parent renders. getRenderType builds the render type from
 * getTextureLocation, which reads the recorded stack, so each stack's variant reaches the draw.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleRammstoneItem;
import pelsarix.legendsofslugterra.item.model.CapsuleRammstoneItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleRammstoneItemRenderer extends GeoItemRenderer<CapsuleRammstoneItem> {
	/**
	 * The texture argument is not used and the location is recomputed from currentStack, so this
	 * depends on m_108829_ having just stored the stack.
	 */
	@Override
	public RenderType getRenderType(CapsuleRammstoneItem animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
	
	private static final float SCALE_RECIPROCAL = 1 / 16f;
	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	
	protected CapsuleRammstoneItem animatable;
	
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack,
			MultiBufferSource bufferIn, int combinedLightIn, int packedOverlay) {
		// This has to precede the parent call, since the parent's rendering calls
		// getTextureLocation, which reads currentStack rather than the stack argument.
		currentStack = stack;
		this.transformType = transformType;
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlay);
	}
	
	private final Set<String> hiddenBones = new HashSet<String>();
	private final Set<String> suppressedBones = new HashSet<String>();
	/**
	 * Static, so one value is shared across all instances of this class. It begins as
	 * ItemStack.f_41583_ and holds the last stack drawn until m_108829_ overwrites it.
	 */
	private static ItemStack currentStack = ItemStack.f_41583_;
	
	public CapsuleRammstoneItemRenderer() {
		super(new CapsuleRammstoneItemModel());
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, CapsuleRammstoneItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// These are saved before delegating so that code running inside the parent's render can
		// read this pass's buffer, render type and animatable from fields.
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		this.animatable = animatable;

		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		if (this.renderArms) {
			this.renderArms = false;
		}
	}
	
	@Override
	public ResourceLocation getTextureLocation(CapsuleRammstoneItem instance) {
    	ItemStack stack = currentStack;
    	
        // The variant branch runs only when m_41619_() is false, m_41782_() is true and
        // "entityData" contains a "variant" key. Otherwise the parent's texture is used.
        if (!(stack).m_41619_() && stack.m_41782_() 
        	&& stack.m_41783_().m_128469_("entityData").m_128441_("variant")) {
        	
        	String variant = stack.m_41783_().m_128469_("entityData").m_128461_("variant");
        	String texture = stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");
        	// For example, a stack with "variant" and "variantTextureCapsule" sends "rammstone",
        	// those two strings and the parent's default location to
        	// VariantConfig.GetRegisteredTexture, and its result is returned unchanged.
        	return VariantConfig.GetRegisteredTexture("rammstone", variant, texture, super.getTextureLocation(instance));
        } else
        	return super.getTextureLocation(instance);
	}
}
