/*
 * Defines a thin, climbable, light-emitting vine that faces one horizontal direction and can pair
 * with a side neighbour through its BLOCKSTATE value: 0 is unpaired, 1 and 2 are the two halves of
 * a pair. Placement sets the facing, then updateBlockState with isPlacement set may turn this vine
 * and one free side vine into a 1/2 pair, writing the neighbour straight into the level. A
 * neighbour change keeps the state while state.m_60710_ holds and calls m_186460_. m_213897_
 * re-runs updateBlockState without placement, which can only keep or dissolve pairs.
 * hasPairedNeighbor stops a vine from joining beside an existing pair.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.procedures.CyanNeoniaVineValidPlacementProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CyanNeoniaVineBlock extends Block {
        /**
         * 0 is unpaired; a 1 had its partner on its clockwise side when paired, a 2 on its
         * counter-clockwise side. The partner check relies on 1 and 2 summing to 3.
         */
        public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);
        public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

        public CyanNeoniaVineBlock() {
                super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_()
                                .m_60953_(s -> new Object() {
                                        // All three branches return 15, so the light level is 15
                                        // whatever BLOCKSTATE holds.
                                        public int getLightLevel() {
                                                if (s.m_61143_(BLOCKSTATE) == 1) {
                                                        return 15;
                                                } else if (s.m_61143_(BLOCKSTATE) == 2) {
                                                        return 15;
                                                } else {
                                                        return 15;
                                                }
                                        }
                                }.getLightLevel())
                                .m_60910_().m_60955_().m_278166_(PushReaction.DESTROY).m_60982_((bs, br, bp) -> true)
                                .m_60991_((bs, br, bp) -> true)
                                .m_60924_((bs, br, bp) -> false));
                // Unplaced defaults are NORTH and unpaired; m_5573_ replaces FACING from the
                // BlockPlaceContext.
                this.m_49959_(this.f_49792_.m_61090_()
                                .m_61124_(FACING, Direction.NORTH)
                                .m_61124_(BLOCKSTATE, 0));
        }

        @Override
        public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
                return true;
        }

        @Override
        public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
                return 0;
        }

        @Override
        public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
                return Shapes.m_83040_();
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
                VoxelShape shape;
                // A sheet 0.5 units thick spanning the whole block face, centred at 8 (7.75 to
                // 8.25): NORTH and any unlisted facing use the Z-centred sheet, EAST and WEST the
                // X-centred one, so opposite facings share a shape.
                switch (state.m_61143_(FACING)) {
                        case NORTH:
                                shape = m_49796_(0, 0, 7.75, 16, 16, 8.25);
                                break;
                        case EAST:
                                shape = m_49796_(7.75, 0, 0, 8.25, 16, 16);
                                break;
                        case WEST:
                                shape = m_49796_(7.75, 0, 0, 8.25, 16, 16);
                                break;
                        default:
                                shape = m_49796_(0, 0, 7.75, 16, 16, 8.25);
                                break;
                }

                return shape;
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                super.m_7926_(builder);
                // The parent's properties are added first, then FACING and BLOCKSTATE; every
                // m_61124_ and m_61143_ on these two in the class needs them declared here.
                builder.m_61104_(new Property[] { FACING, BLOCKSTATE });
        }

        /**
         * Always starts at 0. If the vine can survive there, updateBlockState with isPlacement true
         * may then pair it with one neighbour and rewrite that neighbour.
         */
        public BlockState m_5573_(BlockPlaceContext context) {
                BlockState state = this.m_49966_()
                                .m_61124_(FACING, context.m_8125_().m_122424_())
                                .m_61124_(BLOCKSTATE, 0);
                // The result of state.m_60710_ at the target position becomes isPlacement, so when
                // it is false the vine stays 0 and no neighbour is rewritten.
                return updateBlockState(state, context.m_43725_(), context.m_8083_(),
                                state.m_60710_(context.m_43725_(), context.m_8083_()));
        }

        @Override
        public BlockState m_6843_(BlockState state, Rotation rot) {
                // Only FACING is rotated; BLOCKSTATE is carried over as is, and the partner scan
                // in updateBlockState checks all four sides, so a rotated pair can still find each
                // other.
                return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
        }

        @Override
        public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
                return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
        }

        @Override
        public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
                // For any LevelAccessor the rule is decided entirely by
                // CyanNeoniaVineValidPlacementProcedure with the integer coordinates; only other
                // readers use the inherited check.
                if (worldIn instanceof LevelAccessor world) {
                        int x = pos.m_123341_();
                        int y = pos.m_123342_();
                        int z = pos.m_123343_();
                        return CyanNeoniaVineValidPlacementProcedure.execute(world, x, y, z);
                }
                return super.m_7898_(blockstate, worldIn, pos);
        }

        @Override
        public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
                        BlockPos currentPos,
                        BlockPos facingPos) {
                // When state.m_60710_ fails, the vine is replaced by the default state of
                // Blocks.f_50016_, whichever side the change came from.
                if (!state.m_60710_(world, currentPos)) {
                        return Blocks.f_50016_.m_49966_();
                }

                // Only a full Level gets m_186460_ with this block and 1; the state itself is
                // returned unchanged, so pair checks are left to updateBlockState.
                if (world instanceof Level level) {
                        level.m_186460_(currentPos, this, 1);
                }

                return state;
        }

        @Override
        public void m_213897_(BlockState state, net.minecraft.server.level.ServerLevel level, BlockPos pos, RandomSource random) {
                if (!level.f_46443_) {
                        // The recomputed state is written with flag 3 even when it equals the
                        // current one.
                        level.m_7731_(pos, updateBlockState(state, level, pos, false), 3);
                }
        }

        /**
         * Only placement forms pairs. With isPlacement false, a 0 stays 0 and a 1 or 2 stays paired
         * only while an adjacent vine holds the other half, so ticks never form a pair.
         */
        private BlockState updateBlockState(BlockState state, LevelAccessor world, BlockPos pos, boolean isPlacement) {
                // Outside a Level the state is returned as given, so nothing is paired or
                // unpaired.
                if (world instanceof Level level) {
                        Direction facing = state.m_61143_(FACING);
                        Direction.Axis axis = facing.m_122434_();

                        // Only the clockwise and counter-clockwise sides of FACING can form a
                        // pair; front and back are ignored here.
                        BlockPos neighborPosClockwise = pos.m_121945_(facing.m_122427_());
                        BlockPos neighborPosCounterClockwise = pos.m_121945_(facing.m_122428_());

                        BlockState neighborClockwise = world.m_8055_(neighborPosClockwise);
                        BlockState neighborCounterClockwise = world.m_8055_(neighborPosCounterClockwise);

                        // Unpaired vines are evaluated here. An existing 1 or 2 is checked below.
                        if (state.m_61143_(BLOCKSTATE) != 1 && state.m_61143_(BLOCKSTATE) != 2) {
                                // A vine beside an existing 1 or 2 is forced to 0 so a third vine
                                // can't join the pair; this runs before the isPlacement test, on
                                // every call.
                                if (hasPairedNeighbor(state, world, pos)) {
                                        return state.m_61124_(BLOCKSTATE, 0);
                                }

                                if (isPlacement) {
                                        // Pairing needs exactly one side vine, and it must be 0;
                                        // the neighbour's FACING is not compared. Example: A is
                                        // placed with a 0 vine B on its clockwise side and nothing
                                        // counter-clockwise, so B becomes 2 and A becomes 1. A
                                        // vine placed between two vines stays 0.
                                        if (neighborClockwise.m_60734_() == this
                                                        && neighborClockwise.m_61143_(BLOCKSTATE) == 0
                                                        && neighborCounterClockwise.m_60734_() != this) {
                                                // The neighbour is written into the level with flag
                                                // 3 before this vine's own new state is returned, so
                                                // both halves exist by the time placement finishes.
                                                level.m_7731_(neighborPosClockwise,
                                                                neighborClockwise.m_61124_(BLOCKSTATE, 2),
                                                                3);
                                                return state.m_61124_(BLOCKSTATE, 1);
                                        } else if (neighborCounterClockwise.m_60734_() == this
                                                        && neighborCounterClockwise.m_61143_(BLOCKSTATE) == 0
                                                        && neighborClockwise.m_60734_() != this) {
                                                level.m_7731_(neighborPosCounterClockwise,
                                                                neighborCounterClockwise.m_61124_(BLOCKSTATE, 1),
                                                                3);
                                                return state.m_61124_(BLOCKSTATE, 2);
                                        }
                                }

                                return state.m_61124_(BLOCKSTATE, 0);
                        }
                        // A 1 or 2 stays paired only while an adjacent vine holds the other half.
                        int other = 3 - state.m_61143_(BLOCKSTATE);
                        // other is 3 minus this value, so a 1 looks for a 2 and a 2 for a 1. All
                        // four horizontal sides are scanned, and a match of any facing keeps the
                        // pair.
                        for (Direction side : new Direction[] { facing, facing.m_122424_(), facing.m_122427_(),
                                        facing.m_122428_() }) {
                                BlockState sideState = world.m_8055_(pos.m_121945_(side));
                                if (sideState.m_60734_() == this && sideState.m_61143_(BLOCKSTATE) == other) {
                                        return state;
                                }
                        }
                        // With no partner the vine falls back to 0; the former partner is not
                        // touched here and only unpairs when its own update runs.
                        return state.m_61124_(BLOCKSTATE, 0);
                }
                return state;
        }

        /**
         * True when the clockwise or counter-clockwise neighbour is this block holding 1 or 2;
         * unlike the partner scan, front and back are not checked.
         */
        private boolean hasPairedNeighbor(BlockState state, LevelAccessor world, BlockPos pos) {
                Direction facing = state.m_61143_(FACING);
                BlockPos neighborPosClockwise = pos.m_121945_(facing.m_122427_());
                BlockPos neighborPosCounterClockwise = pos.m_121945_(facing.m_122428_());

                BlockState neighborClockwise = world.m_8055_(neighborPosClockwise);
                BlockState neighborCounterClockwise = world.m_8055_(neighborPosCounterClockwise);

                return (neighborClockwise.m_60734_() == this
                                && (neighborClockwise.m_61143_(BLOCKSTATE) == 1
                                                || neighborClockwise.m_61143_(BLOCKSTATE) == 2))
                                || (neighborCounterClockwise
                                                .m_60734_() == this
                                                && (neighborCounterClockwise.m_61143_(BLOCKSTATE) == 1
                                                                || neighborCounterClockwise.m_61143_(BLOCKSTATE) == 2));
        }

        @Override
        public boolean isLadder(BlockState state, LevelReader world, BlockPos pos,
                        LivingEntity entity) {
                // Every state counts as a ladder for any entity, so the vine is climbable whether
                // paired or not.
                return true;
        }
}
