package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.item.BaryonyxSandstormTFGItem;
import pelsarix.legendsofslugterra.item.CapsuleFlaringoItem;
import pelsarix.legendsofslugterra.item.CapsuleFlatulorhinkusItem;
import pelsarix.legendsofslugterra.item.CapsuleGeoshardItem;
import pelsarix.legendsofslugterra.item.CapsuleHypnogrifItem;
import pelsarix.legendsofslugterra.item.CapsuleMakobreakerItem;
import pelsarix.legendsofslugterra.item.CapsuleNeotoxItem;
import pelsarix.legendsofslugterra.item.CapsulePhosphoroItem;
import pelsarix.legendsofslugterra.item.CapsulePieperItem;
import pelsarix.legendsofslugterra.item.CapsuleSlicksilverItem;
import pelsarix.legendsofslugterra.item.CapsuleSpeedstingerItem;
import pelsarix.legendsofslugterra.item.CapsuleTazerlingItem;
import pelsarix.legendsofslugterra.item.CapsuleThresherItem;
import pelsarix.legendsofslugterra.item.CapsuleThuggletItem;
import pelsarix.legendsofslugterra.item.CapsuleTormatoItem;
import pelsarix.legendsofslugterra.item.CapsuleXmitterItem;
import pelsarix.legendsofslugterra.item.DefenderSlipstreamXVLItem;
import pelsarix.legendsofslugterra.item.TerranBerriesItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item this mod adds, each as a RegistryObject. The field names are only Java handles.
 * Each item's identity is the string given to register or the name the block holder carries, and
 * saved worlds and inventories look items up by that id. Renaming an id drops those stacks from
 * existing saves.
 */
