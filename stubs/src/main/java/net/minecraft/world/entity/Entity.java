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

    /** yRotO: the yaw of the previous tick */
    public float f_19859_;
    private Entity vehicle;

    /** getVehicle() */
    public Entity m_20202_() {
        return vehicle;
    }

    /** isPassenger() */
    public boolean m_20159_() {
        return vehicle != null;
    }

    /** startRiding(vehicle) */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this) return false;
        this.vehicle = vehicle;
        return true;
    }

    /** stopRiding() */
    public void m_8127_() {
        vehicle = null;
    }

    /** getDeltaMovement() */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement(v) */
    public void m_20256_(Vec3 v) {
        deltaMovement = v;
    }

    public void setDeltaMovement(Vec3 v) {
        m_20256_(v);
    }

    public UUID getUUID() {
        return m_20148_();
    }

    private boolean onGround;

    /** onGround() */
    public boolean m_20096_() {
        return onGround;
    }

    /** setOnGround(value) */
    public void m_6853_(boolean value) {
        onGround = value;
    }

    public void setOnGround(boolean value) {
        m_6853_(value);
    }

    /** hurt(source, amount): only living entities take damage */
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        return false;
    }

    /** getName() */
    public Component m_7755_() {
        return customName != null ? customName : type.m_20676_();
    }

    /** getDisplayName() */
    public Component m_5446_() {
        return m_7755_();
    }

    /** isSuppressingBounce() */
    public boolean m_20162_() {
        return m_6047_();
    }

    /** playSound(sound, volume, pitch) */
    public void m_5496_(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        if (level != null) level.m_6263_(null, x, y, z, sound, net.minecraft.sounds.SoundSource.NEUTRAL, volume, pitch);
    }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getBbWidth() */
    public float m_20205_() {
        return type.m_20678_();
    }

    /** getBbHeight() */
    public float m_20206_() {
        return type.m_20679_();
    }

    /** getBoundingBox() */
    public net.minecraft.world.phys.AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new net.minecraft.world.phys.AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** getY(scale): a height inside the box */
    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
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

    /** createCommandSourceStack(): this entity running a command where it stands, with its own permission level */
    public net.minecraft.commands.CommandSourceStack m_20203_() {
        int permission = 0;
        while (permission < 4 && m_20310_(permission + 1)) permission++;
        return new net.minecraft.commands.CommandSourceStack(net.minecraft.commands.CommandSource.f_80164_, m_20182_(), m_20155_(),
                level instanceof net.minecraft.server.level.ServerLevel server ? server : null, permission, m_7755_().getString(), m_5446_(), m_20194_(), this);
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
        m_6075_();
    }

    /** baseTick() */
    public void m_6075_() {
        f_19797_++;
    }

    private float yRot, xRot;
    private boolean silent, sprinting;
    /** fallDistance */
    public float f_19789_;

    /** getYRot() */
    public float m_146908_() { return yRot; }

    /** getXRot() */
    public float m_146909_() { return xRot; }

    /** setYRot(value) */
    public void m_146922_(float value) { yRot = value; }

    /** setXRot(value) */
    public void m_146926_(float value) { xRot = value; }

    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }

    /** getRotationVector(): pitch, yaw */
    public net.minecraft.world.phys.Vec2 m_20155_() {
        return new net.minecraft.world.phys.Vec2(xRot, yRot);
    }

    /** moveTo(x, y, z, yaw, pitch) */
    public void m_7678_(double px, double py, double pz, float yaw, float pitch) {
        m_6034_(px, py, pz);
        yRot = yaw;
        xRot = pitch;
    }

    /** teleportTo(x, y, z) */
    public void m_6021_(double px, double py, double pz) {
        m_6034_(px, py, pz);
    }

    public void setPos(double px, double py, double pz) { m_6034_(px, py, pz); }

    /** setDeltaMovement(x, y, z) */
    public void m_20334_(double dx, double dy, double dz) {
        m_20256_(new Vec3(dx, dy, dz));
    }

    /** getBlockX() */
    public int m_146903_() { return m_20183_().m_123341_(); }

    /** getBlockY() */
    public int m_146904_() { return m_20183_().m_123342_(); }

    /** getBlockZ() */
    public int m_146907_() { return m_20183_().m_123343_(); }

    public int getBlockX() { return m_146903_(); }
    public int getBlockZ() { return m_146907_(); }
    public float getBbWidth() { return m_20205_(); }
    public float getBbHeight() { return m_20206_(); }
    public MinecraftServer getServer() { return m_20194_(); }

    /** isSilent() */
    public boolean m_20067_() { return silent; }

    /** setSilent(value) */
    public void m_20225_(boolean value) { silent = value; }

    /** isNoGravity() */
    public boolean m_20068_() { return noGravity; }

    /** setNoGravity(value) */
    public void m_20242_(boolean value) { noGravity = value; }

    private boolean noGravity;

    /** isSprinting() */
    public boolean m_20142_() { return sprinting; }

    /** setSprinting(value) */
    public void m_6858_(boolean value) { sprinting = value; }

    /** isInWater() */
    public boolean m_20069_() {
        return level != null && level.m_6425_(m_20183_()).m_205070_(net.minecraft.tags.FluidTags.f_13131_);
    }

    /** isInLava() */
    public boolean m_20077_() {
        return level != null && level.m_6425_(m_20183_()).m_205070_(net.minecraft.tags.FluidTags.f_13132_);
    }

    /** causeFallDamage(distance, multiplier, source): only living entities take it */
    public boolean m_142535_(float fallDistance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return false;
    }

    /** damageSources() */
    public net.minecraft.world.damagesource.DamageSources m_269291_() {
        return level.m_269111_();
    }

    public net.minecraft.world.damagesource.DamageSources damageSources() { return m_269291_(); }

    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return m_6469_(source, amount); }

    /** isSteppingCarefully() */
    public boolean m_20161_() {
        return m_6047_();
    }

    /** checkDespawn(): the server asks each tick */
    public void m_6043_() {
    }
}
