package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.AbyssalGrottostemBlock;
import pelsarix.legendsofslugterra.block.AzureButtonBlock;
import pelsarix.legendsofslugterra.block.AzureFenceBlock;
import pelsarix.legendsofslugterra.block.AzureFenceGateBlock;
import pelsarix.legendsofslugterra.block.AzurePlanksBlock;
import pelsarix.legendsofslugterra.block.AzurePressurePlateBlock;
import pelsarix.legendsofslugterra.block.AzureSlabBlock;
import pelsarix.legendsofslugterra.block.AzureStairsBlock;
import pelsarix.legendsofslugterra.block.BloodgloomGrottostemBlock;
import pelsarix.legendsofslugterra.block.BloodredWallshroomBlock;
import pelsarix.legendsofslugterra.block.BlueCavestemBlock;
import pelsarix.legendsofslugterra.block.BlueCavestemHyphaeBlock;
import pelsarix.legendsofslugterra.block.BlueGlowshroomTripletBlock;
import pelsarix.legendsofslugterra.block.BrightWallshroomBlock;
import pelsarix.legendsofslugterra.block.ButtonshroomBlock;
import pelsarix.legendsofslugterra.block.CitrusGillBlock;
import pelsarix.legendsofslugterra.block.CitrusGilledMustardshroomBlock;
import pelsarix.legendsofslugterra.block.CyanGilledNightshroomBlock;
import pelsarix.legendsofslugterra.block.CyanMuddyPlanksBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaPlanksBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaSlabBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaStairsBlock;
import pelsarix.legendsofslugterra.block.DarkAzureGrottostemBlock;
import pelsarix.legendsofslugterra.block.DeeptealCavestemBlock;
import pelsarix.legendsofslugterra.block.DeeptealCavestemHyphaeBlock;
import pelsarix.legendsofslugterra.block.DuskCavestemBlock;
import pelsarix.legendsofslugterra.block.DuskCavestemHookBlock;
import pelsarix.legendsofslugterra.block.DuskCavestemHyphaeBlock;
import pelsarix.legendsofslugterra.block.DusktealGrottostemBlock;
import pelsarix.legendsofslugterra.block.GlowyWallshroomBlock;
import pelsarix.legendsofslugterra.block.GoldenNeoniaBlock;
import pelsarix.legendsofslugterra.block.GreenNeoniaBlock;
import pelsarix.legendsofslugterra.block.HangingCyanVineBlock;
import pelsarix.legendsofslugterra.block.HeartyshroomBlock;
import pelsarix.legendsofslugterra.block.IceblueGillBlock;
import pelsarix.legendsofslugterra.block.IceblueGilledDarkshroomBlock;
import pelsarix.legendsofslugterra.block.JumpshroomBlock;
import pelsarix.legendsofslugterra.block.KnobstemBlock;
import pelsarix.legendsofslugterra.block.LavenderKnobshroomBlock;
import pelsarix.legendsofslugterra.block.LightBlueNeoniaBlock;
import pelsarix.legendsofslugterra.block.LightWaterBlock;
import pelsarix.legendsofslugterra.block.MagentaFairycapBlock;
import pelsarix.legendsofslugterra.block.MidnightGrottostemBlock;
import pelsarix.legendsofslugterra.block.MossyRockBlock;
import pelsarix.legendsofslugterra.block.MuddyGrottostemBlock;
import pelsarix.legendsofslugterra.block.MuddyPlanksBlock;
import pelsarix.legendsofslugterra.block.MuddySlabBlock;
import pelsarix.legendsofslugterra.block.MuddyStairsBlock;
import pelsarix.legendsofslugterra.block.MustardStemBlock;
import pelsarix.legendsofslugterra.block.OrangeGilledEbichashroomBlock;
import pelsarix.legendsofslugterra.block.OrangeGlowyGillBlock;
import pelsarix.legendsofslugterra.block.PinkMuddyPlanksBlock;
import pelsarix.legendsofslugterra.block.PinkNeoniaBlock;
import pelsarix.legendsofslugterra.block.PlumCavestemBlock;
import pelsarix.legendsofslugterra.block.PlumCavestemHyphaeBlock;
import pelsarix.legendsofslugterra.block.PurpleGrottostemBlock;
import pelsarix.legendsofslugterra.block.PurpleLumishroomBlock;
import pelsarix.legendsofslugterra.block.PurpleWallVineBlock;
import pelsarix.legendsofslugterra.block.SmallAbyssalGrottostemBlock;
import pelsarix.legendsofslugterra.block.SmallBloodgloomGrottostemBlock;
import pelsarix.legendsofslugterra.block.SmallDarkAzureGrottostemBlock;
import pelsarix.legendsofslugterra.block.SmallDarkStemBlock;
import pelsarix.legendsofslugterra.block.SmallPowershroomStemBlock;
import pelsarix.legendsofslugterra.block.SmallWhiteStemBlock;
import pelsarix.legendsofslugterra.block.SoothshroomBlock;
import pelsarix.legendsofslugterra.block.SporewoodButtonBlock;
import pelsarix.legendsofslugterra.block.SporewoodDoorBlock;
import pelsarix.legendsofslugterra.block.SporewoodFenceBlock;
import pelsarix.legendsofslugterra.block.SporewoodFenceGateBlock;
import pelsarix.legendsofslugterra.block.SporewoodPlanksBlock;
import pelsarix.legendsofslugterra.block.SporewoodPressurePlateBlock;
import pelsarix.legendsofslugterra.block.SporewoodSlabBlock;
import pelsarix.legendsofslugterra.block.SporewoodStairsBlock;
import pelsarix.legendsofslugterra.block.SporewoodTrapdoorBlock;
import pelsarix.legendsofslugterra.block.StrippedDojangLogBlock;
import pelsarix.legendsofslugterra.block.SunnyGilledDryshroomBlock;
import pelsarix.legendsofslugterra.block.WhiteFairycapBlock;
import pelsarix.legendsofslugterra.block.YellowGilledPurpleGlowshroomBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's blocks.
 */
