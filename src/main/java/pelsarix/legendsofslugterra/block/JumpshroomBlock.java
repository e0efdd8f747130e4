/*
 * Implements a horizontally facing bounce-pad block. Stepping on it damps horizontal motion while
 * vertical speed is small. Landing on it reverses downward velocity instead of stopping it, and
 * the fall hook passes a zero multiplier to the entity's fall handling. Entities for which
 * m_20162_() is true get the parent behaviour in both landing hooks. Placement, rotation and
 * mirroring only adjust FACING.
 */
package pelsarix.legendsofslugterra.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class JumpshroomBlock extends Block {

	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public JumpshroomBlock() {
		// The m_60924_ predicate returns false for every state and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60913_(0.25F, 1.0F).m_60955_()
				.m_60924_((bs, br, bp) -> false));
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos,
			CollisionContext context) {
		// Returns the same fixed shape for every state and position, independent of FACING.
		return Shapes.m_83040_();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is the placement context's horizontal direction passed through m_122424_.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation and mirroring both act only on FACING, so other properties carry over
		// unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
		// Only the size of vertical speed matters, so rising and falling at the same rate are
		// treated alike.
		double verticalSpeed = Math.abs(entity.m_20184_().f_82480_);

		if (verticalSpeed < 0.1 && !entity.m_20161_()) {
			// The scale grows slightly with vertical speed. At 0.05 it is 0.4 + 0.01 = 0.41, so X
			// and Z velocity drop to 41% on each call while Y is multiplied by 1.0.
			double horizontalScale = 0.4 + verticalSpeed * 0.2;
			entity.m_20256_(entity.m_20184_().m_82542_(horizontalScale, 1.0, horizontalScale));
		}

		super.m_141947_(level, pos, state, entity);
	}

	@Override
	public void m_5548_(BlockGetter level, Entity entity) {
		if (entity.m_20162_()) {
			super.m_5548_(level, entity);
		} else {
			Vec3 vec3 = entity.m_20184_();

			// Only downward motion is reversed; an upward or zero Y velocity is left as is.
			if (vec3.f_82480_ < 0.0) {
				// Non-living entities keep 80% of the speed. Falling at -0.5, a mob rebounds at
				// 0.5 and an item at 0.4.
				double bounce = entity instanceof LivingEntity ? 1.0 : 0.8;
				entity.m_20334_(vec3.f_82479_, -vec3.f_82480_ * bounce, vec3.f_82481_);
			}
		}
	}

	@Override
	public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
		if (entity.m_20162_()) {
			super.m_142072_(level, state, pos, entity, fallDistance);
		} else {
			// Passes the distance through with a multiplier of 0.0 and a damage source from the
			// level's m_269111_() set.
			entity.m_142535_(fallDistance, 0.0F, level.m_269111_().m_268989_());
		}
	}

}
