/*
 * Base class for the mod's GeckoLib-animated water creatures. Despawning is handed to
 * WaterEntityDespawnHandler, and m_5545_ filters natural spawns by time of day, by water at the
 * spawn position and by the block below passing m_60804_. Unlike the two land base classes, it has
 * no light, player-height or space checks.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.WaterEntityDespawnHandler;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluids;

import software.bernie.geckolib.animatable.GeoEntity;

public abstract class SlugterraWaterMob extends WaterAnimal implements GeoEntity {

    protected SlugterraWaterMob(EntityType<? extends SlugterraWaterMob> type, Level world) {
        super((EntityType<? extends WaterAnimal>) type, world);
    }

    @Override
    public void m_6043_() {
        // All despawn rules live in the handler.
        WaterEntityDespawnHandler.handleDespawn(this);
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        if (spawnType != MobSpawnType.NATURAL) return super.m_5545_(level, spawnType);
        
        // Most daytime spawns are rejected, except for specific types
        long dayTime = level.m_6106_().m_6792_() % 24000;
        boolean isDay = dayTime < 13000 || dayTime >= 23000;
        EntityType<?> myType = m_6095_();

        if (myType != SlugterraModEntities.RAZORFIN.get() && myType != SlugterraModEntities.SHEEL.get()) {
            // This roll uses the level's random source, not the entity's, and refuses 80 percent
            // of daytime attempts; RAZORFIN and SHEEL skip it.
            if (isDay && level.m_213780_().m_188501_() < 0.8f) return false;
        }

        BlockPos pos = m_20183_();
        if (!level.m_6425_(pos).m_192917_(Fluids.f_76193_)) return false; // Must be in water
        
        BlockPos below = pos.m_7495_();
        if (!level.m_8055_(below).m_60804_(level, below)) return false; // Requires solid ground

        return true;
    }
}
