/*
 * Supplies GeckoLib with the forged vault display item's resources, which are the same three files
 * the block model returns, so the item and the block look alike.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.display.ForgedVaultDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ForgedVaultDisplayModel extends GeoModel<ForgedVaultDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(ForgedVaultDisplayItem animatable) {
        return new ResourceLocation("slugterra", "animations/forged_vault.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ForgedVaultDisplayItem animatable) {
       return new ResourceLocation("slugterra", "geo/forged_vault.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ForgedVaultDisplayItem entity) {
        // The texture path must match the block model's exactly, or the item and the placed block
        // will show different skins.
        return new ResourceLocation("slugterra", "textures/block/forged_vault.png");
    }
}
