/*
 * Reports whether a player should see the bandolier overlay: true only when the stack at index 2
 * of the player's inventory list holds an IBandolier item, and false for any non-player entity.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.IBandolier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ShowBandolierOverlayProcedure {
	public static boolean execute(Entity entity) {
		if (entity instanceof Player player) {
			ItemStack stack = player.m_150109_().f_35975_.get(2);
			return stack.m_41720_() instanceof IBandolier;
		}

		return false;
	}
}
