/*
 * Lets a player spread tagged plants by right-clicking them with Items.f_42499_ in the main hand.
 * The server side collects those of the 26 surrounding cells that pass m_46859_ and give the
 * support the plant's tag calls for, spends one item, and on a 50% roll copies the clicked block
 * state into one of them at random.
 */
package pelsarix.legendsofslugterra.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RightClickGrowablePlantProcedure {

    /**
     * One shared generator drives both the 50% roll and the pick of a cell.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The event fires once per hand. Only the main-hand one goes on, matching the main-hand
        // item read below.
        if (event.getHand() != InteractionHand.MAIN_HAND)
            return;

        execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
                event.getLevel().m_8055_(event.getPos()));
    }


	private static void execute(@Nullable PlayerInteractEvent.RightClickBlock event, LevelAccessor worldIn, double x, double y, double z, BlockState blockstate) {
		if (event == null) return;
		if (!(worldIn instanceof Level _lvl) || _lvl.m_5776_()) return;

		ItemStack heldItem = event.getEntity().m_21205_();
		if (heldItem.m_41720_() != Items.f_42499_) return;
		BlockPos pos = BlockPos.m_274561_(x, y, z);

		boolean isNormal  = blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:growable_normal_plants")));
		boolean isSide    = blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:growable_side_plants")));
		boolean isCeiling = blockstate.m_204336_(BlockTags.create(new ResourceLocation("slugterra:growable_ceiling_plants")));
		if (!isNormal && !isSide && !isCeiling) return;

		if (event.getLevel().m_5776_()) {
			event.getEntity().m_6674_(InteractionHand.MAIN_HAND);
			return;
		}

		List<BlockPos> validPositions = new ArrayList<>();

		BlockPos[] ceilingForbidden = {pos, pos.m_122029_(), pos.m_122024_(), pos.m_122012_(), pos.m_122019_()};

		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					if (dx == 0 && dy == 0 && dz == 0) continue;
					BlockPos targetPos = pos.m_7918_(dx, dy, dz);

					if (!_lvl.m_46859_(targetPos)) continue;

					// If a state is in more than one tag, the ceiling rule wins, then normal, then
					// side.
					if (isCeiling) {
						BlockPos above = targetPos.m_7494_();
						if (!_lvl.m_8055_(above).m_60804_(_lvl, above))
							continue;

						boolean touchingForbidden = false;
						for (BlockPos forbidden : ceilingForbidden) {
							if (above.equals(forbidden)) {
								touchingForbidden = true;
								break;
							}
						}
						// The supporting block above may not be the clicked plant or one of the
						// four cells beside it in ceilingForbidden. For example, the cell directly
						// below the plant has above equal to pos and is dropped.
						if (touchingForbidden) continue;

					} else if (isNormal) {
						BlockPos below = targetPos.m_7495_();
						if (!_lvl.m_8055_(below).m_60804_(_lvl, below))
							continue;

					} else if (isSide) {
						// A side plant needs m_60804_ on at least one of the six face neighbours,
						// and || stops at the first that passes.
						boolean hasSupport = _lvl.m_8055_(targetPos.m_7495_())
								.m_60804_(_lvl, targetPos.m_7495_())
								|| _lvl.m_8055_(targetPos.m_7494_())
								.m_60804_(_lvl, targetPos.m_7494_())
								|| _lvl.m_8055_(targetPos.m_122012_())
								.m_60804_(_lvl, targetPos.m_122012_())
								|| _lvl.m_8055_(targetPos.m_122019_())
								.m_60804_(_lvl, targetPos.m_122019_())
								|| _lvl.m_8055_(targetPos.m_122029_())
								.m_60804_(_lvl, targetPos.m_122029_())
								|| _lvl.m_8055_(targetPos.m_122024_())
								.m_60804_(_lvl, targetPos.m_122024_());

						if (!hasSupport) continue;
					}

					validPositions.add(targetPos);
				}
			}
		}

		// With no valid cell, no item is spent and no event is played.
		if (validPositions.isEmpty()) return;

		boolean success = RANDOM.nextFloat() < 0.5f;

		// Level event 2005 plays and one item is used up before the roll is checked. A failed 50%
		// roll therefore still costs the item unless m_7500_ is true.
		_lvl.m_46796_(2005, pos, 0);

		if (!event.getEntity().m_7500_()) {
			heldItem.m_41774_(1);
		}

		if (!success) return;

		BlockPos chosen = validPositions.get(RANDOM.nextInt(validPositions.size()));
		_lvl.m_7731_(chosen, blockstate, 3);
	}
}
