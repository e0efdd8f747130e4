/*
 * Slab block with an extra property, BLOCKSTATE, whose value from 0 to 2 sets its light through
 * the constructor's m_60953_ lambda. m_7926_ registers the property, the constructor defaults it
 * to 0, and m_5573_ fills it on placement. A new slab gets a random variant, and a slab merged
 * into a non-double one becomes a double that keeps that slab's variant. m_5940_ returns one of
 * three fixed boxes by slab type.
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

public class TanCapshroomBlock extends SlabBlock {
	// Visual variant 0-2; variant 2 gives no light
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

	/**
	 * Full-width box over the lower half, from y 0 to 0.5; TOP_SHAPE covers the upper half and
	 * DOUBLE_SHAPE the whole block.
	 */
	private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.5, 1);
	private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0, 0.5, 0, 1, 1, 1);
	private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 1, 1);
	
	public TanCapshroomBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f)
				.m_60953_(state -> (state.m_61143_(BLOCKSTATE) == 2) ? 0 : 15).m_60988_());
		// BLOCKSTATE can be set here only because m_7926_ added it to the builder; the defaults
		// are bottom half, variant 0 and f_61362_ false.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_, SlabType.BOTTOM)
				.m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
	}
	
	@Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		SlabType type = state.m_61143_(f_56353_);
        switch (type) {
            case TOP -> {
                return TOP_SHAPE;
            }
            case BOTTOM -> {
                return BOTTOM_SHAPE;
            }
            case DOUBLE -> {
				return DOUBLE_SHAPE;
			}
            // Any other slab type falls back to the bottom box.
            default -> {
                return BOTTOM_SHAPE;
            }
        }
    }
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockPos pos = context.m_8083_();
		BlockState existingState = context.m_43725_().m_8055_(pos);
		// Merging into an existing slab keeps its variant
		if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
			// Placing into a bottom slab of variant 2 yields a double of variant 2, which still
			// gives 0 light; f_61362_ is reset to false whatever the old state held.
			return m_49966_().m_61124_(f_56353_, SlabType.DOUBLE)
					.m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE))
					.m_61124_(BlockStateProperties.f_61362_, false);
		}
		BlockState state = super.m_5573_(context);
		// The bound 3 below matches the three values, 0 to 2, that BLOCKSTATE allows.
		if (state != null) {
			// New slabs get a random variant
			int variant = context.m_43725_().f_46441_.m_188503_(3);
			return state.m_61124_(BLOCKSTATE, variant);
		}
		return m_49966_();
	}
	
	@Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(BLOCKSTATE);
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
