package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.display.GraspySeaweedDisplayItem;
import pelsarix.legendsofslugterra.item.BakedSlugBowlItem;
import pelsarix.legendsofslugterra.item.BakedSlugGlassItem;
import pelsarix.legendsofslugterra.item.BakedSlugKettleItem;
import pelsarix.legendsofslugterra.item.BakedSlugPotItem;
import pelsarix.legendsofslugterra.item.EmptySlugBowlItem;
import pelsarix.legendsofslugterra.item.EmptySlugGlassItem;
import pelsarix.legendsofslugterra.item.EmptySlugKettleItem;
import pelsarix.legendsofslugterra.item.EmptySlugPotItem;
import pelsarix.legendsofslugterra.item.FruitfulSlugBowlItem;
import pelsarix.legendsofslugterra.item.FruitfulSlugGlassItem;
import pelsarix.legendsofslugterra.item.FruitfulSlugKettleItem;
import pelsarix.legendsofslugterra.item.FruitfulSlugPotItem;
import pelsarix.legendsofslugterra.item.LightWaterItem;
import pelsarix.legendsofslugterra.item.OctoblastV10Item;
import pelsarix.legendsofslugterra.item.ProteinSlugBowlItem;
import pelsarix.legendsofslugterra.item.ProteinSlugGlassItem;
import pelsarix.legendsofslugterra.item.ProteinSlugKettleItem;
import pelsarix.legendsofslugterra.item.ProteinSlugPotItem;
import pelsarix.legendsofslugterra.item.SoulAmuletAirItem;
import pelsarix.legendsofslugterra.item.SoulAmuletEarthItem;
import pelsarix.legendsofslugterra.item.SoulAmuletEnergyItem;
import pelsarix.legendsofslugterra.item.SoulAmuletFireItem;
import pelsarix.legendsofslugterra.item.SoulAmuletUnknownItem;
import pelsarix.legendsofslugterra.item.SoulAmuletWaterItem;
import pelsarix.legendsofslugterra.item.SweetSlugBowlItem;
import pelsarix.legendsofslugterra.item.SweetSlugGlassItem;
import pelsarix.legendsofslugterra.item.SweetSlugKettleItem;
import pelsarix.legendsofslugterra.item.SweetSlugPotItem;
import pelsarix.legendsofslugterra.item.VeggieSlugBowlItem;
import pelsarix.legendsofslugterra.item.VeggieSlugGlassItem;
import pelsarix.legendsofslugterra.item.VeggieSlugKettleItem;
import pelsarix.legendsofslugterra.item.VeggieSlugPotItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registry for the mod. Each field only holds a handle, and the item itself is built later by
 * its supplier when Forge fires the item registry event. Calling get() on any of these handles
 * before that event has run throws instead of returning null. Every name passed to this one
 * REGISTRY must be unique; registering a second entry under an existing name throws at class load.
 * Names must also be valid resource paths, using only lowercase letters, digits and characters
 * such as underscore.
 */
