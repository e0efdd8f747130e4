package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.IBandolier;
import pelsarix.legendsofslugterra.SlugItemMapper;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LoadNewSlugProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Precondition: entity must be a Player, or this cast throws.
		Player player = (Player) entity;
		if (player.m_9236_().f_46443_)
			return;

		ItemStack blaster = player.m_21205_();

		if (!blaster.m_204117_(ItemTags.create(new ResourceLocation("slugterra:blaster"))))
			return;
		// Both branches below set a 60-tick cooldown, so a load or unload is refused until it
		// expires.
		if (player.m_36335_().m_41519_(blaster.m_41720_()))
			return;

		// Case 1: Blaster already has a slug loaded
		if (blaster.m_41782_() && blaster.m_41783_().m_128441_("entityData")) {
			CompoundTag entityData = blaster.m_41783_().m_128469_("entityData");

			// Create capsule with the loaded entity's data
			ItemStack capsule = SlugStorage.CreateCapsuleFromData(entityData, player);

			// Clear the blaster's entity data
			blaster.m_41783_().m_128473_("entityData");

			// Set cooldown and play reload animation
			player.m_36335_().m_41524_(blaster.m_41720_(), 60);
			PlayReloadAnimationCallProcedureProcedure.execute(world, player);

			// Try to put capsule in bandolier first
			ItemStack bandolier = player.m_150109_().f_35975_.get(2);
			// The stack at index 2 of this list is treated as the bandolier.
			if (bandolier.m_41720_() instanceof IBandolier bandolierItem) {
				NonNullList<ItemStack> invB = bandolierItem.getInventory(bandolier);
				// The capsule goes into the first empty slot and is written back. If every slot is
				// full, it falls through to the inventory.
				for (int a = 0; a < bandolierItem.getSlotsCount(); a++) {
					if (invB.get(a).m_41619_()) {
						invB.set(a, capsule);
						bandolierItem.setInventory(bandolier, invB);
						return;
					}
				}
			}

			// If no bandolier slot is free, add to player inventory
			if (!player.m_150109_().m_36054_(capsule)) {
				// This branch is reached only when the inventory refuses the capsule.
				player.m_36176_(capsule, false);
			}
			return;
		}

		// Case 2: Blaster is empty - load from bandolier or inventory
		ItemStack planned = ItemStack.f_41583_;

		// Try to get capsule from bandolier
		ItemStack bandolier = player.m_150109_().f_35975_.get(2);
		if (bandolier.m_41720_() instanceof IBandolier bandolierItem) {
			NonNullList<ItemStack> invB = bandolierItem.getInventory(bandolier);
			int currentSelection = bandolier.m_41784_().m_128451_("currentSelection");

			// Search starting at the current selection, wrapping around to the start
			for (int a = currentSelection; a < currentSelection + bandolierItem.getSlotsCount(); a++) {
				int index = a;
				if (a > bandolierItem.getSlotsCount() - 1) {
					index = a - bandolierItem.getSlotsCount();
				}

				if (!invB.get(index).m_41619_()) {
					planned = invB.get(index);
					invB.set(index, ItemStack.f_41583_);
					bandolierItem.setInventory(bandolier, invB);
					break;
				}
			}
		}

		// If no capsule from bandolier, try player inventory
		if (planned.m_41619_()) {
			Inventory inv = player.m_150109_();
			for (int a = 0; a < inv.m_6643_(); a++) {
				ItemStack item = inv.m_8020_(a);
				// Any capsule-tagged item counts except the empty capsule.
				if (item.m_204117_(ItemTags.create(new ResourceLocation("slugterra:capsule")))
						&& !item.m_150930_(SlugterraModItems.EMPTY_CAPSULE.get())) {
					planned = item;
					inv.m_36057_(item);
					break;
				}
			}
		}

		if (planned.m_41619_())
			return;

		// Load the entity from the capsule into the blaster
		CompoundTag entityData = new CompoundTag();

		if (planned.m_41782_() && planned.m_41783_().m_128441_("entityData")) {
			// Capsule has saved entity data
			entityData = planned.m_41783_().m_128469_("entityData");
		} else {
			// Capsule without saved data - create default data from entity type
			EntityType<?> type = SlugItemMapper.GetEntityFromCapsule(planned.m_41720_());
			if (type == null)
				return;

			// With no stored data, a fresh entity of the mapped type supplies the defaults.
			Entity entity2 = type.m_20615_(player.m_9236_());
			CompoundTag tempData = new CompoundTag();
			entity2.m_20223_(tempData);
			// A new slug starts at combat and trust level 1 with zero xp.
			tempData.m_128405_("CombatLevel", 1);
			tempData.m_128350_("CombatXp", 0f);
			tempData.m_128405_("TrustLevel", 1);
			tempData.m_128350_("TrustXp", 0f);
			tempData.m_128359_("slugType", tempData.m_128461_("id"));
			entityData = tempData;
		}

		// Store entity data in blaster
		blaster.m_41784_().m_128365_("entityData", entityData);

		// Get slug name for message
		String name = SlugStorage.GetEntityName(entityData);

		// Set cooldown and play reload animation
		player.m_36335_().m_41524_(blaster.m_41720_(), 60);
		PlayReloadAnimationCallProcedureProcedure.execute(world, player);

		// Notify player
		player.m_5661_(Component.m_237113_("You have loaded \u00A7a" + name + "\u00A7f"), true);
	}
}
