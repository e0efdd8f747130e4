/*
 * Lets a slug titled "the Smart", in any letter case, walk to the nearest button within 8 blocks
 * and press it, then wait 20 to 30 seconds. m_8036_ counts the cooldown down and scans the
 * surrounding cube for ButtonBlock positions. m_8056_ turns the slug toward the chosen button and
 * starts a path to it. m_8037_ keeps steering until the slug is within ACTIVATION_RANGE, then
 * presses the button and calls m_8041_, which clears the target, stops navigation and sets a
 * random cooldown. m_8045_ ends the goal if the button drifts beyond SEARCH_RADIUS.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SlugActivateButtonGoal extends Goal {
    private final PathfinderMob mob;
    private final Random random = new Random();
    /**
     * Decremented only once per m_8036_ call, and set only by m_8041_.
     */
    private int cooldown = 0;
    private BlockPos targetButtonPos;
    private static final double SEARCH_RADIUS = 8.0;
    private static final double ACTIVATION_RANGE = 1.5;

    public SlugActivateButtonGoal(PathfinderMob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (mob instanceof SlugEntity slug && "the Smart".equalsIgnoreCase(slug.title)) {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            targetButtonPos = findNearestButton();
            return targetButtonPos != null;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // SEARCH_RADIUS is compared squared, so 8 blocks becomes 64.
        return targetButtonPos != null &&
                mob.m_20275_(targetButtonPos.m_123341_() + 0.5, targetButtonPos.m_123342_() + 0.5, targetButtonPos.m_123343_() + 0.5) < SEARCH_RADIUS * SEARCH_RADIUS && 
                cooldown <= 0;
    }

    @Override
    public void m_8056_() {
        if (targetButtonPos != null) {
            mob.m_21563_().m_24950_(targetButtonPos.m_123341_() + 0.5, 
                    targetButtonPos.m_123342_() + 0.5, 
                    targetButtonPos.m_123343_() + 0.5, 
                    30.0F, 30.0F);
            // The slug looks at the block's centre but paths to its bottom face, so the y
            // coordinate gets no 0.5.
            mob.m_21573_().m_26519_(targetButtonPos.m_123341_() + 0.5, targetButtonPos.m_123342_(), targetButtonPos.m_123343_() + 0.5, 1.2);
        }
    }

    @Override
    public void m_8041_() {
        targetButtonPos = null;
        mob.m_21573_().m_26573_();
        // nextInt(201) yields 0 to 200, so the cooldown is 400 to 600.
        cooldown = 400 + random.nextInt(201); // 20s to 30s
    }

    @Override
    public void m_8037_() {
        if (targetButtonPos != null) {
            mob.m_21563_().m_24950_(targetButtonPos.m_123341_() + 0.5, 
                    targetButtonPos.m_123342_() + 0.5, 
                    targetButtonPos.m_123343_() + 0.5, 
                    30.0F, 30.0F);
            double distanceToButton = mob.m_20275_(targetButtonPos.m_123341_() + 0.5, targetButtonPos.m_123342_() + 0.5, targetButtonPos.m_123343_() + 0.5);
            // Both sides are squared, so 1.5 blocks becomes 2.25.
            if (distanceToButton > ACTIVATION_RANGE * ACTIVATION_RANGE) {
                mob.m_21573_().m_26519_(targetButtonPos.m_123341_() + 0.5, targetButtonPos.m_123342_(), targetButtonPos.m_123343_() + 0.5, 1.2);
            } else {
                Level level = mob.m_9236_();
                BlockState state = level.m_8055_(targetButtonPos);
                if (state.m_60734_() instanceof ButtonBlock button) {
                    // Applies the button's m_51116_ to the current state, then broadcasts level
                    // event 1009 at the button's position.
                    button.m_51116_(state, level, targetButtonPos);
                    level.m_5898_(null, 1009, targetButtonPos, 0);
                    // Calling m_8041_ here leaves targetButtonPos null, so m_8045_ returns false
                    // and the goal ends on its next check.
                    m_8041_();
                } else {
                    // If the block is no longer a button, the goal gives up and takes the same
                    // cooldown as a successful press.
                    m_8041_();
                }
            }
        }
    }

    private BlockPos findNearestButton() {
        Level level = mob.m_9236_();
        BlockPos mobPos = mob.m_20183_();
        // This box is the block the mob stands in, grown by 8. The centre test below keeps only
        // blocks whose centres fall inside it.
        AABB searchBox = new AABB(mobPos).m_82400_(SEARCH_RADIUS);
        BlockPos nearestButton = null;
        double closestDistance = Double.MAX_VALUE;

        // The (int) cast truncates toward zero, so for negative coordinates the loop cube shifts.
        // For example, x = -3.7 gives a lower bound of -11 instead of -12. The searchBox test
        // trims the candidates again.
        for (BlockPos pos : BlockPos.m_121976_(
                (int)(mob.m_20185_() - SEARCH_RADIUS),
                (int)(mob.m_20186_() - SEARCH_RADIUS),
                (int)(mob.m_20189_() - SEARCH_RADIUS),
                (int)(mob.m_20185_() + SEARCH_RADIUS),
                (int)(mob.m_20186_() + SEARCH_RADIUS),
                (int)(mob.m_20189_() + SEARCH_RADIUS))) {
            if (searchBox.m_82393_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) {
                BlockState state = level.m_8055_(pos);
                if (state.m_60734_() instanceof ButtonBlock) {
                    double distance = mob.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        // The loop reuses one mutable position object, so without a copy the saved
                        // value would keep changing.
                        nearestButton = pos.m_7949_(); // Create a new immutable BlockPos
                    }
                }
            }
        }
        return nearestButton;
    }
}
