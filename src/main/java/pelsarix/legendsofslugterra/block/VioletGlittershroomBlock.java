/*
 * Defines a flammable, slab-shaped mushroom block that adds an integer variant property to the
 * inherited slab type and the boolean f_61362_. Placement either merges into a non-double slab of
 * the same block, keeping that slab's variant, or uses the inherited slab placement and then rolls
 * a random variant. The outline box follows the slab type, and the fire values are fixed
 * constants.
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

public class VioletGlittershroomBlock extends SlabBlock {
  /**
   * Allows the values 0 to 3, which matches the bound of 4 passed to the random roll in m_5573_.
   */
  public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);

  /**
   * All three boxes cover the full 1 by 1 footprint: the bottom half spans y 0 to 0.5, the top
   * half spans 0.5 to 1, and a double slab is the whole cube.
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

  public VioletGlittershroomBlock() {
    super(BlockBehaviour.Properties.m_284310_()
      .m_60918_(SoundType.f_56736_)
      .m_60978_(0.2f)
      .m_60953_(s -> 15)
      .m_60988_());
    // The default state is a bottom slab with variant 0 and f_61362_ false, and m_5573_ falls back
    // to it.
    m_49959_(this.f_49792_.m_61090_()
      .m_61124_(f_56353_, SlabType.BOTTOM)
      .m_61124_(BLOCKSTATE, 0)
      .m_61124_(BlockStateProperties.f_61362_, false));
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    super.m_7926_(builder);
    // BLOCKSTATE has to be registered here next to the inherited properties, or setting it with
    // m_61124_ anywhere in this class would fail.
    builder.m_61104_(BLOCKSTATE);
  }

  @Override
  public BlockState m_5573_(BlockPlaceContext context) {
      BlockPos pos = context.m_8083_();
      BlockState existingState = context.m_43725_().m_8055_(pos);

      // If the clicked spot already holds this block as a top or bottom slab, the result is a
      // double slab that keeps the existing variant, so the half already placed keeps its value,
      // and f_61362_ is forced to false.
      if (existingState.m_60713_(this) && existingState.m_61143_(f_56353_) != SlabType.DOUBLE) {
            return this.m_49966_()
                  .m_61124_(f_56353_, SlabType.DOUBLE)
                  .m_61124_(BLOCKSTATE, existingState.m_61143_(BLOCKSTATE))
                  .m_61124_(BlockStateProperties.f_61362_, false);
        }

        BlockState newState = super.m_5573_(context);
        if (newState != null) {
            // Each fresh placement gets a random variant; for example, a roll of 2 stores
            // BLOCKSTATE 2 on the state built by the parent.
            int variant = context.m_43725_().f_46441_.m_188503_(4);
            return newState.m_61124_(BLOCKSTATE, variant);
        }
         
        // Used only when the inherited placement returns null.
        return this.m_49966_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        SlabType type = state.m_61143_(f_56353_);
        VoxelShape shape;
        // TOP and DOUBLE each have their own box, and BOTTOM or any other value gets BOTTOM_SHAPE.
        switch (type) {
            case TOP:
                shape = TOP_SHAPE;
                break;
            case DOUBLE:
                shape = DOUBLE_SHAPE;
                break;
            default:
                shape = BOTTOM_SHAPE;
                break;
        }
        return shape;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        // Fixed, whatever the state, side or position.
        return 10;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }
}
