/*
 * A slab block that adds an integer variant, BLOCKSTATE, to the parent's slab type. m_7926_ adds
 * the variant to the state definition, and the constructor fixes the default state. m_5573_ rolls
 * a random variant for a fresh slab, and carries the old variant over when a second slab merges
 * into DOUBLE. m_5940_ maps the slab type to one of three fixed boxes.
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

public class BrownshroomBlock extends SlabBlock {
    /**
     * Ranges 0 to 2, which matches the bound of 3 used when placement rolls a value.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);
    private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0D, 0D, 0D, 1D, 0.5D, 1D);
    private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0D, 0.5D, 0D, 1D, 1D, 1D);
    private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0D, 0D, 0D, 1D, 1D, 1D);

    public BrownshroomBlock() {
        // The lambda passed to m_60953_ returns 15 for every state, so no state changes that
        // value.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2F).m_60953_((state) -> {
            return 15;
        }).m_60988_());
        // Default state is f_56353_ BOTTOM, BLOCKSTATE 0 and f_61362_ false.
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // BLOCKSTATE is set in the constructor and in m_5573_, so it must be part of the
        // definition built here.
        builder.m_61104_(BLOCKSTATE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = context.m_43725_().m_8055_(blockpos);
        if (blockstate.m_60713_(this)) {
            // Merge case: a BOTTOM slab of this block with BLOCKSTATE 2 becomes DOUBLE with
            // BLOCKSTATE still 2, so its variant is not re-rolled.
            if (blockstate.m_61143_(f_56353_) != SlabType.DOUBLE) {
                return this.m_49966_()
                        .m_61124_(f_56353_, SlabType.DOUBLE)
                        .m_61124_(BLOCKSTATE, blockstate.m_61143_(BLOCKSTATE))
                        .m_61124_(BlockStateProperties.f_61362_, false);
            }
        }
        blockstate = super.m_5573_(context);
        if (blockstate != null) {
            // Bound 3 yields 0, 1 or 2, all inside BLOCKSTATE's range.
            int blockstateValue = context.m_43725_().f_46441_.m_188503_(3);
            blockstate = blockstate.m_61124_(BLOCKSTATE, blockstateValue);
            return blockstate;
        } else {
            // The parent gave null, so the block falls back to m_49966_() instead of passing null
            // on.
            return this.m_49966_();
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter worldReader, BlockPos blockPos, CollisionContext context) {
        SlabType slabType = blockState.m_61143_(f_56353_);
        switch (slabType) {
            case DOUBLE:
                return DOUBLE_SHAPE;
            case TOP:
                return TOP_SHAPE;
            // Covers BOTTOM, whose box runs from y 0 to 0.5; TOP uses 0.5 to 1, and DOUBLE uses
            // the full cube.
            default:
                return BOTTOM_SHAPE;
        }
    }

    // Fire stuff
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 10;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }
}
