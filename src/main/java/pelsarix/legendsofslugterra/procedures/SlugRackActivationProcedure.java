/*
 * Toggles a slug rack between opened and closed when a player uses it. Opening spawns a slug from
 * each capsule in the rack's item handler that maps to an entity type, links the slug to the rack
 * by its packed position and clears that slot. It then adds one empty capsule per spawned slug to
 * slot 16. Closing is allowed only when slot 16 holds at least as many capsules as there are
 * linked slugs nearby; it turns each slug back into a capsule stored in the rack and removes the
 * slug. Both paths set the block's ANIMATION property and play a sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugItemMapper;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.block.SlugRackBlock;
import pelsarix.legendsofslugterra.block.entity.SlugRackTileEntity;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class SlugRackActivationProcedure {
	/**
	 * tile must be a SlugRackTileEntity or the cast throws; if it exposes no item handler, nothing
	 * happens, not even a change to the opened flag.
	 */
	public static void execute(Player player, BlockEntity tile) {
	    SlugRackTileEntity rack = (SlugRackTileEntity) tile;
	    // The state is read once before the handler callback, which then flips rack.opened itself.
	    boolean isOpened = rack.opened;
	    BlockPos pos = tile.m_58899_();
	    CompoundTag posTag = new CompoundTag();
	    posTag.m_128405_("x", pos.m_123341_());
	    posTag.m_128405_("y", pos.m_123342_());
	    posTag.m_128405_("z", pos.m_123343_());
	    tile.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(inventory -> {
	        if (isOpened) {
	            // Closing: recapture every slug linked to this rack, one capsule from slot 16 each
	            ItemStack archiveStack = inventory.getStackInSlot(16);
	            int range = 20;
	            // Linked slugs are searched in a cube reaching 20 blocks each way from the rack,
	            // so a slug that wandered farther is not recaptured.
	            AABB searchBox = new AABB(pos.m_7918_(-range, -range, -range), pos.m_7918_(range, range, range));
	            List<Entity> nearbyEntities = player.m_9236_().m_45933_(null, searchBox);
	            // A slug belongs to this rack when its linkedBlockPos long equals this position
	            // packed the same way as when it was spawned.
	            List<Entity> linked = nearbyEntities.stream().filter(e -> e.getPersistentData().m_128441_("linkedBlockPos") && e.getPersistentData().m_128454_("linkedBlockPos") == pos.m_121878_()).toList();
	            // With no linked slugs found the check passes at zero, so the rack closes without
	            // using any capsules.
	            if (archiveStack.m_41613_() >= linked.size()) {
	                rack.opened = false;
	                Level level = player.m_9236_();
	                if (level.m_8055_(pos).m_60734_() instanceof SlugRackBlock) {
	                    // ANIMATION is set to 3 when closing and to 1 when opening; flag 3 updates
	                    // neighbours and clients.
	                    level.m_7731_(pos, level.m_8055_(pos).m_61124_(SlugRackBlock.ANIMATION, 3), 3);
	                    SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slugrack_closing"));
	                    level.m_5594_(null, pos, sound, SoundSource.BLOCKS, 1f, 1f);
	                }

	                for (int i = 0; i < linked.size(); i++) {
	                    Entity e = linked.get(i);
	                    // Each slug is turned into a capsule for the player, and a copy is then
	                    // inserted slot by slot.
	                    ItemStack capsule = SlugStorage.CreateCapsuleFromSlug(e, player);
	                    ItemStack remaining = capsule.m_41777_();
	                    // The last slot is left out of this loop, and whatever fits nowhere is
	                    // dropped above the rack with a 10-tick pickup delay.
	                    for (int j = 0; j < inventory.getSlots() - 1; j++) {
	                        remaining = inventory.insertItem(j, remaining, false);
	                        if (remaining.m_41619_())
	                            break;
	                    }

	                    if (!remaining.m_41619_()) {
	                        ItemEntity item = new ItemEntity(player.m_9236_(), pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, remaining);
	                        item.m_32010_(10);
	                        player.m_9236_().m_7967_(item);
	                    }

	                    // One capsule from slot 16 is used up per slug, which the count check
	                    // above made available.
	                    archiveStack.m_41774_(1);
	                    e.m_146870_();
	                }

	                player.m_5661_(Component.m_237113_("Closing Rack"), true);
	            } else {
	                player.m_5661_(Component.m_237113_("Rack does not have enough capsules!"), true);
	            }
	        } else {
	            int craftedCount = 0;
	            player.m_5661_(Component.m_237113_("Opening Rack"), true);
	            rack.opened = true;
	            Level level = player.m_9236_();
	            if (level.m_8055_(pos).m_60734_() instanceof SlugRackBlock) {
	                level.m_7731_(pos, level.m_8055_(pos).m_61124_(SlugRackBlock.ANIMATION, 1), 3);
	                SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:slugrack_opening"));
	                level.m_5594_(null, pos, sound, SoundSource.BLOCKS, 1f, 1f);
	            }

	            // Every slot is scanned; stacks whose item maps to no entity type are left in
	            // place.
	            for (int i = 0; i < inventory.getSlots(); i++) {
	                ItemStack stack = inventory.getStackInSlot(i);
	                if (!stack.m_41619_()) {
	                    EntityType<?> type = SlugItemMapper.GetEntityFromCapsule(stack.m_41720_());
	                    if (type != null) {
	                        Entity spawned;
	                        // A capsule carrying entityData respawns the stored slug; otherwise a
	                        // fresh level-1 slug owned by this player is built with zero combat
	                        // and trust experience.
	                        if (stack.m_41782_() && stack.m_41783_().m_128441_("entityData")) {
	                            CompoundTag data = stack.m_41783_().m_128469_("entityData");
	                            spawned = SlugStorage.CreateProtoSlug(level, data, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5));
	                        } else {
	                            CompoundTag data = new CompoundTag();
	                            data.m_128359_("id", ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
	                            data.m_128362_("owner", player.m_20148_());
	                            data.m_128405_("CombatLevel", 1);
	                            data.m_128350_("CombatXp", 0f);
	                            data.m_128405_("TrustLevel", 1);
	                            data.m_128350_("TrustXp", 0f);
	                            CompoundTag forgeData = new CompoundTag();
	                            Item item = stack.m_41720_();
	                            try {
	                                // Only fields declared by the item's own class are looked at;
	                                // if customTexture is absent or not accessible, the exception
	                                // is swallowed and no texture is stored.
	                                Field field = item.getClass().getDeclaredField("customTexture");
	                                Object val = field.get(item);
	                                if (val instanceof String texture) {
	                                    forgeData.m_128359_("customTexture", texture);
	                                }
	                            } catch (NoSuchFieldException | IllegalAccessException ignored) {
	                            }

	                            data.m_128365_("ForgeData", forgeData);
	                            spawned = SlugStorage.CreateProtoSlug(level, data, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5));
	                        }

	                        // This packed position is what the closing path matches to find the
	                        // slugs to recapture.
	                        spawned.getPersistentData().m_128356_("linkedBlockPos", pos.m_121878_());
	                        // Each slug is launched horizontally at speed 0.5 in a random
	                        // direction.
	                        double angle = new Random().nextDouble() * Math.PI * 2;
	                        double xMotion = Math.cos(angle) * 0.5;
	                        double zMotion = Math.sin(angle) * 0.5;
	                        spawned.m_20334_(xMotion, 0.0, zMotion);
	                        // The slot can only be emptied when the handler allows direct setting;
	                        // otherwise the capsule is left in place.
	                        if (inventory instanceof IItemHandlerModifiable modifiable) {
	                            modifiable.setStackInSlot(i, ItemStack.f_41583_);
	                        }

	                        craftedCount++;
	                    }
	                }
	            }

	            // Example: three spawned slugs give a stack of three empty capsules, while none
	            // gives an empty stack.
	            ItemStack result = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get(), craftedCount);
	            AddStackToBlock(tile, 16, result);
	        }
	    });
	}

	/**
	 * Inserts the stack into slot 16 through the rack's item handler, the slot the closing path
	 * draws capsules from; insertion returns the part that did not fit.
	 */
	public static void AddStackToBlock(BlockEntity tile, int slot, ItemStack stack) {
		tile.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(inventory -> {
			ItemStack existingStack = inventory.getStackInSlot(slot);
			ItemStack remainingStack = inventory.insertItem(16, stack, false);
			// Whatever does not fit is dropped above the block
			if (!remainingStack.m_41619_()) {
				BlockPos pos = tile.m_58899_();
				BlockPos relativePos = pos.m_7494_();
				Level world = tile.m_58904_();
				ItemEntity entityToSpawn = new ItemEntity(world, relativePos.m_123341_(), relativePos.m_123342_(), relativePos.m_123343_(), remainingStack);
				world.m_7967_(entityToSpawn);
			}
		});
	}
}
