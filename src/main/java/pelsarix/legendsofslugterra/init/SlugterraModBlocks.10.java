package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.ApliteBricksBlock;
import pelsarix.legendsofslugterra.block.ApliteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.ApliteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.ApliteBricksWallBlock;
import pelsarix.legendsofslugterra.block.ChiseledSparkstoneBlock;
import pelsarix.legendsofslugterra.block.ChiseledSparkstoneSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledSparkstoneStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledSparkstoneWallBlock;
import pelsarix.legendsofslugterra.block.CobbledApliteBlock;
import pelsarix.legendsofslugterra.block.CobbledApliteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledApliteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledApliteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledIcyStoneBlock;
import pelsarix.legendsofslugterra.block.CobbledIcyStoneSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledIcyStoneStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledIcyStoneWallBlock;
import pelsarix.legendsofslugterra.block.CobbledIndigoStoneBlock;
import pelsarix.legendsofslugterra.block.CobbledIndigoStoneSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledIndigoStoneStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledIndigoStoneWallBlock;
import pelsarix.legendsofslugterra.block.CobbledPhonoliteBlock;
import pelsarix.legendsofslugterra.block.CobbledPhonoliteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledPhonoliteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledPhonoliteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledScorchstoneBlock;
import pelsarix.legendsofslugterra.block.CobbledScorchstoneSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledScorchstoneStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledScorchstoneWallBlock;
import pelsarix.legendsofslugterra.block.CobbledSparkstoneBlock;
import pelsarix.legendsofslugterra.block.CobbledSparkstoneSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledSparkstoneStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledSparkstoneWallBlock;
import pelsarix.legendsofslugterra.block.IcyStoneBricksBlock;
import pelsarix.legendsofslugterra.block.IcyStoneBricksSlabBlock;
import pelsarix.legendsofslugterra.block.IcyStoneBricksStairsBlock;
import pelsarix.legendsofslugterra.block.IcyStoneBricksWallBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneBricksBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneBricksSlabBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneBricksStairsBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneBricksWallBlock;
import pelsarix.legendsofslugterra.block.IndigoStonePillarBlock;
import pelsarix.legendsofslugterra.block.PhonoliteBricksBlock;
import pelsarix.legendsofslugterra.block.PhonoliteBricksSlabBlock;
import pelsarix.legendsofslugterra.block.PhonoliteBricksStairsBlock;
import pelsarix.legendsofslugterra.block.PhonoliteBricksWallBlock;
import pelsarix.legendsofslugterra.block.PolishedApliteBlock;
import pelsarix.legendsofslugterra.block.PolishedApliteStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedIcyStoneBlock;
import pelsarix.legendsofslugterra.block.PolishedIcyStoneSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedIcyStoneStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedIcyStoneWallBlock;
import pelsarix.legendsofslugterra.block.PolishedPhonoliteBlock;
import pelsarix.legendsofslugterra.block.PolishedPhonoliteSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedPhonoliteStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedPhonoliteWallBlock;
import pelsarix.legendsofslugterra.block.PolishedSparkstoneBlock;
import pelsarix.legendsofslugterra.block.PolishedSparkstoneSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedSparkstoneStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedSparkstoneWallBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneBricksBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneBricksSlabBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneBricksStairsBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneBricksWallBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneTilesBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneTilesSlabBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneTilesStairsBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneTilesWallBlock;
import pelsarix.legendsofslugterra.block.SparkstoneBricksBlock;
import pelsarix.legendsofslugterra.block.SparkstoneBricksSlabBlock;
import pelsarix.legendsofslugterra.block.SparkstoneBricksStairsBlock;
import pelsarix.legendsofslugterra.block.SparkstoneBricksWallBlock;
import pelsarix.legendsofslugterra.block.SparstonePillarBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block of the mod as a deferred entry. Loading this class builds no blocks. Each
 * supplier runs later, when Forge fires the block registry event for REGISTRY. Calling get() on
 * any field before that event has run throws. Code that touches these blocks early has to keep the
 * RegistryObject and resolve it later, not cache the block.
 */
