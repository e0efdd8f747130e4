package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;

/**
 * Trap state lives in two places: the block entity holds whether the trap is occupied and by whose
 * UUID, and each entity holds whether it was triggered and at which trap position.
 */
public class SpiketrapEntityCollidesInTheBlockProcedure {
	private static final String TRAP_TRIGGERED_KEY = "spikeTrapTriggered";
	private static final String TRAP_POS_KEY = "spikeTrapPosition";
	private static final String TRAP_OCCUPIED_KEY = "spikeTrapOccupied";
	private static final String TRAP_OCCUPIER_KEY = "spikeTrapOccupier";

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState state = world.getBlockState(pos);

		// Skip if entity is creative player
		if (entity instanceof Player player && player.getAbilities().f_35937_)
			return;

		// Skip other large entities
		if (!(entity instanceof Player) && (entity.getBbWidth() > 1.5F || entity.getBbHeight() > 1.5F))
			return;

		// Check if trap is already occupied by another entity
		if (isTrapOccupied(world, pos) &&

				!isCurrentOccupier(world, pos, entity)) {
			// A different entity already holds this trap, so this one is neither hurt nor held.
			return;
		}

		// Determine if the trap should trigger
		boolean isNewTrap = !pos.equals(getTrapPosition(entity));
		// This class only ever sets the flag to true, so an entity fires the same trap again only
		// after triggering one at another position.
		boolean shouldTrigger = isNewTrap || !entity.getPersistentData().getBoolean(TRAP_TRIGGERED_KEY);

		if (shouldTrigger) {
			// Mark trap as occupied and by this entity
			setTrapOccupied(world, pos, true);
			setTrapOccupier(world, pos, entity);

			// Trigger the trap
			setTrapAnimation(world, pos, state, 2);
			entity.hurt(entity.damageSources().generic(), 3f);
			entity.getPersistentData().putBoolean(TRAP_TRIGGERED_KEY, true);
			setTrapPosition(entity, pos);

			// Queue the trap reset on the server thread
			if (world instanceof ServerLevel) {
				// The reset runs at the end of the next tick, after that tick has sent animation 2
				// to the clients, and replaces it with 3 on the state read before triggering.
				SlugterraMod.queueServerWork(2, () -> setTrapAnimation(world, pos, state, 3));
			}
		}

		// Immobilize the entity if it's the current occupier
		if (isCurrentOccupier(world, pos, entity)) {
			// This runs on every collision, not only when triggering, so the occupier stays pinned
			// while it touches the block.
			immobilizeEntity(entity, pos);
		}
	}

	private static void setTrapAnimation(LevelAccessor world, BlockPos pos, BlockState state, int animationValue) {
		// This does nothing unless the block has an integer "animation" property whose range holds
		// the value; flag 3 notifies neighbours and sends the change to clients.
		if (state.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty animationProp &&
				animationProp.getPossibleValues().contains(animationValue)) {
			world.setBlock(pos, state.setValue(animationProp, animationValue), 3);
		}
	}

	private static void immobilizeEntity(Entity entity, BlockPos trapPos) {
		// Lock movement
		entity.setDeltaMovement(Vec3.ZERO);
		entity.setOnGround(true);

		if (entity instanceof Player player) {
			player.setDeltaMovement(Vec3.ZERO);
			player.f_20900_ = 0.0F;
			player.f_20902_ = 0.0F;
		}

		// Center entity on the trap block
		Vec3 center = new Vec3(trapPos.getX() + 0.5, trapPos.getY(), trapPos.getZ() + 0.5);
		entity.setPos(center.x, center.y, center.z);
	}

	// Helper methods for entity data storage
	private static BlockPos getTrapPosition(Entity entity) {
		CompoundTag data = entity.getPersistentData();
		if (data.contains(TRAP_POS_KEY)) {
			int[] posArray = data.getIntArray(TRAP_POS_KEY);
			// This expects the three-element array written by setTrapPosition.
			return new BlockPos(posArray[0], posArray[1], posArray[2]);
		}
		return BlockPos.ZERO;
	}

	private static void setTrapPosition(Entity entity, BlockPos pos) {
		entity.getPersistentData().putIntArray(TRAP_POS_KEY, new int[] { pos.getX(), pos.getY(), pos.getZ() });
	}

	// Block entity data storage methods
	private static boolean isTrapOccupied(LevelAccessor world, BlockPos pos) {
		// With no block entity the trap never reads as occupied, and the setters do nothing, so
		// nothing is held but triggers still hurt.
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag data = blockEntity.getPersistentData();
			return data.getBoolean(TRAP_OCCUPIED_KEY);
		}
		return false;
	}

	private static void setTrapOccupied(LevelAccessor world, BlockPos pos, boolean occupied) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag data = blockEntity.getPersistentData();
			data.putBoolean(TRAP_OCCUPIED_KEY, occupied);
			blockEntity.setChanged();
		}
	}

	private static boolean isCurrentOccupier(LevelAccessor world, BlockPos pos, Entity entity) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag data = blockEntity.getPersistentData();
			return data.hasUUID(TRAP_OCCUPIER_KEY) && data.getUUID(TRAP_OCCUPIER_KEY).equals(entity.getUUID());
		}
		return false;
	}

	private static void setTrapOccupier(LevelAccessor world, BlockPos pos, Entity entity) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null) {
			CompoundTag data = blockEntity.getPersistentData();
			data.putUUID(TRAP_OCCUPIER_KEY, entity.getUUID());
			blockEntity.setChanged();
		}
	}
}
