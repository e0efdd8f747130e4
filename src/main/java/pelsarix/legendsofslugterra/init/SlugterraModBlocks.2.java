package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.AzuriaBlock;
import pelsarix.legendsofslugterra.block.BloomingBulbsBlock;
import pelsarix.legendsofslugterra.block.BlueNeoniaBlock;
import pelsarix.legendsofslugterra.block.BrightGlowshroomBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockBlock;
import pelsarix.legendsofslugterra.block.ChertBlock;
import pelsarix.legendsofslugterra.block.ChertBrickSlabBlock;
import pelsarix.legendsofslugterra.block.ChertBrickStairsBlock;
import pelsarix.legendsofslugterra.block.ChertBrickWallBlock;
import pelsarix.legendsofslugterra.block.ChertBricksBlock;
import pelsarix.legendsofslugterra.block.ChertSlabBlock;
import pelsarix.legendsofslugterra.block.ChertStairsBlock;
import pelsarix.legendsofslugterra.block.ChertWallBlock;
import pelsarix.legendsofslugterra.block.CobbledChertBlock;
import pelsarix.legendsofslugterra.block.CobbledChertSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledChertStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledChertWallBlock;
import pelsarix.legendsofslugterra.block.CobblestonePathBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaBlock;
import pelsarix.legendsofslugterra.block.DojangDoorBlock;
import pelsarix.legendsofslugterra.block.DojangLogBlock;
import pelsarix.legendsofslugterra.block.DojangTrapdoorBlock;
import pelsarix.legendsofslugterra.block.DojangWoodBlock;
import pelsarix.legendsofslugterra.block.DojangWoodButtonBlock;
import pelsarix.legendsofslugterra.block.DojangWoodFenceBlock;
import pelsarix.legendsofslugterra.block.DojangWoodFenceGateBlock;
import pelsarix.legendsofslugterra.block.DojangWoodPressurePlateBlock;
import pelsarix.legendsofslugterra.block.DojangWoodSlabBlock;
import pelsarix.legendsofslugterra.block.DojangWoodStairsBlock;
import pelsarix.legendsofslugterra.block.DryFernBlock;
import pelsarix.legendsofslugterra.block.DuneCasingBlock;
import pelsarix.legendsofslugterra.block.FlagstoneBlock;
import pelsarix.legendsofslugterra.block.FrostStoneBlock;
import pelsarix.legendsofslugterra.block.FrostStoneSlabBlock;
import pelsarix.legendsofslugterra.block.FrostStoneStairsBlock;
import pelsarix.legendsofslugterra.block.FrostStoneWallBlock;
import pelsarix.legendsofslugterra.block.GeoCrystalBlock;
import pelsarix.legendsofslugterra.block.GooeyStringBlock;
import pelsarix.legendsofslugterra.block.HeatGeyserBlock;
import pelsarix.legendsofslugterra.block.IgnisRockBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneFloorBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneSlabBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneStairsBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneWallBlock;
import pelsarix.legendsofslugterra.block.LigniteBlock;
import pelsarix.legendsofslugterra.block.LimeNeoniaBlock;
import pelsarix.legendsofslugterra.block.LimestonePathBlock;
import pelsarix.legendsofslugterra.block.MagentaNeoniaBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodButtonBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodFenceBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodFenceGateBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodPressurePlateBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodSlabBlock;
import pelsarix.legendsofslugterra.block.MossyDojangWoodStairsBlock;
import pelsarix.legendsofslugterra.block.MossySlugslateWallBlock;
import pelsarix.legendsofslugterra.block.PineTallshroomBlock;
import pelsarix.legendsofslugterra.block.PinkBarleyBlock;
import pelsarix.legendsofslugterra.block.PolishedChertBlock;
import pelsarix.legendsofslugterra.block.PolishedChertSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedChertStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedChertWallBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneWallBlock;
import pelsarix.legendsofslugterra.block.ReinforcedDirtBlock;
import pelsarix.legendsofslugterra.block.RicochetPizzaBlock;
import pelsarix.legendsofslugterra.block.RockyFarmlandBlock;
import pelsarix.legendsofslugterra.block.ScarletSageBlock;
import pelsarix.legendsofslugterra.block.SlugDigholeBlock;
import pelsarix.legendsofslugterra.block.SlugRackBlock;
import pelsarix.legendsofslugterra.block.SnowyIceBlock;
import pelsarix.legendsofslugterra.block.SnowyIceFloorBlock;
import pelsarix.legendsofslugterra.block.SpiketrapBlock;
import pelsarix.legendsofslugterra.block.TerranBerryBushBlock;
import pelsarix.legendsofslugterra.block.TerranBushBlock;
import pelsarix.legendsofslugterra.block.ThinCactieBlock;
import pelsarix.legendsofslugterra.block.YellowNeoniaBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds, so each block gets its "slugterra:" id in one place. The fields
 * register nothing with the game on their own. The entries only take effect once REGISTRY has been
 * attached to the mod event bus during mod construction. Forge then runs each supplier when the
 * block registry event fires. Until that happens, calling get() on any field below throws, because
 * the value is not bound yet. Code that runs earlier, such as other static initialisers or
 * constructors, must keep the RegistryObject and resolve it later instead of calling get() up
 * front.
 */
