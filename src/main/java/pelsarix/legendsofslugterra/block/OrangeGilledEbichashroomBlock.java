/*
 * Defines a light-emitting slab that carries an extra two-value variant property alongside the
 * slab type and waterlogged flag. Placement decides the state: adding a piece to an existing
 * single slab of this block makes it a double slab that keeps the old variant, while a fresh
 * placement takes the parent slab's state and picks the variant at random. The shape method maps
 * each slab type to one of three precomputed boxes.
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
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OrangeGilledEbichashroomBlock extends SlabBlock {

	/**
	 * Variant index, 0 or 1; it is chosen at random on placement and carried over when the slab
	 * becomes double.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);
	/**
	 * Each box spans the full block width; bottom fills y 0 to 0.5, top 0.5 to 1, double the whole
	 * cube.
	 */
	private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
	private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
	private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	public OrangeGilledEbichashroomBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f).m_60953_(s -> 15).m_60988_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Calling super first keeps the slab type and waterlogged properties, which the
		// constructor's default state sets together with BLOCKSTATE.
		super.m_7926_(builder);
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos pos = context.m_8083_();
		BlockState existingState = context.m_43725_().m_8055_(pos);

		// Example: placing into a bottom slab of variant 1 yields a double slab of variant 1, not
		// waterlogged, instead of drawing a new variant.
		if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
			return this.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE).m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE)).m_61124_(BlockStateProperties.f_61362_, false);
		}

		BlockState newState = super.m_5573_(context);
		if (newState != null) {
			// Draws 0 or 1 from the level's random source, matching the property's range.
			int variant = context.m_43725_().f_46441_.m_188503_(2);
			return newState.m_61124_(BLOCKSTATE, variant);
		}

		// When the parent returns null, falls back to the default state: a bottom slab of variant
		// 0.
		return this.m_49966_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Any type other than TOP or DOUBLE, that is BOTTOM, gets the lower half box.
		SlabType type = state.m_61143_(f_56353_);
		return type == SlabType.TOP ? TOP_SHAPE : type == SlabType.DOUBLE ? DOUBLE_SHAPE : BOTTOM_SHAPE;
	}

	/**
	 * Returns 10 here and 5 for spread on every face, both higher than the muddy blocks' value of
	 * 1.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 10;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
