/*
 * Posts Forge's FurnaceFuelBurnTimeEvent for an item and reads whatever burn time the mod's
 * listeners leave in it. It also checks that each fuel_* tag JSON on the test classpath exists, is
 * not empty and names only items that resolve in f_257033_. The event starts at -1, so a result of
 * -1 means no listener set a time.
 */
package pelsarix.legendsofslugterra;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import standin.Host;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's wood burns in a furnace for the time of its slugterra:fuel_* tag. */
class FuelTest {
    private static final Host HOST = Host.get();

    private static int burnTime(ItemLike item) {
        // -1 is the starting time, so an unchanged event can be told apart from any real burn
        // time.
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item), -1);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime();
    }

    @Test
    void woodBurnsForTheTimeOfItsTag() {
        // The expected times are 300 for logs, planks and doors, 225 for grottostem and 150 for a
        // slab, which is half of planks.
        assertEquals(300, burnTime(SlugterraModItems.DEADWOOD_LOG.get()));
        assertEquals(225, burnTime(SlugterraModItems.ABYSSAL_GROTTOSTEM.get()));
        assertEquals(300, burnTime(SlugterraModItems.AZURE_PLANKS.get()));
        assertEquals(150, burnTime(SlugterraModItems.AZURE_SLAB.get()));
        assertEquals(300, burnTime(SlugterraModItems.AZURE_DOOR.get()));
        // f_42499_ is in none of the tags, so the listeners must leave its -1 untouched.
        assertEquals(-1, burnTime(Items.f_42499_), "an untagged item keeps its own time");
    }

    @Test
    void everyFuelTagNamesRegisteredItemsOnly() throws Exception {
        // Eleven tag names, each mapped to data/slugterra/tags/items/fuel_<name>.json. A missing
        // file fails assertNotNull, an empty values array fails assertFalse, and every entry must
        // resolve to a non-null item.
        for (String tag : List.of("logs", "stems", "planks", "slabs", "stairs", "fence", "fence_gate", "button", "door", "pressure_plate", "trapdoor")) {
            String path = "data/slugterra/tags/items/fuel_" + tag + ".json";
            // try-with-resources closes the resource stream even when an assertion throws inside
            // the block.
            try (var in = FuelTest.class.getClassLoader().getResourceAsStream(path)) {
                assertNotNull(in, path);
                var values = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values");
                assertFalse(values.isEmpty(), path);
                for (JsonElement value : values)
                    assertNotNull(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(value.getAsString())), path + ": " + value);
            }
        }
    }
}
