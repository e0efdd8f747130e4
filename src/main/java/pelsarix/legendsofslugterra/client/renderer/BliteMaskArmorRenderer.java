/*
 * Renders the blite mask armor item through GeckoLib using a BliteMaskModel. The constructor
 * replaces all eight body-part bone fields with standalone GeoBones named after the armor parts.
 * prepForRender passes the current item stack to BliteMaskModel's static setter after the base
 * preparation, so the model can read that stack while the same render runs. The render type comes
 * from the item's own texture lookup.
 */
package pelsarix.legendsofslugterra.client.renderer;

import pelsarix.legendsofslugterra.item.BliteMaskItem;
import pelsarix.legendsofslugterra.item.model.BliteMaskModel;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class BliteMaskArmorRenderer extends GeoArmorRenderer<BliteMaskItem> {
    public BliteMaskArmorRenderer() {
        super(new BliteMaskModel());

        // Every bone is built with a null parent and the given name, and the other constructor
        // arguments are false or 0 for all eight.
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
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        // The setter runs after super.prepForRender. Because BliteMaskModel holds the stack
        // statically, it always reflects the mask that was prepared most recently.
        BliteMaskModel.setCurrentStack(stack);
    }
    @Override
    public RenderType getRenderType(BliteMaskItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is ignored; the render type is built from
        // getTextureLocation(animatable) instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
