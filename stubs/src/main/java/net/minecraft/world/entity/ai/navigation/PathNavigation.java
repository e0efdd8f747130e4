// Stand-in for Minecraft's PathNavigation: no path search; the mob walks straight to its target, a little each tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    /** mob */
    protected final Mob f_26494_;
    /** level */
    protected final Level f_26495_;
    /** nodeEvaluator */
    protected NodeEvaluator f_26508_ = new WalkNodeEvaluator();
    private final PathFinder pathFinder;
    private Vec3 target;
    private double speedModifier = 1.0;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        this.pathFinder = m_5532_(16);
    }

    /** createPathFinder(maxVisitedNodes) */
    protected PathFinder m_5532_(int maxVisitedNodes) {
        return new PathFinder(f_26508_, maxVisitedNodes);
    }

    /** canUpdatePath() */
    protected boolean m_7632_() {
        return true;
    }

    /** getTempMobPos() */
    protected Vec3 m_7475_() {
        return f_26494_.m_20182_();
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        speedModifier = speed;
        // Always true, even for an unreachable spot, where Minecraft returns false when no path is
        // found.
        return true;
    }

    /** moveTo(entity, speed) */
    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    /** setSpeedModifier(speed) */
    public void m_26517_(double speed) {
        speedModifier = speed;
    }

    /** isDone() */
    public boolean m_26571_() {
        return target == null;
    }

    /** isInProgress() */
    public boolean m_26572_() {
        return target != null;
    }

    /** stop() */
    public void m_26573_() {
        target = null;
    }

    /** isStuck() */
    public boolean m_26569_() {
        // Never stuck here, unlike Minecraft, which reports a mob that stops making progress.
        return false;
    }

    /** setCanFloat(value) */
    public void m_7008_(boolean value) {
        f_26508_.m_77351_(value);
    }

    /** isStableDestination(pos) */
    public boolean m_6342_(BlockPos pos) {
        return !f_26495_.m_8055_(pos.m_7495_()).m_60795_();
    }

    /** canFloat(): as set on its node evaluator */
    public boolean m_26577_() {
        return f_26508_.canFloat();
    }

    /** tick(): a step of up to speed * 0.25 blocks toward the target */
    public void m_7638_() {
        if (target == null) return;
        // Unlike Minecraft, the position is set directly, without collisions or the move control,
        // so at speed 1.0 the mob covers 0.25 blocks a tick.
        Vec3 pos = f_26494_.m_20182_();
        Vec3 delta = target.m_82546_(pos);
        double step = speedModifier * 0.25;
        if (delta.m_82553_() <= step) {
            f_26494_.m_6034_(target.f_82479_, target.f_82480_, target.f_82481_);
            target = null;
        } else {
            Vec3 next = pos.m_82549_(delta.m_82541_().m_82490_(step));
            f_26494_.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        }
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        return m_26519_(x, y, z, speed);
    }

    public boolean moveTo(Entity entity, double speed) {
        return m_5624_(entity, speed);
    }

    public boolean isDone() {
        return m_26571_();
    }

    public void stop() {
        m_26573_();
    }
}