public class SlugterraModBlocks {
	/**
	 * The namespace string must match the mod id, or these blocks are filed under another
	 * namespace. If it is changed, every id below changes with it, for example
	 * "slugterra:indigo_stone". Blocks saved in existing worlds under the old id then fail to
	 * load.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each path here joins the namespace to form the saved block id. It is also the name Forge and
	 * vanilla use to find the blockstate, model, loot table and lang key for the block. Paths must
	 * be lowercase and may use only letters, digits, '_', '-', '.' and '/'. A repeated path in
	 * this register throws at registration, which stops the game from loading. Renaming a path is
	 * the same as removing the block and adding a new one: placed copies in old saves are dropped.
	 * The lambda must build a new instance on each call. Handing back a shared or already
	 * registered Block would register one object twice, which Forge rejects. Keeping construction
	 * inside the supplier also defers it to the registry event, when block construction is
	 * allowed.
	 */
	public static final RegistryObject<Block> MOSSY_SLUGSLATE_WALL = REGISTRY.register("mossy_slugslate_wall", () -> new MossySlugslateWallBlock());
	public static final RegistryObject<Block> INDIGO_STONE = REGISTRY.register("indigo_stone", () -> new IndigoStoneBlock());
	public static final RegistryObject<Block> INDIGO_STONE_FLOOR = REGISTRY.register("indigo_stone_floor", () -> new IndigoStoneFloorBlock());
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE = REGISTRY.register("polished_indigo_stone", () -> new PolishedIndigoStoneBlock());
	public static final RegistryObject<Block> CYAN_NEONIA = REGISTRY.register("cyan_neonia", () -> new CyanNeoniaBlock());
	public static final RegistryObject<Block> MAGENTA_NEONIA = REGISTRY.register("magenta_neonia", () -> new MagentaNeoniaBlock());
	public static final RegistryObject<Block> BRIGHT_GLOWSHROOM = REGISTRY.register("bright_glowshroom", () -> new BrightGlowshroomBlock());
	/**
	 * Stairs, slabs and walls are registered as separate ids from their full block. A variant set
	 * like indigo stone therefore needs one entry for each shape, and each entry needs its own
	 * assets.
	 */
	public static final RegistryObject<Block> INDIGO_STONE_STAIRS = REGISTRY.register("indigo_stone_stairs", () -> new IndigoStoneStairsBlock());
	public static final RegistryObject<Block> INDIGO_STONE_SLAB = REGISTRY.register("indigo_stone_slab", () -> new IndigoStoneSlabBlock());
	public static final RegistryObject<Block> INDIGO_STONE_WALL = REGISTRY.register("indigo_stone_wall", () -> new IndigoStoneWallBlock());
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_STAIRS = REGISTRY.register("polished_indigo_stone_stairs", () -> new PolishedIndigoStoneStairsBlock());
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_SLAB = REGISTRY.register("polished_indigo_stone_slab", () -> new PolishedIndigoStoneSlabBlock());
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_WALL = REGISTRY.register("polished_indigo_stone_wall", () -> new PolishedIndigoStoneWallBlock());
	public static final RegistryObject<Block> SNOWY_ICE = REGISTRY.register("snowy_ice", () -> new SnowyIceBlock());
	public static final RegistryObject<Block> SNOWY_ICE_FLOOR = REGISTRY.register("snowy_ice_floor", () -> new SnowyIceFloorBlock());
	public static final RegistryObject<Block> FROST_STONE = REGISTRY.register("frost_stone", () -> new FrostStoneBlock());
	public static final RegistryObject<Block> BLOOMING_BULBS = REGISTRY.register("blooming_bulbs", () -> new BloomingBulbsBlock());
	public static final RegistryObject<Block> FROST_STONE_SLAB = REGISTRY.register("frost_stone_slab", () -> new FrostStoneSlabBlock());
	public static final RegistryObject<Block> FROST_STONE_STAIRS = REGISTRY.register("frost_stone_stairs", () -> new FrostStoneStairsBlock());
	public static final RegistryObject<Block> FROST_STONE_WALL = REGISTRY.register("frost_stone_wall", () -> new FrostStoneWallBlock());
	public static final RegistryObject<Block> SLUG_RACK = REGISTRY.register("slug_rack", () -> new SlugRackBlock());
	public static final RegistryObject<Block> IGNIS_ROCK = REGISTRY.register("ignis_rock", () -> new IgnisRockBlock());
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK = REGISTRY.register("ignited_ignis_rock", () -> new IgnitedIgnisRockBlock());
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK = REGISTRY.register("charred_ignis_rock", () -> new CharredIgnisRockBlock());
	public static final RegistryObject<Block> YELLOW_NEONIA = REGISTRY.register("yellow_neonia", () -> new YellowNeoniaBlock());
	public static final RegistryObject<Block> HEAT_GEYSER = REGISTRY.register("heat_geyser", () -> new HeatGeyserBlock());
	public static final RegistryObject<Block> LIME_NEONIA = REGISTRY.register("lime_neonia", () -> new LimeNeoniaBlock());
	public static final RegistryObject<Block> AZURIA = REGISTRY.register("azuria", () -> new AzuriaBlock());
	public static final RegistryObject<Block> REINFORCED_DIRT = REGISTRY.register("reinforced_dirt", () -> new ReinforcedDirtBlock());
	public static final RegistryObject<Block> ROCKY_FARMLAND = REGISTRY.register("rocky_farmland", () -> new RockyFarmlandBlock());
	public static final RegistryObject<Block> SPIKETRAP = REGISTRY.register("spiketrap", () -> new SpiketrapBlock());
	public static final RegistryObject<Block> CHERT = REGISTRY.register("chert", () -> new ChertBlock());
	public static final RegistryObject<Block> COBBLED_CHERT = REGISTRY.register("cobbled_chert", () -> new CobbledChertBlock());
	public static final RegistryObject<Block> CHERT_BRICKS = REGISTRY.register("chert_bricks", () -> new ChertBricksBlock());
	public static final RegistryObject<Block> POLISHED_CHERT = REGISTRY.register("polished_chert", () -> new PolishedChertBlock());
	public static final RegistryObject<Block> DRY_FERN = REGISTRY.register("dry_fern", () -> new DryFernBlock());
	public static final RegistryObject<Block> THIN_CACTIE = REGISTRY.register("thin_cactie", () -> new ThinCactieBlock());
	public static final RegistryObject<Block> SLUG_DIGHOLE = REGISTRY.register("slug_dighole", () -> new SlugDigholeBlock());
	public static final RegistryObject<Block> LIGNITE = REGISTRY.register("lignite", () -> new LigniteBlock());
	public static final RegistryObject<Block> FLAGSTONE = REGISTRY.register("flagstone", () -> new FlagstoneBlock());
	public static final RegistryObject<Block> GEO_CRYSTAL = REGISTRY.register("geo_crystal", () -> new GeoCrystalBlock());
	public static final RegistryObject<Block> TERRAN_BUSH = REGISTRY.register("terran_bush", () -> new TerranBushBlock());
	public static final RegistryObject<Block> TERRAN_BERRY_BUSH = REGISTRY.register("terran_berry_bush", () -> new TerranBerryBushBlock());
	public static final RegistryObject<Block> DOJANG_WOOD = REGISTRY.register("dojang_wood", () -> new DojangWoodBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD = REGISTRY.register("mossy_dojang_wood", () -> new MossyDojangWoodBlock());
	public static final RegistryObject<Block> BLUE_NEONIA = REGISTRY.register("blue_neonia", () -> new BlueNeoniaBlock());
	public static final RegistryObject<Block> SCARLET_SAGE = REGISTRY.register("scarlet_sage", () -> new ScarletSageBlock());
	public static final RegistryObject<Block> PINK_BARLEY = REGISTRY.register("pink_barley", () -> new PinkBarleyBlock());
	public static final RegistryObject<Block> LIMESTONE_PATH = REGISTRY.register("limestone_path", () -> new LimestonePathBlock());
	public static final RegistryObject<Block> COBBLESTONE_PATH = REGISTRY.register("cobblestone_path", () -> new CobblestonePathBlock());
	public static final RegistryObject<Block> PINE_TALLSHROOM = REGISTRY.register("pine_tallshroom", () -> new PineTallshroomBlock());
	/**
	 * The plain and mossy dojang wood sets are kept in pairs, one shape at a time. A new shape for
	 * one set should get its partner entry beside it so the two sets stay matched.
	 */
	public static final RegistryObject<Block> DOJANG_WOOD_SLAB = REGISTRY.register("dojang_wood_slab", () -> new DojangWoodSlabBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD_SLAB = REGISTRY.register("mossy_dojang_wood_slab", () -> new MossyDojangWoodSlabBlock());
	public static final RegistryObject<Block> DOJANG_WOOD_STAIRS = REGISTRY.register("dojang_wood_stairs", () -> new DojangWoodStairsBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD_STAIRS = REGISTRY.register("mossy_dojang_wood_stairs", () -> new MossyDojangWoodStairsBlock());
	public static final RegistryObject<Block> DOJANG_WOOD_FENCE = REGISTRY.register("dojang_wood_fence", () -> new DojangWoodFenceBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD_FENCE = REGISTRY.register("mossy_dojang_wood_fence", () -> new MossyDojangWoodFenceBlock());
	public static final RegistryObject<Block> DOJANG_WOOD_FENCE_GATE = REGISTRY.register("dojang_wood_fence_gate", () -> new DojangWoodFenceGateBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD_FENCE_GATE = REGISTRY.register("mossy_dojang_wood_fence_gate", () -> new MossyDojangWoodFenceGateBlock());
	public static final RegistryObject<Block> DOJANG_WOOD_BUTTON = REGISTRY.register("dojang_wood_button", () -> new DojangWoodButtonBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD_BUTTON = REGISTRY.register("mossy_dojang_wood_button", () -> new MossyDojangWoodButtonBlock());
	public static final RegistryObject<Block> DOJANG_WOOD_PRESSURE_PLATE = REGISTRY.register("dojang_wood_pressure_plate", () -> new DojangWoodPressurePlateBlock());
	public static final RegistryObject<Block> MOSSY_DOJANG_WOOD_PRESSURE_PLATE = REGISTRY.register("mossy_dojang_wood_pressure_plate", () -> new MossyDojangWoodPressurePlateBlock());
	public static final RegistryObject<Block> CHERT_SLAB = REGISTRY.register("chert_slab", () -> new ChertSlabBlock());
	public static final RegistryObject<Block> COBBLED_CHERT_SLAB = REGISTRY.register("cobbled_chert_slab", () -> new CobbledChertSlabBlock());
	public static final RegistryObject<Block> POLISHED_CHERT_SLAB = REGISTRY.register("polished_chert_slab", () -> new PolishedChertSlabBlock());
	public static final RegistryObject<Block> CHERT_STAIRS = REGISTRY.register("chert_stairs", () -> new ChertStairsBlock());
	public static final RegistryObject<Block> COBBLED_CHERT_STAIRS = REGISTRY.register("cobbled_chert_stairs", () -> new CobbledChertStairsBlock());
	public static final RegistryObject<Block> CHERT_BRICK_SLAB = REGISTRY.register("chert_brick_slab", () -> new ChertBrickSlabBlock());
	public static final RegistryObject<Block> CHERT_BRICK_STAIRS = REGISTRY.register("chert_brick_stairs", () -> new ChertBrickStairsBlock());
	public static final RegistryObject<Block> POLISHED_CHERT_STAIRS = REGISTRY.register("polished_chert_stairs", () -> new PolishedChertStairsBlock());
	public static final RegistryObject<Block> CHERT_WALL = REGISTRY.register("chert_wall", () -> new ChertWallBlock());
	public static final RegistryObject<Block> COBBLED_CHERT_WALL = REGISTRY.register("cobbled_chert_wall", () -> new CobbledChertWallBlock());
	public static final RegistryObject<Block> CHERT_BRICK_WALL = REGISTRY.register("chert_brick_wall", () -> new ChertBrickWallBlock());
	public static final RegistryObject<Block> POLISHED_CHERT_WALL = REGISTRY.register("polished_chert_wall", () -> new PolishedChertWallBlock());
	public static final RegistryObject<Block> GOOEY_STRING = REGISTRY.register("gooey_string", () -> new GooeyStringBlock());
	public static final RegistryObject<Block> RICOCHET_PIZZA = REGISTRY.register("ricochet_pizza", () -> new RicochetPizzaBlock());
	public static final RegistryObject<Block> DOJANG_DOOR = REGISTRY.register("dojang_door", () -> new DojangDoorBlock());
	public static final RegistryObject<Block> DOJANG_LOG = REGISTRY.register("dojang_log", () -> new DojangLogBlock());
	public static final RegistryObject<Block> DUNE_CASING = REGISTRY.register("dune_casing", () -> new DuneCasingBlock());
	/**
	 * The field type is RegistryObject<Block>, not the concrete class. Callers that need methods
	 * from a specific block class, such as DojangTrapdoorBlock, must cast the result of get().
	 */
	public static final RegistryObject<Block> DOJANG_TRAPDOOR = REGISTRY.register("dojang_trapdoor", () -> new DojangTrapdoorBlock());
}
