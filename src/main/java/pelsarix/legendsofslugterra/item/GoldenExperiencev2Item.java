/*
 * Defines a GeckoLib-animated blaster item. Using it runs the base use logic, then
 * ShootSlugProcedure with the resulting stack and the player's coordinates. On the client it
 * renders through a lazily built GeoItemRenderer using GoldenExperiencev2ItemModel.
 * PlayBlasterAnimationCallProcedureProcedure supplies its single animation controller, and its
 * animation state is held in the cache field.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.item.model.GoldenExperiencev2ItemModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import java.util.function.Consumer;

import pelsarix.legendsofslugterra.procedures.PlayBlasterAnimationCallProcedureProcedure;
import pelsarix.legendsofslugterra.procedures.ShootSlugProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Blaster: the slug loaded under "entityData" is fired by using it.
 */
public class GoldenExperiencev2Item extends Item implements GeoItem {
	/**
	 * A field initialiser, so the cache is set before the constructor registers this instance with
	 * GeckoLib.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public GoldenExperiencev2Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
		// Registered as a synced singleton animatable, so GeckoLib can sync animations for this
		// one shared item object.
		SingletonGeoAnimatable.registerSyncedAnimatable(this);
	}

	/**
	 * Super runs first and its holder is returned untouched, so ShootSlugProcedure acts as a side
	 * effect only.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The holder carries the stack in this hand; ShootSlugProcedure fires it only if it is the
		// main-hand stack.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// The coordinates come from the player entity, so the procedure works from the user's
		// position.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ShootSlugProcedure.execute(world, x, y, z, entity, itemstack);
		return ar;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The anonymous extension holds its renderer in a field, so the renderer survives between
		// render calls.
		consumer.accept(new IClientItemExtensions() {
			private GeoItemRenderer<GoldenExperiencev2Item> renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The null check gives one renderer per extension, created on the first request
				// rather than at item construction.
				if (this.renderer == null)
					this.renderer = new GeoItemRenderer<>(new GoldenExperiencev2ItemModel());
				return this.renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// Registers one controller built by the procedure class, with this item passed as the
		// animatable it drives.
		controllers.add(PlayBlasterAnimationCallProcedureProcedure.controller(this));
	}

	/**
	 * Hands GeckoLib the per-instance cache created at field initialisation.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
