package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.item.CookedDriftlingFishItem;
import pelsarix.legendsofslugterra.item.DriftlingBucketItem;
import pelsarix.legendsofslugterra.item.DriftlingFishItem;
import pelsarix.legendsofslugterra.item.GoldenExperiencev2Item;
import pelsarix.legendsofslugterra.item.ImperialSilencerMK5Item;
import pelsarix.legendsofslugterra.item.RazorfinFinItem;
import pelsarix.legendsofslugterra.item.ScrapshotMK9Item;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares every item of the mod in one DeferredRegister. Most fields are BlockItems for blocks in
 * SlugterraModBlocks; the rest are standalone items built by their own classes. Fields are
 * initialised in source order, and entries join the register in that order.
 */
public class SlugterraModItems {
	/**
	 * Must stay the first field: the static initialisers below call block() and doubleBlock(),
	 * which use REGISTRY, and Java runs them top to bottom, so any entry placed above this line
	 * would see it as null and fail at class load. Every item here gets the "slugterra" namespace.
	 * Nothing is registered until this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * Each block entry needs a matching field in SlugterraModBlocks. The field here only holds a
	 * handle. Calling get() on it before item registration has run fails.
	 */
	public static final RegistryObject<Item> COBBLED_EPIDOTE_STAIRS = block(SlugterraModBlocks.COBBLED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> COBBLED_EPIDOTE_SLAB = block(SlugterraModBlocks.COBBLED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> COBBLED_EPIDOTE_WALL = block(SlugterraModBlocks.COBBLED_EPIDOTE_WALL);
	public static final RegistryObject<Item> CHISELED_EPIDOTE = block(SlugterraModBlocks.CHISELED_EPIDOTE);
	public static final RegistryObject<Item> CHISELED_EPIDOTE_STAIRS = block(SlugterraModBlocks.CHISELED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> CHISELED_EPIDOTE_SLAB = block(SlugterraModBlocks.CHISELED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> CHISELED_EPIDOTE_WALL = block(SlugterraModBlocks.CHISELED_EPIDOTE_WALL);
	public static final RegistryObject<Item> ERODED_EPIDOTE_BRICKS = block(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS);
	public static final RegistryObject<Item> ERODED_EPIDOTE_BRICKS_STAIRS = block(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS_STAIRS);
	public static final RegistryObject<Item> ERODED_EPIDOTE_BRICKS_SLAB = block(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS_SLAB);
	public static final RegistryObject<Item> ERODED_EPIDOTE_BRICKS_WALL = block(SlugterraModBlocks.ERODED_EPIDOTE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_ERODED_EPIDOTE = block(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE);
	public static final RegistryObject<Item> COBBLED_ERODED_EPIDOTE_STAIRS = block(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> COBBLED_ERODED_EPIDOTE_SLAB = block(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> COBBLED_ERODED_EPIDOTE_WALL = block(SlugterraModBlocks.COBBLED_ERODED_EPIDOTE_WALL);
	public static final RegistryObject<Item> CHISELED_ERODED_EPIDOTE = block(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE);
	public static final RegistryObject<Item> CHISELED_ERODED_EPIDOTE_STAIRS = block(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> CHISELED_ERODED_EPIDOTE_SLAB = block(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> CHISELED_ERODED_EPIDOTE_WALL = block(SlugterraModBlocks.CHISELED_ERODED_EPIDOTE_WALL);
	public static final RegistryObject<Item> BLUE_EPIDOTE_BRICKS = block(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS);
	public static final RegistryObject<Item> BLUE_EPIDOTE_BRICKS_STAIRS = block(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS_STAIRS);
	public static final RegistryObject<Item> BLUE_EPIDOTE_BRICKS_SLAB = block(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS_SLAB);
	public static final RegistryObject<Item> BLUE_EPIDOTE_BRICKS_WALL = block(SlugterraModBlocks.BLUE_EPIDOTE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_BLUE_EPIDOTE = block(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE);
	public static final RegistryObject<Item> COBBLED_BLUE_EPIDOTE_STAIRS = block(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> COBBLED_BLUE_EPIDOTE_SLAB = block(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE_SLAB);
	public static final RegistryObject<Item> COBBLED_BLUE_EPIDOTE_WALL = block(SlugterraModBlocks.COBBLED_BLUE_EPIDOTE_WALL);
	public static final RegistryObject<Item> CHISELED_BLUE_EPIDOTE = block(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE);
	public static final RegistryObject<Item> CHISELED_BLUE_EPIDOTE_STAIRS = block(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> CHISELED_BLUE_EPIDOTE_SLAB = block(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE_SLAB);
	public static final RegistryObject<Item> CHISELED_BLUE_EPIDOTE_WALL = block(SlugterraModBlocks.CHISELED_BLUE_EPIDOTE_WALL);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_BRICKS = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_BRICKS_STAIRS = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS_STAIRS);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_BRICKS_SLAB = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS_SLAB);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_BRICKS_WALL = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_BLUE_ERODED_EPIDOTE = block(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE);
	public static final RegistryObject<Item> COBBLED_BLUE_ERODED_EPIDOTE_STAIRS = block(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> COBBLED_BLUE_ERODED_EPIDOTE_SLAB = block(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> COBBLED_BLUE_ERODED_EPIDOTE_WALL = block(SlugterraModBlocks.COBBLED_BLUE_ERODED_EPIDOTE_WALL);
	public static final RegistryObject<Item> CHISELED_BLUE_ERODED_EPIDOTE = block(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE);
	public static final RegistryObject<Item> CHISELED_BLUE_ERODED_EPIDOTE_STAIRS = block(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> CHISELED_BLUE_ERODED_EPIDOTE_SLAB = block(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> CHISELED_BLUE_ERODED_EPIDOTE_WALL = block(SlugterraModBlocks.CHISELED_BLUE_ERODED_EPIDOTE_WALL);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_BRICKS = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_BRICKS_SLAB = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_BRICKS_WALL = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_PATH = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_PATH_STAIRS = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH_STAIRS);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_PATH_SLAB = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH_SLAB);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_PATH_WALL = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_PATH_WALL);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_PILLAR = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_PILLAR);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_TILES = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_TILES_STAIRS = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES_STAIRS);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_TILES_SLAB = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES_SLAB);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_TILES_WALL = block(SlugterraModBlocks.POLISHED_INDIGO_STONE_TILES_WALL);
	public static final RegistryObject<Item> IGNIS_ROCK_STAIRS = block(SlugterraModBlocks.IGNIS_ROCK_STAIRS);
	public static final RegistryObject<Item> IGNIS_ROCK_SLAB = block(SlugterraModBlocks.IGNIS_ROCK_SLAB);
	public static final RegistryObject<Item> IGNIS_ROCK_WALL = block(SlugterraModBlocks.IGNIS_ROCK_WALL);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_STAIRS = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_STAIRS);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_SLAB = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_SLAB);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_WALL = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_WALL);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_STAIRS = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_STAIRS);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_SLAB = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_SLAB);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_WALL = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_WALL);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_BRICKS = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_BRICKS_STAIRS = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS_STAIRS);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_BRICKS_SLAB = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS_SLAB);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_BRICKS_WALL = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_CHARRED_IGNIS_ROCK = block(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK);
	public static final RegistryObject<Item> COBBLED_CHARRED_IGNIS_ROCK_STAIRS = block(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK_STAIRS);
	public static final RegistryObject<Item> COBBLED_CHARRED_IGNIS_ROCK_SLAB = block(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK_SLAB);
	public static final RegistryObject<Item> COBBLED_CHARRED_IGNIS_ROCK_WALL = block(SlugterraModBlocks.COBBLED_CHARRED_IGNIS_ROCK_WALL);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_PILLAR = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_PILLAR);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_TILES = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_TILES_STAIRS = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES_STAIRS);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_TILES_SLAB = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES_SLAB);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK_TILES_WALL = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK_TILES_WALL);
	public static final RegistryObject<Item> IGNIS_ROCK_BRICKS = block(SlugterraModBlocks.IGNIS_ROCK_BRICKS);
	public static final RegistryObject<Item> IGNIS_ROCK_BRICKS_STAIRS = block(SlugterraModBlocks.IGNIS_ROCK_BRICKS_STAIRS);
	public static final RegistryObject<Item> IGNIS_ROCK_BRICKS_SLAB = block(SlugterraModBlocks.IGNIS_ROCK_BRICKS_SLAB);
	public static final RegistryObject<Item> IGNIS_ROCK_BRICKS_WALL = block(SlugterraModBlocks.IGNIS_ROCK_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_IGNIS_ROCK = block(SlugterraModBlocks.COBBLED_IGNIS_ROCK);
	public static final RegistryObject<Item> COBBLED_IGNIS_ROCK_STAIRS = block(SlugterraModBlocks.COBBLED_IGNIS_ROCK_STAIRS);
	public static final RegistryObject<Item> COBBLED_IGNIS_ROCK_SLAB = block(SlugterraModBlocks.COBBLED_IGNIS_ROCK_SLAB);
	public static final RegistryObject<Item> COBBLED_IGNIS_ROCK_WALL = block(SlugterraModBlocks.COBBLED_IGNIS_ROCK_WALL);
	public static final RegistryObject<Item> IGNIS_ROCK_PILLAR = block(SlugterraModBlocks.IGNIS_ROCK_PILLAR);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_BRICKS = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_BRICKS_STAIRS = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS_STAIRS);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_BRICKS_SLAB = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS_SLAB);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_BRICKS_WALL = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_BRICKS_WALL);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK_PILLAR = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK_PILLAR);
	public static final RegistryObject<Item> SMALL_DRYSHROOM = block(SlugterraModBlocks.SMALL_DRYSHROOM);
	public static final RegistryObject<Item> SUNNY_STEM = block(SlugterraModBlocks.SUNNY_STEM);
	public static final RegistryObject<Item> HANGING_BROWN_VINE = block(SlugterraModBlocks.HANGING_BROWN_VINE);
	public static final RegistryObject<Item> HANGING_FOREST_VINE = block(SlugterraModBlocks.HANGING_FOREST_VINE);
	/**
	 * Standalone items are registered under an explicit name instead of one derived from a block.
	 * That string alone fixes the item's id, so changing it changes the id of the saved item.
	 */
	public static final RegistryObject<Item> IMPERIAL_SILENCER_MK_5 = REGISTRY.register("imperial_silencer_mk_5", () -> new ImperialSilencerMK5Item());
	/**
	 * Doors take doubleBlock() so placing one sets both halves. The trapdoor below is one block
	 * tall and uses the plain helper.
	 */
	public static final RegistryObject<Item> CYAN_NEONIA_DOOR = doubleBlock(SlugterraModBlocks.CYAN_NEONIA_DOOR);
	public static final RegistryObject<Item> CYAN_NEONIA_TRAPDOOR = block(SlugterraModBlocks.CYAN_NEONIA_TRAPDOOR);
	public static final RegistryObject<Item> RAZORFIN_FIN = REGISTRY.register("razorfin_fin", () -> new RazorfinFinItem());
	/**
	 * The entity is passed as its RegistryObject rather than resolved now, so the egg can be built
	 * before the entity type is looked up. The two ints are the egg's background and highlight
	 * colours.
	 */
	public static final RegistryObject<Item> DRIFTLING_SPAWN_EGG = REGISTRY.register("driftling_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.DRIFTLING, -15526374, -14930631, new Item.Properties()));
	public static final RegistryObject<Item> DRIFTLING_BUCKET = REGISTRY.register("driftling_bucket", () -> new DriftlingBucketItem());
	public static final RegistryObject<Item> DRIFTLING_FISH = REGISTRY.register("driftling_fish", () -> new DriftlingFishItem());
	public static final RegistryObject<Item> COOKED_DRIFTLING_FISH = REGISTRY.register("cooked_driftling_fish", () -> new CookedDriftlingFishItem());
	public static final RegistryObject<Item> SCRAPSHOT_MK_9 = REGISTRY.register("scrapshot_mk_9", () -> new ScrapshotMK9Item());
	public static final RegistryObject<Item> GOLDEN_EXPERIENCEV_2 = REGISTRY.register("golden_experiencev_2", () -> new GoldenExperiencev2Item());

	/**
	 * The item name comes from the block's id, so renaming a block renames its item too. Passing
	 * the same block twice makes the register reject the repeated name.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() must stay inside the supplier. The register runs suppliers only during item
		// registration, after blocks exist; calling get() while this class initialises would fail
		// because the block is not yet bound. A fresh Item.Properties is built each time, so no
		// item shares settings with another.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Same naming rule as block(), but it wraps the block in a DoubleHighBlockItem, which places
	 * the upper half along with the lower one. Use it only for two-block-tall blocks such as
	 * doors. A single-height block here would also try to set the block above.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
