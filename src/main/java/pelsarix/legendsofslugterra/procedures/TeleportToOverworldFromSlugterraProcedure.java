/*
 * At the end of each player tick, a survival player above y 126 in the slugterra:99_caverns
 * dimension is moved to the overworld near world spawn. findRandomCavePosition tries random
 * columns around spawn and asks findSafeVerticalPosition for a spot that isValidCavePosition
 * accepts. When 20 columns all fail, it falls back to a random position near spawn. After the
 * teleport, the player's abilities and active effects are resent to the client along with two
 * event packets.
 */
package pelsarix.legendsofslugterra.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TeleportToOverworldFromSlugterraProcedure {
	private static final Random random = new Random();
	private static final int MAX_ATTEMPTS = 20;
	/**
	 * Lowest height scanned and the floor of the fallback clamp; random scan starts fall from -48
	 * to -1.
	 */
	private static final int DEEPEST_Y = -48;
	/**
	 * nextInt(200) minus 100 gives offsets from -100 to 99 around spawn.
	 */
	private static final int SEARCH_RADIUS = 100;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the check, so it happens once per tick per player.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers outside the tick event; the event argument is then null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only server players in survival qualify; other game modes are ignored.
		if (!(entity instanceof ServerPlayer player))
			return;
		if (player.f_8941_.m_9290_() != GameType.SURVIVAL)
			return;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("slugterra:99_caverns"))
				&& entity.m_20186_() > 126) {
			if (!player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				if (player.m_9236_().m_46472_() == destinationType)
					return;

				ServerLevel overworld = player.f_8924_.m_129880_(destinationType);
				// If the overworld level is missing, nothing happens and the player stays where
				// they are.
				if (overworld != null) {
					BlockPos cavePos = findRandomCavePosition(overworld);
					player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The found position is the lower of the two air blocks. The +0.5 centers the
					// player on the block, and the feet go in that lower air block; for example,
					// a find at y −30 places the player at y −30.
					player.m_8999_(overworld, cavePos.m_123341_() + 0.5, cavePos.m_123342_(), cavePos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
					// resync abilities and effects after the dimension change
					player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));

					for (MobEffectInstance effect : player.m_21220_()) {
						player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(), effect));
					}

					player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
		}
	}

	private static BlockPos findRandomCavePosition(ServerLevel overworld) {
		// Columns are centred on the overworld's shared spawn position.
		BlockPos spawnPos = overworld.m_220360_();

		for (int attempt = 0; attempt < MAX_ATTEMPTS; attempt++) {
			int x = spawnPos.m_123341_() + random.nextInt(SEARCH_RADIUS * 2) - SEARCH_RADIUS;
			int z = spawnPos.m_123343_() + random.nextInt(SEARCH_RADIUS * 2) - SEARCH_RADIUS;

			BlockPos cavePos = findSafeVerticalPosition(overworld, x, z);
			if (cavePos != null) {
				return cavePos;
			}
		}

		// no cave found: fall back to a random spot near world spawn
		return new BlockPos(spawnPos.m_123341_() + random.nextInt(50) - 25,
				Mth.m_14045_(spawnPos.m_123342_() + random.nextInt(30) - 15, DEEPEST_Y, overworld.m_151558_()), spawnPos.m_123343_() + random.nextInt(50) - 25);
	}

	// Scans upward from a random depth, then downward to DEEPEST_Y
	private static BlockPos findSafeVerticalPosition(ServerLevel level, int x, int z) {
		// The start height is -48 to -1. The upward scan runs to the top build height, then the
		// downward scan covers what lies below the start.
		int startY = DEEPEST_Y + random.nextInt(48);

		for (int y = startY; y < level.m_151558_(); y++) {
			BlockPos pos = new BlockPos(x, y, z);
			if (isValidCavePosition(level, pos)) {
				return pos;
			}
		}

		// Starts one below startY so that height is not tested twice.
		for (int y = startY - 1; y >= DEEPEST_Y; y--) {
			BlockPos pos = new BlockPos(x, y, z);
			if (isValidCavePosition(level, pos)) {
				return pos;
			}
		}

		// Null tells findRandomCavePosition to try another column.
		return null;
	}

	// Two air blocks over a solid floor with at least two solid horizontal neighbours
	private static boolean isValidCavePosition(ServerLevel level, BlockPos pos) {
		// Both the foot block and the head block must be air.
		if (!level.m_8055_(pos).m_60795_() || !level.m_8055_(pos.m_7494_()).m_60795_()) {
			return false;
		}

		// Any non-air block counts as floor, not only solid ones.
		if (level.m_8055_(pos.m_7495_()).m_60795_()) {
			return false;
		}

		int solidCount = 0;
		for (Direction dir : Direction.Plane.HORIZONTAL) {
			if (!level.m_8055_(pos.m_121945_(dir)).m_60795_()) {
				solidCount++;
			}
		}

		// At least two of the four sides at foot level must be non-air. A spot walled on north and
		// east passes, while one open on three sides fails.
		return solidCount >= 2;
	}
}