public class SlugterraModItems {
	/**
	 * REGISTRY must stay the first field. Static fields initialise top to bottom, so any entry
	 * placed above it would call register on a null field and fail class loading. The "slugterra"
	 * namespace becomes part of every item id, such as "slugterra:soul_amulet_air". Changing it,
	 * or any name string below, orphans items in saved worlds and breaks recipes, loot tables and
	 * models that refer to the old id. Nothing here is created until REGISTRY is attached to the
	 * mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * Entries built with block take the item's name and block from the given block entry, so the
	 * matching block must be declared in SlugterraModBlocks under that same field.
	 */
	public static final RegistryObject<Item> LIMESTONE_LAPIS_ORE = block(SlugterraModBlocks.LIMESTONE_LAPIS_ORE);
	public static final RegistryObject<Item> LIMESTONE_EMERALD_ORE = block(SlugterraModBlocks.LIMESTONE_EMERALD_ORE);
	public static final RegistryObject<Item> LIMESTONE_REDSTONE_ORE = block(SlugterraModBlocks.LIMESTONE_REDSTONE_ORE);
	public static final RegistryObject<Item> LIMESTONE_QUARTZ_ORE = block(SlugterraModBlocks.LIMESTONE_QUARTZ_ORE);
	/**
	 * Each supplier has to return a fresh instance on every call and must not be shared with
	 * another field, because Forge registers exactly the object the supplier returns.
	 */
	public static final RegistryObject<Item> SOUL_AMULET_AIR = REGISTRY.register("soul_amulet_air", () -> new SoulAmuletAirItem());
	public static final RegistryObject<Item> SOUL_AMULET_FIRE = REGISTRY.register("soul_amulet_fire", () -> new SoulAmuletFireItem());
	public static final RegistryObject<Item> SOUL_AMULET_EARTH = REGISTRY.register("soul_amulet_earth", () -> new SoulAmuletEarthItem());
	public static final RegistryObject<Item> SOUL_AMULET_ENERGY = REGISTRY.register("soul_amulet_energy", () -> new SoulAmuletEnergyItem());
	public static final RegistryObject<Item> SOUL_AMULET_WATER = REGISTRY.register("soul_amulet_water", () -> new SoulAmuletWaterItem());
	public static final RegistryObject<Item> SOUL_AMULET_UNKNOWN = REGISTRY.register("soul_amulet_unknown", () -> new SoulAmuletUnknownItem());
	public static final RegistryObject<Item> LUMINO_GRASS_ORANGE = block(SlugterraModBlocks.LUMINO_GRASS_ORANGE);
	public static final RegistryObject<Item> LUMINO_GRASS_DARK = block(SlugterraModBlocks.LUMINO_GRASS_DARK);
	public static final RegistryObject<Item> PURPLE_BLOOM_POD = block(SlugterraModBlocks.PURPLE_BLOOM_POD);
	/**
	 * The registry name is computed from the GRASPY_SEAWEED block's id rather than written out, so
	 * renaming that block entry renames this item too. Calling getId() here at class load is fine,
	 * because a RegistryObject carries its name before anything is registered. The block's get()
	 * stays inside the supplier, because the block only exists once the block registry has been
	 * filled, and Forge fills blocks before items. Moving get() out of the lambda would make it
	 * run at class load and throw.
	 */
	public static final RegistryObject<Item> GRASPY_SEAWEED = REGISTRY.register(SlugterraModBlocks.GRASPY_SEAWEED.getId().m_135815_(),
			() -> new GraspySeaweedDisplayItem(SlugterraModBlocks.GRASPY_SEAWEED.get(), new Item.Properties()));
	public static final RegistryObject<Item> SMALL_GOLDEN_SHROOM = block(SlugterraModBlocks.SMALL_GOLDEN_SHROOM);
	public static final RegistryObject<Item> PINK_DICENTRA = block(SlugterraModBlocks.PINK_DICENTRA);
	public static final RegistryObject<Item> RED_DICENTRA = block(SlugterraModBlocks.RED_DICENTRA);
	public static final RegistryObject<Item> VENOM_SHROOM = block(SlugterraModBlocks.VENOM_SHROOM);
	public static final RegistryObject<Item> PURPLE_FUNGI = block(SlugterraModBlocks.PURPLE_FUNGI);
	public static final RegistryObject<Item> TALL_DARK_GRASS = block(SlugterraModBlocks.TALL_DARK_GRASS);
	public static final RegistryObject<Item> DEAD_TERRAN_BUSH = block(SlugterraModBlocks.DEAD_TERRAN_BUSH);
	public static final RegistryObject<Item> CYAN_FERN = block(SlugterraModBlocks.CYAN_FERN);
	public static final RegistryObject<Item> CYAN_WALL_VINE = block(SlugterraModBlocks.CYAN_WALL_VINE);
	public static final RegistryObject<Item> PURPLE_WALL_VINE = block(SlugterraModBlocks.PURPLE_WALL_VINE);
	public static final RegistryObject<Item> BLUE_GLOWSHROOM_TRIPLET = block(SlugterraModBlocks.BLUE_GLOWSHROOM_TRIPLET);
	public static final RegistryObject<Item> HANGING_CYAN_VINE = block(SlugterraModBlocks.HANGING_CYAN_VINE);
	public static final RegistryObject<Item> MOSSY_ROCK = block(SlugterraModBlocks.MOSSY_ROCK);
	public static final RegistryObject<Item> CYAN_GILLED_NIGHTSHROOM = block(SlugterraModBlocks.CYAN_GILLED_NIGHTSHROOM);
	public static final RegistryObject<Item> SUNNY_GILLED_DRYSHROOM = block(SlugterraModBlocks.SUNNY_GILLED_DRYSHROOM);
	public static final RegistryObject<Item> YELLOW_GILLED_PURPLE_GLOWSHROOM = block(SlugterraModBlocks.YELLOW_GILLED_PURPLE_GLOWSHROOM);
	public static final RegistryObject<Item> SMALL_WHITE_STEM = block(SlugterraModBlocks.SMALL_WHITE_STEM);
	public static final RegistryObject<Item> SMALL_POWERSHROOM_STEM = block(SlugterraModBlocks.SMALL_POWERSHROOM_STEM);
	/**
	 * The id says bucket while the class is LightWaterItem. Resources are looked up by the id
	 * string "light_water_bucket", not by the class name.
	 */
	public static final RegistryObject<Item> LIGHT_WATER_BUCKET = REGISTRY.register("light_water_bucket", () -> new LightWaterItem());
	/**
	 * The pot, glass, kettle and bowl groups each follow the same pattern, with one empty variant
	 * and five filled ones. The ids are literal strings, so adding a flavour means adding its own
	 * line to each group, with a name that doesn't clash with the others.
	 */
	public static final RegistryObject<Item> EMPTY_SLUG_POT = REGISTRY.register("empty_slug_pot", () -> new EmptySlugPotItem());
	public static final RegistryObject<Item> SWEET_SLUG_POT = REGISTRY.register("sweet_slug_pot", () -> new SweetSlugPotItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_POT = REGISTRY.register("protein_slug_pot", () -> new ProteinSlugPotItem());
	public static final RegistryObject<Item> BAKED_SLUG_POT = REGISTRY.register("baked_slug_pot", () -> new BakedSlugPotItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_POT = REGISTRY.register("fruitful_slug_pot", () -> new FruitfulSlugPotItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_POT = REGISTRY.register("veggie_slug_pot", () -> new VeggieSlugPotItem());
	public static final RegistryObject<Item> EMPTY_SLUG_GLASS = REGISTRY.register("empty_slug_glass", () -> new EmptySlugGlassItem());
	public static final RegistryObject<Item> SWEET_SLUG_GLASS = REGISTRY.register("sweet_slug_glass", () -> new SweetSlugGlassItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_GLASS = REGISTRY.register("protein_slug_glass", () -> new ProteinSlugGlassItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_GLASS = REGISTRY.register("fruitful_slug_glass", () -> new FruitfulSlugGlassItem());
	public static final RegistryObject<Item> BAKED_SLUG_GLASS = REGISTRY.register("baked_slug_glass", () -> new BakedSlugGlassItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_GLASS = REGISTRY.register("veggie_slug_glass", () -> new VeggieSlugGlassItem());
	public static final RegistryObject<Item> ABYSSAL_GROTTOSTEM = block(SlugterraModBlocks.ABYSSAL_GROTTOSTEM);
	public static final RegistryObject<Item> SMALL_ABYSSAL_GROTTOSTEM = block(SlugterraModBlocks.SMALL_ABYSSAL_GROTTOSTEM);
	public static final RegistryObject<Item> DARK_AZURE_GROTTOSTEM = block(SlugterraModBlocks.DARK_AZURE_GROTTOSTEM);
	public static final RegistryObject<Item> SMALL_DARK_AZURE_GROTTOSTEM = block(SlugterraModBlocks.SMALL_DARK_AZURE_GROTTOSTEM);
	public static final RegistryObject<Item> MUDDY_GROTTOSTEM = block(SlugterraModBlocks.MUDDY_GROTTOSTEM);
	public static final RegistryObject<Item> DUSKTEAL_GROTTOSTEM = block(SlugterraModBlocks.DUSKTEAL_GROTTOSTEM);
	public static final RegistryObject<Item> BLUE_CAVESTEM_HYPHAE = block(SlugterraModBlocks.BLUE_CAVESTEM_HYPHAE);
	public static final RegistryObject<Item> BLUE_CAVESTEM = block(SlugterraModBlocks.BLUE_CAVESTEM);
	public static final RegistryObject<Item> DUSK_CAVESTEM_HYPHAE = block(SlugterraModBlocks.DUSK_CAVESTEM_HYPHAE);
	public static final RegistryObject<Item> DUSK_CAVESTEM = block(SlugterraModBlocks.DUSK_CAVESTEM);
	public static final RegistryObject<Item> DUSK_CAVESTEM_HOOK = block(SlugterraModBlocks.DUSK_CAVESTEM_HOOK);
	public static final RegistryObject<Item> MIDNIGHT_GROTTOSTEM = block(SlugterraModBlocks.MIDNIGHT_GROTTOSTEM);
	public static final RegistryObject<Item> PURPLE_GROTTOSTEM = block(SlugterraModBlocks.PURPLE_GROTTOSTEM);
	public static final RegistryObject<Item> PLUM_CAVESTEM = block(SlugterraModBlocks.PLUM_CAVESTEM);
	public static final RegistryObject<Item> PLUM_CAVESTEM_HYPHAE = block(SlugterraModBlocks.PLUM_CAVESTEM_HYPHAE);
	public static final RegistryObject<Item> DEEPTEAL_CAVESTEM = block(SlugterraModBlocks.DEEPTEAL_CAVESTEM);
	public static final RegistryObject<Item> DEEPTEAL_CAVESTEM_HYPHAE = block(SlugterraModBlocks.DEEPTEAL_CAVESTEM_HYPHAE);
	public static final RegistryObject<Item> AZURE_PLANKS = block(SlugterraModBlocks.AZURE_PLANKS);
	public static final RegistryObject<Item> AZURE_BUTTON = block(SlugterraModBlocks.AZURE_BUTTON);
	public static final RegistryObject<Item> AZURE_FENCE = block(SlugterraModBlocks.AZURE_FENCE);
	public static final RegistryObject<Item> AZURE_FENCE_GATE = block(SlugterraModBlocks.AZURE_FENCE_GATE);
	public static final RegistryObject<Item> AZURE_PRESSURE_PLATE = block(SlugterraModBlocks.AZURE_PRESSURE_PLATE);
	public static final RegistryObject<Item> AZURE_SLAB = block(SlugterraModBlocks.AZURE_SLAB);
	public static final RegistryObject<Item> AZURE_STAIRS = block(SlugterraModBlocks.AZURE_STAIRS);
	public static final RegistryObject<Item> SPOREWOOD_PLANKS = block(SlugterraModBlocks.SPOREWOOD_PLANKS);
	public static final RegistryObject<Item> SPOREWOOD_TRAPDOOR = block(SlugterraModBlocks.SPOREWOOD_TRAPDOOR);
	public static final RegistryObject<Item> SPOREWOOD_SLAB = block(SlugterraModBlocks.SPOREWOOD_SLAB);
	public static final RegistryObject<Item> SPOREWOOD_PRESSURE_PLATE = block(SlugterraModBlocks.SPOREWOOD_PRESSURE_PLATE);
	public static final RegistryObject<Item> SPOREWOOD_STAIRS = block(SlugterraModBlocks.SPOREWOOD_STAIRS);
	public static final RegistryObject<Item> SPOREWOOD_FENCE_GATE = block(SlugterraModBlocks.SPOREWOOD_FENCE_GATE);
	public static final RegistryObject<Item> SPOREWOOD_FENCE = block(SlugterraModBlocks.SPOREWOOD_FENCE);
	/**
	 * Only the door goes through doubleBlock; every other block-backed entry here uses block. A
	 * new door-like entry should follow this line rather than the ones around it.
	 */
	public static final RegistryObject<Item> SPOREWOOD_DOOR = doubleBlock(SlugterraModBlocks.SPOREWOOD_DOOR);
	public static final RegistryObject<Item> SPOREWOOD_BUTTON = block(SlugterraModBlocks.SPOREWOOD_BUTTON);
	public static final RegistryObject<Item> CYAN_NEONIA_PLANKS = block(SlugterraModBlocks.CYAN_NEONIA_PLANKS);
	public static final RegistryObject<Item> CYAN_NEONIA_STAIRS = block(SlugterraModBlocks.CYAN_NEONIA_STAIRS);
	public static final RegistryObject<Item> CYAN_NEONIA_SLAB = block(SlugterraModBlocks.CYAN_NEONIA_SLAB);
	public static final RegistryObject<Item> MUDDY_PLANKS = block(SlugterraModBlocks.MUDDY_PLANKS);
	public static final RegistryObject<Item> CYAN_MUDDY_PLANKS = block(SlugterraModBlocks.CYAN_MUDDY_PLANKS);
	public static final RegistryObject<Item> PINK_MUDDY_PLANKS = block(SlugterraModBlocks.PINK_MUDDY_PLANKS);
	public static final RegistryObject<Item> MUDDY_STAIRS = block(SlugterraModBlocks.MUDDY_STAIRS);
	public static final RegistryObject<Item> MUDDY_SLAB = block(SlugterraModBlocks.MUDDY_SLAB);
	public static final RegistryObject<Item> EMPTY_SLUG_KETTLE = REGISTRY.register("empty_slug_kettle", () -> new EmptySlugKettleItem());
	public static final RegistryObject<Item> BAKED_SLUG_KETTLE = REGISTRY.register("baked_slug_kettle", () -> new BakedSlugKettleItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_KETTLE = REGISTRY.register("protein_slug_kettle", () -> new ProteinSlugKettleItem());
	public static final RegistryObject<Item> SWEET_SLUG_KETTLE = REGISTRY.register("sweet_slug_kettle", () -> new SweetSlugKettleItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_KETTLE = REGISTRY.register("fruitful_slug_kettle", () -> new FruitfulSlugKettleItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_KETTLE = REGISTRY.register("veggie_slug_kettle", () -> new VeggieSlugKettleItem());
	public static final RegistryObject<Item> EMPTY_SLUG_BOWL = REGISTRY.register("empty_slug_bowl", () -> new EmptySlugBowlItem());
	public static final RegistryObject<Item> BAKED_SLUG_BOWL = REGISTRY.register("baked_slug_bowl", () -> new BakedSlugBowlItem());
	public static final RegistryObject<Item> SWEET_SLUG_BOWL = REGISTRY.register("sweet_slug_bowl", () -> new SweetSlugBowlItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_BOWL = REGISTRY.register("fruitful_slug_bowl", () -> new FruitfulSlugBowlItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_BOWL = REGISTRY.register("protein_slug_bowl", () -> new ProteinSlugBowlItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_BOWL = REGISTRY.register("veggie_slug_bowl", () -> new VeggieSlugBowlItem());
	/**
	 * The version number is spelled "v_10" in the id. Models, lang keys and recipes must match
	 * that exact spelling, not the field name.
	 */
	public static final RegistryObject<Item> OCTOBLAST_V_10 = REGISTRY.register("octoblast_v_10", () -> new OctoblastV10Item());
	public static final RegistryObject<Item> STRIPPED_DOJANG_LOG = block(SlugterraModBlocks.STRIPPED_DOJANG_LOG);
	public static final RegistryObject<Item> GREEN_NEONIA = block(SlugterraModBlocks.GREEN_NEONIA);
	public static final RegistryObject<Item> PINK_NEONIA = block(SlugterraModBlocks.PINK_NEONIA);
	public static final RegistryObject<Item> LIGHT_BLUE_NEONIA = block(SlugterraModBlocks.LIGHT_BLUE_NEONIA);
	public static final RegistryObject<Item> BRIGHT_WALLSHROOM = block(SlugterraModBlocks.BRIGHT_WALLSHROOM);
	public static final RegistryObject<Item> SOOTHSHROOM = block(SlugterraModBlocks.SOOTHSHROOM);
	public static final RegistryObject<Item> SMALL_DARK_STEM = block(SlugterraModBlocks.SMALL_DARK_STEM);
	public static final RegistryObject<Item> ICEBLUE_GILLED_DARKSHROOM = block(SlugterraModBlocks.ICEBLUE_GILLED_DARKSHROOM);
	public static final RegistryObject<Item> ICEBLUE_GILL = block(SlugterraModBlocks.ICEBLUE_GILL);
	public static final RegistryObject<Item> BLOODGLOOM_GROTTOSTEM = block(SlugterraModBlocks.BLOODGLOOM_GROTTOSTEM);
	public static final RegistryObject<Item> ORANGE_GILLED_EBICHASHROOM = block(SlugterraModBlocks.ORANGE_GILLED_EBICHASHROOM);
	public static final RegistryObject<Item> SMALL_BLOODGLOOM_GROTTOSTEM = block(SlugterraModBlocks.SMALL_BLOODGLOOM_GROTTOSTEM);
	public static final RegistryObject<Item> ORANGE_GLOWY_GILL = block(SlugterraModBlocks.ORANGE_GLOWY_GILL);
}
