package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class RockyGrassDecayProcedure {
	/**
	 * Like grass, rocky grass covered by a solid block turns back into the soil under it, rocky
	 * dirt.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos above = BlockPos.m_274561_(x, y + 1, z);
		if (world.m_8055_(above).m_60804_(world, above)) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), SlugterraModBlocks.ROCKY_DIRT.get().m_49966_(), 3);
		}
	}
}
