/*
 * Renders the vinedrill capsule item through GeckoLib, with a texture chosen per stack. The entry
 * method m_108829_ stores the stack in a static field and keeps the display context before handing
 * off to the GeckoLib pipeline. getTextureLocation reads that static stack, so it sees the right
 * stack only while it runs inside that same render call. getRenderType builds its render type from
 * getTextureLocation. actuallyRender keeps the buffer, render type and item of the latest pass
 * before drawing.
 */
package pelsarix.legendsofslugterra.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.item.CapsuleVinedrillItem;
import pelsarix.legendsofslugterra.item.model.CapsuleVinedrillItemModel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CapsuleVinedrillItemRenderer extends GeoItemRenderer<CapsuleVinedrillItem> {
   private static final float SCALE_RECIPROCAL = 0.0625F;

   public CapsuleVinedrillItemRenderer() {
      super(new CapsuleVinedrillItemModel());
   }

   /**
    * Ignores the texture argument and calls getTextureLocation again, so the render type is built
    * on the variant texture chosen from the current stack.
    */
   public RenderType getRenderType(CapsuleVinedrillItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
      return RenderType.m_110473_(this.getTextureLocation(animatable));
   }

   protected boolean renderArms = false;
   protected MultiBufferSource currentBuffer;
   protected RenderType renderType;
   public ItemDisplayContext transformType;
   protected CapsuleVinedrillItem animatable;

   private final Set<String> hiddenBones = new HashSet<>();
   private final Set<String> suppressedBones = new HashSet<>();
   // Stack currently being rendered; its NBT selects the variant texture
   private static ItemStack currentStack = ItemStack.f_41583_;

   /**
    * The stack has to be stored before the super call, since the texture lookup made during it
    * reads currentStack. The field is static, so all instances of this renderer share it, and it
    * still holds the last drawn stack once the call returns.
    */
   public void m_108829_(
      ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int packedOverlayIn
   ) {
      currentStack = stack;
      this.transformType = transformType;
      super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
   }

   public void actuallyRender(
      PoseStack matrixStackIn,
      CapsuleVinedrillItem animatable,
      BakedGeoModel model,
      RenderType type,
      MultiBufferSource renderTypeBuffer,
      VertexConsumer vertexBuilder,
      boolean isRenderer,
      float partialTicks,
      int packedLightIn,
      int packedOverlayIn,
      float red,
      float green,
      float blue,
      float alpha
   ) {
      // Each call overwrites the buffer source, render type and item kept from the previous pass.
      this.currentBuffer = renderTypeBuffer;
      this.renderType = type;
      this.animatable = animatable;
      super.actuallyRender(
         matrixStackIn,
         animatable,
         model,
         type,
         renderTypeBuffer,
         vertexBuilder,
         isRenderer,
         partialTicks,
         packedLightIn,
         packedOverlayIn,
         red,
         green,
         blue,
         alpha
      );
      if (this.renderArms) {
         this.renderArms = false;
      }
   }

   /**
    * Returns the model's default texture unless the stack passes the m_41619_ and m_41782_ checks
    * and its entityData compound reports a variant key through m_128441_. In that case the variant
    * name, the variantTextureCapsule string and the default are handed to
    * VariantConfig.GetRegisteredTexture under the key "vinedrill".
    */
   public ResourceLocation getTextureLocation(CapsuleVinedrillItem instance) {
      ItemStack stack = currentStack;
      if (!stack.m_41619_() && stack.m_41782_()) {
         if (stack.m_41783_().m_128469_("entityData").m_128441_("variant")) {
            String variant = stack.m_41783_().m_128469_("entityData").m_128461_("variant");
            String texture = stack.m_41783_().m_128469_("entityData").m_128461_("variantTextureCapsule");
            return VariantConfig.GetRegisteredTexture("vinedrill", variant, texture, super.getTextureLocation(instance));
         } else {
            return super.getTextureLocation(instance);
         }
      } else {
         return super.getTextureLocation(instance);
      }
   }
}
