package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.AegeanCrystalBlockBlock;
import pelsarix.legendsofslugterra.block.AegeanCrystalBudBlock;
import pelsarix.legendsofslugterra.block.AmberWallshroomBlock;
import pelsarix.legendsofslugterra.block.BarkedGrottostemBlock;
import pelsarix.legendsofslugterra.block.BigCyanNeoniaBlobBlock;
import pelsarix.legendsofslugterra.block.BlueFairycapBlock;
import pelsarix.legendsofslugterra.block.CadetWallshroomBlock;
import pelsarix.legendsofslugterra.block.CeruleanPodBlock;
import pelsarix.legendsofslugterra.block.CobaltPodBlock;
import pelsarix.legendsofslugterra.block.CoralStrawsBlock;
import pelsarix.legendsofslugterra.block.CyanJellyshroomBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaFenceBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaFenceGateBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaVineBlock;
import pelsarix.legendsofslugterra.block.CyanThinJellystalkBlock;
import pelsarix.legendsofslugterra.block.DuskButtonBlock;
import pelsarix.legendsofslugterra.block.DuskFenceBlock;
import pelsarix.legendsofslugterra.block.DuskFenceGateBlock;
import pelsarix.legendsofslugterra.block.DuskPlanksBlock;
import pelsarix.legendsofslugterra.block.DuskPressurePlateBlock;
import pelsarix.legendsofslugterra.block.DuskSlabBlock;
import pelsarix.legendsofslugterra.block.DuskStairsBlock;
import pelsarix.legendsofslugterra.block.EchinocatcusBlock;
import pelsarix.legendsofslugterra.block.ForgedVaultBlock;
import pelsarix.legendsofslugterra.block.FrilledPitcherBlock;
import pelsarix.legendsofslugterra.block.GloomWallshroomBlock;
import pelsarix.legendsofslugterra.block.GreenJellyshroomBlock;
import pelsarix.legendsofslugterra.block.GreenJellyshroomBrainBlock;
import pelsarix.legendsofslugterra.block.GreenJellystalkBlock;
import pelsarix.legendsofslugterra.block.GreenShimmerfernBlock;
import pelsarix.legendsofslugterra.block.GreenThinJellystalkBlock;
import pelsarix.legendsofslugterra.block.GroveFernBlock;
import pelsarix.legendsofslugterra.block.HangingFreshVineBlock;
import pelsarix.legendsofslugterra.block.HangingWebBlock;
import pelsarix.legendsofslugterra.block.JellyshroomMembraneBlock;
import pelsarix.legendsofslugterra.block.LilacButtonBlock;
import pelsarix.legendsofslugterra.block.LilacFenceBlock;
import pelsarix.legendsofslugterra.block.LilacFenceGateBlock;
import pelsarix.legendsofslugterra.block.LilacPlanksBlock;
import pelsarix.legendsofslugterra.block.LilacPressurePlateBlock;
import pelsarix.legendsofslugterra.block.LilacSlabBlock;
import pelsarix.legendsofslugterra.block.LilacStairsBlock;
import pelsarix.legendsofslugterra.block.MochaButtonBlock;
import pelsarix.legendsofslugterra.block.MochaFenceBlock;
import pelsarix.legendsofslugterra.block.MochaFenceGateBlock;
import pelsarix.legendsofslugterra.block.MochaPlanksBlock;
import pelsarix.legendsofslugterra.block.MochaPressurePlateBlock;
import pelsarix.legendsofslugterra.block.MochaSlabBlock;
import pelsarix.legendsofslugterra.block.MochaStairsBlock;
import pelsarix.legendsofslugterra.block.MuddyButtonBlock;
import pelsarix.legendsofslugterra.block.MuddyFenceBlock;
import pelsarix.legendsofslugterra.block.MuddyFenceGateBlock;
import pelsarix.legendsofslugterra.block.MuddyPressurePlateBlock;
import pelsarix.legendsofslugterra.block.NeedlefernBlock;
import pelsarix.legendsofslugterra.block.OrangeJellyshroomBlock;
import pelsarix.legendsofslugterra.block.OrangeShimmerfernBlock;
import pelsarix.legendsofslugterra.block.OrangeThinJellystalkBlock;
import pelsarix.legendsofslugterra.block.PinkBulbFernBlock;
import pelsarix.legendsofslugterra.block.PinkJellyshroomBlock;
import pelsarix.legendsofslugterra.block.PinkThinJellystalkBlock;
import pelsarix.legendsofslugterra.block.PurpleGilledTangerineCapshroomBlock;
import pelsarix.legendsofslugterra.block.PurplePodBlock;
import pelsarix.legendsofslugterra.block.PurpleSpikefernBlock;
import pelsarix.legendsofslugterra.block.RedBulbFernBlock;
import pelsarix.legendsofslugterra.block.SagatWallshroomBlock;
import pelsarix.legendsofslugterra.block.ScarletButtonBlock;
import pelsarix.legendsofslugterra.block.ScarletFenceBlock;
import pelsarix.legendsofslugterra.block.ScarletFenceGateBlock;
import pelsarix.legendsofslugterra.block.ScarletPlanksBlock;
import pelsarix.legendsofslugterra.block.ScarletPressurePlateBlock;
import pelsarix.legendsofslugterra.block.ScarletSlabBlock;
import pelsarix.legendsofslugterra.block.ScarletStairsBlock;
import pelsarix.legendsofslugterra.block.SealedForgedVaultBlock;
import pelsarix.legendsofslugterra.block.SmallNightstemBlock;
import pelsarix.legendsofslugterra.block.SplinterWallshroomBlock;
import pelsarix.legendsofslugterra.block.ThistlefernBlock;
import pelsarix.legendsofslugterra.block.TigershroomBlock;
import pelsarix.legendsofslugterra.block.TinyRedShroomBlock;
import pelsarix.legendsofslugterra.block.TrashPileBlock;
import pelsarix.legendsofslugterra.block.TurquoiseNeoniaBlock;
import pelsarix.legendsofslugterra.block.WatermelonGillBlock;
import pelsarix.legendsofslugterra.block.WatermelonGilledTangerineCapshroomBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the registry handle for every block this mod adds. All fields are static finals, so every
 * entry is queued the moment this class is first loaded. That load has to happen before the block
 * registry event, or none of these blocks reach the game.
 */
