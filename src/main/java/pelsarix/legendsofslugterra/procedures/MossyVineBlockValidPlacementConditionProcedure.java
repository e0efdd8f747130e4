package pelsarix.legendsofslugterra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class MossyVineBlockValidPlacementConditionProcedure {
	public static boolean execute(LevelAccessor level, double x, double y, double z) {
		// The int casts truncate, so whole block coordinates are expected.
		BlockPos blockPos = new BlockPos((int) x, (int) y, (int) z);

		// Check if attached to a supporting block on any horizontal side
		return canSupportVine(level, blockPos);
	}

	private static boolean canSupportVine(LevelAccessor level, BlockPos pos) {
		// Check all four horizontal directions
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			BlockPos neighborPos = pos.m_121945_(direction);
			BlockState neighborState = level.m_8055_(neighborPos);

			// If neighbor is solid or has a sturdy face pointing at us, we can attach
			if (neighborState.m_60804_(level, neighborPos) || neighborState.m_60783_(level, neighborPos, direction.m_122424_())) {
				return true;
			}
		}

		// Only horizontal neighbours count, so blocks above or below never support the vine.
		return false;
	}
}
