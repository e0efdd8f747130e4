/*
 * Lets a tamed slug titled "the Anxious" or "the Ambitious" with trust below 5 occasionally walk
 * to its player owner and climb onto a free shoulder. m_8036_ rolls a small chance once the owner
 * is alive, within 5 blocks and has an empty shoulder tag, storing that owner and arming a
 * cooldown. m_8037_ follows until within 1 block and hands the slug's saved data to the player,
 * then m_8041_ clears owner, which makes m_8045_ fail.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class JumpOnShoulderGoal extends Goal {
    private final SlugEntity slug;
    private Player owner;
    /**
     * Lowered by one per m_8036_ call that gets past the title check; calls that stop earlier
     * leave it unchanged.
     */
    private int cooldown = 0;

    // Cooldown in ticks, reduced by the slug's trust level
    private static final int BASE_COOLDOWN = 1200;
    private static final double TRIGGER_DISTANCE = 5.0;
    private static final double JUMP_DISTANCE = 1.0;

    public JumpOnShoulderGoal(SlugEntity slug) {
        this.slug = slug;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!slug.m_21824_() || slug.m_269323_() == null) {
            return false;
        }

        if (slug.trustLevel >= 5) {
            return false;
        }

        String title = slug.title;
        if (title != null && (title.trim().equals("the Anxious") || title.trim().equals("the Ambitious"))) {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }

            LivingEntity livingOwner = slug.m_269323_();
            if (livingOwner instanceof Player) {
                this.owner = (Player) livingOwner;
                if (!owner.m_6084_()) {
                    return false;
                }

                double dist = slug.m_20280_(owner);
                if (dist > TRIGGER_DISTANCE * TRIGGER_DISTANCE) {
                    return false;
                }

                // Check if owner has a free shoulder
                boolean hasFreeShoulder = owner.m_36331_().m_128456_() || owner.m_36332_().m_128456_();
                if (!hasFreeShoulder) {
                    return false;
                }

                float chance = .01f;
                // The chance per check rises from 1% to 4% when m_21188_ returns non-null.
                if (slug.m_21188_() != null) {
                    chance = .04f;
                }

                if (slug.m_9236_().f_46441_.m_188501_() < chance) {
                    // The cooldown shrinks by 60 per trust point: trust 3 gives 1200 - 180 = 1020
                    // ticks, with 400 as the floor.
                    cooldown = BASE_COOLDOWN - (slug.trustLevel * 60);
                    if (cooldown < 400) {
                        cooldown = 400;
                    }
                    return true;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        // Keeps going past the 5-block start radius up to squared distance 49, that is 7 blocks,
        // and stops once both shoulder tags are filled.
        return owner != null && owner.m_6084_() &&
                slug.m_20280_(owner) < 49.0 &&
                (owner.m_36331_().m_128456_() || owner.m_36332_().m_128456_());
    }

    @Override
    public void m_8056_() {
        // Move towards the player
        slug.m_21573_().m_5624_(owner, 0.8);
        slug.m_21563_().m_24960_(owner, 30.0F, 30.0F);
    }

    @Override
    public void m_8037_() {
        if (owner == null) {
            return;
        }

        slug.m_21563_().m_24960_(owner, 30.0F, 30.0F);

        if (slug.m_20280_(owner) < JUMP_DISTANCE * JUMP_DISTANCE) {
            tryMountShoulder();
            m_8041_();
        } else {
            // Move towards the player
            slug.m_21573_().m_5624_(owner, 0.8);
        }
    }

    private void tryMountShoulder() {
        if (owner instanceof ServerPlayer serverPlayer) {
            // The rotations are zeroed first so the tag written below holds zero rotation values.
            slug.m_146922_(0.0F);
            slug.f_19859_ = 0.0F;
            slug.m_5616_(0.0F);
            slug.f_20886_ = 0.0F;

            CompoundTag nbt = new CompoundTag();
            slug.m_20223_(nbt);
            // The type id is added beside the fields written by m_20223_; m_146870_ is called on
            // the slug only when m_36360_ returns true, and otherwise nothing more is done to it
            // here.
            nbt.m_128359_("id", slug.m_20078_());

            boolean success = serverPlayer.m_36360_(nbt);
            if (success) {
                slug.m_146870_();
            }
        }
    }

    @Override
    public void m_8041_() {
        owner = null;
        slug.m_21573_().m_26573_();
    }
}