public class SlugterraModBlocks {
	/**
	 * The namespace "slugterra" prefixes every name below, so the first entry's full id is
	 * slugterra:small_nightstem. Nothing is built here yet. Forge creates these blocks only after
	 * this register has been attached to the mod event bus and the block registry event fires.
	 * Each register call builds its ResourceLocation straight away. A name with characters outside
	 * lowercase letters, digits, '_', '-', '.' and '/' therefore throws while this class
	 * initialises, and so does a name given twice.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");

	/**
	 * Each field is a RegistryObject, a handle and not the block itself. Calling get() before the
	 * block registry event has run fails, so read these handles only after registration, never
	 * from static initialisers elsewhere. The Block::new supplier is called inside that event, not
	 * when this class loads, so block constructors run then.
	 */
	public static final RegistryObject<Block> SMALL_NIGHTSTEM = REGISTRY.register("small_nightstem", SmallNightstemBlock::new);

	/**
	 * The string is the id saved into worlds and the path that asset and data files are looked up
	 * under: blockstate, model, loot table, and the lang key block.slugterra.<name>. Renaming an
	 * entry leaves blocks in existing worlds without a match, and leaves the old files unused,
	 * unless they are renamed too.
	 */
	public static final RegistryObject<Block> CERULEAN_POD = REGISTRY.register("cerulean_pod", CeruleanPodBlock::new);

	public static final RegistryObject<Block> COBALT_POD = REGISTRY.register("cobalt_pod", CobaltPodBlock::new);

	public static final RegistryObject<Block> FRILLED_PITCHER = REGISTRY.register("frilled_pitcher", FrilledPitcherBlock::new);

	public static final RegistryObject<Block> SAGAT_WALLSHROOM = REGISTRY.register("sagat_wallshroom", SagatWallshroomBlock::new);

	public static final RegistryObject<Block> ECHINOCATCUS = REGISTRY.register("echinocatcus", EchinocatcusBlock::new);

