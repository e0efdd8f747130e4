/*
 * World carver that cuts a winding trench through one chunk. It starts at a random column inside
 * the chunk, at a height from the config's HeightProvider, then takes stepCount steps of
 * stepLength blocks along a slowly turning heading. At each step it clears an elliptical
 * cross-section 31 layers tall, keeps only positions inside this chunk, and marks each cleared
 * position in the carving mask.
 */
package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.WorldCarver;

public class RavineCarver extends WorldCarver<RavineCarverConfiguration> {

    public RavineCarver(Codec<RavineCarverConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_214133_(RavineCarverConfiguration config, RandomSource random) {
        // Passes on a draw below 0.2 and does not read the config.
        return random.m_188501_() < 0.2;
    }

    @Override
    public boolean m_213788_(CarvingContext context, RavineCarverConfiguration config, ChunkAccess chunk,
            Function<BlockPos, Holder<Biome>> biomeAccessor, RandomSource random, Aquifer aquifer,
            ChunkPos chunkPos, CarvingMask carvingMask) {
        BlockPos origin = new BlockPos(chunkPos.m_45604_(), 0, chunkPos.m_45605_());

        // Half-extents of the box scanned around the current point; the vertical one gives 31
        // layers, from y − 15 to y + 15.
        int MAX_RAVINE_RADIUS_X = 5;
        int MAX_RAVINE_HEIGHT = 15;
        int MAX_RAVINE_RADIUS_Z = 5;

        float yaw = random.m_188501_() * 2.0f * (float) Math.PI;

        int stepCount = config.stepCount;
        int stepLength = config.stepLength;

        double x = chunkPos.m_45604_() + random.m_188503_(16);
        double y = config.f_159088_.m_213859_(random, context);
        double z = chunkPos.m_45605_() + random.m_188503_(16);

        for (int step = 0; step < stepCount; ++step) {
            int xRadius = MAX_RAVINE_RADIUS_X;
            int yRadius = MAX_RAVINE_HEIGHT;
            int zRadius = MAX_RAVINE_RADIUS_Z;

            int minX = Mth.m_14107_(x - xRadius);
            int maxX = Mth.m_14107_(x + xRadius);
            int minY = Mth.m_14107_(y - yRadius);
            int maxY = Mth.m_14107_(y + yRadius);
            int minZ = Mth.m_14107_(z - zRadius);
            int maxZ = Mth.m_14107_(z + zRadius);

            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            for (int curX = minX; curX <= maxX; ++curX) {
                // Starting at the larger of minY and the chunk's m_141937_ value keeps the scan
                // from going below that value.
                for (int curY = Math.max(minY, chunk.m_141937_()); curY <= maxY; ++curY) {
                    // Horizontal radius shrinks with height relative to the ravine center
                    float f = (float) (y - curY) / yRadius;

                    // f is 1 on the bottom layer and −1 on the top, so the radius runs from 5 − 3
                    // = 2 below to 5 + 3 = 8 above. Above the center the radius goes past the ±5
                    // box, which then bounds the width.
                    float adjustedXRadius = xRadius - 3 * f;
                    float adjustedZRadius = zRadius - 3 * f;

                    adjustedXRadius = Math.max(adjustedXRadius, 0f);
                    adjustedZRadius = Math.max(adjustedZRadius, 0f);

                    for (int curZ = minZ; curZ <= maxZ; ++curZ) {
                        int chunkMinX = chunk.m_7697_().m_45604_();
                        int chunkMaxX = chunkMinX + 15;
                        int chunkMinZ = chunk.m_7697_().m_45605_();
                        int chunkMaxZ = chunkMinZ + 15;

                        // Positions outside this chunk's 16×16 footprint are dropped, and the rest
                        // map to mask coordinates 0 to 15.
                        if (curX < chunkMinX || curX > chunkMaxX || curZ < chunkMinZ || curZ > chunkMaxZ) {
                            continue;
                        }

                        double dx = curX - x;
                        double dz = curZ - z;

                        float normalizedX = (float) dx / adjustedXRadius;
                        float normalizedZ = (float) dz / adjustedZRadius;

                        // At the center layer with radius 5, dx 3 and dz 4 give 0.36 + 0.64 = 1.0
                        // and are kept, while dx 4 and dz 4 give 1.28 and are skipped.
                        if (normalizedX * normalizedX + normalizedZ * normalizedZ > 1.0F) {
                            continue;
                        }

                        mutablePos.m_122178_(curX, curY, curZ);

                        int maskX = curX - chunkMinX;
                        int maskZ = curZ - chunkMinZ;

                        // The mask records carved positions, so each block is set only once where
                        // consecutive steps overlap. Only blocks in the configured replaceable set
                        // are carved.
                        if (!carvingMask.m_187594_(maskX, curY, maskZ) && chunk.m_8055_(mutablePos).m_204341_(config.f_224830_)) {
                            carvingMask.m_187585_(maskX, curY, maskZ);

                            chunk.m_6978_(mutablePos, WorldCarver.f_64980_, false);
                        }
                    }
                }
            }

            // Moves stepLength blocks along the heading, then bends the heading. A draw of 0.9
            // turns it by (0.9 − 0.5) × 0.5 = 0.2 rad, so the trench curves a little at each step.
            x += Math.cos(yaw) * stepLength;
            z += Math.sin(yaw) * stepLength;
            yaw += (random.m_188500_() - 0.5) * 0.5;
        }

        return true;
    }
}
