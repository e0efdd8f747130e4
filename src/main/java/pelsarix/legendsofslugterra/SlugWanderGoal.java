/*
 * Picks and drives movement targets for a TamableAnimal. m_8036_ chooses targetPos from the mob's
 * state: m_21824_, a "linkedBlockPos" long in its persistent data, or an owner from m_269323_. A
 * lowercase SlugEntity title changes how often or where it moves. m_8056_ then sends the mob
 * toward targetPos and may place it at its owner's block, so it relies on m_8036_ having set
 * targetPos first. m_8045_ keeps the goal going only for linked mobs, until m_26571_ reports true.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlugWanderGoal extends Goal {
    private final TamableAnimal mob;
    private final double speed;
    private Vec3 targetPos;

    /**
     * Titles are lowercased before lookup, so entries must stay lowercase; "the restless" skips
     * the random roll in every branch that has one.
     */
    private final Set<String> restlessTitles = Set.of("the restless");
    /**
     * With an owner and no linked block, these titles target the owner's block on every check,
     * with no roll and no wander.
     */
    private final Set<String> followOnlyTitles = Set.of("the disciplined", "the caring");

    public SlugWanderGoal(TamableAnimal mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        
        // Don't do anything if the entity is in sluggy state
        if (this.mob.m_21023_(SlugterraModMobEffects.SLUGGY.get())) {
            return false;
        }
        
        String title = mob instanceof SlugEntity ? ((SlugEntity) mob).title : null;
        if (title != null) title = title.toLowerCase();
        CompoundTag slugData = this.mob.getPersistentData();

        // Without m_21824_, the mob wanders within 10 blocks horizontally and 7 vertically, but
        // only when the roll over m_186073_(30) comes up 0.
        if (!this.mob.m_21824_()) {
            if (restlessTitles.contains(title)) {
                this.targetPos = getAmphibiousPosition(10, 7, null);
                return this.targetPos != null;
            }
            if (this.mob.m_217043_().m_188503_(this.m_186073_(30)) != 0) return false;
            this.targetPos = getAmphibiousPosition(10, 7, null);
            return this.targetPos != null;
        }

        // A linked block outranks the owner: the stored long is turned back into a BlockPos, and
        // wandering is biased toward its center within 7 blocks.
        if (slugData.m_128441_("linkedBlockPos")) {
            if (restlessTitles.contains(title)) {
                BlockPos linkedBlockPos = BlockPos.m_122022_(slugData.m_128454_("linkedBlockPos"));
                Vec3 linkedPos = Vec3.m_82512_(linkedBlockPos);
                this.targetPos = getAmphibiousPosition(7, 7, linkedPos);
                return this.targetPos != null;
            }
            if (this.mob.m_217043_().m_188503_(this.m_186073_(30)) != 0) return false;
            BlockPos linkedBlockPos = BlockPos.m_122022_(slugData.m_128454_("linkedBlockPos"));
            Vec3 linkedPos = Vec3.m_82512_(linkedBlockPos);
            this.targetPos = getAmphibiousPosition(7, 7, linkedPos);
            return this.targetPos != null;
        }

        if (mob.m_269323_() != null) {
            if (followOnlyTitles.contains(title)) {
                this.targetPos = Vec3.m_82512_(mob.m_269323_().m_20183_());
                return true;
            }
            if (restlessTitles.contains(title)) {
                Vec3 playerPos = Vec3.m_82512_(mob.m_269323_().m_20183_());
                this.targetPos = getAmphibiousPosition(7, 7, playerPos);
                return this.targetPos != null;
            }

            double distToOwner = this.mob.m_20270_(this.mob.m_269323_());
            Vec3 playerPos = Vec3.m_82512_(this.mob.m_269323_().m_20183_());

            // Example: an owner 5 blocks away gives a rolled wander near the owner, while an owner
            // 12 blocks away makes the owner's block the target at once.
            if (distToOwner < 7) {
                if (this.mob.m_217043_().m_188503_(this.m_186073_(30)) != 0) return false;
                this.targetPos = getAmphibiousPosition(7, 7, playerPos);
                return this.targetPos != null;
            } else {
                this.targetPos = playerPos;
                return distToOwner > 4;
            }
        }

        return false;
    }

    /**
     * In water, a 30% roll picks a land spot; out of water, a 30% roll seeks a nearby fluid block
     * and heads toward it within PI/2. Otherwise it heads toward towardsPos, or to any spot when
     * that is null. A null result makes callers report false.
     */
    private Vec3 getAmphibiousPosition(int horizontalRange, int verticalRange, Vec3 towardsPos) {
        if (this.mob.m_20069_() && this.mob.m_217043_().m_188501_() < 0.3f) {
            return LandRandomPos.m_148488_(this.mob, horizontalRange, verticalRange);
        }

        if (!this.mob.m_20069_() && this.mob.m_217043_().m_188501_() < 0.3f) {
            Vec3 waterPos = findNearbyWater();
            if (waterPos != null) {
                return DefaultRandomPos.m_148412_(this.mob, horizontalRange, verticalRange, waterPos, Math.PI / 2);
            }
        }

        if (towardsPos != null) {
            return DefaultRandomPos.m_148412_(this.mob, horizontalRange, verticalRange, towardsPos, Math.PI / 2);
        }

        return DefaultRandomPos.m_148403_(this.mob, horizontalRange, verticalRange);
    }

    private Vec3 findNearbyWater() {
        for (int i = 0; i < 5; i++) {
            // Each of the five samples keeps the mob's own height and is offset on x and z by
            // m_188503_(10) - 5; the first sample whose fluid matches the tag wins.
            BlockPos pos = mob.m_20183_().m_7918_(mob.m_217043_().m_188503_(10) - 5, 0, mob.m_217043_().m_188503_(10) - 5);
            if (mob.m_9236_().m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
                return Vec3.m_82512_(pos);
            }
        }
        return null;
    }

    @Override
    public void m_8056_() {
        // Linked mobs skip this block, so they are never moved to the owner here.
        if (this.targetPos != null) {
            this.mob.m_21573_().m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, this.speed);

            // --- Teleport to owner if too far away ---
            if (this.mob.m_269323_() != null && !this.mob.getPersistentData().m_128441_("linkedBlockPos")) {
                LivingEntity owner = this.mob.m_269323_();
                double distToOwner = this.mob.m_20280_(owner);
                BlockPos ownerPos = owner.m_20183_();

                // The box is shifted by the owner's block minus the mob's position; for example, a
                // mob at (10.5, 64, 10.5) and an owner block at (100, 64, 100) give an offset of
                // (89.5, 0, 89.5).
                AABB entityBox = this.mob.m_20191_().m_82386_(
                        ownerPos.m_123341_() - this.mob.m_20185_(),
                        ownerPos.m_123342_() - this.mob.m_20186_(),
                        ownerPos.m_123343_() - this.mob.m_20189_()
                );

                this.mob.m_9236_().m_8055_(ownerPos).m_280296_();
                boolean isSafe = this.mob.m_9236_().m_45756_(this.mob, entityBox);

                // This distance comes from m_20280_, not the m_20270_ used in m_8036_, and is
                // compared against 200.0.
                if (distToOwner > 200.0 && owner.m_20096_() && !owner.m_20077_() && isSafe) {
                    double destX = ownerPos.m_123341_() + 0.5;
                    double destY = ownerPos.m_123342_();
                    double destZ = ownerPos.m_123343_() + 0.5;
                    this.mob.m_6021_(destX, destY, destZ);
                    this.targetPos = null;
                }
            }
            // --- end teleport logic ---
        } else if (this.mob.m_269323_() != null) {
            this.mob.m_21573_().m_5624_(this.mob.m_269323_(), this.speed);
        }
    }

    /**
     * Unlinked mobs stop after m_8056_, so every later move needs m_8036_ to pass again, roll
     * included.
     */
    @Override
    public boolean m_8045_() {
        return this.mob.getPersistentData().m_128441_("linkedBlockPos") &&
               !this.mob.m_21573_().m_26571_();
    }
}
