/*
 * Defines a glowing half-block whose state pairs the slab position with one of three visual
 * variants (0 to 2). Placing a fresh slab rolls a random variant, while adding a second half onto
 * an existing slab of this block carries that slab's variant into the resulting double block. The
 * shape follows only the slab position, and the Forge fire hooks make it burn.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PurpleGlowshroomBlock extends SlabBlock {
	/**
	 * Variant index stored in every state, range 0 to 2 inclusive; placement draws it with
	 * nextInt(3), which yields exactly this range.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);
	private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);
	private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0.0, 0.5, 0.0, 1.0, 1.0, 1.0);
	private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

	public PurpleGlowshroomBlock() {
		// Emits light level 15 in every state, has a low strength of 0.2, and disables occlusion
		// so faces next to the half shape still render.
		super(
				BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f)
						.m_60953_(s -> 15).m_60988_());
		// Default is a bottom half, variant 0, not waterlogged; placement usually replaces the
		// variant afterwards.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_, SlabType.BOTTOM)
				.m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The superclass registers the slab type and waterlogged properties first, so adding the
		// variant here gives 3 types × 2 × 3 variants = 18 states.
		super.m_7926_(builder);
		builder.m_61104_(new Property[] { BLOCKSTATE });
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos blockpos = context.m_8083_();
		BlockState blockstate = context.m_43725_().m_8055_(blockpos);
		// Merging into an existing slab keeps its variant
		if (blockstate.m_60713_(this) && blockstate.m_61143_(f_56353_) != SlabType.DOUBLE) {
			// This check runs before the superclass placement so the random roll below cannot
			// overwrite an existing variant; for example a bottom slab with variant 2 becomes a
			// double slab with variant 2.
			return this.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE)
					.m_61124_(BLOCKSTATE, blockstate.m_61143_(BLOCKSTATE))
					.m_61124_(BlockStateProperties.f_61362_, false);
		}
		BlockState defaultState = super.m_5573_(context);
		if (defaultState != null) {
			// Only fresh placements get a roll, giving 0, 1 or 2 with equal odds.
			int randomValue = context.m_43725_().f_46441_.m_188503_(3);
			return defaultState.m_61124_(BLOCKSTATE, randomValue);
		}
		// Reached only when the superclass gives no state; the plain default (bottom, variant 0)
		// is returned instead.
		return this.m_49966_();
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Picked from the slab type alone, so the variant never changes the shape; BOTTOM falls to
		// the default branch and covers y 0 to 0.5.
		switch (state.m_61143_(f_56353_)) {
		case TOP:
			return TOP_SHAPE;
		case DOUBLE:
			return DOUBLE_SHAPE;
		default:
			return BOTTOM_SHAPE;
		}
	}
	
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Same flammability for every state, position and face.
		return 10;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Same fire spread speed for every state, position and face.
		return 5;
	}
}
