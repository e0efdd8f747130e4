package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Places a temporary 3x3 patch of slugterra:arachnet_web where a slug hits a block. Height,
 * lifetime and fill depend on the slug's CombatLevel.
 */
public class ArachnetHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Direction hitDirection) {
		if (entity == null || immediatesourceentity == null)
			return;

		// Get the CombatLevel from the slug's persistent data
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int width = 3; // Fixed on x-axis
		// Layers step up at 5 and 20: CL 4 gives 1, CL 5-19 gives 2, CL 20+ gives 3.
		int height = (combatLevel >= 20) ? 3 : (combatLevel >= 5) ? 2 : 1;
		int depth = 3; // Fixed on z-axis
		// Doubles at CL 10, from 5 to 10 seconds.
		int duration = (combatLevel >= 10) ? 200 : 100; // Ticks until the web expires (20 ticks = 1 second)
		boolean hasAirPatches = combatLevel < 15;

		// Store placed web positions to remove them later
		List<BlockPos> webPositions = new ArrayList<>();
		boolean hasSolidBlock = false;

		BlockPos basePos;
		int yStart, yEnd, yStep;

		// A hit from below grows the patch downward from the impact block. Any other face starts
		// one block up and grows upward.
		if (hitDirection == Direction.DOWN) {
			// Hit the bottom of a block, place web below it
			basePos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
			yStart = 0;
			yEnd = -height;
			yStep = -1;
		} else {
			// Hit any other face, place web above/at the impact point
			basePos = new BlockPos((int) Math.floor(x), (int) Math.floor(y + 1), (int) Math.floor(z));
			yStart = 0;
			yEnd = height;
			yStep = 1;
		}

		// Place the web pattern
		for (int dx = -1; dx <= 1; dx++) {
			// Uses != rather than < so one loop walks either direction. For example, height 2
			// downward visits dy 0 and -1.
			for (int dy = yStart; dy != yEnd; dy += yStep) {
				for (int dz = -1; dz <= 1; dz++) {
					BlockPos targetPos = basePos.m_7918_(dx, dy, dz);
					if (isReplaceable(world, targetPos)) {
						// Check vertical proximity to a solid block
						if (!hasSolidBlock) {
							hasSolidBlock = hasNearbySolidBlock(world, targetPos);
						}

						if (hasAirPatches) {
							// 50% chance to place a web block in the cube volume
							// Min-max blocks (edges and faces) always get webs, interior gets random
							boolean isEdge = (Math.abs(dx) == 1 || Math.abs(dz) == 1 || dy == yStart || dy == yEnd - yStep);
							if (isEdge || world.m_213780_().m_188500_() < 0.5) {
								world.m_7731_(targetPos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")).m_49966_(), 3);
								webPositions.add(targetPos);
							}
						} else {
							// Level 15+: Place web in all positions
							world.m_7731_(targetPos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")).m_49966_(), 3);
							webPositions.add(targetPos);
						}
					}
				}
			}
		}

		// If no solid block is nearby, remove the web immediately (floating web)
		if (!hasSolidBlock) {
			// No cell had a solid block within 3 above or below, so the whole patch is reverted in
			// the same call.
			for (BlockPos pos : webPositions) {
				world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			}
		} else {
			// Schedule web removal after duration
			SlugterraMod.queueServerWork(duration, () -> {
				// Only cells still holding web are cleared, so blocks placed there in the meantime
				// survive.
				for (BlockPos pos : webPositions) {
					if (world.m_8055_(pos).m_60713_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")))) {
						world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
					}
				}
			});
		}

		// Additional effects
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), null).m_81324_(), "/photon fx photon:impact_arachnet block ~ ~ ~");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1, false);
			}
		}
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
	}

	private static boolean isReplaceable(LevelAccessor world, BlockPos pos) {
		// Only blocks in the slugterra:non-solid tag can be replaced
		return world.m_8055_(pos).m_204336_(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("slugterra:non-solid")));
	}

	private static boolean hasNearbySolidBlock(LevelAccessor world, BlockPos pos) {
		// Check blocks within 3 blocks vertically (above and below)
		for (int y = pos.m_123342_() - 3; y <= pos.m_123342_() + 3; y++) {
			BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			if (world.m_8055_(checkPos).m_280296_()) {
				return true;
			}
		}
		return false;
	}
}
