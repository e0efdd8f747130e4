/*
 * Defines a rack block with a facing and a four-step ANIMATION value. It is backed by a
 * SlugRackTileEntity that stores its items and is handed to the menu system. Placement, rotation
 * and mirroring change only FACING. A server-side use looks up that entity at the clicked position
 * and either opens its screen or passes it to the activation procedure. Replacing the block with a
 * different block drops the entity's contents first.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.block.entity.SlugRackTileEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;
import pelsarix.legendsofslugterra.procedures.SlugRackActivationProcedure;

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
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A rack of 16 capsule slots and one slot of empty capsules, drawn by its GeckoLib block entity.
 * Using it crouched opens its menu; using it otherwise releases or recaptures the slugs, and
 * SlugRackActivationProcedure sets ANIMATION to 1 (opening) or 3 (closing).
 */
public class SlugRackBlock extends BaseEntityBlock {
	/**
	 * Only the values 0 to 3 exist on this block's states; setting any other number on a state
	 * throws instead of clamping.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 3);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public SlugRackBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60955_());
		// The state definition is built by the builder override below while the parent constructor
		// runs, so both properties already exist here. A new property must be added to that
		// builder before it can get a default.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION, 0).m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Chunk meshing draws no model for this shape, so everything visible comes from rendering
		// the block entity.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		return SlugterraModBlockEntities.SLUG_RACK.get().m_155264_(blockPos, blockState);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(ANIMATION, FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The rack is turned to the opposite of the context's horizontal direction: a player
		// looking north places a rack with FACING south, so it faces them.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Server side only: crouching opens the rack's menu, otherwise the rack opens or closes.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Checking f_46443_ makes the client do nothing. The instanceof test also skips a missing
		// or foreign block entity, which still ends in SUCCESS below.
		if (!world.f_46443_ && world.m_7702_(pos) instanceof SlugRackTileEntity rack) {
			if (entity.m_6047_()) {
				if (entity instanceof ServerPlayer player)
					NetworkHooks.openScreen(player, rack, pos);
			} else {
				SlugRackActivationProcedure.execute(entity, rack);
			}
		}
		// Returned on both sides, even when no rack entity was found, so every use of this block
		// counts as handled and the held item's own use is not tried.
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Items drop only when the block itself changes. A state change, such as ANIMATION going
		// from 1 to 3, keeps the same block and spills nothing.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof SlugRackTileEntity rack) {
			Containers.m_19002_(world, pos, rack);
		}
		// This runs after the drop because the parent removes the block entity, after which its
		// contents could no longer be reached.
		super.m_6810_(state, world, pos, newState, isMoving);
	}
}
