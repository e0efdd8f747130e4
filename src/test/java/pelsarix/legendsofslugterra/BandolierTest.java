/*
 * Tests the bandolier through key presses and the HUD. The two cycle keys step the selected slot
 * and wrap around, and the mass-store key moves filled capsules from the player inventory into
 * empty bandolier slots. The overlay draws one background per slot and marks the selected one.
 * Each test equips a fresh small bandolier by using it from the main hand, and the inventory is
 * cleared after each test.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModKeyMappings;
import standin.Host;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BandolierTest {
    private static final Host HOST = Host.get();

    /**
     * Clears the inventory first so no earlier bandolier or capsule affects the test; the returned
     * stack is the one whose tag and contents the tests read.
     */
    private static ItemStack wear() {
        ItemStack bandolier = new ItemStack(SlugterraModItems.SMALL_BANDOLIER_CHESTPLATE.get());
        HOST.onServer(() -> {
            HOST.player.m_150109_().m_6211_();
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, bandolier);
            return null;
        });
        HOST.useItem(InteractionHand.MAIN_HAND);
        return bandolier;
    }

    private static int press(KeyMapping key, ItemStack bandolier) {
        HOST.key(key, true);
        HOST.key(key, false);
        // A press and a release count as one step, and a missing currentSelection reads as 0.
        return bandolier.m_41784_().m_128451_("currentSelection");
    }

    @AfterEach
    void cleanUp() {
        // Clearing the whole inventory also takes off the worn bandolier, so the next test starts
        // with none worn.
        HOST.onServer(() -> {
            HOST.player.m_150109_().m_6211_();
            return null;
        });
    }

    @Test
    void cycleKeysStepTheSelectionAndWrapAround() {
        ItemStack bandolier = wear();
        // With three slots, cycling down goes 0, 1, 2 and wraps to 0, and cycling up from 0 wraps
        // to 2, then 1.
        assertEquals(1, press(SlugterraModKeyMappings.BANDOLIER_CYCLE_DOWN, bandolier), "a fresh bandolier starts on the second slot");
        assertEquals(2, press(SlugterraModKeyMappings.BANDOLIER_CYCLE_DOWN, bandolier));
        assertEquals(0, press(SlugterraModKeyMappings.BANDOLIER_CYCLE_DOWN, bandolier));
        assertEquals(2, press(SlugterraModKeyMappings.BANDOLIER_CYCLE_UP, bandolier));
        assertEquals(1, press(SlugterraModKeyMappings.BANDOLIER_CYCLE_UP, bandolier));
    }

    @Test
    void massStoreFillsTheEmptySlotsWithFilledCapsulesOnly() {
        // Bandolier slot 1 already holds a capsule, and inventory slots 3, 5, 7 and 9 hold an
        // empty capsule and three filled ones. Filled capsules take the free bandolier slots in
        // inventory order: slot 5 goes into 0 and slot 7 into 2, which leaves slot 9 with nowhere
        // to go.
        ItemStack bandolier = wear();
        IBandolier kind = (IBandolier) bandolier.m_41720_();
        ItemStack kept = new ItemStack(SlugterraModItems.CAPSULE_PIEPER.get());
        HOST.onServer(() -> {
            NonNullList<ItemStack> slots = kind.getInventory(bandolier);
            slots.set(1, kept);
            kind.setInventory(bandolier, slots);
            HOST.player.m_150109_().m_6836_(3, new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get()));
            HOST.player.m_150109_().m_6836_(5, new ItemStack(SlugterraModItems.CAPSULE_AQUABEEK.get()));
            HOST.player.m_150109_().m_6836_(7, new ItemStack(SlugterraModItems.CAPSULE_THUGGLET.get()));
            HOST.player.m_150109_().m_6836_(9, new ItemStack(SlugterraModItems.CAPSULE_FLOPPER.get()));
            return null;
        });
        HOST.key(SlugterraModKeyMappings.BANDOLIER_MASS_STORE, true);
        HOST.key(SlugterraModKeyMappings.BANDOLIER_MASS_STORE, false);
        List<Object> stored = new ArrayList<>();
        for (ItemStack s : kind.getInventory(bandolier)) stored.add(s.m_41720_());
        assertEquals(List.of(SlugterraModItems.CAPSULE_AQUABEEK.get(), SlugterraModItems.CAPSULE_PIEPER.get(), SlugterraModItems.CAPSULE_THUGGLET.get()), stored);
        assertSame(SlugterraModItems.EMPTY_CAPSULE.get(), HOST.player.m_150109_().m_8020_(3).m_41720_());
        assertTrue(HOST.player.m_150109_().m_8020_(5).m_41619_() && HOST.player.m_150109_().m_8020_(7).m_41619_());
        assertSame(SlugterraModItems.CAPSULE_FLOPPER.get(), HOST.player.m_150109_().m_8020_(9).m_41720_(), "stored past a full bandolier");
    }

    @Test
    void theOverlayShowsTheWornBandoliersCapsulesAndMarksTheSelectedSlot() {
        // Runs cleanUp first so nothing is worn, then ticks once so the overlay is drawn.
        cleanUp();
        HOST.tick(1);
        assertEquals(List.of(), HOST.hud, "no bandolier worn, nothing drawn");
        ItemStack bandolier = wear();
        IBandolier kind = (IBandolier) bandolier.m_41720_();
        ItemStack pieper = new ItemStack(SlugterraModItems.CAPSULE_PIEPER.get());
        HOST.onServer(() -> {
            NonNullList<ItemStack> slots = kind.getInventory(bandolier);
            slots.set(2, pieper);
            kind.setInventory(bandolier, slots);
            return null;
        });
        press(SlugterraModKeyMappings.BANDOLIER_CYCLE_DOWN, bandolier);
        HOST.tick(1);
        String screens = "blit slugterra:textures/screens/";
        // One press of cycle down selects slot 1. The backgrounds sit at x 4, every 28 down from y
        // 78, each 24 by 27. The capsule in slot 2 is drawn 4 in and 5 down from its background at
        // 4, 134, which gives 8, 139.
        assertEquals(List.of(screens + "bandolier_slot.png 4 78 24 27", screens + "bandolier_slot_selected.png 4 106 24 27",
                screens + "bandolier_slot.png 4 134 24 27", "item " + pieper + " 8 139"), HOST.hud);
    }
}
