package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.display.CyanJellyshroomDisplayItem;
import pelsarix.legendsofslugterra.block.display.CyanThinJellystalkDisplayItem;
import pelsarix.legendsofslugterra.block.display.FrilledPitcherDisplayItem;
import pelsarix.legendsofslugterra.block.display.GreenJellyshroomDisplayItem;
import pelsarix.legendsofslugterra.block.display.GreenJellystalkDisplayItem;
import pelsarix.legendsofslugterra.block.display.GreenThinJellystalkDisplayItem;
import pelsarix.legendsofslugterra.block.display.OrangeJellyshroomDisplayItem;
import pelsarix.legendsofslugterra.block.display.OrangeThinJellystalkDisplayItem;
import pelsarix.legendsofslugterra.block.display.PinkJellyshroomDisplayItem;
import pelsarix.legendsofslugterra.block.display.PinkThinJellystalkDisplayItem;
import pelsarix.legendsofslugterra.item.BakedSlugGourdItem;
import pelsarix.legendsofslugterra.item.BlastSaberMK1Item;
import pelsarix.legendsofslugterra.item.CookedSharkFilletItem;
import pelsarix.legendsofslugterra.item.CrumbedSharkFilletItem;
import pelsarix.legendsofslugterra.item.EmptySlugGourdItem;
import pelsarix.legendsofslugterra.item.FruitfulSlugGourdItem;
import pelsarix.legendsofslugterra.item.LuminoSproutItem;
import pelsarix.legendsofslugterra.item.OrangeLuminoSproutItem;
import pelsarix.legendsofslugterra.item.ProteinSlugGourdItem;
import pelsarix.legendsofslugterra.item.SharkFilletItem;
import pelsarix.legendsofslugterra.item.SpicyFr0gItem;
import pelsarix.legendsofslugterra.item.SweetSlugGourdItem;
import pelsarix.legendsofslugterra.item.VeggieSlugGourdItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item the mod adds, and each one is registered lazily through REGISTRY. Each field is
 * a handle whose get() only returns the item after Forge has run item registration, so reading an
 * item earlier, for example while another class loads, fails. Other classes should keep the
 * RegistryObject and call get() when they need the item.
 */
