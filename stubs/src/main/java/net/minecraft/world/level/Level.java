// Stand-in for Minecraft's Level: blocks by position, biomes by column, entities, time and random.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("minecraft", "dimension"));
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<Level> OVERWORLD = f_46428_;

    /** isClientSide */
    public final boolean f_46443_;
    /** The same flag under its Mojang name, used by some of the mod's files */
    public final boolean isClientSide;
    /** random */
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Long, ResourceKey<Biome>> biomes = new HashMap<>();
    private ResourceKey<Biome> defaultBiome = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", "plains"));
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    /** The difficulty this level is played at: the host's setting. */
    public net.minecraft.world.Difficulty difficulty = net.minecraft.world.Difficulty.f_19030_;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.isClientSide = clientSide;
    }

    /** dimension() */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean isClientSide() {
        return f_46443_;
    }

    @Override
    public net.minecraft.server.MinecraftServer m_7654_() {
        return null;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** setBlock(pos, state, flags): as below, with the game's neighbour-update depth */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return m_6933_(pos, state, flags, 512);
    }

    /**
     * setBlock(pos, state, flags, recursionLeft): runs the old block's onRemove and the new one's onPlace, keeps block
     * entities in step; flag 1 tells the six neighbours (neighborChanged), and without flag 16 each neighbour's shape is
     * updated (updateShape), a neighbour that turns to air being destroyed, as the game does.
     */
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (!setBlockOnly(pos, state)) return false;
        BlockPos key = pos.m_7949_();
        if (f_46443_ || !m_8055_(key).equals(state)) return true;
        if ((flags & 1) != 0)
            for (net.minecraft.core.Direction d : NEIGHBOUR_ORDER) {
                BlockPos n = key.m_121945_(d);
                BlockState ns = m_8055_(n);
                ns.m_60734_().m_6861_(ns, this, n, state.m_60734_(), key, false);
            }
        if ((flags & 16) == 0 && recursionLeft > 0)
            for (net.minecraft.core.Direction d : SHAPE_ORDER) {
                BlockPos n = key.m_121945_(d);
                BlockState ns = m_8055_(n);
                BlockState updated = ns.m_60734_().m_7417_(ns, d.m_122424_(), m_8055_(key), this, n, key);
                if (updated.equals(ns)) continue;
                if (updated.m_60795_()) m_46953_(n, (flags & 32) == 0, null);
                else m_6933_(n, updated, flags & ~33, recursionLeft - 1);
            }
        return true;
    }

    private static final net.minecraft.core.Direction[] NEIGHBOUR_ORDER = {net.minecraft.core.Direction.WEST, net.minecraft.core.Direction.EAST,
            net.minecraft.core.Direction.DOWN, net.minecraft.core.Direction.UP, net.minecraft.core.Direction.NORTH, net.minecraft.core.Direction.SOUTH};
    private static final net.minecraft.core.Direction[] SHAPE_ORDER = {net.minecraft.core.Direction.WEST, net.minecraft.core.Direction.EAST,
            net.minecraft.core.Direction.NORTH, net.minecraft.core.Direction.SOUTH, net.minecraft.core.Direction.DOWN, net.minecraft.core.Direction.UP};

    /** The change itself: the new state, onRemove/onPlace and block entities, without telling neighbours. */
    private boolean setBlockOnly(BlockPos pos, BlockState state) {
        if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_()) return false;
        BlockPos key = pos.m_7949_();
        BlockState old = m_8055_(key);
        if (old.equals(state)) return false;
        if (state.m_60795_() && state.m_60713_(Blocks.f_50016_)) blocks.remove(key);
        else blocks.put(key, state);
        if (old.m_60734_().m_6724_(old)) tickingBlocks.computeIfPresent(section(key), (s, n) -> n > 1 ? n - 1 : null);
        if (state.m_60734_().m_6724_(state)) tickingBlocks.merge(section(key), 1, Integer::sum);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, key, state, false);
        if (old.m_60734_() != state.m_60734_()) blockEntities.remove(key);
        if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(key)) {
            BlockEntity be = eb.m_142194_(key, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(key, be);
            }
        }
        if (!f_46443_) state.m_60734_().m_6807_(state, this, key, old, false);
        return true;
    }

    /** The randomly ticking blocks of each 16-block section, by the section's lowest corner (the game keeps such a count per section). */
    private final Map<BlockPos, Integer> tickingBlocks = new HashMap<>();

    private static BlockPos section(BlockPos pos) {
        return new BlockPos(pos.m_123341_() & ~15, pos.m_123342_() & ~15, pos.m_123343_() & ~15);
    }

    /** Random ticks: in each section that holds a randomly ticking block, randomTickSpeed positions picked at random. */
    private void randomTicks(net.minecraft.server.level.ServerLevel level) {
        int speed = m_46469_().m_46170_(GameRules.RULE_RANDOMTICKING).get();
        for (BlockPos section : new ArrayList<>(tickingBlocks.keySet()))
            for (int i = 0; i < speed; i++) {
                BlockPos pos = section.m_7918_(f_46441_.m_188503_(16), f_46441_.m_188503_(16), f_46441_.m_188503_(16));
                BlockState state = m_8055_(pos);
                if (state.m_60734_().m_6724_(state)) state.m_60734_().m_213898_(state, level, pos, f_46441_);
            }
    }

    /** removeBlock(pos, isMoving) */
    public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    /** destroyBlock(pos, drop) */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return m_46953_(pos, drop, null);
    }

    /** destroyBlock(pos, drop, entity): drops are not simulated */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        if (m_8055_(pos).m_60795_()) return false;
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    /** isEmptyBlock(pos) */
    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    // block entities

    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    /** getBlockEntity(pos) */
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return m_7702_(pos);
    }

    // scheduled ticks

    private record ScheduledTick(BlockPos pos, Block block, Fluid fluid, long due) {
    }

    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    /** scheduleTick(pos, block, delay): ignored while that block already has a tick pending at that position, as in the game */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        for (ScheduledTick t : scheduledTicks) if (t.block() == block && t.pos().equals(pos)) return;
        scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, null, gameTime + delay));
    }

    /** scheduleTick(pos, fluid, delay): fluids do not flow in the stand-in, the tick is only recorded */
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.m_7949_(), null, fluid, gameTime + delay));
    }

    /** One game tick of this level: time advances, due block ticks and random ticks run, block entities and entities tick. */
    public void tick() {
        gameTime++;
        dayTime++;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due() <= gameTime) {
                due.add(t);
                it.remove();
            }
        }
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (t.block() != null && state.m_60713_(t.block()) && this instanceof net.minecraft.server.level.ServerLevel sl)
                state.m_60734_().m_213897_(state, sl, t.pos(), f_46441_);
        }
        if (this instanceof net.minecraft.server.level.ServerLevel sl) randomTicks(sl);
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            if (state.m_60734_() instanceof EntityBlock eb) {
                @SuppressWarnings("unchecked")
                BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) eb.m_142354_(this, state, be.m_58903_());
                if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
            }
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (!f_46443_ && !e.m_213877_()) e.m_6043_();
            if (!e.m_213877_()) e.m_8119_();
        }
    }

    /** setBlockAndUpdate(pos, state) */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder<>(biomes.getOrDefault(column(pos), defaultBiome), new Biome());
    }

    /** Host and test hook: the biome of one column, or of every column when pos is null. */
    public void setBiome(BlockPos pos, ResourceKey<Biome> biome) {
        if (pos == null) defaultBiome = biome;
        else biomes.put(column(pos), biome);
    }

    private static long column(BlockPos pos) {
        return ((long) pos.m_123341_() << 32) ^ (pos.m_123343_() & 0xFFFFFFFFL);
    }

    /** getLevelData() */
    public LevelData m_6106_() {
        return new LevelData() {
            public long m_6793_() {
                return gameTime;
            }

            public long m_6792_() {
                return dayTime;
            }
        };
    }

    /** damageSources() */
    public DamageSources m_269111_() {
        return new DamageSources();
    }

    /** getDifficulty() */
    public net.minecraft.world.Difficulty m_46791_() {
        return difficulty;
    }

    /** getGameTime() */
    public long m_46467_() {
        return gameTime;
    }

    public long getGameTime() {
        return m_46467_();
    }

    /** getDayTime() */
    public long m_46468_() {
        return dayTime;
    }

    /** addFreshEntity(entity) */
    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** getEntities(): every entity of the level */
    public LevelEntityGetter<Entity> m_142646_() {
        return () -> new ArrayList<>(entities);
    }

    /** getEntitiesOfClass(type, box, filter) */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** getEntitiesOfClass(type, box) */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return m_6443_(type, box, filter);
    }

    /** getEntities(except, box, filter) */
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    /** getEntities(except, box) */
    public List<Entity> m_45933_(Entity except, AABB box) {
        return m_6249_(except, box, e -> true);
    }

    /** getNearestPlayer(x, y, z, maxDistance, creativeToo) */
    public Player m_45924_(double x, double y, double z, double maxDistance, boolean creativeToo) {
        Player best = null;
        double bestSqr = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (!p.m_6084_()) continue;
            double d = p.m_20275_(x, y, z);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestSqr) {
                best = p;
                bestSqr = d;
            }
        }
        return best;
    }

    /** broadcastEntityEvent(entity, id): entity events are client visuals, recorded only */
    public void m_7605_(Entity entity, byte id) {
        events.add("entity_event " + id + " " + entity.m_19879_());
    }

    // recordings of what would be heard and seen

    /** What this level would have shown or played, oldest first: sounds, particles, level events, explosions. */
    public final List<String> events = new ArrayList<>();

    /** playSound(player, pos, sound, source, volume, pitch) */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** playSound(player, x, y, z, sound, source, volume, pitch) */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        events.add("sound " + sound + " " + source);
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, x, y, z, sound, source, volume, pitch);
    }

    /** playLocalSound(x, y, z, sound, source, volume, pitch, delayed) */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        if (f_46443_) events.add("sound " + sound + " " + source);
    }

    /** addParticle(options, x, y, z, dx, dy, dz) */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        if (f_46443_) events.add("particle " + options.m_6012_());
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        m_7106_(options, x, y, z, dx, dy, dz);
    }

    /** levelEvent(player, type, pos, data) */
    public void m_5898_(Player except, int type, BlockPos pos, int data) {
        events.add("level_event " + type);
    }

    /** levelEvent(type, pos, data) */
    public void m_46796_(int type, BlockPos pos, int data) {
        m_5898_(null, type, pos, data);
    }

    // explosions

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    /** explode(source, x, y, z, radius, interaction) */
    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        m_255391_(source, x, y, z, radius, false, interaction);
    }

    /** explode(source, x, y, z, radius, fire, interaction): hurts living entities in twice the radius and, unless NONE, breaks weak blocks in the radius */
    public void m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        if (f_46443_) return;
        events.add("explosion " + radius + " " + interaction);
        if (interaction != ExplosionInteraction.NONE) {
            int r = (int) Math.ceil(radius);
            BlockPos center = BlockPos.m_274561_(x, y, z);
            for (int dx = -r; dx <= r; dx++)
                for (int dy = -r; dy <= r; dy++)
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dy * dy + dz * dz > radius * radius) continue;
                        BlockPos p = center.m_7918_(dx, dy, dz);
                        BlockState st = m_8055_(p);
                        if (!st.m_60795_() && st.m_60734_().m_7325_() < radius * 4) m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                    }
        }
        double reach = radius * 2;
        for (LivingEntity e : m_45976_(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            double d = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (d <= 1) e.m_6469_(m_269111_().explosion(source), (float) ((1 - d) * 7 * reach + 1));
        }
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) players.add(p);
        return players;
    }

    public ResourceKey<Level> dimension() { return m_46472_(); }
    public BlockState getBlockState(BlockPos pos) { return m_8055_(pos); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return m_7731_(pos, state, flags); }
    public net.minecraft.server.MinecraftServer getServer() { return m_7654_(); }

    /** getSharedSpawnPos() */
    public BlockPos m_220360_() {
        return new BlockPos(0, 64, 0);
    }

    /** getChunk(x, z, status, load): chunks are not simulated; the column is always there */
    public net.minecraft.world.level.chunk.ChunkAccess getChunk(int x, int z, net.minecraft.world.level.chunk.ChunkStatus status, boolean load) {
        return new net.minecraft.world.level.chunk.ChunkAccess(this, new ChunkPos(x, z));
    }

    /** getNearestEntity(type, conditions, source, x, y, z, box): the nearest entity of the type in the box that passes the conditions */
    public <T extends net.minecraft.world.entity.LivingEntity> T m_45963_(Class<? extends T> type, net.minecraft.world.entity.ai.targeting.TargetingConditions conditions,
            net.minecraft.world.entity.LivingEntity source, double x, double y, double z, AABB box) {
        T best = null;
        for (T e : m_6443_(type, box, e -> conditions.m_26885_(source, e)))
            if (best == null || e.m_20275_(x, y, z) < best.m_20275_(x, y, z)) best = e;
        return best;
    }

    /** getBlockCollisions(entity, box): the collision shapes, moved into place, of the blocks the box touches */
    public Iterable<net.minecraft.world.phys.shapes.VoxelShape> m_186434_(Entity entity, AABB box) {
        List<net.minecraft.world.phys.shapes.VoxelShape> shapes = new ArrayList<>();
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    net.minecraft.world.phys.shapes.VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
                    net.minecraft.world.phys.shapes.VoxelShape placed = net.minecraft.world.phys.shapes.Shapes.m_83040_();
                    for (AABB b : shape.m_83299_())
                        placed = net.minecraft.world.phys.shapes.Shapes.m_83124_(placed, net.minecraft.world.phys.shapes.Shapes.m_83048_(
                                b.f_82288_ + x, b.f_82289_ + y, b.f_82290_ + z, b.f_82291_ + x, b.f_82292_ + y, b.f_82293_ + z));
                    if (!placed.m_83281_()) shapes.add(placed);
                }
        return shapes;
    }

    /** noCollision(entity, box): no block collision shape and no other entity in the box */
    public boolean m_45756_(Entity entity, AABB box) {
        return !m_186434_(entity, box).iterator().hasNext() && m_6249_(entity, box, e -> true).isEmpty();
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        m_7785_(x, y, z, sound, source, volume, pitch, delayed);
    }

    /** clip(context): the first solid block (or fluid, when asked) along the ray, or a miss at its end */
    public net.minecraft.world.phys.BlockHitResult m_45547_(ClipContext context) {
        net.minecraft.world.phys.Vec3 from = context.m_45702_(), to = context.m_45693_();
        double dist = from.m_82554_(to);
        for (double d = 0; d <= dist; d += 0.1) {
            net.minecraft.world.phys.Vec3 p = dist == 0 ? from : from.m_82549_(to.m_82546_(from).m_82490_(d / dist));
            BlockPos pos = BlockPos.m_274446_(p);
            BlockState state = m_8055_(pos);
            boolean fluid = context.fluid() != ClipContext.Fluid.NONE && !state.m_60819_().m_76178_();
            if (state.m_60815_() || fluid)
                return new net.minecraft.world.phys.BlockHitResult(p, net.minecraft.core.Direction.UP, pos, false);
        }
        return net.minecraft.world.phys.BlockHitResult.m_82426_(to, net.minecraft.core.Direction.UP, BlockPos.m_274446_(to));
    }

    private final GameRules gameRules = new GameRules();

    /** getGameRules(): the server's rules on a server level */
    public GameRules m_46469_() {
        return m_7654_() != null ? m_7654_().m_129900_() : gameRules;
    }
}
