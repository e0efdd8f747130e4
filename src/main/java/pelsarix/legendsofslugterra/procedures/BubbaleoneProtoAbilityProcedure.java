package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.BubbaleoneBubbleEntity;
import pelsarix.legendsofslugterra.entity.BubbaleoneEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BubbaleoneProtoAbilityProcedure {

	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Check if the target entity is a tamed BubbaleoneEntity
		if (event.getTarget() instanceof BubbaleoneEntity bubbaleone && bubbaleone.isTame()) {
			// Check if the player is sneaking
			if (!event.getEntity().isShiftKeyDown()) {
				return;
			}

			// Only a held item other than a capsule, slug bowl, lead or name tag is put into a bubble
			ItemStack heldItem = event.getEntity().getMainHandItem();
			if (heldItem.isEmpty() || heldItem.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "empty_capsule")) ||
					heldItem.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "slug_bowl")) ||
					heldItem.getItem() == Items.LEAD || heldItem.getItem() == Items.NAME_TAG) {
				return;
			}

			// Spawn the Bubble entity and put the held item into it
			Level world = bubbaleone.level();
			if (world instanceof ServerLevel _level) {
				//spawn bubble
				BubbaleoneBubbleEntity bubble = new BubbaleoneBubbleEntity(SlugterraModEntities.BUBBALEONE_BUBBLE.get(), _level);
				bubble.moveTo(bubbaleone.getX(), bubbaleone.getY() + 1, bubbaleone.getZ(), 0, 0);
				_level.addFreshEntity(bubble);

				//spawn the held item, which can't be picked up, riding the bubble
				ItemEntity entityToSpawn = new ItemEntity(_level, bubbaleone.getX(), bubbaleone.getY() + 1, bubbaleone.getZ(), heldItem.copy());
				// The maximum pickup delay keeps the item from being collected while it rides the
				// bubble.
				entityToSpawn.setPickUpDelay(Integer.MAX_VALUE);
				_level.addFreshEntity(entityToSpawn);
				// Both entities are added to the level before mounting.
				entityToSpawn.startRiding(bubble);

				//clear item from hand
				event.getEntity().setItemInHand(event.getHand(), ItemStack.EMPTY);
				// Canceling stops the normal entity interaction from also running.
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public static void onBubbaleoneDamaged(LivingDamageEvent event) {
		LivingEntity entity = event.getEntity();
		Level world = entity.level();
		if (!(entity instanceof BubbaleoneEntity bubbaleone) || world.isClientSide()) {
			return;
		}

		// Check if the Bubbaleone's health is below 25%
		if (bubbaleone.getHealth() / bubbaleone.getMaxHealth() <= 0.25) {
			spawnBubbleAndRide(bubbaleone);
		}
	}

	private static void spawnBubbleAndRide(BubbaleoneEntity bubbaleone) {
		Level world = bubbaleone.level();
		if (world instanceof ServerLevel _level) {
			// Spawn the Bubble entity
			BubbaleoneBubbleEntity bubble = new BubbaleoneBubbleEntity(SlugterraModEntities.BUBBALEONE_BUBBLE.get(), _level);
			// The bubble keeps the Bubbaleone's yaw.
			bubble.moveTo(bubbaleone.getX(), bubbaleone.getY(), bubbaleone.getZ(), bubbaleone.getYRot(), 0);
			_level.addFreshEntity(bubble);

			// Mount the Bubbaleone onto the Bubble
			bubbaleone.startRiding(bubble);
			return;
		}
	}
}
