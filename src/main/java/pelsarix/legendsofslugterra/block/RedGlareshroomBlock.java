/*
 * Defines a glowing half-block whose state pairs the slab position with one of five visual
 * variants (0 to 4). Placing a fresh slab rolls a random variant, while adding a second half onto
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

public class RedGlareshroomBlock extends SlabBlock {
    /**
     * Variant index kept in every state, range 0 to 4 inclusive; placement draws it with
     * nextInt(5), which matches this range exactly.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 4);
    private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);
    private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(0.0, 0.5, 0.0, 1.0, 1.0, 1.0);
    private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

    public RedGlareshroomBlock() {
        // Light level 15 in every state, strength 0.2, two extra property predicates that return
        // true for any state and position, and no occlusion so neighbouring faces render around
        // the half shape.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60978_(0.2f)
                .m_60953_(s -> 15)
                .m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true)
                .m_60988_());
        // Default is a bottom half, variant 0, not waterlogged; fresh placements replace the
        // variant afterwards.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_56353_, SlabType.BOTTOM)
                .m_61124_(BLOCKSTATE, 0)
                .m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Slab type and waterlogged come from the superclass; adding the variant gives 3 types × 2
        // × 5 variants = 30 states.
        super.m_7926_(builder);
        builder.m_61104_(new Property[] { BLOCKSTATE });
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        final BlockPos pos = context.m_8083_();
        final BlockState existingState = context.m_43725_().m_8055_(pos);
        // Merging into an existing slab keeps its variant
        if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
            // Checked before the superclass placement so the random roll below never replaces a
            // variant already in the world; a top slab with variant 4 becomes a double slab with
            // variant 4.
            return this.m_49966_()
                    .m_61124_(f_56353_, SlabType.DOUBLE)
                    .m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE))
                    .m_61124_(BlockStateProperties.f_61362_, false);
        }
        final BlockState newState = super.m_5573_(context);
        if (newState != null) {
            // Each of 0 to 4 is equally likely, one fifth each.
            final int variant = context.m_43725_().f_46441_.m_188503_(5);
            return newState.m_61124_(BLOCKSTATE, variant);
        }
        // Used only if the superclass yields no state, giving a bottom half with variant 0.
        return this.m_49966_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Only the slab type decides the shape; BOTTOM takes the default branch, the lower half
        // from y 0 to 0.5.
        return switch (state.m_61143_(f_56353_)) {
            case TOP -> TOP_SHAPE;
            case DOUBLE -> DOUBLE_SHAPE;
            default -> BOTTOM_SHAPE;
        };
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Constant for every state, position and face.
        return 10;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Constant for every state, position and face.
        return 5;
    }
}
