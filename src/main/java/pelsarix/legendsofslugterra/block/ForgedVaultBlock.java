/*
 * A horizontally facing, waterloggable container block whose state carries ANIMATION, FACING and
 * WATERLOGGED, and whose contents live in a ForgedVaultTileEntity of the FORGED_VAULT type.
 * Placement reads the placer's direction and the fluid already at the target. Rotation and
 * mirroring turn only FACING, and while WATERLOGGED is true each neighbour update passes water to
 * m_186469_. Using the block on the server opens the tile entity's screen, raises its user count,
 * stamps world.m_46467_() as the start time and sets ANIMATION to 1, and the ticker bound to the
 * same type carries the state on from there. Replacing it with another block spills the tile
 * entity's contents.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.block.entity.ForgedVaultTileEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A 27-slot vault drawn by its GeckoLib block entity. ANIMATION is 0 shut, 1 opening, 2 open and 3
 * closing; using the vault opens its menu and starts the opening animation, and the block entity's
 * ticker moves 1 on to 2 (or 0) and 3 back to 0.
 */
public class ForgedVaultBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
	/**
	 * Only m_6227_ in this class writes it, and always to 1; every other change comes from the
	 * ticker bound in m_142354_.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 3);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public ForgedVaultBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 6f).m_60999_().m_60955_());
		// The default state must set all three properties registered in m_7926_, so a freshly made
		// vault starts with ANIMATION 0, facing NORTH and WATERLOGGED false.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION, 0).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The vault is drawn through its block entity's renderer rather than a static block model,
		// which the animated states depend on.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		// The block entity comes from the same FORGED_VAULT type that m_142354_ binds the ticker
		// to, so the two must stay in step.
		return SlugterraModBlockEntities.FORGED_VAULT.get().m_155264_(blockPos, blockState);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// ForgedVaultTileEntity::tick is bound to FORGED_VAULT, the type m_142194_ creates;
		// pointing either method at another type would leave the animation without its ticker.
		return m_152132_(type, SlugterraModBlockEntities.FORGED_VAULT.get(), ForgedVaultTileEntity::tick);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state, unlike the epidote and dunite blocks here, which return 15.
		return 0;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// All three properties are registered here; the constructor's default state and both
		// placement and rotation rely on each one existing.
		builder.m_61104_(ANIMATION, FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only a fluid equal to Fluids.f_76193_ at the target position makes the vault
		// waterlogged; any other fluid, or none, leaves WATERLOGGED false.
		boolean isWaterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, isWaterlogged);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// While waterlogged, each neighbour change passes Fluids.f_76193_ twice, along with
			// its m_6718_(world) value, to m_186469_ at this position before the parent handles
			// the update.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// m_5888_ and m_7417_ both key off the same WATERLOGGED flag, so the reported water and
		// the update above always agree.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	/**
	 * Opens the vault menu on the server, counts the user in and starts the opening animation.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded, and SUCCESS is returned on both sides even when no
		// menu is opened.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a server player at a position holding a ForgedVaultTileEntity gets the menu. On the
		// client, or when the block entity is missing or of another type, nothing changes.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof ForgedVaultTileEntity vault) {
			NetworkHooks.openScreen(player, vault, pos);
			// Each use adds one to the user count, and nothing in this class lowers it, so a
			// second user takes the count from 1 to 2.
			vault.setNumPlayersUsing(vault.getNumPlayersUsing() + 1);
			// The start time and ANIMATION 1 are written together, so every use, including one by
			// a second user, restarts the opening from the current m_46467_() value.
			vault.setAnimationStartTime(world.m_46467_());
			// The new state changes only ANIMATION and keeps the existing FACING and WATERLOGGED
			// values; it is written with flag 3.
			world.m_7731_(pos, blockstate.m_61124_(ANIMATION, 1), 3);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * The contents drop when the vault is replaced by another block.
	 */
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Blocks are compared rather than states, so ANIMATION, FACING or WATERLOGGED changes on
		// the same block keep the contents; only a different block triggers the spill.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof ForgedVaultTileEntity vault) {
			Containers.m_19002_(world, pos, vault);
		}
		// The parent runs after the spill, so the block entity can still be read when its items
		// are dropped.
		super.m_6810_(state, world, pos, newState, isMoving);
	}
}
