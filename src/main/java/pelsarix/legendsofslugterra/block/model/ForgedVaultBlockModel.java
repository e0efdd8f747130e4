/*
 * Supplies GeckoLib with fixed animation, geometry and texture paths for the forged vault block
 * entity, ignoring the entity passed in.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.ForgedVaultTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ForgedVaultBlockModel extends GeoModel<ForgedVaultTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(ForgedVaultTileEntity animatable) {
        // A ResourceLocation built from "slugterra" and this path refers to
        // assets/slugterra/animations/forged_vault.animation.json in the mod's resources.
        return new ResourceLocation("slugterra", "animations/forged_vault.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ForgedVaultTileEntity animatable) {
       return new ResourceLocation("slugterra", "geo/forged_vault.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ForgedVaultTileEntity animatable) {
        return new ResourceLocation("slugterra", "textures/block/forged_vault.png");
    }
}
