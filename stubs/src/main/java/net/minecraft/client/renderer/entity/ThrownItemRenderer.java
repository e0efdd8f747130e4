// Stand-in for Minecraft's ThrownItemRenderer: shows an entity as its item (recorded in DRAWN, not drawn).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    /** One shown item: the entity, its item, and the scale it is shown at. */
    public record Drawn(Entity entity, ItemStack stack, float scale) {
    }

    /** Every item these renderers showed, in order; whoever reads it clears it. */
    public static final List<Drawn> DRAWN = new ArrayList<>();
    private final float scale;

    /** fullBright only changes the light it would be drawn with. */
    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        super(context);
        this.scale = scale;
    }

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        this(context, 1.0f, false);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        DRAWN.add(new Drawn(entity, entity.m_7846_(), scale));
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /** Items are drawn from the block atlas. */
    @Override
    public ResourceLocation m_5478_(T entity) {
        return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    }
}
