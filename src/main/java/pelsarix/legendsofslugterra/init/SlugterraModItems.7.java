package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.display.ForgedVaultDisplayItem;
import pelsarix.legendsofslugterra.block.display.StatModulatorDisplayItem;
import pelsarix.legendsofslugterra.item.BerryMixItem;
import pelsarix.legendsofslugterra.item.BliteMaskItem;
import pelsarix.legendsofslugterra.item.BoxOfGoldenSweetsItem;
import pelsarix.legendsofslugterra.item.CavernBatMeatItem;
import pelsarix.legendsofslugterra.item.CeruleanMocktailItem;
import pelsarix.legendsofslugterra.item.CobaltMocktailItem;
import pelsarix.legendsofslugterra.item.CookedCavernBatMeatItem;
import pelsarix.legendsofslugterra.item.CookedRazorfinFishItem;
import pelsarix.legendsofslugterra.item.CookedSheelMeatItem;
import pelsarix.legendsofslugterra.item.CookedTurtletonMeatItem;
import pelsarix.legendsofslugterra.item.CyanJellyCoreItem;
import pelsarix.legendsofslugterra.item.DinobeastEyeballItem;
import pelsarix.legendsofslugterra.item.DinobeastFemurItem;
import pelsarix.legendsofslugterra.item.DinobeastToothItem;
import pelsarix.legendsofslugterra.item.EarthOgrePeltItem;
import pelsarix.legendsofslugterra.item.ExoticMocktailItem;
import pelsarix.legendsofslugterra.item.GreenJellyCoreItem;
import pelsarix.legendsofslugterra.item.HeartySnacksItem;
import pelsarix.legendsofslugterra.item.IceOgrePeltItem;
import pelsarix.legendsofslugterra.item.LargeBandolierItem;
import pelsarix.legendsofslugterra.item.LibertasItem;
import pelsarix.legendsofslugterra.item.MembraneGelItem;
import pelsarix.legendsofslugterra.item.OgreToothItem;
import pelsarix.legendsofslugterra.item.OrangeJellyCoreItem;
import pelsarix.legendsofslugterra.item.PineFriesItem;
import pelsarix.legendsofslugterra.item.PinkJellyCoreItem;
import pelsarix.legendsofslugterra.item.PitcherBarItem;
import pelsarix.legendsofslugterra.item.PurpleMocktailItem;
import pelsarix.legendsofslugterra.item.RazorfinBucketItem;
import pelsarix.legendsofslugterra.item.RazorfinFishItem;
import pelsarix.legendsofslugterra.item.SheelMeatItem;
import pelsarix.legendsofslugterra.item.SmallBandolierItem;
import pelsarix.legendsofslugterra.item.SpicyStewItem;
import pelsarix.legendsofslugterra.item.ToastedSunnyDryshroomItem;
import pelsarix.legendsofslugterra.item.TurtletonMeatItem;
import pelsarix.legendsofslugterra.item.WraithBloodVialItem;
import pelsarix.legendsofslugterra.item.WraithEyeItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the mod as a static field. The fields are initialised top to bottom when the
 * class loads, so each register call is queued in source order. Loading must happen before the
 * item registry event fires, because DeferredRegister refuses new entries after that.
 */
