// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: the custom item renderer base (vanilla items draw nothing here).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
    /** renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay) */
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
    }
}