	public static final RegistryObject<Block> BLUE_FAIRYCAP = REGISTRY.register("blue_fairycap", BlueFairycapBlock::new);

	/**
	 * Every handle is typed RegistryObject<Block>, whatever the class behind it. Code that needs
	 * the methods of a specific type, such as ScarletSlabBlock, has to cast the result of get().
	 */
	public static final RegistryObject<Block> SCARLET_PLANKS = REGISTRY.register("scarlet_planks", ScarletPlanksBlock::new);

	public static final RegistryObject<Block> SCARLET_PRESSURE_PLATE = REGISTRY.register("scarlet_pressure_plate", ScarletPressurePlateBlock::new);

	public static final RegistryObject<Block> SCARLET_FENCE = REGISTRY.register("scarlet_fence", ScarletFenceBlock::new);

	public static final RegistryObject<Block> SCARLET_FENCE_GATE = REGISTRY.register("scarlet_fence_gate", ScarletFenceGateBlock::new);

	public static final RegistryObject<Block> SCARLET_BUTTON = REGISTRY.register("scarlet_button", ScarletButtonBlock::new);

	public static final RegistryObject<Block> SCARLET_STAIRS = REGISTRY.register("scarlet_stairs", ScarletStairsBlock::new);

	public static final RegistryObject<Block> SCARLET_SLAB = REGISTRY.register("scarlet_slab", ScarletSlabBlock::new);

	public static final RegistryObject<Block> DUSK_PLANKS = REGISTRY.register("dusk_planks", DuskPlanksBlock::new);

	public static final RegistryObject<Block> DUSK_BUTTON = REGISTRY.register("dusk_button", DuskButtonBlock::new);

	public static final RegistryObject<Block> DUSK_FENCE = REGISTRY.register("dusk_fence", DuskFenceBlock::new);

	public static final RegistryObject<Block> DUSK_FENCE_GATE = REGISTRY.register("dusk_fence_gate", DuskFenceGateBlock::new);

	public static final RegistryObject<Block> DUSK_PRESSURE_PLATE = REGISTRY.register("dusk_pressure_plate", DuskPressurePlateBlock::new);

	public static final RegistryObject<Block> DUSK_SLAB = REGISTRY.register("dusk_slab", DuskSlabBlock::new);

	public static final RegistryObject<Block> DUSK_STAIRS = REGISTRY.register("dusk_stairs", DuskStairsBlock::new);

	public static final RegistryObject<Block> BARKED_GROTTOSTEM = REGISTRY.register("barked_grottostem", BarkedGrottostemBlock::new);

	public static final RegistryObject<Block> GROVE_FERN = REGISTRY.register("grove_fern", GroveFernBlock::new);

	public static final RegistryObject<Block> RED_BULB_FERN = REGISTRY.register("red_bulb_fern", RedBulbFernBlock::new);

	public static final RegistryObject<Block> PINK_BULB_FERN = REGISTRY.register("pink_bulb_fern", PinkBulbFernBlock::new);

	public static final RegistryObject<Block> TINY_RED_SHROOM = REGISTRY.register("tiny_red_shroom", TinyRedShroomBlock::new);

	public static final RegistryObject<Block> TIGERSHROOM = REGISTRY.register("tigershroom", TigershroomBlock::new);

	public static final RegistryObject<Block> CYAN_NEONIA_VINE = REGISTRY.register("cyan_neonia_vine", CyanNeoniaVineBlock::new);

	public static final RegistryObject<Block> GREEN_SHIMMERFERN = REGISTRY.register("green_shimmerfern", GreenShimmerfernBlock::new);

	public static final RegistryObject<Block> ORANGE_SHIMMERFERN = REGISTRY.register("orange_shimmerfern", OrangeShimmerfernBlock::new);

	public static final RegistryObject<Block> NEEDLEFERN = REGISTRY.register("needlefern", NeedlefernBlock::new);

	public static final RegistryObject<Block> AMBER_WALLSHROOM = REGISTRY.register("amber_wallshroom", AmberWallshroomBlock::new);

	public static final RegistryObject<Block> GLOOM_WALLSHROOM = REGISTRY.register("gloom_wallshroom", GloomWallshroomBlock::new);

