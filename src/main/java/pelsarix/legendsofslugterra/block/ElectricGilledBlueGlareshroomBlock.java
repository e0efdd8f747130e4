/*
 * Slab block carrying an extra BLOCKSTATE integer that is drawn at random when a lone slab is
 * placed and copied when a second slab joins it. m_7926_ registers BLOCKSTATE beside the slab's
 * own properties, the constructor fixes the default state, and m_5573_ chooses the placement
 * state. m_5940_ maps the slab type to one of three cached boxes.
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

public class ElectricGilledBlueGlareshroomBlock extends SlabBlock {
	/**
	 * The bounds 0 and 4 allow exactly the five values that the placement roll can produce.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 4);
	/**
	 * All three boxes span the full width in x and z: bottom covers y 0 to 0.5, top covers 0.5 to
	 * 1, and double covers 0 to 1.
	 */
	private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.5, 1);
	private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0, 0.5, 0, 1, 1, 1);
	private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 1, 1);

	public ElectricGilledBlueGlareshroomBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f)
				.m_60953_(state -> 15).m_60982_((state, world, pos) -> true).m_60991_((state, world, pos) -> true)
				.m_60988_());
		m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_, SlabType.BOTTOM)
				.m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos pos = context.m_8083_();
		BlockState existingState = context.m_43725_().m_8055_(pos);
		// When the existing block is this block and not yet double, the result is DOUBLE and keeps
		// the old half's BLOCKSTATE; for example, a bottom slab at 3 becomes a double slab at 3
		// instead of rerolling.
		if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
			return this.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE)
					.m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE)).m_61124_(BlockStateProperties.f_61362_,
							false);
		}
		// Otherwise the parent chooses the slab state, and only then is a fresh variant rolled; a
		// null from the parent falls back to m_49966_().
		BlockState newState = super.m_5573_(context);
		if (newState != null) {
			int variant = context.m_43725_().f_46441_.m_188503_(5);
			return newState.m_61124_(BLOCKSTATE, variant);
		}
		return this.m_49966_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(f_56353_)) {
		case TOP -> TOP_SHAPE;
		case DOUBLE -> DOUBLE_SHAPE;
		default -> BOTTOM_SHAPE;
		};
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 10;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
