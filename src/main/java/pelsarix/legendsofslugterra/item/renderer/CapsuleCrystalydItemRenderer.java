/*
 * Draws the Crystalyd capsule item with GeckoLib and picks its texture from NBT on the stack being
 * drawn. m_108829_ stores the stack in a static field before delegating. The texture lookups made
 * during the render read that field. A stack whose "entityData" compound holds "variant" gets its
 * texture from VariantConfig under "crystalyd"; any other stack gets the model's default texture.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleCrystalydItem;
import pelsarix.legendsofslugterra.item.model.CapsuleCrystalydItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleCrystalydItemRenderer extends GeoItemRenderer<CapsuleCrystalydItem> {

	private static final float SCALE_RECIPROCAL = 0.0625f;

	public CapsuleCrystalydItemRenderer() {
		super(new CapsuleCrystalydItemModel());
	}

	/**
	 * The texture argument is not used; getTextureLocation is asked again, so the render type
	 * follows the variant stored on currentStack.
	 */
	@Override
	public RenderType getRenderType(CapsuleCrystalydItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}


	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected CapsuleCrystalydItem animatable;

	private final Set<String> hiddenBones = new HashSet();
	private final Set<String> suppressedBones = new HashSet();


	/**
	 * Shared by every instance of this renderer and replaced on each m_108829_ call, so it always
	 * holds the last stack passed in; ItemStack.f_41583_ is the value before the first call.
	 */
	private static ItemStack currentStack = ItemStack.f_41583_;

	/**
	 * currentStack must be set before super runs, because the texture lookups made inside the
	 * delegated render read it.
	 */
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int packedOverlay) {
		CapsuleCrystalydItemRenderer.currentStack = stack;
		this.transformType = transformType;
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlay);
	}

	/**
	 * The buffer source, render type and animatable are kept in fields before delegating, so they
	 * describe the render in progress.
	 */
	@Override
	public void actuallyRender(PoseStack matrixStackIn, CapsuleCrystalydItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

		this.currentBuffer=renderTypeBuffer;
		this.renderType=type;
		this.animatable=animatable;
		
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		// Nothing shown sets renderArms to true; any true value set elsewhere is cleared once this
		// render finishes.
		if (this.renderArms) {
			this.renderArms = false;
		}
	}
    
	@Override
	public ResourceLocation getTextureLocation(CapsuleCrystalydItem instance) {
        ItemStack stack = CapsuleCrystalydItemRenderer.currentStack;
        // All three checks must pass; for example, a stack with NBT whose "entityData" has no
        // "variant" goes to the default texture below.
        if(!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128469_("entityData").m_128441_("variant"))
        {
            String variant = stack.m_41783_().m_128469_("entityData").m_128461_("variant");
            String texture = stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");
        	// The default texture from super is passed as the last argument alongside the
        	// "crystalyd" key and the two NBT strings.
        	return VariantConfig.GetRegisteredTexture("crystalyd", variant, texture, super.getTextureLocation(instance));
        }
		return super.getTextureLocation(instance);
	}
}
