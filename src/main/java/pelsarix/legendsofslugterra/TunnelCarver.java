package pelsarix.legendsofslugterra;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.WorldCarver;

/**
 * Carves one winding tunnel as a random walk of overlapping ellipsoids.
 */
public class TunnelCarver extends WorldCarver<TunnelCarverConfiguration> {
    public TunnelCarver(Codec<TunnelCarverConfiguration> codec) {
        super(codec);
    }

    /**
     * A fixed 5% chance per call.
     */
    @Override
    public boolean m_214133_(TunnelCarverConfiguration config, RandomSource random) {
        // Adjust the probability for tunnels to be generated
        return random.m_188501_() < 0.05f;
    }

    @Override
    public boolean m_213788_(CarvingContext context, TunnelCarverConfiguration config, ChunkAccess chunkAccess,
            Function<BlockPos, Holder<Biome>> biomeGetter, RandomSource random, Aquifer aquifer, ChunkPos chunkPos,
            CarvingMask carvingMask) {
        // Starts in a random column of this chunk, offset 0 to 15 from its lowest X and Z, at a
        // height from the y provider.
        double startX = chunkPos.m_45604_() + random.m_188503_(16);
        int startY = config.f_159088_.m_213859_(random, context);
        double startZ = chunkPos.m_45605_() + random.m_188503_(16);

        // Start the tunnel
        float yaw = random.m_188501_() * 2.0f * (float)Math.PI;
        // Radians. sin(-0.5) is about -0.48, so with stepLength 2 a step drops about 0.96 blocks.
        // The clamp runs before the first move, so pitchMin..pitchMax can override this.
        float pitch = -0.5f; // Make the tunnels slightly point downwards
        float radius = config.radius;
        
        // Use config fields
        int maxSteps = config.maxSteps;
        float stepLength = config.stepLength;

        double currentX = startX;
        double currentY = startY;
        double currentZ = startZ;

        // A maxSteps of zero or less carves nothing, and the method still returns true.
        for (int step = 0; step < maxSteps; ++step) {
            // Generate an ellipsoid instead of a sphere to make the tunnel oval-shaped
            carveEllipsoid(chunkAccess, carvingMask, currentX, currentY, currentZ, radius, config.f_224830_);

            // Use config fields for direction changes
            yaw += Mth.m_216283_(random, -config.yawRange, config.yawRange);
            pitch += Mth.m_216283_(random, -config.pitchRange, config.pitchRange);
            
            // Clamp pitch to prevent the tunnels from going too steep
            pitch = Mth.m_14036_(pitch, config.pitchMin, config.pitchMax);

            // Unit direction from yaw and pitch, so every step is exactly stepLength long.
            currentX += Math.cos(yaw) * Math.cos(pitch) * stepLength;
            currentY += Math.sin(pitch) * stepLength;
            currentZ += Math.sin(yaw) * Math.cos(pitch) * stepLength;
        }
        return true;
    }

    /**
     * Semi-axes are 1.5 * radius on X and Z and radius on Y. A radius of 3 gives 4.5 and 3 blocks
     * from the center.
     */
    private void carveEllipsoid(ChunkAccess chunkAccess, CarvingMask carvingMask, double centerX, double centerY, double centerZ, float radius, HolderSet<Block> replaceable) {
        int minX = Mth.m_14107_(centerX - radius * 1.5); // Make it wider on X
        int maxX = Mth.m_14107_(centerX + radius * 1.5);
        int minY = Mth.m_14107_(centerY - radius);
        int maxY = Mth.m_14107_(centerY + radius);
        int minZ = Mth.m_14107_(centerZ - radius * 1.5); // Make it wider on Z
        int maxZ = Mth.m_14107_(centerZ + radius * 1.5);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    int chunkMinX = chunkAccess.m_7697_().m_45604_();
                    int chunkMaxX = chunkMinX + 15;
                    int chunkMinZ = chunkAccess.m_7697_().m_45605_();
                    int chunkMaxZ = chunkMinZ + 15;

                    // Only this chunk's 16 by 16 columns are cut. Parts of the walk outside it
                    // carve nothing.
                    if (x < chunkMinX || x > chunkMaxX || z < chunkMinZ || z > chunkMaxZ) {
                        continue;
                    }
                    
                    // Dividing by each semi-axis makes the sum below 1 exactly for block centers
                    // inside the ellipsoid.
                    double dx = (x + 0.5 - centerX) / (radius * 1.5); // Compensate for wider X/Z
                    double dy = (y + 0.5 - centerY) / radius;
                    double dz = (z + 0.5 - centerZ) / (radius * 1.5); // Compensate for wider X/Z

                    if (dx * dx + dy * dy + dz * dz < 1.0 && y >= chunkAccess.m_141937_()) {
                        pos.m_122178_(x, y, z);
                        
                        // Check if block is not already carved
                        int maskX = x - chunkMinX;
                        int maskZ = z - chunkMinZ;
                        // Blocks already in the mask are skipped, so overlapping steps set each
                        // block once. Only blocks in the configured replaceable set are carved.
                        if (!carvingMask.m_187594_(maskX, y, maskZ) && chunkAccess.m_8055_(pos).m_204341_(replaceable)) {
                            // Mark block as carved
                            carvingMask.m_187585_(maskX, y, maskZ);

                            // Carve block
                            chunkAccess.m_6978_(pos, f_64980_, false);
                        }
                    }
                }
            }
        }
    }
}
