// Stand-in for Minecraft's Entity: position, motion, level, age, persistent data, tags and removal.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    /** tickCount */
    public int f_19797_;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed;
    private Component customName;
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** getType() */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** level() */
    public Level m_9236_() {
        return level;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** getId() */
    public int m_19879_() {
        return id;
    }

    /** getUUID() */
    public UUID m_20148_() {
        return f_19820_;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    /** position() */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public Vec3 position() {
        return m_20182_();
    }

    /** blockPosition() */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** setPos(x, y, z) */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getDeltaMovement() */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement(v) */
    public void m_20256_(Vec3 v) {
        deltaMovement = v;
    }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceTo(entity) */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** discard() */
    public void m_146870_() {
        removed = true;
        if (level != null) level.getEntities().remove(this);
    }

    /** isRemoved() */
    public boolean m_213877_() {
        return removed;
    }

    /** isAlive() */
    public boolean m_6084_() {
        return !removed;
    }

    /** hasCustomName() */
    public boolean m_8077_() {
        return customName != null;
    }

    /** setCustomName(name) */
    public void m_6593_(Component name) {
        customName = name;
    }

    /** getCustomName() */
    public Component m_7770_() {
        return customName;
    }

    /** Forge: data kept with the entity across saves */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** getTags() */
    public Set<String> m_19880_() {
        return tags;
    }

    /** addTag(tag) */
    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    /** getServer() */
    public MinecraftServer m_20194_() {
        return level == null ? null : level.m_7654_();
    }

    /** hasPermissions(level); only players and the server console have any */
    public boolean m_20310_(int permissionLevel) {
        return false;
    }

    /** sendSystemMessage(message); only players receive them */
    public void m_213846_(Component message) {
    }

    /** isCrouching() */
    public boolean m_6047_() {
        return false;
    }

    /** tick() */
    public void m_8119_() {
        f_19797_++;
    }
}
