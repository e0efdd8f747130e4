/*
 * Makes slugs titled "the Silly" or "the Troubled" stop and hop in place for 20 to 59 ticks, then
 * wait 100 to 199 counted checks before it can happen again. resetTimers draws both spans, and
 * m_8041_ draws them again.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

public class SlugJumpingStimGoal extends Goal {
	private final SlugEntity slug;
	private int jumpDelay;
	private int stimDuration;
	private int cooldown;

	public SlugJumpingStimGoal(SlugEntity slug) {
		this.slug = slug;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
		this.resetTimers();
	}

	private void resetTimers() {
		this.stimDuration = slug.getRandom().nextInt(40) + 20;
		this.cooldown = slug.getRandom().nextInt(100) + 100;
	}

	@Override
	public boolean m_8036_() {
		if (!"the Silly".equals(slug.title) && !"the Troubled".equals(slug.title)) return false;
		// The cooldown only drops on checks that pass the title test; after it, each check has a
		// 2% chance.
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		return slug.getRandom().nextFloat() < 0.02f;
	}

	@Override
	public boolean m_8045_() {
		return stimDuration > 0;
	}

	@Override
	public void m_8056_() {
		jumpDelay = 0;
		slug.getNavigation().stop();
	}

	@Override
	public void m_8037_() {
		// Because the test reads the value before the decrement, the first tick jumps and delays
		// of 5 to 10 give a jump every 6 to 11 ticks.
		if (jumpDelay-- <= 0) {
			slug.getJumpControl().jump();
			jumpDelay = slug.getRandom().nextInt(6) + 5;
		}

		// Once the duration runs out the goal ends and stop() resets the timers
		stimDuration--;
	}

	@Override
	public void m_8041_() {
		resetTimers();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}
}
