/*
 * Runs for a Diggrix projectile on each call while it is airborne, with entity as the shooter
 * whose capability flags steer what happens. On early calls it records an EW or NS axis from
 * entity's facing. It then sets the projectile's m_20242_ flag from the
 * VelocimorphGravityActivation setting and two water checks, bumps the TimeInAir counter, hands
 * off to VelocimorphInAirSpawnCallProcedure and issues a trail effect command. When
 * VelocimorphAirAbilityActivation is set, it digs shovel-mineable blocks under (x, y, z), widening
 * the dig by the CombatLevel read from the projectile's entityData, and digs one layer lower if
 * the first pass broke nothing.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.DiggrixVelocimorphEntity;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class DiggrixInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Everything below applies only when immediatesourceentity is a DiggrixVelocimorphEntity,
		// so any other projectile passed in returns with no effect.
		if (immediatesourceentity instanceof DiggrixVelocimorphEntity) {
			// CombatLevel lives in the nested entityData compound of the projectile's persistent
			// data and picks the dig tier below: 20 and up, 5 to 19, or under 5.
			CompoundTag orig = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = orig.m_128451_("CombatLevel");
			double DigVelPart = 0;
			double v = 0;
			boolean direction = false;
			// TimeInAir goes up by one on each call further down, so this branch runs only while
			// the counter is still below 2 and fixes the axis from the shooter's facing on the
			// first calls; a facing other than the four horizontal directions leaves any earlier
			// Direction value untouched.
			if ((immediatesourceentity.getPersistentData().m_128459_("TimeInAir")) < 2) {
				{
					if (entity.m_6350_() == Direction.EAST || entity.m_6350_() == Direction.WEST) {
						immediatesourceentity.getPersistentData().m_128359_("Direction", "EW");
					} else if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
						immediatesourceentity.getPersistentData().m_128359_("Direction", "NS");
					}
				}
			}
			// The flag given to m_20242_ is true only when VelocimorphGravityActivation is off and
			// both m_5842_ and m_20069_ return false; turning the setting on, or either water
			// check returning true, passes false. If the capability is absent, a fresh
			// PlayerVariables supplies the setting.
			if (!((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation)) {
				if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
					immediatesourceentity.m_20242_(true);
				} else {
					immediatesourceentity.m_20242_(false);
				}
			} else {
				immediatesourceentity.m_20242_(false);
			}
			// The counter is stored as a double and rises by exactly one here, before the hand-off
			// below, so anything that procedure reads from TimeInAir already includes this call.
			immediatesourceentity.getPersistentData().m_128347_("TimeInAir", (immediatesourceentity.getPersistentData().m_128459_("TimeInAir")) + 1);
			VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
			// The effect command is sent only when m_5776_ is false and m_20194_ is non-null; it
			// runs with the projectile as source and @s target, at permission level 4, named and
			// displayed as the projectile.
			if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null)
				immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
						immediatesourceentity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(),
						immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
						("photon fx photon:trail_diggrix entity @s"));
			if ((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation) {
				// Records whether the first pass removed any block, which decides whether the
				// deeper second pass runs.
				boolean breaking = false;
				if (combatLevel >= 20) {
					// At 20 or more, nine columns around (x, z) are checked, with dx and dz each
					// running from -1 to 1; for example, at x = 10, z = 4 the columns span x 9 to
					// 11 and z 3 to 5.
					for (int dx = -1; dx <= 1; dx++) {
						for (int dz = -1; dz <= 1; dz++) {
							BlockPos targetPos = BlockPos.m_274561_(x + dx, y - 1, z + dz);
							BlockPos belowPos = BlockPos.m_274561_(x + dx, y - 2, z + dz);
							// Check if the target block is mineable with a shovel
							if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
								Block.m_49892_(world.m_8055_(targetPos), world, targetPos, null);
								world.m_46961_(targetPos, false);
								breaking = true;
							}
							// Check if the target block is non-solid and the block below is mineable
							// with a shovel
							if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("slugterra:non-solid")))
									&& world.m_8055_(belowPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
								// The non-solid test reads the state again after the first
								// removal, so a block just dug at y - 1 is judged by whatever now
								// occupies the position; when y - 1 is in slugterra:non-solid, the
								// shovel-mineable block at y - 2 is dug through it.
								Block.m_49892_(world.m_8055_(belowPos), world, belowPos, null);
								world.m_46961_(belowPos, false);
								breaking = true;
							}
						}
					}
				} else if (combatLevel >= 5) {
					// From 5 to 19, only the single column at (x, z) is used, with the same
					// two-step rule as the wide tier.
					BlockPos targetPos = BlockPos.m_274561_(x, y - 1, z);
					BlockPos belowPos = BlockPos.m_274561_(x, y - 2, z);
					// Check if the target block is mineable with a shovel
					if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
						Block.m_49892_(world.m_8055_(targetPos), world, targetPos, null);
						world.m_46961_(targetPos, false);
						breaking = true;
					}
					// Check if the target block is non-solid and the block below is mineable with a shovel
					if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("slugterra:non-solid")))
							&& world.m_8055_(belowPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
						Block.m_49892_(world.m_8055_(belowPos), world, belowPos, null);
						world.m_46961_(belowPos, false);
						breaking = true;
					}
				} else {
					// Below 5, only the block directly at y - 1 is considered, with no reach
					// through non-solid blocks.
					BlockPos targetPos = BlockPos.m_274561_(x, y - 1, z);
					// Check if the target block is mineable with a shovel
					if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
						Block.m_49892_(world.m_8055_(targetPos), world, targetPos, null);
						world.m_46961_(targetPos, false);
						breaking = true;
					}
				}
				// When nothing was dug at y - 1 or beneath a non-solid y - 1, the same tier rules
				// are retried one layer lower at y - 2 and y - 3; this pass never updates
				// breaking, so it runs at most once per call.
				if (!breaking) {
					if (combatLevel >= 20) {
						for (int dx = -1; dx <= 1; dx++) {
							for (int dz = -1; dz <= 1; dz++) {
								// For example, at level 20, if none of the nine y - 1 positions
								// matched either tag, the nine positions at y - 2 are tested here
								// instead.
								BlockPos targetPos = BlockPos.m_274561_(x + dx, y - 2, z + dz);
								BlockPos belowPos = BlockPos.m_274561_(x + dx, y - 3, z + dz);
								// Check if the target block is mineable with a shovel
								if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
									Block.m_49892_(world.m_8055_(targetPos), world, targetPos, null);
									world.m_46961_(targetPos, false);
								}
								// Check if the target block is non-solid and the block below is mineable
								// with a shovel
								if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("slugterra:non-solid")))
										&& world.m_8055_(belowPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
									Block.m_49892_(world.m_8055_(belowPos), world, belowPos, null);
									world.m_46961_(belowPos, false);
								}
							}
						}
					} else if (combatLevel >= 5) {
						BlockPos targetPos = BlockPos.m_274561_(x, y - 2, z);
						BlockPos belowPos = BlockPos.m_274561_(x, y - 3, z);
						// Check if the target block is mineable with a shovel
						if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
							Block.m_49892_(world.m_8055_(targetPos), world, targetPos, null);
							world.m_46961_(targetPos, false);
						}
						// Check if the target block is non-solid and the block below is mineable with a shovel
						if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("slugterra:non-solid")))
								&& world.m_8055_(belowPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
							Block.m_49892_(world.m_8055_(belowPos), world, belowPos, null);
							world.m_46961_(belowPos, false);
						}
					} else {
						// Low tiers retry only the single block at y - 2.
						BlockPos targetPos = BlockPos.m_274561_(x, y - 2, z);
						// Check if the target block is mineable with a shovel
						if (world.m_8055_(targetPos).m_204336_(net.minecraft.tags.BlockTags.create(new ResourceLocation("minecraft:mineable/shovel")))) {
							Block.m_49892_(world.m_8055_(targetPos), world, targetPos, null);
							world.m_46961_(targetPos, false);
						}
					}
				}
			}
		}
	}
}
