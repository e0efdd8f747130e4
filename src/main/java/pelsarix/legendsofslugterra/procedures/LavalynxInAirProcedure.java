package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LavalynxInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;

		// Float unless gravity activation is on or the projectile is in water
		SlugterraModVariables.PlayerVariables _vars = entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables());
		// The projectile floats unless gravity activation is on, or it is in water or lava-like
		// fluid.
		if (!_vars.VelocimorphGravityActivation) {
			if ((immediatesourceentity.m_5842_()) || (immediatesourceentity.m_20069_())) {
				immediatesourceentity.m_20242_(false);
			} else {
				immediatesourceentity.m_20242_(true);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}

		// Update the InAirAbilityUsed flag when air ability is active
		if (_vars.VelocimorphAirAbilityActivation) {
			// The flag is set on every call while the ability is active and is never cleared here.
			immediatesourceentity.getPersistentData().m_128379_("InAirAbilityUsed", true);
		}

		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);

		// Add fire particle trail
		if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
			immediatesourceentity.m_20194_().m_129892_()
					.m_230957_(new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
							immediatesourceentity.m_9236_() instanceof ServerLevel ? (ServerLevel) immediatesourceentity.m_9236_() : null, 4,
							immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(),
							immediatesourceentity),
							"photon fx photon:trail_lavalynx entity @s");
		}
		// Each call adds one, so the air ability first acts on the 21st call.
		immediatesourceentity.getPersistentData().m_128347_("TimeInAir",
				(immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1));

		// Handle air ability block updates
		if (_vars.VelocimorphAirAbilityActivation && (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") > 20)) {
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");

			// Calculate lava durations based on level (in ticks)
			int lavaDuration = (combatLevel >= 20) ? 400 : 200;

			int magmaCoolDelay;
			int smallerRadius;
			boolean sparse;

			if (combatLevel >= 20) {
				// Level 20+: Largest radius, fastest transformation
				magmaCoolDelay = 30; // ~1.5s delay before magma turns to lava
				smallerRadius = 2;
				sparse = false;
			} else if (combatLevel >= 15) {
				// Level 15-19: Large radius
				magmaCoolDelay = 60; // ~3s delay
				smallerRadius = 2;
				sparse = false;
			} else if (combatLevel >= 10) {
				// Level 10-14: Medium radius
				magmaCoolDelay = 50; // ~2.5s delay
				smallerRadius = 1;
				sparse = false;
			} else if (combatLevel >= 5) {
				// Level 5-9: Single block, slow transformation
				magmaCoolDelay = 100; // ~5s delay
				smallerRadius = 0;
				sparse = false;
			} else {
				// Level 1-4: Single block, very slow transformation, sparse
				magmaCoolDelay = 200; // ~10s delay
				smallerRadius = 0;
				sparse = true;
			}

			// Collect blocks to replace
			Map<BlockPos, BlockState> blockmap = new HashMap<>();
			Random random = new Random();
			// This scans a cube of side 2r+1 centred one block below y. Radius 2 covers 5x5x5 =
			// 125 positions; radius 0 covers only the block beneath.
			BlockPos.m_121990_(BlockPos.m_274561_(x - smallerRadius, y - 1 - smallerRadius, z - smallerRadius),
					BlockPos.m_274561_(x + smallerRadius, y - 1 + smallerRadius, z + smallerRadius)).forEach(blockPos -> {
						BlockState _bs = world.m_8055_(blockPos);
						// Magma and lava are excluded. A block already converted on an earlier
						// call is therefore not captured again as the original state.
						if (_bs.m_204336_(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft:mineable/pickaxe")))
								&& !_bs.m_60713_(Blocks.f_50080_) && !_bs.m_60713_(Blocks.f_50723_) && !_bs.m_60713_(Blocks.f_50450_)
								&& !_bs.m_60713_(Blocks.f_49991_)) {
							// In sparse mode roughly a third of eligible blocks are taken.
							if (!sparse || random.nextFloat() < 0.33f) {
								blockmap.put(blockPos.m_7949_(), _bs);
							}
						}
					});

			blockmap.forEach((blockPos, originalState) -> {
				// Step 1: Set to magma block immediately
				world.m_7731_(blockPos, Blocks.f_50450_.m_49966_(), 3);

				// Step 2: Magma to lava (only for levels 10+)
				if (combatLevel >= 10) {
					SlugterraMod.queueServerWork(magmaCoolDelay, () -> {
						// Lava replaces the block only if magma is still there, so anything placed
						// meanwhile is left alone.
						if (world.m_8055_(blockPos).m_60713_(Blocks.f_50450_)) {
							world.m_7731_(blockPos, Blocks.f_49991_.m_49966_(), 3);
						}
					});
				}

				// Step 3: Restore the original block
				int restoreDelay = magmaCoolDelay + lavaDuration;
				SlugterraMod.queueServerWork(restoreDelay, () -> {
					// The restore is unconditional and overwrites whatever occupies the position
					// by then.
					world.m_7731_(blockPos, originalState, 3);
				});
			});
		}
	}
}
