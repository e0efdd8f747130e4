/*
 * Random looking around, switched off for slugs titled "the restless" in any letter case: both
 * checks lower-case the title before the set lookup and otherwise defer to RandomLookAroundGoal.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;

public class SlugLookAroundGoal extends RandomLookAroundGoal {
	private final Mob mob;
	private final Set<String> restlessTitles = Set.of("the restless");

	public SlugLookAroundGoal(Mob mob) {
		super(mob);
		this.mob = mob;
		this.setFlags(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (mob instanceof SlugEntity slugEntity) {
            String title = slugEntity.title != null ? slugEntity.title.toLowerCase() : null;

            if (title != null && restlessTitles.contains(title)) {
                return false;
            }
        }
		return super.m_8036_();
	}

	@Override
	public boolean m_8045_() {
		// Checked again here so a running look ends once the title matches.
		if (mob instanceof SlugEntity slugEntity) {
            String title = slugEntity.title != null ? slugEntity.title.toLowerCase() : null;

            if (title != null && restlessTitles.contains(title)) {
                return false;
            }
        }
		return super.m_8045_();
	}
}
