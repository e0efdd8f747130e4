/*
 * Supplies GeckoLib with the assets for BliteMaskItem, using fixed animation and geometry paths
 * and a texture chosen from a static stack. Because that field is shared by every caller,
 * setCurrentStack has to be called with the stack being drawn before getTextureResource; otherwise
 * the last stack set is used.
 */
package pelsarix.legendsofslugterra.item.model;

import pelsarix.legendsofslugterra.item.BliteMaskItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.model.GeoModel;

public class BliteMaskModel extends GeoModel<BliteMaskItem> {

    private static ItemStack currentStack;

    @Override
    public ResourceLocation getAnimationResource(BliteMaskItem object) {
        return new ResourceLocation("slugterra", "animations/blite_mask.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BliteMaskItem object) {
        return new ResourceLocation("slugterra", "geo/blite_mask.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BliteMaskItem object) {
        if (currentStack != null) {
            CompoundTag tag = currentStack.m_41784_();
            String color = tag.m_128461_("Color");
            // An empty Color gives blite_mask.png, while a Color of red gives red_blite_mask.png.
            String texturePrefix = color.isEmpty() ? "blite_mask" : color + "_blite_mask";

            return new ResourceLocation("slugterra", "textures/models/armor/" + texturePrefix + ".png");
        }

        // When no stack has been set yet, the plain blite_mask texture is used.
        return new ResourceLocation("slugterra", "textures/models/armor/blite_mask.png");
    }

    public static void setCurrentStack(ItemStack stack) {
        currentStack = stack;
    }
}
