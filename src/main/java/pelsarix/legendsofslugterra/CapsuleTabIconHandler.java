/*
 * Client-side handler that rotates an icon stack for the creative tab slugterra:los_capsules. On
 * the END phase of each client tick it looks up the tab until the lookup succeeds, builds the
 * stack list from MANUAL_ITEMS, and seeds the icon. Once set up, it advances to the next stack at
 * most once per second of wall-clock time. Other code must call getCustomIconForTab to show the
 * rotating icon. All state is static and shared by these methods.
 */
package pelsarix.legendsofslugterra;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "slugterra",
        bus = Mod.EventBusSubscriber.Bus.FORGE,
        value = Dist.CLIENT
)
public class CapsuleTabIconHandler {
    /**
     * Stays null until the registry lookup returns a tab; while it is null, no rotation happens
     * and getCustomIconForTab returns null.
     */
    private static CreativeModeTab targetTab = null;
    /**
     * After loadItemsManually has run, this list is never empty, because fallback stacks are added
     * when no id resolves.
     */
    private static List<ItemStack> tabItems = new ArrayList<>();
    /**
     * The modulo in the tick handler keeps this index inside tabItems.
     */
    private static AtomicInteger currentIndex = new AtomicInteger(0);
    /**
     * Because this starts at 0, the first check after setup always passes. The icon seeded from
     * index 0 is therefore replaced in that same tick by index 1, or by index 0 again if only one
     * stack exists.
     */
    private static long lastChangeTime = 0;
    /**
     * This is measured in milliseconds from System.currentTimeMillis, so the pace does not depend
     * on the tick rate.
     */
    private static final long CHANGE_INTERVAL = 1000;
    /**
     * Becomes true only after a successful lookup, so a failed or null lookup is retried on the
     * next tick.
     */
    private static boolean initialized = false;
    private static ItemStack currentIcon = null;

