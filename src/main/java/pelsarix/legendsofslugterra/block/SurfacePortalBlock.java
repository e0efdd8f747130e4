/*
 * The portal block does nothing on its own except hand every entity inside it to a travel
 * procedure. Its glow is fixed at 15 for every state.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.procedures.SurfacePortalEntityWalksOnTheBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The 3x3 portal a charged power gem fills its runic frame with. A player touching it travels between
 * the overworld and the 99 caverns.
 */
public class SurfacePortalBlock extends Block {
	public SurfacePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(-1f, 3600000f).m_60953_(s -> 15).m_60910_().m_60955_());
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
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Super runs first. Then SurfacePortalEntityWalksOnTheBlockProcedure receives the entity
		// and this portal's position on every call. No entity type is checked here, so any
		// filtering is left to the procedure.
		SurfacePortalEntityWalksOnTheBlockProcedure.execute(entity, pos);
	}
}
