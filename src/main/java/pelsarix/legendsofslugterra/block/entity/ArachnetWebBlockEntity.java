/*
 * A block entity with no fields or behaviour of its own; it only binds its position and state to
 * the registered ARACHNET_WEB type.
 */
package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ArachnetWebBlockEntity extends BlockEntity {
	public ArachnetWebBlockEntity(BlockPos position, BlockState state) {
		super(SlugterraModBlockEntities.ARACHNET_WEB.get(), position, state);
	}
}
