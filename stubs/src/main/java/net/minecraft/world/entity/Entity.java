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

/**
 * Keeps position, motion, rotation, riding links, tags and Forge data in plain fields, and works
 * out the bounding box from the type's size or the last refreshed size. Unlike Minecraft's Entity,
 * it keeps no pose and no removal reason and never updates the previous-tick rotation, so whatever
 * Minecraft derives from these is fixed or left out here.
 */
public abstract class Entity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    /** random */
    protected final net.minecraft.util.RandomSource f_19796_ = net.minecraft.util.RandomSource.m_216327_();
    /** tickCount */
    public int f_19797_;
    /** Ticks left of the damage immunity that a hit gives */
    public int invulnerableTime;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed;
    private Component customName;
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();

    /** entityData */
    protected final net.minecraft.network.syncher.SynchedEntityData f_19804_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new net.minecraft.network.syncher.SynchedEntityData(this);
        m_8097_();
    }

    /** defineSynchedData() */
    protected void m_8097_() {
    }

    /** getEntityData() */
    public net.minecraft.network.syncher.SynchedEntityData m_20088_() {
        return f_19804_;
    }

    /** getType() */
    public EntityType<?> m_6095_() {
        return type;
    }

    public EntityType<?> getType() {
        return m_6095_();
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

    public BlockPos blockPosition() {
        return m_20183_();
    }

    /** setPos(x, y, z) */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** yRotO: the yaw of the previous tick */
    public float f_19859_;
    /** xRotO: the pitch of the previous tick */
    public float f_19860_;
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
        return m_7998_(vehicle, false);
    }

    /** stopRiding(): leaves the vehicle's passengers */
    public void m_8127_() {
        if (vehicle != null) vehicle.passengers.remove(this);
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

    /** getStringUUID() */
    public String m_20149_() {
        return f_19820_.toString();
    }

    /** isSpectator(): only a player can be one */
    public boolean m_5833_() {
        return false;
    }

    private boolean onGround;

    /** onGround() */
    public boolean m_20096_() {
        return onGround;
    }

    public boolean onGround() {
        return m_20096_();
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
        // Follows isCrouching, which this stub fixes to false, so bounce is never suppressed
        // unless a subclass overrides it; Minecraft follows isShiftKeyDown.
        return m_6047_();
    }

    /** playSound(sound, volume, pitch) */
    public void m_5496_(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        // Plays even for a silent entity and always in the neutral sound source; Minecraft's
        // Entity skips silent entities and uses the entity's own sound source.
        if (level != null) level.m_6263_(null, x, y, z, sound, net.minecraft.sounds.SoundSource.NEUTRAL, volume, pitch);
    }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(Entity other) {
        return m_20280_(other);
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getBbWidth(): the type's width until refreshDimensions asks the entity */
    public float m_20205_() {
        return dimensions == null ? type.m_20678_() : dimensions.f_20377_;
    }

    /** getBbHeight() */
    public float m_20206_() {
        return dimensions == null ? type.m_20679_() : dimensions.f_20378_;
    }

    private EntityDimensions dimensions;

    /** getDimensions(pose) */
    public EntityDimensions m_6972_(Pose pose) {
        return EntityDimensions.m_20395_(type.m_20678_(), type.m_20679_());
    }

    /** onSyncedDataUpdated(key): a synced value changed, on the server as it is set or on a client as it arrives */
    public void m_7350_(net.minecraft.network.syncher.EntityDataAccessor<?> key) {
    }

    /** refreshDimensions() */
    public void m_6210_() {
        // Always takes the standing size; Minecraft uses the current pose, moves the bounding box
        // and fires Forge's size event.
        dimensions = m_6972_(Pose.STANDING);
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

    public boolean isAlive() {
        return m_6084_();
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
        return new net.minecraft.commands.CommandSourceStack(this::m_213846_, m_20182_(), m_20155_(),
                level instanceof net.minecraft.server.level.ServerLevel server ? server : null, permission, m_7755_().getString(), m_5446_(), m_20194_(), this);
    }

    /** sendSystemMessage(message); only players receive them */
    public void m_213846_(Component message) {
    }

    /** isCrouching() */
    public boolean m_6047_() {
        // Always false here; Minecraft's checks for the crouching pose.
        return false;
    }

    /**
     * tick(): the base tick, then the blocks the entity is in act on it (the game does this as part of its move; a living
     * entity does it after its own movement, see LivingEntity).
     */
    public void m_8119_() {
        m_6075_();
        if (!m_213877_() && !(this instanceof LivingEntity)) m_20101_();
    }

    /** checkInsideBlocks(): entityInside of every block the bounding box overlaps */
    public void m_20101_() {
        net.minecraft.world.phys.AABB box = m_20191_().m_82406_(1.0E-7);
        for (int bx = (int) Math.floor(box.f_82288_); bx <= (int) Math.floor(box.f_82291_); bx++)
            for (int by = (int) Math.floor(box.f_82289_); by <= (int) Math.floor(box.f_82292_); by++)
                for (int bz = (int) Math.floor(box.f_82290_); bz <= (int) Math.floor(box.f_82293_); bz++) {
                    if (m_213877_()) return;
                    BlockPos p = new BlockPos(bx, by, bz);
                    net.minecraft.world.level.block.state.BlockState state = level.m_8055_(p);
                    state.m_60734_().m_7892_(state, level, p, this);
                }
    }

    /** baseTick() */
    public void m_6075_() {
        // Only counts ticks; Minecraft's baseTick also copies the rotation into yRotO and xRotO,
        // burns remainingFireTicks down with fire damage and updates the water and lava state.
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

    /** getBlockZ() */
    public int m_146907_() { return m_20183_().m_123343_(); }

    public int getBlockX() { return m_146903_(); }
    public int getBlockZ() { return m_146907_(); }
    public float getBbWidth() { return m_20205_(); }
    public float getBbHeight() { return m_20206_(); }
    public MinecraftServer getServer() { return m_20194_(); }

    /** setSilent(value) */
    public void m_20225_(boolean value) { silent = value; }

    public void setSilent(boolean value) { m_20225_(value); }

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
        // Looks only at the fluid in the block at the feet on each call; Minecraft reads a flag
        // updated each tick from the fluids the whole bounding box touches.
        return level != null && level.m_6425_(m_20183_()).m_205070_(net.minecraft.tags.FluidTags.f_13131_);
    }

    public boolean isInWater() {
        return m_20069_();
    }

    /** isUnderWater(): water at eye height (0.85 of the box height) */
    public boolean m_5842_() {
        return level != null && level.m_6425_(net.minecraft.core.BlockPos.m_274561_(x, m_20227_(0.85), z)).m_205070_(net.minecraft.tags.FluidTags.f_13131_);
    }

    public boolean isUnderWater() {
        return m_5842_();
    }

    /** isInLava() */
    public boolean m_20077_() {
        return level != null && level.m_6425_(m_20183_()).m_205070_(net.minecraft.tags.FluidTags.f_13132_);
    }

    /** causeFallDamage(distance, multiplier, source): only living entities take it */
    public boolean m_142535_(float fallDistance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        // Passes nothing on to passengers; Minecraft's Entity gives each passenger the same fall.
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
        // Reads isCrouching, where Minecraft reads isShiftKeyDown.
        return m_6047_();
    }

    /** checkDespawn(): the server asks each tick */
    public void m_6043_() {
    }

    /** getAddEntityPacket() */
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
        return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
    }

    /** addAdditionalSaveData(tag) */
    public void m_7380_(CompoundTag tag) {
    }

    /** readAdditionalSaveData(tag) */
    public void m_7378_(CompoundTag tag) {
    }

    private static net.minecraft.nbt.ListTag doubles(double... values) {
        net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
        for (double v : values) {
            CompoundTag holder = new CompoundTag();
            holder.m_128347_("v", v);
            list.add(holder.m_128423_("v"));
        }
        return list;
    }

    /** saveWithoutId(tag): position, motion, rotation, UUID, name, tags and Forge data, then the subclass data */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(x, y, z));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        // Rotation goes out as two floats, YRot and XRot, and the custom name as plain text, where
        // Minecraft writes a Rotation list and a JSON name; fire, fall distance, silence, gravity
        // and passengers are not written.
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128379_("OnGround", onGround);
        tag.m_128362_("UUID", f_19820_);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        if (!tags.isEmpty()) {
            net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
            for (String t : tags) list.add(net.minecraft.nbt.StringTag.m_129297_(t));
            tag.m_128365_("Tags", list);
        }
        m_7380_(tag);
        return tag;
    }

    /** save(tag): with the type id; false for an entity type that is not saved */
    public boolean m_20223_(CompoundTag tag) {
        net.minecraft.resources.ResourceLocation id = EntityType.m_20613_(type);
        // Refuses every removed entity, whatever the reason, yet saves passengers; Minecraft still
        // saves an entity unloaded to its chunk and leaves passengers to be saved with their
        // vehicle.
        if (id == null || m_213877_()) return false;
        tag.m_128359_("id", id.toString());
        m_20240_(tag);
        return true;
    }

    private static double numberAt(net.minecraft.nbt.ListTag list, int i) {
        return i < list.size() && list.get(i) instanceof net.minecraft.nbt.NumericTag n ? n.number().doubleValue() : 0;
    }

    /** load(tag) */
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("Pos")) {
            net.minecraft.nbt.ListTag pos = tag.m_128437_("Pos", 6);
            m_6034_(numberAt(pos, 0), numberAt(pos, 1), numberAt(pos, 2));
        }
        if (tag.m_128441_("Motion")) {
            net.minecraft.nbt.ListTag motion = tag.m_128437_("Motion", 6);
            deltaMovement = new Vec3(numberAt(motion, 0), numberAt(motion, 1), numberAt(motion, 2));
        }
        // Reads the YRot and XRot keys written above, so a Minecraft tag that has only Rotation
        // loads with zero rotation; the name below is read as literal text, not JSON.
        yRot = tag.m_128457_("YRot");
        xRot = tag.m_128457_("XRot");
        onGround = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
        if (tag.m_128425_("CustomName", 8)) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        if (tag.m_128425_("ForgeData", 10)) persistentData = tag.m_128469_("ForgeData").m_6426_();
        if (tag.m_128441_("Tags")) {
            tags.clear();
            net.minecraft.nbt.ListTag list = tag.m_128437_("Tags", 8);
            for (int i = 0; i < list.size(); i++) tags.add(list.m_128778_(i));
        }
        m_7378_(tag);
    }

    private final java.util.List<net.minecraftforge.common.capabilities.ICapabilityProvider> capabilityProviders = new java.util.ArrayList<>();

    /** Host hook: attaches a capability provider to this entity (what Forge's AttachCapabilitiesEvent does) */
    public void attachCapability(net.minecraftforge.common.capabilities.ICapabilityProvider provider) {
        capabilityProviders.add(provider);
    }

    /** Forge: the first attached provider that serves the capability */
    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
        for (net.minecraftforge.common.capabilities.ICapabilityProvider provider : capabilityProviders) {
            if (!capsValid) break;
            net.minecraftforge.common.util.LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return net.minecraftforge.common.util.LazyOptional.empty();
    }

    /** stuckSpeedMultiplier: set by blocks such as cobwebs, zero when not stuck */
    protected Vec3 f_19865_ = Vec3.f_82478_;

    /** makeStuckInBlock(state, motionMultiplier) */
    public void m_7601_(net.minecraft.world.level.block.state.BlockState state, Vec3 motionMultiplier) {
        f_19789_ = 0.0F;
        f_19865_ = motionMultiplier;
    }

    /** move(type, movement): no collisions in the stand-in */
    public void m_6478_(MoverType type, Vec3 movement) {
        // Neither applies nor clears stuckSpeedMultiplier, sets no onGround or collision flags and
        // skips checkInsideBlocks, all of which Minecraft's move does.
        m_6034_(x + movement.f_82479_, y + movement.f_82480_, z + movement.f_82481_);
    }

    /** moveRelative(speed, input): the input, turned by the yaw and scaled by speed, is added to the motion */
    public void m_19920_(float speed, Vec3 input) {
        double length = input.m_82556_();
        if (length < 1.0E-7) return;
        Vec3 v = (length > 1.0 ? input.m_82541_() : input).m_82490_(speed);
        double sin = Math.sin(yRot * Math.PI / 180.0), cos = Math.cos(yRot * Math.PI / 180.0);
        m_20256_(deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
    }

    /** setYHeadRot(yaw): only living entities turn a head */
    public void m_5616_(float yaw) {
    }

    /** setYBodyRot(yaw): only living entities turn a body */
    public void m_5618_(float yaw) {
    }

    /** distanceToSqr(point) */
    public double m_20238_(Vec3 p) {
        return m_20275_(p.f_82479_, p.f_82480_, p.f_82481_);
    }

    /** moveTo(x, y, z) */
    public void m_6027_(double px, double py, double pz) {
        m_6034_(px, py, pz);
    }

    /** playSound(sound): at full volume and pitch, unless silent */
    public void m_216990_(net.minecraft.sounds.SoundEvent sound) {
        if (!silent) m_5496_(sound, 1.0F, 1.0F);
    }

    private boolean capsValid = true;

    /** Forge: capabilities stop answering once invalidated (the old player after a clone) */
    public void invalidateCaps() {
        capsValid = false;
    }

    /** Forge: lets an invalidated entity answer again */
    public void reviveCaps() {
        capsValid = true;
    }

    /** getViewVector(partialTicks) */
    public Vec3 m_20252_(float partial) {
        // Ignores partialTicks and uses the current rotation; Minecraft interpolates from the
        // previous tick, as it also does for the partial-tick position getters below.
        double pitch = m_146909_() * Math.PI / 180.0, yaw = -m_146908_() * Math.PI / 180.0;
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getLookAngle() */
    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public Vec3 getLookAngle() { return m_20154_(); }

    /** getEyeHeight() */
    public float m_20192_() {
        return m_20206_() * 0.85F;
    }

    /** getEyeHeight(pose) */
    public float m_20236_(net.minecraft.world.entity.Pose pose) {
        return m_20192_();
    }

    /** getEyeY() */
    public double m_20188_() {
        return m_20186_() + m_20192_();
    }

    /** getEyePosition() */
    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    /** getEyePosition(partialTicks) */
    public Vec3 m_20299_(float partial) {
        return m_146892_();
    }

    /** getPosition(partialTicks) */
    public Vec3 m_20318_(float partial) {
        return m_20182_();
    }

    /** getDirection(): the horizontal facing from the yaw */
    public net.minecraft.core.Direction m_6350_() {
        int i = Math.floorMod(Math.round(m_146908_() / 90.0F), 4);
        return new net.minecraft.core.Direction[]{net.minecraft.core.Direction.SOUTH, net.minecraft.core.Direction.WEST, net.minecraft.core.Direction.NORTH, net.minecraft.core.Direction.EAST}[i];
    }

    private int remainingFireTicks;

    /** setSecondsOnFire(seconds) */
    public void m_20254_(int seconds) {
        // Applies no fire-protection reduction to living entities, which Minecraft does before
        // keeping the larger value.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    /** getRemainingFireTicks() */
    public int m_20094_() {
        return remainingFireTicks;
    }

    private boolean shiftKeyDown;

    /** isShiftKeyDown() */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown(value) */
    public void m_20260_(boolean value) {
        shiftKeyDown = value;
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }

    /** remove(reason) */
    public void m_142687_(RemovalReason reason) {
        // Ignores the reason and discards; in Minecraft the reason is kept and decides whether the
        // entity is still saved.
        m_146870_();
    }

    private final java.util.List<Entity> passengers = new java.util.ArrayList<>();

    /** getPassengers() */
    public java.util.List<Entity> m_20197_() {
        return passengers;
    }

    /** startRiding(vehicle, force) */
    public boolean m_7998_(Entity vehicle, boolean force) {
        // Checks only riding itself or the current vehicle, and ignores force; Minecraft also
        // refuses a vehicle that already rides this entity and, unless forced, asks canRide and
        // canAddPassenger.
        if (vehicle == this || m_20202_() == vehicle) return false;
        if (m_20202_() != null) m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** ejectPassengers() */
    public void m_20153_() {
        for (Entity p : new java.util.ArrayList<>(passengers)) p.m_8127_();
    }

    /** isVehicle() */
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /** isPickable() */
    public boolean m_6087_() {
        return false;
    }

    /** isEyeInFluid(tag) */
    public boolean m_204029_(net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> tag) {
        return level != null && level.m_6425_(BlockPos.m_274446_(m_146892_())).m_205070_(tag);
    }

    /** isInWaterOrBubble() */
    public boolean m_20072_() {
        // Leaves out the bubble columns that Minecraft's also counts.
        return m_20069_();
    }

    boolean invulnerable;

    /** setInvulnerable(value) */
    public void m_20331_(boolean value) {
        invulnerable = value;
    }

    private boolean invisible;

    /** setInvisible(value) */
    public void m_6842_(boolean value) {
        invisible = value;
    }

    /** noPhysics */
    public boolean f_19794_;

    /** noCulling */
    public boolean f_19811_;

    /** push(entity): entities are not pushed in the stand-in */
    protected void m_7324_(Entity other) {
    }

    public void setNoGravity(boolean value) { m_20242_(value); }

    public Vec3 getDeltaMovement() { return m_20184_(); }

    public net.minecraft.world.phys.Vec2 getRotationVector() { return m_20155_(); }

    public Component getName() { return m_7755_(); }

    public Component getDisplayName() { return m_5446_(); }

    public boolean isSpectator() { return m_5833_(); }

    public boolean startRiding(Entity vehicle) { return m_7998_(vehicle, false); }

    public double distanceToSqr(Vec3 v) { return m_20238_(v); }

    /** getEncodeId(): the type id, or null for a type that is not saved */
    public String m_20078_() {
        net.minecraft.resources.ResourceLocation id = EntityType.m_20613_(type);
        return id == null ? null : id.toString();
    }

    /** setPos(vec) */
    public void m_146884_(Vec3 v) {
        m_6034_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    /** isOnFire() */
    public boolean m_6060_() {
        // Ignores fire immunity, which makes Minecraft's false.
        return m_20094_() > 0;
    }

    public void discard() { m_146870_(); }

    /** canBeCollidedWith() */
    public boolean m_5829_() {
        return false;
    }

    /** canCollideWith(entity) */
    public boolean m_7337_(Entity other) {
        return other.m_5829_() && !m_20365_(other);
    }

    /** isPassengerOfSameVehicle(entity) */
    public boolean m_20365_(Entity other) {
        // Compares direct vehicles; Minecraft compares root vehicles, so riders at different
        // levels of one stack match there but not here.
        return m_20202_() != null && m_20202_() == other.m_20202_();
    }

    /** getPassengersRidingOffset() */
    public double m_6048_() {
        return m_20206_() * 0.75;
    }

    public interface MoveFunction {
        /** accept(entity, x, y, z) */
        void m_20372_(Entity entity, double x, double y, double z);
    }

    /** positionRider(passenger, move) */
    public void m_19956_(Entity passenger, MoveFunction move) {
        // Leaves out the passenger's own riding offset, which Minecraft adds, and does not check
        // that it is a passenger.
        move.m_20372_(passenger, m_20185_(), m_20186_() + m_6048_(), m_20189_());
    }

    /** isPushable() */
    public boolean m_6094_() {
        return false;
    }

    /** isPushedByFluid() */
    public boolean m_6063_() {
        return true;
    }

    /** getMaxAirSupply() */
    public int m_6062_() {
        return 300;
    }

    /** playStepSound(pos, state) */
    protected void m_7355_(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
    }

    /** checkFallDamage(y, onGround, state, pos) */
    protected void m_7840_(double y, boolean onGround, net.minecraft.world.level.block.state.BlockState state, BlockPos pos) {
    }

    /** push(entity) */
    public void m_7334_(Entity other) {
    }

    /** Forge: called when the entity is added to a level */
    public void onAddedToWorld() {
    }

    /** Forge: whether the entity touches any fluid */
    public boolean isInFluidType() {
        return level != null && !level.m_6425_(m_20183_()).m_76178_();
    }

    /** getControllingPassenger() */
    public LivingEntity m_6688_() {
        return null;
    }

    /** getFirstPassenger() */
    public Entity m_146895_() {
        return m_20197_().isEmpty() ? null : m_20197_().get(0);
    }

    /** horizontalCollision */
    public boolean f_19862_;

    /** verticalCollision */
    public boolean f_19863_;

    /** hurtMarked */
    public boolean f_19864_;

    /** hasImpulse */
    public boolean f_19812_;

    /** getRandomX(scale) */
    public double m_20208_(double scale) {
        return m_20185_() + (2.0 * f_19796_.m_188500_() - 1.0) * m_20205_() * scale;
    }

    /** getRandomY() */
    public double m_20187_() {
        return m_20186_() + m_20206_() * f_19796_.m_188500_();
    }

    /** getRandomZ(scale) */
    public double m_20262_(double scale) {
        return m_20189_() + (2.0 * f_19796_.m_188500_() - 1.0) * m_20205_() * scale;
    }

    public void setSecondsOnFire(int seconds) { m_20254_(seconds); }

    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { m_5496_(sound, volume, pitch); }

    public void moveTo(double px, double py, double pz, float yaw, float pitch) { m_7678_(px, py, pz, yaw, pitch); }

    private int airSupply = 300;

    /** setAirSupply(value) */
    public void m_20301_(int value) {
        airSupply = value;
    }

    /** push(x, y, z) */
    public void m_5997_(double dx, double dy, double dz) {
        m_20256_(m_20184_().m_82520_(dx, dy, dz));
        f_19812_ = true;
    }

    /** hasPassenger(entity) */
    public boolean m_20363_(Entity passenger) {
        return m_20197_().contains(passenger);
    }

    /** getMyRidingOffset() */
    public double m_6049_() {
        return 0.0;
    }

    /** lookAt(anchor, target) */
    public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
        // Always aims from eye height, whatever the anchor, and unlike Minecraft does not wrap the
        // angles, turn the head or set yRotO and xRotO.
        double dx = target.f_82479_ - x, dz = target.f_82481_ - z, dy = target.f_82480_ - m_20188_();
        m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
    }

    public boolean isShiftKeyDown() { return m_6144_(); }
    public boolean isRemoved() { return m_213877_(); }
}