public class SlugterraModItems {
	/**
	 * This field must stay above every entry. Static fields initialise top to bottom, and each
	 * entry below calls REGISTRY.register while the class loads, so an entry placed above it would
	 * hit a null REGISTRY. The namespace "slugterra" becomes the first half of every item id here,
	 * so it has to match the mod's id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * Entries built with block(...) are tied to a block from SlugterraModBlocks. The referenced
	 * block field must already be registered there under its own RegistryObject.
	 */
	public static final RegistryObject<Item> CITRUS_GILLED_MUSTARDSHROOM = block(SlugterraModBlocks.CITRUS_GILLED_MUSTARDSHROOM);
	public static final RegistryObject<Item> CITRUS_GILL = block(SlugterraModBlocks.CITRUS_GILL);
	public static final RegistryObject<Item> MUSTARD_STEM = block(SlugterraModBlocks.MUSTARD_STEM);
	public static final RegistryObject<Item> LAVENDER_KNOBSHROOM = block(SlugterraModBlocks.LAVENDER_KNOBSHROOM);
	public static final RegistryObject<Item> KNOBSTEM = block(SlugterraModBlocks.KNOBSTEM);
	public static final RegistryObject<Item> BLOODRED_WALLSHROOM = block(SlugterraModBlocks.BLOODRED_WALLSHROOM);
	public static final RegistryObject<Item> BUTTONSHROOM = block(SlugterraModBlocks.BUTTONSHROOM);
	public static final RegistryObject<Item> PURPLE_LUMISHROOM = block(SlugterraModBlocks.PURPLE_LUMISHROOM);
	public static final RegistryObject<Item> JUMPSHROOM = block(SlugterraModBlocks.JUMPSHROOM);
	public static final RegistryObject<Item> WHITE_FAIRYCAP = block(SlugterraModBlocks.WHITE_FAIRYCAP);
	public static final RegistryObject<Item> MAGENTA_FAIRYCAP = block(SlugterraModBlocks.MAGENTA_FAIRYCAP);
	public static final RegistryObject<Item> HEARTYSHROOM = block(SlugterraModBlocks.HEARTYSHROOM);
	public static final RegistryObject<Item> GOLDEN_NEONIA = block(SlugterraModBlocks.GOLDEN_NEONIA);
	/**
	 * Items that are not block items get an explicit lowercase name, and each one builds its own
	 * item class in the supplier. Registry names must be unique within REGISTRY, and a duplicate
	 * name makes register throw. The names end up in saved worlds and asset paths, so renaming one
	 * orphans existing stacks and their model or lang entries.
	 */
	public static final RegistryObject<Item> EMPTY_SLUG_GOURD = REGISTRY.register("empty_slug_gourd", () -> new EmptySlugGourdItem());
	public static final RegistryObject<Item> BAKED_SLUG_GOURD = REGISTRY.register("baked_slug_gourd", () -> new BakedSlugGourdItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_GOURD = REGISTRY.register("fruitful_slug_gourd", () -> new FruitfulSlugGourdItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_GOURD = REGISTRY.register("protein_slug_gourd", () -> new ProteinSlugGourdItem());
	public static final RegistryObject<Item> SWEET_SLUG_GOURD = REGISTRY.register("sweet_slug_gourd", () -> new SweetSlugGourdItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_GOURD = REGISTRY.register("veggie_slug_gourd", () -> new VeggieSlugGourdItem());
	public static final RegistryObject<Item> GLOWY_WALLSHROOM = block(SlugterraModBlocks.GLOWY_WALLSHROOM);
	public static final RegistryObject<Item> SMALL_NIGHTSTEM = block(SlugterraModBlocks.SMALL_NIGHTSTEM);
	public static final RegistryObject<Item> CERULEAN_POD = block(SlugterraModBlocks.CERULEAN_POD);
	public static final RegistryObject<Item> COBALT_POD = block(SlugterraModBlocks.COBALT_POD);
	/**
	 * The item takes its registry name from the block's RegistryObject id via m_135815_, so it
	 * always shares the block's name. Calling getId() during class loading works because a
	 * RegistryObject knows its id before the object exists. The block itself is only read with
	 * get() inside the supplier, which Forge runs during item registration after blocks are
	 * registered. Calling get() outside the lambda would fail at class load.
	 */
	public static final RegistryObject<Item> FRILLED_PITCHER = REGISTRY.register(SlugterraModBlocks.FRILLED_PITCHER.getId().m_135815_(), () -> new FrilledPitcherDisplayItem(SlugterraModBlocks.FRILLED_PITCHER.get(), new Item.Properties()));
	public static final RegistryObject<Item> SAGAT_WALLSHROOM = block(SlugterraModBlocks.SAGAT_WALLSHROOM);
	public static final RegistryObject<Item> ECHINOCATCUS = block(SlugterraModBlocks.ECHINOCATCUS);
	public static final RegistryObject<Item> BLUE_FAIRYCAP = block(SlugterraModBlocks.BLUE_FAIRYCAP);
	public static final RegistryObject<Item> SCARLET_PLANKS = block(SlugterraModBlocks.SCARLET_PLANKS);
	public static final RegistryObject<Item> SCARLET_PRESSURE_PLATE = block(SlugterraModBlocks.SCARLET_PRESSURE_PLATE);
	public static final RegistryObject<Item> SCARLET_FENCE = block(SlugterraModBlocks.SCARLET_FENCE);
	public static final RegistryObject<Item> SCARLET_FENCE_GATE = block(SlugterraModBlocks.SCARLET_FENCE_GATE);
	public static final RegistryObject<Item> SCARLET_BUTTON = block(SlugterraModBlocks.SCARLET_BUTTON);
	public static final RegistryObject<Item> SCARLET_STAIRS = block(SlugterraModBlocks.SCARLET_STAIRS);
	public static final RegistryObject<Item> SCARLET_SLAB = block(SlugterraModBlocks.SCARLET_SLAB);
	public static final RegistryObject<Item> DUSK_PLANKS = block(SlugterraModBlocks.DUSK_PLANKS);
	public static final RegistryObject<Item> DUSK_BUTTON = block(SlugterraModBlocks.DUSK_BUTTON);
	public static final RegistryObject<Item> DUSK_FENCE = block(SlugterraModBlocks.DUSK_FENCE);
	public static final RegistryObject<Item> DUSK_FENCE_GATE = block(SlugterraModBlocks.DUSK_FENCE_GATE);
	public static final RegistryObject<Item> DUSK_PRESSURE_PLATE = block(SlugterraModBlocks.DUSK_PRESSURE_PLATE);
	public static final RegistryObject<Item> DUSK_SLAB = block(SlugterraModBlocks.DUSK_SLAB);
	public static final RegistryObject<Item> DUSK_STAIRS = block(SlugterraModBlocks.DUSK_STAIRS);
	public static final RegistryObject<Item> BARKED_GROTTOSTEM = block(SlugterraModBlocks.BARKED_GROTTOSTEM);
	public static final RegistryObject<Item> BLAST_SABER_MK_1 = REGISTRY.register("blast_saber_mk_1", () -> new BlastSaberMK1Item());
	public static final RegistryObject<Item> GROVE_FERN = block(SlugterraModBlocks.GROVE_FERN);
	public static final RegistryObject<Item> RED_BULB_FERN = block(SlugterraModBlocks.RED_BULB_FERN);
	public static final RegistryObject<Item> PINK_BULB_FERN = block(SlugterraModBlocks.PINK_BULB_FERN);
	public static final RegistryObject<Item> TINY_RED_SHROOM = block(SlugterraModBlocks.TINY_RED_SHROOM);
	public static final RegistryObject<Item> TIGERSHROOM = block(SlugterraModBlocks.TIGERSHROOM);
	public static final RegistryObject<Item> CYAN_NEONIA_VINE = block(SlugterraModBlocks.CYAN_NEONIA_VINE);
	public static final RegistryObject<Item> GREEN_SHIMMERFERN = block(SlugterraModBlocks.GREEN_SHIMMERFERN);
	public static final RegistryObject<Item> ORANGE_SHIMMERFERN = block(SlugterraModBlocks.ORANGE_SHIMMERFERN);
	public static final RegistryObject<Item> NEEDLEFERN = block(SlugterraModBlocks.NEEDLEFERN);
	public static final RegistryObject<Item> AMBER_WALLSHROOM = block(SlugterraModBlocks.AMBER_WALLSHROOM);
	public static final RegistryObject<Item> GLOOM_WALLSHROOM = block(SlugterraModBlocks.GLOOM_WALLSHROOM);
	public static final RegistryObject<Item> SPLINTER_WALLSHROOM = block(SlugterraModBlocks.SPLINTER_WALLSHROOM);
	public static final RegistryObject<Item> THISTLEFERN = block(SlugterraModBlocks.THISTLEFERN);
	public static final RegistryObject<Item> PURPLE_SPIKEFERN = block(SlugterraModBlocks.PURPLE_SPIKEFERN);
	/**
	 * The jellystalk and jellyshroom entries use the same pattern as FRILLED_PITCHER. Each one
	 * pairs a display item class with its own block, and the name is copied from that block's id.
	 * If a block is renamed, its item follows automatically, and no string literal needs to change
	 * here.
	 */
	public static final RegistryObject<Item> GREEN_JELLYSTALK = REGISTRY.register(SlugterraModBlocks.GREEN_JELLYSTALK.getId().m_135815_(), () -> new GreenJellystalkDisplayItem(SlugterraModBlocks.GREEN_JELLYSTALK.get(), new Item.Properties()));
	public static final RegistryObject<Item> GREEN_THIN_JELLYSTALK = REGISTRY.register(SlugterraModBlocks.GREEN_THIN_JELLYSTALK.getId().m_135815_(), () -> new GreenThinJellystalkDisplayItem(SlugterraModBlocks.GREEN_THIN_JELLYSTALK.get(), new Item.Properties()));
	public static final RegistryObject<Item> GREEN_JELLYSHROOM = REGISTRY.register(SlugterraModBlocks.GREEN_JELLYSHROOM.getId().m_135815_(), () -> new GreenJellyshroomDisplayItem(SlugterraModBlocks.GREEN_JELLYSHROOM.get(), new Item.Properties()));
	public static final RegistryObject<Item> PINK_JELLYSHROOM = REGISTRY.register(SlugterraModBlocks.PINK_JELLYSHROOM.getId().m_135815_(), () -> new PinkJellyshroomDisplayItem(SlugterraModBlocks.PINK_JELLYSHROOM.get(), new Item.Properties()));
	public static final RegistryObject<Item> CYAN_JELLYSHROOM = REGISTRY.register(SlugterraModBlocks.CYAN_JELLYSHROOM.getId().m_135815_(), () -> new CyanJellyshroomDisplayItem(SlugterraModBlocks.CYAN_JELLYSHROOM.get(), new Item.Properties()));
	public static final RegistryObject<Item> ORANGE_JELLYSHROOM = REGISTRY.register(SlugterraModBlocks.ORANGE_JELLYSHROOM.getId().m_135815_(), () -> new OrangeJellyshroomDisplayItem(SlugterraModBlocks.ORANGE_JELLYSHROOM.get(), new Item.Properties()));
	public static final RegistryObject<Item> CYAN_THIN_JELLYSTALK = REGISTRY.register(SlugterraModBlocks.CYAN_THIN_JELLYSTALK.getId().m_135815_(), () -> new CyanThinJellystalkDisplayItem(SlugterraModBlocks.CYAN_THIN_JELLYSTALK.get(), new Item.Properties()));
	public static final RegistryObject<Item> ORANGE_THIN_JELLYSTALK = REGISTRY.register(SlugterraModBlocks.ORANGE_THIN_JELLYSTALK.getId().m_135815_(), () -> new OrangeThinJellystalkDisplayItem(SlugterraModBlocks.ORANGE_THIN_JELLYSTALK.get(), new Item.Properties()));
	public static final RegistryObject<Item> PINK_THIN_JELLYSTALK = REGISTRY.register(SlugterraModBlocks.PINK_THIN_JELLYSTALK.getId().m_135815_(), () -> new PinkThinJellystalkDisplayItem(SlugterraModBlocks.PINK_THIN_JELLYSTALK.get(), new Item.Properties()));
	public static final RegistryObject<Item> GREEN_JELLYSHROOM_BRAIN = block(SlugterraModBlocks.GREEN_JELLYSHROOM_BRAIN);
	public static final RegistryObject<Item> JELLYSHROOM_MEMBRANE = block(SlugterraModBlocks.JELLYSHROOM_MEMBRANE);
	public static final RegistryObject<Item> TURQUOISE_NEONIA = block(SlugterraModBlocks.TURQUOISE_NEONIA);
	public static final RegistryObject<Item> CORAL_STRAWS = block(SlugterraModBlocks.CORAL_STRAWS);
	public static final RegistryObject<Item> BIG_CYAN_NEONIA_BLOB = block(SlugterraModBlocks.BIG_CYAN_NEONIA_BLOB);
	public static final RegistryObject<Item> TRASH_PILE = block(SlugterraModBlocks.TRASH_PILE);
	public static final RegistryObject<Item> CADET_WALLSHROOM = block(SlugterraModBlocks.CADET_WALLSHROOM);
	public static final RegistryObject<Item> HANGING_WEB = block(SlugterraModBlocks.HANGING_WEB);
	public static final RegistryObject<Item> AEGEAN_CRYSTAL_BLOCK = block(SlugterraModBlocks.AEGEAN_CRYSTAL_BLOCK);
	public static final RegistryObject<Item> AEGEAN_CRYSTAL_BUD = block(SlugterraModBlocks.AEGEAN_CRYSTAL_BUD);
	public static final RegistryObject<Item> PURPLE_POD = block(SlugterraModBlocks.PURPLE_POD);
	public static final RegistryObject<Item> PURPLE_GILLED_TANGERINE_CAPSHROOM = block(SlugterraModBlocks.PURPLE_GILLED_TANGERINE_CAPSHROOM);
	public static final RegistryObject<Item> WATERMELON_GILLED_TANGERINE_CAPSHROOM = block(SlugterraModBlocks.WATERMELON_GILLED_TANGERINE_CAPSHROOM);
	public static final RegistryObject<Item> WATERMELON_GILL = block(SlugterraModBlocks.WATERMELON_GILL);
	/**
	 * ForgeSpawnEggItem is given the entity RegistryObject itself, not its value. Entity types may
	 * not exist yet when items are built, and the egg resolves the type later. The two ints are
	 * the egg's base and spot colours, packed as 0xAARRGGBB in a signed int; the alpha byte 0xFF
	 * is what makes them negative. For example, -13395457 is 0xFF3399FF.
	 */
	public static final RegistryObject<Item> RAZORFIN_SPAWN_EGG = REGISTRY.register("razorfin_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.RAZORFIN, -13395457, -16737793, new Item.Properties()));
	public static final RegistryObject<Item> SHEEL_SPAWN_EGG = REGISTRY.register("sheel_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SHEEL, -16777165, -3342388, new Item.Properties()));
	public static final RegistryObject<Item> HANGING_FRESH_VINE = block(SlugterraModBlocks.HANGING_FRESH_VINE);
	public static final RegistryObject<Item> LUMINO_SPROUT = REGISTRY.register("lumino_sprout", () -> new LuminoSproutItem());
	public static final RegistryObject<Item> ORANGE_LUMINO_SPROUT = REGISTRY.register("orange_lumino_sprout", () -> new OrangeLuminoSproutItem());
	/**
	 * -1 is 0xFFFFFFFF, so both colours of this egg are white.
	 */
	public static final RegistryObject<Item> VINEDRILL_PLANT_SPAWN_EGG = REGISTRY.register("vinedrill_plant_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.VINEDRILL_PLANT, -1, -1, new Item.Properties()));
	/**
	 * The name keeps the digit 0 as written. Resource paths accept lowercase letters, digits, '_',
	 * '-', '.' and '/', so an uppercase letter or a space in any name here would be rejected at
	 * registration.
	 */
	public static final RegistryObject<Item> SPICY_FR_0G = REGISTRY.register("spicy_fr_0g", () -> new SpicyFr0gItem());
	public static final RegistryObject<Item> MUTATED_SHARK_SPAWN_EGG = REGISTRY.register("mutated_shark_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.MUTATED_SHARK, -16755354, -16764109, new Item.Properties()));
	public static final RegistryObject<Item> EARTH_OGRE_SPAWN_EGG = REGISTRY.register("earth_ogre_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.EARTH_OGRE, -12832463, -12308701, new Item.Properties()));
	/**
	 * The raw, cooked and crumbed fillets are three separate items with their own classes. Any
	 * link between them comes from outside this registry.
	 */
	public static final RegistryObject<Item> SHARK_FILLET = REGISTRY.register("shark_fillet", () -> new SharkFilletItem());
	public static final RegistryObject<Item> COOKED_SHARK_FILLET = REGISTRY.register("cooked_shark_fillet", () -> new CookedSharkFilletItem());
	public static final RegistryObject<Item> CRUMBED_SHARK_FILLET = REGISTRY.register("crumbed_shark_fillet", () -> new CrumbedSharkFilletItem());
	public static final RegistryObject<Item> CAVERN_BAT_SPAWN_EGG = REGISTRY.register("cavern_bat_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CAVERN_BAT, -16777114, -26368, new Item.Properties()));
	public static final RegistryObject<Item> MOZZIE_SPAWN_EGG = REGISTRY.register("mozzie_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.MOZZIE, -13886703, -3801088, new Item.Properties()));
	public static final RegistryObject<Item> MOCHA_PLANKS = block(SlugterraModBlocks.MOCHA_PLANKS);
	public static final RegistryObject<Item> MOCHA_STAIRS = block(SlugterraModBlocks.MOCHA_STAIRS);
	public static final RegistryObject<Item> MOCHA_SLAB = block(SlugterraModBlocks.MOCHA_SLAB);
	public static final RegistryObject<Item> MOCHA_BUTTON = block(SlugterraModBlocks.MOCHA_BUTTON);
	public static final RegistryObject<Item> MOCHA_PRESSURE_PLATE = block(SlugterraModBlocks.MOCHA_PRESSURE_PLATE);
	public static final RegistryObject<Item> MOCHA_FENCE = block(SlugterraModBlocks.MOCHA_FENCE);
	public static final RegistryObject<Item> MOCHA_FENCE_GATE = block(SlugterraModBlocks.MOCHA_FENCE_GATE);
	public static final RegistryObject<Item> LILAC_PLANKS = block(SlugterraModBlocks.LILAC_PLANKS);
	public static final RegistryObject<Item> LILAC_BUTTON = block(SlugterraModBlocks.LILAC_BUTTON);
	public static final RegistryObject<Item> LILAC_FENCE = block(SlugterraModBlocks.LILAC_FENCE);
	public static final RegistryObject<Item> LILAC_FENCE_GATE = block(SlugterraModBlocks.LILAC_FENCE_GATE);
	public static final RegistryObject<Item> LILAC_PRESSURE_PLATE = block(SlugterraModBlocks.LILAC_PRESSURE_PLATE);
}
