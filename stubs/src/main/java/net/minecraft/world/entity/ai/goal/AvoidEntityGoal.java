// Stand-in for Minecraft's AvoidEntityGoal: the mob runs from the nearest entity of a kind that comes too close.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /** mob */
    protected final PathfinderMob f_25015_;
    /** toAvoid */
    protected T f_25016_;
    /** maxDist */
    protected final float f_25017_;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    /** avoidClass */
    protected final Class<T> f_25021_;
    private final Predicate<LivingEntity> avoidPredicate;
    private Vec3 fleeTo;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeed, sprintSpeed);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> predicate, float maxDist, double walkSpeed, double sprintSpeed) {
        this.f_25015_ = mob;
        this.f_25021_ = avoidClass;
        this.avoidPredicate = predicate;
        this.f_25017_ = maxDist;
        this.walkSpeedModifier = walkSpeed;
        this.sprintSpeedModifier = sprintSpeed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        List<T> candidates = new ArrayList<>(f_25015_.m_9236_().m_6443_(f_25021_, f_25015_.m_20191_().m_82377_(f_25017_, 3.0, f_25017_),
                e -> e != f_25015_ && e.m_6084_()));
        if (f_25021_.isAssignableFrom(Player.class))
            for (Player p : f_25015_.m_9236_().m_6907_()) if (p.m_6084_() && !candidates.contains(p)) candidates.add(f_25021_.cast(p));
        f_25016_ = null;
        for (T e : candidates) {
            if (!avoidPredicate.test(e) || (e instanceof Player p && (p.m_5833_() || p.m_7500_()))) continue;
            if (f_25015_.m_20280_(e) > f_25017_ * f_25017_) continue;
            if (f_25016_ == null || f_25015_.m_20280_(e) < f_25015_.m_20280_(f_25016_)) f_25016_ = e;
        }
        if (f_25016_ == null) return false;
        fleeTo = DefaultRandomPos.m_148407_(f_25015_, 16, 7, f_25016_.m_20182_());
        // Unlike Minecraft, no path to the flee spot is built or required, so any spot farther
        // from the threat than the mob counts.
        return fleeTo != null && f_25016_.m_20275_(fleeTo.f_82479_, fleeTo.f_82480_, fleeTo.f_82481_) >= f_25016_.m_20280_(f_25015_);
    }

    @Override
    public boolean m_8045_() {
        return !f_25015_.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        // Moves straight to the spot, where Minecraft follows the path found while checking
        // usability.
        f_25015_.m_21573_().m_26519_(fleeTo.f_82479_, fleeTo.f_82480_, fleeTo.f_82481_, walkSpeedModifier);
    }

    @Override
    public void m_8041_() {
        f_25016_ = null;
    }

    @Override
    public void m_8037_() {
        if (f_25016_ != null)
            f_25015_.m_21573_().m_26517_(f_25015_.m_20280_(f_25016_) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
    }
}
