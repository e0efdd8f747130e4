/*
 * Handles a projectile (immediatesourceentity) in flight for the shooter entity. Each call sets
 * the projectile's gravity from the shooter's player variables, counts calls in TimeInAir, records
 * on the first call which horizontal axis the shooter faced, and plays a trail effect. When the
 * shooter's air ability is on and CombatLevel is at least 10, it also fills a wall of web blocks
 * across that axis, schedules their removal, and plays an impact effect. It then hands off to
 * VelocimorphInAirSpawnCallProcedure.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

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
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ArachnetInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Gravity is switched off only while the projectile is out of water and the shooter's
		// VelocimorphGravityActivation flag is clear. In or under water, or with the flag set,
		// normal gravity applies. A missing capability falls back to a fresh PlayerVariables with
		// default values.
		if (!((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation)) {
			if (immediatesourceentity.m_5842_() || immediatesourceentity.m_20069_()) {
				immediatesourceentity.m_20242_(false);
			} else {
				immediatesourceentity.m_20242_(true);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}
		// TimeInAir reads as 0 when absent, so the first call stores 1.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir",
				immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
		// This is true only on that first call, so the axis is fixed from the shooter's facing at
		// launch and later turning does not change it.
		if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") < 2) {
			if (entity.m_6350_() == Direction.EAST || entity.m_6350_() == Direction.WEST) {
				immediatesourceentity.getPersistentData().m_128359_("Direction", "EW");
			} else if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
				immediatesourceentity.getPersistentData().m_128359_("Direction", "NS");
			}
		}
		// Runs only on the server side. The command executes as the projectile at its own position
		// and rotation with permission level 4, so @s is the projectile.
		if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
			immediatesourceentity.m_20194_()
					.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
							immediatesourceentity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, immediatesourceentity.m_7755_().getString(),
							immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:trail_arachnet entity @s");
		}
		if (((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation)) {
			// Get the combat level from the projectile's entity data
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			// A missing entityData compound or CombatLevel key reads as 0, which is below every
			// threshold here.
			int combatLevel = entityData.m_128451_("CombatLevel"); // Access CombatLevel

			if (combatLevel >= 10) {
				// Level 10 to 19 gives a wall two blocks tall, and level 20 or more gives three.
				int height = combatLevel >= 20 ? 3 : 2; // <- height
				int duration = 200; // <- 10 seconds safety timer
				List<BlockPos> webPositions = new ArrayList<>();

				String direction = immediatesourceentity.getPersistentData().m_128461_("Direction");
				// Coordinates are floored before the int casts so negative positions go to the
				// containing block rather than toward zero.
				double x = Math.floor(immediatesourceentity.m_20185_());
				double y = Math.floor(immediatesourceentity.m_20186_());
				double z = Math.floor(immediatesourceentity.m_20189_());

				// EW keeps x fixed and spreads over z from -1 to +1. Example: level 20 at (10.4,
				// 64.7, 5.2) targets x 10, y 64 to 66 and z 4 to 6, up to nine blocks. If no
				// direction was stored, neither loop runs and webPositions stays empty.
				if ("EW".equals(direction)) {
					for (int dy = 0; dy < height; dy++) {
						for (int dz = -1; dz <= 1; dz++) {
							BlockPos targetPos = new BlockPos((int) x, (int) (y + dy), (int) (z + dz));
							// Only positions in the slugterra:non-solid tag are filled and
							// recorded, so the cleanup never touches blocks that were already
							// there.
							if (isReplaceable(world, targetPos)) {
								world.m_7731_(targetPos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")).m_49966_(), 3);
								webPositions.add(targetPos);
							}
						}
					}
				} else if ("NS".equals(direction)) {
					// NS mirrors the EW case, with x spread from -1 to +1 and z fixed.
					for (int dx = -1; dx <= 1; dx++) {
						for (int dy = 0; dy < height; dy++) {
							BlockPos targetPos = new BlockPos((int) (x + dx), (int) (y + dy), (int) z);
							if (isReplaceable(world, targetPos)) {
								world.m_7731_(targetPos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")).m_49966_(), 3);
								webPositions.add(targetPos);
							}
						}
					}
				}

				// After 200 ticks each recorded position is cleared to air, but only if it still
				// holds the web block, so anything placed there since is left alone.
				SlugterraMod.queueServerWork(duration, () -> {
					for (BlockPos pos : webPositions) {
						if (world.m_8055_(pos).m_60713_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")))) {
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
					}
				});

				// The impact effect runs from a console-style source at the floored block corner
				// with output suppressed, so ~ ~ ~ resolves to that corner.
				if (world instanceof ServerLevel _level) {
				    _level.m_7654_().m_129892_().m_230957_(
				        new CommandSourceStack(
				            CommandSource.f_80164_, 
				            new Vec3(x, y, z), 
				            Vec2.f_82462_, 
				            _level, 
				            4, 
				            "", 
				            Component.m_237113_(""), 
				            _level.m_7654_(), 
				            null
				        ).m_81324_(), 
				        "/photon fx photon:impact_arachnet block ~ ~ ~"
				    );
				}



				// TimeInAir is overwritten with 100 once a wall has been attempted, before control
				// passes to the spawn call procedure.
				immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);
			}
		}
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}

	/**
	 * Returns whether the block at pos is in the slugterra:non-solid tag, and prints a line to
	 * standard output for each position that is not.
	 */
	private static boolean isReplaceable(LevelAccessor world, BlockPos pos) {
		boolean replaceable = world.m_8055_(pos).m_204336_(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("slugterra:non-solid")));
		if (!replaceable) {
			System.out.println("Block at " + pos + " is not replaceable.");
		}
		return replaceable;
	}

	/**
	 * Returns true at the first block in the column from three below to three above pos (x and z
	 * unchanged) that passes the state check, so at most seven positions are tested.
	 */
	private static boolean hasNearbySolidBlock(LevelAccessor world, BlockPos pos) {
	    for (int y = pos.m_123342_() - 3; y <= pos.m_123342_() + 3; y++) {
	        BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
	        if (world.m_8055_(checkPos).m_280296_()) {
	            return true;
	        }
	    }
	    return false;
	}

}
