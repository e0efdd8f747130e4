/*
 * Exercises Aquabeek, Flopper and Driftling slugs through the shared Host: spawning them, writing
 * them to a CompoundTag and reading them back, feeding, catching in capsules and buckets, and
 * releasing. Each piece of world work runs inside HOST.onServer, and its lambda returns the entity
 * or item to assert on, or null when there is nothing to pass back. All tests share one overworld
 * and one player, so each test uses its own x coordinate, and some tests reset the player's hands
 * or inventory before they act.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.DriftlingEntity;
import pelsarix.legendsofslugterra.entity.FlopperEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import standin.Host;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SlugTest {
    /**
     * Every test in this class works through this single Host, so its world, server and player
     * stay the same from one test to the next.
     */
    private static final Host HOST = Host.get();

    /**
     * Spawns at y 64 and z 0.5. Callers pass different x values (3.5, 5.5, 6.5, 7.5), so slugs
     * from different tests do not stand on top of each other.
     */
    private static AquabeekEntity slug(double x) {
        return HOST.spawn(SlugterraModEntities.AQUABEEK.get(), x, 64, 0.5);
    }

    @Test
    void aSpawnedSlugHasATitleAndAGender() {
        AquabeekEntity slug = slug(3.5);
        // The second argument puts the actual title into the failure message.
        assertTrue(slug.title.startsWith("the "), slug.title);
        assertTrue(List.of("Male", "Female").contains(slug.getGender()));
        // A newly spawned slug reports "undefined" until some animation is set.
        assertEquals("undefined", slug.getSyncedAnimation());
    }

    @Test
    void progressSurvivesSaveAndAKeylessLoad() {
        AquabeekEntity slug = slug(5.5);
        // Values that differ from a new slug's defaults, so the round trip can only pass if they
        // are written and then read back.
        slug.combatLevel = 7;
        slug.trustXp = 2.5f;
        slug.title = "the Lucky";
        CompoundTag tag = new CompoundTag();
        assertTrue(slug.m_20223_(tag));
        // The copy is created on the server thread and never added to the world, so everything it
        // holds comes from the tag.
        AquabeekEntity copy = HOST.onServer(() -> SlugterraModEntities.AQUABEEK.get().m_20615_(HOST.overworld));
        copy.m_20258_(tag);
        assertEquals(7, copy.combatLevel);
        assertEquals(2.5f, copy.trustXp);
        assertEquals("the Lucky", copy.title);
        // With the two keys removed, the reader must fall back to a title of "the Common" and a
        // combat level of 1, as asserted below. It must not fail, and it must not keep some other
        // value.
        tag.m_128473_("Title");
        tag.m_128473_("CombatLevel");
        AquabeekEntity fresh = HOST.onServer(() -> SlugterraModEntities.AQUABEEK.get().m_20615_(HOST.overworld));
        fresh.m_20258_(tag);
        assertEquals("the Common", fresh.title);
        assertEquals(1, fresh.combatLevel);
    }

    @Test
    void aFlopperSavedAsleepIsLoadedAsleepWithItsSleepingLook() {
        FlopperEntity flopper = HOST.spawn(SlugterraModEntities.FLOPPER.get(), 4.5, 64, 0.5);
        CompoundTag tag = new CompoundTag();
        HOST.onServer(() -> {
            HOST.overworld.m_46597_(flopper.m_20183_().m_7495_(), Blocks.f_50069_.m_49966_());
            flopper.setVariantFlopperSleepingTexture("floppersleep_blue.png");
            // The tag is written inside the same server call, so it already holds the sleeping
            // texture and the sleep start set just before.
            flopper.getPersistentData().m_128356_("sleep_start", HOST.overworld.m_46467_() - 100); // asleep 100 ticks
            flopper.m_20223_(tag);
            // The original is discarded so it does not stay in the shared world. Only the tag
            // carries its state onward.
            flopper.m_146870_();
            return null;
        });
        FlopperEntity loaded = HOST.onServer(() -> {
            FlopperEntity copy = SlugterraModEntities.FLOPPER.get().m_20615_(HOST.overworld);
            copy.m_20258_(tag);
            return copy;
        });
        // The copy is never added to the world, so its sleeping state and its texture can only
        // come from the tag.
        assertTrue(loaded.m_5803_());
        assertEquals("floppersleep_blue.png", loaded.getVariantFlopperSleepingTexture());
    }

    @Test
    void aBowlFoodTamesAWildSlugOnceItHasEaten() {
        AquabeekEntity slug = slug(6.5);
        HOST.onServer(() -> {
            slug.m_21557_(true); // it must not wander out of the despawn radius while it eats
            // Setting the held item on the server thread ensures the bowl is in hand when the
            // interaction reaches the server.
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SlugterraModItems.PROTEIN_SLUG_BOWL.get()));
            return null;
        });
        HOST.useOnEntity(slug, InteractionHand.MAIN_HAND);
        // Right after the interaction the slug is eating but not yet tamed, because taming waits
        // until the meal is over.
        assertTrue(slug.isEating());
        assertFalse(slug.m_21824_());
        // Saved and loaded again while it eats (as when its chunk unloads), it goes on with the meal.
        CompoundTag tag = new CompoundTag();
        assertTrue(slug.m_20223_(tag));
        AquabeekEntity loaded = HOST.onServer(() -> {
            // The original is discarded before its copy joins the world, so two slugs never eat
            // the same meal.
            slug.m_146870_();
            AquabeekEntity copy = SlugterraModEntities.AQUABEEK.get().m_20615_(HOST.overworld);
            copy.m_20258_(tag);
            // Unlike the other round trips here, this copy is added to the world so that it ticks
            // and can finish eating.
            HOST.overworld.m_7967_(copy);
            return copy;
        });
        assertTrue(loaded.isEating());
        // The config time is multiplied by 20 ticks per second, and one tick is added to pass the
        // end for sure. For example, a setting of 5 waits 5 * 20 + 1 = 101 ticks.
        HOST.tick(SlugterraConfig.maxEatingTime.get() * 20 + 1);
        assertFalse(loaded.isEating());
        // The check is made against HOST.player, the player who held the bowl.
        assertTrue(loaded.m_21830_(HOST.player));
    }

    @Test
    void aCapsuleInTheOffHandCatchesOnlyItsOwnersSlugAndReleasesItBesideTheBlaster() {
        AquabeekEntity slug = slug(7.5);
        slug.title = "the Brave";
        // Two capsules are used, so one should be left after the catch (checked below as a count
        // of 1).
        ItemStack blaster = new ItemStack(SlugterraModItems.OUTLAW_MK_4.get()), capsules = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get(), 2);
        // Combat level 20 is set before the catch, so it travels inside the capsule and is what
        // earns the level-20 advancement on release.
        slug.combatLevel = 20;
        HOST.onServer(() -> {
            // Clearing the inventory puts the filled capsule and the returned empty capsule into
            // known slots for the scans and checks below.
            HOST.player.m_150109_().m_6211_();
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, blaster);
            HOST.player.m_21008_(InteractionHand.OFF_HAND, capsules);
            return null;
        });
        // The first use happens while the slug is still wild, and it must not catch it.
        HOST.useOnEntity(slug, InteractionHand.OFF_HAND);
        assertFalse(slug.m_213877_(), "a wild slug was caught");
        HOST.onServer(() -> {
            // Hands the slug to HOST.player, so that the second use is made by its owner.
            slug.m_21828_(HOST.player);
            return null;
        });
        HOST.useOnEntity(slug, InteractionHand.OFF_HAND);
        assertTrue(slug.m_213877_());
        assertSame(blaster, HOST.player.m_21205_(), "the blaster in the main hand was replaced");
        assertEquals(1, blaster.m_41613_(), "the blaster in the main hand was used up");
        assertEquals(1, capsules.m_41613_());
        ItemStack capsule = HOST.onServer(() -> {
            // Scans the 36 inventory slots for the filled capsule, clears that slot, and moves the
            // capsule into the off hand.
            for (int i = 0; i < 36; i++) {
                ItemStack s = HOST.player.m_150109_().m_8020_(i);
                if (s.m_41720_() == SlugterraModItems.CAPSULE_AQUABEEK.get()) {
                    HOST.player.m_150109_().m_6836_(i, ItemStack.f_41583_);
                    HOST.player.m_21008_(InteractionHand.OFF_HAND, s); // released from the off hand too
                    return s;
                }
            }
            return ItemStack.f_41583_;
        });
        assertFalse(capsule.m_41619_(), "no filled capsule");
        // The filled capsule stores the slug under "entityData", and its "slugType" must be the
        // slug's registry id.
        assertEquals("slugterra:aquabeek", capsule.m_41783_().m_128469_("entityData").m_128461_("slugType"), "its XP messages would not name it");
        BlockPos floor = new BlockPos(9, 63, 0);
        HOST.onServer(() -> HOST.overworld.m_46597_(floor, Blocks.f_50069_.m_49966_()));
        HOST.useOnBlock(floor, Direction.UP, InteractionHand.OFF_HAND);
        // The released slug is found by its title among entities that are not removed and are not
        // the original object, because the title is what the capsule carried over.
        AquabeekEntity released = HOST.onServer(() -> HOST.overworld.getEntities().stream()
                .filter(e -> e instanceof AquabeekEntity a && !a.m_213877_() && a != slug && "the Brave".equals(a.title))
                .map(e -> (AquabeekEntity) e).findFirst().orElse(null));
        assertNotNull(released, "the slug did not come back");
        assertSame(blaster, HOST.player.m_21205_(), "the blaster in the main hand was replaced");
        assertTrue(HOST.player.m_21206_().m_41619_(), "the used capsule stayed in the off hand");
        // The empty capsule must come back into inventory slot 1.
        assertEquals(SlugterraModItems.EMPTY_CAPSULE.get(), HOST.player.m_150109_().m_8020_(1).m_41720_(), "no empty capsule given back");
        // The advancement is looked up by id on the server. The check then asks the player's
        // advancement progress whether it is done.
        var combat20 = HOST.server.m_129889_().m_136041_(new ResourceLocation("slugterra", "combat_level_20_advancement"));
        assertTrue(HOST.onServer(() -> HOST.player.m_8960_().m_135996_(combat20).m_8193_()), "combat 20 earns its advancement on release");
    }

    @Test
    void aDriftlingScoopedIntoABucketComesBackOutWithItsColour() {
        DriftlingEntity wild = HOST.spawn(SlugterraModEntities.DRIFTLING.get(), 11.5, 64, 0.5);
        BlockPos floor = new BlockPos(13, 63, 0);
        HOST.onServer(() -> {
            // The colour is set before scooping, so it has to pass through the bucket item to
            // reach the released driftling.
            wild.setTexture("driftling_green");
            HOST.overworld.m_46597_(floor, Blocks.f_50069_.m_49966_());
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
            return null;
        });
        HOST.useOnEntity(wild, InteractionHand.MAIN_HAND);
        // After scooping, the held item is the driftling bucket.
        assertSame(SlugterraModItems.DRIFTLING_BUCKET.get(), HOST.player.m_21205_().m_41720_());
        HOST.useOnBlock(floor, Direction.UP, InteractionHand.MAIN_HAND);
        assertSame(Items.f_42446_, HOST.player.m_21205_().m_41720_());
        // The released driftling is looked for exactly at the block above the floor that was
        // clicked.
        DriftlingEntity released = HOST.onServer(() -> HOST.overworld.getEntities().stream()
                .filter(e -> e instanceof DriftlingEntity d && !d.m_213877_() && d.m_20183_().equals(floor.m_7494_()))
                .map(e -> (DriftlingEntity) e).findFirst().orElse(null));
        assertNotNull(released, "nothing came out of the bucket");
        assertEquals("driftling_green", released.getTexture());
        assertTrue(released.m_27487_());
        // Discards the driftling, resets the block above the floor and the main hand, so later
        // tests in the shared world do not meet them.
        HOST.onServer(() -> {
            released.m_146870_();
            HOST.overworld.m_46597_(floor.m_7494_(), Blocks.f_50016_.m_49966_());
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            return null;
        });
    }
}
