/*
 * Defines a thin column block drawn by its block entity, whose BLOCKSTATE records what sits
 * directly above and below it. Placement, vertical shape updates and neighbour changes each call
 * getBlockStateValue to recompute that value from the two vertical neighbours. WATERLOGGED is
 * taken from the fluid at the spot on placement, and m_5888_ turns it into the block's fluid
 * state.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GreenThinJellystalkBlock extends BaseEntityBlock implements SimpleWaterloggedBlock{
   /**
    * Range 0 to 3 covers the four values getBlockStateValue returns.
    */
   public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 3);
   public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
   public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
   /**
    * A 5-unit-wide column centred on both horizontal axes, spanning the full 0 to 16 height.
    */
   private static final VoxelShape SHAPE = Block.m_49796_(5.5D, 0D, 5.5D, 10.5D, 16D, 10.5D);

   public GreenThinJellystalkBlock() {
      // Each lambda ignores its arguments: one yields 15, the next two yield true and the last
      // yields false, for every state and position.
      super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60978_(0.2F).m_60953_((state) -> {return 15;}).m_60955_().m_60982_((state, getter, pos) -> true).m_60991_((state, getter, pos) -> true).m_60924_((state, getter, pos) -> false));
      this.m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0).m_61124_(ANIMATION, 0).m_61124_(WATERLOGGED, false));
   }

   @Override
   public RenderShape m_7514_(BlockState state) {
      // Hands drawing to the block entity's renderer rather than a baked model.
      return RenderShape.ENTITYBLOCK_ANIMATED;
   }

   @Override
   @Nullable
   public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
      return SlugterraModBlockEntities.GREEN_THIN_JELLYSTALK.get().m_155264_(blockPos, blockState);
   }

   @Override
   public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
      // True only when the neighbour belongs to this same block instance.
      return adjacentBlockState.m_60734_() == this ? true : false;
   }

   @Override
   public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
      // Depends only on the state's fluid state, so it follows WATERLOGGED through m_5888_.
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
      // All three properties must be registered here, or the m_61124_ calls in this class would
      // fail.
      builder.m_61104_(BLOCKSTATE, ANIMATION, WATERLOGGED);
   }

   @Override
   public BlockState m_5573_(BlockPlaceContext context) {
      Level level = context.m_43725_();
      BlockPos pos = context.m_8083_();
      FluidState fluidState = context.m_43725_().m_6425_(pos);
      // Only a fluid of exactly Fluids.f_76193_ makes the stalk waterlogged; any other fluid, or
      // none, leaves it dry.
      boolean isWaterlogged = fluidState.m_76152_() == Fluids.f_76193_;
      return this.m_49966_().m_61124_(WATERLOGGED, isWaterlogged).m_61124_(BLOCKSTATE, getBlockStateValue(level, pos));
   }

   @Override
   public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.m_61143_(WATERLOGGED)) {
         // Schedules a tick for the fluid here using that fluid's own delay, so the fluid keeps
         // updating while the stalk holds it.
         world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
      }

      // Only vertical neighbours change BLOCKSTATE; the cast needs world to be a Level instance.
      if (facing == Direction.UP || facing == Direction.DOWN) {
         int newStateValue = getBlockStateValue((Level)world, currentPos);
         return state.m_61124_(BLOCKSTATE, newStateValue);
      }
      return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
   }

   @Override
   public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
      super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);

      // Recomputes when the change came from directly above or below and writes the result with
      // flag 3.
      if (fromPos.equals(pos.m_7494_()) || fromPos.equals(pos.m_7495_())) {
         int newStateValue = getBlockStateValue(level, pos);
         level.m_7731_(pos, state.m_61124_(BLOCKSTATE, newStateValue), 3);
      }
   }

   // 0: block below only, 1: blocks below and above, 2: block above only, 3: neither
   private int getBlockStateValue(Level level, BlockPos pos) {
      BlockPos belowPos = pos.m_7495_();
      BlockPos abovePos = pos.m_7494_();

      BlockState belowState = level.m_8055_(belowPos);
      BlockState aboveState = level.m_8055_(abovePos);

      // Example: if m_60795_ is false below and true above, isBelowPresent is true and
      // isAbovePresent false, so the second branch returns 0.
      boolean isBelowPresent = !belowState.m_60795_();
      boolean isAbovePresent = !aboveState.m_60795_();

      if (!isBelowPresent && !isAbovePresent) {
           return 3;
       } else if (isBelowPresent && !isAbovePresent) {
           return 0;
       } 
       else if (isBelowPresent && isAbovePresent) {
           return 1;
       } 
       else if (!isBelowPresent && isAbovePresent) {
           return 2;
       }

       return 0;
   }

   @Override
   public FluidState m_5888_(BlockState state) {
      // Waterlogged states report a Fluids.f_76193_ fluid state built with false; dry ones use the
      // inherited fluid state.
      return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
   }

   @Override
   public java.util.List<ItemStack> m_49635_(BlockState state, net.minecraft.world.level.storage.loot.LootParams.Builder builder) {
      java.util.List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
      // Falls back to one item of this block when the inherited loot is empty, so the list
      // returned is never empty.
      if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return java.util.Collections.singletonList(new ItemStack(this, (1)));
   }

}