    /**
     * The list order sets the rotation order; ids that do not resolve are left out. With all 46
     * present, the cycle is 46 seconds long.
     */
    private static final List<ResourceLocation> MANUAL_ITEMS = List.of(
            new ResourceLocation("slugterra", "capsule_aquabeek"),
            new ResourceLocation("slugterra", "capsule_arachnet"),
            new ResourceLocation("slugterra", "capsule_armashelt"),
            new ResourceLocation("slugterra", "capsule_blastipede"),
            new ResourceLocation("slugterra", "capsule_boon_doc"),
            new ResourceLocation("slugterra", "capsule_boon_doc_white"),
            new ResourceLocation("slugterra", "capsule_bubbaleone"),
            new ResourceLocation("slugterra", "capsule_crystalyd"),
            new ResourceLocation("slugterra", "capsule_diggrix"),
            new ResourceLocation("slugterra", "capsule_dirt_urchin"),
            new ResourceLocation("slugterra", "capsule_enigmo"),
            new ResourceLocation("slugterra", "capsule_fandango"),
            new ResourceLocation("slugterra", "capsule_flaringo"),
            new ResourceLocation("slugterra", "capsule_flatulorhinkus"),
            new ResourceLocation("slugterra", "capsule_flopper"),
            new ResourceLocation("slugterra", "capsule_forgesmelter"),
            new ResourceLocation("slugterra", "capsule_frightgeist"),
            new ResourceLocation("slugterra", "capsule_frostcrawler"),
            new ResourceLocation("slugterra", "capsule_gazzer"),
            new ResourceLocation("slugterra", "capsule_geoshard"),
            new ResourceLocation("slugterra", "capsule_grenuke"),
            new ResourceLocation("slugterra", "capsule_hexlet"),
            new ResourceLocation("slugterra", "capsule_hoprock"),
            new ResourceLocation("slugterra", "capsule_hoverbug"),
            new ResourceLocation("slugterra", "capsule_hypnogrif"),
            new ResourceLocation("slugterra", "capsule_infurnus"),
            new ResourceLocation("slugterra", "capsule_jellyish"),
            new ResourceLocation("slugterra", "capsule_lariat"),
            new ResourceLocation("slugterra", "capsule_lavalynx"),
            new ResourceLocation("slugterra", "capsule_makobreaker"),
            new ResourceLocation("slugterra", "capsule_negashade"),
            new ResourceLocation("slugterra", "capsule_neotox"),
            new ResourceLocation("slugterra", "capsule_phosphoro"),
            new ResourceLocation("slugterra", "capsule_pieper"),
            new ResourceLocation("slugterra", "capsule_polero"),
            new ResourceLocation("slugterra", "capsule_rammstone"),
            new ResourceLocation("slugterra", "capsule_sand_angler"),
            new ResourceLocation("slugterra", "capsule_slicksilver"),
            new ResourceLocation("slugterra", "capsule_slyren"),
            new ResourceLocation("slugterra", "capsule_speedstinger"),
            new ResourceLocation("slugterra", "capsule_tazerling"),
            new ResourceLocation("slugterra", "capsule_thresher"),
            new ResourceLocation("slugterra", "capsule_thugglet"),
            new ResourceLocation("slugterra", "capsule_tormato"),
            new ResourceLocation("slugterra", "capsule_vinedrill"),
            new ResourceLocation("slugterra", "capsule_xmitter")
    );

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase means the work runs once per tick, not once per phase.
        if (event.phase == TickEvent.Phase.END) {
            if (!initialized) {
                findAndInitializeTab();
            }

            if (targetTab != null && !tabItems.isEmpty()) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastChangeTime >= CHANGE_INTERVAL) {
                    // The index wraps with modulo: with 46 stacks, index 45 moves to 0.
                    currentIndex.set((currentIndex.get() + 1) % tabItems.size());
                    lastChangeTime = currentTime;
                    // The icon is rebuilt only when the index moves, so every caller gets the same
                    // instance between changes.
                    currentIcon = tabItems.get(currentIndex.get()).m_41777_();
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void findAndInitializeTab() {
        try {
            ResourceLocation tabId = new ResourceLocation("slugterra", "los_capsules");
            // A null result leaves initialized false, so the next tick looks the tab up again.
            targetTab = BuiltInRegistries.f_279662_.m_7745_(tabId);

            if (targetTab != null) {
                loadItemsManually();
                // Index 0 always exists here, because loadItemsManually falls back to three stacks
                // when its list would be empty.
                currentIcon = tabItems.get(0).m_41777_();
                initialized = true;
            }
        } catch (Exception e) {
            System.err.println("Error in tab icon handler: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void loadItemsManually() {
        // Clearing first stops a repeated call from adding duplicate stacks.
        tabItems.clear();

        for (ResourceLocation itemId : MANUAL_ITEMS) {
            try {
                Item item = BuiltInRegistries.f_257033_.m_7745_(itemId);

                // Both null and Items.f_41852_ count as not found; the id is logged and skipped.
                if (item != null && item != Items.f_41852_) {
                    tabItems.add(new ItemStack(item));
                } else {
                    System.err.println("Could not find item: " + itemId);
                }
            } catch (Exception e) {
                System.err.println("Error loading item " + itemId + ": " + e.getMessage());
            }
        }

        // The three fallback stacks keep both the rotation and the index-0 seed working when no
        // capsule id resolves.
        if (tabItems.isEmpty()) {
            System.err.println("No items could be loaded, adding fallbacks");
            tabItems.add(new ItemStack(Items.f_41905_));
            tabItems.add(new ItemStack(Items.f_42415_));
            tabItems.add(new ItemStack(Items.f_42616_));
        }
    }

    /**
     * Matches by identity against the tab found at setup. It returns null for every other tab and
     * before setup completes.
     */
    public static ItemStack getCustomIconForTab(CreativeModeTab tab) {
        if (tab == targetTab && currentIcon != null) {
            return currentIcon;
        }
        return null;
    }
}
