/*
 * Advances the selected slot of the bandolier worn in a server player's chest slot, stored as
 * currentSelection in the item's tag. It acts only for a ServerPlayer whose chest item implements
 * IBandolier and ignores anything else.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.IBandolier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BandolierCycleDownOnKeyPressedProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        if (entity instanceof ServerPlayer player) {
            ItemStack bandolier = player.m_150109_().f_35975_.get(2); // Chest armor slot
            if (bandolier.m_41720_() instanceof IBandolier bandolierItem) {

                // The tag is created on the stack if it has none, so the selection is written into
                // the worn item itself.
                CompoundTag nbt = bandolier.m_41784_();
                if (nbt.m_128441_("currentSelection")) {
                    int currentSelection = nbt.m_128451_("currentSelection");

                    // The selection wraps at the last slot. With getSlotsCount() of 4, selection 1
                    // becomes 2 and 3 becomes 0; a stored value past the end also resets to 0.
                    if (currentSelection >= bandolierItem.getSlotsCount() - 1) {
                        currentSelection = 0;
                    } else {
                        currentSelection++;
                    }

                    nbt.m_128405_("currentSelection", currentSelection);
                } else {
                    // With no stored selection, slot 0 counts as current, so the first advance
                    // lands on 1.
                    nbt.m_128405_("currentSelection", 1); // Start with the second slot if no selection made
                }
            }
        }
    }
}