	public static final RegistryObject<Block> SPLINTER_WALLSHROOM = REGISTRY.register("splinter_wallshroom", SplinterWallshroomBlock::new);

	public static final RegistryObject<Block> THISTLEFERN = REGISTRY.register("thistlefern", ThistlefernBlock::new);

	public static final RegistryObject<Block> PURPLE_SPIKEFERN = REGISTRY.register("purple_spikefern", PurpleSpikefernBlock::new);

	public static final RegistryObject<Block> GREEN_JELLYSTALK = REGISTRY.register("green_jellystalk", GreenJellystalkBlock::new);

	public static final RegistryObject<Block> GREEN_THIN_JELLYSTALK = REGISTRY.register("green_thin_jellystalk", GreenThinJellystalkBlock::new);

	public static final RegistryObject<Block> GREEN_JELLYSHROOM = REGISTRY.register("green_jellyshroom", GreenJellyshroomBlock::new);

	public static final RegistryObject<Block> PINK_JELLYSHROOM = REGISTRY.register("pink_jellyshroom", PinkJellyshroomBlock::new);

	public static final RegistryObject<Block> CYAN_JELLYSHROOM = REGISTRY.register("cyan_jellyshroom", CyanJellyshroomBlock::new);

	public static final RegistryObject<Block> ORANGE_JELLYSHROOM = REGISTRY.register("orange_jellyshroom", OrangeJellyshroomBlock::new);

	public static final RegistryObject<Block> CYAN_THIN_JELLYSTALK = REGISTRY.register("cyan_thin_jellystalk", CyanThinJellystalkBlock::new);

	public static final RegistryObject<Block> ORANGE_THIN_JELLYSTALK = REGISTRY.register("orange_thin_jellystalk", OrangeThinJellystalkBlock::new);

	public static final RegistryObject<Block> PINK_THIN_JELLYSTALK = REGISTRY.register("pink_thin_jellystalk", PinkThinJellystalkBlock::new);

	public static final RegistryObject<Block> GREEN_JELLYSHROOM_BRAIN = REGISTRY.register("green_jellyshroom_brain", GreenJellyshroomBrainBlock::new);

	public static final RegistryObject<Block> JELLYSHROOM_MEMBRANE = REGISTRY.register("jellyshroom_membrane", JellyshroomMembraneBlock::new);

	public static final RegistryObject<Block> TURQUOISE_NEONIA = REGISTRY.register("turquoise_neonia", TurquoiseNeoniaBlock::new);

	public static final RegistryObject<Block> CORAL_STRAWS = REGISTRY.register("coral_straws", CoralStrawsBlock::new);

	public static final RegistryObject<Block> BIG_CYAN_NEONIA_BLOB = REGISTRY.register("big_cyan_neonia_blob", BigCyanNeoniaBlobBlock::new);

	public static final RegistryObject<Block> TRASH_PILE = REGISTRY.register("trash_pile", TrashPileBlock::new);

	public static final RegistryObject<Block> CADET_WALLSHROOM = REGISTRY.register("cadet_wallshroom", CadetWallshroomBlock::new);

	public static final RegistryObject<Block> HANGING_WEB = REGISTRY.register("hanging_web", HangingWebBlock::new);

	public static final RegistryObject<Block> AEGEAN_CRYSTAL_BLOCK = REGISTRY.register("aegean_crystal_block", AegeanCrystalBlockBlock::new);

	public static final RegistryObject<Block> AEGEAN_CRYSTAL_BUD = REGISTRY.register("aegean_crystal_bud", AegeanCrystalBudBlock::new);

	public static final RegistryObject<Block> PURPLE_POD = REGISTRY.register("purple_pod", PurplePodBlock::new);

	public static final RegistryObject<Block> PURPLE_GILLED_TANGERINE_CAPSHROOM = REGISTRY.register("purple_gilled_tangerine_capshroom", PurpleGilledTangerineCapshroomBlock::new);

	public static final RegistryObject<Block> WATERMELON_GILLED_TANGERINE_CAPSHROOM = REGISTRY.register("watermelon_gilled_tangerine_capshroom", WatermelonGilledTangerineCapshroomBlock::new);