public class SlugterraModBlocks {
	/**
	 * This field has to stay above every entry, because the entries call REGISTRY.register in
	 * their initializers and Java rejects a forward reference to it. The namespace string makes
	 * every id below resolve as slugterra:<name>, so blockstate, model, loot table and language
	 * files must sit under that namespace. REGISTRY adds nothing until it is registered on the mod
	 * event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Ids are lowercase with underscores because resource locations reject upper case. Registering
	 * the same name twice in this register fails at startup. Saved worlds store blocks by id, so
	 * renaming an id makes blocks already placed under the old one lost on load, while renaming
	 * the Java field changes nothing in saves. The supplier is a lambda so the registry, not this
	 * class, decides when the instance is built; the instance it returns becomes the only one for
	 * that id.
	 */
	public static final RegistryObject<Block> COBBLED_PHONOLITE = REGISTRY.register("cobbled_phonolite", () -> new CobbledPhonoliteBlock());
	public static final RegistryObject<Block> COBBLED_PHONOLITE_STAIRS = REGISTRY.register("cobbled_phonolite_stairs", () -> new CobbledPhonoliteStairsBlock());
	public static final RegistryObject<Block> COBBLED_PHONOLITE_SLAB = REGISTRY.register("cobbled_phonolite_slab", () -> new CobbledPhonoliteSlabBlock());
	public static final RegistryObject<Block> COBBLED_PHONOLITE_WALL = REGISTRY.register("cobbled_phonolite_wall", () -> new CobbledPhonoliteWallBlock());
	/**
	 * Bricks, tiles, polished and chiseled forms are separate blocks with their own ids and
	 * classes, not states of one block. Each needs its own assets and drops.
	 */
	public static final RegistryObject<Block> PHONOLITE_BRICKS = REGISTRY.register("phonolite_bricks", () -> new PhonoliteBricksBlock());
	public static final RegistryObject<Block> PHONOLITE_BRICKS_STAIRS = REGISTRY.register("phonolite_bricks_stairs", () -> new PhonoliteBricksStairsBlock());
	public static final RegistryObject<Block> PHONOLITE_BRICKS_SLAB = REGISTRY.register("phonolite_bricks_slab", () -> new PhonoliteBricksSlabBlock());
	public static final RegistryObject<Block> PHONOLITE_BRICKS_WALL = REGISTRY.register("phonolite_bricks_wall", () -> new PhonoliteBricksWallBlock());
	public static final RegistryObject<Block> POLISHED_PHONOLITE = REGISTRY.register("polished_phonolite", () -> new PolishedPhonoliteBlock());
	public static final RegistryObject<Block> POLISHED_PHONOLITE_STAIRS = REGISTRY.register("polished_phonolite_stairs", () -> new PolishedPhonoliteStairsBlock());
	public static final RegistryObject<Block> POLISHED_PHONOLITE_SLAB = REGISTRY.register("polished_phonolite_slab", () -> new PolishedPhonoliteSlabBlock());
	public static final RegistryObject<Block> POLISHED_PHONOLITE_WALL = REGISTRY.register("polished_phonolite_wall", () -> new PolishedPhonoliteWallBlock());
	/**
	 * Each material follows the same pattern of a base block, then stairs, slab and wall. The
	 * variant id is the base id plus _stairs, _slab or _wall, so asset and recipe files for a new
	 * variant can be named by that rule.
	 */
	public static final RegistryObject<Block> COBBLED_SCORCHSTONE = REGISTRY.register("cobbled_scorchstone", () -> new CobbledScorchstoneBlock());
	public static final RegistryObject<Block> COBBLED_SCORCHSTONE_STAIRS = REGISTRY.register("cobbled_scorchstone_stairs", () -> new CobbledScorchstoneStairsBlock());
	public static final RegistryObject<Block> COBBLED_SCORCHSTONE_SLAB = REGISTRY.register("cobbled_scorchstone_slab", () -> new CobbledScorchstoneSlabBlock());
	public static final RegistryObject<Block> COBBLED_SCORCHSTONE_WALL = REGISTRY.register("cobbled_scorchstone_wall", () -> new CobbledScorchstoneWallBlock());
	public static final RegistryObject<Block> SCORCHSTONE_BRICKS = REGISTRY.register("scorchstone_bricks", () -> new ScorchstoneBricksBlock());
	public static final RegistryObject<Block> SCORCHSTONE_BRICKS_STAIRS = REGISTRY.register("scorchstone_bricks_stairs", () -> new ScorchstoneBricksStairsBlock());
	public static final RegistryObject<Block> SCORCHSTONE_BRICKS_SLAB = REGISTRY.register("scorchstone_bricks_slab", () -> new ScorchstoneBricksSlabBlock());
	public static final RegistryObject<Block> SCORCHSTONE_BRICKS_WALL = REGISTRY.register("scorchstone_bricks_wall", () -> new ScorchstoneBricksWallBlock());
	public static final RegistryObject<Block> SCORCHSTONE_TILES = REGISTRY.register("scorchstone_tiles", () -> new ScorchstoneTilesBlock());
	public static final RegistryObject<Block> SCORCHSTONE_TILES_STAIRS = REGISTRY.register("scorchstone_tiles_stairs", () -> new ScorchstoneTilesStairsBlock());
	public static final RegistryObject<Block> SCORCHSTONE_TILES_SLAB = REGISTRY.register("scorchstone_tiles_slab", () -> new ScorchstoneTilesSlabBlock());
	public static final RegistryObject<Block> SCORCHSTONE_TILES_WALL = REGISTRY.register("scorchstone_tiles_wall", () -> new ScorchstoneTilesWallBlock());
	public static final RegistryObject<Block> COBBLED_SPARKSTONE = REGISTRY.register("cobbled_sparkstone", () -> new CobbledSparkstoneBlock());
	public static final RegistryObject<Block> COBBLED_SPARKSTONE_STAIRS = REGISTRY.register("cobbled_sparkstone_stairs", () -> new CobbledSparkstoneStairsBlock());
	public static final RegistryObject<Block> COBBLED_SPARKSTONE_SLAB = REGISTRY.register("cobbled_sparkstone_slab", () -> new CobbledSparkstoneSlabBlock());
	public static final RegistryObject<Block> COBBLED_SPARKSTONE_WALL = REGISTRY.register("cobbled_sparkstone_wall", () -> new CobbledSparkstoneWallBlock());
	public static final RegistryObject<Block> SPARKSTONE_BRICKS = REGISTRY.register("sparkstone_bricks", () -> new SparkstoneBricksBlock());
	public static final RegistryObject<Block> SPARKSTONE_BRICKS_STAIRS = REGISTRY.register("sparkstone_bricks_stairs", () -> new SparkstoneBricksStairsBlock());
	public static final RegistryObject<Block> SPARKSTONE_BRICKS_SLAB = REGISTRY.register("sparkstone_bricks_slab", () -> new SparkstoneBricksSlabBlock());
	public static final RegistryObject<Block> SPARKSTONE_BRICKS_WALL = REGISTRY.register("sparkstone_bricks_wall", () -> new SparkstoneBricksWallBlock());
	public static final RegistryObject<Block> CHISELED_SPARKSTONE = REGISTRY.register("chiseled_sparkstone", () -> new ChiseledSparkstoneBlock());
	public static final RegistryObject<Block> CHISELED_SPARKSTONE_STAIRS = REGISTRY.register("chiseled_sparkstone_stairs", () -> new ChiseledSparkstoneStairsBlock());
	public static final RegistryObject<Block> CHISELED_SPARKSTONE_SLAB = REGISTRY.register("chiseled_sparkstone_slab", () -> new ChiseledSparkstoneSlabBlock());
	public static final RegistryObject<Block> CHISELED_SPARKSTONE_WALL = REGISTRY.register("chiseled_sparkstone_wall", () -> new ChiseledSparkstoneWallBlock());
	public static final RegistryObject<Block> SPARSTONE_PILLAR = REGISTRY.register("sparstone_pillar", () -> new SparstonePillarBlock());
	public static final RegistryObject<Block> POLISHED_SPARKSTONE = REGISTRY.register("polished_sparkstone", () -> new PolishedSparkstoneBlock());
	public static final RegistryObject<Block> POLISHED_SPARKSTONE_STAIRS = REGISTRY.register("polished_sparkstone_stairs", () -> new PolishedSparkstoneStairsBlock());
	public static final RegistryObject<Block> POLISHED_SPARKSTONE_SLAB = REGISTRY.register("polished_sparkstone_slab", () -> new PolishedSparkstoneSlabBlock());
	public static final RegistryObject<Block> POLISHED_SPARKSTONE_WALL = REGISTRY.register("polished_sparkstone_wall", () -> new PolishedSparkstoneWallBlock());
	/**
	 * Pillars get a single entry here, with no stairs, slab or wall variants.
	 */
	public static final RegistryObject<Block> INDIGO_STONE_PILLAR = REGISTRY.register("indigo_stone_pillar", () -> new IndigoStonePillarBlock());
	public static final RegistryObject<Block> INDIGO_STONE_BRICKS = REGISTRY.register("indigo_stone_bricks", () -> new IndigoStoneBricksBlock());
	public static final RegistryObject<Block> INDIGO_STONE_BRICKS_STAIRS = REGISTRY.register("indigo_stone_bricks_stairs", () -> new IndigoStoneBricksStairsBlock());
	public static final RegistryObject<Block> INDIGO_STONE_BRICKS_SLAB = REGISTRY.register("indigo_stone_bricks_slab", () -> new IndigoStoneBricksSlabBlock());
	public static final RegistryObject<Block> INDIGO_STONE_BRICKS_WALL = REGISTRY.register("indigo_stone_bricks_wall", () -> new IndigoStoneBricksWallBlock());
	public static final RegistryObject<Block> COBBLED_INDIGO_STONE = REGISTRY.register("cobbled_indigo_stone", () -> new CobbledIndigoStoneBlock());
	public static final RegistryObject<Block> COBBLED_INDIGO_STONE_STAIRS = REGISTRY.register("cobbled_indigo_stone_stairs", () -> new CobbledIndigoStoneStairsBlock());
	public static final RegistryObject<Block> COBBLED_INDIGO_STONE_SLAB = REGISTRY.register("cobbled_indigo_stone_slab", () -> new CobbledIndigoStoneSlabBlock());
	public static final RegistryObject<Block> COBBLED_INDIGO_STONE_WALL = REGISTRY.register("cobbled_indigo_stone_wall", () -> new CobbledIndigoStoneWallBlock());
	public static final RegistryObject<Block> COBBLED_ICY_STONE = REGISTRY.register("cobbled_icy_stone", () -> new CobbledIcyStoneBlock());
	public static final RegistryObject<Block> COBBLED_ICY_STONE_STAIRS = REGISTRY.register("cobbled_icy_stone_stairs", () -> new CobbledIcyStoneStairsBlock());
	public static final RegistryObject<Block> COBBLED_ICY_STONE_SLAB = REGISTRY.register("cobbled_icy_stone_slab", () -> new CobbledIcyStoneSlabBlock());
	public static final RegistryObject<Block> COBBLED_ICY_STONE_WALL = REGISTRY.register("cobbled_icy_stone_wall", () -> new CobbledIcyStoneWallBlock());
	public static final RegistryObject<Block> ICY_STONE_BRICKS = REGISTRY.register("icy_stone_bricks", () -> new IcyStoneBricksBlock());
	public static final RegistryObject<Block> ICY_STONE_BRICKS_STAIRS = REGISTRY.register("icy_stone_bricks_stairs", () -> new IcyStoneBricksStairsBlock());
	public static final RegistryObject<Block> ICY_STONE_BRICKS_SLAB = REGISTRY.register("icy_stone_bricks_slab", () -> new IcyStoneBricksSlabBlock());
	public static final RegistryObject<Block> ICY_STONE_BRICKS_WALL = REGISTRY.register("icy_stone_bricks_wall", () -> new IcyStoneBricksWallBlock());
	public static final RegistryObject<Block> POLISHED_ICY_STONE = REGISTRY.register("polished_icy_stone", () -> new PolishedIcyStoneBlock());
	public static final RegistryObject<Block> POLISHED_ICY_STONE_STAIRS = REGISTRY.register("polished_icy_stone_stairs", () -> new PolishedIcyStoneStairsBlock());
	public static final RegistryObject<Block> POLISHED_ICY_STONE_SLAB = REGISTRY.register("polished_icy_stone_slab", () -> new PolishedIcyStoneSlabBlock());
	public static final RegistryObject<Block> POLISHED_ICY_STONE_WALL = REGISTRY.register("polished_icy_stone_wall", () -> new PolishedIcyStoneWallBlock());
	/**
	 * Moving a field only changes its place in this file. The id string is what identifies the
	 * block in saves and data files.
	 */
	public static final RegistryObject<Block> COBBLED_APLITE = REGISTRY.register("cobbled_aplite", () -> new CobbledApliteBlock());
	public static final RegistryObject<Block> COBBLED_APLITE_STAIRS = REGISTRY.register("cobbled_aplite_stairs", () -> new CobbledApliteStairsBlock());
	public static final RegistryObject<Block> COBBLED_APLITE_SLAB = REGISTRY.register("cobbled_aplite_slab", () -> new CobbledApliteSlabBlock());
	public static final RegistryObject<Block> COBBLED_APLITE_WALL = REGISTRY.register("cobbled_aplite_wall", () -> new CobbledApliteWallBlock());
	public static final RegistryObject<Block> APLITE_BRICKS = REGISTRY.register("aplite_bricks", () -> new ApliteBricksBlock());
	public static final RegistryObject<Block> APLITE_BRICKS_STAIRS = REGISTRY.register("aplite_bricks_stairs", () -> new ApliteBricksStairsBlock());
	public static final RegistryObject<Block> APLITE_BRICKS_SLAB = REGISTRY.register("aplite_bricks_slab", () -> new ApliteBricksSlabBlock());
	public static final RegistryObject<Block> APLITE_BRICKS_WALL = REGISTRY.register("aplite_bricks_wall", () -> new ApliteBricksWallBlock());
	public static final RegistryObject<Block> POLISHED_APLITE = REGISTRY.register("polished_aplite", () -> new PolishedApliteBlock());
	public static final RegistryObject<Block> POLISHED_APLITE_STAIRS = REGISTRY.register("polished_aplite_stairs", () -> new PolishedApliteStairsBlock());
}
