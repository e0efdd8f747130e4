/*
 * Base class for the mod's hostile GeckoLib-animated monsters that replaces their despawn and
 * natural-spawn rules. m_6043_ removes the mob in peaceful difficulty and exempts WRAITH and named
 * mobs. Otherwise it despawns the mob by age when no player is within the configured search
 * radius, or else by the height gap and the distance bands around the nearest player, each scaled
 * by a per-type multiplier. m_5545_ hands non-natural spawns to the superclass and filters natural
 * ones by time of day, player height gap, solid ground, nearby light-emitting blocks and free
 * space for large bodies.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoEntity;

public abstract class SlugterraMonsterEntity extends Monster implements GeoEntity {

    /**
     * Types listed here may spawn naturally without a solid, non-bedrock block below, and only
     * GUARDIAN_GARGOYLE is listed.
     */
    private static final Set<EntityType<?>> ENTITIES_WITHOUT_SOLID_GROUND_CHECK = Set.of(
        SlugterraModEntities.GUARDIAN_GARGOYLE.get()
    );

    /**
     * A multiplier above 1 lengthens the age limit and widens the radii but divides the despawn
     * chances, so these mobs linger; types absent from the map use 1.0, the same value as the two
     * ogre entries.
     */
    private static final Map<EntityType<?>, Double> DESPAWN_MULTIPLIERS = new HashMap<>();
    /**
     * Half-size of the cube scanned for light, so 8 gives 17 blocks per side and up to 4913 block
     * states read per spawn check that reaches the scan.
     */
    private static final int LIGHT_BLOCK_RADIUS = 8;

    static {
        DESPAWN_MULTIPLIERS.put(SlugterraModEntities.TURTLETON.get(), 1.5);
        DESPAWN_MULTIPLIERS.put(SlugterraModEntities.DINOBEAST.get(), 1.5);
        DESPAWN_MULTIPLIERS.put(SlugterraModEntities.ICE_OGRE.get(), 1.0);
        DESPAWN_MULTIPLIERS.put(SlugterraModEntities.EARTH_OGRE.get(), 1.0);
    }

    protected SlugterraMonsterEntity(EntityType<? extends SlugterraMonsterEntity> type, Level world) {
        super((EntityType<? extends Monster>) type, world);
    }

    @Override
    public void m_6043_() {
        // As in vanilla, a hostile mob does not stay in a peaceful world.
        if (this.m_9236_().m_46791_() == Difficulty.f_19028_) {
            this.m_146870_();
            return;
        }

        EntityType<?> type = this.m_6095_();
    
        // WRAITH returns here, after the peaceful check, so this method removes it only in
        // peaceful difficulty.
        if (type == SlugterraModEntities.WRAITH.get()) return;
    
        double multiplier = DESPAWN_MULTIPLIERS.getOrDefault(type, 1.0);
    
        // Skip for named mobs
        if (this.m_8077_()) return;
    
        // No player nearby logic
        Player nearestPlayer = this.m_9236_().m_45930_(this, (int) ((double) SlugterraConfig.generalPlayerSearchRadius.get()));
        // With no player in range, age alone decides: with multiplier 1.5 and a configured 600
        // ticks, the mob is despawned once f_19797_ exceeds 900.
        if (nearestPlayer == null) {
            int effectiveNoPlayerTicks = (int) ((double) SlugterraConfig.generalNoPlayerDespawnTicks.get() * multiplier);
            if (this.f_19797_ > effectiveNoPlayerTicks) {
                this.m_146870_();
            }
            return;
        }
    
        // Vertical distance check
        double yDiff = Math.abs(this.m_20186_() - nearestPlayer.m_20186_());
        // A height gap beyond the scaled radius despawns the mob at once, with no random roll.
        double effectiveVerticalRadius = (double) SlugterraConfig.generalVerticalDespawnRadius.get() * multiplier;
        if (yDiff > effectiveVerticalRadius) {
            this.m_146870_();
            return;
        }
    
        // Random despawn if too far
        double distanceSqr = this.m_20280_(nearestPlayer);
        // Radii are truncated to int after scaling and then compared squared against distanceSqr,
        // so a far radius of 64 with multiplier 1.5 becomes 96 and a threshold of 9216.
        int effectiveFarRadius = (int) ((double) SlugterraConfig.generalFarDespawnRadius.get() * multiplier);
        int effectiveNearRadius = (int) ((double) SlugterraConfig.generalNearDespawnRadius.get() * multiplier);
        // Chances are divided by the multiplier and again by 20 at the roll, so a configured far
        // chance of 0.5 with multiplier 1.5 gives about 0.0167 per call.
        double effectiveFarChance = (double) SlugterraConfig.generalFarDespawnChance.get() / multiplier;
        double effectiveNearChance = (double) SlugterraConfig.generalNearDespawnChance.get() / multiplier;
    
        // Only one band applies: beyond the far radius uses the far chance, between near and far
        // uses the near chance, and inside the near radius the mob is never removed here.
        if (distanceSqr > effectiveFarRadius * effectiveFarRadius) {
            if (this.m_217043_().m_188501_() < effectiveFarChance / 20.0) {
                this.m_146870_();
            }
        } else if (distanceSqr > effectiveNearRadius * effectiveNearRadius) {
            if (this.m_217043_().m_188501_() < effectiveNearChance / 20.0) {
                this.m_146870_();
            }
        }
    }
    

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        // Only natural spawns get the custom filters, and every other spawn type defers to the
        // superclass rule.
        if (spawnType != MobSpawnType.NATURAL) return super.m_5545_(level, spawnType);

        // Day is the part of the 24000 cycle below 13000 or from 23000 on, so time 18000 is night
        // while 500 and 23500 are day.
        long dayTime = level.m_6106_().m_6792_() % 24000;
        boolean isDay = dayTime < 13000 || dayTime >= 23000;
        // The registry id string identifies the bat that is barred by day and the three types
        // exempt from the daytime roll.
        String id = EntityType.m_20613_(this.m_6095_()).toString();

        if ("slugterra:cavern_bat".equals(id) && isDay) return false;
        if (!"slugterra:cavern_spider".equals(id) && !"slugterra:cavern_crawler".equals(id) && !"slugterra:dinorat".equals(id)) {
            // All other types lose a quarter of their daytime attempts to a roll on the entity's
            // own random source.
            if (isDay && this.m_217043_().m_188501_() < 0.25f) return false;
        }

        Player nearestPlayer = level.m_45924_(this.m_20185_(), this.m_20186_(), this.m_20189_(), -1.0, true);
        // Without a player the gap counts as 0, so this test rejects a spawn only when a player
        // exists more than 128 blocks above or below.
        double yDiff = (nearestPlayer != null) ? Math.abs(this.m_20186_() - nearestPlayer.m_20186_()) : 0.0;
        if (nearestPlayer != null && yDiff > 128.0) return false;

        BlockPos pos = this.m_20183_();
        BlockState belowState = level.m_8055_(pos.m_7495_());
        boolean belowIsSolidAndNotBedrock = belowState.m_280296_() && !belowState.m_60713_(Blocks.f_50752_);

        // Exempt types skip only the ground test and still face the light and space tests.
        if (!ENTITIES_WITHOUT_SOLID_GROUND_CHECK.contains(this.m_6095_()) && !belowIsSolidAndNotBedrock) return false;
        if (hasArtificialLightNearby(level, pos, LIGHT_BLOCK_RADIUS)) return false;
        // The space scan runs only when height or width exceeds 1.5, so smaller mobs never pay for
        // it.
        if ((this.m_20206_() > 1.5f || this.m_20205_() > 1.5f) && !hasSufficientSpace(level, pos)) return false;

        return true;
    }

    /**
     * Returns true at the first light-emitting block in the cube, unless that block is a
     * FlowerBlock or its lowercased class simple name contains plant, flora or mushroom, so
     * glowing vegetation does not block spawns.
     */
    private boolean hasArtificialLightNearby(LevelAccessor level, BlockPos pos, int radius) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos checkPos = pos.m_7918_(dx, dy, dz);
                    BlockState state = level.m_8055_(checkPos);
                    int light = state.getLightEmission(level, checkPos);
                    if (light > 0 && !(state.m_60734_() instanceof FlowerBlock)) {
                        String name = state.m_60734_().getClass().getSimpleName().toLowerCase();
                        if (!name.contains("plant") && !name.contains("flora") && !name.contains("mushroom")) return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasSufficientSpace(LevelAccessor level, BlockPos pos) {
        // Sizes are rounded up, so width 2.0 and height 3.0 give halfWidth 1 and height 3: a 3 by
        // 4 by 3 box of 36 positions from the spawn layer upward, since y runs to height
        // inclusive.
        int halfWidth = (int) Math.ceil(this.m_20205_() / 2.0);
        int height = (int) Math.ceil(this.m_20206_());

        for (int x = -halfWidth; x <= halfWidth; x++) {
            for (int y = 0; y <= height; y++) {
                for (int z = -halfWidth; z <= halfWidth; z++) {
                    BlockPos checkPos = pos.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(checkPos);
                    // Any position that fails the shape test rejects the spawn at once.
                    if (!state.m_60812_(level, checkPos).m_83281_()) return false;
                }
            }
        }

        return true;
    }
    
}
