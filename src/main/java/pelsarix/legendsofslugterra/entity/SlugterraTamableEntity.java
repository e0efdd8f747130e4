/*
 * Base class for the mod's tamable GeckoLib-animated creatures. Despawning is handed entirely to
 * TamableEntityDespawnHandler, and m_5545_ filters natural spawns. The filter follows the same
 * steps as the hostile base class, with two differences: every daytime natural spawn is refused
 * outright rather than by a per-type roll, and no type is exempt from the ground test. The light
 * and space scans are private copies of that class's helpers.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.TamableEntityDespawnHandler;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoEntity;

public abstract class SlugterraTamableEntity extends TamableAnimal implements GeoEntity {

    // Entity types exempt from the solid ground check
    private static final Set<EntityType<?>> ENTITIES_WITHOUT_SOLID_GROUND_CHECK = Set.of();
    /**
     * Radius 8 scans a cube 17 blocks on a side around the spawn position.
     */
    private static final int LIGHT_BLOCK_RADIUS = 8;

    protected SlugterraTamableEntity(EntityType<? extends SlugterraTamableEntity> type, Level world) {
        super((EntityType<? extends TamableAnimal>) type, world);
    }

    @Override
    public void m_6043_() {
        // Nothing else runs here, so every despawn condition, exemptions included, lives in the
        // handler.
        TamableEntityDespawnHandler.handleDespawn(this);
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        // Non-natural spawns skip every check below.
        if (spawnType != MobSpawnType.NATURAL) return super.m_5545_(level, spawnType);
        
        // Natural spawns only happen at night
        long dayTime = level.m_6106_().m_6792_() % 24000;
        // Only times 13000 through 22999 of the cycle count as night, so 18000 passes and 12999 is
        // refused.
        boolean isDay = dayTime < 13000 || dayTime >= 23000;
        if (isDay) return false;
        
        Player nearestPlayer = level.m_45924_(m_20185_(), m_20186_(), m_20189_(), -1.0, true);
        double yDiff = (nearestPlayer != null) ? Math.abs(m_20186_() - nearestPlayer.m_20186_()) : 0.0;
        
        // A missing player leaves yDiff at 0, which never fails this test.
        if (nearestPlayer != null && yDiff > 128.0) return false;
        
        BlockPos pos = m_20183_();
        BlockState belowState = level.m_8055_(pos.m_7495_());
        boolean belowIsSolidAndNotBedrock = belowState.m_280296_() && !belowState.m_60713_(Blocks.f_50752_);
        
        // Because the exemption set is empty, every type needs a solid, non-bedrock block below.
        if (!ENTITIES_WITHOUT_SOLID_GROUND_CHECK.contains(m_6095_()) && !belowIsSolidAndNotBedrock) return false;
        if (hasArtificialLightNearby(level, pos, LIGHT_BLOCK_RADIUS)) return false;
        // Only bodies taller or wider than 1.5 get the space scan.
        if ((m_20206_() > 1.5f || m_20205_() > 1.5f) && !hasSufficientSpace(level, pos)) return false;
        
        return true;
    }
    
    /**
     * A light-emitting block counts unless it is a FlowerBlock or its class name mentions plant,
     * flora or mushroom, and the first such block ends the scan with true.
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
        // Half-width and height are rounded up, so width 1.6 gives halfWidth 1 and a square 3
        // blocks wide.
        int halfWidth = (int)Math.ceil(m_20205_() / 2.0);
        int height = (int)Math.ceil(m_20206_());
        
        for (int x = -halfWidth; x <= halfWidth; x++) {
            for (int y = 0; y <= height; y++) {
                for (int z = -halfWidth; z <= halfWidth; z++) {
                    BlockPos checkPos = pos.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(checkPos);
                    // Each block in the box, from the spawn layer up to height inclusive, must
                    // pass the shape test.
                    if (!state.m_60812_(level, checkPos).m_83281_()) return false;
                }
            }
        }
        return true;
    }
    
}
