/*
 * Renders the Bubbaleone velocimorph through GeckoLib, scaled by the entity's current scale and
 * lowered when it rides another entity. The render override picks a vertical offset from the
 * vehicle, applies the scale and the offset inside its own pose, then defers to the GeckoLib
 * render. Name tags are suppressed by an empty override.
 */
package pelsarix.legendsofslugterra.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import pelsarix.legendsofslugterra.entity.BubbaleoneVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.model.BubbaleoneVelocimorphModel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BubbaleoneVelocimorphRenderer extends GeoEntityRenderer<BubbaleoneVelocimorphEntity> {
    /**
     * Keys are registry id strings, in the form built from EntityType.m_20613_ in the render
     * method. Values are fixed Y offsets that take priority over the generic vehicle rules.
     */
    private static final Map<String, Float> SPECIAL_OFFSET_ADJUSTMENTS = new HashMap<>() {{
        put("minecraft:ghast", -1.2f);
        put("slugterra:turtleton", -1.85f);
        put("minecraft:iron_golem", -1.4f);
        put("slugterra:slug_hound", -1.5f);
        put("slugterra:ice_ogre", -1.4f);
        put("slugterra:cavern_crawler", -1f);
    }};

    public BubbaleoneVelocimorphRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BubbaleoneVelocimorphModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public RenderType getRenderType(BubbaleoneVelocimorphEntity animatable,
            ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.m_5478_(animatable));
    }

    // Name tags are not rendered for this entity
    protected void renderNameTag(PoseStack poseStack, BubbaleoneVelocimorphEntity entity, Component component, MultiBufferSource bufferSource, int packedLight, float partialTick) {
    }

    @Override
    public void m_7392_(BubbaleoneVelocimorphEntity entity, float entityYaw,
            float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight) {
        // The scale is read from the entity on every frame.
        float scale = entity.getCurrentScale();
        
        float verticalOffset = 0f;
        
        // Offsets are chosen in this order: a listed vehicle id, then any Player (-1.0), then any
        // other LivingEntity by height. Other vehicles, or an entity not riding anything, keep 0.
        if (entity.m_20159_()) {
            Entity vehicle = entity.m_20202_();
            if (vehicle != null) {
                String vehicleType = EntityType.m_20613_(vehicle.m_6095_()).toString();
                
                if (SPECIAL_OFFSET_ADJUSTMENTS.containsKey(vehicleType)) {
                    verticalOffset = SPECIAL_OFFSET_ADJUSTMENTS.get(vehicleType);
                } 
                else if (vehicle instanceof Player) {
                    verticalOffset = -1.0f;
                } 
                else if (vehicle instanceof LivingEntity livingVehicle) {
                    // Worked example: a vehicle of height 2.0 gives -1.25 - 0.5 = -1.75, which
                    // lies inside the clamp. A height of 6.0 gives -2.75, which is clamped to
                    // -2.5.
                    float vehicleHeight = livingVehicle.m_20206_();
                    verticalOffset = -1.25f - (vehicleHeight * 0.25f);
                    
                    // The result is kept within [-2.5, -0.75]. With non-negative heights the value
                    // is never above -1.25, so only the lower bound can take effect.
                    verticalOffset = Math.max(-2.5f, Math.min(-0.75f, verticalOffset));
                }
            }
        }
        
        poseStack.m_85836_();
        
        // The scale is applied before the offset, so the shift is scaled too. At scale 0.5, a -1.0
        // offset moves the model by -0.5 in the parent space.
        poseStack.m_85841_(scale, scale, scale);
        
        poseStack.m_252880_(0, verticalOffset, 0);
        
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
        
        poseStack.m_85849_();
    }
}
