/*
 * Handles an Armashelt projectile in flight for the shooter entity. Each call sets gravity from
 * the shooter's flags, counts TimeInAir, plays the trail effect and passes on to
 * VelocimorphInAirSpawnCallProcedure. With the shooter's air ability on, CombatLevel 10 to 14
 * gives one random one-tick swerve, and 15 or more steers the projectile along the shooter's look
 * direction. At 20 or more, whether or not that ability is on, it clears one 3x3 square of soft
 * blocks ahead. The persistent flags hasSwerved and hasBrokenBlocks keep each one-time action from
 * repeating.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ArmasheltInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
    	// A missing entityData compound or CombatLevel key reads as 0, which turns off every
    	// ability below.
    	int combatLevel = entityData.m_128451_("CombatLevel");

		// hasSwerved is created only when absent. Once set true it survives later calls, so
		// the projectile swerves at most once.
		if (!immediatesourceentity.getPersistentData().m_128441_("hasSwerved")) {
			immediatesourceentity.getPersistentData().m_128379_("hasSwerved", false);
		}
		// Set up the same way as hasSwerved, so the block break below runs at most once.
		if (!immediatesourceentity.getPersistentData().m_128441_("hasBrokenBlocks")) {
			immediatesourceentity.getPersistentData().m_128379_("hasBrokenBlocks", false);
		}
		// Gravity is off only while the projectile is out of water and the shooter's
		// VelocimorphGravityActivation is clear. A missing capability falls back to default
		// PlayerVariables.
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
		// TimeInAir reads as 0 when absent, so the count starts at 1.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir",
				immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
		// Runs only on the server side. The trail command runs as the projectile at permission
		// level 4, so @s is the projectile.
		if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
			immediatesourceentity.m_20194_()
					.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
							immediatesourceentity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, immediatesourceentity.m_7755_().getString(),
							immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:trail_armashelt entity @s");
		}
		if (((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation)) {
			// At 10 to 14 with the swerve already used, neither branch matches, so motion is left
			// alone.
			if (combatLevel >= 10 && combatLevel < 15 && !immediatesourceentity.getPersistentData().m_128471_("hasSwerved")) {
			    Vec3 currentMotion = immediatesourceentity.m_20184_();
			    double speed = currentMotion.m_82553_();
				
			    // A stationary projectile is skipped without setting hasSwerved, so it can still
			    // swerve on a later call.
			    if (speed > 0) {
			        Vec3[] directions = {
			            new Vec3(1, 0, 0),  // +x
			            new Vec3(-1, 0, 0), // -x
			            new Vec3(0, 1, 0),  // +y
			            new Vec3(0, -1, 0)  // -y
			        };
			        // One of four axis directions is picked at random and scaled to the current
			        // speed, so the projectile keeps its speed but changes heading. Example:
			        // motion (0, 0, 2) with +y chosen becomes (0, 2, 0).
			        Vec3 swerveDirection = directions[immediatesourceentity.m_9236_().m_213780_().m_188503_(directions.length)].m_82541_().m_82490_(speed);

			        immediatesourceentity.m_20256_(swerveDirection);
			        immediatesourceentity.getPersistentData().m_128379_("hasSwerved", true);
			        if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
			        	immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
			            immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
			            immediatesourceentity.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null, 4, 
			            immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(), 
			            immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:swerve_debug entity @s");
			    	}
			    	// The motion captured above is restored one tick later, making the swerve a
			    	// brief jolt. This restore is queued only when world is a ServerLevel.
			    	if (world instanceof ServerLevel _level) {
			            SlugterraMod.queueServerWork(1, () -> {
			                immediatesourceentity.m_20256_(currentMotion);
			            });
			        }
			    }
            } else if (combatLevel >= 15) {
                // Follow player's view
                immediatesourceentity.m_20256_(entity.m_20154_().m_82541_().m_82490_(immediatesourceentity.m_20184_().m_82553_()));
            }
        }
		// This runs whether or not the air ability is active.
		if (combatLevel >= 20 && world instanceof Level _level) {
            if (!_level.m_5776_() && !immediatesourceentity.getPersistentData().m_128471_("hasBrokenBlocks")) {
                Vec3 motion = immediatesourceentity.m_20184_();
                // A zero motion vector cannot be normalised, so a stopped projectile is skipped
                // and hasBrokenBlocks stays false until it moves.
                if (motion.m_82556_() > 0) {
                    Vec3 direction = motion.m_82541_();
                    Vec3 pos = immediatesourceentity.m_20182_().m_82549_(direction.m_82490_(0.5));
                    // The center is the block half a block ahead of the projectile along its
                    // heading.
                    BlockPos center = BlockPos.m_274446_(pos);

                    int[][] offsets;
                    // The comparisons are strict, so ties fall to the last branch. X-dominant
                    // motion uses a y-z square, y-dominant an x-z square, and every other case an x-y square.
                    if (Math.abs(direction.f_82479_) > Math.abs(direction.f_82480_) && Math.abs(direction.f_82479_) > Math.abs(direction.f_82481_)) {
                        offsets = new int[][]{{0, -1, -1}, {0, -1, 0}, {0, -1, 1}, {0, 0, -1}, {0, 0, 0}, {0, 0, 1}, {0, 1, -1}, {0, 1, 0}, {0, 1, 1}};
                    } else if (Math.abs(direction.f_82480_) > Math.abs(direction.f_82479_) && Math.abs(direction.f_82480_) > Math.abs(direction.f_82481_)) {
                        // Example: a heading of (0.6, 0.8, 0) is y-dominant, so this flat x-z
                        // square is cleared.
                        offsets = new int[][]{{-1, 0, -1}, {-1, 0, 0}, {-1, 0, 1}, {0, 0, -1}, {0, 0, 0}, {0, 0, 1}, {1, 0, -1}, {1, 0, 0}, {1, 0, 1}};
                    } else {
                        offsets = new int[][]{{-1, -1, 0}, {-1, 0, 0}, {-1, 1, 0}, {0, -1, 0}, {0, 0, 0}, {0, 1, 0}, {1, -1, 0}, {1, 0, 0}, {1, 1, 0}};
                    }

                    for (int[] offset : offsets) {
                        BlockPos targetPos = center.m_7918_(offset[0], offset[1], offset[2]);
                        Block targetBlock = _level.m_8055_(targetPos).m_60734_();
                        float destroyTime = _level.m_8055_(targetPos).m_60800_(_level, targetPos);
                        // A block qualifies only if it carries one of the two mineable tags and
                        // has a destroy time from 0 to 1.5. Negative destroy times, which
                        // unbreakable blocks report, are excluded.
                        boolean isMineable = _level.m_8055_(targetPos).m_204336_(BlockTags.f_144282_) || _level.m_8055_(targetPos).m_204336_(BlockTags.f_144283_);
                        boolean isHarvestable = destroyTime <= 1.5f;

                        if (isMineable && isHarvestable && destroyTime >= 0) {
                            // The block is set straight to air, with no drops.
                            _level.m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }

                    // Set even when no block qualified, so the break is tried only once per
                    // projectile.
                    immediatesourceentity.getPersistentData().m_128379_("hasBrokenBlocks", true);
                    if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
		            	immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
		            immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
		            immediatesourceentity.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null, 4, 
		            immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(), 
		            immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:block_break_debug entity @s");
			    	}
                }
            }
        }

		// The hand-off runs on every call, after all of the above.
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
