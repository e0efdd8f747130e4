package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.entity.ThuggletEntity;
import pelsarix.legendsofslugterra.procedures.ThuggletProtoAbilityProcedure;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Now and then a wild Thugglet changes into a random slug. CamouflageSlug, called without a
 * player, leaves the new slug untamed and puts the "Thugglet" marker into its variables.
 */
public class ThuggletChangeGoal extends Goal {
    private final SlugEntity slug;

    public ThuggletChangeGoal(SlugEntity slug) {
        this.slug = slug;
    }

    /**
     * Only untamed Thugglets on the server change, on about one check in 1200.
     */
    @Override
    public boolean m_8036_() {
        return this.slug instanceof ThuggletEntity && !this.slug.m_21824_() && !this.slug.m_9236_().m_5776_()
                && this.slug.m_217043_().m_188503_(1200) == 0;
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        ThuggletProtoAbilityProcedure.CamouflageSlug((ThuggletEntity) this.slug, null);
    }
}
