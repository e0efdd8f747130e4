/*
 * Runs for a Frostcrawler projectile in flight and sets the projectile's gravity flag from the
 * shooter's player variables and two fluid checks. It counts TimeInAir, records the shooter's
 * horizontal facing on the first count, and starts trail particles that follow the projectile. At
 * CombatLevel 20 with the air ability on, it bursts frost around itself. From level 5 it freezes
 * water just below it for 200 ticks, widening to three blocks at level 15. Each newly frozen block
 * adds to pendingGenericExp in the projectile's entityData before the velocimorph in-air follow-up
 * runs.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class FrostcrawlerInAirProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
            Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // Entities without the capability get a default PlayerVariables, so both activation flags
        // take their default values for them.
        SlugterraModVariables.PlayerVariables playerVars = entity
                .getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
                        new SlugterraModVariables.PlayerVariables());

        // The flag passed is true only when gravity activation is off and neither fluid check on
        // the projectile holds; every other case passes false.
        if (!playerVars.VelocimorphGravityActivation) {
            if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
                immediatesourceentity.m_20242_(true);
            } else {
                immediatesourceentity.m_20242_(false);
            }
        } else {
            immediatesourceentity.m_20242_(false);
        }

        // TimeInAir is stored as a double and grows by 1 per call; a missing key reads as 0, so
        // the first call stores 1.
        immediatesourceentity.getPersistentData().m_128347_("TimeInAir",
                immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
        // Only the first call (TimeInAir 1) records the facing; a vertical facing writes nothing,
        // leaving any earlier Direction in place.
        if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") < 2) {
            if (entity.m_6350_() == Direction.EAST || entity.m_6350_() == Direction.WEST) {
                immediatesourceentity.getPersistentData().m_128359_("Direction", "EW");
            } else if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
                immediatesourceentity.getPersistentData().m_128359_("Direction", "NS");
            }
        }

        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Forcing TimeInAir to 100 also keeps the facing branch from running on later calls.
        if (playerVars.VelocimorphAirAbilityActivation && combatLevel >= 20) {
            immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);

            if (world instanceof ServerLevel serverLevel) {
                serverLevel.m_7654_().m_129892_()
                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_,
                                serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                                "/photon fx photon:impact_frostcrawler block ~ ~ ~");
            }

            Vec3 center = new Vec3(x, y, z);
            // Frost covers a cube extending 4 blocks each way around the given coordinates, for
            // 100 ticks at amplifier 5, and reaches every living entity in it.
            List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(4.0), e -> true)
                    .stream()
                    .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                    .toList();
            for (Entity target : entities) {
                if (target instanceof LivingEntity livingEntity) {
                    livingEntity.m_7292_(new MobEffectInstance(
                            SlugterraModMobEffects.FROST.get(),
                            100,
                            5,
                            false,
                            false));
                }
            }
        }

        Entity trailEntity = immediatesourceentity;
        // Runs only on the server, with the projectile as the command source, so @s resolves to it
        // and the trail follows it.
        if (!trailEntity.m_9236_().m_5776_() && trailEntity.m_20194_() != null) {
            trailEntity.m_20194_().m_129892_().m_230957_(
                    new CommandSourceStack(
                            CommandSource.f_80164_,
                            trailEntity.m_20182_(),
                            trailEntity.m_20155_(),
                            trailEntity.m_9236_() instanceof ServerLevel
                                    ? (ServerLevel) trailEntity.m_9236_()
                                    : null,
                            4,
                            trailEntity.m_7755_().getString(),
                            trailEntity.m_5446_(),
                            trailEntity.m_9236_().m_7654_(),
                            trailEntity),
                    "photon fx photon:trail_frostcrawler entity @s");
        }

        float actionExp = 0;

        // Freeze the first water block found up to four blocks below, temporarily
        if (combatLevel >= 5 && !immediatesourceentity.m_20069_()) {
            // depth stays -1 when none of the four blocks below is water; otherwise it is the
            // distance to the nearest one, e.g. water two blocks down gives depth 2.
            int depth = -1;
            for (int i = 1; i <= 4; i++) {
                BlockPos posBelow = BlockPos.m_274561_(x, y - i, z);
                if (world.m_8055_(posBelow).m_60734_() == Blocks.f_49990_) {
                    depth = i;
                    break;
                }
            }

            if (depth != -1) {
                BlockPos posCenter = BlockPos.m_274561_(x, y - depth, z);
                BlockState currentState = world.m_8055_(posCenter);
                // A block that is already frozen is no longer water, so repeated calls over the
                // same spot neither refreeze it nor add experience again until it reverts.
                if (currentState.m_60734_() == Blocks.f_49990_ && !currentState.m_60713_(Blocks.f_50375_)) {
                    world.m_7731_(posCenter, Blocks.f_50126_.m_49966_(), 3);
                    actionExp += 0.05f;

                    // After 200 ticks the block returns to water only if it is still ice, so a
                    // block broken or changed meanwhile keeps its new state.
                    SlugterraMod.queueServerWork(200, () -> {
                        if (world.m_8055_(posCenter).m_60734_() == Blocks.f_50126_) {
                            world.m_7731_(posCenter, Blocks.f_49990_.m_49966_(), 3);
                        }
                    });
                }

                // The extra blocks sit one step along the x axis on each side, whatever Direction
                // was recorded, and each is checked and reverted on its own.
                if (combatLevel >= 15) {
                    BlockPos posLeft = BlockPos.m_274561_(x - 1, y - depth, z);
                    BlockState leftState = world.m_8055_(posLeft);
                    if (leftState.m_60734_() == Blocks.f_49990_ && !leftState.m_60713_(Blocks.f_50375_)) {
                        world.m_7731_(posLeft, Blocks.f_50126_.m_49966_(), 3);
                        actionExp += 0.05f;
                        SlugterraMod.queueServerWork(200, () -> {
                            if (world.m_8055_(posLeft).m_60734_() == Blocks.f_50126_) {
                                world.m_7731_(posLeft, Blocks.f_49990_.m_49966_(), 3);
                            }
                        });
                    }

                    BlockPos posRight = BlockPos.m_274561_(x + 1, y - depth, z);
                    BlockState rightState = world.m_8055_(posRight);
                    if (rightState.m_60734_() == Blocks.f_49990_ && !rightState.m_60713_(Blocks.f_50375_)) {
                        world.m_7731_(posRight, Blocks.f_50126_.m_49966_(), 3);
                        actionExp += 0.05f;
                        SlugterraMod.queueServerWork(200, () -> {
                            if (world.m_8055_(posRight).m_60734_() == Blocks.f_50126_) {
                                world.m_7731_(posRight, Blocks.f_49990_.m_49966_(), 3);
                            }
                        });
                    }
                }
            }
        }

        // At most three frozen blocks give 0.15 raw experience; e.g. three blocks with a
        // configured multiplier of 2 add 0.3. The compound is put back because one read from
        // missing data is not stored in the persistent data by the read.
        if (actionExp > 0) {
            float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
            pendingGenericExp += actionExp * SlugterraConfig.frostcrawlerActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
            immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);
        }

        VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
    }
}
