/*
 * Normalises a vertical run of one block type after a small nightstem is placed. It walks down
 * from the placed position to the lowest block of the same type and sets that block's integer
 * "blockstate" property to 1. It then climbs through the same-type blocks above and sets each one
 * to 0. A block whose type has no such property, or whose allowed values lack the needed number,
 * is left unchanged.
 */
package pelsarix.legendsofslugterra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class SmallNightstemBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		updateStack(world, BlockPos.m_274561_(x, y, z));
	}

	public static void updateStack(LevelAccessor world, BlockPos pos) {
		BlockPos posDown = pos;
		BlockPos pos2 = pos.m_7495_();
		BlockState blockstate = world.m_8055_(posDown);
		BlockState blockstate2 = world.m_8055_(pos2);
		// The loop stops at the first block below of a different type, leaving posDown at the
		// bottom of the run.
		while (blockstate2.m_60734_() == blockstate.m_60734_()) {
			posDown = pos2;
			pos2 = posDown.m_7495_();
			blockstate = world.m_8055_(posDown);
			blockstate2 = world.m_8055_(pos2);
		}
		BlockState newState = blockstate;
		Property<?> blockstateProp = blockstate.m_60734_().m_49965_().m_61081_("blockstate");
		// The base is changed only if its type has an IntegerProperty named "blockstate" that
		// allows 1.
		if (blockstateProp instanceof IntegerProperty ip && ip.m_6908_().contains(1)) {
			world.m_7731_(posDown, newState.m_61124_((Property<Integer>) ip, 1), 3);
		}

		BlockPos posUp = posDown.m_7494_();
		BlockState blockUp = world.m_8055_(posUp);
		// The climb ends at the first different block. A run of three therefore ends as 1 at the
		// bottom and 0 in the two blocks above it.
		while (blockUp.m_60734_() == blockstate.m_60734_()) {
			blockstateProp = blockUp.m_60734_().m_49965_().m_61081_("blockstate");
			if (blockstateProp instanceof IntegerProperty _propertyName && _propertyName.m_6908_().contains(0)) {
				world.m_7731_(posUp, blockUp.m_61124_(_propertyName, 0), 3);
			}
			posUp = posUp.m_7494_();
			blockUp = world.m_8055_(posUp);
		}
	}
}
