/*
 * Renders the Negashade capsule item with GeckoLib and picks its texture from strings stored under
 * "entityData" on the stack being drawn. m_108829_ saves the stack in the static currentStack
 * before the parent renders, and getRenderType asks getTextureLocation, which reads that saved
 * stack, so each stack's variant reaches the draw.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleNegashadeItem;
import pelsarix.legendsofslugterra.item.model.CapsuleNegashadeItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleNegashadeItemRenderer extends GeoItemRenderer<CapsuleNegashadeItem> {
	/**
	 * The texture argument is ignored and the location is recomputed from currentStack, so the
	 * result is only right for the stack if m_108829_ has just stored it.
	 */
	@Override
	public RenderType getRenderType(CapsuleNegashadeItem animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
	
	private static final float SCALE_RECIPROCAL = 1 / 16f;
	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	
	protected CapsuleNegashadeItem animatable;
	
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack,
			MultiBufferSource bufferIn, int combinedLightIn, int packedOverlay) {
		// This must come before the parent call, because the parent's rendering reaches
		// getTextureLocation, which reads currentStack rather than the stack argument.
		currentStack = stack;
		this.transformType = transformType;
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlay);
	}
	
	private final Set<String> hiddenBones = new HashSet<String>();
	private final Set<String> suppressedBones = new HashSet<String>();
	/**
	 * Static, so every instance of this renderer class shares one value. It starts as
	 * ItemStack.f_41583_ and keeps the last stack drawn until the next m_108829_ call.
	 */
	private static ItemStack currentStack = ItemStack.f_41583_;
	
	public CapsuleNegashadeItemRenderer() {
		super(new CapsuleNegashadeItemModel());
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, CapsuleNegashadeItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// These are stored before delegating so that code running inside the parent's render can
		// read this pass's buffer, render type and animatable.
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		this.animatable = animatable;

		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		if (this.renderArms) {
			this.renderArms = false;
		}
	}
	
	@Override
	public ResourceLocation getTextureLocation(CapsuleNegashadeItem instance) {
    	ItemStack stack = currentStack;
    	
        // The variant path runs only when m_41619_() is false, m_41782_() is true and "entityData"
        // has a "variant" key. Otherwise the parent's default texture is returned.
        if (!(stack).m_41619_() && stack.m_41782_() 
        	&& stack.m_41783_().m_128469_("entityData").m_128441_("variant")) {
        	
        	String variant = stack.m_41783_().m_128469_("entityData").m_128461_("variant");
        	String texture = stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");
        	// For example, a stack holding "variant" and "variantTextureCapsule" sends
        	// "negashade", both strings and the parent's default location to
        	// VariantConfig.GetRegisteredTexture, and its result is returned unchanged.
        	return VariantConfig.GetRegisteredTexture("negashade", variant, texture, super.getTextureLocation(instance));
        } else
        	return super.getTextureLocation(instance);
	}
}
