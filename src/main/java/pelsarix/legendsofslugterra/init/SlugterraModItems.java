package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.item.CapsuleAquabeekItem;
import pelsarix.legendsofslugterra.item.CapsuleArachnetItem;
import pelsarix.legendsofslugterra.item.CapsuleArmasheltItem;
import pelsarix.legendsofslugterra.item.CapsuleBlastipedeItem;
import pelsarix.legendsofslugterra.item.CapsuleBoonDocItem;
import pelsarix.legendsofslugterra.item.CapsuleBoonDocWhiteItem;
import pelsarix.legendsofslugterra.item.CapsuleBubbaleoneItem;
import pelsarix.legendsofslugterra.item.CapsuleCrystalydItem;
import pelsarix.legendsofslugterra.item.CapsuleDiggrixItem;
import pelsarix.legendsofslugterra.item.CapsuleDirtUrchinItem;
import pelsarix.legendsofslugterra.item.CapsuleEnigmoItem;
import pelsarix.legendsofslugterra.item.CapsuleFandangoItem;
import pelsarix.legendsofslugterra.item.CapsuleFlopperItem;
import pelsarix.legendsofslugterra.item.CapsuleForgesmelterItem;
import pelsarix.legendsofslugterra.item.CapsuleFrightgeistItem;
import pelsarix.legendsofslugterra.item.CapsuleFrostcrawlerItem;
import pelsarix.legendsofslugterra.item.CapsuleGazzerItem;
import pelsarix.legendsofslugterra.item.CapsuleGrenukeItem;
import pelsarix.legendsofslugterra.item.CapsuleHexletItem;
import pelsarix.legendsofslugterra.item.CapsuleHoprockItem;
import pelsarix.legendsofslugterra.item.CapsuleHoverbugItem;
import pelsarix.legendsofslugterra.item.CapsuleInfurnusItem;
import pelsarix.legendsofslugterra.item.CapsuleJellyishItem;
import pelsarix.legendsofslugterra.item.CapsuleLariatItem;
import pelsarix.legendsofslugterra.item.CapsuleLavalynxItem;
import pelsarix.legendsofslugterra.item.CapsuleNegashadeItem;
import pelsarix.legendsofslugterra.item.CapsulePoleroItem;
import pelsarix.legendsofslugterra.item.CapsuleRammstoneItem;
import pelsarix.legendsofslugterra.item.CapsuleSandAnglerItem;
import pelsarix.legendsofslugterra.item.CapsuleSlyrenItem;
import pelsarix.legendsofslugterra.item.CapsuleVinedrillItem;
import pelsarix.legendsofslugterra.item.EmptyCapsuleItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the item entries for the mod: spawn eggs, capsules and block items.
public class SlugterraModItems {
	/**
	 * This field must stay first. Static initializers run from top to bottom, so any register call
	 * placed above it would see a null REGISTRY. The "slugterra" namespace prefixes every name
	 * below, so "empty_capsule" becomes slugterra:empty_capsule. Names must be lowercase and
	 * unique within the namespace, and a repeated name is rejected when it is registered. Nothing
	 * here exists in the game until this register is attached to the mod event bus. The suppliers
	 * run during the item registry event, not when the class loads.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * Each supplier must return a new Item on every call, because the registry calls it itself and
	 * keeps the result. RegistryObject.get() throws if it is called before item registration has
	 * finished. Code that runs earlier should hold on to the RegistryObject, not the Item.
	 */
	public static final RegistryObject<Item> EMPTY_CAPSULE = REGISTRY.register("empty_capsule", () -> new EmptyCapsuleItem());
	/**
	 * Spawn eggs take the entity's RegistryObject rather than an EntityType, so the entity type is
	 * looked up only when the egg needs it, and it may be registered alongside the items. The two
	 * ints are the egg's base and spot colours as packed ARGB. They are negative because the alpha
	 * byte is 0xFF, which sets the sign bit.
	 */
	public static final RegistryObject<Item> FLOPPER_SPAWN_EGG = REGISTRY.register("flopper_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FLOPPER, -8086441, -1831, new Item.Properties()));
	/**
	 * A capsule and its entity are paired here only by name, as with capsule_flopper and
	 * flopper_spawn_egg. Nothing in this class ties the capsule item to its entity, so renaming
	 * one side does not change the other.
	 */
	public static final RegistryObject<Item> CAPSULE_FLOPPER = REGISTRY.register("capsule_flopper", () -> new CapsuleFlopperItem());
	public static final RegistryObject<Item> FORGESMELTER_SPAWN_EGG = REGISTRY.register("forgesmelter_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FORGESMELTER, -10092544, -16737844, new Item.Properties()));
	public static final RegistryObject<Item> BUBBALEONE_SPAWN_EGG = REGISTRY.register("bubbaleone_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BUBBALEONE, -26113, -3342337, new Item.Properties()));
	public static final RegistryObject<Item> LAVALYNX_SPAWN_EGG = REGISTRY.register("lavalynx_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.LAVALYNX, -13953260, -6855629, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BUBBALEONE = REGISTRY.register("capsule_bubbaleone", () -> new CapsuleBubbaleoneItem());
	public static final RegistryObject<Item> CAPSULE_LAVALYNX = REGISTRY.register("capsule_lavalynx", () -> new CapsuleLavalynxItem());
	public static final RegistryObject<Item> CAPSULE_FORGESMELTER = REGISTRY.register("capsule_forgesmelter", () -> new CapsuleForgesmelterItem());
	public static final RegistryObject<Item> CAPSULE_RAMMSTONE = REGISTRY.register("capsule_rammstone", () -> new CapsuleRammstoneItem());
	public static final RegistryObject<Item> RAMMSTONE_SPAWN_EGG = REGISTRY.register("rammstone_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.RAMMSTONE, -6750157, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> HOPROCK_SPAWN_EGG = REGISTRY.register("hoprock_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.HOPROCK, -154, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_HOPROCK = REGISTRY.register("capsule_hoprock", () -> new CapsuleHoprockItem());
	public static final RegistryObject<Item> VINEDRILL_SPAWN_EGG = REGISTRY.register("vinedrill_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.VINEDRILL, -3342490, -3342439, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_VINEDRILL = REGISTRY.register("capsule_vinedrill", () -> new CapsuleVinedrillItem());
	public static final RegistryObject<Item> POLERO_SPAWN_EGG = REGISTRY.register("polero_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.POLERO, -52429, -16763905, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_POLERO = REGISTRY.register("capsule_polero", () -> new CapsulePoleroItem());
	public static final RegistryObject<Item> CAPSULE_ARMASHELT = REGISTRY.register("capsule_armashelt", () -> new CapsuleArmasheltItem());
	public static final RegistryObject<Item> ARMASHELT_SPAWN_EGG = REGISTRY.register("armashelt_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ARMASHELT, -16724737, -13261, new Item.Properties()));
	public static final RegistryObject<Item> GRENUKE_SPAWN_EGG = REGISTRY.register("grenuke_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.GRENUKE, -10066432, -3421280, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_GRENUKE = REGISTRY.register("capsule_grenuke", () -> new CapsuleGrenukeItem());
	public static final RegistryObject<Item> SAND_ANGLER_SPAWN_EGG = REGISTRY.register("sand_angler_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SAND_ANGLER, -205, -10731226, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SAND_ANGLER = REGISTRY.register("capsule_sand_angler", () -> new CapsuleSandAnglerItem());
	public static final RegistryObject<Item> GAZZER_SPAWN_EGG = REGISTRY.register("gazzer_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.GAZZER, -26368, -10532257, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_GAZZER = REGISTRY.register("capsule_gazzer", () -> new CapsuleGazzerItem());
	public static final RegistryObject<Item> FROSTCRAWLER_SPAWN_EGG = REGISTRY.register("frostcrawler_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FROSTCRAWLER, -10040065, -6697729, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_FROSTCRAWLER = REGISTRY.register("capsule_frostcrawler", () -> new CapsuleFrostcrawlerItem());
	public static final RegistryObject<Item> CAPSULE_INFURNUS = REGISTRY.register("capsule_infurnus", () -> new CapsuleInfurnusItem());
	public static final RegistryObject<Item> CAPSULE_FANDANGO = REGISTRY.register("capsule_fandango", () -> new CapsuleFandangoItem());
	public static final RegistryObject<Item> INFURNUS_SPAWN_EGG = REGISTRY.register("infurnus_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.INFURNUS, -26368, -154, new Item.Properties()));
	public static final RegistryObject<Item> FANDANGO_SPAWN_EGG = REGISTRY.register("fandango_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FANDANGO, -3407821, -16751002, new Item.Properties()));
	public static final RegistryObject<Item> ARACHNET_SPAWN_EGG = REGISTRY.register("arachnet_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ARACHNET, -6749953, -3342439, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_ARACHNET = REGISTRY.register("capsule_arachnet", () -> new CapsuleArachnetItem());
	/**
	 * Block items go through the block helper rather than REGISTRY.register. Reading a
	 * SlugterraModBlocks field here forces that class to initialize first, so its RegistryObject
	 * is already built when it is passed in. The block itself is only resolvable once block
	 * registration has run, and Forge runs that before items.
	 */
	public static final RegistryObject<Item> MOSSY_LIMESTONE = block(SlugterraModBlocks.MOSSY_LIMESTONE);
	public static final RegistryObject<Item> POLISHED_LIMESTONE = block(SlugterraModBlocks.POLISHED_LIMESTONE);
	public static final RegistryObject<Item> LIMESTONE = block(SlugterraModBlocks.LIMESTONE);
	public static final RegistryObject<Item> LIMESTONE_SLABS = block(SlugterraModBlocks.LIMESTONE_SLABS);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_STAIRS = block(SlugterraModBlocks.MOSSY_LIMESTONE_STAIRS);
	public static final RegistryObject<Item> LIMESTONE_BRICK_SLABS = block(SlugterraModBlocks.LIMESTONE_BRICK_SLABS);
	public static final RegistryObject<Item> MOSSY_POLISHED_LIMESTONE_STAIRS = block(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_LIMESTONE_SLABS = block(SlugterraModBlocks.POLISHED_LIMESTONE_SLABS);
	public static final RegistryObject<Item> MOSSY_POLISHED_LIMESTONE = block(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_SLABS = block(SlugterraModBlocks.MOSSY_LIMESTONE_SLABS);
	public static final RegistryObject<Item> LIMESTONE_STAIRS = block(SlugterraModBlocks.LIMESTONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_LIMESTONE_STAIRS = block(SlugterraModBlocks.POLISHED_LIMESTONE_STAIRS);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_BRICK_SLABS = block(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK_SLABS);
	public static final RegistryObject<Item> LIMESTONE_BRICK_STAIRS = block(SlugterraModBlocks.LIMESTONE_BRICK_STAIRS);
	public static final RegistryObject<Item> MOSSY_POLISHED_LIMESTONE_SLABS = block(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE_SLABS);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_BRICK_STAIRS = block(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK_STAIRS);
	public static final RegistryObject<Item> LIMESTONE_BRICKS = block(SlugterraModBlocks.LIMESTONE_BRICKS);
	public static final RegistryObject<Item> DUNE_SAND = block(SlugterraModBlocks.DUNE_SAND);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_BRICK = block(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK);
	/**
	 * Saved worlds and inventories store items by their full registry name. Renaming an entry that
	 * is already in use makes items stored under the old name fail to load, so treat these strings
	 * as fixed once released.
	 */
	public static final RegistryObject<Item> BOON_DOC_SPAWN_EGG = REGISTRY.register("boon_doc_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BOON_DOC, -13382656, -10027162, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BOON_DOC = REGISTRY.register("capsule_boon_doc", () -> new CapsuleBoonDocItem());
	public static final RegistryObject<Item> CAPSULE_FRIGHTGEIST = REGISTRY.register("capsule_frightgeist", () -> new CapsuleFrightgeistItem());
	public static final RegistryObject<Item> FRIGHTGEIST_SPAWN_EGG = REGISTRY.register("frightgeist_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FRIGHTGEIST, -16724788, -3342337, new Item.Properties()));
	public static final RegistryObject<Item> DIRT_URCHIN_SPAWN_EGG = REGISTRY.register("dirt_urchin_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DIRT_URCHIN, -3381760, -13408768, new Item.Properties()));
	public static final RegistryObject<Item> JELLYISH_SPAWN_EGG = REGISTRY.register("jellyish_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.JELLYISH, -13369549, -16750951, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_ENIGMO = REGISTRY.register("capsule_enigmo", () -> new CapsuleEnigmoItem());
	public static final RegistryObject<Item> ENIGMO_SPAWN_EGG = REGISTRY.register("enigmo_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ENIGMO, -16751002, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_JELLYISH = REGISTRY.register("capsule_jellyish", () -> new CapsuleJellyishItem());
	public static final RegistryObject<Item> CAPSULE_HOVERBUG = REGISTRY.register("capsule_hoverbug", () -> new CapsuleHoverbugItem());
	public static final RegistryObject<Item> HOVERBUG_SPAWN_EGG = REGISTRY.register("hoverbug_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.HOVERBUG, -10027111, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_DIRT_URCHIN = REGISTRY.register("capsule_dirt_urchin", () -> new CapsuleDirtUrchinItem());
	public static final RegistryObject<Item> HEXLET_SPAWN_EGG = REGISTRY.register("hexlet_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.HEXLET, -13159, -26317, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_HEXLET = REGISTRY.register("capsule_hexlet", () -> new CapsuleHexletItem());
	public static final RegistryObject<Item> CAPSULE_AQUABEEK = REGISTRY.register("capsule_aquabeek", () -> new CapsuleAquabeekItem());
	public static final RegistryObject<Item> DIGGRIX_SPAWN_EGG = REGISTRY.register("diggrix_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DIGGRIX, -16763956, -52, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BOON_DOC_WHITE = REGISTRY.register("capsule_boon_doc_white", () -> new CapsuleBoonDocWhiteItem());
	public static final RegistryObject<Item> CAPSULE_DIGGRIX = REGISTRY.register("capsule_diggrix", () -> new CapsuleDiggrixItem());
	public static final RegistryObject<Item> CAPSULE_CRYSTALYD = REGISTRY.register("capsule_crystalyd", () -> new CapsuleCrystalydItem());
	public static final RegistryObject<Item> SLYREN_SPAWN_EGG = REGISTRY.register("slyren_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SLYREN, -16750951, -205, new Item.Properties()));
	/**
	 * A value of -1 is 0xFFFFFFFF, so this egg's base colour is fully opaque white.
	 */
	public static final RegistryObject<Item> BOON_DOC_WHITE_SPAWN_EGG = REGISTRY.register("boon_doc_white_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BOON_DOC_WHITE, -1, -3342337, new Item.Properties()));
	public static final RegistryObject<Item> BLASTIPEDE_SPAWN_EGG = REGISTRY.register("blastipede_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BLASTIPEDE, -3381760, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SLYREN = REGISTRY.register("capsule_slyren", () -> new CapsuleSlyrenItem());
	public static final RegistryObject<Item> CRYSTALYD_SPAWN_EGG = REGISTRY.register("crystalyd_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CRYSTALYD, -16724788, -3381760, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BLASTIPEDE = REGISTRY.register("capsule_blastipede", () -> new CapsuleBlastipedeItem());
	public static final RegistryObject<Item> LARIAT_SPAWN_EGG = REGISTRY.register("lariat_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.LARIAT, -16738048, -13369498, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_LARIAT = REGISTRY.register("capsule_lariat", () -> new CapsuleLariatItem());
	public static final RegistryObject<Item> NEGASHADE_SPAWN_EGG = REGISTRY.register("negashade_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.NEGASHADE, -16777114, -16777165, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_NEGASHADE = REGISTRY.register("capsule_negashade", () -> new CapsuleNegashadeItem());
	public static final RegistryObject<Item> FLATULORHINKUS_SPAWN_EGG = REGISTRY.register("flatulorhinkus_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FLATULORHINKUS, -13434829, -3355444, new Item.Properties()));

}
