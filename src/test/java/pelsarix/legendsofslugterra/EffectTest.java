/*
 * Applies the mod's effects with give to aquabeeks kept in slugs and to the shared player, ticks
 * the server and reads back what follows: extra vanilla effects through amplifier, the fov and fog
 * values on HOST, hotbar contents, persistent data and chat. cleanUp removes the slugs and resets
 * the player: effects cleared, health at maximum, m_20260_ false, pitch 0, inventory emptied and
 * pending messages drained. Every test therefore starts from the same player. Changes to the world
 * go through HOST.onServer, and reads follow the ticks.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import standin.Host;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EffectTest {
    private static final Host HOST = Host.get();
    /**
     * Slugs spawned by slug, which cleanUp removes after each test.
     */
    private final List<AquabeekEntity> slugs = new ArrayList<>();

    /**
     * Slugs share y 64 and z -12.5 and differ only in x, so each test picks its own x values to
     * keep its slugs one block apart.
     */
    private AquabeekEntity slug(double x) {
        AquabeekEntity slug = HOST.spawn(SlugterraModEntities.AQUABEEK.get(), x, 64, -12.5);
        slugs.add(slug);
        return slug;
    }

    /**
     * Runs m_7292_ on the server thread; the lambda's result is passed back by onServer and
     * dropped.
     */
    private static void give(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        HOST.onServer(() -> entity.m_7292_(new MobEffectInstance(effect, duration, amplifier)));
    }

    /**
     * Gives -1 when the entity lacks the effect and otherwise its m_19564_ value, so
     * assertEquals(-1, ...) means the effect was never added, while 0 means it is present at its
     * lowest level.
     */
    private static int amplifier(LivingEntity entity, MobEffect effect) {
        MobEffectInstance instance = entity.m_21124_(effect);
        return instance == null ? -1 : instance.m_19564_();
    }

    @AfterEach
    void cleanUp() {
        HOST.onServer(() -> {
            slugs.forEach(AquabeekEntity::m_146870_);
            HOST.player.m_21219_();
            // Heals to m_21233_ so that harm done by one test, such as neotoxification, cannot
            // carry into the next.
            HOST.player.m_21153_(HOST.player.m_21233_());
            HOST.player.m_20260_(false);
            HOST.player.m_146926_(0);
            HOST.player.m_150109_().m_6211_();
            return null;
        });
        // Pending messages are drained so that the next test's newMessages holds only its own
        // output.
        HOST.newMessages();
    }

    @Test
    void brightnessDazzledAndHypnotizationAddTheirEffectsByLevel() {
        // Each effect is tested at two neighbouring levels on separate slugs. The expected results
        // are: BRIGHTNESS 0 adds nothing, BRIGHTNESS 1 adds f_19597_ at 0, DAZZLED 2 adds two
        // effects at 0, DAZZLED 3 adds both at 1, HYPNOTIZATION 0 adds nothing and HYPNOTIZATION 1
        // adds one at 0.
        AquabeekEntity bright0 = slug(-10.5), bright1 = slug(-9.5), dazzled2 = slug(-8.5), dazzled3 = slug(-7.5), hypno0 = slug(-6.5), hypno1 = slug(-5.5);
        give(bright0, SlugterraModMobEffects.BRIGHTNESS.get(), 40, 0);
        give(bright1, SlugterraModMobEffects.BRIGHTNESS.get(), 40, 1);
        give(dazzled2, SlugterraModMobEffects.DAZZLED.get(), 40, 2);
        give(dazzled3, SlugterraModMobEffects.DAZZLED.get(), 40, 3);
        give(hypno0, SlugterraModMobEffects.HYPNOTIZATION.get(), 40, 0);
        give(hypno1, SlugterraModMobEffects.HYPNOTIZATION.get(), 40, 1);
        HOST.tick(1);
        assertEquals(-1, amplifier(bright0, MobEffects.f_19597_));
        assertEquals(0, amplifier(bright1, MobEffects.f_19597_));
        assertEquals(0, amplifier(dazzled2, MobEffects.f_19613_));
        assertEquals(0, amplifier(dazzled2, MobEffects.f_19599_));
        assertEquals(1, amplifier(dazzled3, MobEffects.f_19613_));
        assertEquals(1, amplifier(dazzled3, MobEffects.f_19599_));
        assertEquals(-1, amplifier(hypno0, MobEffects.f_19604_));
        assertEquals(0, amplifier(hypno1, MobEffects.f_19604_));
    }

    @Test
    void hysteriaSwaysThePlayerAndTogglesSneaking() {
        HOST.onServer(() -> {
            // Pitch starts at 40, well outside the band of 5 checked below, so passing that check
            // shows the effect pulled it back.
            HOST.player.m_146926_(40);
            return null;
        });
        give(HOST.player, SlugterraModMobEffects.HYSTERIA.get(), 100, 2);
        int toggles = 0;
        // Twelve ticks with a change every 5 ticks should give at least two toggles, around ticks
        // 5 and 10. Each pass compares m_6047_ before and after its tick.
        for (int i = 0; i < 12; i++) {
            boolean crouched = HOST.player.m_6047_();
            HOST.tick(1);
            assertTrue(Math.abs(HOST.player.m_146909_()) <= 5, "pitch " + HOST.player.m_146909_());
            if (HOST.player.m_6047_() != crouched) toggles++;
        }
        assertTrue(toggles >= 2, "the player should crouch and stand up again every 5 ticks, toggled " + toggles);
        // An empty list means the effect sent no chat at all while it ran.
        assertEquals(List.of(), HOST.newMessages(), "the player is told about the effect command");
    }

    @Test
    void hexFreezesAPlayerNowAndThen() {
        give(HOST.player, SlugterraModMobEffects.HEX.get(), 2400, 1);
        // Polls in steps of 60 ticks, at most 20 times (1200 ticks, half of the 2400 duration),
        // because the freeze only starts now and then; the loop stops as soon as f_19597_ appears.
        for (int i = 0; i < 20 && amplifier(HOST.player, MobEffects.f_19597_) < 0; i++) HOST.tick(60);
        // At level 1 the freeze is expected to bring f_19597_ at 255 and f_19603_ at 128.
        assertEquals(255, amplifier(HOST.player, MobEffects.f_19597_));
        assertEquals(128, amplifier(HOST.player, MobEffects.f_19603_));
    }

    @Test
    void strongHexDropsPlainHotbarItemsButNeverCapsulesOrBlasters() {
        ItemStack capsule = new ItemStack(SlugterraModItems.CAPSULE_AQUABEEK.get());
        ItemStack blaster = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "blast_saber_mk_1")));
        HOST.onServer(() -> {
            HOST.player.m_150109_().m_6211_();
            HOST.player.m_150109_().m_6836_(0, capsule);
            HOST.player.m_150109_().m_6836_(1, blaster);
            // Slots 2 to 8 get plain bowls, seven of them, which is where the 7 in the loop below
            // comes from.
            for (int i = 2; i < 9; i++) HOST.player.m_150109_().m_6836_(i, new ItemStack(SlugterraModItems.PROTEIN_SLUG_BOWL.get()));
            return null;
        });
        give(HOST.player, SlugterraModMobEffects.HEX.get(), 2400, 2);
        int plain = 7;
        // Ticks 20 at a time, at most 50 times (1000 ticks), and recounts the bowls in the hotbar
        // until the count moves away from 7.
        for (int i = 0; i < 50 && plain == 7; i++) {
            HOST.tick(20);
            plain = HOST.onServer(() -> {
                int n = 0;
                for (int s = 0; s < 9; s++) if (HOST.player.m_150109_().m_8020_(s).m_41720_() == SlugterraModItems.PROTEIN_SLUG_BOWL.get()) n++;
                return n;
            });
        }
        // Exactly one bowl is expected to leave, and the check below requires it to lie in the
        // world as an item entity that has not been removed.
        assertEquals(6, plain, "no plain item was dropped");
        assertTrue(HOST.onServer(() -> HOST.overworld.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && !item.m_213877_()
                && item.m_32055_().m_41720_() == SlugterraModItems.PROTEIN_SLUG_BOWL.get())));
        // The capsule and blaster stacks created above must still be among the first nine slots.
        assertTrue(HOST.player.m_150109_().f_35974_.subList(0, 9).containsAll(List.of(capsule, blaster)), "a capsule or blaster left the hotbar");
    }

    @Test
    void horrorDarkensAPlayerByLevelAndSendsAMobAway() {
        // HORROR at level 2 on the player is expected to add four vanilla effects, each at level
        // 0.
        give(HOST.player, SlugterraModMobEffects.HORROR.get(), 40, 2);
        AquabeekEntity slug = slug(-4.5);
        // The slug gets SLUGGY along with HORROR, and after one tick it must have left its start
        // position.
        give(slug, SlugterraModMobEffects.SLUGGY.get(), 40, 0);
        give(slug, SlugterraModMobEffects.HORROR.get(), 40, 0);
        Vec3 start = slug.m_20182_();
        HOST.tick(1);
        for (MobEffect effect : List.of(MobEffects.f_216964_, MobEffects.f_19604_, MobEffects.f_19596_, MobEffects.f_19610_))
            assertEquals(0, amplifier(HOST.player, effect), effect.toString());
        assertNotEquals(start, slug.m_20182_(), "the frightened slug goes nowhere"); // a spot within one step is reached at once
    }

    @Test
    void eatenRawMeatMayBringHunger() {
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SlugterraModItems.CAVERN_BAT_MEAT.get(), 20));
            return null;
        });
        // At most 20 meals, stopping once f_19612_ is present. Each use is followed by 32 ticks,
        // and the assertion checks that exactly one item was consumed on each pass.
        for (int left = 20; left > 0 && !HOST.player.m_21023_(MobEffects.f_19612_); left--) { // half the meals bring it
            HOST.useItem(InteractionHand.MAIN_HAND);
            HOST.tick(32);
            assertEquals(left - 1, HOST.player.m_21205_().m_41613_());
        }
        assertTrue(HOST.player.m_21023_(MobEffects.f_19612_), "twenty meals and never hungry");
    }

    @Test
    void neotoxificationHarmsByLevelNeverKillsAndSparesTheBliteMask() {
        AquabeekEntity weak = slug(-3.5), strong = slug(-2.5);
        HOST.onServer(() -> {
            // Weak starts at 10 health and strong at 3, so one harm to each gives 9, and strong
            // can reach 1 only if the effect stops short of killing.
            weak.m_21153_(10);
            strong.m_21153_(3);
            weak.title = strong.title = "the Calm"; // the Lucky may dodge a harm
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SlugterraModItems.BLITE_MASK_HELMET.get()));
            return null;
        });
        // Using the held mask is how the test puts it on before the player gets the effect.
        HOST.useItem(InteractionHand.MAIN_HAND);
        give(weak, SlugterraModMobEffects.NEOTOXIFICATION.get(), 30, 0);
        give(strong, SlugterraModMobEffects.NEOTOXIFICATION.get(), 30, 2);
        give(HOST.player, SlugterraModMobEffects.NEOTOXIFICATION.get(), 30, 2);
        float playerHealth = HOST.player.m_21223_();
        // 25 ticks stay inside the 30-tick duration. The expected values are weak at 9, strong at
        // 1 and still m_6084_, and the masked player's health unchanged with no timer key in its
        // data.
        HOST.tick(25);
        assertEquals(9, weak.m_21223_());
        assertEquals(1, strong.m_21223_());
        assertTrue(strong.m_6084_());
        assertEquals(playerHealth, HOST.player.m_21223_());
        assertFalse(HOST.player.getPersistentData().m_128441_("neotoxification_timer"), "the masked player was counted");
        // Ten more ticks reach 35, past the duration, so the timer key must have been cleared when
        // the effect ended.
        HOST.tick(10);
        assertFalse(weak.getPersistentData().m_128441_("neotoxification_timer"), "the counter outlived the effect");
    }

    @Test
    void dazzledTwiceOverWidensTheViewAndClosesTheFogInConfusionNarrowsIt() {
        give(HOST.player, SlugterraModMobEffects.DAZZLED.get(), 100, 1);
        HOST.tick(1);
        // DAZZLED at level 1 is expected to set the fov to 150 and the fog to the range 0 to 5.
        // Removing it gives back 70, and CONFUSION at level 0 then gives 20.
        assertEquals(150, HOST.fov);
        assertArrayEquals(new float[]{0, 5}, HOST.fog);
        HOST.onServer(() -> HOST.player.m_21195_(SlugterraModMobEffects.DAZZLED.get()));
        HOST.tick(1);
        assertEquals(70, HOST.fov);
        give(HOST.player, SlugterraModMobEffects.CONFUSION.get(), 100, 0);
        HOST.tick(1);
        assertEquals(20, HOST.fov);
        HOST.onServer(() -> HOST.player.m_21195_(SlugterraModMobEffects.CONFUSION.get()));
        // The last removal is followed by a tick so the view is recomputed before cleanUp; nothing
        // is asserted on it.
        HOST.tick(1);
    }
}