	public static final RegistryObject<Block> WATERMELON_GILL = REGISTRY.register("watermelon_gill", WatermelonGillBlock::new);

	public static final RegistryObject<Block> HANGING_FRESH_VINE = REGISTRY.register("hanging_fresh_vine", HangingFreshVineBlock::new);

	public static final RegistryObject<Block> MOCHA_PLANKS = REGISTRY.register("mocha_planks", MochaPlanksBlock::new);

	public static final RegistryObject<Block> MOCHA_STAIRS = REGISTRY.register("mocha_stairs", MochaStairsBlock::new);

	public static final RegistryObject<Block> MOCHA_SLAB = REGISTRY.register("mocha_slab", MochaSlabBlock::new);

	public static final RegistryObject<Block> MOCHA_BUTTON = REGISTRY.register("mocha_button", MochaButtonBlock::new);

	public static final RegistryObject<Block> MOCHA_PRESSURE_PLATE = REGISTRY.register("mocha_pressure_plate", MochaPressurePlateBlock::new);

	public static final RegistryObject<Block> MOCHA_FENCE = REGISTRY.register("mocha_fence", MochaFenceBlock::new);

	public static final RegistryObject<Block> MOCHA_FENCE_GATE = REGISTRY.register("mocha_fence_gate", MochaFenceGateBlock::new);

	public static final RegistryObject<Block> LILAC_PLANKS = REGISTRY.register("lilac_planks", LilacPlanksBlock::new);

	public static final RegistryObject<Block> LILAC_BUTTON = REGISTRY.register("lilac_button", LilacButtonBlock::new);

	public static final RegistryObject<Block> LILAC_FENCE = REGISTRY.register("lilac_fence", LilacFenceBlock::new);

	public static final RegistryObject<Block> LILAC_FENCE_GATE = REGISTRY.register("lilac_fence_gate", LilacFenceGateBlock::new);

	public static final RegistryObject<Block> LILAC_PRESSURE_PLATE = REGISTRY.register("lilac_pressure_plate", LilacPressurePlateBlock::new);

	public static final RegistryObject<Block> LILAC_SLAB = REGISTRY.register("lilac_slab", LilacSlabBlock::new);

	public static final RegistryObject<Block> LILAC_STAIRS = REGISTRY.register("lilac_stairs", LilacStairsBlock::new);

	/**
	 * This set registers a fence, gate, button and pressure plate but no planks, slab or stairs.
	 * Anything built around the full set of pieces, as with the wood types above, cannot look up
	 * those three here.
	 */
	public static final RegistryObject<Block> MUDDY_FENCE = REGISTRY.register("muddy_fence", MuddyFenceBlock::new);

	public static final RegistryObject<Block> MUDDY_FENCE_GATE = REGISTRY.register("muddy_fence_gate", MuddyFenceGateBlock::new);

	public static final RegistryObject<Block> MUDDY_BUTTON = REGISTRY.register("muddy_button", MuddyButtonBlock::new);

	public static final RegistryObject<Block> MUDDY_PRESSURE_PLATE = REGISTRY.register("muddy_pressure_plate", MuddyPressurePlateBlock::new);

	/**
	 * The sealed and plain vaults are separate ids with their own classes. Swapping one for the
	 * other in the world means replacing the block, not changing a property of a single block.
	 */
	public static final RegistryObject<Block> SEALED_FORGED_VAULT = REGISTRY.register("sealed_forged_vault", SealedForgedVaultBlock::new);

	public static final RegistryObject<Block> FORGED_VAULT = REGISTRY.register("forged_vault", ForgedVaultBlock::new);

	/**
	 * Entries are registered in the order they are declared, so the gate goes in before the fence.
	 * That order only matters if one block's constructor calls get() on another entry. In that
	 * case the entry it reads must be declared above it.
	 */
	public static final RegistryObject<Block> CYAN_NEONIA_FENCE_GATE = REGISTRY.register("cyan_neonia_fence_gate", CyanNeoniaFenceGateBlock::new);

	public static final RegistryObject<Block> CYAN_NEONIA_FENCE = REGISTRY.register("cyan_neonia_fence", CyanNeoniaFenceBlock::new);
}
