/*
 * Lets a slug titled "the Silly" or "the Prankster", standing on ground and not in water,
 * sometimes approach a player holding an item from one of ten slugterra food tags. It takes one of
 * that item, runs off, and plays eating sounds and item particles. m_8036_ picks the first
 * matching player in a box of searchRange. m_8056_ resets the per-run state and paths toward the
 * player at 80% speed. m_8037_ watches the player, calls attemptSteal within 2 blocks, and then
 * runs eating bursts while fleeing. hasStolen, fleePos, eatingTimer and eatenStack are shared
 * between these methods and reset by both m_8056_ and m_8041_.
 */
package pelsarix.legendsofslugterra.ai;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class SlugFoodTheftGoal extends Goal {
    private final PathfinderMob slug;
    private final double speed;
    private final float searchRange;
    private Player targetPlayer;
    private Vec3 fleePos;
    private boolean hasStolen;
    private int eatingTimer;
    private final Random random = new Random();
    /**
     * The empty stack marks that nothing was taken. playEatingEffects checks for it before playing
     * anything.
     */
    private ItemStack eatenStack = ItemStack.f_41583_; // Track the stolen item

    private static final Set<TagKey<Item>> FOOD_TAGS = Set.of(
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "combat_common_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "combat_uncommon_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "combat_rare_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "combat_epic_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "combat_legendary_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "trust_common_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "trust_uncommon_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "trust_rare_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "trust_epic_food")),
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "trust_legendary_food"))
    );

    public SlugFoodTheftGoal(PathfinderMob slug, double speed, float searchRange) {
        this.slug = slug;
        this.speed = speed;
        this.searchRange = searchRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.eatingTimer = 0;
    }

    @Override
    public boolean m_8036_() {
        if (slug instanceof SlugEntity slugEntity) {
            String title = slugEntity.title;
            // Titles match exactly, so case matters.
            if (title == null || (!title.equals("the Silly") && !title.equals("the Prankster"))) {
                return false;
            }
            if (!slug.m_20069_() && slug.m_20096_()) {
                // The 3% roll runs on every check that passes the title and ground tests.
                if (random.nextFloat() > 0.03f) { // 3% chance per tick
                    return false;
                }
                List<Player> players = slug.m_9236_().m_6443_(
                    Player.class,
                    slug.m_20191_().m_82400_(searchRange),
                    this::playerHasFood
                );
                if (!players.isEmpty()) {
                    // The list is not sorted by distance, so this takes the first match rather
                    // than the nearest player.
                    targetPlayer = players.get(0);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean playerHasFood(Player player) {
        // Both held stacks count, so food in either hand makes the player a candidate.
        return isFood(player.m_21205_()) || isFood(player.m_21206_());
    }

    private boolean isFood(ItemStack stack) {
        for (TagKey<Item> tag : FOOD_TAGS) {
            if (stack.m_204117_(tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return targetPlayer != null && targetPlayer.m_6084_() &&
            ((!hasStolen && slug.m_20280_(targetPlayer) < searchRange * searchRange) || (hasStolen && fleePos != null));
    }

    @Override
    public void m_8056_() {
        hasStolen = false;
        fleePos = null;
        eatingTimer = 0;
        eatenStack = ItemStack.f_41583_;
        slug.m_21573_().m_5624_(targetPlayer, speed * 0.8); // Approach at 80% speed
    }

    @Override
    public void m_8037_() {
        if (targetPlayer == null) return;

        if (!hasStolen) {
            slug.m_21563_().m_24950_(
                targetPlayer.m_20185_(),
                targetPlayer.m_20186_() + targetPlayer.m_20192_(),
                targetPlayer.m_20189_(),
                10.0F,
                slug.m_8132_()
            );

            if (slug.m_20280_(targetPlayer) < 4.0) { // Within 2 blocks
                attemptSteal();
            }
        } else if (fleePos != null) {
            if (eatingTimer <= 0 && slug.m_21573_().m_26572_()) {
                playEatingEffects();
                // nextInt(20) yields 0 to 19, so each burst lasts 20 to 39 ticks.
                eatingTimer = 20 + random.nextInt(20); // 1-2 seconds
            } else {
                eatingTimer--;
                // The goal finishes only once both the current burst has run out and m_26571_
                // holds.
                if (eatingTimer <= 0 && slug.m_21573_().m_26571_()) fleePos = null; // Fled and eating burst finished
            }
        }
    }

    private void attemptSteal() {
        ItemStack main = targetPlayer.m_21205_();
        ItemStack off = targetPlayer.m_21206_();
        // The main-hand stack is checked first, so only one item is ever taken, even if both hands
        // hold food.
        if (isFood(main)) {
            // The copy is taken before shrinking, so eatenStack still holds the item for the
            // particles even if the held stack becomes empty.
            eatenStack = main.m_41777_(); // Copy the stack
            main.m_41774_(1);
        } else if (isFood(off)) {
            eatenStack = off.m_41777_(); // Copy the stack
            off.m_41774_(1);
        }
        if (!eatenStack.m_41619_()) hasStolen = true;

        // hasStolen is also set when a flee position is found.
        fleePos = LandRandomPos.m_148521_(slug, 10, 7, targetPlayer.m_20182_());
        // If no flee position is found, fleePos stays null and m_8045_ ends the goal, even though
        // the item is already gone.
        if (fleePos != null) {
            slug.m_21573_().m_26519_(fleePos.f_82479_, fleePos.f_82480_, fleePos.f_82481_, speed);
            hasStolen = true;
        }
    }

    private void playEatingEffects() {
        if (eatenStack.m_41619_()) return; // No item stolen

        // Volume falls between 0.5 and 0.7, and pitch between 0.9 and 1.2.
        slug.m_5496_(SoundEvents.f_11912_, 0.5f + random.nextFloat() * 0.2f, 0.9f + random.nextFloat() * 0.3f);
        // Particles are sent only from a ServerLevel, which broadcasts them to clients.
        if (!slug.m_9236_().m_5776_() && slug.m_9236_() instanceof ServerLevel server) {
            ItemParticleOption particle = new ItemParticleOption(ParticleTypes.f_123752_, eatenStack);
            server.m_8767_(
                particle,
                slug.m_20185_(),
                slug.m_20186_() + 0.5,
                slug.m_20189_(),
                7, // Particle count
                0.2, 0.2, 0.2, // Spread
                0.05 // Speed
            );
        }
    }

    @Override
    public void m_8041_() {
        targetPlayer = null;
        hasStolen = false;
        fleePos = null;
        eatingTimer = 0;
        eatenStack = ItemStack.f_41583_;
        // Navigation stops as well, so a flight still in progress does not go on after the goal
        // ends.
        slug.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