public class SlugterraModItems {
	/**
	 * All ids below fall under the "slugterra" namespace, so the first entry becomes
	 * slugterra:capsule_flatulorhinkus. Nothing here takes effect until REGISTRY is registered on
	 * the mod event bus. Calling get() on any field before the item registry event has run throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * The item is built inside a supplier, not directly. Forge rejects registry objects created
	 * during class loading, and the supplier is only invoked when the registry event fires. An id
	 * that repeats within this register, or contains characters outside lowercase letters, digits,
	 * '_', '-', '.' and '/', makes register throw during static initialisation. That failure stops
	 * the whole class from loading.
	 */
	public static final RegistryObject<Item> CAPSULE_FLATULORHINKUS = REGISTRY.register("capsule_flatulorhinkus",
			() -> new CapsuleFlatulorhinkusItem());
	/**
	 * The entity is passed as its RegistryObject, not as an EntityType. ForgeSpawnEggItem resolves
	 * it lazily, because entity types may not exist yet when items are created. The two ints are
	 * the egg's base and spot colours as packed ARGB. Full alpha sets the sign bit, which is why
	 * they appear negative. For example, -52480 is 0xFFFF3300 (red 0xFF, green 0x33, blue 0x00),
	 * and -1 is 0xFFFFFFFF, pure white.
	 */
	public static final RegistryObject<Item> FLARINGO_SPAWN_EGG = REGISTRY.register("flaringo_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.FLARINGO, -52480, -1, new Item.Properties()));
	/**
	 * Capsule and spawn-egg entries come in pairs per creature, but their order is free.
	 * Registration follows field declaration order, since each register call runs in static
	 * initialisation. The list can be reordered without changing any id.
	 */
	public static final RegistryObject<Item> CAPSULE_FLARINGO = REGISTRY.register("capsule_flaringo",
			() -> new CapsuleFlaringoItem());
	public static final RegistryObject<Item> NEOTOX_SPAWN_EGG = REGISTRY.register("neotox_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.NEOTOX, -13395712, -6724096, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_NEOTOX = REGISTRY.register("capsule_neotox",
			() -> new CapsuleNeotoxItem());
	public static final RegistryObject<Item> PHOSPHORO_SPAWN_EGG = REGISTRY.register("phosphoro_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.PHOSPHORO, -16737844, -16764007, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_PHOSPHORO = REGISTRY.register("capsule_phosphoro",
			() -> new CapsulePhosphoroItem());
	public static final RegistryObject<Item> PIEPER_SPAWN_EGG = REGISTRY.register("pieper_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.PIEPER, -6750055, -65485, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_PIEPER = REGISTRY.register("capsule_pieper",
			() -> new CapsulePieperItem());
	public static final RegistryObject<Item> SLICKSILVER_SPAWN_EGG = REGISTRY.register("slicksilver_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.SLICKSILVER, -3355444, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SLICKSILVER = REGISTRY.register("capsule_slicksilver",
			() -> new CapsuleSlicksilverItem());
	public static final RegistryObject<Item> SPEEDSTINGER_SPAWN_EGG = REGISTRY.register("speedstinger_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.SPEEDSTINGER, -3381760, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SPEEDSTINGER = REGISTRY.register("capsule_speedstinger",
			() -> new CapsuleSpeedstingerItem());
	public static final RegistryObject<Item> THRESHER_SPAWN_EGG = REGISTRY.register("thresher_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.THRESHER, -16737895, -52, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_THRESHER = REGISTRY.register("capsule_thresher",
			() -> new CapsuleThresherItem());
	public static final RegistryObject<Item> TORMATO_SPAWN_EGG = REGISTRY.register("tormato_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.TORMATO, -6724096, -6711040, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_TORMATO = REGISTRY.register("capsule_tormato",
			() -> new CapsuleTormatoItem());
	public static final RegistryObject<Item> XMITTER_SPAWN_EGG = REGISTRY.register("xmitter_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.XMITTER, -16737895, -6684826, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_XMITTER = REGISTRY.register("capsule_xmitter",
			() -> new CapsuleXmitterItem());
	public static final RegistryObject<Item> TAZERLING_SPAWN_EGG = REGISTRY.register("tazerling_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.TAZERLING, -16763956, -256, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_TAZERLING = REGISTRY.register("capsule_tazerling",
			() -> new CapsuleTazerlingItem());
	/**
	 * Here the capsule is declared before its egg, unlike the pairs above. Declaration order does
	 * not affect the ids or how either item behaves.
	 */
	public static final RegistryObject<Item> CAPSULE_THUGGLET = REGISTRY.register("capsule_thugglet",
			() -> new CapsuleThuggletItem());
	public static final RegistryObject<Item> THUGGLET_SPAWN_EGG = REGISTRY.register("thugglet_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.THUGGLET, -52429, -13159, new Item.Properties()));
	public static final RegistryObject<Item> MAKOBREAKER_SPAWN_EGG = REGISTRY.register("makobreaker_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.MAKOBREAKER, -13159, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> GEOSHARD_SPAWN_EGG = REGISTRY.register("geoshard_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.GEOSHARD, -14498422, -154, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_MAKOBREAKER = REGISTRY.register("capsule_makobreaker",
			() -> new CapsuleMakobreakerItem());
	public static final RegistryObject<Item> CAPSULE_GEOSHARD = REGISTRY.register("capsule_geoshard",
			() -> new CapsuleGeoshardItem());
	/**
	 * Block items reference the block's RegistryObject from SlugterraModBlocks. Loading this class
	 * therefore also initialises SlugterraModBlocks first. Every block field named here must exist
	 * there, or the class fails to compile.
	 */
	public static final RegistryObject<Item> ARACHNET_WEB = block(SlugterraModBlocks.ARACHNET_WEB);
	public static final RegistryObject<Item> SILK_WEB_BLOCK = block(SlugterraModBlocks.SILK_WEB_BLOCK);
	public static final RegistryObject<Item> CRITTERSTONE = block(SlugterraModBlocks.CRITTERSTONE);
	public static final RegistryObject<Item> CHISELED_CRITTERSTONE = block(SlugterraModBlocks.CHISELED_CRITTERSTONE);
	public static final RegistryObject<Item> JELLYISH_SLIME = block(SlugterraModBlocks.JELLYISH_SLIME);
	public static final RegistryObject<Item> ROCKY_GRASS = block(SlugterraModBlocks.ROCKY_GRASS);
	public static final RegistryObject<Item> ROCKY_DIRT = block(SlugterraModBlocks.ROCKY_DIRT);
	public static final RegistryObject<Item> HYPNOGRIF_SPAWN_EGG = REGISTRY.register("hypnogrif_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.HYPNOGRIF, -205, -39220, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_HYPNOGRIF = REGISTRY.register("capsule_hypnogrif",
			() -> new CapsuleHypnogrifItem());
	public static final RegistryObject<Item> AQUABEEK_SPAWN_EGG = REGISTRY.register("aquabeek_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.AQUABEEK, -13382401, -16750900, new Item.Properties()));
	public static final RegistryObject<Item> SLUGSLATE = block(SlugterraModBlocks.SLUGSLATE);
	public static final RegistryObject<Item> POISON_SHROOM = block(SlugterraModBlocks.POISON_SHROOM);
	public static final RegistryObject<Item> BIG_POISON_SHROOM = block(SlugterraModBlocks.BIG_POISON_SHROOM);
	public static final RegistryObject<Item> LUMINO_GRASS = block(SlugterraModBlocks.LUMINO_GRASS);
	public static final RegistryObject<Item> LUMINO_FERN = block(SlugterraModBlocks.LUMINO_FERN);
	public static final RegistryObject<Item> SMALL_GLOWSHROOM = block(SlugterraModBlocks.SMALL_GLOWSHROOM);
	public static final RegistryObject<Item> SMALL_BLUE_GLOWSHROOM = block(SlugterraModBlocks.SMALL_BLUE_GLOWSHROOM);
	public static final RegistryObject<Item> SLUGSLATE_COAL_ORE = block(SlugterraModBlocks.SLUGSLATE_COAL_ORE);
	public static final RegistryObject<Item> SLUGSLATE_IRON_ORE = block(SlugterraModBlocks.SLUGSLATE_IRON_ORE);
	public static final RegistryObject<Item> SLUGSLATE_COPPER_ORE = block(SlugterraModBlocks.SLUGSLATE_COPPER_ORE);
	public static final RegistryObject<Item> SLUGSLATE_GOLD_ORE = block(SlugterraModBlocks.SLUGSLATE_GOLD_ORE);
	public static final RegistryObject<Item> SLUGSLATE_DIAMOND_ORE = block(SlugterraModBlocks.SLUGSLATE_DIAMOND_ORE);
	public static final RegistryObject<Item> SLUGSLATE_LAPIS_ORE = block(SlugterraModBlocks.SLUGSLATE_LAPIS_ORE);
	public static final RegistryObject<Item> SLUGSLATE_EMERALD_ORE = block(SlugterraModBlocks.SLUGSLATE_EMERALD_ORE);
	public static final RegistryObject<Item> SLUGSLATE_REDSTONE_ORE = block(SlugterraModBlocks.SLUGSLATE_REDSTONE_ORE);
	public static final RegistryObject<Item> SLUGSLATE_QUARTZ_ORE = block(SlugterraModBlocks.SLUGSLATE_QUARTZ_ORE);
	public static final RegistryObject<Item> BLUE_GLOWSHROOM = block(SlugterraModBlocks.BLUE_GLOWSHROOM);
	public static final RegistryObject<Item> TINY_SHROOM = block(SlugterraModBlocks.TINY_SHROOM);
	public static final RegistryObject<Item> DEADWOOD_PLANKS = block(SlugterraModBlocks.DEADWOOD_PLANKS);
	public static final RegistryObject<Item> DEADWOOD_LOG = block(SlugterraModBlocks.DEADWOOD_LOG);
	public static final RegistryObject<Item> DEADWOOD_WOOD = block(SlugterraModBlocks.DEADWOOD_WOOD);
	public static final RegistryObject<Item> DEADWOOD_SLAB = block(SlugterraModBlocks.DEADWOOD_SLAB);
	public static final RegistryObject<Item> DEADWOOD_STAIRS = block(SlugterraModBlocks.DEADWOOD_STAIRS);
	public static final RegistryObject<Item> DEADWOOD_FENCE = block(SlugterraModBlocks.DEADWOOD_FENCE);
	public static final RegistryObject<Item> DEADWOOD_FENCE_GATE = block(SlugterraModBlocks.DEADWOOD_FENCE_GATE);
	public static final RegistryObject<Item> DEADWOOD_PRESSURE_PLATE = block(SlugterraModBlocks.DEADWOOD_PRESSURE_PLATE);
	public static final RegistryObject<Item> DEADWOOD_BUTTON = block(SlugterraModBlocks.DEADWOOD_BUTTON);
	public static final RegistryObject<Item> DEADWOOD_BRANCH = block(SlugterraModBlocks.DEADWOOD_BRANCH);
	public static final RegistryObject<Item> DEADWOOD_BIG_BRANCH = block(SlugterraModBlocks.DEADWOOD_BIG_BRANCH);
	/**
	 * The door goes through doubleBlock rather than block, the only entry here that does. Keep
	 * that choice if the door entry is moved or copied.
	 */
	public static final RegistryObject<Item> DEADWOOD_DOOR = doubleBlock(SlugterraModBlocks.DEADWOOD_DOOR);
	public static final RegistryObject<Item> DARK_GRASS = block(SlugterraModBlocks.DARK_GRASS);
	public static final RegistryObject<Item> PURPLE_NEONIA = block(SlugterraModBlocks.PURPLE_NEONIA);
	public static final RegistryObject<Item> LUMINO_SHROOM = block(SlugterraModBlocks.LUMINO_SHROOM);
	/**
	 * Launcher items take no constructor arguments here. Any properties they need are set inside
	 * their own classes.
	 */
	public static final RegistryObject<Item> BARYONYX_SANDSTORM_TFG = REGISTRY.register("baryonyx_sandstorm_tfg",
			() -> new BaryonyxSandstormTFGItem());
	public static final RegistryObject<Item> DEFENDER_SLIPSTREAM_XVL = REGISTRY.register("defender_slipstream_xvl",
			() -> new DefenderSlipstreamXVLItem());
	public static final RegistryObject<Item> SILK_WEB = block(SlugterraModBlocks.SILK_WEB);
	public static final RegistryObject<Item> ORANGE_NEONIA_SMALL = block(SlugterraModBlocks.ORANGE_NEONIA_SMALL);
	public static final RegistryObject<Item> ORANGE_NEONIA = block(SlugterraModBlocks.ORANGE_NEONIA);
	public static final RegistryObject<Item> SLUGSLATE_STAIRS = block(SlugterraModBlocks.SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> SLUGSLATE_SLAB = block(SlugterraModBlocks.SLUGSLATE_SLAB);
	public static final RegistryObject<Item> SLUGSLATE_WALL = block(SlugterraModBlocks.SLUGSLATE_WALL);
	public static final RegistryObject<Item> CRACKED_CRITTERSTONE = block(SlugterraModBlocks.CRACKED_CRITTERSTONE);
	public static final RegistryObject<Item> CRITTERSTONE_STAIRS = block(SlugterraModBlocks.CRITTERSTONE_STAIRS);
	public static final RegistryObject<Item> CRITTERSTONE_SLAB = block(SlugterraModBlocks.CRITTERSTONE_SLAB);
	public static final RegistryObject<Item> CRITTERSTONE_WALL = block(SlugterraModBlocks.CRITTERSTONE_WALL);
	public static final RegistryObject<Item> CHISELED_CRITTERSTONE_STAIRS = block(
			SlugterraModBlocks.CHISELED_CRITTERSTONE_STAIRS);
	public static final RegistryObject<Item> CHISELED_CRITTERSTONE_SLAB = block(
			SlugterraModBlocks.CHISELED_CRITTERSTONE_SLAB);
	public static final RegistryObject<Item> CHISELED_CRITTERSTONE_WALL = block(
			SlugterraModBlocks.CHISELED_CRITTERSTONE_WALL);
	public static final RegistryObject<Item> CRACKED_CRITTERSTONE_STAIRS = block(
			SlugterraModBlocks.CRACKED_CRITTERSTONE_STAIRS);
	public static final RegistryObject<Item> CRACKED_CRITTERSTONE_SLAB = block(
			SlugterraModBlocks.CRACKED_CRITTERSTONE_SLAB);
	public static final RegistryObject<Item> CRACKED_CRITTERSTONE_WALL = block(
			SlugterraModBlocks.CRACKED_CRITTERSTONE_WALL);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE = block(SlugterraModBlocks.MOSSY_SLUGSLATE);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE_STAIRS = block(SlugterraModBlocks.MOSSY_SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE_SLAB = block(SlugterraModBlocks.MOSSY_SLUGSLATE_SLAB);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE_WALL = block(SlugterraModBlocks.MOSSY_SLUGSLATE_WALL);
	public static final RegistryObject<Item> INDIGO_STONE = block(SlugterraModBlocks.INDIGO_STONE);
	public static final RegistryObject<Item> INDIGO_STONE_FLOOR = block(SlugterraModBlocks.INDIGO_STONE_FLOOR);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE = block(SlugterraModBlocks.POLISHED_INDIGO_STONE);
	public static final RegistryObject<Item> CYAN_NEONIA = block(SlugterraModBlocks.CYAN_NEONIA);
	public static final RegistryObject<Item> MAGENTA_NEONIA = block(SlugterraModBlocks.MAGENTA_NEONIA);
	public static final RegistryObject<Item> BRIGHT_GLOWSHROOM = block(SlugterraModBlocks.BRIGHT_GLOWSHROOM);
	public static final RegistryObject<Item> INDIGO_STONE_STAIRS = block(SlugterraModBlocks.INDIGO_STONE_STAIRS);
	public static final RegistryObject<Item> INDIGO_STONE_SLAB = block(SlugterraModBlocks.INDIGO_STONE_SLAB);
	public static final RegistryObject<Item> INDIGO_STONE_WALL = block(SlugterraModBlocks.INDIGO_STONE_WALL);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_STAIRS = block(
			SlugterraModBlocks.POLISHED_INDIGO_STONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_SLAB = block(
			SlugterraModBlocks.POLISHED_INDIGO_STONE_SLAB);
	public static final RegistryObject<Item> POLISHED_INDIGO_STONE_WALL = block(
			SlugterraModBlocks.POLISHED_INDIGO_STONE_WALL);
	public static final RegistryObject<Item> SNOWY_ICE = block(SlugterraModBlocks.SNOWY_ICE);
	public static final RegistryObject<Item> SNOWY_ICE_FLOOR = block(SlugterraModBlocks.SNOWY_ICE_FLOOR);
	public static final RegistryObject<Item> FROST_STONE = block(SlugterraModBlocks.FROST_STONE);
	public static final RegistryObject<Item> BLOOMING_BULBS = block(SlugterraModBlocks.BLOOMING_BULBS);
	/**
	 * Unlike the neighbouring block entries, this one registers its own item class by explicit id.
	 * A block of the same name in SlugterraModBlocks would not conflict, because blocks and items
	 * live in separate registries. A second item registered as "terran_berries" here would throw.
	 */
	public static final RegistryObject<Item> TERRAN_BERRIES = REGISTRY.register("terran_berries",
			() -> new TerranBerriesItem());
	public static final RegistryObject<Item> FROST_STONE_SLAB = block(SlugterraModBlocks.FROST_STONE_SLAB);
	public static final RegistryObject<Item> FROST_STONE_STAIRS = block(SlugterraModBlocks.FROST_STONE_STAIRS);
	public static final RegistryObject<Item> FROST_STONE_WALL = block(SlugterraModBlocks.FROST_STONE_WALL);
}
