/*
 * Defines a flammable, slab-shaped mushroom block with a three-value variant property added to the
 * inherited slab properties. Placing onto a non-double slab of the same block makes a double slab
 * that keeps the old variant, and any other placement takes the parent's state with a random
 * variant. The outline box is chosen by slab type, and fire settings are constant.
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

public class YellowGilledPurpleGlowshroomBlock extends SlabBlock {
  /**
   * Allows the values 0 to 2, which matches the bound of 3 used in m_5573_.
   */
  public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

  /**
   * Each box spans the full width and depth: y 0 to 0.5 for the bottom half, 0.5 to 1 for the top
   * half, and 0 to 1 for a double slab.
   */
  private static final VoxelShape BOTTOM_SHAPE = Shapes.m_83048_(
        0.0, 0.0, 0.0,
        1.0, 0.5, 1.0
    );
    private static final VoxelShape TOP_SHAPE = Shapes.m_83048_(
        0.0, 0.5, 0.0,
        1.0, 1.0, 1.0
    );
    private static final VoxelShape DOUBLE_SHAPE = Shapes.m_83048_(
        0.0, 0.0, 0.0,
        1.0, 1.0, 1.0
    );

  public YellowGilledPurpleGlowshroomBlock() {
    super(BlockBehaviour.Properties.m_284310_()
      .m_60918_(SoundType.f_56736_)
      .m_60978_(0.2f)
      .m_60953_(s -> 15)
      .m_60988_());
    // Starts as a bottom slab with variant 0 and f_61362_ false, and this is also the fallback
    // state in m_5573_.
    m_49959_(this.f_49792_.m_61090_()
      .m_61124_(this.f_56353_, SlabType.BOTTOM)
      .m_61124_(BLOCKSTATE, 0)
      .m_61124_(BlockStateProperties.f_61362_, false));
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    super.m_7926_(builder);
    // Without this registration, every m_61124_ call that sets BLOCKSTATE in this class would
    // fail.
    builder.m_61104_(BLOCKSTATE);
  }

  @Override
  public BlockState m_5573_(BlockPlaceContext context) {
    BlockPos pos = context.m_8083_();
    BlockState existingState = context.m_43725_().m_8055_(pos);

    // Merging into an existing single slab of this block carries its variant over, so adding the
    // second half never re-rolls it.
    if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
      return this.m_49966_()
        .m_61124_(f_56353_, SlabType.DOUBLE)
        .m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE))
        .m_61124_(BlockStateProperties.f_61362_, false);
    }

    BlockState newState = super.m_5573_(context);
    if (newState != null) {
      // A roll of 1, for instance, gives the new slab BLOCKSTATE 1.
      int variant = context.m_43725_().f_46441_.m_188503_(3);
      return newState.m_61124_(BLOCKSTATE, variant);
    }

    // Reached only when the parent's placement gives null.
    return this.m_49966_();
  }

  @Override
  public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
    VoxelShape shape;
    Comparable type = state.m_61143_(SlabBlock.f_56353_);
    // The property value is cast to SlabType for the switch; BOTTOM falls to the default branch.
    switch ((SlabType)type) {
      case TOP: {
        shape = TOP_SHAPE;
        break;
      }
      case DOUBLE: {
        shape = DOUBLE_SHAPE;
        break;
      }
      default: {
        shape = BOTTOM_SHAPE;
      }
    }
    return shape;
  }

  @Override
  public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
    // Constant for every state, position and side.
    return 10;
  }

  @Override
  public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
    return 5;
  }
}