public class SlugterraModItems {
	/**
	 * Must stay the first field. Every later initialiser calls REGISTRY, and a field declared
	 * above it would see null and fail class loading with a NullPointerException. All names below
	 * land in the "slugterra" namespace. Registering the same name twice throws, so each string
	 * must be unique within this register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * These block items take their name and block from SlugterraModBlocks entries. The blocks are
	 * passed as registry handles, not resolved blocks, because block instances do not exist yet
	 * while this class is initialising.
	 */
	public static final RegistryObject<Item> LILAC_SLAB = block(SlugterraModBlocks.LILAC_SLAB);
	public static final RegistryObject<Item> LILAC_STAIRS = block(SlugterraModBlocks.LILAC_STAIRS);
	public static final RegistryObject<Item> MUDDY_FENCE = block(SlugterraModBlocks.MUDDY_FENCE);
	public static final RegistryObject<Item> MUDDY_FENCE_GATE = block(SlugterraModBlocks.MUDDY_FENCE_GATE);
	public static final RegistryObject<Item> MUDDY_BUTTON = block(SlugterraModBlocks.MUDDY_BUTTON);
	public static final RegistryObject<Item> MUDDY_PRESSURE_PLATE = block(SlugterraModBlocks.MUDDY_PRESSURE_PLATE);
	/**
	 * The string is the persistent id stored in saved worlds and used for models, lang keys and
	 * recipes. Renaming it makes existing stacks of the old id unknown to the game. Renaming the
	 * Java field is harmless. The supplier runs only during the registry event, so the item is not
	 * built at class load.
	 */
	public static final RegistryObject<Item> CYAN_JELLY_CORE = REGISTRY.register("cyan_jelly_core", () -> new CyanJellyCoreItem());
	public static final RegistryObject<Item> GREEN_JELLY_CORE = REGISTRY.register("green_jelly_core", () -> new GreenJellyCoreItem());
	public static final RegistryObject<Item> PINK_JELLY_CORE = REGISTRY.register("pink_jelly_core", () -> new PinkJellyCoreItem());
	public static final RegistryObject<Item> ORANGE_JELLY_CORE = REGISTRY.register("orange_jelly_core", () -> new OrangeJellyCoreItem());
	public static final RegistryObject<Item> MEMBRANE_GEL = REGISTRY.register("membrane_gel", () -> new MembraneGelItem());
	/**
	 * ForgeSpawnEggItem takes the entity type as a supplier, so the entity need not be resolved
	 * yet. The two ints are the egg's base and spot colours as 0xAARRGGBB. For example, 0xFF0D2300
	 * is alpha 0xFF (opaque), red 0x0D, green 0x23, blue 0x00. Dropping the 0xFF prefix would make
	 * the colour fully transparent.
	 */
	public static final RegistryObject<Item> TURTLETON_SPAWN_EGG = REGISTRY.register("turtleton_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.TURTLETON, 0xFF0D2300, 0xFF9DAC00, new Item.Properties()));
	public static final RegistryObject<Item> DINOBEAST_SPAWN_EGG = REGISTRY.register("dinobeast_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DINOBEAST, 0xFF660000, 0xFFBFFF9F, new Item.Properties()));
	public static final RegistryObject<Item> SEALED_FORGED_VAULT = block(SlugterraModBlocks.SEALED_FORGED_VAULT);
	/**
	 * The item name comes from the block's registry id instead of a literal, so renaming the block
	 * also renames this item. FORGED_VAULT.get() is safe only inside the supplier, where Forge has
	 * already registered blocks before items. Moving the call out of the lambda would throw at
	 * class load because the block is not present yet.
	 */
	public static final RegistryObject<Item> FORGED_VAULT = REGISTRY.register(SlugterraModBlocks.FORGED_VAULT.getId().m_135815_(),
			() -> new ForgedVaultDisplayItem(SlugterraModBlocks.FORGED_VAULT.get(), new Item.Properties()));
	/**
	 * Split across two lines only for length. It follows the same colour and supplier rules as the
	 * spawn eggs above.
	 */
	public static final RegistryObject<Item> GUARDIAN_GARGOYLE_SPAWN_EGG = REGISTRY.register("guardian_gargoyle_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.GUARDIAN_GARGOYLE, 0xFF666666, 0xFFFF6666, new Item.Properties()));
	public static final RegistryObject<Item> WRAITH_SPAWN_EGG = REGISTRY.register("wraith_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.WRAITH, 0xFF333333, 0xFFFF9966, new Item.Properties()));
	/**
	 * The field is typed to the concrete class so callers get BliteMaskItem from get() without a
	 * cast. The ArmorItem.Type sets the equipment slot. Changing it moves which slot the piece can
	 * be worn in.
	 */
	public static final RegistryObject<BliteMaskItem> BLITE_MASK_HELMET = REGISTRY.register("blite_mask_helmet", () -> new BliteMaskItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Both bandolier items use the chest slot, so a player can wear only one of them at a time.
	 */
	public static final RegistryObject<LargeBandolierItem> LARGE_BANDOLIER_CHESTPLATE = REGISTRY.register("large_bandolier_chestplate", () -> new LargeBandolierItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SmallBandolierItem> SMALL_BANDOLIER_CHESTPLATE = REGISTRY.register("small_bandolier_chestplate", () -> new SmallBandolierItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> CYAN_NEONIA_FENCE_GATE = block(SlugterraModBlocks.CYAN_NEONIA_FENCE_GATE);
	public static final RegistryObject<Item> CYAN_NEONIA_FENCE = block(SlugterraModBlocks.CYAN_NEONIA_FENCE);
	public static final RegistryObject<Item> CYAN_NEONIA_BUTTON = block(SlugterraModBlocks.CYAN_NEONIA_BUTTON);
	public static final RegistryObject<Item> CYAN_NEONIA_PRESSURE_PLATE = block(SlugterraModBlocks.CYAN_NEONIA_PRESSURE_PLATE);
	/**
	 * Doors go through doubleBlock rather than block, unlike the trapdoors further down. A door
	 * block should be registered with the same helper as these.
	 */
	public static final RegistryObject<Item> LILAC_DOOR = doubleBlock(SlugterraModBlocks.LILAC_DOOR);
	public static final RegistryObject<Item> MOCHA_DOOR = doubleBlock(SlugterraModBlocks.MOCHA_DOOR);
	public static final RegistryObject<Item> MUDDY_DOOR = doubleBlock(SlugterraModBlocks.MUDDY_DOOR);
	public static final RegistryObject<Item> SCARLET_DOOR = doubleBlock(SlugterraModBlocks.SCARLET_DOOR);
	public static final RegistryObject<Item> DUSK_DOOR = doubleBlock(SlugterraModBlocks.DUSK_DOOR);
	public static final RegistryObject<Item> MUDDY_TRAPDOOR = block(SlugterraModBlocks.MUDDY_TRAPDOOR);
	public static final RegistryObject<Item> SCARLET_TRAPDOOR = block(SlugterraModBlocks.SCARLET_TRAPDOOR);
	public static final RegistryObject<Item> DUSK_TRAPDOOR = block(SlugterraModBlocks.DUSK_TRAPDOOR);
	public static final RegistryObject<Item> LILAC_TRAPDOOR = block(SlugterraModBlocks.LILAC_TRAPDOOR);
	public static final RegistryObject<Item> MOCHA_TRAPDOOR = block(SlugterraModBlocks.MOCHA_TRAPDOOR);
	/**
	 * Same pattern as FORGED_VAULT. The name is derived from the block id, and the block is
	 * fetched only inside the supplier, during item registration.
	 */
	public static final RegistryObject<Item> STAT_MODULATOR = REGISTRY.register(SlugterraModBlocks.STAT_MODULATOR.getId().m_135815_(),
			() -> new StatModulatorDisplayItem(SlugterraModBlocks.STAT_MODULATOR.get(), new Item.Properties()));
	public static final RegistryObject<Item> RUNIC_ELDERSTONE = block(SlugterraModBlocks.RUNIC_ELDERSTONE);
	public static final RegistryObject<Item> POWER_GEM_BLOCK = block(SlugterraModBlocks.POWER_GEM_BLOCK);
	public static final RegistryObject<Item> SURFACE_PORTAL = block(SlugterraModBlocks.SURFACE_PORTAL);
	/**
	 * Each supplier returns a new instance and Forge calls it once for this entry. Whatever food
	 * or stack settings the item has live in its own class, not here.
	 */
	public static final RegistryObject<Item> TOASTED_SUNNY_DRYSHROOM = REGISTRY.register("toasted_sunny_dryshroom", () -> new ToastedSunnyDryshroomItem());
	public static final RegistryObject<Item> SPICY_STEW = REGISTRY.register("spicy_stew", () -> new SpicyStewItem());
	public static final RegistryObject<Item> PITCHER_BAR = REGISTRY.register("pitcher_bar", () -> new PitcherBarItem());
	public static final RegistryObject<Item> PINE_FRIES = REGISTRY.register("pine_fries", () -> new PineFriesItem());
	public static final RegistryObject<Item> HEARTY_SNACKS = REGISTRY.register("hearty_snacks", () -> new HeartySnacksItem());
	public static final RegistryObject<Item> EXOTIC_MOCKTAIL = REGISTRY.register("exotic_mocktail", () -> new ExoticMocktailItem());
	public static final RegistryObject<Item> COBALT_MOCKTAIL = REGISTRY.register("cobalt_mocktail", () -> new CobaltMocktailItem());
	public static final RegistryObject<Item> CERULEAN_MOCKTAIL = REGISTRY.register("cerulean_mocktail", () -> new CeruleanMocktailItem());
	public static final RegistryObject<Item> BOX_OF_GOLDEN_SWEETS = REGISTRY.register("box_of_golden_sweets", () -> new BoxOfGoldenSweetsItem());
	public static final RegistryObject<Item> BERRY_MIX = REGISTRY.register("berry_mix", () -> new BerryMixItem());
	public static final RegistryObject<Item> PURPLE_MOCKTAIL = REGISTRY.register("purple_mocktail", () -> new PurpleMocktailItem());
	public static final RegistryObject<Item> LIBERTAS = REGISTRY.register("libertas", () -> new LibertasItem());
	/**
	 * Registered by name like the other items. Anything that looks this item up by id depends on
	 * the "razorfin_bucket" string staying unchanged.
	 */
	public static final RegistryObject<Item> RAZORFIN_BUCKET = REGISTRY.register("razorfin_bucket", () -> new RazorfinBucketItem());
	public static final RegistryObject<Item> CAVERN_BAT_MEAT = REGISTRY.register("cavern_bat_meat", () -> new CavernBatMeatItem());
	public static final RegistryObject<Item> COOKED_CAVERN_BAT_MEAT = REGISTRY.register("cooked_cavern_bat_meat", () -> new CookedCavernBatMeatItem());
	public static final RegistryObject<Item> RAZORFIN_FISH = REGISTRY.register("razorfin_fish", () -> new RazorfinFishItem());
	public static final RegistryObject<Item> COOKED_RAZORFIN_FISH = REGISTRY.register("cooked_razorfin_fish", () -> new CookedRazorfinFishItem());
	public static final RegistryObject<Item> SHEEL_MEAT = REGISTRY.register("sheel_meat", () -> new SheelMeatItem());
	public static final RegistryObject<Item> COOKED_SHEEL_MEAT = REGISTRY.register("cooked_sheel_meat", () -> new CookedSheelMeatItem());
	public static final RegistryObject<Item> TURTLETON_MEAT = REGISTRY.register("turtleton_meat", () -> new TurtletonMeatItem());
	public static final RegistryObject<Item> COOKED_TURTLETON_MEAT = REGISTRY.register("cooked_turtleton_meat", () -> new CookedTurtletonMeatItem());
	public static final RegistryObject<Item> DINOBEAST_EYEBALL = REGISTRY.register("dinobeast_eyeball", () -> new DinobeastEyeballItem());
	public static final RegistryObject<Item> DINOBEAST_FEMUR = REGISTRY.register("dinobeast_femur", () -> new DinobeastFemurItem());
	public static final RegistryObject<Item> DINOBEAST_TOOTH = REGISTRY.register("dinobeast_tooth", () -> new DinobeastToothItem());
	public static final RegistryObject<Item> EARTH_OGRE_PELT = REGISTRY.register("earth_ogre_pelt", () -> new EarthOgrePeltItem());
	public static final RegistryObject<Item> ICE_OGRE_PELT = REGISTRY.register("ice_ogre_pelt", () -> new IceOgrePeltItem());
	public static final RegistryObject<Item> OGRE_TOOTH = REGISTRY.register("ogre_tooth", () -> new OgreToothItem());
	public static final RegistryObject<Item> WRAITH_BLOOD_VIAL = REGISTRY.register("wraith_blood_vial", () -> new WraithBloodVialItem());
	public static final RegistryObject<Item> WRAITH_EYE = REGISTRY.register("wraith_eye", () -> new WraithEyeItem());
	/**
	 * The stone families that follow are plain block items. Each name mirrors its
	 * SlugterraModBlocks field, and each needs that block entry to exist, or the registry handle
	 * has nothing to resolve when the item is built.
	 */
	public static final RegistryObject<Item> POLISHED_TURQUENITE = block(SlugterraModBlocks.POLISHED_TURQUENITE);
	public static final RegistryObject<Item> POLISHED_TURQUENITE_SLAB = block(SlugterraModBlocks.POLISHED_TURQUENITE_SLAB);
	public static final RegistryObject<Item> POLISHED_TURQUENITE_STAIRS = block(SlugterraModBlocks.POLISHED_TURQUENITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_TURQUENITE_WALL = block(SlugterraModBlocks.POLISHED_TURQUENITE_WALL);
	public static final RegistryObject<Item> TURQUENITE_PILLAR = block(SlugterraModBlocks.TURQUENITE_PILLAR);
	public static final RegistryObject<Item> COBBLED_TURQUENITE = block(SlugterraModBlocks.COBBLED_TURQUENITE);
	public static final RegistryObject<Item> COBBLED_TURQUENITE_SLAB = block(SlugterraModBlocks.COBBLED_TURQUENITE_SLAB);
	public static final RegistryObject<Item> COBBLED_TURQUENITE_WALL = block(SlugterraModBlocks.COBBLED_TURQUENITE_WALL);
	public static final RegistryObject<Item> COBBLED_TURQUENITE_STAIRS = block(SlugterraModBlocks.COBBLED_TURQUENITE_STAIRS);
	public static final RegistryObject<Item> TURQUENITE_BRICKS = block(SlugterraModBlocks.TURQUENITE_BRICKS);
	public static final RegistryObject<Item> TURQUENITE_BRICKS_SLAB = block(SlugterraModBlocks.TURQUENITE_BRICKS_SLAB);
	public static final RegistryObject<Item> TURQUENITE_BRICKS_STAIRS = block(SlugterraModBlocks.TURQUENITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> TURQUENITE_BRICKS_WALL = block(SlugterraModBlocks.TURQUENITE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_UMBER = block(SlugterraModBlocks.COBBLED_UMBER);
	public static final RegistryObject<Item> COBBLED_UMBER_STAIRS = block(SlugterraModBlocks.COBBLED_UMBER_STAIRS);
	public static final RegistryObject<Item> COBBLED_UMBER_SLAB = block(SlugterraModBlocks.COBBLED_UMBER_SLAB);
	public static final RegistryObject<Item> COBBLED_UMBER_WALL = block(SlugterraModBlocks.COBBLED_UMBER_WALL);
	public static final RegistryObject<Item> UMBER_BRICKS = block(SlugterraModBlocks.UMBER_BRICKS);
	public static final RegistryObject<Item> UMBER_BRICKS_STAIRS = block(SlugterraModBlocks.UMBER_BRICKS_STAIRS);
	public static final RegistryObject<Item> UMBER_BRICKS_SLAB = block(SlugterraModBlocks.UMBER_BRICKS_SLAB);
	public static final RegistryObject<Item> UMBER_BRICKS_WALL = block(SlugterraModBlocks.UMBER_BRICKS_WALL);
	public static final RegistryObject<Item> UMBER_PILLAR = block(SlugterraModBlocks.UMBER_PILLAR);
	public static final RegistryObject<Item> COBBLED_SYENITE = block(SlugterraModBlocks.COBBLED_SYENITE);
	public static final RegistryObject<Item> COBBLED_SYENITE_STAIRS = block(SlugterraModBlocks.COBBLED_SYENITE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SYENITE_SLAB = block(SlugterraModBlocks.COBBLED_SYENITE_SLAB);
	public static final RegistryObject<Item> COBBLED_SYENITE_WALL = block(SlugterraModBlocks.COBBLED_SYENITE_WALL);
	public static final RegistryObject<Item> SYENITE_BRICKS = block(SlugterraModBlocks.SYENITE_BRICKS);
	public static final RegistryObject<Item> SYENITE_BRICKS_STAIRS = block(SlugterraModBlocks.SYENITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> SYENITE_BRICKS_SLAB = block(SlugterraModBlocks.SYENITE_BRICKS_SLAB);
	public static final RegistryObject<Item> SYENITE_BRICKS_WALL = block(SlugterraModBlocks.SYENITE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_SYENITE = block(SlugterraModBlocks.POLISHED_SYENITE);
	public static final RegistryObject<Item> POLISHED_SYENITE_STAIRS = block(SlugterraModBlocks.POLISHED_SYENITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_SYENITE_SLAB = block(SlugterraModBlocks.POLISHED_SYENITE_SLAB);
	public static final RegistryObject<Item> POLISHED_SYENITE_WALL = block(SlugterraModBlocks.POLISHED_SYENITE_WALL);
	public static final RegistryObject<Item> COBBLED_DUNITE = block(SlugterraModBlocks.COBBLED_DUNITE);
	public static final RegistryObject<Item> COBBLED_DUNITE_SLAB = block(SlugterraModBlocks.COBBLED_DUNITE_SLAB);
	public static final RegistryObject<Item> COBBLED_DUNITE_STAIRS = block(SlugterraModBlocks.COBBLED_DUNITE_STAIRS);
}
