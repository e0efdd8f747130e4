/*
 * Defines a half-height slab block that emits light and carries a variant index 0–3 alongside the
 * usual slab type. Placement either merges into an existing single slab of the same block, keeping
 * that slab's variant, or takes the parent slab's placement state and rolls a random variant. The
 * shape hook maps slab type to a lower half, upper half or full cube. The state builder adds the
 * variant property on top of the inherited slab properties.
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

public class IndigoGlittershroomBlock extends SlabBlock {

    /**
     * Variant index 0–3. The range matches the four-value random roll in placement, and a merged
     * double slab inherits it.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);

    /**
     * Boxes in block units: lower half (y 0–0.5), upper half (y 0.5–1) and full cube.
     */
    private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);
    private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0.0, 0.5, 0.0, 1.0, 1.0, 1.0);
    private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

    public IndigoGlittershroomBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60978_(0.2F)
                .m_60953_(state -> 15)
                .m_60988_());

        // Default state is a bottom slab with variant 0 and BlockStateProperties.f_61362_ false.
        // It is also the fallback when the parent placement yields null.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_56353_, SlabType.BOTTOM)
                .m_61124_(BLOCKSTATE, 0)
                .m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        SlabType type = state.m_61143_(f_56353_);
        // The default branch falls back to the lower half, though the three slab types are all
        // matched explicitly.
        return switch (type) {
            case TOP -> TOP_SHAPE;
            case BOTTOM -> BOTTOM_SHAPE;
            case DOUBLE -> DOUBLE_SHAPE;
            default -> BOTTOM_SHAPE;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState existingState = context.m_43725_().m_8055_(pos);

        // Placing into a position that already holds this block as a single slab produces a double
        // slab. For example, a top slab with variant 2 becomes DOUBLE with variant 2, and f_61362_
        // is reset to false.
        if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
            return this.m_49966_()
                    .m_61124_(f_56353_, SlabType.DOUBLE)
                    .m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE))
                    .m_61124_(BlockStateProperties.f_61362_, false);
        } else {
            BlockState newState = super.m_5573_(context);
            if (newState != null) {
                // m_188503_(4) yields 0–3, exactly the property range, so each newly placed single
                // slab gets one of four variants.
                int variant = context.m_43725_().f_46441_.m_188503_(4);
                return newState.m_61124_(BLOCKSTATE, variant);
            }
            return this.m_49966_();
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The inherited slab properties are registered first by super; the constructor's default
        // state sets f_56353_, which only that call adds.
        super.m_7926_(builder);
        builder.m_61104_(new Property[]{BLOCKSTATE});
    }

    /**
     * The fire hooks return fixed values, 10 here and 5 below, for every state, position and face.
     */
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 10;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }

}
