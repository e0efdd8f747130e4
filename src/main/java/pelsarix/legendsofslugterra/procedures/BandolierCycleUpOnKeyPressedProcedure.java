/*
 * Moves the selection index stored on the bandolier one step down, wrapping from the first slot to
 * the last. The bandolier is the stack at index 2 of the server player's inventory list f_35975_,
 * and the index lives in that stack's tag under currentSelection.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.IBandolier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BandolierCycleUpOnKeyPressedProcedure
{

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;

		if (entity instanceof ServerPlayer serverPlayer) {
			ItemStack bandolier = serverPlayer.m_150109_().f_35975_.get(2);
			if (bandolier.m_41720_() instanceof IBandolier iBandolier) {
				CompoundTag bandolierData = bandolier.m_41784_();
				if (bandolierData.m_128441_("currentSelection")) {
					int currentSelection = bandolierData.m_128451_("currentSelection");
					// Wraps at the low end. With getSlotsCount() of 6, a value of 0 (or any
					// negative value) becomes 5, while 3 becomes 2.
					if (currentSelection <= 0) currentSelection = iBandolier.getSlotsCount() - 1;
					else currentSelection -= 1;
					bandolierData.m_128405_("currentSelection", currentSelection);
				}
				else {
					// A tag without currentSelection is set to 1 rather than stepped.
					bandolierData.m_128405_("currentSelection", 1);
				}
			}
		}
	}
}
