package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.display.RicochetPizzaDisplayItem;
import pelsarix.legendsofslugterra.block.display.SlugRackDisplayItem;
import pelsarix.legendsofslugterra.block.display.SpiketrapDisplayItem;
import pelsarix.legendsofslugterra.item.BarleyLoafItem;
import pelsarix.legendsofslugterra.item.CookedCrawlerLegItem;
import pelsarix.legendsofslugterra.item.CookedDinoRatTailItem;
import pelsarix.legendsofslugterra.item.CookedSlugHoundMeatItem;
import pelsarix.legendsofslugterra.item.CrawlerLegItem;
import pelsarix.legendsofslugterra.item.DinoRatTailItem;
import pelsarix.legendsofslugterra.item.EnergiteItem;
import pelsarix.legendsofslugterra.item.GeoGemItem;
import pelsarix.legendsofslugterra.item.GlowshroomStewItem;
import pelsarix.legendsofslugterra.item.JellyBearItem;
import pelsarix.legendsofslugterra.item.JellyItem;
import pelsarix.legendsofslugterra.item.NeonPieItem;
import pelsarix.legendsofslugterra.item.OutlawMK3Item;
import pelsarix.legendsofslugterra.item.OutlawMK4Item;
import pelsarix.legendsofslugterra.item.OverpassShooterAVG1Item;
import pelsarix.legendsofslugterra.item.PinkBarleyLeafItem;
import pelsarix.legendsofslugterra.item.RefinedDiamondItem;
import pelsarix.legendsofslugterra.item.RibbitshotCLU81Item;
import pelsarix.legendsofslugterra.item.ShockBeak9Item;
import pelsarix.legendsofslugterra.item.SlickMud101Item;
import pelsarix.legendsofslugterra.item.SlugEnergyCoreItem;
import pelsarix.legendsofslugterra.item.SlugHoundMeatItem;
import pelsarix.legendsofslugterra.item.SpectroW15PItem;
import pelsarix.legendsofslugterra.item.TheCarriageItem;
import pelsarix.legendsofslugterra.item.ThugShot6Item;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item this mod registers under the "slugterra" namespace. Each entry is a supplier
 * that Forge runs only when item registration fires, so no item is built while this class loads.
 * Renaming a registry path changes the saved item id, and items stored under the old id in
 * existing worlds no longer resolve.
 */
