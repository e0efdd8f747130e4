package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.AegeanStoneBricksBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneBricksSlabBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneBricksStairsBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneBricksWallBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteBricksBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteBricksWallBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteBricksBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteBricksWallBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueEpidoteBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.ChiseledEpidoteBlock;
import pelsarix.legendsofslugterra.block.ChiseledEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.ChiseledErodedEpidoteBlock;
import pelsarix.legendsofslugterra.block.ChiseledErodedEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledErodedEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledErodedEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledAegeanStoneBlock;
import pelsarix.legendsofslugterra.block.CobbledAegeanStoneSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledAegeanStoneStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledAegeanStoneWallBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueEpidoteBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueErodedEpidoteBlock;
import pelsarix.legendsofslugterra.block.CobbledEpidoteBlock;
import pelsarix.legendsofslugterra.block.CobbledEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledErodedEpidoteBlock;
import pelsarix.legendsofslugterra.block.CobbledErodedEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledErodedEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledErodedEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.EpidoteBricksBlock;
import pelsarix.legendsofslugterra.block.EpidoteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.EpidoteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.EpidoteBricksWallBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteBricksBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteBricksWallBlock;
import pelsarix.legendsofslugterra.block.PolishedAegeanStoneBlock;
import pelsarix.legendsofslugterra.block.PolishedAegeanStoneSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedAegeanStoneStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedAegeanStoneWallBlock;
import pelsarix.legendsofslugterra.block.PolishedApliteSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedApliteWallBlock;
import pelsarix.legendsofslugterra.block.SmallBlueGlareshroomBlock;
import pelsarix.legendsofslugterra.block.SmallEbichashroomBlock;
import pelsarix.legendsofslugterra.block.SmallGreenTancapBlock;
import pelsarix.legendsofslugterra.block.SmallGreenTangerinecapBlock;
import pelsarix.legendsofslugterra.block.SmallIceblueGlittershroomBlock;
import pelsarix.legendsofslugterra.block.SmallMelonTangerinecapBlock;
import pelsarix.legendsofslugterra.block.SmallMerlotShroomBlock;
import pelsarix.legendsofslugterra.block.SmallMuddyShroomBlock;
import pelsarix.legendsofslugterra.block.SmallMustardshroomBlock;
import pelsarix.legendsofslugterra.block.SmallNightshroomBlock;
import pelsarix.legendsofslugterra.block.SmallPinkGlittershroomBlock;
import pelsarix.legendsofslugterra.block.SmallPowershroomBlock;
import pelsarix.legendsofslugterra.block.SmallPurpleTangerinecapBlock;
import pelsarix.legendsofslugterra.block.SmallRedGlareshroomBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Keep fields even where nothing reads them. Declaring each field is what runs its register call
 * during class initialisation, so deleting one that looks unused drops that block from the game.
 */
