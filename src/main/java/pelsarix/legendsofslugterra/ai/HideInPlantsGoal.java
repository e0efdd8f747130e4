package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Hiding behaviour for untamed slugs titled "the Lonely" or "the Mythical". The slug walks to a
 * nearby block in the slugterra:hiding_block tag, sits at its centre invisible and frozen, and
 * leaves once that block stops qualifying. Only MOVE is claimed, so goals using other flags can
 * run alongside.
 */
public class HideInPlantsGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private BlockPos targetPos;
    private int cooldownTime;
    private int pathfindingTimeout;
    private boolean isHiding;

    private static final int MIN_COOLDOWN = 200;
    private static final int MAX_COOLDOWN = 600;
    private static final int PATHFINDING_TIMEOUT = 300;
    private static final TagKey<Block> HIDE_BLOCK_TAG = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("slugterra:hiding_block"));

    public HideInPlantsGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.cooldownTime = 0;
        this.pathfindingTimeout = 0;
        this.isHiding = false;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!(mob instanceof SlugEntity slugEntity)) {
            return false;
        }

        // Check if slug is tamed
        if (mob instanceof TamableAnimal tamable && tamable.m_21824_()) {
            return false;
        }

        // Check if slug is The Lonely or The Mythical
        String title = slugEntity.title;
        if (title == null || (!title.equals("the Lonely") && !title.equals("the Mythical"))) {
            return false;
        }

        // Check cooldown
        if (cooldownTime > 0) {
            cooldownTime--;
            return false;
        }

        // An ongoing hide skips the player check below, so a nearby player does not block it.
        if (isHiding) {
            return true;
        }

        // Check for nearby players (within 8 blocks)
        Player nearestPlayer = mob.m_9236_().m_45930_(mob, 8.0);
        // 64.0 is 8 squared, so only a player within 8 blocks who is also in line of sight
        // prevents hiding.
        if (nearestPlayer != null && mob.m_20280_(nearestPlayer) < 64.0 && mob.m_142582_(nearestPlayer)) {
            return false;
        }

        // On success this also sets targetPos, which start and tick depend on.
        return findHideableBlock();
    }

    @Override
    public boolean m_8045_() {
        if (isHiding) {
            return true;
        }
        if (targetPos == null) {
            return false;
        }

        // Continue pathfinding to target
        double distanceToTarget = mob.m_20238_(Vec3.m_82512_(targetPos));
        if (distanceToTarget < 16.0) { // 4 blocks distance
            return true;
        }

        // Check if we've timed out pathfinding
        if (pathfindingTimeout > 0 && !mob.m_21573_().m_26577_()) {
            return distanceToTarget > 2.0; // Keep trying if not close enough
        }

        return false;
    }

    @Override
    public void m_8056_() {
        // Tick also calls this to re-path, and keeps its own timeout across such calls.
        if (!isHiding && targetPos != null) {
            // Try to pathfind to target
            boolean pathFound = mob.m_21573_().m_26519_(
                    targetPos.m_123341_() + 0.5,
                    targetPos.m_123342_(),
                    targetPos.m_123343_() + 0.5,
                    speedModifier
            );

            if (!pathFound) {
                // Try a different approach if direct pathfinding fails
                Vec3 fallbackPos = LandRandomPos.m_148492_(mob, 12, 6, Vec3.m_82512_(targetPos));
                if (fallbackPos != null) {
                    mob.m_21573_().m_26519_(
                            fallbackPos.f_82479_,
                            fallbackPos.f_82480_,
                            fallbackPos.f_82481_,
                            speedModifier
                    );
                }
            }

            // Reset the pathfinding timeout
            pathfindingTimeout = PATHFINDING_TIMEOUT;
        }
    }

    @Override
    public void m_8041_() {
        // Navigation is stopped before teleporting so an old path cannot pull the slug away again.
        mob.m_21573_().m_26573_();

        // First, find the ground position
        BlockPos groundPos = isHiding ? findGroundPosition() : null;
        if (groundPos != null) {
            // Set position
            mob.m_6034_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5);
            mob.m_20256_(Vec3.f_82478_);
            mob.m_21573_().m_26569_();
        }

        targetPos = null;
        isHiding = false;
        pathfindingTimeout = 0;
        // 200 + nextInt(400) gives 200..599 ticks before the next hide.
        cooldownTime = MIN_COOLDOWN + mob.m_217043_().m_188503_(MAX_COOLDOWN - MIN_COOLDOWN);
        // This removes the effect that startHiding added.
        mob.m_21195_(MobEffects.f_19609_);
        mob.m_7910_(1.0F); // Restore movement speed
    }

    /**
     * Scans straight down from targetPos, or from the mob's block if there is none, to the world's
     * minimum Y. It returns the air block or startPos sitting on the first solid-rendering block it finds. It
     * never returns null: it falls back to startPos.
     */
    private BlockPos findGroundPosition() {
        Level level = mob.m_9236_();
        BlockPos startPos = targetPos != null ? targetPos : mob.m_20183_();

        // Start at the target/current position and look downward
        for (int y = startPos.m_123342_(); y >= level.m_141937_(); y--) {
            BlockPos checkPos = new BlockPos(startPos.m_123341_(), y, startPos.m_123343_());
            BlockState state = level.m_8055_(checkPos);

            // Check if this is a solid block with an air block, or the start block, above it
            if (state.m_60815_() &&
                    (level.m_8055_(checkPos.m_7494_()).m_60795_() || checkPos.m_7494_().equals(startPos))) {
                return checkPos.m_7494_(); // Return the position above the ground
            }
        }
        return startPos; // If no ground found, return the original position
    }

    @Override
    public void m_8037_() {
        if (isHiding) {
            Level level = mob.m_9236_();
            // targetPos is non-null while hiding, because startHiding only runs with a target and
            // stop clears both together.
            BlockState state = level.m_8055_(targetPos);

            // Leaves as soon as the block loses the tag or its shape becomes empty.
            if (!state.m_204336_(HIDE_BLOCK_TAG) || state.m_60808_(level, targetPos).m_83281_()) {
                m_8041_();
                return;
            }

            // Position at exact center of block
            mob.m_146884_(Vec3.m_82512_(targetPos));
            mob.m_20256_(Vec3.f_82478_);
            mob.m_21573_().m_26573_();

            // Keep movement and rotation frozen while hiding
            mob.m_7910_(0.0F);
            mob.m_146926_(0.0F);
            mob.m_146922_(mob.m_6080_());
        } else if (targetPos != null) {
            double distanceToTarget = mob.m_20238_(Vec3.m_82512_(targetPos));

            // 2.0 is a squared distance, about 1.41 blocks.
            if (distanceToTarget < 2.0) {
                startHiding();
            } else {
                // Continue pathfinding periodically during the move
                pathfindingTimeout--;

                // If we haven't reached the destination and the path seems stuck,
                // try recalculating the path every second
                if (pathfindingTimeout % 20 == 0 || mob.m_21573_().m_26571_() || mob.m_21573_().m_26577_()) {
                    int remaining = pathfindingTimeout;
                    m_8056_();
                    pathfindingTimeout = remaining;
                }
            }
        }
    }

    /**
     * Scans a 17x9x17 box (x and z -8..8, y -4..4, 2601 blocks) and returns the first match in
     * loop order, not the nearest. A match must be in the tag, have a non-empty shape, and be
     * accepted by navigation as a destination.
     */
    private boolean findHideableBlock() {
        BlockPos mobPos = mob.m_20183_();
        Level level = mob.m_9236_();

        // Search area around the mob
        int searchRadius = 8;
        int ySearchRadius = 4;

        for (int x = -searchRadius; x <= searchRadius; x++) {
            for (int y = -ySearchRadius; y <= ySearchRadius; y++) {
                for (int z = -searchRadius; z <= searchRadius; z++) {
                    BlockPos checkPos = mobPos.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(checkPos);

                    if (state.m_204336_(HIDE_BLOCK_TAG) &&
                            !state.m_60808_(level, checkPos).m_83281_() &&
                            mob.m_21573_().m_6342_(checkPos)) {
                        targetPos = checkPos;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void startHiding() {
        isHiding = true;
        mob.m_21573_().m_26573_();
        mob.m_146884_(Vec3.m_82512_(targetPos));
        mob.m_20256_(Vec3.f_82478_);

        // Add permanent invisibility effect (duration = -1)
        mob.m_7292_(new MobEffectInstance(MobEffects.f_19609_, -1, 0, false, false));

        // Add block break particles
        Level level = mob.m_9236_();
        BlockState hidingBlock = level.m_8055_(targetPos);
        for (int i = 0; i < 10; i++) {
            // Random spread scaled by 0.3, centred 0.5 above the mob's feet.
            double offsetX = mob.m_217043_().m_188583_() * 0.3;
            double offsetY = mob.m_217043_().m_188583_() * 0.3 + 0.5;
            double offsetZ = mob.m_217043_().m_188583_() * 0.3;

            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, hidingBlock),
                        mob.m_20185_() + offsetX,
                        mob.m_20186_() + offsetY,
                        mob.m_20189_() + offsetZ,
                        1, 0.0, 0.0, 0.0, 0.0
                );
            }
        }
    }
}
