// Stand-in for Minecraft's LookAtPlayerGoal: now and then the mob looks at the nearest entity of a kind in range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LookAtPlayerGoal extends Goal {
    /** mob */
    protected final Mob f_25512_;
    /** lookAt */
    protected Entity f_25513_;
    /** lookDistance */
    protected final float f_25514_;
    private int lookTime;
    /** probability */
    protected final float f_25515_;
    private final Class<? extends LivingEntity> lookAtType;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.f_25512_ = mob;
        this.lookAtType = lookAtType;
        this.f_25514_ = lookDistance;
        this.f_25515_ = probability;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= f_25515_) return false;
        if (f_25512_.m_5448_() != null) f_25513_ = f_25512_.m_5448_();
        else {
            List<Entity> candidates = new ArrayList<>(f_25512_.m_9236_().m_6443_(lookAtType,
                    f_25512_.m_20191_().m_82377_(f_25514_, 3.0, f_25514_), e -> e != f_25512_ && e.m_6084_()));
            if (Player.class.isAssignableFrom(lookAtType))
                for (Player p : f_25512_.m_9236_().m_6907_()) if (p.m_6084_() && !candidates.contains(p)) candidates.add(p);
            f_25513_ = null;
            for (Entity e : candidates)
                if (f_25512_.m_20280_(e) <= f_25514_ * f_25514_ && (f_25513_ == null || f_25512_.m_20280_(e) < f_25512_.m_20280_(f_25513_))) f_25513_ = e;
        }
        return f_25513_ != null;
    }

    @Override
    public boolean m_8045_() {
        return f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= f_25514_ * f_25514_ && lookTime > 0;
    }

    @Override
    public void m_8056_() {
        lookTime = 40 + f_25512_.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        f_25513_ = null;
    }

    @Override
    public void m_8037_() {
        if (f_25513_.m_6084_()) {
            // Aims at 0.85 of the entity's height, where Minecraft aims at its eye height, which
            // differs for players.
            f_25512_.m_21563_().m_24946_(f_25513_.m_20185_(), f_25513_.m_20186_() + f_25513_.m_20206_() * 0.85, f_25513_.m_20189_());
            lookTime--;
        }
    }
}
