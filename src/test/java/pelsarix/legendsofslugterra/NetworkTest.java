/*
 * Drives the mod's key mappings and player variables from client to server. HOST.key presses or
 * releases a mapping, and each test reads the resulting PlayerVariables capability on the server
 * through serverVars, or on HOST.localPlayer to see what was synced back. The assertions follow
 * straight after HOST.key and HOST.useItem, so the tests expect those effects to be in place by
 * the time the calls return.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModKeyMappings;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;
import pelsarix.legendsofslugterra.world.inventory.BandolierGUIMenu;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

class NetworkTest {
    private static final Host HOST = Host.get();

    /**
     * Reads the capability on the server thread. orElse(null) means a player without it yields
     * null, and the field access in the caller then fails.
     */
    private static SlugterraModVariables.PlayerVariables serverVars() {
        return HOST.onServer(() -> HOST.player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null));
    }

    @Test
    void airAbilityKeyIsHeldOnTheServerAndSyncedBack() {
        HOST.key(SlugterraModKeyMappings.ACTIVATE_IN_AIR_ABILITY, true);
        assertTrue(serverVars().VelocimorphAirAbilityActivation);
        // The same flag on the client-side player shows the server sent the change back.
        assertTrue(HOST.localPlayer.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).VelocimorphAirAbilityActivation);
        HOST.key(SlugterraModKeyMappings.ACTIVATE_IN_AIR_ABILITY, false);
        assertFalse(serverVars().VelocimorphAirAbilityActivation);
    }

    @Test
    void bandolierKeyOpensTheMenuOnlyWhenOneIsWorn() {
        HOST.onServer(() -> {
            // The chest slot is emptied and f_36096_ set to null, so the first press starts with
            // nothing worn and no menu, and assertNull can only pass if the key opened nothing.
            HOST.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            HOST.player.f_36096_ = null;
            return null;
        });
        HOST.key(SlugterraModKeyMappings.BANDOLIER_KEYBIND, true);
        HOST.key(SlugterraModKeyMappings.BANDOLIER_KEYBIND, false);
        assertNull(HOST.player.f_36096_);
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SlugterraModItems.SMALL_BANDOLIER_CHESTPLATE.get()));
            return null;
        });
        // Using the held bandolier is how the test puts it on before pressing the key again.
        HOST.useItem(InteractionHand.MAIN_HAND);
        HOST.key(SlugterraModKeyMappings.BANDOLIER_KEYBIND, true);
        HOST.key(SlugterraModKeyMappings.BANDOLIER_KEYBIND, false);
        assertInstanceOf(BandolierGUIMenu.class, HOST.player.f_36096_);
    }

    @Test
    void pushHandedToAPlayerIsAppliedOverItsTicks() {
        HOST.onServer(() -> {
            SlugterraModVariables.PlayerVariables vars = serverVars();
            // A push of 0.5 over 2 ticks on a player at rest is expected to leave x velocity at
            // 1.0 (0.5 × 2) after 3 ticks, and MovementN counted down to 0.
            vars.MovementX = 0.5;
            vars.MovementN = 2;
            HOST.player.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
            return null;
        });
        HOST.tick(3);
        assertEquals(1.0, HOST.player.m_20184_().f_82479_, 1e-9);
        assertEquals(0, serverVars().MovementN);
    }
}
