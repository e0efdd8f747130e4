package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Damages the hit entity and wraps it in a temporary web patch. Does nothing if the target is the
 * shooter or the slug has Transformed set.
 */
public class ArachnetHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (!entity.m_20149_().equals(sourceentity.m_20149_()) && !(immediatesourceentity.getPersistentData().m_128471_("Transformed"))) {
			// Get the CombatLevel from the slug's persistent data
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");

			// Damage is multiplied once for every 2 CombatLevels
			int effectiveCombatLevel = combatLevel;
			float baseDamage = SlugterraConfig.arachnetBaseDamage.get().floatValue(); // Base damage for level 1
			float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue(); // Damage multiplier for every 2 levels
			// Calculate how many full 2-level increments (e.g., CL 3 and 4 = 1 increment, CL 5 and 6 = 2)
			int levelSteps = (effectiveCombatLevel - 1) / 2;
			float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

			int width = 3; // Fixed on x-axis
			int height = (combatLevel >= 20) ? 3 : (combatLevel >= 5) ? 2 : 1;
			int depth = 3; // Fixed on z-axis
			int duration = (combatLevel >= 10) ? 200 : 100; // Ticks until the web expires (20 ticks = 1 second)
			boolean hasAirPatches = combatLevel < 15;

			// Store placed web positions to remove them later
			List<BlockPos> webPositions = new ArrayList<>();
			boolean hasSolidBlock = false;
			// The patch and effect are centred on the hit entity. The x, y, z arguments only
			// position the sound.
			BlockPos basePos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = 0; dy < height; dy++) { // Start at feet, extend up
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
								boolean isEdge = (Math.abs(dx) == 1 || Math.abs(dz) == 1 || dy == 0 || dy == height - 1);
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
				// No cell had a solid block within 3 above or below, so the whole patch is
				// reverted in the same call.
				for (BlockPos pos : webPositions) {
					world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
			} else {
				// Schedule web removal after duration
				SlugterraMod.queueServerWork(duration, () -> {
					// Only cells still holding web are cleared, so blocks placed there in the
					// meantime survive.
					for (BlockPos pos : webPositions) {
						if (world.m_8055_(pos).m_60713_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("slugterra:arachnet_web")))) {
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
					}
				});
			}

			// Additional effects
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4,
						"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx photon:impact_arachnet block ~ ~ ~");
			// Applied after the webs are placed. The slug is the direct source and sourceentity is
			// the attacker.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1, false);
				}
			}
			TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
		}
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
