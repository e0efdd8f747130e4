/*
 * Drives slug behaviour in the shared host world by setting state on the server thread, advancing
 * ticks and asserting on position, effects, health, persistent data and chat. Before each test,
 * moveAway sends the player to x -1000.5. Mobs are then placed relative to the player through
 * spawn, which records them in placed. After each test, cleanUp removes those mobs and any marked
 * Thugglet disguises, empties the hand, restores health, position and the eating-time config, and
 * drains chat. Changes go through HOST.onServer before HOST.tick runs, because each assertion
 * reads state only after the ticks meant to produce it.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import pelsarix.legendsofslugterra.entity.DriftlingEntity;
import pelsarix.legendsofslugterra.entity.HoverbugEntity;
import pelsarix.legendsofslugterra.entity.MozzieEntity;
import pelsarix.legendsofslugterra.entity.PieperEntity;
import pelsarix.legendsofslugterra.entity.RammstoneEntity;
import pelsarix.legendsofslugterra.entity.SlugHoundEntity;
import pelsarix.legendsofslugterra.entity.ThuggletEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import standin.Host;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SlugLifeTest {
    private static final Host HOST = Host.get();
    /**
     * Entities this test spawned, removed in cleanUp; JUnit makes a new instance per test, so the
     * list starts empty each time.
     */
    private final List<Entity> placed = new ArrayList<>();

    /**
     * The player's position before moveAway, restored by cleanUp.
     */
    private Vec3 home;

    /** Spawns an entity dx, dz blocks from the player, who is moved away from other tests' mobs. */
    private <T extends Entity> T spawn(net.minecraft.world.entity.EntityType<T> type, double dx, double dz) {
        // Height is fixed at 64 whatever the player's y; dx and dz are offsets from the player's
        // current x and z.
        T entity = HOST.spawn(type, HOST.player.m_20185_() + dx, 64, HOST.player.m_20189_() + dz);
        placed.add(entity);
        return entity;
    }

    /** A Pieper: one of the slugs that keep SlugEntity's own goals. */
    private PieperEntity slug(double dx, double dz, String title, boolean tamed) {
        PieperEntity slug = spawn(SlugterraModEntities.PIEPER.get(), dx, dz);
        HOST.onServer(() -> {
            slug.title = title;
            // The owner is set on the server thread right after the title, before any tick runs.
            if (tamed) slug.m_21828_(HOST.player);
            return null;
        });
        return slug;
    }

    private static void hold(ItemStack stack) {
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, stack);
            return null;
        });
    }

    @BeforeEach
    void moveAway() {
        HOST.onServer(() -> {
            // home is saved before the move so cleanUp can return the player to it.
            home = HOST.player.m_20182_();
            HOST.player.m_6034_(-1000.5, 64, 0.5);
            return null;
        });
    }

    @AfterEach
    void cleanUp() throws Exception {
        // The two reflected Player methods get empty tags outside onServer; the remaining resets
        // then run together on the server thread.
        Method left = Player.class.getDeclaredMethod("m_36362_", CompoundTag.class), right = Player.class.getDeclaredMethod("m_36364_", CompoundTag.class);
        left.setAccessible(true);
        right.setAccessible(true);
        left.invoke(HOST.player, new CompoundTag());
        right.invoke(HOST.player, new CompoundTag());
        HOST.onServer(() -> {
            placed.forEach(Entity::m_146870_);
            // A disguise created during a test is not in placed, so every slug whose persistent
            // variables hold a Thugglet key is removed as well.
            HOST.overworld.getEntities().stream().filter(e -> e instanceof SlugEntity s && s.getPersistentData().m_128469_("variables").m_128441_("Thugglet")).toList().forEach(Entity::m_146870_);
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            HOST.player.m_21153_(HOST.player.m_21233_());
            HOST.player.m_6034_(home.f_82479_, home.f_82480_, home.f_82481_);
            return null;
        });
        // Some tests lower these to 1; they go back to their defaults here.
        for (ForgeConfigSpec.ConfigValue<Integer> v : List.of(SlugterraConfig.minEatingTime, SlugterraConfig.maxEatingTime)) v.set(v.getDefault());
        // Drains chat so the next test's newMessages sees only its own lines.
        HOST.newMessages();
    }

    @Test
    void aFearfulSlugFleesAStrangerButNotItsOwner() {
        PieperEntity wild = slug(-3, 0, "the Fearful", false);
        PieperEntity owned = slug(0, -3, "the Fearful", true);
        HOST.onServer(() -> {
            // Both slugs get SLUGGY for 100 ticks; per the note in aBoldSlugStrikesBackWhenHit, a
            // sluggy slug does not wander, so distance changes come from fleeing or staying.
            for (PieperEntity s : List.of(wild, owned)) s.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 100));
            return null;
        });
        HOST.tick(20);
        // Both start 3 blocks away; after 20 ticks the wild one must be more than 6 away and the
        // owned one less than 4.
        assertTrue(wild.m_20270_(HOST.player) > 6, "the wild slug stayed " + wild.m_20270_(HOST.player) + " away");
        assertTrue(owned.m_20270_(HOST.player) < 4, "the tamed slug fled its owner to " + owned.m_20270_(HOST.player));
    }

    @Test
    void aWildSlugRunsFromASlugHoundUntilItIsOutOfRange() {
        PieperEntity slug = slug(0, 0, "the Restless", false); // wanders off on every check, unless it is fleeing
        SlugHoundEntity hound = spawn(SlugterraModEntities.SLUG_HOUND.get(), 12, 0);
        HOST.onServer(() -> {
            hound.m_21557_(true);
            return null;
        });
        HOST.tick(100);
        // After 100 ticks the slug, which started 12 blocks from the hound, must be more than 15
        // away.
        assertTrue(slug.m_20270_(hound) > 15, "the slug stayed " + slug.m_20270_(hound) + " from the hound");
    }

    @Test
    void anOwnersPieperCallsTheSlugsAroundToItAndSlowsThemForAWhile() {
        PieperEntity pieper = slug(2, 0, "the Brave", true);
        PieperEntity other = slug(-4, 0, "the Brave", false);
        // The hand is emptied so nothing held from earlier changes the interaction.
        hold(ItemStack.f_41583_);
        HOST.useOnEntity(pieper, InteractionHand.MAIN_HAND);
        assertTrue(HOST.newMessages().stream().anyMatch(m -> m.contains("Pieper calls all slugs to gather!")));
        HOST.tick(20);
        // The other slug starts 6 blocks from the pieper, and 20 ticks after the call it must
        // still carry the effect the message calls slowed.
        assertTrue(other.m_21023_(MobEffects.f_19597_), "the called slug is no longer slowed");
    }

    @Test
    void aLonelyWildSlugWalksToAPlantOutOfSightAndHidesInIt() {
        PieperEntity slug = slug(12, 0, "the Lonely", false);
        // The plant is 18 blocks from the player, 6 beyond the slug at 12, with rocky grass set
        // under it.
        BlockPos plant = BlockPos.m_274561_(HOST.player.m_20185_() + 18, 64, HOST.player.m_20189_());
        HOST.onServer(() -> {
            HOST.overworld.m_46597_(plant.m_7495_(), SlugterraModBlocks.ROCKY_GRASS.get().m_49966_());
            HOST.overworld.m_46597_(plant, SlugterraModBlocks.AZURIA.get().m_49966_());
            slug.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 100)); // no wander
            return null;
        });
        HOST.tick(40);
        assertTrue(slug.m_21023_(MobEffects.f_19609_), "not hidden, at " + slug.m_20182_());
        // Beyond the effect, the slug must stand exactly at the position Vec3.m_82512_ gives for
        // the plant block.
        assertEquals(Vec3.m_82512_(plant), slug.m_20182_());
        HOST.onServer(() -> {
            // Both blocks are set back because the world is shared with later tests.
            HOST.overworld.m_46597_(plant, Blocks.f_50016_.m_49966_());
            return HOST.overworld.m_46597_(plant.m_7495_(), Blocks.f_50016_.m_49966_());
        });
    }

    @Test
    void anUnhurtSlugDoesNotPanicInANewWorld(@TempDir Path world) {
        // A fresh server and level in a temporary directory. All ten level ticks run inside one
        // onServer call, with the slug given SLUGGY so it cannot wander.
        ServerLevel level = new MinecraftServer(world, true).addLevel(Level.f_46428_);
        PieperEntity slug = HOST.onServer(() -> {
            PieperEntity s = SlugterraModEntities.PIEPER.get().m_20615_(level);
            s.m_6034_(0.5, 64, 10.5);
            level.m_7967_(s);
            s.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 100));
            for (int i = 0; i < 10; i++) level.tick();
            return s;
        });
        // Exact equality, so any movement during the ten ticks fails the test.
        assertEquals(new Vec3(0.5, 64, 10.5), slug.m_20182_(), "the slug ran off");
    }

    @Test
    void anAnxiousTamedSlugClimbsOntoItsOwnersShoulder() {
        PieperEntity slug = slug(2, 2, "the Anxious", true);
        // Up to 500 rounds of 20 ticks, 10000 ticks in all, ending early once m_213877_ holds,
        // which the final assertion reads as having left the ground.
        for (int i = 0; i < 500 && !slug.m_213877_(); i++) { // a wander may break off an approach, which waits ~1000 ticks to retry
            HOST.onServer(() -> { // a wander may carry it past the five blocks in which it thinks of climbing
                if (slug.m_20270_(HOST.player) > 4) slug.m_6034_(HOST.player.m_20185_() + 2, 64, HOST.player.m_20189_() + 2);
                return null;
            });
            HOST.tick(20);
        }
        assertTrue(slug.m_213877_(), "the slug never left the ground");
        // The shoulder tag must carry the pieper id and the slug's title.
        CompoundTag shoulder = HOST.player.m_36331_();
        assertEquals("slugterra:pieper", shoulder.m_128461_("id"));
        assertEquals("the Anxious", shoulder.m_128461_("Title"));
    }

    @Test
    void aGrumpySlugSparesAPlayerItTrusts() {
        PieperEntity grumpy = slug(-1.5, 0, "the Grumpy", false);
        HOST.onServer(() -> {
            // With trust 6 and the player 1.5 blocks away for 200 ticks, the player's health must
            // stay at max within 1e-4.
            grumpy.trustLevel = 6;
            return null;
        });
        HOST.tick(200);
        assertEquals(HOST.player.m_21233_(), HOST.player.m_21223_(), 1e-4, "it hit the player");
    }

    @Test
    void aBoldSlugStrikesBackWhenHit() {
        PieperEntity bold = slug(3.5, 0, "the Bold", false);
        BlockPos at = bold.m_20183_();
        // The same area is passed to floor again in finally, with the other block.
        floor(at, Blocks.f_50069_); // ground to flee over, or no panic could start
        try {
            HOST.onServer(() -> { // a sluggy slug does not wander, which could break off its strike
                bold.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 100));
                // One point of damage is credited to the player; the value onServer returns is
                // discarded.
                return bold.m_6469_(bold.m_269291_().m_269333_(HOST.player), 1); // the player hits it
            });
            HOST.tick(40);
            // each strike waits out the damage immunity of the last, so at least its two strikes count
            assertTrue(HOST.player.m_21223_() <= HOST.player.m_21233_() - 2, "it did not strike back twice: " + HOST.player.m_21223_());
        } finally {
            floor(at, Blocks.f_50016_);
        }
    }

    /**
     * Sets 33 by 33, so 1089, blocks one level below above, with dx and dz from -16 to 16.
     */
    private static void floor(BlockPos above, net.minecraft.world.level.block.Block block) {
        HOST.onServer(() -> {
            for (int dx = -16; dx <= 16; dx++)
                for (int dz = -16; dz <= 16; dz++) HOST.overworld.m_46597_(above.m_7918_(dx, -1, dz), block.m_49966_());
            return null;
        });
    }

    @Test
    void aHoverbugWandersInTheModeItsOwnerChose() {
        HoverbugEntity bug = spawn(SlugterraModEntities.HOVERBUG.get(), 2, 2);
        HOST.onServer(() -> {
            bug.title = "the Calm";
            bug.m_21828_(HOST.player);
            return null;
        });
        // Three uses cycle the mode and must end on one announced in chat as walks.
        for (int i = 0; i < 3; i++) HOST.useOnEntity(bug, InteractionHand.MAIN_HAND); // flies, walks/flies, walks
        assertTrue(HOST.newMessages().stream().anyMatch(m -> m.endsWith(" walks")));
        boolean flew = false;
        // Up to 3000 single ticks. For the first 300 the bug is set to walk and must never report
        // m_20068_. At tick 300 one more use sets it to fly, and flight must then show before the
        // loop ends.
        for (int i = 0; i < 3000 && !flew; i++) {
            if (i == 300) HOST.useOnEntity(bug, InteractionHand.MAIN_HAND); // flies
            HOST.tick(1);
            flew = bug.m_20068_();
            assertFalse(flew && i < 300, "it took off while set to walk");
        }
        assertTrue(flew, "it never flew once set to fly");
    }

    @Test
    void aWildThuggletNowAndThenTurnsIntoAnotherSlugAndBack() {
        List<ThuggletEntity> wild = new ArrayList<>(), tamed = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Forty Thugglets on a 10 by 4 grid, with x = i % 10 - 5 from -5 to 4 and z = -8 - i /
            // 10 from -8 to -11; for i = 23 that gives x -2, z -10. The first 30 stay wild and the
            // last 10 are tamed.
            ThuggletEntity thugglet = spawn(SlugterraModEntities.THUGGLET.get(), i % 10 - 5, -8 - i / 10);
            HOST.onServer(() -> {
                thugglet.m_6593_(net.minecraft.network.chat.Component.m_237113_("Thug"));
                thugglet.title = "the Calm";
                return null;
            });
            if (i < 30) wild.add(thugglet);
            else {
                HOST.onServer(() -> {
                    thugglet.m_21828_(HOST.player);
                    return null;
                });
                tamed.add(thugglet);
            }
        }
        // A Pieper at z -14, outside the grid, checks that a slug without the marker never
        // changes.
        PieperEntity plain = slug(0, -14, "the Calm", false);
        HOST.onServer(() -> {
            plain.m_6593_(net.minecraft.network.chat.Component.m_237113_("Plain")); // a named slug does not despawn
            return null;
        });
        HOST.tick(600);
        // After 600 ticks at least one wild Thugglet must be gone and every tamed one still
        // present.
        assertTrue(wild.stream().anyMatch(Entity::m_213877_), "no Thugglet changed");
        assertTrue(tamed.stream().noneMatch(Entity::m_213877_), "a tamed Thugglet changed");
        // Collects, on the server thread, the slugs still in the world whose persistent variables
        // hold the Thugglet key; the disguises are those of another type.
        java.util.function.Supplier<List<SlugEntity>> marked = () -> HOST.onServer(() -> HOST.overworld.getEntities().stream()
                .filter(e -> e instanceof SlugEntity s && !s.m_213877_() && s.getPersistentData().m_128469_("variables").m_128441_("Thugglet"))
                .map(e -> (SlugEntity) e).toList());
        List<SlugEntity> disguised = marked.get().stream().filter(s -> !(s instanceof ThuggletEntity)).toList();
        assertFalse(disguised.isEmpty());
        assertTrue(disguised.stream().noneMatch(SlugEntity::m_21824_));
        boolean back = false; // only a Thugglet that was disguised carries the marker
        // Polls every 20 ticks for up to 120 rounds, 2400 ticks, until a marked slug is a
        // ThuggletEntity again.
        for (int i = 0; i < 120 && !back; i++) {
            HOST.tick(20);
            back = marked.get().stream().anyMatch(s -> s instanceof ThuggletEntity);
        }
        assertTrue(back, "no disguised Thugglet changed back");
        assertFalse(plain.m_213877_(), "an unmarked slug changed");
    }

    @Test
    void aTamedSlugEatsWhatItsOwnerFeedsItAndGainsFromXpFood() {
        // Minimum and maximum eating time both become 1, and the test relies on the 21 ticks below
        // being enough to finish eating.
        SlugterraConfig.minEatingTime.set(1);
        SlugterraConfig.maxEatingTime.set(1);
        Item loaf = ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "barley_loaf"));
        PieperEntity wild = slug(-3, -3, "the Calm", false);
        PieperEntity slug = slug(-4, -3, "the Calm", true);
        HOST.onServer(() -> {
            slug.m_21153_(2);
            return null;
        });
        hold(new ItemStack(loaf, 3));
        // The wild slug must not start eating. The tamed one is used twice, yet the stack of 3
        // must drop only to 2, so a slug that is already eating takes no more.
        HOST.useOnEntity(wild, InteractionHand.MAIN_HAND);
        assertFalse(wild.isEating(), "a wild slug ate XP food");
        HOST.useOnEntity(slug, InteractionHand.MAIN_HAND);
        HOST.useOnEntity(slug, InteractionHand.MAIN_HAND);
        assertTrue(slug.isEating());
        assertEquals(2, HOST.player.m_21205_().m_41613_(), "fed once while eating, or not at all");
        HOST.tick(21);
        assertFalse(slug.isEating());
        // Health set to 2 must rise by a quarter of max; with a max of 20 it would end at 7.
        assertEquals(2 + slug.m_21233_() / 4, slug.m_21223_(), 1e-4, "a quarter of max health is healed"); // an Ascendant at spawn has more
        // Either a combat level above 1 or at least 5 combat XP is required, plus at least 5 trust
        // XP.
        assertTrue((slug.combatLevel > 1 || slug.combatXp >= 5) && slug.trustXp >= 5, "combat " + slug.combatXp + ", trust " + slug.trustXp);
    }

    @Test
    void aTamedSlugAnnouncesItsCravingAndIsHealedByThatFood() {
        SlugterraConfig.minEatingTime.set(1);
        SlugterraConfig.maxEatingTime.set(1);
        HOST.newMessages();
        PieperEntity slug = slug(-5, -4, "the Calm", true);
        HOST.tick(1);
        // One tick must be enough for a craving to be chosen and announced in chat.
        String craved = slug.getCravedFood();
        assertFalse(craved.isEmpty());
        assertTrue(HOST.newMessages().stream().anyMatch(m -> m.contains(" craves ")), "the owner was not told");
        HOST.onServer(() -> {
            slug.m_21153_(2);
            return null;
        });
        // The craved string is read as a registry id for the held item.
        hold(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(craved))));
        HOST.useOnEntity(slug, InteractionHand.MAIN_HAND);
        HOST.tick(21);
        // Health must be 2 plus the configured craved-food amount, and the craving is then cleared
        // to empty.
        assertEquals(2 + SlugterraConfig.cravedFoodHealingAmount.get().floatValue(), slug.m_21223_(), 1e-4);
        assertEquals("", slug.getCravedFood());
    }

    @Test
    void aMozzieFliesToAWildSlugStingsItAndFliesOff() {
        PieperEntity prey = slug(20, 0, "the Calm", false);
        MozzieEntity mozzie = spawn(SlugterraModEntities.MOZZIE.get(), 24, 0);
        HOST.onServer(() -> {
            prey.m_21557_(true);
            return null;
        });
        // Polls one tick at a time, up to 400, until the prey carries the effect; then after 180
        // more ticks the mozzie must be more than 2 blocks from the prey.
        for (int i = 0; i < 400 && !prey.m_21023_(MobEffects.f_19614_); i++) HOST.tick(1); // it picks a target now and then
        assertTrue(prey.m_21023_(MobEffects.f_19614_), "not stung");
        HOST.tick(180);
        assertTrue(mozzie.m_20270_(prey) > 2, "stayed by its prey, " + mozzie.m_20270_(prey) + " away");
    }

    @Test
    void aMadRammstoneRamsAStrangeSlugOnceAndCalmsDown() {
        // Ticks until the value from m_46467_ reaches 1200, or not at all if it already has.
        HOST.tick((int) Math.max(0, 1200 - HOST.overworld.m_46467_())); // it gets mad at most once a minute
        RammstoneEntity rammstone = spawn(SlugterraModEntities.RAMMSTONE.get(), 3, 0);
        // The stranger is placed 0.3 blocks beyond the rammstone.
        PieperEntity stranger = slug(3.3, 0, "the Calm", false);
        HOST.onServer(() -> {
            rammstone.m_21828_(HOST.player);
            stranger.m_21557_(true);
            return null;
        });
        HOST.useOnEntity(rammstone, InteractionHand.MAIN_HAND);
        // Right after the use the texture name must end with angry; 5 ticks later both the mad
        // flag and that texture must be gone.
        assertTrue(rammstone.getTexture().endsWith("angry"), "not mad: " + rammstone.getTexture());
        HOST.tick(5);
        assertFalse(rammstone.getPersistentData().m_128471_("RammstoneMadMode"), "still mad");
        assertFalse(rammstone.getTexture().endsWith("angry"));
    }

    @Test
    void aMadRammstoneCalmsDownAtItsFirstAttackUnlessItIsRammingATargetSlug() {
        for (boolean ramming : new boolean[]{false, true}) {
            // Waits to the next multiple of 1200, a full 1200 when already on one; at 1500, for
            // example, it waits 900.
            HOST.tick((int) Math.max(0, 1200 - HOST.overworld.m_46467_() % 1200)); // it gets mad at most once a minute
            RammstoneEntity rammstone = spawn(SlugterraModEntities.RAMMSTONE.get(), 3, 0);
            DriftlingEntity foe = spawn(SlugterraModEntities.DRIFTLING.get(), 4, 0);
            HOST.onServer(() -> {
                rammstone.m_21828_(HOST.player);
                return null;
            });
            HOST.useOnEntity(rammstone, InteractionHand.MAIN_HAND);
            HOST.onServer(() -> {
                // Only in the ramming round is the foe's UUID stored as RammstoneTargetSlug before
                // the attack. There, mad mode, the angry texture and the target must all remain;
                // without it all three are dropped and the animation must read empty.
                if (ramming) rammstone.getPersistentData().m_128362_("RammstoneTargetSlug", foe.m_20148_());
                rammstone.m_6710_(foe);
                return rammstone.m_7327_(foe);
            });
            assertEquals(ramming, rammstone.getPersistentData().m_128471_("RammstoneMadMode"));
            assertEquals(ramming, rammstone.getTexture().endsWith("angry"), rammstone.getTexture());
            assertEquals(ramming, rammstone.m_5448_() == foe, "its target");
            if (!ramming) assertEquals("empty", rammstone.getSyncedAnimation());
        }
    }
}
