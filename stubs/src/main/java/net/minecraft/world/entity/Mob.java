// Stand-in for Minecraft's Mob: a living entity with goals.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /** goalSelector */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** targetSelector */
    public final GoalSelector f_21346_ = new GoalSelector();

    /** navigation */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation f_21344_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = m_6037_(level);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    /** createNavigation(level) */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(Level level) {
        return new net.minecraft.world.entity.ai.navigation.GroundPathNavigation(this, level);
    }

    /** getNavigation() */
    public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() {
        return f_21344_;
    }

    public net.minecraft.world.entity.ai.navigation.PathNavigation getNavigation() {
        return f_21344_;
    }

    /** registerGoals() */
    protected void m_8099_() {
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().m_5776_()) m_6140_();
    }

    /** serverAiStep(): runs the goals */
    protected void m_6140_() {
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
    }

    /** checkSpawnRules(level, reason) */
    public boolean m_5545_(net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType reason) {
        return true;
    }
}
