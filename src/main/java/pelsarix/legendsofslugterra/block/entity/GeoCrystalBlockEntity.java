/*
 * A block entity with no fields or behaviour of its own; it only binds its position and state to
 * the registered GEO_CRYSTAL type.
 */
package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GeoCrystalBlockEntity extends BlockEntity {
	public GeoCrystalBlockEntity(BlockPos position, BlockState state) {
		super(SlugterraModBlockEntities.GEO_CRYSTAL.get(), position, state);
	}
}
