/*
 * Growth has two entry points, the random tick and the bone-meal callbacks. Both raise AGE by one
 * step and share the below-3 guard, and the use handler is the only path that lowers it. The
 * harvest branch runs on both sides so they agree on the result, but only the server spawns items
 * and writes the new state.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A berry bush that ripens through AGE 0 to 3 on random ticks or bone meal. Picking it at AGE 2 or
 * 3 gives terran berries and sets it back to 1.
 */
public class TerranBerryBushBlock extends BushBlock implements BonemealableBlock {
	public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 3);

	public TerranBerryBushBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_60977_().m_278166_(PushReaction.DESTROY));
		// New bushes start at 0, two steps away from their first harvest.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The parent's properties are kept before AGE is added.
		super.m_7926_(builder);
		builder.m_61104_(AGE);
	}

	@Override
	public boolean m_6266_(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		return super.m_6266_(groundState, worldIn, pos) || groundState.m_60713_(SlugterraModBlocks.ROCKY_GRASS.get())
				|| groundState.m_60713_(SlugterraModBlocks.GRASSY_DEEPSLATE.get()) || groundState.m_60713_(SlugterraModBlocks.ROCKY_DIRT.get());
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return state.m_61143_(AGE) < 3;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		int age = state.m_61143_(AGE);
		// About one call in five (a draw of 0 out of 5 values) advances AGE. At 3 the guard stops
		// it, so the value never leaves 0 to 3.
		if (age < 3 && random.m_188503_(5) == 0) {
			world.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		int age = state.m_61143_(AGE);
		// Bone meal on an unripe bush passes to the item, which ripens it.
		if (age > 1 && !(age < 3 && entity.m_21120_(hand).m_150930_(Items.f_42499_))) {
			if (!world.f_46443_) {
				// Age 2 gives 1 or 2 berries and age 3 gives 2 or 3: one base berry, one random
				// extra and one bonus when fully ripe.
				int count = 1 + world.f_46441_.m_188503_(2) + (age == 3 ? 1 : 0);
				world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(SlugterraModItems.TERRAN_BERRIES.get(), count)));
				// Resetting to 1 instead of 0 means a single growth step makes the bush pickable
				// again.
				world.m_7731_(pos, state.m_61124_(AGE, 1), 2);
			}
			return InteractionResult.m_19078_(world.f_46443_);
		}
		return super.m_6227_(state, world, pos, entity, hand, hit);
	}

	@Override
	public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
		// Bone meal is accepted only below AGE 3, which matches the use handler sending AGE 3 with
		// bone meal to harvest instead.
		return state.m_61143_(AGE) < 3;
	}

	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state) {
		// Every accepted bone meal succeeds; unlike the random tick, there is no chance roll here.
		return true;
	}

	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
		// Each application adds one step, 0 to 1 to 2 to 3. Math.min keeps AGE within its range
		// even if this is called on a ripe bush.
		world.m_7731_(pos, state.m_61124_(AGE, Math.min(3, state.m_61143_(AGE) + 1)), 2);
	}
}
