package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.item.BlitzbreakGen1Item;
import pelsarix.legendsofslugterra.item.CookedCrawlerClawItem;
import pelsarix.legendsofslugterra.item.CrawlerClawItem;
import pelsarix.legendsofslugterra.item.FlashstingerTX8Item;
import pelsarix.legendsofslugterra.item.PinkBarleySeedItem;
import pelsarix.legendsofslugterra.item.RicochetPizzaSliceItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the mod's items: block items, spawn eggs and other items.
public class SlugterraModItems {
	/**
	 * This field must stay first. Static initializers run top to bottom, and every entry below
	 * calls REGISTRY, so moving it lower would leave it null when those entries run. Any access to
	 * REGISTRY, such as attaching it to the mod event bus, loads this class and runs every
	 * initializer below, so all entries are queued before the registry event fires. Each id made
	 * here is prefixed with the "slugterra" namespace. The suppliers run only when that event
	 * fires, and calling get() on an entry before then throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");

	// Blocks
	public static final RegistryObject<Item> IGNIS_LAPIS_ORE = block(SlugterraModBlocks.IGNIS_LAPIS_ORE);
	/**
	 * Every field in this block wraps an entry of SlugterraModBlocks. Reading those fields here
	 * loads that class during this class's own initialization.
	 */
	public static final RegistryObject<Item> IGNIS_GOLD_ORE = block(SlugterraModBlocks.IGNIS_GOLD_ORE);
	public static final RegistryObject<Item> IGNIS_EMERALD_ORE = block(SlugterraModBlocks.IGNIS_EMERALD_ORE);
	public static final RegistryObject<Item> IGNIS_DIAMOND_ORE = block(SlugterraModBlocks.IGNIS_DIAMOND_ORE);
	public static final RegistryObject<Item> SLUGSLATE_BRICK = block(SlugterraModBlocks.SLUGSLATE_BRICK);
	public static final RegistryObject<Item> SLUGSLATE_BRICK_SLAB = block(SlugterraModBlocks.SLUGSLATE_BRICK_SLAB);
	public static final RegistryObject<Item> SLUGSLATE_BRICK_STAIRS = block(SlugterraModBlocks.SLUGSLATE_BRICK_STAIRS);
	public static final RegistryObject<Item> SLUGSLATE_BRICK_WALL = block(SlugterraModBlocks.SLUGSLATE_BRICK_WALL);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE = block(SlugterraModBlocks.COBBLED_SLUGSLATE);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE_SLAB = block(SlugterraModBlocks.COBBLED_SLUGSLATE_SLAB);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE_STAIRS = block(SlugterraModBlocks.COBBLED_SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE_WALL = block(SlugterraModBlocks.COBBLED_SLUGSLATE_WALL);
	public static final RegistryObject<Item> CHISELED_INDIGO_STONE = block(SlugterraModBlocks.CHISELED_INDIGO_STONE);
	public static final RegistryObject<Item> INDIGO_STONE_TILE = block(SlugterraModBlocks.INDIGO_STONE_TILE);
	public static final RegistryObject<Item> INDIGO_STONE_TILE_SLAB = block(SlugterraModBlocks.INDIGO_STONE_TILE_SLAB);
	public static final RegistryObject<Item> INDIGO_STONE_TILE_STAIRS = block(SlugterraModBlocks.INDIGO_STONE_TILE_STAIRS);
	public static final RegistryObject<Item> INDIGO_STONE_TILE_WALL = block(SlugterraModBlocks.INDIGO_STONE_TILE_WALL);
	public static final RegistryObject<Item> GEO_GEM_BLOCK = block(SlugterraModBlocks.GEO_GEM_BLOCK);
	public static final RegistryObject<Item> GEO_GEM_TILES = block(SlugterraModBlocks.GEO_GEM_TILES);
	public static final RegistryObject<Item> BLACK_GEO_GEM = block(SlugterraModBlocks.BLACK_GEO_GEM);
	public static final RegistryObject<Item> BLUE_GEO_GEM = block(SlugterraModBlocks.BLUE_GEO_GEM);
	public static final RegistryObject<Item> BROWN_GEO_GEM = block(SlugterraModBlocks.BROWN_GEO_GEM);
	public static final RegistryObject<Item> CYAN_GEO_GEM = block(SlugterraModBlocks.CYAN_GEO_GEM);
	public static final RegistryObject<Item> GRAY_GEO_GEM = block(SlugterraModBlocks.GRAY_GEO_GEM);
	public static final RegistryObject<Item> GREEN_GEO_GEM = block(SlugterraModBlocks.GREEN_GEO_GEM);
	public static final RegistryObject<Item> LIGHT_BLUE_GEO_GEM = block(SlugterraModBlocks.LIGHT_BLUE_GEO_GEM);
	public static final RegistryObject<Item> LIGHT_GRAY_GEO_GEM = block(SlugterraModBlocks.LIGHT_GRAY_GEO_GEM);
	public static final RegistryObject<Item> LIME_GEO_GEM = block(SlugterraModBlocks.LIME_GEO_GEM);
	public static final RegistryObject<Item> MAGENTA_GEO_GEM = block(SlugterraModBlocks.MAGENTA_GEO_GEM);
	public static final RegistryObject<Item> ORANGE_GEO_GEM = block(SlugterraModBlocks.ORANGE_GEO_GEM);
	public static final RegistryObject<Item> PINK_GEO_GEM = block(SlugterraModBlocks.PINK_GEO_GEM);
	public static final RegistryObject<Item> PURPLE_GEO_GEM = block(SlugterraModBlocks.PURPLE_GEO_GEM);
	public static final RegistryObject<Item> RED_GEO_GEM = block(SlugterraModBlocks.RED_GEO_GEM);
	public static final RegistryObject<Item> WHITE_GEO_GEM = block(SlugterraModBlocks.WHITE_GEO_GEM);
	public static final RegistryObject<Item> YELLOW_GEO_GEM = block(SlugterraModBlocks.YELLOW_GEO_GEM);
	public static final RegistryObject<Item> BLACK_GEO_GEM_TILE = block(SlugterraModBlocks.BLACK_GEO_GEM_TILE);
	public static final RegistryObject<Item> BLUE_GEO_GEM_TILE = block(SlugterraModBlocks.BLUE_GEO_GEM_TILE);
	public static final RegistryObject<Item> BROWN_GEO_GEM_TILE = block(SlugterraModBlocks.BROWN_GEO_GEM_TILE);
	public static final RegistryObject<Item> CYAN_GEO_GEM_TILE = block(SlugterraModBlocks.CYAN_GEO_GEM_TILE);
	public static final RegistryObject<Item> GRAY_GEO_GEM_TILE = block(SlugterraModBlocks.GRAY_GEO_GEM_TILE);
	public static final RegistryObject<Item> GREEN_GEO_GEM_TILE = block(SlugterraModBlocks.GREEN_GEO_GEM_TILE);
	public static final RegistryObject<Item> LIGHT_BLUE_GEO_GEM_TILE = block(SlugterraModBlocks.LIGHT_BLUE_GEO_GEM_TILE);
	public static final RegistryObject<Item> LIGHT_GRAY_GEO_GEM_TILE = block(SlugterraModBlocks.LIGHT_GRAY_GEO_GEM_TILE);
	public static final RegistryObject<Item> LIME_GEO_GEM_TILE = block(SlugterraModBlocks.LIME_GEO_GEM_TILE);
	public static final RegistryObject<Item> MAGENTA_GEO_GEM_TILE = block(SlugterraModBlocks.MAGENTA_GEO_GEM_TILE);
	public static final RegistryObject<Item> ORANGE_GEO_GEM_TILE = block(SlugterraModBlocks.ORANGE_GEO_GEM_TILE);
	public static final RegistryObject<Item> PINK_GEO_GEM_TILE = block(SlugterraModBlocks.PINK_GEO_GEM_TILE);
	public static final RegistryObject<Item> PURPLE_GEO_GEM_TILE = block(SlugterraModBlocks.PURPLE_GEO_GEM_TILE);
	public static final RegistryObject<Item> RED_GEO_GEM_TILE = block(SlugterraModBlocks.RED_GEO_GEM_TILE);
	public static final RegistryObject<Item> WHITE_GEO_GEM_TILE = block(SlugterraModBlocks.WHITE_GEO_GEM_TILE);
	public static final RegistryObject<Item> YELLOW_GEO_GEM_TILE = block(SlugterraModBlocks.YELLOW_GEO_GEM_TILE);

	// Spawn egg
	public static final RegistryObject<Item> HOVERBUG_VELOCIMORPH_SPAWN_EGG = REGISTRY.register("hoverbug_velocimorph_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.HOVERBUG_VELOCIMORPH, -1, -1, new Item.Properties()));

	// Other Items
	public static final RegistryObject<Item> PINK_BARLEY_SEED = REGISTRY.register("pink_barley_seed", () -> new PinkBarleySeedItem());
	/**
	 * The crop block gets its own item as well as the seed item registered just above, so the two
	 * are separate entries with separate ids.
	 */
	public static final RegistryObject<Item> PINK_BARLEY_CROP = block(SlugterraModBlocks.PINK_BARLEY_CROP);
	public static final RegistryObject<Item> DEADWOOD_TRAPDOOR = block(SlugterraModBlocks.DEADWOOD_TRAPDOOR);
	/**
	 * Only the door goes through doubleBlock; the trapdoors on either side of it use block.
	 */
	public static final RegistryObject<Item> AZURE_DOOR = doubleBlock(SlugterraModBlocks.AZURE_DOOR);
	public static final RegistryObject<Item> AZURE_TRAPDOOR = block(SlugterraModBlocks.AZURE_TRAPDOOR);
	/**
	 * The item is built inside the supplier because the registry calls it when the item registry
	 * event fires. An item built in the field initializer itself would exist before registration,
	 * outside the registry's control.
	 */
	public static final RegistryObject<Item> RICOCHET_PIZZA_SLICE = REGISTRY.register("ricochet_pizza_slice", () -> new RicochetPizzaSliceItem());
	public static final RegistryObject<Item> CRAWLER_CLAW = REGISTRY.register("crawler_claw", () -> new CrawlerClawItem());
	public static final RegistryObject<Item> COOKED_CRAWLER_CLAW = REGISTRY.register("cooked_crawler_claw", () -> new CookedCrawlerClawItem());

	/**
	 * The string passed to register is the item's id; the class name plays no part in it. Ids may
	 * hold only lowercase letters, digits, underscores, dots, slashes and hyphens. Renaming the id
	 * means stacks saved under the old name are no longer recognised in existing worlds.
	 */
	public static final RegistryObject<Item> FLASHSTINGER_TX_8 = REGISTRY.register("flashstinger_tx_8", () -> new FlashstingerTX8Item());
	/**
	 * Each name may be registered only once in this register. A second register call with the same
	 * name throws when this class loads.
	 */
	public static final RegistryObject<Item> BLITZBREAK_GEN_1 = REGISTRY.register("blitzbreak_gen_1", () -> new BlitzbreakGen1Item());

	/**
	 * The mossy variants sit apart from the plain cobbled slugslate entries higher up. Their
	 * position changes only the order in which entries are queued, not their ids.
	 */
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE);
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE_SLAB = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_SLAB);
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE_STAIRS = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE_WALL = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_WALL);

	public static final RegistryObject<Item> DUNITE = block(SlugterraModBlocks.DUNITE);
	public static final RegistryObject<Item> DUNITE_FLOOR = block(SlugterraModBlocks.DUNITE_FLOOR);
	public static final RegistryObject<Item> DUNITE_SLAB = block(SlugterraModBlocks.DUNITE_SLAB);
	public static final RegistryObject<Item> DUNITE_STAIRS = block(SlugterraModBlocks.DUNITE_STAIRS);
	public static final RegistryObject<Item> DUNITE_WALL = block(SlugterraModBlocks.DUNITE_WALL);

	public static final RegistryObject<Item> TURQUENITE = block(SlugterraModBlocks.TURQUENITE);
	public static final RegistryObject<Item> TURQUENITE_FLOOR = block(SlugterraModBlocks.TURQUENITE_FLOOR);
	public static final RegistryObject<Item> TURQUENITE_SLAB = block(SlugterraModBlocks.TURQUENITE_SLAB);
	public static final RegistryObject<Item> TURQUENITE_STAIRS = block(SlugterraModBlocks.TURQUENITE_STAIRS);
	public static final RegistryObject<Item> TURQUENITE_WALL = block(SlugterraModBlocks.TURQUENITE_WALL);

	/**
	 * Here stairs come before slab, the reverse of the dunite and turquenite groups. Each entry is
	 * addressed by its own name, so this order carries no meaning.
	 */
	public static final RegistryObject<Item> UMBER = block(SlugterraModBlocks.UMBER);
	public static final RegistryObject<Item> UMBER_STAIRS = block(SlugterraModBlocks.UMBER_STAIRS);
	public static final RegistryObject<Item> UMBER_SLAB = block(SlugterraModBlocks.UMBER_SLAB);
	public static final RegistryObject<Item> UMBER_WALL = block(SlugterraModBlocks.UMBER_WALL);

	public static final RegistryObject<Item> SCORCHSTONE = block(SlugterraModBlocks.SCORCHSTONE);
	public static final RegistryObject<Item> SCORCHSTONE_STAIRS = block(SlugterraModBlocks.SCORCHSTONE_STAIRS);
	public static final RegistryObject<Item> SCORCHSTONE_SLAB = block(SlugterraModBlocks.SCORCHSTONE_SLAB);
	public static final RegistryObject<Item> SCORCHSTONE_WALL = block(SlugterraModBlocks.SCORCHSTONE_WALL);

	public static final RegistryObject<Item> SPARKSTONE = block(SlugterraModBlocks.SPARKSTONE);
	public static final RegistryObject<Item> SPARKSTONE_STAIRS = block(SlugterraModBlocks.SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> SPARKSTONE_SLAB = block(SlugterraModBlocks.SPARKSTONE_SLAB);
	public static final RegistryObject<Item> SPARKSTONE_WALL = block(SlugterraModBlocks.SPARKSTONE_WALL);
	public static final RegistryObject<Item> SPARKSTONE_FLOOR = block(SlugterraModBlocks.SPARKSTONE_FLOOR);

	public static final RegistryObject<Item> PHONOLITE = block(SlugterraModBlocks.PHONOLITE);
	public static final RegistryObject<Item> PHONOLITE_STAIRS = block(SlugterraModBlocks.PHONOLITE_STAIRS);
	public static final RegistryObject<Item> PHONOLITE_SLAB = block(SlugterraModBlocks.PHONOLITE_SLAB);
	public static final RegistryObject<Item> PHONOLITE_WALL = block(SlugterraModBlocks.PHONOLITE_WALL);

	public static final RegistryObject<Item> ARKOSE = block(SlugterraModBlocks.ARKOSE);
	public static final RegistryObject<Item> ARKOSE_STAIRS = block(SlugterraModBlocks.ARKOSE_STAIRS);
	public static final RegistryObject<Item> ARKOSE_SLAB = block(SlugterraModBlocks.ARKOSE_SLAB);
	public static final RegistryObject<Item> ARKOSE_WALL = block(SlugterraModBlocks.ARKOSE_WALL);

	public static final RegistryObject<Item> SYENITE = block(SlugterraModBlocks.SYENITE);
	public static final RegistryObject<Item> SYENITE_STAIRS = block(SlugterraModBlocks.SYENITE_STAIRS);
	public static final RegistryObject<Item> SYENITE_SLAB = block(SlugterraModBlocks.SYENITE_SLAB);
	public static final RegistryObject<Item> SYENITE_WALL = block(SlugterraModBlocks.SYENITE_WALL);

	/**
	 * These are the plain shroom blocks. The gilled variants below are separate blocks, and each
	 * one needs its own entry here to exist as an item.
	 */
	public static final RegistryObject<Item> PURPLE_GLOWSHROOM = block(SlugterraModBlocks.PURPLE_GLOWSHROOM);
	public static final RegistryObject<Item> INDIGO_GLITTERSHROOM = block(SlugterraModBlocks.INDIGO_GLITTERSHROOM);
	public static final RegistryObject<Item> MERLOT_SHROOM = block(SlugterraModBlocks.MERLOT_SHROOM);
	public static final RegistryObject<Item> POWERSHROOM = block(SlugterraModBlocks.POWERSHROOM);
	public static final RegistryObject<Item> VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.VIOLET_GLITTERSHROOM);
	public static final RegistryObject<Item> BROWNSHROOM = block(SlugterraModBlocks.BROWNSHROOM);
	public static final RegistryObject<Item> TANGERINE_CAPSHROOM = block(SlugterraModBlocks.TANGERINE_CAPSHROOM);
	public static final RegistryObject<Item> TAN_CAPSHROOM = block(SlugterraModBlocks.TAN_CAPSHROOM);
	public static final RegistryObject<Item> MUDDY_SHROOM = block(SlugterraModBlocks.MUDDY_SHROOM);
	public static final RegistryObject<Item> RED_GLARESHROOM = block(SlugterraModBlocks.RED_GLARESHROOM);
	public static final RegistryObject<Item> BLUE_GLARESHROOM = block(SlugterraModBlocks.BLUE_GLARESHROOM);
	public static final RegistryObject<Item> NIGHTSHROOM = block(SlugterraModBlocks.NIGHTSHROOM);

	public static final RegistryObject<Item> GREEN_GILLED_BROWNSHROOM = block(SlugterraModBlocks.GREEN_GILLED_BROWNSHROOM);
	public static final RegistryObject<Item> GREEN_GILLED_INDIGO_GLITTERSHROOM = block(SlugterraModBlocks.GREEN_GILLED_INDIGO_GLITTERSHROOM);
	public static final RegistryObject<Item> WHITE_GILLED_INDIGO_GLITTERSHROOM = block(SlugterraModBlocks.WHITE_GILLED_INDIGO_GLITTERSHROOM);
	public static final RegistryObject<Item> PINK_GILLED_INDIGO_GLITTERSHROOM = block(SlugterraModBlocks.PINK_GILLED_INDIGO_GLITTERSHROOM);
	public static final RegistryObject<Item> CYAN_GILLED_INDIGO_GLITTERSHROOM = block(SlugterraModBlocks.CYAN_GILLED_INDIGO_GLITTERSHROOM);
	public static final RegistryObject<Item> RED_GILLED_MERLOT_SHROOM = block(SlugterraModBlocks.RED_GILLED_MERLOT_SHROOM);
	public static final RegistryObject<Item> CYAN_GILLED_MERLOT_SHROOM = block(SlugterraModBlocks.CYAN_GILLED_MERLOT_SHROOM);
	public static final RegistryObject<Item> CYAN_GILLED_BLOODSHROOM = block(SlugterraModBlocks.CYAN_GILLED_BLOODSHROOM);
	public static final RegistryObject<Item> COBALT_GILLED_NAVY_GLOWSHROOM = block(SlugterraModBlocks.COBALT_GILLED_NAVY_GLOWSHROOM);
	public static final RegistryObject<Item> PURPLE_GILLED_NAVY_GLOWSHROOM = block(SlugterraModBlocks.PURPLE_GILLED_NAVY_GLOWSHROOM);

	/**
	 * Glowy gills are standalone blocks. Leaving one out here would leave that block with no item,
	 * even though the block itself is still registered.
	 */
	public static final RegistryObject<Item> COBALT_GLOWY_GILL = block(SlugterraModBlocks.COBALT_GLOWY_GILL);
	public static final RegistryObject<Item> GREEN_GLOWY_GILL = block(SlugterraModBlocks.GREEN_GLOWY_GILL);
	public static final RegistryObject<Item> PURPLE_GLOWY_GILL = block(SlugterraModBlocks.PURPLE_GLOWY_GILL);
	public static final RegistryObject<Item> CYAN_GLOWY_GILL = block(SlugterraModBlocks.CYAN_GLOWY_GILL);
	public static final RegistryObject<Item> RED_GLOWY_GILL = block(SlugterraModBlocks.RED_GLOWY_GILL);
	public static final RegistryObject<Item> WHITE_GLOWY_GILL = block(SlugterraModBlocks.WHITE_GLOWY_GILL);
	public static final RegistryObject<Item> PINK_GLOWY_GILL = block(SlugterraModBlocks.PINK_GLOWY_GILL);
	public static final RegistryObject<Item> YELLOW_GLOWY_GILL = block(SlugterraModBlocks.YELLOW_GLOWY_GILL);

	/**
	 * These violet glittershroom variants are listed after the glowy gills rather than with the
	 * other gilled shrooms. Only their names link them to that group.
	 */
	public static final RegistryObject<Item> RED_GILLED_VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.RED_GILLED_VIOLET_GLITTERSHROOM);
	public static final RegistryObject<Item> PURPLE_GILLED_VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.PURPLE_GILLED_VIOLET_GLITTERSHROOM);
	public static final RegistryObject<Item> CYAN_GILLED_VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.CYAN_GILLED_VIOLET_GLITTERSHROOM);

}
