/*
 * Registers seven creative mode tabs under the "slugterra" namespace and fills each one with a
 * hand-written, ordered list of the mod's items and block items. Loading the class runs its static
 * initializer from top to bottom. TABS is created and attached to the mod event bus, then each tab
 * field adds one supplier, which the registry event later calls to build that tab. When Forge
 * builds the contents of any tab, fillCreativeTabs compares that tab by identity against the seven
 * registered ones and passes the matching list to the event. The RegistryObject fields are the
 * shared state: they are filled by registration and read as the keys the handler matches on.
 */
package pelsarix.legendsofslugterra.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "slugterra", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LOSCreativeTabs {

    /**
     * Deferred register for the registry key Registries.f_279569_, scoped to the "slugterra"
     * namespace. Each name given to register becomes the path of the id, so "los_gear" ends up as
     * slugterra:los_gear. Names must be unique within this register and must be valid
     * resource-location paths; all seven here are lower case with underscores. The field must stay
     * above the static block, because static initializers run top to bottom and the block would
     * otherwise read it as null and throw a NullPointerException.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "slugterra");

    static {
        // Attaches TABS to the mod event bus so it receives the registry event in which the tab
        // suppliers below are called and their RegistryObjects filled in. Without this call no tab
        // is built, and every LOS_ get() in fillCreativeTabs fails because its entry is absent.
        // FMLJavaModLoadingContext.get() reads the context of the mod being loaded, so this block
        // must run during that mod's loading. The tab fields are added after this line, which
        // works because a DeferredRegister accepts entries until its registry event has fired.
        TABS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * The outer lambda does not run here: DeferredRegister stores it and calls it during
     * registration, and the returned RegistryObject stays empty until then. The chain takes a
     * Component made from the literal string and an icon supplier, and ends with m_257652_, whose
     * result is what the supplier returns. The icon is a second lambda, so
     * SlugterraModItems.DEFENDER_SLIPSTREAM_XVL.get() runs only when that lambda is called, not
     * while this field initializes. The same item is the first entry passed in the LOS_GEAR branch
     * of fillCreativeTabs.
     */
    public static final RegistryObject<CreativeModeTab> LOS_GEAR = TABS.register("los_gear",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Gear"))
            .m_257737_(() -> new ItemStack(SlugterraModItems.DEFENDER_SLIPSTREAM_XVL.get())).m_257652_());

    /**
     * Same pattern as LOS_GEAR, registered as slugterra:los_capsules. The icon comes straight from
     * an item RegistryObject, with no block conversion. EMPTY_CAPSULE is also the first entry
     * passed in the LOS_CAPSULES branch, ahead of the alphabetical run of CAPSULE_ items.
     */
    public static final RegistryObject<CreativeModeTab> LOS_CAPSULES = TABS.register("los_capsules",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Capsules"))
            .m_257737_(() -> new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get())).m_257652_());

    /**
     * Block-based icon: the block RegistryObject yields a block, m_5456_ is called on it, and the
     * result is wrapped in an ItemStack. Every SlugterraModBlocks value passed in fillCreativeTabs
     * takes the same .get().m_5456_() form. The lookup sits inside the icon lambda, so the block
     * does not have to be registered when this field initializes. COBALT_POD is also the second of
     * the four pod entries in the LOS_PLANTS_SHROOMS branch.
     */
    public static final RegistryObject<CreativeModeTab> LOS_PLANTS_SHROOMS = TABS.register("los_plants_shrooms",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Plants & Shrooms"))
                    .m_257737_(() -> new ItemStack(SlugterraModBlocks.COBALT_POD.get().m_5456_())).m_257652_());

    /**
     * Registered as slugterra:los_shroom_blocks, separately from LOS_PLANTS_SHROOMS, so the two
     * lists live in separate branches of the handler. Its icon block, CYAN_GILLED_BLOODSHROOM, is
     * one of the gilled shrooms passed in the LOS_SHROOM_BLOCKS branch.
     */
    public static final RegistryObject<CreativeModeTab> LOS_SHROOM_BLOCKS = TABS.register("los_shroom_blocks",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Shroom Blocks"))
                    .m_257737_(() -> new ItemStack(SlugterraModBlocks.CYAN_GILLED_BLOODSHROOM.get().m_5456_())).m_257652_());

    /**
     * The icon is the RICOCHET_PIZZA_SLICE item, not the RICOCHET_PIZZA block, so no m_5456_ step
     * is needed here. In the LOS_FOODS branch the slice is passed immediately before the pizza
     * block.
     */
    public static final RegistryObject<CreativeModeTab> LOS_FOODS = TABS.register("los_foods",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Foods"))
                    .m_257737_(() -> new ItemStack(SlugterraModItems.RICOCHET_PIZZA_SLICE.get())).m_257652_());

    /**
     * The icon is the SLUG_RACK block, converted through m_5456_ like the other block icons.
     * LOS_MISC's list mixes item and block entries, and SLUG_RACK is the third entry passed for
     * it.
     */
    public static final RegistryObject<CreativeModeTab> LOS_MISC = TABS.register("los_misc",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Misc"))
                    .m_257737_(() -> new ItemStack(SlugterraModBlocks.SLUG_RACK.get().m_5456_())).m_257652_());

    /**
     * Last of the seven tab fields. Its icon, SLUGSLATE, also heads the slugslate stone groups in
     * the LOS_BUILDING_BLOCKS branch, which at 720 entries is by far the longest of the seven
     * lists.
     */
    public static final RegistryObject<CreativeModeTab> LOS_BUILDING_BLOCKS = TABS.register("los_building_blocks",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237113_("Slugterra Building Blocks"))
                    .m_257737_(() -> new ItemStack(SlugterraModBlocks.SLUGSLATE.get().m_5456_())).m_257652_());

    @SubscribeEvent
    public static void fillCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Tabs are matched by reference with ==, which holds because each RegistryObject refers to
        // the single registered tab instance. The seven ifs are not chained with else, but each
        // compares against a different tab object, so at most one matches per call. For example,
        // for the LOS_FOODS tab the first four tests fail, the fifth passes and 81 entries are
        // passed. For a vanilla tab, or one from another mod, all seven fail and nothing is added.
        // LOS_GEAR.get() requires the tab to be registered already.
        if(event.getTab() == LOS_GEAR.get()){
            // Each call passes one Item to the event, in the order written, so moving a line
            // changes the order in which the event receives entries. SlugterraModItems values are
            // passed as the Item returned by get(). SlugterraModBlocks values in later branches
            // need the extra m_5456_ step. This first gear entry is also the LOS_GEAR icon.
            event.m_246326_(SlugterraModItems.DEFENDER_SLIPSTREAM_XVL.get());
            event.m_246326_(SlugterraModItems.SHOCK_BEAK_9.get());
            event.m_246326_(SlugterraModItems.BARYONYX_SANDSTORM_TFG.get());
            event.m_246326_(SlugterraModItems.RIBBITSHOT_CLU_81.get());
            event.m_246326_(SlugterraModItems.DRACO_LIGHTNINGSTORM.get());
            event.m_246326_(SlugterraModItems.OVERPASS_SHOOTER_AVG_1.get());
            event.m_246326_(SlugterraModItems.BLITZBREAK_GEN_1.get());
            event.m_246326_(SlugterraModItems.FLASHSTINGER_TX_8.get());
            event.m_246326_(SlugterraModItems.SLICK_MUD_101.get());
            event.m_246326_(SlugterraModItems.LIBERTAS.get());
            event.m_246326_(SlugterraModItems.GOLDEN_EXPERIENCEV_2.get());
            event.m_246326_(SlugterraModItems.OCTOBLAST_V_10.get());
            event.m_246326_(SlugterraModItems.IMPERIAL_SILENCER_MK_5.get());
            event.m_246326_(SlugterraModItems.SPICY_FR_0G.get());
            event.m_246326_(SlugterraModItems.THUG_SHOT_6.get());
            // The gear list is not sorted by name or model number: OUTLAW_MK_3 sits here and
            // OUTLAW_MK_4 four entries later. Where a new gear entry goes is therefore set only by
            // where its line is placed.
            event.m_246326_(SlugterraModItems.OUTLAW_MK_3.get());
            event.m_246326_(SlugterraModItems.BLAST_SABER_MK_1.get());
            event.m_246326_(SlugterraModItems.SPECTRO_W_15_P.get());
            event.m_246326_(SlugterraModItems.SCRAPSHOT_MK_9.get());
            event.m_246326_(SlugterraModItems.OUTLAW_MK_4.get());
            // The last three gear entries are the ones named as a helmet and chestplates, after
            // twenty other gear entries, for 23 in this branch. Gear that is not one of these
            // wearable-named pieces fits above this point to keep those three together at the end.
            event.m_246326_(SlugterraModItems.BLITE_MASK_HELMET.get());
            event.m_246326_(SlugterraModItems.SMALL_BANDOLIER_CHESTPLATE.get());
            event.m_246326_(SlugterraModItems.LARGE_BANDOLIER_CHESTPLATE.get());
        }
        // Capsule branch: EMPTY_CAPSULE first, then 46 CAPSULE_ items in alphabetical order from
        // AQUABEEK to XMITTER, 47 entries in all. A new capsule keeps that order only if it is
        // inserted at its alphabetical position. For example, a name that sorts between LAVALYNX
        // and MAKOBREAKER goes between those two lines.
        if(event.getTab() == LOS_CAPSULES.get()){
            event.m_246326_(SlugterraModItems.EMPTY_CAPSULE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_AQUABEEK.get());
            event.m_246326_(SlugterraModItems.CAPSULE_ARACHNET.get());
            event.m_246326_(SlugterraModItems.CAPSULE_ARMASHELT.get());
            event.m_246326_(SlugterraModItems.CAPSULE_BLASTIPEDE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_BOON_DOC.get());
            // BOON_DOC_WHITE follows BOON_DOC directly, because in this alphabetical order a base
            // name comes before its suffixed variant.
            event.m_246326_(SlugterraModItems.CAPSULE_BOON_DOC_WHITE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_BUBBALEONE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_CRYSTALYD.get());
            event.m_246326_(SlugterraModItems.CAPSULE_DIGGRIX.get());
            event.m_246326_(SlugterraModItems.CAPSULE_DIRT_URCHIN.get());
            event.m_246326_(SlugterraModItems.CAPSULE_ENIGMO.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FANDANGO.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FLARINGO.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FLATULORHINKUS.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FLOPPER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FORGESMELTER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FRIGHTGEIST.get());
            event.m_246326_(SlugterraModItems.CAPSULE_FROSTCRAWLER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_GAZZER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_GEOSHARD.get());
            event.m_246326_(SlugterraModItems.CAPSULE_GRENUKE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_HEXLET.get());
            event.m_246326_(SlugterraModItems.CAPSULE_HOPROCK.get());
            event.m_246326_(SlugterraModItems.CAPSULE_HOVERBUG.get());
            event.m_246326_(SlugterraModItems.CAPSULE_HYPNOGRIF.get());
            event.m_246326_(SlugterraModItems.CAPSULE_INFURNUS.get());
            event.m_246326_(SlugterraModItems.CAPSULE_JELLYISH.get());
            event.m_246326_(SlugterraModItems.CAPSULE_LARIAT.get());
            event.m_246326_(SlugterraModItems.CAPSULE_LAVALYNX.get());
            event.m_246326_(SlugterraModItems.CAPSULE_MAKOBREAKER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_NEGASHADE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_NEOTOX.get());
            event.m_246326_(SlugterraModItems.CAPSULE_PHOSPHORO.get());
            event.m_246326_(SlugterraModItems.CAPSULE_PIEPER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_POLERO.get());
            event.m_246326_(SlugterraModItems.CAPSULE_RAMMSTONE.get());
            event.m_246326_(SlugterraModItems.CAPSULE_SAND_ANGLER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_SLICKSILVER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_SLYREN.get());
            event.m_246326_(SlugterraModItems.CAPSULE_SPEEDSTINGER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_TAZERLING.get());
            event.m_246326_(SlugterraModItems.CAPSULE_THRESHER.get());
            event.m_246326_(SlugterraModItems.CAPSULE_THUGGLET.get());
            event.m_246326_(SlugterraModItems.CAPSULE_TORMATO.get());
            event.m_246326_(SlugterraModItems.CAPSULE_VINEDRILL.get());
            event.m_246326_(SlugterraModItems.CAPSULE_XMITTER.get());
        }
        // Plants branch, 105 entries, all from SlugterraModBlocks and all converted through
        // m_5456_ before being passed. The entries run in groups: the SMALL_ shrooms first, then
        // other single shrooms, the wallshrooms, ferns and grasses, flowering and water plants,
        // the neonias, pods, then pitcher, cactus and bush entries, and finally the vines.
        if(event.getTab() == LOS_PLANTS_SHROOMS.get()){
            // The SMALL_ run goes from POWERSHROOM to BLUE_GLOWSHROOM, 17 entries. Several share a
            // base name with a full-size block in the LOS_SHROOM_BLOCKS list; for example,
            // SMALL_NIGHTSHROOM is here and NIGHTSHROOM is there. The small and full-size forms
            // therefore appear in different tabs.
            event.m_246326_(SlugterraModBlocks.SMALL_POWERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_EBICHASHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_NIGHTSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_PINK_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_ICEBLUE_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_RED_GLARESHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_BLUE_GLARESHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_MELON_TANGERINECAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_GREEN_TANCAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_GREEN_TANGERINECAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_PURPLE_TANGERINECAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_DRYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_MUSTARDSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_MERLOT_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_MUDDY_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_BLUE_GLOWSHROOM.get().m_5456_());
            // BLUE_GLOWSHROOM_TRIPLET follows SMALL_BLUE_GLOWSHROOM directly, and
            // BIG_POISON_SHROOM follows POISON_SHROOM. The plant list keeps related names next to
            // each other.
            event.m_246326_(SlugterraModBlocks.BLUE_GLOWSHROOM_TRIPLET.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POISON_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BIG_POISON_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TINY_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_GOLDEN_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.VENOM_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SOOTHSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BUTTONSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_LUMISHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HEARTYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TINY_RED_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TIGERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_FUNGI.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.JUMPSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.WHITE_FAIRYCAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MAGENTA_FAIRYCAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_FAIRYCAP.get().m_5456_());
            // Wallshroom run: eight entries ending in _WALLSHROOM. GOLDEN_NEONIA is placed third
            // among them rather than with the neonia run further down.
            event.m_246326_(SlugterraModBlocks.BRIGHT_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLOODRED_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GOLDEN_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GLOWY_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SAGAT_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AMBER_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GLOOM_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPLINTER_WALLSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CADET_WALLSHROOM.get().m_5456_());
            // Ferns and grasses, 16 entries. The three LUMINO_GRASS forms sit together after
            // LUMINO_FERN, and TALL_DARK_GRASS follows DARK_GRASS, keeping each base and its
            // variant adjacent.
            event.m_246326_(SlugterraModBlocks.LUMINO_FERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LUMINO_GRASS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LUMINO_GRASS_ORANGE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LUMINO_GRASS_DARK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DARK_GRASS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TALL_DARK_GRASS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DRY_FERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_FERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GROVE_FERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_BULB_FERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_BULB_FERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_SHIMMERFERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_SHIMMERFERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.NEEDLEFERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.THISTLEFERN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_SPIKEFERN.get().m_5456_());
            // Flowering and water plants, six entries. GRASPY_SEAWEED here is also passed in the
            // LOS_MISC branch. The two calls never run in the same event, because each event is
            // for one tab and only one branch matches it.
            event.m_246326_(SlugterraModBlocks.BLOOMING_BULBS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_SAGE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_DICENTRA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_DICENTRA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GRASPY_SEAWEED.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CORAL_STRAWS.get().m_5456_());
            // Neonia run from TURQUOISE_NEONIA to LIGHT_BLUE_NEONIA, 15 entries, with
            // LUMINO_SHROOM, BRIGHT_GLOWSHROOM and AZURIA placed inside it. ORANGE_NEONIA_SMALL
            // comes just before ORANGE_NEONIA. CYAN_NEONIA here is the plant block, while the
            // CYAN_NEONIA_ wood set and BIG_CYAN_NEONIA_BLOB are passed in the building list.
            event.m_246326_(SlugterraModBlocks.TURQUOISE_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LUMINO_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_NEONIA_SMALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BRIGHT_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIME_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MAGENTA_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.YELLOW_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_NEONIA.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIGHT_BLUE_NEONIA.get().m_5456_());
            // Four pod entries. COBALT_POD, the second of them, is also the icon of this tab.
            event.m_246326_(SlugterraModBlocks.CERULEAN_POD.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBALT_POD.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_BLOOM_POD.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_POD.get().m_5456_());
            // Pitcher, cactus, bush and tallshroom entries, seven in all. The three TERRAN_ bushes
            // run dead, plain, then berry.
            event.m_246326_(SlugterraModBlocks.FRILLED_PITCHER.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ECHINOCATCUS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.THIN_CACTIE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEAD_TERRAN_BUSH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TERRAN_BUSH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TERRAN_BERRY_BUSH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINE_TALLSHROOM.get().m_5456_());
            // Vines close the plant list: MOSSY_VINE, ten HANGING_ vines, then three named for
            // neonias or walls, 14 entries. Appending new vines here keeps the vine group together
            // at the end of this branch.
            event.m_246326_(SlugterraModBlocks.MOSSY_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_FRESH_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_SLEEK_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_JUNGLE_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_SPARKLY_JUNGLE_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_NIGHT_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_CORRUPTED_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_SPARKLY_NIGHT_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_CYAN_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_FOREST_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_BROWN_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_WALL_VINE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_WALL_VINE.get().m_5456_());
        }
        // Shroom block branch, 64 entries, all converted through m_5456_. Each capped shroom comes
        // first with its gilled variants straight after it; for example, INDIGO_GLITTERSHROOM is
        // followed by its cyan, pink, green and white gilled forms. After the capped shrooms come
        // the standalone gill blocks, and finally the jellyshroom parts.
        if(event.getTab() == LOS_SHROOM_BLOCKS.get()){
            event.m_246326_(SlugterraModBlocks.BLUE_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_GILLED_PURPLE_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.YELLOW_GILLED_PURPLE_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GILLED_NAVY_GLOWSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBALT_GILLED_NAVY_GLOWSHROOM.get().m_5456_());
            // BLUE_GLARESHROOM and RED_GLARESHROOM each have one ELECTRIC_GILLED form placed
            // directly after them, following the same base-then-variants pattern.
            event.m_246326_(SlugterraModBlocks.BLUE_GLARESHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ELECTRIC_GILLED_BLUE_GLARESHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_GLARESHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ELECTRIC_GILLED_RED_GLARESHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GILLED_INDIGO_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_GILLED_INDIGO_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_GILLED_INDIGO_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.WHITE_GILLED_INDIGO_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.VIOLET_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GILLED_VIOLET_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GILLED_VIOLET_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_GILLED_VIOLET_GLITTERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LAVENDER_KNOBSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.NIGHTSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GILLED_NIGHTSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MERLOT_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GILLED_MERLOT_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_GILLED_MERLOT_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POWERSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BROWNSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_GILLED_BROWNSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TAN_CAPSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TANGERINE_CAPSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.WATERMELON_GILLED_TANGERINE_CAPSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GILLED_TANGERINE_CAPSHROOM.get().m_5456_());
            // CYAN_GILLED_BLOODSHROOM, the icon of this tab, starts a run of gilled shrooms that
            // have no plain-named base block listed before them. MUDDY_SHROOM and
            // CITRUS_GILLED_MUSTARDSHROOM end the capped shrooms.
            event.m_246326_(SlugterraModBlocks.CYAN_GILLED_BLOODSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_GILLED_EBICHASHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICEBLUE_GILLED_DARKSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SUNNY_GILLED_DRYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_SHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CITRUS_GILLED_MUSTARDSHROOM.get().m_5456_());
            // Standalone gill blocks, 16 entries from WHITE_GLOWY_GILL to PURPLE_GLOWY_GILL.
            // JELLYSHROOM_MEMBRANE sits second among them.
            event.m_246326_(SlugterraModBlocks.WHITE_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.JELLYSHROOM_MEMBRANE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICEBLUE_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ELECTRIC_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POWER_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBALT_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.YELLOW_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CITRUS_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SUNNY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.WATERMELON_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_GLOWY_GILL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GLOWY_GILL.get().m_5456_());
            // Jellyshroom parts close the branch, 10 entries: the brain block, four coloured
            // JELLYSHROOM blocks, four THIN_JELLYSTALK colours and GREEN_JELLYSTALK. The items
            // named with _JELLY_CORE are passed in the LOS_FOODS list instead.
            event.m_246326_(SlugterraModBlocks.GREEN_JELLYSHROOM_BRAIN.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_JELLYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_JELLYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_JELLYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_JELLYSHROOM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_THIN_JELLYSTALK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_THIN_JELLYSTALK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_THIN_JELLYSTALK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_THIN_JELLYSTALK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_JELLYSTALK.get().m_5456_());
        }
        // Food branch, 81 entries, all SlugterraModItems except RICOCHET_PIZZA, which is a block
        // and so goes through m_5456_. Container foods come in blocks of six, in a fixed order
        // EMPTY, BAKED, FRUITFUL, PROTEIN, SWEET, VEGGIE, for bowl, pot, glass, kettle and gourd.
        // That pattern accounts for 5 × 6 = 30 of the 81 entries, with other foods placed between
        // the blocks.
        if(event.getTab() == LOS_FOODS.get()){
            event.m_246326_(SlugterraModItems.EMPTY_SLUG_BOWL.get());
            event.m_246326_(SlugterraModItems.BAKED_SLUG_BOWL.get());
            event.m_246326_(SlugterraModItems.FRUITFUL_SLUG_BOWL.get());
            event.m_246326_(SlugterraModItems.PROTEIN_SLUG_BOWL.get());
            event.m_246326_(SlugterraModItems.SWEET_SLUG_BOWL.get());
            event.m_246326_(SlugterraModItems.VEGGIE_SLUG_BOWL.get());
            // Barley seed, leaf and loaf sit between the bowl and pot blocks. None of the
            // six-entry container blocks is split by another entry, so new foods go between those
            // blocks rather than inside one.
            event.m_246326_(SlugterraModItems.PINK_BARLEY_SEED.get());
            event.m_246326_(SlugterraModItems.PINK_BARLEY_LEAF.get());
            event.m_246326_(SlugterraModItems.BARLEY_LOAF.get());
            event.m_246326_(SlugterraModItems.EMPTY_SLUG_POT.get());
            event.m_246326_(SlugterraModItems.BAKED_SLUG_POT.get());
            event.m_246326_(SlugterraModItems.FRUITFUL_SLUG_POT.get());
            event.m_246326_(SlugterraModItems.PROTEIN_SLUG_POT.get());
            event.m_246326_(SlugterraModItems.SWEET_SLUG_POT.get());
            event.m_246326_(SlugterraModItems.VEGGIE_SLUG_POT.get());
            // The slice item comes first and the RICOCHET_PIZZA block right after it. The block is
            // the only entry in this branch that needs the m_5456_ step.
            event.m_246326_(SlugterraModItems.RICOCHET_PIZZA_SLICE.get());
            event.m_246326_(SlugterraModBlocks.RICOCHET_PIZZA.get().m_5456_());
            event.m_246326_(SlugterraModItems.NEON_PIE.get());
            event.m_246326_(SlugterraModItems.EMPTY_SLUG_GLASS.get());
            event.m_246326_(SlugterraModItems.BAKED_SLUG_GLASS.get());
            event.m_246326_(SlugterraModItems.FRUITFUL_SLUG_GLASS.get());
            event.m_246326_(SlugterraModItems.PROTEIN_SLUG_GLASS.get());
            event.m_246326_(SlugterraModItems.SWEET_SLUG_GLASS.get());
            event.m_246326_(SlugterraModItems.VEGGIE_SLUG_GLASS.get());
            // Three single foods between the glass and kettle blocks. Apart from the container
            // blocks and the raw-before-cooked pairs further down, this branch follows no sort
            // order.
            event.m_246326_(SlugterraModItems.GLOWSHROOM_STEW.get());
            event.m_246326_(SlugterraModItems.BERRY_MIX.get());
            event.m_246326_(SlugterraModItems.SPICY_STEW.get());
            event.m_246326_(SlugterraModItems.EMPTY_SLUG_KETTLE.get());
            event.m_246326_(SlugterraModItems.BAKED_SLUG_KETTLE.get());
            event.m_246326_(SlugterraModItems.FRUITFUL_SLUG_KETTLE.get());
            event.m_246326_(SlugterraModItems.PROTEIN_SLUG_KETTLE.get());
            event.m_246326_(SlugterraModItems.SWEET_SLUG_KETTLE.get());
            event.m_246326_(SlugterraModItems.VEGGIE_SLUG_KETTLE.get());
            // Three mocktails sit between the kettle and gourd blocks. PURPLE_MOCKTAIL, the
            // fourth, comes only after the gourd block.
            event.m_246326_(SlugterraModItems.CERULEAN_MOCKTAIL.get());
            event.m_246326_(SlugterraModItems.COBALT_MOCKTAIL.get());
            event.m_246326_(SlugterraModItems.EXOTIC_MOCKTAIL.get());
            event.m_246326_(SlugterraModItems.EMPTY_SLUG_GOURD.get());
            event.m_246326_(SlugterraModItems.BAKED_SLUG_GOURD.get());
            event.m_246326_(SlugterraModItems.FRUITFUL_SLUG_GOURD.get());
            event.m_246326_(SlugterraModItems.PROTEIN_SLUG_GOURD.get());
            event.m_246326_(SlugterraModItems.SWEET_SLUG_GOURD.get());
            event.m_246326_(SlugterraModItems.VEGGIE_SLUG_GOURD.get());
            event.m_246326_(SlugterraModItems.PURPLE_MOCKTAIL.get());
            event.m_246326_(SlugterraModItems.PITCHER_BAR.get());
            event.m_246326_(SlugterraModItems.PINE_FRIES.get());
            event.m_246326_(SlugterraModItems.TERRAN_BERRIES.get());
            event.m_246326_(SlugterraModItems.LUMINO_SPROUT.get());
            event.m_246326_(SlugterraModItems.ORANGE_LUMINO_SPROUT.get());
            event.m_246326_(SlugterraModItems.BOX_OF_GOLDEN_SWEETS.get());
            event.m_246326_(SlugterraModItems.TOASTED_SUNNY_DRYSHROOM.get());
            event.m_246326_(SlugterraModItems.HEARTY_SNACKS.get());
            // From here to the end, each raw catch comes before its cooked form: RAZORFIN_FISH
            // then COOKED_RAZORFIN_FISH, and SHARK_FILLET then COOKED_SHARK_FILLET, with
            // CRUMBED_SHARK_FILLET after that. Each bucket entry comes before the fish it is named
            // for.
            event.m_246326_(SlugterraModItems.RAZORFIN_BUCKET.get());
            event.m_246326_(SlugterraModItems.RAZORFIN_FIN.get());
            event.m_246326_(SlugterraModItems.RAZORFIN_FISH.get());
            event.m_246326_(SlugterraModItems.COOKED_RAZORFIN_FISH.get());
            event.m_246326_(SlugterraModItems.DRIFTLING_BUCKET.get());
            event.m_246326_(SlugterraModItems.DRIFTLING_FISH.get());
            event.m_246326_(SlugterraModItems.COOKED_DRIFTLING_FISH.get());
            // JELLY_BEAR and the four _JELLY_CORE items, with MEMBRANE_GEL between the cyan and
            // orange cores. These items are in the food tab, while the jellyshroom blocks with
            // matching colour names are in LOS_SHROOM_BLOCKS.
            event.m_246326_(SlugterraModItems.JELLY_BEAR.get());
            event.m_246326_(SlugterraModItems.GREEN_JELLY_CORE.get());
            event.m_246326_(SlugterraModItems.CYAN_JELLY_CORE.get());
            event.m_246326_(SlugterraModItems.MEMBRANE_GEL.get());
            event.m_246326_(SlugterraModItems.ORANGE_JELLY_CORE.get());
            event.m_246326_(SlugterraModItems.PINK_JELLY_CORE.get());
            event.m_246326_(SlugterraModItems.SHARK_FILLET.get());
            event.m_246326_(SlugterraModItems.COOKED_SHARK_FILLET.get());
            event.m_246326_(SlugterraModItems.CRUMBED_SHARK_FILLET.get());
            // Seven raw and cooked meat pairs close the food list, each raw entry directly
            // followed by its COOKED_ form. A new meat keeps that shape when both of its lines are
            // added together.
            event.m_246326_(SlugterraModItems.SHEEL_MEAT.get());
            event.m_246326_(SlugterraModItems.COOKED_SHEEL_MEAT.get());
            event.m_246326_(SlugterraModItems.TURTLETON_MEAT.get());
            event.m_246326_(SlugterraModItems.COOKED_TURTLETON_MEAT.get());
            event.m_246326_(SlugterraModItems.CAVERN_BAT_MEAT.get());
            event.m_246326_(SlugterraModItems.COOKED_CAVERN_BAT_MEAT.get());
            event.m_246326_(SlugterraModItems.SLUG_HOUND_MEAT.get());
            event.m_246326_(SlugterraModItems.COOKED_SLUG_HOUND_MEAT.get());
            event.m_246326_(SlugterraModItems.DINO_RAT_TAIL.get());
            event.m_246326_(SlugterraModItems.COOKED_DINO_RAT_TAIL.get());
            event.m_246326_(SlugterraModItems.CRAWLER_CLAW.get());
            event.m_246326_(SlugterraModItems.COOKED_CRAWLER_CLAW.get());
            event.m_246326_(SlugterraModItems.CRAWLER_LEG.get());
            event.m_246326_(SlugterraModItems.COOKED_CRAWLER_LEG.get());
        }
        // Misc branch, 32 entries mixing SlugterraModItems and SlugterraModBlocks, so each line
        // decides whether m_5456_ is called. The block entries use it and the item entries do not.
        // For example, STAT_MODULATOR goes through .get().m_5456_(), while THE_CARRIAGE goes
        // through .get() alone.
        if(event.getTab() == LOS_MISC.get()){
            event.m_246326_(SlugterraModItems.THE_CARRIAGE.get());
            event.m_246326_(SlugterraModBlocks.STAT_MODULATOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUG_RACK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RUNIC_ELDERSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POWER_GEM_BLOCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SEALED_FORGED_VAULT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.FORGED_VAULT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPIKETRAP.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUG_DIGHOLE.get().m_5456_());
            event.m_246326_(SlugterraModItems.LIGHT_WATER_BUCKET.get());
            // Six SOUL_AMULET_ items kept together, one for each of five element names plus
            // UNKNOWN.
            event.m_246326_(SlugterraModItems.SOUL_AMULET_AIR.get());
            event.m_246326_(SlugterraModItems.SOUL_AMULET_FIRE.get());
            event.m_246326_(SlugterraModItems.SOUL_AMULET_EARTH.get());
            event.m_246326_(SlugterraModItems.SOUL_AMULET_ENERGY.get());
            event.m_246326_(SlugterraModItems.SOUL_AMULET_WATER.get());
            event.m_246326_(SlugterraModItems.SOUL_AMULET_UNKNOWN.get());
            event.m_246326_(SlugterraModBlocks.HEAT_GEYSER.get().m_5456_());
            event.m_246326_(SlugterraModItems.SLUG_ENERGY_CORE.get());
            // Single materials follow. GRASPY_SEAWEED is a block entry that is also passed in the
            // plants branch, and GOOEY_STRING is another block entry placed among items.
            event.m_246326_(SlugterraModItems.REFINED_DIAMOND.get());
            event.m_246326_(SlugterraModItems.ENERGITE.get());
            event.m_246326_(SlugterraModBlocks.GRASPY_SEAWEED.get().m_5456_());
            event.m_246326_(SlugterraModItems.JELLY.get());
            event.m_246326_(SlugterraModItems.GEO_GEM.get());
            event.m_246326_(SlugterraModBlocks.GOOEY_STRING.get().m_5456_());
            // Creature-part items close the misc list, grouped by creature: three DINOBEAST_
            // parts, two ogre pelts and an OGRE_TOOTH, then two WRAITH_ parts.
            event.m_246326_(SlugterraModItems.DINOBEAST_EYEBALL.get());
            event.m_246326_(SlugterraModItems.DINOBEAST_FEMUR.get());
            event.m_246326_(SlugterraModItems.DINOBEAST_TOOTH.get());
            event.m_246326_(SlugterraModItems.EARTH_OGRE_PELT.get());
            event.m_246326_(SlugterraModItems.ICE_OGRE_PELT.get());
            event.m_246326_(SlugterraModItems.OGRE_TOOTH.get());
            event.m_246326_(SlugterraModItems.WRAITH_EYE.get());
            event.m_246326_(SlugterraModItems.WRAITH_BLOOD_VIAL.get());
        }
        // Building branch, 720 entries, each a SlugterraModBlocks value converted through m_5456_.
        // It runs wood families first, then geo gems, soils, stems, stone families and decorative
        // blocks, with the ores last. Because the whole list sits in one if, an event for this tab
        // makes all 720 RegistryObject lookups, and each get() needs its block to be registered.
        if(event.getTab() == LOS_BUILDING_BLOCKS.get()){
            // Dojang wood opens with LOG, STRIPPED_LOG and WOOD. DOJANG_WOOD then leads a
            // nine-piece set: stairs, slab, door, trapdoor, fence, fence gate, pressure plate and
            // button. The mossy dojang set after it has seven pieces, with no door or trapdoor.
            event.m_246326_(SlugterraModBlocks.DOJANG_LOG.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.STRIPPED_DOJANG_LOG.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DOJANG_WOOD_BUTTON.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_DOJANG_WOOD_BUTTON.get().m_5456_());
            // Scarlet, azure, dusk and sporewood each use the same nine-piece order: PLANKS,
            // STAIRS, SLAB, DOOR, TRAPDOOR, FENCE, FENCE_GATE, PRESSURE_PLATE, BUTTON. That gives
            // 4 × 9 = 36 entries, ending at SPOREWOOD_BUTTON. A new wood type that copies this
            // order lines up with them.
            event.m_246326_(SlugterraModBlocks.SCARLET_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCARLET_BUTTON.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AZURE_BUTTON.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_BUTTON.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPOREWOOD_BUTTON.get().m_5456_());
            // BIG_CYAN_NEONIA_BLOB comes before the nine-piece cyan neonia set. The CYAN_NEONIA
            // plant block is passed in the plants list, not here.
            event.m_246326_(SlugterraModBlocks.BIG_CYAN_NEONIA_BLOB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_NEONIA_BUTTON.get().m_5456_());
            // Lilac and muddy repeat the nine-piece order. CYAN_MUDDY_PLANKS and
            // PINK_MUDDY_PLANKS, after the muddy set, are listed as planks only, with no stairs,
            // slabs or other pieces.
            event.m_246326_(SlugterraModBlocks.LILAC_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LILAC_BUTTON.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_BUTTON.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_MUDDY_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_MUDDY_PLANKS.get().m_5456_());
            // Mocha is the last of the wood types with the plain nine-piece set.
            event.m_246326_(SlugterraModBlocks.MOCHA_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOCHA_BUTTON.get().m_5456_());
            // Deadwood, 13 entries: two branch blocks, the log and the wood, then the nine-piece
            // set starting at DEADWOOD_PLANKS.
            event.m_246326_(SlugterraModBlocks.DEADWOOD_BIG_BRANCH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_BRANCH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_LOG.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_WOOD.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_PLANKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_DOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_TRAPDOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_FENCE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_FENCE_GATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_PRESSURE_PLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEADWOOD_BUTTON.get().m_5456_());
            // Geo gems, 3 + 16 + 16 = 35 entries: GEO_CRYSTAL, GEO_GEM_BLOCK and GEO_GEM_TILES,
            // then sixteen colours from WHITE to PINK, then the same sixteen again as _TILE blocks
            // in the same colour order. A new colour goes into both runs at matching positions to
            // keep them parallel.
            event.m_246326_(SlugterraModBlocks.GEO_CRYSTAL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GEO_GEM_BLOCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GEO_GEM_TILES.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.WHITE_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIGHT_GRAY_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GRAY_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLACK_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BROWN_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.YELLOW_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIME_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIGHT_BLUE_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MAGENTA_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_GEO_GEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.WHITE_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIGHT_GRAY_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GRAY_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLACK_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BROWN_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.RED_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ORANGE_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.YELLOW_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIME_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GREEN_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CYAN_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIGHT_BLUE_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MAGENTA_GEO_GEM_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PINK_GEO_GEM_TILE.get().m_5456_());
            // Soil and sand: four ROCKY_ blocks, REINFORCED_DIRT, GRASSY_DEEPSLATE and the two
            // DUNE_ blocks.
            event.m_246326_(SlugterraModBlocks.ROCKY_GRASS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ROCKY_DIRT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ROCKY_FARMLAND.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ROCKY_SOIL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.REINFORCED_DIRT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.GRASSY_DEEPSLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNE_SAND.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNE_CASING.get().m_5456_());
            // Stems: SUNNY_STEM, then eleven GROTTOSTEM entries, where each SMALL_ form follows
            // its full-size one. Next come four cavestem pairs in HYPHAE-then-stem order, with
            // DUSK_CAVESTEM_HOOK after the dusk pair, and finally six small or named stems.
            event.m_246326_(SlugterraModBlocks.SUNNY_STEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ABYSSAL_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_ABYSSAL_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PURPLE_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MIDNIGHT_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLOODGLOOM_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_BLOODGLOOM_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DARK_AZURE_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_DARK_AZURE_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSKTEAL_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUDDY_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BARKED_GROTTOSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_CAVESTEM_HYPHAE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_CAVESTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_CAVESTEM_HYPHAE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_CAVESTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUSK_CAVESTEM_HOOK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEEPTEAL_CAVESTEM_HYPHAE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DEEPTEAL_CAVESTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PLUM_CAVESTEM_HYPHAE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PLUM_CAVESTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_WHITE_STEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_POWERSHROOM_STEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_DARK_STEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MUSTARD_STEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.KNOBSTEM.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SMALL_NIGHTSTEM.get().m_5456_());
            // Stone sets begin. Slugslate uses four-piece groups of block, STAIRS, SLAB, WALL for
            // plain, mossy, cobbled, mossy cobbled and brick, 5 × 4 = 20 entries.
            event.m_246326_(SlugterraModBlocks.SLUGSLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_SLUGSLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_SLUGSLATE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_SLUGSLATE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_SLUGSLATE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SLUGSLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SLUGSLATE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SLUGSLATE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SLUGSLATE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_BRICK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_BRICK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_BRICK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_BRICK_WALL.get().m_5456_());
            // Limestone groups have three pieces, named SLABS in the plural and with no wall.
            // There are six groups (plain, bricks, polished, mossy, mossy brick and mossy
            // polished), so 6 × 3 = 18 entries.
            event.m_246326_(SlugterraModBlocks.LIMESTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_SLABS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_BRICK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_BRICK_SLABS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_LIMESTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_LIMESTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_LIMESTONE_SLABS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_LIMESTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_LIMESTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_LIMESTONE_SLABS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK_SLABS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE_SLABS.get().m_5456_());
            // Chert has plain, cobbled, polished and brick groups, each block, STAIRS, SLAB, WALL,
            // for 16 entries. LIGNITE, FLAGSTONE and the two snowy ice blocks after it are single
            // blocks without sets.
            event.m_246326_(SlugterraModBlocks.CHERT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHERT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHERT_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHERT_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHERT_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_CHERT.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_CHERT_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_CHERT_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_CHERT_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_BRICK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_BRICK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHERT_BRICK_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIGNITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.FLAGSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SNOWY_ICE_FLOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SNOWY_ICE.get().m_5456_());
            // FROST_STONE has one four-piece group. Critterstone after it has three (plain,
            // cracked and chiseled), for 12 entries.
            event.m_246326_(SlugterraModBlocks.FROST_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.FROST_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.FROST_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.FROST_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRACKED_CRITTERSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRACKED_CRITTERSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRACKED_CRITTERSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRACKED_CRITTERSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_CRITTERSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_CRITTERSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_CRITTERSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_CRITTERSTONE_WALL.get().m_5456_());
            // Umber: plain, cobbled and brick groups of four, then UMBER_PILLAR, 13 entries. The
            // brick group's pieces are named UMBER_BRICKS_STAIRS and so on.
            event.m_246326_(SlugterraModBlocks.UMBER.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_UMBER.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_UMBER_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_UMBER_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_UMBER_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_PILLAR.get().m_5456_());
            // Phonolite, syenite, icy stone, aplite and aegean stone share one layout: plain,
            // cobbled, bricks, polished, each in block, STAIRS, SLAB, WALL order. That is 16
            // entries per stone and 80 for the five.
            event.m_246326_(SlugterraModBlocks.PHONOLITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_PHONOLITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_PHONOLITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_PHONOLITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_PHONOLITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_PHONOLITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_PHONOLITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_PHONOLITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_PHONOLITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SYENITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SYENITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SYENITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SYENITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SYENITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SYENITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SYENITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SYENITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ICY_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ICY_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ICY_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ICY_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ICY_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ICY_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ICY_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ICY_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_APLITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_APLITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_APLITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_APLITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_APLITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_APLITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_APLITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_APLITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_AEGEAN_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_AEGEAN_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_AEGEAN_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_AEGEAN_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_AEGEAN_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_AEGEAN_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_AEGEAN_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_AEGEAN_STONE_WALL.get().m_5456_());
            // Turquenite, 18 entries: FLOOR, a plain group in block, STAIRS, SLAB, WALL order,
            // then polished, a pillar, cobbled and bricks. The polished, cobbled and brick groups
            // put SLAB before STAIRS, and the cobbled one also puts WALL before STAIRS. The
            // position of each line is the only thing that sets the sequence the event receives.
            event.m_246326_(SlugterraModBlocks.TURQUENITE_FLOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_TURQUENITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_TURQUENITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_TURQUENITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_TURQUENITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_PILLAR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_TURQUENITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_TURQUENITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_TURQUENITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_TURQUENITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_BRICKS_WALL.get().m_5456_());
            // Dunite, 25 entries: FLOOR, then a plain group in block, STAIRS, SLAB, WALL order.
            // Cobbled, bricks, chiseled, polished and path groups follow, each in block, SLAB,
            // STAIRS, WALL order.
            event.m_246326_(SlugterraModBlocks.DUNITE_FLOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_DUNITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_DUNITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_DUNITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_DUNITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_DUNITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_DUNITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_DUNITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_DUNITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_DUNITE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_DUNITE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_DUNITE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_DUNITE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_PATH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_PATH_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_PATH_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.DUNITE_PATH_WALL.get().m_5456_());
            // Arkose has plain, TILES and polished groups of four, 12 entries. Scorchstone,
            // starting four groups later, has plain, cobbled, brick and tile groups of four, 16
            // entries.
            event.m_246326_(SlugterraModBlocks.ARKOSE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_TILES.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_TILES_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_TILES_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_TILES_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ARKOSE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ARKOSE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ARKOSE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_ARKOSE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SCORCHSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SCORCHSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SCORCHSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SCORCHSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_TILES.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_TILES_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_TILES_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SCORCHSTONE_TILES_WALL.get().m_5456_());
            // Sparkstone, 22 entries: FLOOR, then plain, cobbled, brick and chiseled groups of
            // four, then SPARSTONE_PILLAR, then a polished group.
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_FLOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SPARKSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SPARKSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SPARKSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_SPARKSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_SPARKSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_SPARKSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_SPARKSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_SPARKSTONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARSTONE_PILLAR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SPARKSTONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SPARKSTONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SPARKSTONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_SPARKSTONE_WALL.get().m_5456_());
            // Indigo stone, 23 entries: FLOOR, the plain group, CHISELED_INDIGO_STONE on its own,
            // then tile and polished groups, a pillar, and brick and cobbled groups. The
            // POLISHED_INDIGO_STONE_ brick, pillar, tile and path sets come only after all the
            // epidote entries.
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_FLOOR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_INDIGO_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_TILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_TILE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_TILE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_TILE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_PILLAR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_STONE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_INDIGO_STONE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_INDIGO_STONE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_INDIGO_STONE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_INDIGO_STONE_WALL.get().m_5456_());
            // Epidote has four variants: plain, ERODED_, BLUE_ and BLUE_ERODED_. Each variant has
            // plain, brick, cobbled and chiseled groups in block, STAIRS, SLAB, WALL order, so 4 ×
            // 4 × 4 = 64 entries.
            event.m_246326_(SlugterraModBlocks.EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE_WALL.get().m_5456_());
            // Polished indigo stone sets, 13 entries: bricks (four), a pillar, tiles (four) and
            // path (four), following the block, STAIRS, SLAB, WALL order.
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_PILLAR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH_WALL.get().m_5456_());
            // Ignis rock, 39 entries: nine four-piece groups across the plain, charred, ignited
            // and cobbled forms, plus three pillars placed among them.
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_PILLAR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_IGNIS_ROCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_IGNIS_ROCK_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_IGNIS_ROCK_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLED_IGNIS_ROCK_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_ROCK_PILLAR.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS_STAIRS.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS_SLAB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS_WALL.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNITED_IGNIS_ROCK_PILLAR.get().m_5456_());
            // Decorative single blocks, ten entries before the ores: two paths, MOSSY_ROCK, four
            // web blocks, TRASH_PILE and the two aegean crystal blocks.
            event.m_246326_(SlugterraModBlocks.LIMESTONE_PATH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.COBBLESTONE_PATH.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.MOSSY_ROCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARACHNET_WEB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SILK_WEB_BLOCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SILK_WEB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.HANGING_WEB.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TRASH_PILE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_CRYSTAL_BLOCK.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_CRYSTAL_BUD.get().m_5456_());
            // Ores close the list: fifteen host stones with nine ores each, 15 × 9 = 135 entries.
            // Each host up to the aplite group uses the order COAL, COPPER, IRON, GOLD, REDSTONE,
            // QUARTZ, LAPIS, EMERALD, DIAMOND. Adding an ore kind means adding one line to each of
            // the fifteen groups.
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SLUGSLATE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.LIMESTONE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.IGNIS_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.INDIGO_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.CRITTERSTONE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.TURQUENITE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.UMBER_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SPARKSTONE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.PHONOLITE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ARKOSE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.SYENITE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.EPIDOTE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.ICY_STONE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_QUARTZ_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.APLITE_DIAMOND_ORE.get().m_5456_());
            // The AEGEAN_STONE group holds the same nine ores in a different order: IRON before
            // COPPER, and DIAMOND before LAPIS, EMERALD, REDSTONE and QUARTZ. This changes only
            // the sequence the event receives for this tab.
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_COAL_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_IRON_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_COPPER_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_GOLD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_DIAMOND_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_LAPIS_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_EMERALD_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_REDSTONE_ORE.get().m_5456_());
            event.m_246326_(SlugterraModBlocks.AEGEAN_STONE_QUARTZ_ORE.get().m_5456_());
        }
    }

}
