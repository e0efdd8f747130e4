/*
 * Handles a frostcrawler projectile striking a block. It reads CombatLevel from the projectile's
 * "entityData" compound and triggers a Photon impact effect on the server. If another
 * velocimorph-tagged entity is within 2.5 blocks, it hands straight to
 * TameProtoAfterImpactBlockSpawnCallProcedure. Otherwise it freezes a box of air into iceState,
 * applies FROST to living entities around it and queues the ice's removal before calling that
 * procedure. The CombatLevel thresholds of 5, 10 and 20 pick the duration in execute and the box
 * sizes in placeIceBlocks and removeIceBlocks, so all three must change together.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FrostcrawlerHitsBlockProcedure {
    /**
     * Entity-type tag slugterra:velocimorph, checked around the impact to choose between the two
     * branches of execute.
     */
    private static final TagKey<EntityType<?>> VELOCIMORPH_TAG = TagKey.m_203882_(
            Registries.f_256939_,
            new ResourceLocation("slugterra", "velocimorph")
    );

    /**
     * x, y, z place the command and the sound, while the ice is centred on the projectile's own
     * position, so the two can differ.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // Extract combat level from the projectile's NBT
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        // Worked values: CombatLevel 25 gives 500 ticks and a 5x4x5 box, 12 gives 400 ticks and
        // 3x3x3, 7 gives 300 ticks and the directional box, and anything below 5 gives 200 ticks
        // with that same directional box.
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Calculate ice duration based on combat level
        int iceDurationTicks = combatLevel >= 20 ? 500 : combatLevel >= 10 ? 400 : combatLevel >= 5 ? 300 : 200;

        // Use the projectile's position as the impact point (not the struck block)
        BlockPos impactPos = BlockPos.m_274446_(immediatesourceentity.m_20182_());

        // Spawn the impact effect using Photon
        if (world instanceof ServerLevel serverLevel) {
            // Runs only on a ServerLevel; "~ ~ ~" resolves against new Vec3(x, y, z), the source
            // position given here, at permission level 4.
            serverLevel.m_7654_().m_129892_()
                    .m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
                                    Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
                                    serverLevel.m_7654_(), null).m_81324_(),
                            "/photon fx photon:impact_frostcrawler block ~ ~ ~");
        }

        // Both branches end in the tame procedure; a nearby velocimorph only suppresses the ice,
        // the frost and the scheduled removal.
        if (hasOtherVelocimorphNearby(world, immediatesourceentity.m_20182_(), 2.5, immediatesourceentity)) {
            TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
        } else {
            AABB iceArea = placeIceBlocks(world, impactPos, combatLevel, immediatesourceentity);
            // The frost area derives from the box placeIceBlocks returns, which is computed from
            // the sizes even where no block was placed, so entities are frosted either way.
            AABB frostArea = iceArea.m_82406_(0.5);
            // The removal below is queued with the same iceDurationTicks, so the ice goes when
            // this frost runs out; combatLevel and impactPos are captured so removeIceBlocks can
            // rebuild its scan area later.
            applyFrostEffect(world, frostArea, iceDurationTicks);

            // Schedule removal after frost effect ends
            SlugterraMod.queueServerWork(iceDurationTicks,
                    () -> removeIceBlocks(world, impactPos, combatLevel));

            TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
        }

        // Play sound
        if (world instanceof Level level) {
            // The sound path depends on m_5776_(): m_5594_ at the block position or m_7785_ at x,
            // y, z, and each looks the id up in the registry at call time.
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:frostcrawler_impact")),
                        SoundSource.MASTER, 1, 1);
            } else {
                level.m_7785_(x, y, z,
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:frostcrawler_impact")),
                        SoundSource.MASTER, 1, 1, false);
            }
        }
    }

    /**
     * Grows a box from the single point center by m_82400_(radius) and looks for any entity whose
     * type has VELOCIMORPH_TAG; self is excluded so the projectile never counts itself.
     */
    private static boolean hasOtherVelocimorphNearby(LevelAccessor world, Vec3 center, double radius, Entity self) {
        AABB area = new AABB(center, center).m_82400_(radius);
        return !world.m_6443_(Entity.class, area, e -> e != self && e.m_6095_().m_204039_(VELOCIMORPH_TAG)).isEmpty();
    }

    /**
     * Each branch loops from -(n/2) to n/2 with integer division per axis: size 5 gives -2..2,
     * sizes 3 and 2 give -1..1, size 4 gives -2..2 and size 1 gives 0..0. A position changes only
     * if m_46859_ holds and it is not Blocks.f_50375_, and only on a ServerLevel.
     */
    private static AABB placeIceBlocks(LevelAccessor world, BlockPos centerPos, int combatLevel, Entity immediatesourceentity) {
        BlockState iceState = Blocks.f_50126_.m_49966_();
        Vec3 center = new Vec3(centerPos.m_123341_() + 0.5, centerPos.m_123342_() + 0.5, centerPos.m_123343_() + 0.5);
        AABB iceArea;

        // Determine ice cube area based on combat level and projectile direction
        if (combatLevel >= 20) {
            int xSize = 5, ySize = 4, zSize = 5; // Level 20+
            iceArea = new AABB(center.f_82479_ - xSize / 2.0, center.f_82480_ - ySize / 2.0, center.f_82481_ - zSize / 2.0,
                    center.f_82479_ + xSize / 2.0, center.f_82480_ + ySize / 2.0, center.f_82481_ + zSize / 2.0);
            for (int dx = -(xSize / 2); dx <= xSize / 2; dx++) {
                for (int dy = -(ySize / 2); dy <= ySize / 2; dy++) {
                    for (int dz = -(zSize / 2); dz <= zSize / 2; dz++) {
                        BlockPos pos = centerPos.m_7918_(dx, dy, dz);
                        BlockState currentState = world.m_8055_(pos);
                        // Replace only air, skipping the excluded block type
                        if (world.m_46859_(pos) && !currentState.m_60713_(Blocks.f_50375_)) {
                            if (world instanceof ServerLevel serverLevel)
                                serverLevel.m_46597_(pos, iceState);
                        }
                    }
                }
            }
        } else if (combatLevel >= 10) {
            int xSize = 3, ySize = 3, zSize = 3; // Level 10-19
            iceArea = new AABB(center.f_82479_ - xSize / 2.0, center.f_82480_ - ySize / 2.0, center.f_82481_ - zSize / 2.0,
                    center.f_82479_ + xSize / 2.0, center.f_82480_ + ySize / 2.0, center.f_82481_ + zSize / 2.0);
            for (int dx = -(xSize / 2); dx <= xSize / 2; dx++) {
                for (int dy = -(ySize / 2); dy <= ySize / 2; dy++) {
                    for (int dz = -(zSize / 2); dz <= zSize / 2; dz++) {
                        BlockPos pos = centerPos.m_7918_(dx, dy, dz);
                        BlockState currentState = world.m_8055_(pos);
                        if (world.m_46859_(pos) && !currentState.m_60713_(Blocks.f_50375_)) {
                            if (world instanceof ServerLevel serverLevel)
                                serverLevel.m_46597_(pos, iceState);
                        }
                    }
                }
            }
        } else {
            // "EW" makes the box narrow along x; any other value makes it 3 wide along x and 1
            // along z.
            String direction = immediatesourceentity.getPersistentData().m_128461_("Direction");
            int xSize, ySize, zSize;
            if (direction.equals("EW")) {
                xSize = 1;
                ySize = 2;
                zSize = 3; // X small, Y 2, Z 3
            } else {
                xSize = 3;
                ySize = 2;
                zSize = 1; // X 3, Y 2, Z small
            }
            iceArea = new AABB(center.f_82479_ - xSize / 2.0, center.f_82480_ - ySize / 2.0, center.f_82481_ - zSize / 2.0,
                    center.f_82479_ + xSize / 2.0, center.f_82480_ + ySize / 2.0, center.f_82481_ + zSize / 2.0);
            for (int dx = -(xSize / 2); dx <= xSize / 2; dx++) {
                for (int dy = -(ySize / 2); dy <= ySize / 2; dy++) {
                    for (int dz = -(zSize / 2); dz <= zSize / 2; dz++) {
                        BlockPos pos = centerPos.m_7918_(dx, dy, dz);
                        BlockState currentState = world.m_8055_(pos);
                        if (world.m_46859_(pos) && !currentState.m_60713_(Blocks.f_50375_)) {
                            if (world instanceof ServerLevel serverLevel)
                                serverLevel.m_46597_(pos, iceState);
                        }
                    }
                }
            }
        }
        return iceArea;
    }

    /**
     * Sizes must mirror placeIceBlocks; the lowest tier uses 3x2x3 so one scan covers both
     * directional boxes, since the Direction string is not passed here.
     */
    private static void removeIceBlocks(LevelAccessor world, BlockPos centerPos, int combatLevel) {
        int xSize, ySize, zSize;
        if (combatLevel >= 20) {
            xSize = 5;
            ySize = 4;
            zSize = 5; // Level 20+
        } else if (combatLevel >= 10) {
            xSize = 3;
            ySize = 3;
            zSize = 3; // Level 10-19
        } else {
            xSize = 3;
            ySize = 2;
            zSize = 3; // Lower levels (covers both orientations)
        }
        // Bounds use (n+1)/2: 5 scans -3..3, 3 and 4 scan -2..2, and 2 scans -1..1; any
        // Blocks.f_50126_ in that range becomes Blocks.f_50016_, whether or not this impact placed
        // it.
        for (int dx = -(xSize + 1) / 2; dx <= (xSize + 1) / 2; dx++) {
            for (int dy = -(ySize + 1) / 2; dy <= (ySize + 1) / 2; dy++) {
                for (int dz = -(zSize + 1) / 2; dz <= (zSize + 1) / 2; dz++) {
                    BlockPos pos = centerPos.m_7918_(dx, dy, dz);
                    if (world.m_8055_(pos).m_60713_(Blocks.f_50126_)) {
                        if (world instanceof ServerLevel serverLevel)
                            serverLevel.m_46597_(pos, Blocks.f_50016_.m_49966_());
                    }
                }
            }
        }
    }

    /**
     * Entities are ordered ascending by m_20238_ to the box centre, so nearer ones get FROST
     * first; each living, non-spectator entity gets it for durationTicks at amplifier 5, with
     * ambient and visible both false.
     */
    private static void applyFrostEffect(LevelAccessor world, AABB frostArea, int durationTicks) {
        List<Entity> entities = world
                .m_6443_(Entity.class, frostArea, e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(frostArea.m_82399_()))) // Sort by distance from center
                .toList();

        for (Entity entity : entities) {
            if (entity instanceof LivingEntity livingEntity) {
                if (entity instanceof Player player && isSpectator(player))
                    continue;
                livingEntity.m_7292_(new MobEffectInstance(
                        SlugterraModMobEffects.FROST.get(),
                        durationTicks,
                        5,
                        false,
                        false
                ));
            }
        }
    }

    /**
     * Server players are checked through f_8941_; on a client level the game mode comes from the
     * connection's entry for the player's profile id, and a missing entry, or any other case,
     * returns false.
     */
    private static boolean isSpectator(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            return serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
        }

        if (player.m_9236_().m_5776_()) {
            return Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()) != null &&
                    Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
        }

        return false;
    }
}
