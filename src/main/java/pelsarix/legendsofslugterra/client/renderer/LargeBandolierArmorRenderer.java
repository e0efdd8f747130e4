/*
 * Renders the large bandolier armor item through GeckoLib using a LargeBandolierModel. The eight
 * bone fields are replaced with standalone GeoBones named after each armor part, and the render
 * type is derived from the item's texture.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.item.LargeBandolierItem;
import pelsarix.legendsofslugterra.item.model.LargeBandolierModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class LargeBandolierArmorRenderer extends GeoArmorRenderer<LargeBandolierItem> {
    public LargeBandolierArmorRenderer() {
        super(new LargeBandolierModel());

        // All eight bones have a null parent and differ only in name, with the remaining arguments
        // false or 0.
        this.head = new GeoBone(null, "armorHead", false, 0, false, false);
        this.body = new GeoBone(null, "armorBody", false, 0, false, false);
        this.rightArm = new GeoBone(null, "armorRightArm", false, 0, false, false);
        this.leftArm = new GeoBone(null, "armorLeftArm", false, 0, false, false);
        this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0, false, false);
        this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0, false, false);
        this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0, false, false);
        this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0, false, false);
    }
    @Override
    public RenderType getRenderType(LargeBandolierItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument passed in is not used; getTextureLocation(animatable) decides the
        // texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
