package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.entity.ThuggletEntity;
import pelsarix.legendsofslugterra.procedures.ThuggletProtoAbilityProcedure;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Now and then a wild Thugglet changes into a random slug, and a wild slug carrying the "Thugglet"
 * marker (a disguised Thugglet) changes back. CamouflageSlug and RemoveCamouflage, called without a
 * player, leave the new entity untamed and put the "Thugglet" marker into its variables.
 */
public class ThuggletChangeGoal extends Goal {
    private final SlugEntity slug;

    public ThuggletChangeGoal(SlugEntity slug) {
        this.slug = slug;
    }

    /**
     * Only untamed Thugglets and marked slugs on the server change, on about one check in 1200.
     */
    @Override
    public boolean m_8036_() {
        return (this.slug instanceof ThuggletEntity || SlugStorage.GetEntityVariables(this.slug.getPersistentData()).m_128441_("Thugglet"))
                && !this.slug.m_21824_() && !this.slug.m_9236_().m_5776_() && this.slug.m_217043_().m_188503_(1200) == 0;
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        if (this.slug instanceof ThuggletEntity thugglet) ThuggletProtoAbilityProcedure.CamouflageSlug(thugglet, null);
        else ThuggletProtoAbilityProcedure.RemoveCamouflage(this.slug, null);
    }
}