public class SlugterraModItems {
	/**
	 * This must stay the first field. Static initializers run in textual order, and every field
	 * below calls REGISTRY.register while the class loads. If this field were moved lower, those
	 * calls would see null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * The path is taken from the block's RegistryObject id, which is known before registration, so
	 * the item and block share one name. SLUG_RACK.get() is called inside the supplier because the
	 * block exists only once block registration has run. Forge runs block registration before item
	 * registration, but calling get() while this class loads would fail.
	 */
	public static final RegistryObject<Item> SLUG_RACK = REGISTRY.register(SlugterraModBlocks.SLUG_RACK.getId().m_135815_(), () -> new SlugRackDisplayItem(SlugterraModBlocks.SLUG_RACK.get(), new Item.Properties()));
	public static final RegistryObject<Item> IGNIS_ROCK = block(SlugterraModBlocks.IGNIS_ROCK);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK);
	public static final RegistryObject<Item> YELLOW_NEONIA = block(SlugterraModBlocks.YELLOW_NEONIA);
	public static final RegistryObject<Item> HEAT_GEYSER = block(SlugterraModBlocks.HEAT_GEYSER);
	public static final RegistryObject<Item> LIME_NEONIA = block(SlugterraModBlocks.LIME_NEONIA);
	/**
	 * Plain items set their own properties in their constructors, so only the path is given here.
	 * Paths must be unique in this register, and a second registration under the same path makes
	 * the register throw.
	 */
	public static final RegistryObject<Item> THE_CARRIAGE = REGISTRY.register("the_carriage", () -> new TheCarriageItem());
	public static final RegistryObject<Item> SLUG_ENERGY_CORE = REGISTRY.register("slug_energy_core", () -> new SlugEnergyCoreItem());
	/**
	 * The entity is passed as its RegistryObject, not via get(), so ForgeSpawnEggItem can resolve
	 * the type lazily. The entity may not be registered yet when items are built. The two ints are
	 * the egg's base and spot colours as packed colour values.
	 */
	public static final RegistryObject<Item> CAVERN_CRAWLER_SPAWN_EGG = REGISTRY.register("cavern_crawler_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CAVERN_CRAWLER, -13434829, -6881490, new Item.Properties()));
	public static final RegistryObject<Item> DINORAT_SPAWN_EGG = REGISTRY.register("dinorat_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DINORAT, -16764109, -11257588, new Item.Properties()));
	public static final RegistryObject<Item> OUTLAW_MK_3 = REGISTRY.register("outlaw_mk_3", () -> new OutlawMK3Item());
	public static final RegistryObject<Item> OVERPASS_SHOOTER_AVG_1 = REGISTRY.register("overpass_shooter_avg_1", () -> new OverpassShooterAVG1Item());
	public static final RegistryObject<Item> SLICK_MUD_101 = REGISTRY.register("slick_mud_101", () -> new SlickMud101Item());
	public static final RegistryObject<Item> SHOCK_BEAK_9 = REGISTRY.register("shock_beak_9", () -> new ShockBeak9Item());
	/**
	 * Registration follows declaration order only within this register, so moving this line does
	 * not change which entity the egg spawns.
	 */
	public static final RegistryObject<Item> CAVERN_SPIDER_SPAWN_EGG = REGISTRY.register("cavern_spider_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CAVERN_SPIDER, -10066330, -3407821, new Item.Properties()));
	public static final RegistryObject<Item> AZURIA = block(SlugterraModBlocks.AZURIA);
	public static final RegistryObject<Item> REINFORCED_DIRT = block(SlugterraModBlocks.REINFORCED_DIRT);
	/**
	 * Both colour arguments hold the same value, so this egg renders in a single colour.
	 */
	public static final RegistryObject<Item> SLUG_HOUND_SPAWN_EGG = REGISTRY.register("slug_hound_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SLUG_HOUND, -16764109, -16764109, new Item.Properties()));
	public static final RegistryObject<Item> RIBBITSHOT_CLU_81 = REGISTRY.register("ribbitshot_clu_81", () -> new RibbitshotCLU81Item());
	public static final RegistryObject<Item> THUG_SHOT_6 = REGISTRY.register("thug_shot_6", () -> new ThugShot6Item());
	public static final RegistryObject<Item> SPECTRO_W_15_P = REGISTRY.register("spectro_w_15_p", () -> new SpectroW15PItem());
	public static final RegistryObject<Item> GLOWSHROOM_STEW = REGISTRY.register("glowshroom_stew", () -> new GlowshroomStewItem());
	public static final RegistryObject<Item> CRAWLER_LEG = REGISTRY.register("crawler_leg", () -> new CrawlerLegItem());
	public static final RegistryObject<Item> COOKED_CRAWLER_LEG = REGISTRY.register("cooked_crawler_leg", () -> new CookedCrawlerLegItem());
	public static final RegistryObject<Item> DINO_RAT_TAIL = REGISTRY.register("dino_rat_tail", () -> new DinoRatTailItem());
	public static final RegistryObject<Item> COOKED_DINO_RAT_TAIL = REGISTRY.register("cooked_dino_rat_tail", () -> new CookedDinoRatTailItem());
	public static final RegistryObject<Item> SLUG_HOUND_MEAT = REGISTRY.register("slug_hound_meat", () -> new SlugHoundMeatItem());
	public static final RegistryObject<Item> COOKED_SLUG_HOUND_MEAT = REGISTRY.register("cooked_slug_hound_meat", () -> new CookedSlugHoundMeatItem());
	public static final RegistryObject<Item> NEON_PIE = REGISTRY.register("neon_pie", () -> new NeonPieItem());
	public static final RegistryObject<Item> ROCKY_FARMLAND = block(SlugterraModBlocks.ROCKY_FARMLAND);
	/**
	 * This follows the same pattern as SLUG_RACK. The block's own id supplies the path, and the
	 * block is fetched inside the supplier, not while this class loads.
	 */
	public static final RegistryObject<Item> SPIKETRAP = REGISTRY.register(SlugterraModBlocks.SPIKETRAP.getId().m_135815_(), () -> new SpiketrapDisplayItem(SlugterraModBlocks.SPIKETRAP.get(), new Item.Properties()));
	public static final RegistryObject<Item> CHERT = block(SlugterraModBlocks.CHERT);
	public static final RegistryObject<Item> COBBLED_CHERT = block(SlugterraModBlocks.COBBLED_CHERT);
	public static final RegistryObject<Item> CHERT_BRICKS = block(SlugterraModBlocks.CHERT_BRICKS);
	public static final RegistryObject<Item> POLISHED_CHERT = block(SlugterraModBlocks.POLISHED_CHERT);
	public static final RegistryObject<Item> DRY_FERN = block(SlugterraModBlocks.DRY_FERN);
	public static final RegistryObject<Item> THIN_CACTIE = block(SlugterraModBlocks.THIN_CACTIE);
	public static final RegistryObject<Item> SLUG_DIGHOLE = block(SlugterraModBlocks.SLUG_DIGHOLE);
	public static final RegistryObject<Item> LIGNITE = block(SlugterraModBlocks.LIGNITE);
	public static final RegistryObject<Item> FLAGSTONE = block(SlugterraModBlocks.FLAGSTONE);
	public static final RegistryObject<Item> GEO_CRYSTAL = block(SlugterraModBlocks.GEO_CRYSTAL);
	public static final RegistryObject<Item> TERRAN_BUSH = block(SlugterraModBlocks.TERRAN_BUSH);
	public static final RegistryObject<Item> TERRAN_BERRY_BUSH = block(SlugterraModBlocks.TERRAN_BERRY_BUSH);
	/**
	 * The colours, like those of the other eggs, are the two values ForgeSpawnEggItem uses to tint
	 * its egg sprite.
	 */
	public static final RegistryObject<Item> ICE_OGRE_SPAWN_EGG = REGISTRY.register("ice_ogre_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ICE_OGRE, -1, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> DOJANG_WOOD = block(SlugterraModBlocks.DOJANG_WOOD);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD);
	public static final RegistryObject<Item> BLUE_NEONIA = block(SlugterraModBlocks.BLUE_NEONIA);
	public static final RegistryObject<Item> SCARLET_SAGE = block(SlugterraModBlocks.SCARLET_SAGE);
	public static final RegistryObject<Item> PINK_BARLEY = block(SlugterraModBlocks.PINK_BARLEY);
	public static final RegistryObject<Item> PINK_BARLEY_LEAF = REGISTRY.register("pink_barley_leaf", () -> new PinkBarleyLeafItem());
	public static final RegistryObject<Item> LIMESTONE_PATH = block(SlugterraModBlocks.LIMESTONE_PATH);
	public static final RegistryObject<Item> COBBLESTONE_PATH = block(SlugterraModBlocks.COBBLESTONE_PATH);
	public static final RegistryObject<Item> PINE_TALLSHROOM = block(SlugterraModBlocks.PINE_TALLSHROOM);
	public static final RegistryObject<Item> DOJANG_WOOD_SLAB = block(SlugterraModBlocks.DOJANG_WOOD_SLAB);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD_SLAB = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD_SLAB);
	public static final RegistryObject<Item> DOJANG_WOOD_STAIRS = block(SlugterraModBlocks.DOJANG_WOOD_STAIRS);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD_STAIRS = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD_STAIRS);
	public static final RegistryObject<Item> DOJANG_WOOD_FENCE = block(SlugterraModBlocks.DOJANG_WOOD_FENCE);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD_FENCE = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD_FENCE);
	public static final RegistryObject<Item> DOJANG_WOOD_FENCE_GATE = block(SlugterraModBlocks.DOJANG_WOOD_FENCE_GATE);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD_FENCE_GATE = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD_FENCE_GATE);
	public static final RegistryObject<Item> DOJANG_WOOD_BUTTON = block(SlugterraModBlocks.DOJANG_WOOD_BUTTON);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD_BUTTON = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD_BUTTON);
	public static final RegistryObject<Item> DOJANG_WOOD_PRESSURE_PLATE = block(SlugterraModBlocks.DOJANG_WOOD_PRESSURE_PLATE);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD_PRESSURE_PLATE = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD_PRESSURE_PLATE);
	public static final RegistryObject<Item> CHERT_SLAB = block(SlugterraModBlocks.CHERT_SLAB);
	public static final RegistryObject<Item> COBBLED_CHERT_SLAB = block(SlugterraModBlocks.COBBLED_CHERT_SLAB);
	public static final RegistryObject<Item> POLISHED_CHERT_SLAB = block(SlugterraModBlocks.POLISHED_CHERT_SLAB);
	public static final RegistryObject<Item> CHERT_STAIRS = block(SlugterraModBlocks.CHERT_STAIRS);
	public static final RegistryObject<Item> COBBLED_CHERT_STAIRS = block(SlugterraModBlocks.COBBLED_CHERT_STAIRS);
	public static final RegistryObject<Item> CHERT_BRICK_SLAB = block(SlugterraModBlocks.CHERT_BRICK_SLAB);
	public static final RegistryObject<Item> CHERT_BRICK_STAIRS = block(SlugterraModBlocks.CHERT_BRICK_STAIRS);
	public static final RegistryObject<Item> POLISHED_CHERT_STAIRS = block(SlugterraModBlocks.POLISHED_CHERT_STAIRS);
	public static final RegistryObject<Item> CHERT_WALL = block(SlugterraModBlocks.CHERT_WALL);
	public static final RegistryObject<Item> COBBLED_CHERT_WALL = block(SlugterraModBlocks.COBBLED_CHERT_WALL);
	public static final RegistryObject<Item> CHERT_BRICK_WALL = block(SlugterraModBlocks.CHERT_BRICK_WALL);
	public static final RegistryObject<Item> POLISHED_CHERT_WALL = block(SlugterraModBlocks.POLISHED_CHERT_WALL);
	public static final RegistryObject<Item> BARLEY_LOAF = REGISTRY.register("barley_loaf", () -> new BarleyLoafItem());
	public static final RegistryObject<Item> REFINED_DIAMOND = REGISTRY.register("refined_diamond", () -> new RefinedDiamondItem());
	public static final RegistryObject<Item> ENERGITE = REGISTRY.register("energite", () -> new EnergiteItem());
	public static final RegistryObject<Item> JELLY_BEAR = REGISTRY.register("jelly_bear", () -> new JellyBearItem());
	public static final RegistryObject<Item> JELLY = REGISTRY.register("jelly", () -> new JellyItem());
	public static final RegistryObject<Item> GEO_GEM = REGISTRY.register("geo_gem", () -> new GeoGemItem());
	public static final RegistryObject<Item> GOOEY_STRING = block(SlugterraModBlocks.GOOEY_STRING);
	/**
	 * This follows the same pattern as SLUG_RACK. The block's own id supplies the path, and the
	 * block is fetched inside the supplier so it is only read after block registration.
	 */
	public static final RegistryObject<Item> RICOCHET_PIZZA = REGISTRY.register(SlugterraModBlocks.RICOCHET_PIZZA.getId().m_135815_(), () -> new RicochetPizzaDisplayItem(SlugterraModBlocks.RICOCHET_PIZZA.get(), new Item.Properties()));
	public static final RegistryObject<Item> OUTLAW_MK_4 = REGISTRY.register("outlaw_mk_4", () -> new OutlawMK4Item());
	/**
	 * A door uses doubleBlock where the other blocks use block.
	 */
	public static final RegistryObject<Item> DOJANG_DOOR = doubleBlock(SlugterraModBlocks.DOJANG_DOOR);
	public static final RegistryObject<Item> DOJANG_LOG = block(SlugterraModBlocks.DOJANG_LOG);
	public static final RegistryObject<Item> DUNE_CASING = block(SlugterraModBlocks.DUNE_CASING);
	public static final RegistryObject<Item> DOJANG_TRAPDOOR = block(SlugterraModBlocks.DOJANG_TRAPDOOR);
	public static final RegistryObject<Item> CRITTERSTONE_COPPER_ORE = block(SlugterraModBlocks.CRITTERSTONE_COPPER_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_COAL_ORE = block(SlugterraModBlocks.CRITTERSTONE_COAL_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_IRON_ORE = block(SlugterraModBlocks.CRITTERSTONE_IRON_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_REDSTONE_ORE = block(SlugterraModBlocks.CRITTERSTONE_REDSTONE_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_LAPIS_ORE = block(SlugterraModBlocks.CRITTERSTONE_LAPIS_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_EMERALD_ORE = block(SlugterraModBlocks.CRITTERSTONE_EMERALD_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_GOLD_ORE = block(SlugterraModBlocks.CRITTERSTONE_GOLD_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_QUARTZ_ORE = block(SlugterraModBlocks.CRITTERSTONE_QUARTZ_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_DIAMOND_ORE = block(SlugterraModBlocks.CRITTERSTONE_DIAMOND_ORE);
	public static final RegistryObject<Item> INDIGO_COPPER_ORE = block(SlugterraModBlocks.INDIGO_COPPER_ORE);
	public static final RegistryObject<Item> INDIGO_COAL_ORE = block(SlugterraModBlocks.INDIGO_COAL_ORE);
	public static final RegistryObject<Item> INDIGO_REDSTONE_ORE = block(SlugterraModBlocks.INDIGO_REDSTONE_ORE);
	public static final RegistryObject<Item> INDIGO_IRON_ORE = block(SlugterraModBlocks.INDIGO_IRON_ORE);
	public static final RegistryObject<Item> INDIGO_LAPIS_ORE = block(SlugterraModBlocks.INDIGO_LAPIS_ORE);
	public static final RegistryObject<Item> INDIGO_GOLD_ORE = block(SlugterraModBlocks.INDIGO_GOLD_ORE);
	public static final RegistryObject<Item> INDIGO_EMERALD_ORE = block(SlugterraModBlocks.INDIGO_EMERALD_ORE);
	public static final RegistryObject<Item> INDIGO_QUARTZ_ORE = block(SlugterraModBlocks.INDIGO_QUARTZ_ORE);
	public static final RegistryObject<Item> INDIGO_DIAMOND_ORE = block(SlugterraModBlocks.INDIGO_DIAMOND_ORE);
	public static final RegistryObject<Item> IGNIS_COPPER_ORE = block(SlugterraModBlocks.IGNIS_COPPER_ORE);
	public static final RegistryObject<Item> IGNIS_COAL_ORE = block(SlugterraModBlocks.IGNIS_COAL_ORE);
	public static final RegistryObject<Item> IGNIS_IRON_ORE = block(SlugterraModBlocks.IGNIS_IRON_ORE);
	public static final RegistryObject<Item> IGNIS_QUARTZ_ORE = block(SlugterraModBlocks.IGNIS_QUARTZ_ORE);
	public static final RegistryObject<Item> IGNIS_REDSTONE_ORE = block(SlugterraModBlocks.IGNIS_REDSTONE_ORE);

}
