/*
 * Defines a slab-shaped block that carries an extra two-value look variant next to the usual slab
 * type. Placement picks the variant at random for a new slab and copies it when a second half
 * merges into a double. Collision and outline shapes follow the slab type alone, and the variant
 * never affects them.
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

public class MerlotShroomBlock extends SlabBlock {
	/**
	 * Holds the look variant, 0 or 1; each placed slab keeps one value until it is replaced.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);
	/**
	 * The three shapes cover the lower half, the upper half and the whole cell, matched to BOTTOM,
	 * TOP and DOUBLE below.
	 */
	private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
	private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
	private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	public MerlotShroomBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f)
				.m_60953_(state -> 15).m_60988_());
		// Sets the default state to a bottom slab, variant 0, with f_61362_ false; this state is
		// what the placement code falls back on when it has nothing better.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_,
				SlabType.BOTTOM).m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
	}

	/**
	 * Runs super first so SlabBlock's own properties are added, then adds BLOCKSTATE; without it,
	 * setting BLOCKSTATE in the constructor or at placement would throw, since the state
	 * definition would not hold that property.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(new Property[]{BLOCKSTATE});
	}

	/**
	 * Two paths: merging into an existing half slab, or placing a new one.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos blockpos = context.m_8083_();
		BlockState blockstate = context.m_43725_().m_8055_(blockpos);
		// Merges only when the target cell already holds this block and it is not yet DOUBLE, so a
		// full block never gets a third half.
		if (blockstate.m_60713_(this) && blockstate.m_61143_(f_56353_) != SlabType.DOUBLE) {
			// The existing variant is copied, so a bottom half with variant 1 becomes a double
			// with variant 1 rather than being re-rolled.
			return this.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE)
					.m_61124_(BLOCKSTATE, blockstate.m_61143_(BLOCKSTATE)).m_61124_(BlockStateProperties.f_61362_,
							false);
		} else {
			BlockState blockstate1 = super.m_5573_(context);
			// A null result from SlabBlock means placement failed there; the default state
			// (bottom, variant 0) is returned instead of null.
			if (blockstate1 != null) {
				// A freshly placed slab gets a random look variant
				int propertyValue = context.m_43725_().f_46441_.m_188503_(2);
				return blockstate1.m_61124_(BLOCKSTATE, propertyValue);
			} else {
				return this.m_49966_();
			}
		}
	}

	/**
	 * Shape depends only on the slab type; the variant and f_61362_ do not change it.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		SlabType slabtype = state.m_61143_(f_56353_);
		return switch (slabtype) {
		case DOUBLE -> DOUBLE_SHAPE;
		case TOP -> TOP_SHAPE;
		// BOTTOM lands here through default, so any slab type not listed gets the lower half
		// shape.
		default -> BOTTOM_SHAPE;
		};
	}

	/**
	 * Returns 10 for any state, position or face, higher than the 1 used by the other blocks here,
	 * so fire treats this block as more burnable.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 10;
	}

	/**
	 * Returns 5 regardless of arguments, paired with the flammability above.
	 */
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
