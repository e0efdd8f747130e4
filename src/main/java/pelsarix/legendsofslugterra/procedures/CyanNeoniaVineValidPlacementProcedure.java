package pelsarix.legendsofslugterra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class CyanNeoniaVineValidPlacementProcedure {
	/**
	 * A vine stays only where a block on one of its four horizontal sides is solid or has a sturdy
	 * face towards it. No facing is passed, so any side counts.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			BlockPos neighborPos = pos.m_121945_(direction);
			BlockState neighborState = world.m_8055_(neighborPos);
			if (neighborState.m_60804_(world, neighborPos) || neighborState.m_60783_(world, neighborPos, direction.m_122424_()))
				return true;
		}
		return false;
	}
}
