package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity with no fields or behaviour of its own; it only binds its position and state to
 * the registered JELLYISH_SLIME type.
 */
public class JellyishSlimeBlockEntity extends BlockEntity {
	public JellyishSlimeBlockEntity(BlockPos position, BlockState state) {
		super(SlugterraModBlockEntities.JELLYISH_SLIME.get(), position, state);
	}
}
