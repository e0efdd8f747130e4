// Stand-in for Minecraft's LargeFireball: explodes where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends AbstractHurtingProjectile {
    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (m_9236_().m_5776_()) return;
        // Always lights fires here; Minecraft asks the mobGriefing rule.
        m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), 1.0F, true, Level.ExplosionInteraction.MOB);
        m_146870_();
    }
}
