/*
 * Defines a GeckoLib-animatable capsule item. Each instance creates its own animation cache, and
 * the client gets a CapsuleGrenukeItemRenderer built on first request. m_6225_, given a
 * UseOnContext, runs the superclass logic, then SpawnTamedSlugProcedure, and always reports
 * SUCCESS.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.item.renderer.CapsuleGrenukeItemRenderer;
import pelsarix.legendsofslugterra.procedures.SpawnTamedSlugProcedure;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Capsule holding a Grenuke under "entityData"; its lore is the tooltip. Used on a block, it releases
 * the slug at the clicked point.
 */
public class CapsuleGrenukeItem extends Item implements GeoItem {
	/**
	 * Made once per item object; getAnimatableInstanceCache returns this same cache on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public CapsuleGrenukeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private CapsuleGrenukeItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Created on first request and kept in the extension's field, so later calls reuse
				// that one renderer.
				if (this.renderer == null)
					this.renderer = new CapsuleGrenukeItemRenderer();
				return this.renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Its return value is dropped; the fixed SUCCESS below is returned whatever it reports.
		super.m_6225_(context);
		// Passes the three context values through unchanged and unchecked.
		SpawnTamedSlugProcedure.execute(context.m_43723_(), context.m_43722_(), context.m_43720_());
		return InteractionResult.SUCCESS;
	}
}
