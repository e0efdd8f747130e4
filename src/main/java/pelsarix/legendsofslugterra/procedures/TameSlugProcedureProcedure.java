/*
 * Lets a player start feeding an untamed slug by right-clicking it with a filled food container.
 * The event handler passes one hand on to execute, which checks the slug tag, the SlugEntity type
 * and the tame and eating state, then looks up the held item in a table of full and empty
 * containers. On a match it consumes one item and returns the empty container unless f_35937_ is
 * set. It then starts a random eating timer, records the feeder's UUID and the food tag in the
 * slug's persistent data and cancels the event. Every other case returns without cancelling, so
 * the interaction keeps its normal handling.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.util.Random;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TameSlugProcedureProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event fires once per hand; only the hand equal to the player's getUsedItemHand goes
		// on, so one click is not handled twice.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		Player player = event.getEntity();
		Entity entity = event.getTarget();
	    execute(event, event.getLevel(), entity, player, event.getHand());
    }

    private static void execute(PlayerInteractEvent.EntityInteract event, LevelAccessor world, Entity entity, Player player, InteractionHand hand) {
   		if (entity  == null || player == null)
			return;
			
		if (hand == null) {
			return;
		}
    // 1. Capture the specific item the player is holding
    ItemStack heldStack = player.getItemInHand(hand);

    // 2. Existing Slug Checks
    boolean isSlug = entity.getType().is(TagKey.create(
        Registries.ENTITY_TYPE,
        new ResourceLocation("slugterra:slug")
    ));

    // Membership in the slugterra:slug entity type tag is checked first, and the SlugEntity type
    // is still required below.
    if (isSlug) {
        // 3. Capture the slug entity for the cancelable event logic below
        if (!(entity instanceof SlugEntity slug)) {
            return; // Exit if it's somehow a non-slug entity
        }

        // Already tamed slugs cannot be fed to tame
        if (slug.isTame()) {
            return;
        }

		// Prevent feeding while already eating
		if (slug.isEating()) {
    		return;
		}

        // 4. Check Held Item vs specific Slug Gourds or Slug Bowls
        // We use a helper record to keep the logic organized
        record ContainerInfo(ItemStack full, ItemStack empty, String tag, double craveMult) {}

        // Twenty-five entries: five food kinds in each of five container types. Every container of
        // one food kind shares the same feeding tag, so a glass and a pot of protein food store
        // the same tag. craveMult is 0.8 in every entry, and the stacks are rebuilt on each
        // interaction that reaches this point.
        ContainerInfo[] containers = {
			// gourds
            new ContainerInfo(new ItemStack(SlugterraModItems.PROTEIN_SLUG_GOURD.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GOURD.get()), "slugterra:protein_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.FRUITFUL_SLUG_GOURD.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GOURD.get()), "slugterra:fruitful_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.VEGGIE_SLUG_GOURD.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GOURD.get()), "slugterra:veggie_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.BAKED_SLUG_GOURD.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GOURD.get()), "slugterra:baked_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.SWEET_SLUG_GOURD.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GOURD.get()), "slugterra:sweet_bowl_eaters", 0.8),
			// bowls
            new ContainerInfo(new ItemStack(SlugterraModItems.PROTEIN_SLUG_BOWL.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_BOWL.get()), "slugterra:protein_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.FRUITFUL_SLUG_BOWL.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_BOWL.get()), "slugterra:fruitful_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.VEGGIE_SLUG_BOWL.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_BOWL.get()), "slugterra:veggie_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.BAKED_SLUG_BOWL.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_BOWL.get()), "slugterra:baked_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.SWEET_SLUG_BOWL.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_BOWL.get()), "slugterra:sweet_bowl_eaters", 0.8),
			// glasses
            new ContainerInfo(new ItemStack(SlugterraModItems.PROTEIN_SLUG_GLASS.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GLASS.get()), "slugterra:protein_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.FRUITFUL_SLUG_GLASS.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GLASS.get()), "slugterra:fruitful_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.VEGGIE_SLUG_GLASS.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GLASS.get()), "slugterra:veggie_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.BAKED_SLUG_GLASS.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GLASS.get()), "slugterra:baked_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.SWEET_SLUG_GLASS.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_GLASS.get()), "slugterra:sweet_bowl_eaters", 0.8),
			// kettles
            new ContainerInfo(new ItemStack(SlugterraModItems.PROTEIN_SLUG_KETTLE.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_KETTLE.get()), "slugterra:protein_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.FRUITFUL_SLUG_KETTLE.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_KETTLE.get()), "slugterra:fruitful_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.VEGGIE_SLUG_KETTLE.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_KETTLE.get()), "slugterra:veggie_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.BAKED_SLUG_KETTLE.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_KETTLE.get()), "slugterra:baked_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.SWEET_SLUG_KETTLE.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_KETTLE.get()), "slugterra:sweet_bowl_eaters", 0.8),
			// boil pots
            new ContainerInfo(new ItemStack(SlugterraModItems.PROTEIN_SLUG_POT.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_POT.get()), "slugterra:protein_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.FRUITFUL_SLUG_POT.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_POT.get()), "slugterra:fruitful_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.VEGGIE_SLUG_POT.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_POT.get()), "slugterra:veggie_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.BAKED_SLUG_POT.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_POT.get()), "slugterra:baked_bowl_eaters", 0.8),
            new ContainerInfo(new ItemStack(SlugterraModItems.SWEET_SLUG_POT.get()), new ItemStack(SlugterraModItems.EMPTY_SLUG_POT.get()), "slugterra:sweet_bowl_eaters", 0.8)
        };

        // The first entry whose full item matches wins, and the loop returns right after it, so at
        // most one container is fed per click.
        for (ContainerInfo info : containers) {
            // Only the item is compared, not the count or tag data of the held stack.
            if (heldStack.is(info.full().getItem())) {
                // Feed Logic: Consume and give back the empty container
                if (!player.getAbilities().f_35937_) {
                    // One item is taken and the empty container given only when f_35937_ is false;
                    // otherwise the held stack stays as it is.
                    heldStack.shrink(1);
                    // add returns false when the empty container cannot be fully placed in the
                    // inventory, and it is then dropped at the player.
                    if (!player.getInventory().add(info.empty())) {
                        player.drop(info.empty(), false);
                    }
                }
                // The swing, timer, sound and stored data below happen whether or not an item was
                // consumed. If the maximum eating time is set below the minimum, the clamp makes
                // them equal; e.g. min 5 and max 3 give exactly 100 ticks. The clamp also keeps
                // the bound passed to nextInt at 1 or more.
                player.swing(hand);

				// Config values are seconds, multiplied by 20 to get ticks. For example, min 5 and
				// max 8 give 100 to 160 ticks.
				Random rand = new Random();

				// Minimum Eating Time
				int minEatingTicks = (int)(SlugterraConfig.minEatingTime.get() * 20.0);
				// Maximum Eating Time
				int maxEatingTicks = (int)(SlugterraConfig.maxEatingTime.get() * 20.0);
				// Clamp to make sure max >= min
				maxEatingTicks = Math.max(maxEatingTicks, minEatingTicks);
				// Generate random duration between min and max inclusive
				int eatingDuration = minEatingTicks + rand.nextInt(maxEatingTicks - minEatingTicks + 1);

				// Get the ResourceLocation of the item inside the ItemStack
				ResourceLocation itemLoc = ForgeRegistries.ITEMS.getKey(info.full().getItem());
				
				// Send Variables To Slug Entity
				slug.setEatingTimer(eatingDuration);
				// The food id is the registry key string of the full container item.
				slug.setEatingFoodId(itemLoc.toString());
				// Feeding by this path always marks the food as not craved.
				slug.setEatingWasCraved(false);
				// Play eating sound
    			slug.playSound(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), 1.0F, 1.0F);
				
				// The container's feeding tag is only stored here; it is not checked against the
				// slug's type.
				CompoundTag data = slug.getPersistentData();
				data.putUUID("tempTamerUUID", player.getUUID());
				data.putString("tempFeedingTag", info.tag());

				// Cancel the event!
            	if (event.isCancelable()) {
                	// Cancelling stops the usual entity interaction for this click once feeding
                	// has started.
                	event.setCanceled(true);
            	}

                return;
            }
        } 
    }
  }
}
