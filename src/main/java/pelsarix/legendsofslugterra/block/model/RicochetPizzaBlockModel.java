/*
 * Supplies GeckoLib with the ricochet pizza's three resource paths, all under the slugterra
 * namespace. Each method ignores its argument and builds a new ResourceLocation on every call.
 */
package pelsarix.legendsofslugterra.block.model;

import pelsarix.legendsofslugterra.block.entity.RicochetPizzaTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Fixed files named after the block id, with no state switch.
 */
public class RicochetPizzaBlockModel extends GeoModel<RicochetPizzaTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(RicochetPizzaTileEntity animatable) {
		// The same animation file serves every instance, so any difference between blocks must
		// come from the animation controller.
		return new ResourceLocation("slugterra", "animations/ricochet_pizza.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RicochetPizzaTileEntity animatable) {
		return new ResourceLocation("slugterra", "geo/ricochet_pizza.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RicochetPizzaTileEntity animatable) {
		// The renderer's getRenderType reads this path through getTextureLocation.
		return new ResourceLocation("slugterra", "textures/block/ricochet_pizza.png");
	}
}
