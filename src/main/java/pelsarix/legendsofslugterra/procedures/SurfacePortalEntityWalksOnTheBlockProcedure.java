/*
 * Moves a server player between the caverns dimension and the overworld when they step on a
 * surface portal block. It picks a destination column at the player's X and Z: the top non-air
 * block plus one in the overworld, or the first two-high air gap from Y 124 upward in the caverns.
 * The source portal's centre and orientation are measured, then an existing portal within a small
 * box around the destination is reused for its height, or a new framed portal is built there. The
 * player always lands at the source portal's centre X and Z, offset by half a block.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkStatus;

public class SurfacePortalEntityWalksOnTheBlockProcedure {
	public static void execute(Entity entity, BlockPos blockPos) {
		if (entity == null)
			return;

		// Only server-side players go further; other entities and client players are ignored.
		if (entity instanceof Player player && player instanceof ServerPlayer serverPlayer) {
			ServerLevel currentLevel = (ServerLevel) serverPlayer.level();
			ResourceLocation currentDimension = currentLevel.dimension().location();
			ResourceLocation cavernsDimension = new ResourceLocation("slugterra:the_99_caverns");

			ServerLevel targetLevel;
			int posX = serverPlayer.getBlockX();
			int posZ = serverPlayer.getBlockZ();

			BlockPos currentBlock = blockPos;
			BlockPos eastBlock = currentBlock.east();

			// This check only prints a log line and has no effect on where the player goes.
			if (currentLevel.getBlockState(eastBlock).getBlock() == SlugterraModBlocks.SURFACE_PORTAL.get()) {
				System.out.println("East portal block detected");
			}

			BlockPos destinationCenter;
			int portalY;
			if (currentDimension.equals(cavernsDimension)) {
				// Going to overworld
				targetLevel = serverPlayer.getServer().getLevel(Level.OVERWORLD);
				if (targetLevel == null)
					return;

				// FindGroundY returns -1 for an all-air column, so any negative result falls back
				// to Y 64.
				int groundY = FindGroundY(targetLevel, posX, posZ);
				if (groundY < 0)
					groundY = 64;
				// One above the ground block, so the portal's interior starts on top of the
				// surface.
				destinationCenter = new BlockPos(posX, groundY + 1, posZ);
			} else {
				// Going to caverns
				ResourceKey<Level> cavernsKey = ResourceKey.create(Registries.DIMENSION, cavernsDimension);
				targetLevel = serverPlayer.getServer().getLevel(cavernsKey);
				if (targetLevel == null)
					return;

				// If no air gap is found up to the build limit, FindSafeYAbove returns 124 itself.
				int safeY = FindSafeYAbove(targetLevel, posX, 124, posZ);
				destinationCenter = new BlockPos(posX, safeY, posZ);
			}

			// Ensure chunk is loaded
			targetLevel.getChunk(destinationCenter.getX() >> 4, destinationCenter.getZ() >> 4, ChunkStatus.FULL, true);

			// Determine horizontal portal direction
			BlockPos portalCenter = GetPortalCenter(currentLevel, blockPos);
			Direction axis = GetPortalDirection(currentLevel, portalCenter);

			// Compute exact portal base position
			BlockPos portalPos = new BlockPos(
					portalCenter.getX(),
					destinationCenter.getY(),
					portalCenter.getZ());

			// Portal X and Z come from the source portal, not from the found one; only the Y is
			// reused, so an existing portal nearby is not rebuilt.
			Integer existingPortalY = FindExistingPortalY(targetLevel, destinationCenter);
			if (existingPortalY != null) {
				portalY = existingPortalY;
			} else {
				portalY = destinationCenter.getY();
				CreatePortalStructure(targetLevel, portalPos, axis);
			}

			// Teleport player to the portal position
			serverPlayer.teleportTo(
					targetLevel,
					portalPos.getX() + 0.5,
					portalY + 0.5,
					portalPos.getZ() + 0.5,
					serverPlayer.getYRot(),
					serverPlayer.getXRot());
		}
	}

	/**
	 * Portal blocks to the east or west give EAST, meaning the portal lies along X; otherwise
	 * north or south neighbours give SOUTH, and a lone block gives NORTH. CreatePortalStructure
	 * treats both SOUTH and NORTH as lying along Z.
	 */
	private static Direction GetPortalDirection(ServerLevel level, BlockPos blockPos) {
		boolean xAxis = level.getBlockState(blockPos.east()).getBlock() == SlugterraModBlocks.SURFACE_PORTAL.get() ||
				level.getBlockState(blockPos.west()).getBlock() == SlugterraModBlocks.SURFACE_PORTAL.get();

		boolean yAxis = level.getBlockState(blockPos.north()).getBlock() == SlugterraModBlocks.SURFACE_PORTAL.get() ||
				level.getBlockState(blockPos.south()).getBlock() == SlugterraModBlocks.SURFACE_PORTAL.get();

		if (xAxis)
			return Direction.EAST;
		if (yAxis)
			return Direction.SOUTH;
		return Direction.NORTH;
	}

	/**
	 * Scans up to three blocks each way along the orientation and takes the midpoint of the
	 * outermost portal blocks found. Blocks are not required to be contiguous, and Y stays that of
	 * the stepped-on block.
	 */
	private static BlockPos GetPortalCenter(ServerLevel level, BlockPos blockPos) {
		Direction portalDirection = GetPortalDirection(level, blockPos);

		int minX = blockPos.getX(), maxX = blockPos.getX();
		int minZ = blockPos.getZ(), maxZ = blockPos.getZ();

		int y = blockPos.getY();

		// Scan horizontally only along X or Z depending on portal orientation
		for (int i = -3; i <= 3; i++) {
			BlockPos check = blockPos.relative(portalDirection, i);
			if (level.getBlockState(check).getBlock() == SlugterraModBlocks.SURFACE_PORTAL.get()) {
				int cx = check.getX();
				int cz = check.getZ();
				if (cx < minX)
					minX = cx;
				if (cx > maxX)
					maxX = cx;
				if (cz < minZ)
					minZ = cz;
				if (cz > maxZ)
					maxZ = cz;
			}
		}

		// Integer division truncates toward zero: portal blocks at X 10 to 12 give 11, and at X
		// -11 to -10 give -21 / 2 = -10.
		int centerX = (minX + maxX) / 2;
		int centerZ = (minZ + maxZ) / 2;
		return new BlockPos(centerX, y, centerZ);
	}

	/**
	 * Checks the 3x3 columns around the centre, each from bottom to top. It returns the first
	 * portal Y found, in dx then dz order, or null if there is none.
	 */
	private static Integer FindExistingPortalY(ServerLevel level, BlockPos center) {
		Block portal = SlugterraModBlocks.SURFACE_PORTAL.get();
		int x = center.getX(), z = center.getZ();

		// Clamped to the level's build range, so at most 13 heights per column are read.
		int minY = Math.max(level.getMinBuildHeight(), center.getY() - 6);
		int maxY = Math.min(level.getMaxBuildHeight(), center.getY() + 6);

		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				for (int y = minY; y <= maxY; y++) {
					BlockPos pos = new BlockPos(x + dx, y, z + dz);
					if (level.getBlockState(pos).getBlock() == portal)
						return y;
				}
			}
		}

		return null;
	}

	/**
	 * Scans down from the build height and returns the highest non-air Y, so leaves or water count
	 * as ground.
	 */
	private static int FindGroundY(ServerLevel level, int x, int z) {
		int top = level.getMaxBuildHeight();
		int bottom = level.getMinBuildHeight();

		for (int y = top; y >= bottom; y--) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState state = level.getBlockState(pos);
			if (!state.isAir()) {
				return y;
			}
		}
		return -1;
	}

	/**
	 * This builds a 3x3 portal from cy to cy+2, a frame row at cy-1 and cy+3 with the charged power
	 * gem block centred on top, and side columns at offset 2. The four corners are left untouched and
	 * all other blocks are overwritten.
	 */
	private static void CreatePortalStructure(ServerLevel level, BlockPos center, Direction axis) {
		Block chargedFrame = SlugterraModBlocks.RUNIC_ELDERSTONE.get();
		Block superCore = SlugterraModBlocks.POWER_GEM_BLOCK.get();
		Block portalBlock = SlugterraModBlocks.SURFACE_PORTAL.get();

		int cx = center.getX(), cy = center.getY(), cz = center.getZ();

		// Interior
		for (int i = -1; i <= 1; i++) {
			for (int j = 0; j <= 2; j++) {
				BlockPos pos;
				if (axis == Direction.EAST)
					pos = new BlockPos(cx + i, cy + j, cz);
				else
					pos = new BlockPos(cx, cy + j, cz + i);
				// Flag 3 notifies neighbours and sends the change to clients, for every block
				// placed here.
				level.setBlock(pos, portalBlock.defaultBlockState(), 3);
			}
		}

		// Top / Bottom
		for (int i = -1; i <= 1; i++) {
			BlockPos topPos = axis == Direction.EAST
					? new BlockPos(cx + i, cy + 3, cz)
					: new BlockPos(cx, cy + 3, cz + i);
			Block topBlock = i == 0 ? superCore : chargedFrame;
			level.setBlock(topPos, i == 0 ? superCore.defaultBlockState().setValue(pelsarix.legendsofslugterra.block.PowerGemBlockBlock.BLOCKSTATE, 1) : topBlock.defaultBlockState(), 3);

			BlockPos bottomPos = axis == Direction.EAST
					? new BlockPos(cx + i, cy - 1, cz)
					: new BlockPos(cx, cy - 1, cz + i);
			level.setBlock(bottomPos, chargedFrame.defaultBlockState(), 3);
		}

		// Sides
		for (int j = 0; j <= 2; j++) {
			BlockPos left = axis == Direction.EAST
					? new BlockPos(cx - 2, cy + j, cz)
					: new BlockPos(cx, cy + j, cz - 2);
			BlockPos right = axis == Direction.EAST
					? new BlockPos(cx + 2, cy + j, cz)
					: new BlockPos(cx, cy + j, cz + 2);
			level.setBlock(left, chargedFrame.defaultBlockState(), 3);
			level.setBlock(right, chargedFrame.defaultBlockState(), 3);
		}
	}

	/**
	 * The search stops two below the build height, so the block at y + 1 stays inside the level.
	 */
	private static int FindSafeYAbove(ServerLevel level, int x, int baseY, int z) {
		int maxY = level.getMaxBuildHeight() - 2;

		for (int y = baseY; y <= maxY; y++) {
			BlockPos bottom = new BlockPos(x, y, z);
			BlockPos top = new BlockPos(x, y + 1, z);
			if (level.getBlockState(bottom).isAir() && level.getBlockState(top).isAir())
				return y;
		}
		return baseY;
	}
}