public class SlugterraModBlocks {
	/**
	 * Holds every block below under the "slugterra" namespace, so each entry's full id is
	 * "slugterra:" plus its name. This field has to stay the first static field. Static
	 * initializers run in textual order, and every line after this calls REGISTRY.register, which
	 * would throw a NullPointerException if REGISTRY were still null. Nothing here creates a block
	 * by itself: entries are only built and added to the game's block registry once this register
	 * is attached to the mod event bus and the registry event fires. A DeferredRegister refuses
	 * new entries after that event, so this class has to be loaded before it, for instance by
	 * touching REGISTRY, so that all the static fields below have run.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each supplier runs once, during the registry event, not when this class loads. Calling get()
	 * on any of these fields before registration has completed therefore fails. Names must be
	 * unique within this register, since a repeated name is rejected with an exception. They must
	 * also be valid resource paths: lowercase letters, digits, underscores, hyphens, dots and
	 * slashes only. A name is the id stored in saved worlds and the key used to find the block's
	 * blockstate, model, loot table and language entries. Renaming one leaves those files
	 * unmatched, and blocks already placed under the old id no longer resolve to this entry. The
	 * field type is Block, so code that needs a method of the concrete class has to cast the
	 * result of get().
	 */
	public static final RegistryObject<Block> PURPLE_WALL_VINE = REGISTRY.register("purple_wall_vine", () -> new PurpleWallVineBlock());
	public static final RegistryObject<Block> BLUE_GLOWSHROOM_TRIPLET = REGISTRY.register("blue_glowshroom_triplet", () -> new BlueGlowshroomTripletBlock());
	public static final RegistryObject<Block> HANGING_CYAN_VINE = REGISTRY.register("hanging_cyan_vine", () -> new HangingCyanVineBlock());
	public static final RegistryObject<Block> MOSSY_ROCK = REGISTRY.register("mossy_rock", () -> new MossyRockBlock());
	public static final RegistryObject<Block> CYAN_GILLED_NIGHTSHROOM = REGISTRY.register("cyan_gilled_nightshroom", () -> new CyanGilledNightshroomBlock());
	public static final RegistryObject<Block> SUNNY_GILLED_DRYSHROOM = REGISTRY.register("sunny_gilled_dryshroom", () -> new SunnyGilledDryshroomBlock());
	public static final RegistryObject<Block> YELLOW_GILLED_PURPLE_GLOWSHROOM = REGISTRY.register("yellow_gilled_purple_glowshroom", () -> new YellowGilledPurpleGlowshroomBlock());
	public static final RegistryObject<Block> SMALL_WHITE_STEM = REGISTRY.register("small_white_stem", () -> new SmallWhiteStemBlock());
	public static final RegistryObject<Block> SMALL_POWERSHROOM_STEM = REGISTRY.register("small_powershroom_stem", () -> new SmallPowershroomStemBlock());
	public static final RegistryObject<Block> LIGHT_WATER = REGISTRY.register("light_water", () -> new LightWaterBlock());
	public static final RegistryObject<Block> ABYSSAL_GROTTOSTEM = REGISTRY.register("abyssal_grottostem", () -> new AbyssalGrottostemBlock());
	public static final RegistryObject<Block> SMALL_ABYSSAL_GROTTOSTEM = REGISTRY.register("small_abyssal_grottostem", () -> new SmallAbyssalGrottostemBlock());
	public static final RegistryObject<Block> DARK_AZURE_GROTTOSTEM = REGISTRY.register("dark_azure_grottostem", () -> new DarkAzureGrottostemBlock());
	public static final RegistryObject<Block> SMALL_DARK_AZURE_GROTTOSTEM = REGISTRY.register("small_dark_azure_grottostem", () -> new SmallDarkAzureGrottostemBlock());
	public static final RegistryObject<Block> MUDDY_GROTTOSTEM = REGISTRY.register("muddy_grottostem", () -> new MuddyGrottostemBlock());
	public static final RegistryObject<Block> DUSKTEAL_GROTTOSTEM = REGISTRY.register("duskteal_grottostem", () -> new DusktealGrottostemBlock());
	public static final RegistryObject<Block> BLUE_CAVESTEM_HYPHAE = REGISTRY.register("blue_cavestem_hyphae", () -> new BlueCavestemHyphaeBlock());
	public static final RegistryObject<Block> BLUE_CAVESTEM = REGISTRY.register("blue_cavestem", () -> new BlueCavestemBlock());
	public static final RegistryObject<Block> DUSK_CAVESTEM_HYPHAE = REGISTRY.register("dusk_cavestem_hyphae", () -> new DuskCavestemHyphaeBlock());
	public static final RegistryObject<Block> DUSK_CAVESTEM = REGISTRY.register("dusk_cavestem", () -> new DuskCavestemBlock());
	public static final RegistryObject<Block> DUSK_CAVESTEM_HOOK = REGISTRY.register("dusk_cavestem_hook", () -> new DuskCavestemHookBlock());
	public static final RegistryObject<Block> MIDNIGHT_GROTTOSTEM = REGISTRY.register("midnight_grottostem", () -> new MidnightGrottostemBlock());
	public static final RegistryObject<Block> PURPLE_GROTTOSTEM = REGISTRY.register("purple_grottostem", () -> new PurpleGrottostemBlock());
	public static final RegistryObject<Block> PLUM_CAVESTEM = REGISTRY.register("plum_cavestem", () -> new PlumCavestemBlock());
	public static final RegistryObject<Block> PLUM_CAVESTEM_HYPHAE = REGISTRY.register("plum_cavestem_hyphae", () -> new PlumCavestemHyphaeBlock());
	public static final RegistryObject<Block> DEEPTEAL_CAVESTEM = REGISTRY.register("deepteal_cavestem", () -> new DeeptealCavestemBlock());
	public static final RegistryObject<Block> DEEPTEAL_CAVESTEM_HYPHAE = REGISTRY.register("deepteal_cavestem_hyphae", () -> new DeeptealCavestemHyphaeBlock());
	/**
	 * Suppliers in one DeferredRegister run in the order these lines add them. A block whose
	 * constructor reads another entry through get() must therefore be declared after that entry,
	 * which is why planks lead each wood set below.
	 */
	public static final RegistryObject<Block> AZURE_PLANKS = REGISTRY.register("azure_planks", () -> new AzurePlanksBlock());
	public static final RegistryObject<Block> AZURE_BUTTON = REGISTRY.register("azure_button", () -> new AzureButtonBlock());
	public static final RegistryObject<Block> AZURE_FENCE = REGISTRY.register("azure_fence", () -> new AzureFenceBlock());
	public static final RegistryObject<Block> AZURE_FENCE_GATE = REGISTRY.register("azure_fence_gate", () -> new AzureFenceGateBlock());
	public static final RegistryObject<Block> AZURE_PRESSURE_PLATE = REGISTRY.register("azure_pressure_plate", () -> new AzurePressurePlateBlock());
	public static final RegistryObject<Block> AZURE_SLAB = REGISTRY.register("azure_slab", () -> new AzureSlabBlock());
	public static final RegistryObject<Block> AZURE_STAIRS = REGISTRY.register("azure_stairs", () -> new AzureStairsBlock());
	public static final RegistryObject<Block> SPOREWOOD_PLANKS = REGISTRY.register("sporewood_planks", () -> new SporewoodPlanksBlock());
	public static final RegistryObject<Block> SPOREWOOD_TRAPDOOR = REGISTRY.register("sporewood_trapdoor", () -> new SporewoodTrapdoorBlock());
	public static final RegistryObject<Block> SPOREWOOD_SLAB = REGISTRY.register("sporewood_slab", () -> new SporewoodSlabBlock());
	public static final RegistryObject<Block> SPOREWOOD_PRESSURE_PLATE = REGISTRY.register("sporewood_pressure_plate", () -> new SporewoodPressurePlateBlock());
	public static final RegistryObject<Block> SPOREWOOD_STAIRS = REGISTRY.register("sporewood_stairs", () -> new SporewoodStairsBlock());
	public static final RegistryObject<Block> SPOREWOOD_FENCE_GATE = REGISTRY.register("sporewood_fence_gate", () -> new SporewoodFenceGateBlock());
	public static final RegistryObject<Block> SPOREWOOD_FENCE = REGISTRY.register("sporewood_fence", () -> new SporewoodFenceBlock());
	public static final RegistryObject<Block> SPOREWOOD_DOOR = REGISTRY.register("sporewood_door", () -> new SporewoodDoorBlock());
	public static final RegistryObject<Block> SPOREWOOD_BUTTON = REGISTRY.register("sporewood_button", () -> new SporewoodButtonBlock());
	public static final RegistryObject<Block> CYAN_NEONIA_PLANKS = REGISTRY.register("cyan_neonia_planks", () -> new CyanNeoniaPlanksBlock());
	public static final RegistryObject<Block> CYAN_NEONIA_STAIRS = REGISTRY.register("cyan_neonia_stairs", () -> new CyanNeoniaStairsBlock());
	public static final RegistryObject<Block> CYAN_NEONIA_SLAB = REGISTRY.register("cyan_neonia_slab", () -> new CyanNeoniaSlabBlock());
	public static final RegistryObject<Block> MUDDY_PLANKS = REGISTRY.register("muddy_planks", () -> new MuddyPlanksBlock());
	public static final RegistryObject<Block> CYAN_MUDDY_PLANKS = REGISTRY.register("cyan_muddy_planks", () -> new CyanMuddyPlanksBlock());
	public static final RegistryObject<Block> PINK_MUDDY_PLANKS = REGISTRY.register("pink_muddy_planks", () -> new PinkMuddyPlanksBlock());
	public static final RegistryObject<Block> MUDDY_STAIRS = REGISTRY.register("muddy_stairs", () -> new MuddyStairsBlock());
	public static final RegistryObject<Block> MUDDY_SLAB = REGISTRY.register("muddy_slab", () -> new MuddySlabBlock());
	public static final RegistryObject<Block> STRIPPED_DOJANG_LOG = REGISTRY.register("stripped_dojang_log", () -> new StrippedDojangLogBlock());
	public static final RegistryObject<Block> GREEN_NEONIA = REGISTRY.register("green_neonia", () -> new GreenNeoniaBlock());
	public static final RegistryObject<Block> PINK_NEONIA = REGISTRY.register("pink_neonia", () -> new PinkNeoniaBlock());
	public static final RegistryObject<Block> LIGHT_BLUE_NEONIA = REGISTRY.register("light_blue_neonia", () -> new LightBlueNeoniaBlock());
	public static final RegistryObject<Block> BRIGHT_WALLSHROOM = REGISTRY.register("bright_wallshroom", () -> new BrightWallshroomBlock());
	public static final RegistryObject<Block> SOOTHSHROOM = REGISTRY.register("soothshroom", () -> new SoothshroomBlock());
	public static final RegistryObject<Block> SMALL_DARK_STEM = REGISTRY.register("small_dark_stem", () -> new SmallDarkStemBlock());
	public static final RegistryObject<Block> ICEBLUE_GILLED_DARKSHROOM = REGISTRY.register("iceblue_gilled_darkshroom", () -> new IceblueGilledDarkshroomBlock());
	public static final RegistryObject<Block> ICEBLUE_GILL = REGISTRY.register("iceblue_gill", () -> new IceblueGillBlock());
	public static final RegistryObject<Block> BLOODGLOOM_GROTTOSTEM = REGISTRY.register("bloodgloom_grottostem", () -> new BloodgloomGrottostemBlock());
	public static final RegistryObject<Block> ORANGE_GILLED_EBICHASHROOM = REGISTRY.register("orange_gilled_ebichashroom", () -> new OrangeGilledEbichashroomBlock());
	public static final RegistryObject<Block> SMALL_BLOODGLOOM_GROTTOSTEM = REGISTRY.register("small_bloodgloom_grottostem", () -> new SmallBloodgloomGrottostemBlock());
	public static final RegistryObject<Block> ORANGE_GLOWY_GILL = REGISTRY.register("orange_glowy_gill", () -> new OrangeGlowyGillBlock());
	public static final RegistryObject<Block> CITRUS_GILLED_MUSTARDSHROOM = REGISTRY.register("citrus_gilled_mustardshroom", () -> new CitrusGilledMustardshroomBlock());
	public static final RegistryObject<Block> CITRUS_GILL = REGISTRY.register("citrus_gill", () -> new CitrusGillBlock());
	public static final RegistryObject<Block> MUSTARD_STEM = REGISTRY.register("mustard_stem", () -> new MustardStemBlock());
	public static final RegistryObject<Block> LAVENDER_KNOBSHROOM = REGISTRY.register("lavender_knobshroom", () -> new LavenderKnobshroomBlock());
	public static final RegistryObject<Block> KNOBSTEM = REGISTRY.register("knobstem", () -> new KnobstemBlock());
	public static final RegistryObject<Block> BLOODRED_WALLSHROOM = REGISTRY.register("bloodred_wallshroom", () -> new BloodredWallshroomBlock());
	public static final RegistryObject<Block> BUTTONSHROOM = REGISTRY.register("buttonshroom", () -> new ButtonshroomBlock());
	public static final RegistryObject<Block> PURPLE_LUMISHROOM = REGISTRY.register("purple_lumishroom", () -> new PurpleLumishroomBlock());
	public static final RegistryObject<Block> JUMPSHROOM = REGISTRY.register("jumpshroom", () -> new JumpshroomBlock());
	public static final RegistryObject<Block> WHITE_FAIRYCAP = REGISTRY.register("white_fairycap", () -> new WhiteFairycapBlock());
	public static final RegistryObject<Block> MAGENTA_FAIRYCAP = REGISTRY.register("magenta_fairycap", () -> new MagentaFairycapBlock());
	public static final RegistryObject<Block> HEARTYSHROOM = REGISTRY.register("heartyshroom", () -> new HeartyshroomBlock());
	public static final RegistryObject<Block> GOLDEN_NEONIA = REGISTRY.register("golden_neonia", () -> new GoldenNeoniaBlock());
	public static final RegistryObject<Block> GLOWY_WALLSHROOM = REGISTRY.register("glowy_wallshroom", () -> new GlowyWallshroomBlock());
}
