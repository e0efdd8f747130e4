/*
 * Draws the hoverbug capsule item with GeckoLib's GeoItemRenderer, taking its texture from data
 * carried on the item stack. The item render entry point keeps the stack in a static field before
 * handing off to the parent, and getRenderType and getTextureLocation use that field rather than
 * their arguments. A "variant" inside the stack's "entityData" compound makes VariantConfig pick
 * the texture under the key "hoverbug". Otherwise the parent model's texture stays.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleHoverbugItem;
import pelsarix.legendsofslugterra.item.model.CapsuleHoverbugItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleHoverbugItemRenderer  extends GeoItemRenderer<CapsuleHoverbugItem> {
	private static final float SCALE_RECIPROCAL = 1.0f/16;

	
	public CapsuleHoverbugItemRenderer() {
		super(new CapsuleHoverbugItemModel());
	}
	
	@Override
	public RenderType getRenderType(CapsuleHoverbugItem animatable,ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Skips the texture argument and asks getTextureLocation again, so the variant texture of
		// the current stack decides the render type.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
	

    // Render state
    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    
    public ItemDisplayContext transformType;
    protected CapsuleHoverbugItem animatable;
    
    private final Set<String> hiddenBones = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    // Stack currently being rendered, read by getTextureLocation
    private static ItemStack currentStack = ItemStack.f_41583_;
    
    @Override
    public void m_108829_(
            ItemStack stack,
            ItemDisplayContext transformType,
            PoseStack matrixStack,
            MultiBufferSource bufferIn,
            int combinedLightIn,
            int packedOverlayIn
    ) {
        // Assigned ahead of the parent call so that texture lookups made inside it see this stack.
        // The field is static, so it is shared across all instances of this class and retains the
        // last stack drawn.
        currentStack = stack;
        this.transformType = transformType;
        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
    }

    @Override
	public void actuallyRender(PoseStack matrixStackIn, CapsuleHoverbugItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer,
			VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red,
			float green, float blue, float alpha) {
		
		// Captured before delegating so they match the current draw. They remain set after it
		// returns.
		currentBuffer = renderTypeBuffer;
		renderType = type;
		this.animatable = animatable;
		
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		
		if(renderArms)renderArms = false;
	}
    
    @Override
	public ResourceLocation getTextureLocation(CapsuleHoverbugItem instance) {
    		// Comes from the static field, not instance. Before anything is rendered it equals
    		// ItemStack.f_41583_.
    		final ItemStack stack = currentStack;

	    // Use the variant texture stored in the stack's entity data, if any
	    if (!stack.m_41619_() && stack.m_41782_()) {
	      final CompoundTag tag = stack.m_41783_();

	      // Example: entityData with variant "blue" results in GetRegisteredTexture("hoverbug",
	      // "blue", the stack's variantTextureCapsule string, parent texture). With no "variant"
	      // entry, the parent texture below is returned.
	      if (tag.m_128469_("entityData").m_128441_("variant")) {
	        final String variant = tag.m_128469_("entityData").m_128461_("variant");
	        final String texture = tag.m_128469_("entityData").m_128461_("variantTextureCapsule");
	        return VariantConfig.GetRegisteredTexture("hoverbug", variant, texture, super.getTextureLocation(instance));
	      }
	    }
	    return super.getTextureLocation(instance);
	}
}
