/*
 * Handles a Diggrix projectile hitting a block: after the tame impact call, it places a temporary
 * wall of reinforced dirt at the impact point and schedules its removal. Wall size comes from the
 * projectile's stored combat level and its orientation from the "Direction" string in its
 * persistent data. The wall's lifetime uses separate combat-level thresholds. Both fill commands
 * run on the server as a silent permission-4 source at the impact position, the clearing one
 * through queueServerWork once the lifetime ends. An impact sound then plays on either side.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.DiggrixVelocimorphEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DiggrixHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Any other projectile passes through with no effect.
		if (immediatesourceentity instanceof DiggrixVelocimorphEntity) {
			// Missing tags read as 0, which gives the smallest wall and the shortest lifetime.
			CompoundTag entityData = immediatesourceentity.getPersistentData().getCompound("entityData");
			int combatLevel = entityData.getInt("CombatLevel");
			TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
			// Determine dimensions based on level and direction
			String fillCommand = "";
			// Assigned exactly once on every branch, so it is effectively final and can be
			// captured by the clearing lambda below.
			String clearCommand;
			if (combatLevel >= 15) {
				// Level 15+: 5 wide, 4 high
				if (immediatesourceentity.getPersistentData().getString("Direction").equals("EW")) {
					fillCommand = "/fill ~ ~ ~-2 ~ ~3 ~2 slugterra:reinforced_dirt replace #slugterra:non-solid";
					// Clearing turns every reinforced dirt block in the same box to air, including
					// any placed there by other means.
					clearCommand = "/fill ~ ~ ~-2 ~ ~3 ~2 air replace slugterra:reinforced_dirt";
				} else {
					fillCommand = "/fill ~-2 ~ ~ ~2 ~3 ~ slugterra:reinforced_dirt replace #slugterra:non-solid";
					clearCommand = "/fill ~-2 ~ ~ ~2 ~3 ~ air replace slugterra:reinforced_dirt";
				}
			} else if (combatLevel >= 10) {
				// Level 10-14: 3 wide, 3 high
				if (immediatesourceentity.getPersistentData().getString("Direction").equals("EW")) {
					fillCommand = "/fill ~ ~ ~-1 ~ ~2 ~1 slugterra:reinforced_dirt replace #slugterra:non-solid";
					clearCommand = "/fill ~ ~ ~-1 ~ ~2 ~1 air replace slugterra:reinforced_dirt";
				} else {
					fillCommand = "/fill ~-1 ~ ~ ~1 ~2 ~ slugterra:reinforced_dirt replace #slugterra:non-solid";
					clearCommand = "/fill ~-1 ~ ~ ~1 ~2 ~ air replace slugterra:reinforced_dirt";
				}
			} else {
				// Below level 10: 3 wide, 2 high
				if (immediatesourceentity.getPersistentData().getString("Direction").equals("EW")) {
					fillCommand = "/fill ~ ~ ~-1 ~ ~1 ~1 slugterra:reinforced_dirt replace #slugterra:non-solid";
					clearCommand = "/fill ~ ~ ~-1 ~ ~1 ~1 air replace slugterra:reinforced_dirt";
				} else {
					fillCommand = "/fill ~-1 ~ ~ ~1 ~1 ~ slugterra:reinforced_dirt replace #slugterra:non-solid";
					clearCommand = "/fill ~-1 ~ ~ ~1 ~1 ~ air replace slugterra:reinforced_dirt";
				}
			}
			// Calculate duration based on level
			int ticksToDespawn;
			// Duration tiers differ from size tiers: combat level 12 gives a 3-by-3 wall lasting
			// 500 ticks, while 16 gives a 5-by-4 wall that also lasts 500 ticks.
			if (combatLevel >= 17) {
				ticksToDespawn = 600; // 30.0 seconds
			} else if (combatLevel >= 12) {
				ticksToDespawn = 500; // 25.0 seconds
			} else if (combatLevel >= 7) {
				ticksToDespawn = 400; // 20.0 seconds
			} else if (combatLevel >= 2) {
				ticksToDespawn = 300; // 15.0 seconds
			} else {
				ticksToDespawn = 200; // 10.0 seconds
			}
			// On a client-side level no blocks are placed or cleared; only the sound below plays.
			if (world instanceof ServerLevel) {
				ServerLevel serverLevel = (ServerLevel) world;
				// Place the blocks now and clear them after the delay; command output is suppressed
				serverLevel.getServer().getCommands().performPrefixedCommand(
					new net.minecraft.commands.CommandSourceStack(
						net.minecraft.commands.CommandSource.NULL, 
						new Vec3(x, y, z), Vec2.ZERO, serverLevel, 4, "", Component.literal(""), 
						serverLevel.getServer(), null).withSuppressedOutput(), 
					fillCommand);
				
				// The lambda captures serverLevel and x, y, z, so the clearing command hits the
				// same box as the fill.
				pelsarix.legendsofslugterra.SlugterraMod.queueServerWork(
					ticksToDespawn, 
					() -> serverLevel.getServer().getCommands().performPrefixedCommand(
						new net.minecraft.commands.CommandSourceStack(
							net.minecraft.commands.CommandSource.NULL, 
							new Vec3(x, y, z), Vec2.ZERO, serverLevel, 4, "", Component.literal(""), 
							serverLevel.getServer(), null).withSuppressedOutput(), 
						clearCommand)
				);
			}
			if (world instanceof Level _level) {
				// The server plays the sound to nearby players with none excluded, while the
				// client side plays it only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), net.minecraft.sounds.SoundSource.MASTER, 1, 1);
				} else {
					_level.playLocalSound(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), net.minecraft.sounds.SoundSource.MASTER, 1, 1,
							false);
				}
			}
		}
	}
}
