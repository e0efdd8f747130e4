/*
 * Normalises a vertical run of one block type after a small powershroom stem is placed. It climbs
 * from the placed position to the highest block of the same type and sets that block's integer
 * "blockstate" property to 1. It then walks down through the same-type blocks below and sets each
 * one to 0. A block type without that property, or without the needed value, is left untouched.
 */
package pelsarix.legendsofslugterra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class SmallPowershroomStemBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		updateStack(world, BlockPos.m_274561_(x, y, z));
	}

	public static void updateStack(LevelAccessor world, BlockPos pos) {
		BlockPos posUp = pos;
		BlockPos pos2 = pos.m_7494_();
		BlockState blockstate = world.m_8055_(posUp);
		BlockState blockstate2 = world.m_8055_(pos2);
		// The climb stops under the first block of a different type, so posUp ends on the top of
		// the run.
		while (blockstate2.m_60734_() == blockstate.m_60734_()) {
			posUp = pos2;
			pos2 = posUp.m_7494_();
			blockstate = world.m_8055_(posUp);
			blockstate2 = world.m_8055_(pos2);
		}
		BlockState newState = blockstate;
		Property<?> blockstateProp = blockstate.m_60734_().m_49965_().m_61081_("blockstate");
		// The top block is updated only when its type has an IntegerProperty named "blockstate"
		// that allows 1.
		if (blockstateProp instanceof IntegerProperty ip && ip.m_6908_().contains(1)) {
			world.m_7731_(posUp, newState.m_61124_((Property<Integer>) ip, 1), 3);
		}

		BlockPos posDown = posUp.m_7495_();
		BlockState blockDown = world.m_8055_(posDown);
		// The walk down ends at the first different block. A run of three becomes 1 on top and 0
		// in the two blocks below it.
		while (blockDown.m_60734_() == blockstate.m_60734_()) {
			blockstateProp = blockDown.m_60734_().m_49965_().m_61081_("blockstate");
			if (blockstateProp instanceof IntegerProperty _propertyName && _propertyName.m_6908_().contains(0)) {
				world.m_7731_(posDown, blockDown.m_61124_(_propertyName, 0), 3);
			}
			posDown = posDown.m_7495_();
			blockDown = world.m_8055_(posDown);
		}
	}
}
