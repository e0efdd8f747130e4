// Stand-in for Minecraft's EntityRenderer: draws an entity (the base draws nothing; no name tags).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /** shadowRadius */
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation(entity) */
    public abstract ResourceLocation m_5478_(T entity);

    /** render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight) */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }

    /** Limb swing amount from the horizontal motion (capped at 1), as the walk animation takes it. */
    protected static float walkSpeed(Entity entity) {
        double dx = entity.m_20184_().f_82479_, dz = entity.m_20184_().f_82481_;
        return (float) Math.min(1.0, Math.sqrt(dx * dx + dz * dz) * 4);
    }
}
