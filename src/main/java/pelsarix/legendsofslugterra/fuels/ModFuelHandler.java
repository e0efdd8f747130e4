/*
 * Sets furnace burn times for items in the mod's fuel tags. For each FurnaceFuelBurnTimeEvent the
 * handler checks the stack against eleven item tags in a fixed order and writes the burn time of
 * the first match; a stack in none of the tags leaves the event untouched.
 */
package pelsarix.legendsofslugterra.fuels;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "slugterra")
public class ModFuelHandler {

    /**
     * Each key names an item tag in the slugterra namespace; tag contents come from data files, so
     * which items burn is decided there rather than in this class.
     */
    private static final TagKey<Item> FUEL_LOGS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_logs"));
    private static final TagKey<Item> FUEL_STEMS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_stems"));
    private static final TagKey<Item> FUEL_PLANKS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_planks"));
    private static final TagKey<Item> FUEL_SLABS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_slabs"));
    private static final TagKey<Item> FUEL_STAIRS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_stairs"));
    private static final TagKey<Item> FUEL_FENCE = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_fence"));
    private static final TagKey<Item> FUEL_FENCE_GATE = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_fence_gate"));
    private static final TagKey<Item> FUEL_BUTTON = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_button"));
    private static final TagKey<Item> FUEL_DOOR = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_door"));
    private static final TagKey<Item> FUEL_PRESSURE_PLATE = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_pressure_plate"));
    private static final TagKey<Item> FUEL_TRAPDOOR = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", "fuel_trapdoor"));

    /**
     * LOWEST priority makes this run after other subscribers, so for a matching stack its value
     * replaces any burn time they set.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onFuelBurn(FurnaceFuelBurnTimeEvent event) {
        ItemStack stack = event.getItemStack();

        // Order matters when an item sits in several tags: one in both fuel_stems and fuel_slabs
        // gets 225 from the stems branch, never 150.
        if (stack.m_204117_(FUEL_LOGS)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_STEMS)) {
            // Stems get 225 ticks, three quarters of the 300 used for logs, planks and most other
            // shapes.
            event.setBurnTime(225);
        } else if (stack.m_204117_(FUEL_PLANKS)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_SLABS)) {
            // Slabs get 150, half of the 300 given to planks.
            event.setBurnTime(150);
        } else if (stack.m_204117_(FUEL_STAIRS)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_FENCE)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_FENCE_GATE)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_BUTTON)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_DOOR)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_PRESSURE_PLATE)) {
            event.setBurnTime(300);
        } else if (stack.m_204117_(FUEL_TRAPDOOR)) {
            event.setBurnTime(300);
        }
    }

}
