/*
 * Handles a Frostcrawler projectile striking an entity. Hits on the shooter itself, or from a
 * projectile flagged Transformed, are ignored. For targets outside the velocimorph tag, the hit
 * encases the target in temporary ice, gives living entities near the projectile the FROST effect,
 * and deals damage scaled by the projectile's CombatLevel. The ice positions from one impact are
 * collected in a shared static set, copied, and handed to a delayed server task that removes them
 * later. Every accepted hit, velocimorph or not, then runs the taming follow-up and plays the
 * impact sound on whichever side the call arrives.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class FrostcrawlerHitsEntityProcedure {
    // Ice blocks from the most recent impact, refilled at each impact
    private static final Set<BlockPos> placedIceBlocks = new HashSet<>();

    /**
     * Entity-type tag slugterra:velocimorph; targets carrying it skip ice, frost and damage but
     * still get the taming call and sound.
     */
    private static final TagKey<EntityType<?>> VELOCIMORPH_TAG = TagKey
            .m_203882_(Registries.f_256939_, new ResourceLocation("slugterra", "velocimorph"));

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
            Entity immediatesourceentity, Entity sourceentity) {
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;

        // Hits on the shooter itself, and hits from a projectile whose persistent data has the
        // Transformed flag set, end here with no taming call and no sound.
        if (entity.m_20149_().equals(sourceentity.m_20149_())
                || immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
            return;
        }

        boolean isVelocimorph = entity.m_6095_().m_204039_(VELOCIMORPH_TAG);

        if (!isVelocimorph) {
            // When the projectile has no entityData compound, an empty one is read and CombatLevel
            // comes back as 0.
            CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
            int combatLevel = entityData.m_128451_("CombatLevel");
            int effectiveCombatLevel = combatLevel;

            float baseDamage = SlugterraConfig.frostcrawlerBaseDamage.get().floatValue();
            float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
            // Damage is multiplied once for every two combat levels
            int levelSteps = (effectiveCombatLevel - 1) / 2;
            float calculatedDamage = baseDamage * (float) Math.pow(multiplier, levelSteps);

            // Ice and frost last 100, 200, 300 or 400 ticks for levels below 5, 5 to 9, 10 to 19,
            // and 20 or more; level 12 picks 300 ticks, which is 15 seconds at 20 ticks per
            // second.
            int iceDurationTicks = combatLevel >= 20 ? 400 : combatLevel >= 10 ? 300 : combatLevel >= 5 ? 200 : 100;

            if (world instanceof ServerLevel serverLevel) {
                // Runs the impact particle command at the hit position with permission level 4,
                // only when the level is a server level.
                serverLevel.m_7654_().m_129892_()
                        .m_230957_(
                                new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_,
                                        serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null)
                                        .m_81324_(),
                                "/photon fx photon:impact_frostcrawler block ~ ~ ~");
            }

            placeIceBlocks(world, entity, combatLevel);
            // The timer removes only the blocks placed by this impact, whatever happens meanwhile.
            Set<BlockPos> impactIceBlocks = new HashSet<>(placedIceBlocks);
            SlugterraMod.queueServerWork(iceDurationTicks, () -> removeIceBlocks(world, impactIceBlocks));

            // The frost area is centred on the projectile's position, not on the passed hit
            // coordinates.
            applyFrostEffect(world, immediatesourceentity, iceDurationTicks);

            // Damage names the projectile as the direct cause and the shooter as the responsible
            // entity.
            entity.m_6469_(
                    new DamageSource(
                            world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_),
                            immediatesourceentity, sourceentity),
                    calculatedDamage);
        }

        // Reached for velocimorph targets too, after any ice, frost and damage have been applied.
        TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
        playImpactSound(world, x, y, z);
    }

    /**
     * Fills empty positions in a cube around the target's block position: radius 1 gives 3x3x3 =
     * 27 candidates and radius 2 (combat level 15 or more) gives 5x5x5 = 125. Only positions
     * actually set on a server level are recorded, so on a client level nothing is placed and the
     * set stays empty.
     */
    private static void placeIceBlocks(LevelAccessor world, Entity entity, int combatLevel) {
        BlockPos centerPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        BlockState iceState = Blocks.f_50126_.m_49966_();

        // For players the cube centre is shifted by one block from the position taken from their
        // coordinates.
        if (entity instanceof Player) {
            centerPos = centerPos.m_7494_();
        }

        // The set tracks one impact at a time; earlier ice is left to its own timer.
        placedIceBlocks.clear();

        int radius = combatLevel >= 15 ? 2 : 1;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = centerPos.m_7918_(dx, dy, dz);
                    BlockState currentState = world.m_8055_(pos);

                    // A position is filled only if it is empty and does not hold the excluded
                    // block.
                    if (world.m_46859_(pos) && !currentState.m_60713_(Blocks.f_50375_)) {
                        if (world instanceof ServerLevel serverLevel) {
                            serverLevel.m_46597_(pos, iceState);
                            placedIceBlocks.add(pos);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverts only positions that still hold the ice block, so ice broken or replaced in the
     * meantime is left alone; nothing happens off the server.
     */
    private static void removeIceBlocks(LevelAccessor world, Set<BlockPos> iceBlocks) {
        if (world instanceof ServerLevel serverLevel) {
            for (BlockPos pos : iceBlocks) {
                if (world.m_8055_(pos).m_60713_(Blocks.f_50126_)) {
                    serverLevel.m_46597_(pos, Blocks.f_50016_.m_49966_());
                }
            }
        }
    }

    /**
     * Gives the FROST effect at amplifier 5, with ambient and visible both false, to every living
     * non-spectator in a cube extending 2.5 blocks each way from the source. The source itself is
     * included if it is living.
     */
    private static void applyFrostEffect(LevelAccessor world, Entity source, int durationTicks) {
        Vec3 center = new Vec3(source.m_20185_(), source.m_20186_(), source.m_20189_());

        List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2.5), e -> true)
                .stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        for (Entity entity : entities) {
            if (!isSpectator(entity) && entity instanceof LivingEntity livingEntity) {
                livingEntity.m_7292_(new MobEffectInstance(
                        SlugterraModMobEffects.FROST.get(),
                        durationTicks,
                        5,
                        false,
                        false));
            }
        }
    }

    /**
     * Server players are judged by their game mode; on a client level the player's entry in the
     * client connection's player list is checked, and a missing entry counts as not spectating.
     * Any other entity is never treated as a spectator.
     */
    private static boolean isSpectator(Entity entity) {
        if (entity instanceof ServerPlayer serverPlayer) {
            return serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
        }
        if (entity.m_9236_().m_5776_() && entity instanceof Player player) {
            return Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()) != null &&
                    Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId())
                            .m_105325_() == GameType.SPECTATOR;
        }
        return false;
    }

    /**
     * On the server the sound is broadcast from the block position with no excluded player; on a
     * client it plays locally at the exact coordinates.
     */
    private static void playImpactSound(LevelAccessor world, double x, double y, double z) {
        if (world instanceof Level level) {
            if (!level.m_5776_()) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("slugterra:frostcrawler_impact")),
                        SoundSource.MASTER, 1, 1);
            } else {
                level.m_7785_(x, y, z,
                        ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("slugterra:frostcrawler_impact")),
                        SoundSource.MASTER, 1, 1, false);
            }
        }
    }
}
