/*
 * A hanging string that entities pass through but can climb, with no collision and an outline
 * narrower than the block. It survives only under another string or under a block whose downward
 * face is sturdy. Each neighbour update rechecks that and replaces it with the default state of
 * Blocks.f_50016_ when the check fails, so a chain loses each string below a removed support in
 * turn.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GooeyStringBlock extends Block {
	/**
	 * In pixels: x and z from 2 to 14 over the full height, a 12 by 12 column set 2 pixels in from
	 * each side.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 16, 14);

	public GooeyStringBlock() {
		// Light 15 for every state, pistons destroy it, and the predicate lambdas return fixed
		// true, true and false.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60953_(s -> 15).m_60910_().m_60955_()
				.m_278166_(PushReaction.DESTROY).m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60924_((bs, br, bp) -> false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// No collision; climbing comes from isLadder instead.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	/**
	 * It hangs from the same vine or from a block whose bottom face is sturdy.
	 */
	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		BlockState above = worldIn.m_8055_(pos.m_7494_());
		// Only the block at pos.m_7494_() counts, so a whole chain of strings hangs from its top
		// member's support.
		return above.m_60713_(this) || above.m_60783_(worldIn, pos.m_7494_(), Direction.DOWN);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Any neighbour change triggers the check, not only one from above; on failure the string
		// becomes Blocks.f_50016_'s default state.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public boolean isLadder(BlockState state, LevelReader world, BlockPos pos, LivingEntity entity) {
		// Every position is a ladder for every entity, whatever the state.
		return true;
	}
}
