/*
 * Defines a GeckoLib item whose sole behaviour is rendering: the client builds a GeoItemRenderer
 * from SoulAmuletWaterItemModel on first need, and no animation controllers are registered. Use,
 * dropping and ticking are not handled here.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.item.model.SoulAmuletWaterItemModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import java.util.function.Consumer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Soul amulet (water); dropped into a light water source, LightWaterBlock raises it.
 */
public class SoulAmuletWaterItem extends Item implements GeoItem {
	/**
	 * Built with the item and returned as is by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public SoulAmuletWaterItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoItemRenderer<SoulAmuletWaterItem> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Created on the first call and reused; each extension instance stores its own
				// renderer.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(new SoulAmuletWaterItemModel());
				return this.renderer;
			}
		});
	}

	/**
	 * Empty on purpose of the code as written, so no controller animates this item.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
