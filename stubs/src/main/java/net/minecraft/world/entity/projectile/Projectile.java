// Stand-in for Minecraft's Projectile: an entity with an owner that is shot and reports what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.UUID;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner(owner) */
    public void m_5602_(Entity owner) {
        cachedOwner = owner;
        ownerUUID = owner == null ? null : owner.m_20148_();
    }

    public void setOwner(Entity owner) {
        m_5602_(owner);
    }

    /** getOwner(): looked up by UUID in the level when not known */
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        if (ownerUUID == null || m_9236_() == null) return null;
        for (Entity e : m_9236_().getEntities()) if (ownerUUID.equals(e.m_20148_())) return cachedOwner = e;
        for (Entity e : m_9236_().m_6907_()) if (ownerUUID.equals(e.m_20148_())) return cachedOwner = e;
        return null;
    }

    public Entity getOwner() {
        return m_19749_();
    }

    /** shoot(x, y, z, velocity, inaccuracy): motion along the direction, spread by inaccuracy */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        double spread = 0.0075 * inaccuracy;
        Vec3 motion = dir.m_82520_(f_19796_.m_188583_() * spread, f_19796_.m_188583_() * spread, f_19796_.m_188583_() * spread)
                .m_82490_(velocity);
        m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
        m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180F / Math.PI)));
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    /** The first entity box (not the owner's) or non-air block on the way from the position along the motion, or null */
    protected HitResult findHit(Vec3 motion) {
        Vec3 from = m_20182_();
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.25));
        Entity owner = m_19749_();
        double w = m_20205_() / 2.0;
        for (int i = 1; i <= steps; i++) {
            Vec3 at = from.m_82549_(motion.m_82490_((double) i / steps));
            net.minecraft.world.phys.AABB box = new net.minecraft.world.phys.AABB(at.f_82479_ - w, at.f_82480_, at.f_82481_ - w, at.f_82479_ + w, at.f_82480_ + m_20206_(), at.f_82481_ + w);
            for (Entity e : m_9236_().m_6249_(this, box, e -> e != owner && e.m_6084_() && !e.m_5833_())) return new EntityHitResult(e, at);
            net.minecraft.core.BlockPos pos = net.minecraft.core.BlockPos.m_274446_(at);
            if (!m_9236_().m_8055_(pos).m_60795_())
                return new BlockHitResult(entry(from.m_82549_(motion.m_82490_((double) (i - 1) / steps)), at, pos), facing(motion), pos, false);
        }
        return null;
    }

    /** Where the way from a to b enters the block's cube: a hit lies on the block's face, as in the game */
    private static Vec3 entry(Vec3 a, Vec3 b, net.minecraft.core.BlockPos pos) {
        double[] start = {a.f_82479_, a.f_82480_, a.f_82481_}, way = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
        double[] low = {pos.m_123341_(), pos.m_123342_(), pos.m_123343_()};
        double t = 0;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(way[axis]) < 1.0E-12) continue;
            double t1 = (low[axis] - start[axis]) / way[axis], t2 = (low[axis] + 1 - start[axis]) / way[axis];
            t = Math.max(t, Math.min(t1, t2));
        }
        return a.m_82549_(b.m_82546_(a).m_82490_(Math.min(t, 1)));
    }

    /** The face a block is hit on: opposite to the main direction of travel */
    private static net.minecraft.core.Direction facing(Vec3 motion) {
        double ax = Math.abs(motion.f_82479_), ay = Math.abs(motion.f_82480_), az = Math.abs(motion.f_82481_);
        if (ay >= ax && ay >= az) return motion.f_82480_ > 0 ? net.minecraft.core.Direction.DOWN : net.minecraft.core.Direction.UP;
        if (ax >= az) return motion.f_82479_ > 0 ? net.minecraft.core.Direction.WEST : net.minecraft.core.Direction.EAST;
        return motion.f_82481_ > 0 ? net.minecraft.core.Direction.NORTH : net.minecraft.core.Direction.SOUTH;
    }

    /** onHit(result): hands the hit to onHitEntity or onHitBlock */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else if (result instanceof BlockHitResult blockHit) m_8060_(blockHit);
    }

    /** onHitEntity(result) */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock(result) */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
            cachedOwner = null;
        }
    }
}
