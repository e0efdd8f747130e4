/*
 * Defines a thin, waterloggable stalk with a block entity of type
 * SlugterraModBlockEntities.CYAN_THIN_JELLYSTALK and animated entity rendering, whose BLOCKSTATE
 * records which vertical neighbours are present. getBlockStateValue derives that value from the
 * blocks directly above and below. Placement, m_7417_ for UP and DOWN, and m_6861_ for changes at
 * those two positions all recompute it. WATERLOGGED is set from the fluid at placement and
 * reported back through m_5888_, and drops fall back to one item of this block when the loot
 * result is empty.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CyanThinJellystalkBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * 0 means something below only, 1 both above and below, 2 above only, 3 neither, as
     * getBlockStateValue computes it.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);
    public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * A square column 5 units wide, centred in the block (5.5 to 10.5 on X and Z), spanning the
     * full 16-unit height, used for every state.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(5.5d, 0, 5.5d, 10.5d, 16, 10.5d);

    public CyanThinJellystalkBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60978_(0.2f)
                .m_60953_(s -> 15)
                .m_60955_().m_60982_((bs, br, bp) -> true)
                .m_60991_((bs, br, bp) -> true)
                .m_60924_((bs, br, bp) -> false));
        m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0)
                .m_61124_(ANIMATION, 0).m_61124_(WATERLOGGED, false));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED leaves drawing to the block entity's renderer instead of a static
        // block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return SlugterraModBlockEntities.CYAN_THIN_JELLYSTALK.get().m_155264_(blockPos, blockState);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // True only when the neighbour on that side is this same block; any other neighbour gives
        // false.
        return adjacentBlockState.m_60734_() == this;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[] { BLOCKSTATE, ANIMATION, WATERLOGGED });
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        FluidState fluidState = context.m_43725_().m_6425_(pos);
        // Only a fluid whose type is exactly Fluids.f_76193_ makes the stalk waterlogged; any
        // other fluid or none gives false.
        boolean isWaterlogged = fluidState.m_76152_() == Fluids.f_76193_;
        return m_49966_()
                .m_61124_(WATERLOGGED, isWaterlogged)
                .m_61124_(BLOCKSTATE, getBlockStateValue(level, pos));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
            BlockPos currentPos,
            BlockPos facingPos) {
        // While waterlogged, every neighbour update calls m_186469_ for Fluids.f_76193_ with its
        // m_6718_ value, before the vertical check.
        if (state.m_61143_(WATERLOGGED))
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        // A change on the UP or DOWN side recomputes BLOCKSTATE and returns early; horizontal
        // sides go to the inherited handling.
        if (facing == Direction.UP || facing == Direction.DOWN) {
            int newStateValue = getBlockStateValue((Level) world, currentPos);
            return state.m_61124_(BLOCKSTATE, newStateValue);
        }

        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn,
            BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);
        // Only changes directly above or below cause a recompute, written back with flag 3 even
        // when the value is unchanged.
        if (fromPos.equals(pos.m_7494_()) || fromPos.equals(pos.m_7495_())) {
            int newStateValue = getBlockStateValue(level, pos);
            level.m_7731_(pos, state.m_61124_(BLOCKSTATE, newStateValue), 3);
        }
    }

    private int getBlockStateValue(Level level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        BlockPos abovePos = pos.m_7494_();

        BlockState belowState = level.m_8055_(belowPos);
        BlockState aboveState = level.m_8055_(abovePos);

        // Present means m_60795_ is false for that neighbour. Example: a block below and nothing
        // above gives below present, above absent, so 0; a stalk between two blocks gives 1.
        boolean isBelowPresent = !belowState.m_60795_();
        boolean isAbovePresent = !aboveState.m_60795_();

        if (!isBelowPresent && !isAbovePresent) {
            return 3;
        } else if (isBelowPresent && !isAbovePresent) {
            return 0;
        } else if (isBelowPresent && isAbovePresent) {
            return 1;
        } else if (!isBelowPresent && isAbovePresent) {
            return 2;
        }
        return 0;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_.m_76068_(false), matching what placement
        // detected; others use the inherited fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // A non-empty loot result is returned as is; only an empty one is replaced by a single
        // item of this block.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
