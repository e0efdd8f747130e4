/*
 * Moves capsule stacks from the server player's inventory into the free slots of the bandolier
 * held at index 2 of the inventory's f_35975_ list. It first records which bandolier slots pass
 * m_41619_. It then walks the player inventory in slot order, filling the recorded slots in
 * ascending order. Finally it writes the edited list back to the bandolier stack through
 * setInventory.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.IBandolier;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BandolierMassStoreOnKeyPressedProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;

		if (entity instanceof ServerPlayer serverPlayer) {
			Player player = serverPlayer;
			ItemStack bandolier = player.m_150109_().f_35975_.get(2);
			if (bandolier.m_41720_() instanceof IBandolier bandolierItem) {
				NonNullList<ItemStack> bandolierInventory = bandolierItem.getInventory(bandolier);
				Inventory playerInventory = player.m_150109_();
				List<Integer> emptySlotsList = new ArrayList<Integer>();
				// Only indices below getSlotsCount() are examined, so the recorded target indices
				// come out in ascending order.
				for (int i = 0; i < bandolierItem.getSlotsCount(); i++) {
					if (bandolierInventory.get(i).m_41619_()) emptySlotsList.add(i);
				}

				int currentIndex = 0;
				// The loop stops once every recorded slot has been given a stack. With no free
				// slots the bound is -1 and no inventory slot is visited. For free slots 1, 4 and
				// 5, the first three matching stacks go to 1, 4 and 5 in that order.
				for (int i = 0; i < playerInventory.m_6643_() && currentIndex <= emptySlotsList.size() - 1; i++) {
					ItemStack inventoryStack = playerInventory.m_8020_(i);
					// Items tagged slugterra:capsule qualify, except EMPTY_CAPSULE.
					if (inventoryStack.m_204117_(ItemTags.create(new ResourceLocation("slugterra:capsule"))) && !inventoryStack.m_150930_(SlugterraModItems.EMPTY_CAPSULE.get())) {
						bandolierInventory.set(emptySlotsList.get(currentIndex), inventoryStack);
						playerInventory.m_36057_(inventoryStack);
						currentIndex++;
					}
				}
				((IBandolier)bandolier.m_41720_()).setInventory(bandolier, bandolierInventory);
			}
		}
	}
}
