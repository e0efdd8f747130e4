/*
 * Sends a tamed Rammstone in mad mode charging at one nearby slug to land a single hit. Persistent
 * data is the shared state: MAD_MODE_TAG gates the goal, TARGET_SLUG_TAG keeps the victim's UUID
 * so findTarget resumes the same one, and ORIGINAL_TEXTURE_TAG names the texture to restore. Each
 * tick re-finds the target when needed, sets velocity toward it and tries the hit when in reach;
 * m_8041_ then turns the mad flag off, so the goal stays idle until the flag is set again.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.RammstoneEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RammstoneMadModeGoal extends Goal {
    public static final String MAD_MODE_TAG = "RammstoneMadMode";
    public static final String TARGET_SLUG_TAG = "RammstoneTargetSlug";
    private static final String ORIGINAL_TEXTURE_TAG = "RammstoneOriginalTexture";
    private static final int SEARCH_RADIUS = 5;
    /**
     * One random source shared by every instance, used only to pick among candidate slugs.
     */
    private static final RandomSource RANDOM = RandomSource.m_216327_();
    private static final TagKey<EntityType<?>> SLUG_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra", "slug"));
    private static final float RAM_SPEED = 0.3f;
    private static final float ATTACK_DISTANCE = 0.5f;

    private final RammstoneEntity rammstone;
    private LivingEntity target;
    private boolean hasAttacked;

    public RammstoneMadModeGoal(RammstoneEntity rammstone) {
        this.rammstone = rammstone;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!rammstone.m_21824_() || !rammstone.getPersistentData().m_128471_(MAD_MODE_TAG)) {
            return false;
        }

        CompoundTag nbt = rammstone.getPersistentData();
        CompoundTag entityVariables = SlugStorage.GetEntityVariables(nbt);

        // A "Thugglet" key in the stored entity variables blocks the charge even with the mad flag
        // on.
        if (entityVariables.m_128441_("Thugglet")) {
            return false;
        }

        return findTarget();
    }

    @Override
    public boolean m_8045_() {
        return rammstone.m_21824_() &&
                rammstone.getPersistentData().m_128471_(MAD_MODE_TAG) &&
                target != null &&
                target.m_6084_() &&
                !hasAttacked;
    }

    @Override
    public void m_8056_() {
        // Reset on each start so every run allows exactly one landed hit.
        hasAttacked = false;
    }

    @Override
    public void m_8041_() {
        target = null;
        rammstone.m_21573_().m_26573_();
        ((Mob) rammstone).m_6710_(null);

        CompoundTag nbt = rammstone.getPersistentData();
        nbt.m_128473_(TARGET_SLUG_TAG);

        // Texture and animation are restored only while the flag is still on, so a second call
        // skips them; the texture falls back to "rammstone" when no original was stored.
        if (nbt.m_128471_(MAD_MODE_TAG)) {
            nbt.m_128379_(MAD_MODE_TAG, false);
            String originalTexture = nbt.m_128441_(ORIGINAL_TEXTURE_TAG) ?
                    nbt.m_128461_(ORIGINAL_TEXTURE_TAG) :
                    "rammstone";
            rammstone.setTexture(originalTexture);
            nbt.m_128473_(ORIGINAL_TEXTURE_TAG);
            rammstone.setAnimation("empty");
        }
    }

    @Override
    public void m_8037_() {
        Level world = rammstone.m_9236_();
        // Client-side copies skip the tick, so the ServerLevel cast in findTarget is never reached
        // from here on the client.
        if (world.m_5776_()) {
            return;
        }

        CompoundTag nbt = rammstone.getPersistentData();

        if (target == null || !target.m_6084_()) {
            if (!findTarget()) {
                m_8041_();
                return;
            }
        }

        nbt.m_128362_(TARGET_SLUG_TAG, target.m_20148_());

        ((Mob) rammstone).m_6710_(target);
        rammstone.m_21563_().m_24960_(target, 30.0F, 30.0F);

        double distance = rammstone.m_20270_(target);
        // This distance is unsquared, so 0.5 means within half a block. If m_7327_ returns false,
        // the goal stays active and tries again next tick.
        if (distance <= ATTACK_DISTANCE) {
            rammstone.setAnimation("angry_asf");
            if (rammstone.m_7327_(target)) {
                hasAttacked = true;
                m_8041_();
            }
        } else {
            // Velocity is replaced, not added, at 0.3 blocks per tick toward the target, at any
            // distance beyond the hit range.
            Vec3 direction = target.m_20182_()
                    .m_82546_(rammstone.m_20182_())
                    .m_82541_()
                    .m_82490_(RAM_SPEED);

            // Example: a target offset by (3, 0, 4) normalizes to (0.6, 0, 0.8), giving a velocity
            // of (0.18, 0, 0.24).
            rammstone.m_20256_(direction);
        }
    }

    private boolean findTarget() {
        Level world = rammstone.m_9236_();
        CompoundTag nbt = rammstone.getPersistentData();

        // A remembered UUID takes priority over a fresh search; if it no longer resolves to a
        // living entity, the tag is dropped and the area is searched instead.
        if (nbt.m_128441_(TARGET_SLUG_TAG)) {
            UUID targetUUID = nbt.m_128342_(TARGET_SLUG_TAG);
            LivingEntity potentialTarget = (LivingEntity)((ServerLevel) world).m_8791_(targetUUID);

            if (potentialTarget != null && potentialTarget.m_6084_()) {
                target = potentialTarget;
                return true;
            } else {
                nbt.m_128473_(TARGET_SLUG_TAG);
            }
        }

        // Candidates are slug-tagged living entities other than this one, inside its block box
        // grown by 5 on every side. When both this Rammstone and a tamable candidate have owners,
        // only slugs with a different owner count; any other slug qualifies.
        List<LivingEntity> slugs = world.m_6443_(
                LivingEntity.class,
                new AABB(rammstone.m_20183_()).m_82400_(SEARCH_RADIUS),
                e -> {
                    if (!e.m_6095_().m_204039_(SLUG_TAG) || e.equals(rammstone)) {
                        return false;
                    }

                    if (rammstone.m_269323_() != null && e instanceof TamableAnimal slug && slug.m_269323_() != null) {
                        return !slug.m_269323_().equals(rammstone.m_269323_());
                    }

                    return true;
                }
        );

        if (!slugs.isEmpty()) {
            // The pick is uniform among candidates, and its UUID is stored at once for later
            // calls.
            target = slugs.get(RANDOM.m_188503_(slugs.size()));
            nbt.m_128362_(TARGET_SLUG_TAG, target.m_20148_());
            return true;
        }

        return false;
    }
}
