// Stand-in for Minecraft's LevelAccessor: what world code reads and writes on any level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

public interface LevelAccessor extends LevelReader {
    /** getBlockState(pos) */
    BlockState m_8055_(BlockPos pos);

    /** setBlock(pos, state, flags) */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** getBiome(pos) */
    Holder<Biome> m_204166_(BlockPos pos);

    /** scheduleTick(pos, block, delay) */
    void m_186460_(BlockPos pos, net.minecraft.world.level.block.Block block, int delay);

    /** scheduleTick(pos, fluid, delay) */
    void m_186469_(BlockPos pos, net.minecraft.world.level.material.Fluid fluid, int delay);

    /** getLevelData() */
    net.minecraft.world.level.storage.LevelData m_6106_();

    /** addFreshEntity(entity) */
    boolean m_7967_(Entity entity);

    /** removeBlock(pos, isMoving) */
    boolean m_7471_(BlockPos pos, boolean moving);

    /** destroyBlock(pos, drop) */
    boolean m_46961_(BlockPos pos, boolean drop);

    /** destroyBlock(pos, drop, entity) */
    boolean m_46953_(BlockPos pos, boolean drop, Entity entity);

    /** isEmptyBlock(pos) */
    boolean m_46859_(BlockPos pos);

    /** getEntitiesOfClass(type, box, filter) */
    <T extends Entity> List<T> m_6443_(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super T> filter);

    /** getEntitiesOfClass(type, box) */
    <T extends Entity> List<T> m_45976_(Class<T> type, net.minecraft.world.phys.AABB box);

    /** getEntities(except, box, filter) */
    List<Entity> m_6249_(Entity except, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super Entity> filter);

    /** getEntities(except, box) */
    List<Entity> m_45933_(Entity except, net.minecraft.world.phys.AABB box);

    /** getNearestPlayer(x, y, z, maxDistance, creativeToo) */
    Player m_45924_(double x, double y, double z, double maxDistance, boolean creativeToo);

    /** playSound(player, pos, sound, source, volume, pitch) */
    void m_5594_(Player except, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch);

    /** addParticle(options, x, y, z, dx, dy, dz) */
    void m_7106_(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double dx, double dy, double dz);

    /** levelEvent(player, type, pos, data) */
    void m_5898_(Player except, int type, BlockPos pos, int data);

    /** levelEvent(type, pos, data) */
    void m_46796_(int type, BlockPos pos, int data);

    /** damageSources() */
    net.minecraft.world.damagesource.DamageSources m_269111_();

    boolean setBlock(BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags);

    net.minecraft.world.level.block.state.BlockState getBlockState(BlockPos pos);

    net.minecraft.server.MinecraftServer getServer();

    /** registryAccess() */
    default net.minecraft.core.RegistryAccess m_9598_() {
        // Every level in this stub shares one RegistryAccess instance, while in Minecraft each
        // level returns its own registries.
        return net.minecraft.core.RegistryAccess.INSTANCE;
    }

    /** getServer(): null on a client level */
    MinecraftServer m_7654_();

    /** isClientSide() */
    boolean m_5776_();

    /** getRandom() */
    RandomSource m_213780_();

    /** players() */
    List<? extends Player> m_6907_();

    /** getNearestPlayer(entity, maxDistance); a negative distance means any distance */
    default Player m_45930_(Entity entity, double maxDistance) {
        Player best = null;
        double bestSqr = Double.MAX_VALUE;
        // Only m_6084_ filters players in this stub, while Minecraft's version also skips
        // spectators.
        for (Player p : m_6907_()) {
            if (!p.m_6084_()) continue;
            double d = p.m_20280_(entity);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestSqr) {
                best = p;
                bestSqr = d;
            }
        }
        return best;
    }

    default int getMinBuildHeight() { return m_141937_(); }
    default int getMaxBuildHeight() { return m_151558_(); }
    default RandomSource getRandom() { return m_213780_(); }
    default boolean addFreshEntity(Entity entity) { return m_7967_(entity); }
    default net.minecraft.world.damagesource.DamageSources damageSources() { return m_269111_(); }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super T> filter) { return m_6443_(type, box, filter); }

    /** getMinBuildHeight() */
    default int m_141937_() {
        // Fixed at -64 here for every level, while Minecraft takes the bottom from the dimension
        // type.
        return -64;
    }

    /** getMaxBuildHeight() */
    default int m_151558_() {
        // Fixed at 320 here, while in Minecraft the top is the dimension's minimum Y plus its
        // height.
        return 320;
    }

    default boolean isClientSide() { return m_5776_(); }
    default void addParticle(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) { m_7106_(options, x, y, z, dx, dy, dz); }
    default boolean destroyBlock(BlockPos pos, boolean drop) { return m_46961_(pos, drop); }
    default void playSound(Player except, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) { m_5594_(except, pos, sound, source, volume, pitch); }
}
