package pelsarix.legendsofslugterra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GrassyDeepslateDecayProcedure {
	/**
	 * Like grass, grassy deepslate covered by a solid block turns back into plain deepslate.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos above = BlockPos.m_274561_(x, y + 1, z);
		if (world.m_8055_(above).m_60804_(world, above)) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_152550_.m_49966_(), 3);
		}
	}
}