@SuppressWarnings("unused")
public class SlugterraModBlocks {
	/**
	 * Entries below are only queued here. The block objects are built when the block registry
	 * event fires, and that happens only once REGISTRY has been registered on the mod event bus.
	 * The string is the namespace, so every name below becomes an id such as
	 * "slugterra:cobbled_epidote", and changing it renames every block at once. Calling get() on
	 * any field here before that event has run throws, so other static code must not resolve these
	 * blocks eagerly.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each name is a registry path. It must use only lowercase letters, digits, underscores, dots,
	 * hyphens or slashes, or building the id fails. A second register call with the same name on
	 * this register throws. Saved worlds, blockstate files, loot tables and language keys all
	 * refer to the id, so renaming one loses the placed blocks of that kind in existing worlds and
	 * leaves its assets unmatched. Each supplier must build a fresh instance, because one block
	 * object cannot be registered under two names.
	 */
	public static final RegistryObject<Block> POLISHED_APLITE_SLAB = REGISTRY.register("polished_aplite_slab", () -> new PolishedApliteSlabBlock());
	public static final RegistryObject<Block> POLISHED_APLITE_WALL = REGISTRY.register("polished_aplite_wall", () -> new PolishedApliteWallBlock());
	/**
	 * From here on, each stone variant is registered as a base block followed by its stairs, slab
	 * and wall, each with its own class. The base id is repeated in all four, e.g.
	 * "cobbled_aegean_stone" gives "cobbled_aegean_stone_stairs", "_slab" and "_wall". A new
	 * variant should keep that suffix order so its ids line up with the existing ones.
	 */
	public static final RegistryObject<Block> COBBLED_AEGEAN_STONE = REGISTRY.register("cobbled_aegean_stone", () -> new CobbledAegeanStoneBlock());
	public static final RegistryObject<Block> COBBLED_AEGEAN_STONE_STAIRS = REGISTRY.register("cobbled_aegean_stone_stairs", () -> new CobbledAegeanStoneStairsBlock());
	public static final RegistryObject<Block> COBBLED_AEGEAN_STONE_SLAB = REGISTRY.register("cobbled_aegean_stone_slab", () -> new CobbledAegeanStoneSlabBlock());
	public static final RegistryObject<Block> COBBLED_AEGEAN_STONE_WALL = REGISTRY.register("cobbled_aegean_stone_wall", () -> new CobbledAegeanStoneWallBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_BRICKS = REGISTRY.register("aegean_stone_bricks", () -> new AegeanStoneBricksBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_BRICKS_STAIRS = REGISTRY.register("aegean_stone_bricks_stairs", () -> new AegeanStoneBricksStairsBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_BRICKS_SLAB = REGISTRY.register("aegean_stone_bricks_slab", () -> new AegeanStoneBricksSlabBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_BRICKS_WALL = REGISTRY.register("aegean_stone_bricks_wall", () -> new AegeanStoneBricksWallBlock());
	public static final RegistryObject<Block> POLISHED_AEGEAN_STONE = REGISTRY.register("polished_aegean_stone", () -> new PolishedAegeanStoneBlock());
	public static final RegistryObject<Block> POLISHED_AEGEAN_STONE_STAIRS = REGISTRY.register("polished_aegean_stone_stairs", () -> new PolishedAegeanStoneStairsBlock());
	public static final RegistryObject<Block> POLISHED_AEGEAN_STONE_SLAB = REGISTRY.register("polished_aegean_stone_slab", () -> new PolishedAegeanStoneSlabBlock());
	public static final RegistryObject<Block> POLISHED_AEGEAN_STONE_WALL = REGISTRY.register("polished_aegean_stone_wall", () -> new PolishedAegeanStoneWallBlock());
	/**
	 * The small mushrooms form one run between the Aegean stone and epidote families. Most ids are
	 * one word after the colour, but "merlot_shroom" and "muddy_shroom" are split by an
	 * underscore. Assets and references must use these exact spellings.
	 */
	public static final RegistryObject<Block> SMALL_POWERSHROOM = REGISTRY.register("small_powershroom", () -> new SmallPowershroomBlock());
	public static final RegistryObject<Block> SMALL_EBICHASHROOM = REGISTRY.register("small_ebichashroom", () -> new SmallEbichashroomBlock());
	public static final RegistryObject<Block> SMALL_NIGHTSHROOM = REGISTRY.register("small_nightshroom", () -> new SmallNightshroomBlock());
	public static final RegistryObject<Block> SMALL_PINK_GLITTERSHROOM = REGISTRY.register("small_pink_glittershroom", () -> new SmallPinkGlittershroomBlock());
	public static final RegistryObject<Block> SMALL_ICEBLUE_GLITTERSHROOM = REGISTRY.register("small_iceblue_glittershroom", () -> new SmallIceblueGlittershroomBlock());
	public static final RegistryObject<Block> SMALL_RED_GLARESHROOM = REGISTRY.register("small_red_glareshroom", () -> new SmallRedGlareshroomBlock());
	public static final RegistryObject<Block> SMALL_BLUE_GLARESHROOM = REGISTRY.register("small_blue_glareshroom", () -> new SmallBlueGlareshroomBlock());
	public static final RegistryObject<Block> SMALL_MELON_TANGERINECAP = REGISTRY.register("small_melon_tangerinecap", () -> new SmallMelonTangerinecapBlock());
	public static final RegistryObject<Block> SMALL_GREEN_TANCAP = REGISTRY.register("small_green_tancap", () -> new SmallGreenTancapBlock());
	public static final RegistryObject<Block> SMALL_GREEN_TANGERINECAP = REGISTRY.register("small_green_tangerinecap", () -> new SmallGreenTangerinecapBlock());
	public static final RegistryObject<Block> SMALL_PURPLE_TANGERINECAP = REGISTRY.register("small_purple_tangerinecap", () -> new SmallPurpleTangerinecapBlock());
	public static final RegistryObject<Block> SMALL_MUSTARDSHROOM = REGISTRY.register("small_mustardshroom", () -> new SmallMustardshroomBlock());
	public static final RegistryObject<Block> SMALL_MERLOT_SHROOM = REGISTRY.register("small_merlot_shroom", () -> new SmallMerlotShroomBlock());
	public static final RegistryObject<Block> SMALL_MUDDY_SHROOM = REGISTRY.register("small_muddy_shroom", () -> new SmallMuddyShroomBlock());
	/**
	 * The base ids here have two shapes. "epidote_bricks" puts the material first, while
	 * "cobbled_epidote" and "chiseled_epidote" put the form first. The derived ids copy whichever
	 * shape their base uses.
	 */
	public static final RegistryObject<Block> EPIDOTE_BRICKS = REGISTRY.register("epidote_bricks", () -> new EpidoteBricksBlock());
	public static final RegistryObject<Block> EPIDOTE_BRICKS_STAIRS = REGISTRY.register("epidote_bricks_stairs", () -> new EpidoteBricksStairsBlock());
	public static final RegistryObject<Block> EPIDOTE_BRICKS_SLAB = REGISTRY.register("epidote_bricks_slab", () -> new EpidoteBricksSlabBlock());
	public static final RegistryObject<Block> EPIDOTE_BRICKS_WALL = REGISTRY.register("epidote_bricks_wall", () -> new EpidoteBricksWallBlock());
	public static final RegistryObject<Block> COBBLED_EPIDOTE = REGISTRY.register("cobbled_epidote", () -> new CobbledEpidoteBlock());
	public static final RegistryObject<Block> COBBLED_EPIDOTE_STAIRS = REGISTRY.register("cobbled_epidote_stairs", () -> new CobbledEpidoteStairsBlock());
	public static final RegistryObject<Block> COBBLED_EPIDOTE_SLAB = REGISTRY.register("cobbled_epidote_slab", () -> new CobbledEpidoteSlabBlock());
	public static final RegistryObject<Block> COBBLED_EPIDOTE_WALL = REGISTRY.register("cobbled_epidote_wall", () -> new CobbledEpidoteWallBlock());
	public static final RegistryObject<Block> CHISELED_EPIDOTE = REGISTRY.register("chiseled_epidote", () -> new ChiseledEpidoteBlock());
	public static final RegistryObject<Block> CHISELED_EPIDOTE_STAIRS = REGISTRY.register("chiseled_epidote_stairs", () -> new ChiseledEpidoteStairsBlock());
	public static final RegistryObject<Block> CHISELED_EPIDOTE_SLAB = REGISTRY.register("chiseled_epidote_slab", () -> new ChiseledEpidoteSlabBlock());
	public static final RegistryObject<Block> CHISELED_EPIDOTE_WALL = REGISTRY.register("chiseled_epidote_wall", () -> new ChiseledEpidoteWallBlock());
	/**
	 * "eroded" goes before "epidote" in the brick ids ("eroded_epidote_bricks") but after the form
	 * word in the others ("cobbled_eroded_epidote"). References must match these exact ids.
	 */
	public static final RegistryObject<Block> ERODED_EPIDOTE_BRICKS = REGISTRY.register("eroded_epidote_bricks", () -> new ErodedEpidoteBricksBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE_BRICKS_STAIRS = REGISTRY.register("eroded_epidote_bricks_stairs", () -> new ErodedEpidoteBricksStairsBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE_BRICKS_SLAB = REGISTRY.register("eroded_epidote_bricks_slab", () -> new ErodedEpidoteBricksSlabBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE_BRICKS_WALL = REGISTRY.register("eroded_epidote_bricks_wall", () -> new ErodedEpidoteBricksWallBlock());
	public static final RegistryObject<Block> COBBLED_ERODED_EPIDOTE = REGISTRY.register("cobbled_eroded_epidote", () -> new CobbledErodedEpidoteBlock());
	public static final RegistryObject<Block> COBBLED_ERODED_EPIDOTE_STAIRS = REGISTRY.register("cobbled_eroded_epidote_stairs", () -> new CobbledErodedEpidoteStairsBlock());
	public static final RegistryObject<Block> COBBLED_ERODED_EPIDOTE_SLAB = REGISTRY.register("cobbled_eroded_epidote_slab", () -> new CobbledErodedEpidoteSlabBlock());
	public static final RegistryObject<Block> COBBLED_ERODED_EPIDOTE_WALL = REGISTRY.register("cobbled_eroded_epidote_wall", () -> new CobbledErodedEpidoteWallBlock());
	public static final RegistryObject<Block> CHISELED_ERODED_EPIDOTE = REGISTRY.register("chiseled_eroded_epidote", () -> new ChiseledErodedEpidoteBlock());
	public static final RegistryObject<Block> CHISELED_ERODED_EPIDOTE_STAIRS = REGISTRY.register("chiseled_eroded_epidote_stairs", () -> new ChiseledErodedEpidoteStairsBlock());
	public static final RegistryObject<Block> CHISELED_ERODED_EPIDOTE_SLAB = REGISTRY.register("chiseled_eroded_epidote_slab", () -> new ChiseledErodedEpidoteSlabBlock());
	public static final RegistryObject<Block> CHISELED_ERODED_EPIDOTE_WALL = REGISTRY.register("chiseled_eroded_epidote_wall", () -> new ChiseledErodedEpidoteWallBlock());
	/**
	 * "blue" sits directly before "epidote" in these ids, e.g. "blue_epidote_bricks" and
	 * "cobbled_blue_epidote".
	 */
	public static final RegistryObject<Block> BLUE_EPIDOTE_BRICKS = REGISTRY.register("blue_epidote_bricks", () -> new BlueEpidoteBricksBlock());
	public static final RegistryObject<Block> BLUE_EPIDOTE_BRICKS_STAIRS = REGISTRY.register("blue_epidote_bricks_stairs", () -> new BlueEpidoteBricksStairsBlock());
	public static final RegistryObject<Block> BLUE_EPIDOTE_BRICKS_SLAB = REGISTRY.register("blue_epidote_bricks_slab", () -> new BlueEpidoteBricksSlabBlock());
	public static final RegistryObject<Block> BLUE_EPIDOTE_BRICKS_WALL = REGISTRY.register("blue_epidote_bricks_wall", () -> new BlueEpidoteBricksWallBlock());
	public static final RegistryObject<Block> COBBLED_BLUE_EPIDOTE = REGISTRY.register("cobbled_blue_epidote", () -> new CobbledBlueEpidoteBlock());
	public static final RegistryObject<Block> COBBLED_BLUE_EPIDOTE_STAIRS = REGISTRY.register("cobbled_blue_epidote_stairs", () -> new CobbledBlueEpidoteStairsBlock());
	public static final RegistryObject<Block> COBBLED_BLUE_EPIDOTE_SLAB = REGISTRY.register("cobbled_blue_epidote_slab", () -> new CobbledBlueEpidoteSlabBlock());
	public static final RegistryObject<Block> COBBLED_BLUE_EPIDOTE_WALL = REGISTRY.register("cobbled_blue_epidote_wall", () -> new CobbledBlueEpidoteWallBlock());
	public static final RegistryObject<Block> CHISELED_BLUE_EPIDOTE = REGISTRY.register("chiseled_blue_epidote", () -> new ChiseledBlueEpidoteBlock());
	public static final RegistryObject<Block> CHISELED_BLUE_EPIDOTE_STAIRS = REGISTRY.register("chiseled_blue_epidote_stairs", () -> new ChiseledBlueEpidoteStairsBlock());
	public static final RegistryObject<Block> CHISELED_BLUE_EPIDOTE_SLAB = REGISTRY.register("chiseled_blue_epidote_slab", () -> new ChiseledBlueEpidoteSlabBlock());
	public static final RegistryObject<Block> CHISELED_BLUE_EPIDOTE_WALL = REGISTRY.register("chiseled_blue_epidote_wall", () -> new ChiseledBlueEpidoteWallBlock());
	/**
	 * "blue" comes before "eroded" here, so the ids read "blue_eroded_epidote_bricks" and
	 * "cobbled_blue_eroded_epidote", not "eroded_blue_...".
	 */
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_BRICKS = REGISTRY.register("blue_eroded_epidote_bricks", () -> new BlueErodedEpidoteBricksBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_BRICKS_STAIRS = REGISTRY.register("blue_eroded_epidote_bricks_stairs", () -> new BlueErodedEpidoteBricksStairsBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_BRICKS_SLAB = REGISTRY.register("blue_eroded_epidote_bricks_slab", () -> new BlueErodedEpidoteBricksSlabBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_BRICKS_WALL = REGISTRY.register("blue_eroded_epidote_bricks_wall", () -> new BlueErodedEpidoteBricksWallBlock());
	public static final RegistryObject<Block> COBBLED_BLUE_ERODED_EPIDOTE = REGISTRY.register("cobbled_blue_eroded_epidote", () -> new CobbledBlueErodedEpidoteBlock());
}
