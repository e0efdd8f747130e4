/*
 * A directional bud block whose states carry FACING and BLOCKSTATE; BLOCKSTATE tracks whether the
 * next block along FACING is a bud with the same FACING. m_5573_ sets FACING from
 * context.m_43719_(). It only allows placement behind a bud that is an end with that same FACING,
 * or behind a block that is not a bud. m_7898_ checks the block behind. m_7417_ calls
 * world.m_186460_ when that side changes and the check fails, and m_213897_ repeats the check
 * before calling world.m_46961_. After each neighbour change, m_6861_ recomputes BLOCKSTATE
 * through updateBlockState.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AegeanCrystalBudBlock extends Block {
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1); // 0 = connected, 1 = end
    public static final EnumProperty<Direction> FACING = BlockStateProperties.f_61372_;

    public AegeanCrystalBudBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154655_).m_60978_(0.75f).m_60953_(state -> {
            if (state.m_61143_(BLOCKSTATE) == 1) {
                return 15;
            }
            return 15;
        }).m_60999_().m_60955_()
                .m_60924_((bs, br, bp) -> false));

        // The starting state faces UP with BLOCKSTATE 0; when m_5573_ returns a state it replaces
        // both values.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.UP).m_61124_(BLOCKSTATE, 0));
    }

    /**
     * Both overrides ignore their arguments and return fixed values, true and 15, for every state
     * and position.
     */
    @Override public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return true; }
    @Override public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) { return 15; }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /**
     * The box runs from 0 to 16 on all three axes, the whole cell, whatever the FACING.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING, BLOCKSTATE);
    }

    /**
     * Reads the block one step along direction.m_122424_() from the new position. Example: with
     * direction UP and a bud there facing UP with BLOCKSTATE 1, placement goes ahead; if that bud
     * faces NORTH or holds 0, null is returned. Any block that is not a bud passes this check.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction direction = context.m_43719_();
        BlockPos blockpos = context.m_8083_();
        Level world = context.m_43725_();
        BlockPos posBelow = blockpos.m_121945_(direction.m_122424_());
        BlockState stateBelow = world.m_8055_(posBelow);

        if (stateBelow.m_60734_() instanceof AegeanCrystalBudBlock
                && (stateBelow.m_61143_(BLOCKSTATE) != 1 || !stateBelow.m_61143_(FACING).equals(direction)))
            return null;

        // A new bud always starts as an end (1); a bud behind it only turns to 0 through its own
        // updateBlockState.
        return m_49966_().m_61124_(FACING, direction).m_61124_(BLOCKSTATE, 1);
    }

    /**
     * Holds only if the block one step along FACING.m_122424_() is this block (any FACING or
     * BLOCKSTATE), or if that block's m_60783_ returns true for direction.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        Direction direction = state.m_61143_(FACING);
        BlockPos blockpos = pos.m_121945_(direction.m_122424_());
        BlockState neighbor = world.m_8055_(blockpos);

        return neighbor.m_60713_(this) || neighbor.m_60783_(world, blockpos, direction);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // Only a change on the side m_7898_ inspects can lead to m_186460_; the returned state
        // always comes from super.
        if (facing == state.m_61143_(FACING).m_122424_() && !m_7898_(state, world, currentPos))
            world.m_186460_(currentPos, this, 1);

        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The check runs again on the current world rather than reusing the result seen in
        // m_7417_, so m_46961_(pos, true) runs only if it still fails.
        if (!m_7898_(state, world, pos))
            world.m_46961_(pos, true);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, world, pos, blockIn, fromPos, isMoving);

        // Update BLOCKSTATE when neighbors change
        updateBlockState(world, pos, state);
    }

    /**
     * Connected (0) only when the block one step along FACING is this block with the same FACING,
     * otherwise 1. Example: a bud facing UP with an UP bud above becomes 0; if that bud is removed
     * or faces EAST, it becomes 1. m_5573_ reads these values when extending a chain.
     */
    private void updateBlockState(Level world, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(FACING);
        BlockPos neighborPos = pos.m_121945_(facing);
        BlockState neighborState = world.m_8055_(neighborPos);

        boolean isConnectedAbove = neighborState.m_60734_() == this && neighborState.m_61143_(FACING).equals(facing);
        int newBlockStateValue = isConnectedAbove ? 0 : 1;

        // Writing only when the value differs avoids an m_7731_ call with flag 3 on notifications
        // that change nothing.
        if (state.m_61143_(BLOCKSTATE) != newBlockStateValue) {
            world.m_7731_(pos, state.m_61124_(BLOCKSTATE, newBlockStateValue), 3);
        }
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING is rotated; BLOCKSTATE is kept, so a rotated bud keeps its old value until
        // updateBlockState runs for it again.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }
}
