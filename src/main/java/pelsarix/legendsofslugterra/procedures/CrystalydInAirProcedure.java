/*
 * Runs for a Crystalyd projectile while it is in the air, driven by the owner's player capability
 * flags and the projectile's stored combat level. It sets the projectile's gravity, counts calls
 * in its persistent data and fires a trail effect command on the server. When the owner's air
 * ability is on, it breaks pickaxe- or shovel-mineable blocks around the position one movement
 * step ahead. Dig range, drop chance and obsidian handling scale with combat level through one
 * shared breaking lambda. Every call that passes the null check ends by handing off to
 * VelocimorphInAirSpawnCallProcedure.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.function.Consumer;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class CrystalydInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the flag's default value
		// decides. With the flag off the projectile floats out of water and falls in water; with
		// the flag on it always has gravity.
		if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
			if (!immediatesourceentity.isUnderWater() && !immediatesourceentity.isInWater()) {
				immediatesourceentity.setNoGravity(true);
			} else {
				immediatesourceentity.setNoGravity(false);
			}
		} else {
			immediatesourceentity.setNoGravity(false);
		}
		// Predicted position after one more step at the current velocity; digging centres here so
		// blocks are cleared ahead of the projectile.
		double NewX = immediatesourceentity.getX() + immediatesourceentity.getDeltaMovement().x();
		double NewY = immediatesourceentity.getY() + immediatesourceentity.getDeltaMovement().y();
		double NewZ = immediatesourceentity.getZ() + immediatesourceentity.getDeltaMovement().z();
		{
			final String _tagName = "TimeInAir";
			// A missing tag reads as 0, so the first call stores 1.
			final double _tagValue = immediatesourceentity.getPersistentData().getDouble(_tagName) + 1;
			immediatesourceentity.getPersistentData().putDouble(_tagName, _tagValue);
		}
		if (!immediatesourceentity.level().isClientSide() && immediatesourceentity.getServer() != null) {
			// Runs as the projectile with permission level 4, so @s targets the projectile itself.
			immediatesourceentity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, immediatesourceentity.position(), immediatesourceentity.getRotationVector(),
					immediatesourceentity.level() instanceof ServerLevel _servLevel ? _servLevel : null, 4, immediatesourceentity.getName().getString(), immediatesourceentity.getDisplayName(), immediatesourceentity.level().getServer(), immediatesourceentity), "photon fx photon:trail_crystalyd entity @s");
		}
		CompoundTag entityData = immediatesourceentity.getPersistentData().getCompound("entityData");
		int combatLevel = entityData.getInt("CombatLevel");
		if ((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation && combatLevel >= 5 && !immediatesourceentity.isUnderWater() && !immediatesourceentity.isInWater()) {
			// Tiers: 20 and up always drops, 15 to 19 drops half the time, 10 to 14 a quarter, and
			// 5 to 9 one time in ten.
			double dropChance = combatLevel >= 20 ? 1.0 : (combatLevel >= 15 ? 0.5 : (combatLevel >= 10 ? 0.25 : 0.1));
			// Helper function to break blocks, dropping their resources by chance
			ResourceLocation pickaxeTag = new ResourceLocation("minecraft:mineable/pickaxe");
			ResourceLocation shovelTag = new ResourceLocation("minecraft:mineable/shovel");
			java.util.function.Consumer<BlockPos> destroyBlock = pos -> {
				Block block = world.getBlockState(pos).getBlock();
				// Check if block is tagged as pickaxe or shovel mineable
				boolean canDig = world.getBlockState(pos).is(BlockTags.create(pickaxeTag)) || world.getBlockState(pos).is(BlockTags.create(shovelTag));
				// Special protection for obsidian - only Level 15+ can mine it, and it only drops at Level 20+
				boolean isObsidian = (block == Blocks.OBSIDIAN || block == Blocks.CRYING_OBSIDIAN);
				if (canDig && (combatLevel >= 15 || !isObsidian)) {
					// Obsidian is reached only at 15 and up and drops only at 20 and up; at 15 to
					// 19 it is broken with no drop.
					boolean shouldDrop = combatLevel >= 20 || (!isObsidian && world.getRandom().nextDouble() < dropChance);
					if (shouldDrop) {
						// Drops appear at the x, y, z passed in, not at the broken block.
						Block.dropResources(world.getBlockState(pos), world, BlockPos.containing(x, y, z), null);
					}
					world.destroyBlock(pos, false); // Always destroy, but only drop based on chance
				}
			};
			// Determine digging range based on level
			int range = 0;
			if (combatLevel >= 20) {
				range = 1; // 3x3x3 cube
			} else if (combatLevel >= 10) {
				range = 1; // center block plus its direct neighbours
			}
			// Dig block(s) based on level
			for (int dx = -range; dx <= range; dx++) {
				for (int dy = -range; dy <= range; dy++) {
					for (int dz = -range; dz <= range; dz++) {
						// Level 20+: full cube; below that only the center and directly adjacent blocks
						if (combatLevel >= 20 || Math.abs(dx) + Math.abs(dy) + Math.abs(dz) <= 1) {
							BlockPos pos = BlockPos.containing(NewX + dx, NewY + dy, NewZ + dz);
							destroyBlock.accept(pos);
						}
					}
				}
			}
			// Level 20: also break the block two steps ahead in the movement direction
			if (combatLevel >= 20) {
				Vec3 movement = immediatesourceentity.getDeltaMovement().normalize();
				// Two blocks along the unit direction of motion, which lies beyond the 3x3x3 cube.
				BlockPos forwardPos = BlockPos.containing(NewX + movement.x() * 2, NewY + movement.y() * 2, NewZ + movement.z() * 2);
				destroyBlock.accept(forwardPos);
			}
		}
		// Reached whether or not any digging happened.
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
