/*
 * Implements a light-giving slab that rolls a random variant when placed. The constructor sets the
 * default state, m_7926_ adds BLOCKSTATE to the state definition, m_5573_ chooses the placed state
 * and m_5940_ maps the slab type to one of three boxes. Merging a second slab into an existing one
 * keeps the existing slab's variant instead of rolling a new one.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlueGlareshroomBlock extends SlabBlock {

    /**
     * Variant index 0 to 4 inclusive, five values, matching the bound of 5 passed to m_188503_ in
     * m_5573_.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 4);
    /**
     * Lower half, upper half and full cube in block units, picked by slab type in m_5940_.
     */
    private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.5, 1);
    private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0, 0.5, 0, 1, 1, 1);
    private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0, 0, 0, 1, 1, 1);

    public BlueGlareshroomBlock() {
        // m_60953_ maps every state to 15, and the lambdas given to m_60982_ and m_60991_ return
        // true for every state and position.
        super(Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(0.2f).m_60953_(state -> 15).m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60988_());
        // Default is a bottom slab with variant 0 and f_61362_ false; this sets BLOCKSTATE, which
        // m_7926_ adds to the definition.
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(BLOCKSTATE, 0).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Added after the slab's own properties, so every state combines type, f_61362_ and
        // variant.
        builder.m_61104_(BLOCKSTATE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = context.m_43725_().m_8055_(blockpos);
        // Merging into a double slab keeps the variant of the slab already placed
        if (blockstate.m_60713_(this) && blockstate.m_61143_(f_56353_) != SlabType.DOUBLE) {
            // Example: placing onto a TOP slab with variant 3 yields a DOUBLE slab with variant 3
            // and f_61362_ false.
            return this.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE).m_61124_(BLOCKSTATE, blockstate.m_61143_(BLOCKSTATE)).m_61124_(BlockStateProperties.f_61362_, false);
        }
        // Otherwise the superclass decides type and other properties, and only the variant is
        // overwritten here.
        BlockState newState = super.m_5573_(context);
        if (newState != null) {
            // m_188503_(5) yields 0 to 4, so every BLOCKSTATE value can occur and none exceeds the
            // range.
            int shape = context.m_43725_().f_46441_.m_188503_(5);
            return newState.m_61124_(BLOCKSTATE, shape);
        }
        // Reached only when the superclass returns null; the default bottom state is returned
        // instead.
        return this.m_49966_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        SlabType type = state.m_61143_(f_56353_);
        // Any type other than TOP or DOUBLE, that is BOTTOM, gets the lower half box.
        return type == SlabType.TOP ? TOP_SHAPE : type == SlabType.DOUBLE ? DOUBLE_SHAPE : BOTTOM_SHAPE;
    }

    /**
     * Returns 10 here and 5 for spread speed below, whatever state, position or face is passed.
     */
    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 10; }
    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) { return 5; }
}
