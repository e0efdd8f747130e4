package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugStorage;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpawnTamedSlugProcedure {

	/**
	 * Runs only on the server and needs both a player and a hit point. The spawn uses the capsule
	 * that was used, from either hand.
	 */
	public static void execute(Player player, ItemStack stack, Vec3 hitVec3d) {
		if (player == null || hitVec3d == null)
			return;

		Level level = player.m_9236_();
		if (level.m_5776_())
			return;

		SlugStorage.SpawnEntity(player, stack, hitVec3d);
	}

}
