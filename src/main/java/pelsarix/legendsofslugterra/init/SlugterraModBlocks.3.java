package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.BlackGeoGemBlock;
import pelsarix.legendsofslugterra.block.BlackGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.BlueGeoGemBlock;
import pelsarix.legendsofslugterra.block.BlueGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.BrownGeoGemBlock;
import pelsarix.legendsofslugterra.block.BrownGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.ChiseledIndigoStoneBlock;
import pelsarix.legendsofslugterra.block.CobbledSlugslateBlock;
import pelsarix.legendsofslugterra.block.CobbledSlugslateSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledSlugslateStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledSlugslateWallBlock;
import pelsarix.legendsofslugterra.block.CritterstoneCoalOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneCopperOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneDiamondOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneGoldOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneIronOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneLapisOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneQuartzOreBlock;
import pelsarix.legendsofslugterra.block.CritterstoneRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.CyanGeoGemBlock;
import pelsarix.legendsofslugterra.block.CyanGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.DeadwoodTrapdoorBlock;
import pelsarix.legendsofslugterra.block.GeoGemBlockBlock;
import pelsarix.legendsofslugterra.block.GeoGemTilesBlock;
import pelsarix.legendsofslugterra.block.GrayGeoGemBlock;
import pelsarix.legendsofslugterra.block.GrayGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.GreenGeoGemBlock;
import pelsarix.legendsofslugterra.block.GreenGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.IgnisCoalOreBlock;
import pelsarix.legendsofslugterra.block.IgnisCopperOreBlock;
import pelsarix.legendsofslugterra.block.IgnisDiamondOreBlock;
import pelsarix.legendsofslugterra.block.IgnisEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.IgnisGoldOreBlock;
import pelsarix.legendsofslugterra.block.IgnisIronOreBlock;
import pelsarix.legendsofslugterra.block.IgnisLapisOreBlock;
import pelsarix.legendsofslugterra.block.IgnisQuartzOreBlock;
import pelsarix.legendsofslugterra.block.IgnisRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.IndigoCoalOreBlock;
import pelsarix.legendsofslugterra.block.IndigoCopperOreBlock;
import pelsarix.legendsofslugterra.block.IndigoDiamondOreBlock;
import pelsarix.legendsofslugterra.block.IndigoEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.IndigoGoldOreBlock;
import pelsarix.legendsofslugterra.block.IndigoIronOreBlock;
import pelsarix.legendsofslugterra.block.IndigoLapisOreBlock;
import pelsarix.legendsofslugterra.block.IndigoQuartzOreBlock;
import pelsarix.legendsofslugterra.block.IndigoRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneTileBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneTileSlabBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneTileStairsBlock;
import pelsarix.legendsofslugterra.block.IndigoStoneTileWallBlock;
import pelsarix.legendsofslugterra.block.LightBlueGeoGemBlock;
import pelsarix.legendsofslugterra.block.LightBlueGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.LightGrayGeoGemBlock;
import pelsarix.legendsofslugterra.block.LightGrayGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.LimeGeoGemBlock;
import pelsarix.legendsofslugterra.block.LimeGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.MagentaGeoGemBlock;
import pelsarix.legendsofslugterra.block.MagentaGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.OrangeGeoGemBlock;
import pelsarix.legendsofslugterra.block.OrangeGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.PinkBarleyCropBlock;
import pelsarix.legendsofslugterra.block.PinkGeoGemBlock;
import pelsarix.legendsofslugterra.block.PinkGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.PurpleGeoGemBlock;
import pelsarix.legendsofslugterra.block.PurpleGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.RedGeoGemBlock;
import pelsarix.legendsofslugterra.block.RedGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.SlugslateBrickBlock;
import pelsarix.legendsofslugterra.block.SlugslateBrickSlabBlock;
import pelsarix.legendsofslugterra.block.SlugslateBrickStairsBlock;
import pelsarix.legendsofslugterra.block.SlugslateBrickWallBlock;
import pelsarix.legendsofslugterra.block.WhiteGeoGemBlock;
import pelsarix.legendsofslugterra.block.WhiteGeoGemTileBlock;
import pelsarix.legendsofslugterra.block.YellowGeoGemBlock;
import pelsarix.legendsofslugterra.block.YellowGeoGemTileBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the mod's blocks (ores, stone, tiles, geo gems, crops) in the shared block register.
public class SlugterraModBlocks {
	/**
	 * This must stay the first static field. Static initializers run top to bottom, so if it moved
	 * lower, every register call below would see a null REGISTRY and the class would fail to load.
	 * The namespace "slugterra" turns each name below into an id such as
	 * "slugterra:critterstone_copper_ore". It differs from the package name, so resource folders
	 * and data files must use "slugterra". No block reaches the game's registry until REGISTRY is
	 * attached to the mod event bus; until then the fields only hold deferred handles.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each name must be unique within this register, because register throws at once on a repeated
	 * name. It must also use only lowercase letters, digits, underscores, slashes, dots or hyphens
	 * to form a valid resource location. The supplier runs once, during the block registry event,
	 * so it must build a fresh block rather than return a shared instance. Calling get() on any of
	 * these fields before that event has fired fails.
	 */
	public static final RegistryObject<Block> CRITTERSTONE_COPPER_ORE = REGISTRY.register("critterstone_copper_ore",
			() -> new CritterstoneCopperOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_COAL_ORE = REGISTRY.register("critterstone_coal_ore",
			() -> new CritterstoneCoalOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_IRON_ORE = REGISTRY.register("critterstone_iron_ore",
			() -> new CritterstoneIronOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_REDSTONE_ORE = REGISTRY.register("critterstone_redstone_ore",
			() -> new CritterstoneRedstoneOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_LAPIS_ORE = REGISTRY.register("critterstone_lapis_ore",
			() -> new CritterstoneLapisOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_EMERALD_ORE = REGISTRY.register("critterstone_emerald_ore",
			() -> new CritterstoneEmeraldOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_GOLD_ORE = REGISTRY.register("critterstone_gold_ore",
			() -> new CritterstoneGoldOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_QUARTZ_ORE = REGISTRY.register("critterstone_quartz_ore",
			() -> new CritterstoneQuartzOreBlock());
	public static final RegistryObject<Block> CRITTERSTONE_DIAMOND_ORE = REGISTRY.register("critterstone_diamond_ore",
			() -> new CritterstoneDiamondOreBlock());
	/**
	 * These names are the ids stored in saved worlds, so renaming one drops that block from
	 * existing saves. The same string also keys the block's blockstate, model, loot table and
	 * translation entries, and those must be renamed with it.
	 */
	public static final RegistryObject<Block> INDIGO_COPPER_ORE = REGISTRY.register("indigo_copper_ore",
			() -> new IndigoCopperOreBlock());
	public static final RegistryObject<Block> INDIGO_COAL_ORE = REGISTRY.register("indigo_coal_ore",
			() -> new IndigoCoalOreBlock());
	public static final RegistryObject<Block> INDIGO_REDSTONE_ORE = REGISTRY.register("indigo_redstone_ore",
			() -> new IndigoRedstoneOreBlock());
	public static final RegistryObject<Block> INDIGO_IRON_ORE = REGISTRY.register("indigo_iron_ore",
			() -> new IndigoIronOreBlock());
	public static final RegistryObject<Block> INDIGO_LAPIS_ORE = REGISTRY.register("indigo_lapis_ore",
			() -> new IndigoLapisOreBlock());
	public static final RegistryObject<Block> INDIGO_GOLD_ORE = REGISTRY.register("indigo_gold_ore",
			() -> new IndigoGoldOreBlock());
	public static final RegistryObject<Block> INDIGO_EMERALD_ORE = REGISTRY.register("indigo_emerald_ore",
			() -> new IndigoEmeraldOreBlock());
	public static final RegistryObject<Block> INDIGO_QUARTZ_ORE = REGISTRY.register("indigo_quartz_ore",
			() -> new IndigoQuartzOreBlock());
	public static final RegistryObject<Block> INDIGO_DIAMOND_ORE = REGISTRY.register("indigo_diamond_ore",
			() -> new IndigoDiamondOreBlock());
	/**
	 * Declaration order only sets the order in which the suppliers run. Other code reaches these
	 * blocks through the fields or by name, so the ignis ores following a different order from the
	 * other two ore families changes no id.
	 */
	public static final RegistryObject<Block> IGNIS_COPPER_ORE = REGISTRY.register("ignis_copper_ore",
			() -> new IgnisCopperOreBlock());
	public static final RegistryObject<Block> IGNIS_COAL_ORE = REGISTRY.register("ignis_coal_ore",
			() -> new IgnisCoalOreBlock());
	public static final RegistryObject<Block> IGNIS_IRON_ORE = REGISTRY.register("ignis_iron_ore",
			() -> new IgnisIronOreBlock());
	public static final RegistryObject<Block> IGNIS_QUARTZ_ORE = REGISTRY.register("ignis_quartz_ore",
			() -> new IgnisQuartzOreBlock());
	public static final RegistryObject<Block> IGNIS_REDSTONE_ORE = REGISTRY.register("ignis_redstone_ore",
			() -> new IgnisRedstoneOreBlock());
	public static final RegistryObject<Block> IGNIS_LAPIS_ORE = REGISTRY.register("ignis_lapis_ore",
			() -> new IgnisLapisOreBlock());
	public static final RegistryObject<Block> IGNIS_GOLD_ORE = REGISTRY.register("ignis_gold_ore",
			() -> new IgnisGoldOreBlock());
	public static final RegistryObject<Block> IGNIS_EMERALD_ORE = REGISTRY.register("ignis_emerald_ore",
			() -> new IgnisEmeraldOreBlock());
	public static final RegistryObject<Block> IGNIS_DIAMOND_ORE = REGISTRY.register("ignis_diamond_ore",
			() -> new IgnisDiamondOreBlock());
	/**
	 * Suppliers run in declaration order. If a slab, stairs or wall constructor reads another
	 * field here through get(), that field must be declared above it, or the read happens before
	 * the block exists.
	 */
	public static final RegistryObject<Block> SLUGSLATE_BRICK = REGISTRY.register("slugslate_brick",
			() -> new SlugslateBrickBlock());
	public static final RegistryObject<Block> SLUGSLATE_BRICK_SLAB = REGISTRY.register("slugslate_brick_slab",
			() -> new SlugslateBrickSlabBlock());
	public static final RegistryObject<Block> SLUGSLATE_BRICK_STAIRS = REGISTRY.register("slugslate_brick_stairs",
			() -> new SlugslateBrickStairsBlock());
	public static final RegistryObject<Block> SLUGSLATE_BRICK_WALL = REGISTRY.register("slugslate_brick_wall",
			() -> new SlugslateBrickWallBlock());
	public static final RegistryObject<Block> COBBLED_SLUGSLATE = REGISTRY.register("cobbled_slugslate",
			() -> new CobbledSlugslateBlock());
	public static final RegistryObject<Block> COBBLED_SLUGSLATE_SLAB = REGISTRY.register("cobbled_slugslate_slab",
			() -> new CobbledSlugslateSlabBlock());
	public static final RegistryObject<Block> COBBLED_SLUGSLATE_STAIRS = REGISTRY.register("cobbled_slugslate_stairs",
			() -> new CobbledSlugslateStairsBlock());
	public static final RegistryObject<Block> COBBLED_SLUGSLATE_WALL = REGISTRY.register("cobbled_slugslate_wall",
			() -> new CobbledSlugslateWallBlock());
	public static final RegistryObject<Block> CHISELED_INDIGO_STONE = REGISTRY.register("chiseled_indigo_stone",
			() -> new ChiseledIndigoStoneBlock());
	public static final RegistryObject<Block> INDIGO_STONE_TILE = REGISTRY.register("indigo_stone_tile",
			() -> new IndigoStoneTileBlock());
	public static final RegistryObject<Block> INDIGO_STONE_TILE_SLAB = REGISTRY.register("indigo_stone_tile_slab",
			() -> new IndigoStoneTileSlabBlock());
	public static final RegistryObject<Block> INDIGO_STONE_TILE_STAIRS = REGISTRY.register("indigo_stone_tile_stairs",
			() -> new IndigoStoneTileStairsBlock());
	public static final RegistryObject<Block> INDIGO_STONE_TILE_WALL = REGISTRY.register("indigo_stone_tile_wall",
			() -> new IndigoStoneTileWallBlock());
	public static final RegistryObject<Block> GEO_GEM_BLOCK = REGISTRY.register("geo_gem_block",
			() -> new GeoGemBlockBlock());
	public static final RegistryObject<Block> GEO_GEM_TILES = REGISTRY.register("geo_gem_tiles",
			() -> new GeoGemTilesBlock());
	public static final RegistryObject<Block> BLACK_GEO_GEM = REGISTRY.register("black_geo_gem",
			() -> new BlackGeoGemBlock());
	public static final RegistryObject<Block> BLUE_GEO_GEM = REGISTRY.register("blue_geo_gem",
			() -> new BlueGeoGemBlock());
	public static final RegistryObject<Block> BROWN_GEO_GEM = REGISTRY.register("brown_geo_gem",
			() -> new BrownGeoGemBlock());
	public static final RegistryObject<Block> CYAN_GEO_GEM = REGISTRY.register("cyan_geo_gem",
			() -> new CyanGeoGemBlock());
	public static final RegistryObject<Block> GRAY_GEO_GEM = REGISTRY.register("gray_geo_gem",
			() -> new GrayGeoGemBlock());
	public static final RegistryObject<Block> GREEN_GEO_GEM = REGISTRY.register("green_geo_gem",
			() -> new GreenGeoGemBlock());
	public static final RegistryObject<Block> LIGHT_BLUE_GEO_GEM = REGISTRY.register("light_blue_geo_gem",
			() -> new LightBlueGeoGemBlock());
	public static final RegistryObject<Block> LIGHT_GRAY_GEO_GEM = REGISTRY.register("light_gray_geo_gem",
			() -> new LightGrayGeoGemBlock());
	public static final RegistryObject<Block> LIME_GEO_GEM = REGISTRY.register("lime_geo_gem",
			() -> new LimeGeoGemBlock());
	public static final RegistryObject<Block> MAGENTA_GEO_GEM = REGISTRY.register("magenta_geo_gem",
			() -> new MagentaGeoGemBlock());
	public static final RegistryObject<Block> ORANGE_GEO_GEM = REGISTRY.register("orange_geo_gem",
			() -> new OrangeGeoGemBlock());
	public static final RegistryObject<Block> PINK_GEO_GEM = REGISTRY.register("pink_geo_gem",
			() -> new PinkGeoGemBlock());
	public static final RegistryObject<Block> PURPLE_GEO_GEM = REGISTRY.register("purple_geo_gem",
			() -> new PurpleGeoGemBlock());
	public static final RegistryObject<Block> RED_GEO_GEM = REGISTRY.register("red_geo_gem",
			() -> new RedGeoGemBlock());
	public static final RegistryObject<Block> WHITE_GEO_GEM = REGISTRY.register("white_geo_gem",
			() -> new WhiteGeoGemBlock());
	public static final RegistryObject<Block> YELLOW_GEO_GEM = REGISTRY.register("yellow_geo_gem",
			() -> new YellowGeoGemBlock());
	public static final RegistryObject<Block> BLACK_GEO_GEM_TILE = REGISTRY.register("black_geo_gem_tile",
			() -> new BlackGeoGemTileBlock());
	public static final RegistryObject<Block> BLUE_GEO_GEM_TILE = REGISTRY.register("blue_geo_gem_tile",
			() -> new BlueGeoGemTileBlock());
	public static final RegistryObject<Block> BROWN_GEO_GEM_TILE = REGISTRY.register("brown_geo_gem_tile",
			() -> new BrownGeoGemTileBlock());
	public static final RegistryObject<Block> CYAN_GEO_GEM_TILE = REGISTRY.register("cyan_geo_gem_tile",
			() -> new CyanGeoGemTileBlock());
	public static final RegistryObject<Block> GRAY_GEO_GEM_TILE = REGISTRY.register("gray_geo_gem_tile",
			() -> new GrayGeoGemTileBlock());
	public static final RegistryObject<Block> GREEN_GEO_GEM_TILE = REGISTRY.register("green_geo_gem_tile",
			() -> new GreenGeoGemTileBlock());
	public static final RegistryObject<Block> LIGHT_BLUE_GEO_GEM_TILE = REGISTRY.register("light_blue_geo_gem_tile",
			() -> new LightBlueGeoGemTileBlock());
	public static final RegistryObject<Block> LIGHT_GRAY_GEO_GEM_TILE = REGISTRY.register("light_gray_geo_gem_tile",
			() -> new LightGrayGeoGemTileBlock());
	public static final RegistryObject<Block> LIME_GEO_GEM_TILE = REGISTRY.register("lime_geo_gem_tile",
			() -> new LimeGeoGemTileBlock());
	public static final RegistryObject<Block> MAGENTA_GEO_GEM_TILE = REGISTRY.register("magenta_geo_gem_tile",
			() -> new MagentaGeoGemTileBlock());
	public static final RegistryObject<Block> ORANGE_GEO_GEM_TILE = REGISTRY.register("orange_geo_gem_tile",
			() -> new OrangeGeoGemTileBlock());
	public static final RegistryObject<Block> PINK_GEO_GEM_TILE = REGISTRY.register("pink_geo_gem_tile",
			() -> new PinkGeoGemTileBlock());
	public static final RegistryObject<Block> PURPLE_GEO_GEM_TILE = REGISTRY.register("purple_geo_gem_tile",
			() -> new PurpleGeoGemTileBlock());
	public static final RegistryObject<Block> RED_GEO_GEM_TILE = REGISTRY.register("red_geo_gem_tile",
			() -> new RedGeoGemTileBlock());
	public static final RegistryObject<Block> WHITE_GEO_GEM_TILE = REGISTRY.register("white_geo_gem_tile",
			() -> new WhiteGeoGemTileBlock());
	public static final RegistryObject<Block> YELLOW_GEO_GEM_TILE = REGISTRY.register("yellow_geo_gem_tile",
			() -> new YellowGeoGemTileBlock());
	public static final RegistryObject<Block> PINK_BARLEY_CROP = REGISTRY.register("pink_barley_crop",
			() -> new PinkBarleyCropBlock());
	public static final RegistryObject<Block> DEADWOOD_TRAPDOOR = REGISTRY.register("deadwood_trapdoor",
			() -> new DeadwoodTrapdoorBlock());
}
