/*
 * Builds the mod's item registry: one DeferredRegister for the "slugterra" namespace, filled as
 * this class's static fields initialize from top to bottom. Each field keeps the RegistryObject
 * that register returns, and the supplier behind it runs only when Forge fires the item
 * registration event, so loading the class creates no item objects. Entries take three forms:
 * items built by the no-argument constructors of mod item classes, ForgeSpawnEggItem eggs bound to
 * entity holders in SlugterraModEntities, and block items built from SlugterraModBlocks holders,
 * mostly through the private block and doubleBlock helpers. Other code reaches an item through the
 * matching field's get() once registration has run.
 */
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
import pelsarix.legendsofslugterra.item.BlitzbreakGen1Item;
import pelsarix.legendsofslugterra.item.CookedCrawlerClawItem;
import pelsarix.legendsofslugterra.item.CrawlerClawItem;
import pelsarix.legendsofslugterra.item.FlashstingerTX8Item;
import pelsarix.legendsofslugterra.item.PinkBarleySeedItem;
import pelsarix.legendsofslugterra.item.RicochetPizzaSliceItem;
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
import pelsarix.legendsofslugterra.item.DracoLightningstormItem;
import pelsarix.legendsofslugterra.item.CookedDriftlingFishItem;
import pelsarix.legendsofslugterra.item.DriftlingBucketItem;
import pelsarix.legendsofslugterra.item.DriftlingFishItem;
import pelsarix.legendsofslugterra.item.GoldenExperiencev2Item;
import pelsarix.legendsofslugterra.item.ImperialSilencerMK5Item;
import pelsarix.legendsofslugterra.item.RazorfinFinItem;
import pelsarix.legendsofslugterra.item.ScrapshotMK9Item;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;

// Registers the item entries for the mod: spawn eggs, capsules and block items.
public class SlugterraModItems {
	/**
	 * DeferredRegister.create ties this register to the item registry under the "slugterra"
	 * namespace, so each name given to register below becomes the id "slugterra:<name>". This
	 * field must stay the first static field. Static initializers run in textual order, and every
	 * later field calls REGISTRY.register; a REGISTRY that was still null would throw and abort
	 * initialization of the whole class. The register stays inert until it is attached to the mod
	 * event bus, and none of the suppliers below run before the item registry event.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "slugterra");
	/**
	 * Registering only stores the lambda. The EmptyCapsuleItem is built when the item event runs,
	 * and calling EMPTY_CAPSULE.get() before then throws instead of returning null.
	 * DeferredRegister.register rejects a name already used in this register with an
	 * IllegalArgumentException, and it throws IllegalStateException if called after the registry
	 * event has fired. Every id string here, and every block id that the helpers derive, must
	 * therefore be distinct, and each one must be registered while this class initializes.
	 */
	public static final RegistryObject<Item> EMPTY_CAPSULE = REGISTRY.register("empty_capsule", () -> new EmptyCapsuleItem());
	/**
	 * ForgeSpawnEggItem takes its entity as a supplier, so SlugterraModEntities.FLOPPER is passed
	 * as it stands, without get(), and the entity type is looked up later instead of at
	 * construction. The two ints are the background and highlight colours written as signed
	 * decimals. -8086441 is 2^32 − 8086441 = 0xFF849C57, and -1831 is 0xFFFFF8D9. The low 24 bits,
	 * 0x849C57 and 0xFFF8D9, hold the red, green and blue bytes.
	 */
	public static final RegistryObject<Item> FLOPPER_SPAWN_EGG = REGISTRY.register("flopper_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FLOPPER, -8086441, -1831, new Item.Properties()));
	/**
	 * Most creatures have two fields: a spawn egg bound to the entity holder and a capsule built
	 * by its own item class. The capsule lambda takes no argument, so nothing in this class ties a
	 * capsule to its entity, and any such link lives inside CapsuleFlopperItem.
	 */
	public static final RegistryObject<Item> CAPSULE_FLOPPER = REGISTRY.register("capsule_flopper", () -> new CapsuleFlopperItem());
	/**
	 * The conversion that holds for every colour from -16777216 to -1: the top byte is 0xFF and
	 * the low 24 bits are 16777216 plus the value. Here 16777216 − 10092544 = 6684672 = 0x660000,
	 * giving a background of 0xFF660000. For the highlight, 16777216 − 16737844 = 39372 =
	 * 0x0099CC, giving 0xFF0099CC.
	 */
	public static final RegistryObject<Item> FORGESMELTER_SPAWN_EGG = REGISTRY.register("forgesmelter_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FORGESMELTER, -10092544, -16737844, new Item.Properties()));
	/**
	 * Background -26113 is 0xFFFFFF − 26112, and 26112 = 0x6600, so the colour is 0xFFFF99FF.
	 * Highlight -3342337 is 16777216 − 3342337 = 13434879 = 0xCCFFFF, so the colour is 0xFFCCFFFF.
	 */
	public static final RegistryObject<Item> BUBBALEONE_SPAWN_EGG = REGISTRY.register("bubbaleone_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BUBBALEONE, -26113, -3342337, new Item.Properties()));
	/**
	 * Background -13953260 gives 16777216 − 13953260 = 2823956 = 43·65536 + 23·256 + 20, which is
	 * 0xFF2B1714. Highlight -6855629 gives 9921587 = 151·65536 + 100·256 + 51, which is
	 * 0xFF976433.
	 */
	public static final RegistryObject<Item> LAVALYNX_SPAWN_EGG = REGISTRY.register("lavalynx_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.LAVALYNX, -13953260, -6855629, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BUBBALEONE = REGISTRY.register("capsule_bubbaleone", () -> new CapsuleBubbaleoneItem());
	/**
	 * Moving a field up or down only changes when its register call happens. No field here reads
	 * another field except REGISTRY, so lines can be reordered as long as REGISTRY stays first and
	 * each name stays unique.
	 */
	public static final RegistryObject<Item> CAPSULE_LAVALYNX = REGISTRY.register("capsule_lavalynx", () -> new CapsuleLavalynxItem());
	public static final RegistryObject<Item> CAPSULE_FORGESMELTER = REGISTRY.register("capsule_forgesmelter", () -> new CapsuleForgesmelterItem());
	public static final RegistryObject<Item> CAPSULE_RAMMSTONE = REGISTRY.register("capsule_rammstone", () -> new CapsuleRammstoneItem());
	/**
	 * Background -6750157 gives 16777216 − 6750157 = 10027059 = 153·65536 + 51, which is
	 * 0xFF990033. Highlight -16777114 leaves only 102 = 0x66 in the low byte, which is 0xFF000066:
	 * red and green are zero.
	 */
	public static final RegistryObject<Item> RAMMSTONE_SPAWN_EGG = REGISTRY.register("rammstone_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.RAMMSTONE, -6750157, -16777114, new Item.Properties()));
	/**
	 * Background -154 is 0xFFFFFF66, because 154 = 0x9A and 0x100 − 0x9A = 0x66. Highlight
	 * -6710887 is 0xFFFFFF − 0x666666, which is 0xFF999999.
	 */
	public static final RegistryObject<Item> HOPROCK_SPAWN_EGG = REGISTRY.register("hoprock_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.HOPROCK, -154, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_HOPROCK = REGISTRY.register("capsule_hoprock", () -> new CapsuleHoprockItem());
	/**
	 * Background -3342490 is 0xCCFFFF − 0x99 = 0xCCFF66, so 0xFFCCFF66. Highlight -3342439 is
	 * 0xCCFFFF − 0x66 = 0xCCFF99, so 0xFFCCFF99. The two colours differ only in the blue byte.
	 */
	public static final RegistryObject<Item> VINEDRILL_SPAWN_EGG = REGISTRY.register("vinedrill_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.VINEDRILL, -3342490, -3342439, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_VINEDRILL = REGISTRY.register("capsule_vinedrill", () -> new CapsuleVinedrillItem());
	/**
	 * Background -52429 is 0xFFFFFF − 0xCCCC, which is 0xFFFF3333. Highlight -16763905 leaves
	 * 13311 = 0x33FF in the low bits, which is 0xFF0033FF.
	 */
	public static final RegistryObject<Item> POLERO_SPAWN_EGG = REGISTRY.register("polero_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.POLERO, -52429, -16763905, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_POLERO = REGISTRY.register("capsule_polero", () -> new CapsulePoleroItem());
	public static final RegistryObject<Item> CAPSULE_ARMASHELT = REGISTRY.register("capsule_armashelt", () -> new CapsuleArmasheltItem());
	/**
	 * The capsule is declared before its egg, which changes nothing. Background -16724737 leaves
	 * 52479 = 0xCCFF, which is 0xFF00CCFF. Highlight -13261 is 0xFFFFFF − 0x33CC, which is
	 * 0xFFFFCC33.
	 */
	public static final RegistryObject<Item> ARMASHELT_SPAWN_EGG = REGISTRY.register("armashelt_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ARMASHELT, -16724737, -13261, new Item.Properties()));
	/**
	 * Background -10066432 gives 6710784 = 0x666666 − 0x66, which is 0xFF666600. Highlight
	 * -3421280 gives 13355936 = 203·65536 + 203·256 + 160, which is 0xFFCBCBA0.
	 */
	public static final RegistryObject<Item> GRENUKE_SPAWN_EGG = REGISTRY.register("grenuke_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.GRENUKE, -10066432, -3421280, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_GRENUKE = REGISTRY.register("capsule_grenuke", () -> new CapsuleGrenukeItem());
	/**
	 * Background -205 is 0xFFFFFF33, because 205 = 0xCD and 0x100 − 0xCD = 0x33. Highlight
	 * -10731226 gives 6045990 = 92·65536 + 65·256 + 38, which is 0xFF5C4126.
	 */
	public static final RegistryObject<Item> SAND_ANGLER_SPAWN_EGG = REGISTRY.register("sand_angler_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SAND_ANGLER, -205, -10731226, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SAND_ANGLER = REGISTRY.register("capsule_sand_angler", () -> new CapsuleSandAnglerItem());
	/**
	 * Background -26368 is 0xFFFF9900, because 26368 = 0x6700 and 0x10000 − 0x6700 = 0x9900.
	 * Highlight -10532257 gives 6244959 = 95·65536 + 74·256 + 95, which is 0xFF5F4A5F.
	 */
	public static final RegistryObject<Item> GAZZER_SPAWN_EGG = REGISTRY.register("gazzer_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.GAZZER, -26368, -10532257, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_GAZZER = REGISTRY.register("capsule_gazzer", () -> new CapsuleGazzerItem());
	/**
	 * Background -10040065 gives 6737151 = 0x66CCFF, which is 0xFF66CCFF. Highlight -6697729 gives
	 * 10079487 = 0x99CCFF, which is 0xFF99CCFF. Only the red byte differs between them.
	 */
	public static final RegistryObject<Item> FROSTCRAWLER_SPAWN_EGG = REGISTRY.register("frostcrawler_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FROSTCRAWLER, -10040065, -6697729, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_FROSTCRAWLER = REGISTRY.register("capsule_frostcrawler", () -> new CapsuleFrostcrawlerItem());
	/**
	 * The Infurnus and Fandango capsules both come before their eggs. Nothing here depends on
	 * which of a pair registers first, because neither field reads the other.
	 */
	public static final RegistryObject<Item> CAPSULE_INFURNUS = REGISTRY.register("capsule_infurnus", () -> new CapsuleInfurnusItem());
	public static final RegistryObject<Item> CAPSULE_FANDANGO = REGISTRY.register("capsule_fandango", () -> new CapsuleFandangoItem());
	/**
	 * Both colours already appear above: -26368 is 0xFFFF9900, the Gazzer background, and -154 is
	 * 0xFFFFFF66, the Hoprock background. Equal ints always give equal colours.
	 */
	public static final RegistryObject<Item> INFURNUS_SPAWN_EGG = REGISTRY.register("infurnus_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.INFURNUS, -26368, -154, new Item.Properties()));
	/**
	 * Background -3407821 gives 13369395 = 0xCC0000 + 0x33, which is 0xFFCC0033. Highlight
	 * -16751002 leaves 26214 = 0x6666, which is 0xFF006666.
	 */
	public static final RegistryObject<Item> FANDANGO_SPAWN_EGG = REGISTRY.register("fandango_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FANDANGO, -3407821, -16751002, new Item.Properties()));
	/**
	 * Background -6749953 gives 10027263 = 0x990000 + 0xFF, which is 0xFF9900FF. Highlight
	 * -3342439 is 0xFFCCFF99, the same highlight the Vinedrill egg uses.
	 */
	public static final RegistryObject<Item> ARACHNET_SPAWN_EGG = REGISTRY.register("arachnet_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ARACHNET, -6749953, -3342439, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_ARACHNET = REGISTRY.register("capsule_arachnet", () -> new CapsuleArachnetItem());
	/**
	 * Block items go through block(), which takes the name from the block holder's id through
	 * m_135815_ instead of a literal, so renaming the block in SlugterraModBlocks also renames
	 * this item. Reading SlugterraModBlocks.MOSSY_LIMESTONE here starts that class's static
	 * initialization if it has not run yet. Only the holder's id is read at this point; the Block
	 * itself is fetched later, inside the supplier.
	 */
	public static final RegistryObject<Item> MOSSY_LIMESTONE = block(SlugterraModBlocks.MOSSY_LIMESTONE);
	public static final RegistryObject<Item> POLISHED_LIMESTONE = block(SlugterraModBlocks.POLISHED_LIMESTONE);
	public static final RegistryObject<Item> LIMESTONE = block(SlugterraModBlocks.LIMESTONE);
	/**
	 * Slabs, stairs and bricks get the same plain BlockItem as full blocks. BlockItem places
	 * whatever state the block's getStateForPlacement returns, so slab stacking and stair facing
	 * come from the block classes, not from anything here.
	 */
	public static final RegistryObject<Item> LIMESTONE_SLABS = block(SlugterraModBlocks.LIMESTONE_SLABS);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_STAIRS = block(SlugterraModBlocks.MOSSY_LIMESTONE_STAIRS);
	public static final RegistryObject<Item> LIMESTONE_BRICK_SLABS = block(SlugterraModBlocks.LIMESTONE_BRICK_SLABS);
	public static final RegistryObject<Item> MOSSY_POLISHED_LIMESTONE_STAIRS = block(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_LIMESTONE_SLABS = block(SlugterraModBlocks.POLISHED_LIMESTONE_SLABS);
	public static final RegistryObject<Item> MOSSY_POLISHED_LIMESTONE = block(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_SLABS = block(SlugterraModBlocks.MOSSY_LIMESTONE_SLABS);
	public static final RegistryObject<Item> LIMESTONE_STAIRS = block(SlugterraModBlocks.LIMESTONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_LIMESTONE_STAIRS = block(SlugterraModBlocks.POLISHED_LIMESTONE_STAIRS);
	/**
	 * The limestone family registers its variants in a mixed order: bricks, slabs and stairs are
	 * spread among the mossy and polished forms. Because each entry stands alone, a missing
	 * variant has to be added as its own line, and no loop or table would catch the gap.
	 */
	public static final RegistryObject<Item> MOSSY_LIMESTONE_BRICK_SLABS = block(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK_SLABS);
	public static final RegistryObject<Item> LIMESTONE_BRICK_STAIRS = block(SlugterraModBlocks.LIMESTONE_BRICK_STAIRS);
	public static final RegistryObject<Item> MOSSY_POLISHED_LIMESTONE_SLABS = block(SlugterraModBlocks.MOSSY_POLISHED_LIMESTONE_SLABS);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_BRICK_STAIRS = block(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK_STAIRS);
	public static final RegistryObject<Item> LIMESTONE_BRICKS = block(SlugterraModBlocks.LIMESTONE_BRICKS);
	/**
	 * DUNE_SAND sits among the limestone entries but is a separate block holder with its own
	 * derived name. Placing it here has no effect beyond where its register call falls.
	 */
	public static final RegistryObject<Item> DUNE_SAND = block(SlugterraModBlocks.DUNE_SAND);
	public static final RegistryObject<Item> MOSSY_LIMESTONE_BRICK = block(SlugterraModBlocks.MOSSY_LIMESTONE_BRICK);
	/**
	 * Background -13382656 gives 3394560 = 0x33CC00, which is 0xFF33CC00. Highlight -10027162
	 * gives 6750054 = 0x66FF66, which is 0xFF66FF66. Both are green-dominant.
	 */
	public static final RegistryObject<Item> BOON_DOC_SPAWN_EGG = REGISTRY.register("boon_doc_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BOON_DOC, -13382656, -10027162, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BOON_DOC = REGISTRY.register("capsule_boon_doc", () -> new CapsuleBoonDocItem());
	public static final RegistryObject<Item> CAPSULE_FRIGHTGEIST = REGISTRY.register("capsule_frightgeist", () -> new CapsuleFrightgeistItem());
	/**
	 * Background -16724788 leaves 52428 = 0xCCCC, which is 0xFF00CCCC. Highlight -3342337 is
	 * 0xFFCCFFFF, the same value as the Bubbaleone highlight.
	 */
	public static final RegistryObject<Item> FRIGHTGEIST_SPAWN_EGG = REGISTRY.register("frightgeist_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FRIGHTGEIST, -16724788, -3342337, new Item.Properties()));
	/**
	 * Background -3381760 gives 13395456 = 0xCC6600, which is 0xFFCC6600. Highlight -13408768
	 * gives 3368448 = 0x336600, which is 0xFF336600.
	 */
	public static final RegistryObject<Item> DIRT_URCHIN_SPAWN_EGG = REGISTRY.register("dirt_urchin_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DIRT_URCHIN, -3381760, -13408768, new Item.Properties()));
	/**
	 * Background -13369549 gives 3407667 = 0x33FF33, which is 0xFF33FF33. Highlight -16750951
	 * leaves 26265 = 0x6699, which is 0xFF006699.
	 */
	public static final RegistryObject<Item> JELLYISH_SPAWN_EGG = REGISTRY.register("jellyish_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.JELLYISH, -13369549, -16750951, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_ENIGMO = REGISTRY.register("capsule_enigmo", () -> new CapsuleEnigmoItem());
	/**
	 * Background -16751002 is 0xFF006666, the same as the Fandango highlight. Highlight -10079488
	 * gives 6697728 = 0x663300, which is 0xFF663300.
	 */
	public static final RegistryObject<Item> ENIGMO_SPAWN_EGG = REGISTRY.register("enigmo_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ENIGMO, -16751002, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_JELLYISH = REGISTRY.register("capsule_jellyish", () -> new CapsuleJellyishItem());
	public static final RegistryObject<Item> CAPSULE_HOVERBUG = REGISTRY.register("capsule_hoverbug", () -> new CapsuleHoverbugItem());
	/**
	 * Background -10027111 gives 6750105 = 0x66FF99, which is 0xFF66FF99. Highlight -16777114 is
	 * 0xFF000066, as for Rammstone.
	 */
	public static final RegistryObject<Item> HOVERBUG_SPAWN_EGG = REGISTRY.register("hoverbug_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.HOVERBUG, -10027111, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_DIRT_URCHIN = REGISTRY.register("capsule_dirt_urchin", () -> new CapsuleDirtUrchinItem());
	/**
	 * Background -13159 is 0xFFFFCC99, because 13159 = 0x3367 and 0x10000 − 0x3367 = 0xCC99.
	 * Highlight -26317 is 0xFFFFFF − 0x66CC, which is 0xFFFF9933.
	 */
	public static final RegistryObject<Item> HEXLET_SPAWN_EGG = REGISTRY.register("hexlet_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.HEXLET, -13159, -26317, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_HEXLET = REGISTRY.register("capsule_hexlet", () -> new CapsuleHexletItem());
	/**
	 * The Aquabeek capsule is registered here, but its egg is declared much further down. Nothing
	 * requires the two halves of a pair to be adjacent or ordered.
	 */
	public static final RegistryObject<Item> CAPSULE_AQUABEEK = REGISTRY.register("capsule_aquabeek", () -> new CapsuleAquabeekItem());
	/**
	 * Background -16763956 leaves 13260 = 0x33CC, which is 0xFF0033CC. Highlight -52 is
	 * 0xFFFFFFCC, because 52 = 0x34 and 0x100 − 0x34 = 0xCC.
	 */
	public static final RegistryObject<Item> DIGGRIX_SPAWN_EGG = REGISTRY.register("diggrix_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DIGGRIX, -16763956, -52, new Item.Properties()));
	/**
	 * The white variant has its own capsule class and, a few lines down, its own egg bound to a
	 * separate entity holder, BOON_DOC_WHITE. The two Boon Doc entries share no state here.
	 */
	public static final RegistryObject<Item> CAPSULE_BOON_DOC_WHITE = REGISTRY.register("capsule_boon_doc_white", () -> new CapsuleBoonDocWhiteItem());
	public static final RegistryObject<Item> CAPSULE_DIGGRIX = REGISTRY.register("capsule_diggrix", () -> new CapsuleDiggrixItem());
	public static final RegistryObject<Item> CAPSULE_CRYSTALYD = REGISTRY.register("capsule_crystalyd", () -> new CapsuleCrystalydItem());
	/**
	 * Background -16750951 is 0xFF006699, the Jellyish highlight. Highlight -205 is 0xFFFFFF33,
	 * the Sand Angler background.
	 */
	public static final RegistryObject<Item> SLYREN_SPAWN_EGG = REGISTRY.register("slyren_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SLYREN, -16750951, -205, new Item.Properties()));
	/**
	 * Background -1 has every bit set, 0xFFFFFFFF. Highlight -3342337 is 0xFFCCFFFF.
	 */
	public static final RegistryObject<Item> BOON_DOC_WHITE_SPAWN_EGG = REGISTRY.register("boon_doc_white_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BOON_DOC_WHITE, -1, -3342337, new Item.Properties()));
	/**
	 * Background -3381760 is 0xFFCC6600, as for Dirt Urchin. Highlight -6750208 gives 10027008 =
	 * 0x990000, which is 0xFF990000: pure red channel.
	 */
	public static final RegistryObject<Item> BLASTIPEDE_SPAWN_EGG = REGISTRY.register("blastipede_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.BLASTIPEDE, -3381760, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SLYREN = REGISTRY.register("capsule_slyren", () -> new CapsuleSlyrenItem());
	/**
	 * The two values are Frightgeist's background, 0xFF00CCCC, and Dirt Urchin's background,
	 * 0xFFCC6600, used here as background and highlight.
	 */
	public static final RegistryObject<Item> CRYSTALYD_SPAWN_EGG = REGISTRY.register("crystalyd_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CRYSTALYD, -16724788, -3381760, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_BLASTIPEDE = REGISTRY.register("capsule_blastipede", () -> new CapsuleBlastipedeItem());
	/**
	 * Background -16738048 leaves 39168 = 0x9900, which is 0xFF009900. Highlight -13369498 gives
	 * 3407718 = 0x33FF66, which is 0xFF33FF66.
	 */
	public static final RegistryObject<Item> LARIAT_SPAWN_EGG = REGISTRY.register("lariat_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.LARIAT, -16738048, -13369498, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_LARIAT = REGISTRY.register("capsule_lariat", () -> new CapsuleLariatItem());
	/**
	 * Background -16777114 is 0xFF000066 and highlight -16777165 is 0xFF000033. Red and green are
	 * zero in both, and only the blue byte differs.
	 */
	public static final RegistryObject<Item> NEGASHADE_SPAWN_EGG = REGISTRY.register("negashade_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.NEGASHADE, -16777114, -16777165, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_NEGASHADE = REGISTRY.register("capsule_negashade", () -> new CapsuleNegashadeItem());
	/**
	 * Background -13434829 gives 3342387 = 0x330033, which is 0xFF330033. Highlight -3355444 gives
	 * 13421772 = 0xCCCCCC, which is 0xFFCCCCCC: a grey with equal channels.
	 */
	public static final RegistryObject<Item> FLATULORHINKUS_SPAWN_EGG = REGISTRY.register("flatulorhinkus_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.FLATULORHINKUS, -13434829, -3355444, new Item.Properties()));
	/**
	 * From here some register calls wrap their lambda onto the next line. The split is formatting
	 * only; the supplier is still a single no-argument constructor call.
	 */
	public static final RegistryObject<Item> CAPSULE_FLATULORHINKUS = REGISTRY.register("capsule_flatulorhinkus",
			() -> new CapsuleFlatulorhinkusItem());
	/**
	 * Background -52480 gives 16724736 = 0xFF3300, which is 0xFFFF3300. Highlight -1 is
	 * 0xFFFFFFFF, all bits set.
	 */
	public static final RegistryObject<Item> FLARINGO_SPAWN_EGG = REGISTRY.register("flaringo_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.FLARINGO, -52480, -1, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_FLARINGO = REGISTRY.register("capsule_flaringo",
			() -> new CapsuleFlaringoItem());
	/**
	 * Background -13395712 gives 3381504 = 0x339900, which is 0xFF339900. Highlight -6724096 gives
	 * 10053120 = 0x996600, which is 0xFF996600.
	 */
	public static final RegistryObject<Item> NEOTOX_SPAWN_EGG = REGISTRY.register("neotox_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.NEOTOX, -13395712, -6724096, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_NEOTOX = REGISTRY.register("capsule_neotox",
			() -> new CapsuleNeotoxItem());
	/**
	 * Background -16737844 is 0xFF0099CC, the Forgesmelter highlight. Highlight -16764007 leaves
	 * 13209 = 0x3399, which is 0xFF003399.
	 */
	public static final RegistryObject<Item> PHOSPHORO_SPAWN_EGG = REGISTRY.register("phosphoro_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.PHOSPHORO, -16737844, -16764007, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_PHOSPHORO = REGISTRY.register("capsule_phosphoro",
			() -> new CapsulePhosphoroItem());
	/**
	 * Background -6750055 gives 10027161 = 0x990099, which is 0xFF990099. Highlight -65485 gives
	 * 16711731 = 0xFF0033, which is 0xFFFF0033.
	 */
	public static final RegistryObject<Item> PIEPER_SPAWN_EGG = REGISTRY.register("pieper_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.PIEPER, -6750055, -65485, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_PIEPER = REGISTRY.register("capsule_pieper",
			() -> new CapsulePieperItem());
	/**
	 * Background -3355444 is the grey 0xFFCCCCCC, also used by Flatulorhinkus. Highlight -16777114
	 * is 0xFF000066.
	 */
	public static final RegistryObject<Item> SLICKSILVER_SPAWN_EGG = REGISTRY.register("slicksilver_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.SLICKSILVER, -3355444, -16777114, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SLICKSILVER = REGISTRY.register("capsule_slicksilver",
			() -> new CapsuleSlicksilverItem());
	/**
	 * Background -3381760 is 0xFFCC6600. Highlight -6710887 is 0xFF999999, the same grey as the
	 * Hoprock highlight.
	 */
	public static final RegistryObject<Item> SPEEDSTINGER_SPAWN_EGG = REGISTRY.register("speedstinger_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.SPEEDSTINGER, -3381760, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_SPEEDSTINGER = REGISTRY.register("capsule_speedstinger",
			() -> new CapsuleSpeedstingerItem());
	/**
	 * Background -16737895 leaves 39321 = 0x9999, which is 0xFF009999. Highlight -52 is
	 * 0xFFFFFFCC, as for Diggrix.
	 */
	public static final RegistryObject<Item> THRESHER_SPAWN_EGG = REGISTRY.register("thresher_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.THRESHER, -16737895, -52, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_THRESHER = REGISTRY.register("capsule_thresher",
			() -> new CapsuleThresherItem());
	/**
	 * Background -6724096 is 0xFF996600, the Neotox highlight. Highlight -6711040 gives 10066176 =
	 * 0x999900, which is 0xFF999900.
	 */
	public static final RegistryObject<Item> TORMATO_SPAWN_EGG = REGISTRY.register("tormato_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.TORMATO, -6724096, -6711040, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_TORMATO = REGISTRY.register("capsule_tormato",
			() -> new CapsuleTormatoItem());
	/**
	 * Background -16737895 is 0xFF009999, as for Thresher. Highlight -6684826 gives 10092390 =
	 * 0x99FF66, which is 0xFF99FF66.
	 */
	public static final RegistryObject<Item> XMITTER_SPAWN_EGG = REGISTRY.register("xmitter_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.XMITTER, -16737895, -6684826, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_XMITTER = REGISTRY.register("capsule_xmitter",
			() -> new CapsuleXmitterItem());
	/**
	 * Background -16763956 is 0xFF0033CC, as for Diggrix. Highlight -256 is 0xFFFFFF00: only the
	 * blue byte is cleared.
	 */
	public static final RegistryObject<Item> TAZERLING_SPAWN_EGG = REGISTRY.register("tazerling_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.TAZERLING, -16763956, -256, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_TAZERLING = REGISTRY.register("capsule_tazerling",
			() -> new CapsuleTazerlingItem());
	public static final RegistryObject<Item> CAPSULE_THUGGLET = REGISTRY.register("capsule_thugglet",
			() -> new CapsuleThuggletItem());
	/**
	 * Background -52429 is 0xFFFF3333, the Polero background. Highlight -13159 is 0xFFFFCC99, the
	 * Hexlet background.
	 */
	public static final RegistryObject<Item> THUGGLET_SPAWN_EGG = REGISTRY.register("thugglet_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.THUGGLET, -52429, -13159, new Item.Properties()));
	/**
	 * The same two ints appear elsewhere: -13159 is 0xFFFFCC99, and -6750208 is 0xFF990000, the
	 * Blastipede highlight.
	 */
	public static final RegistryObject<Item> MAKOBREAKER_SPAWN_EGG = REGISTRY.register("makobreaker_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.MAKOBREAKER, -13159, -6750208, new Item.Properties()));
	/**
	 * Background -14498422 gives 16777216 − 14498422 = 2278794 = 34·65536 + 197·256 + 138, which
	 * is 0xFF22C58A. Highlight -154 is 0xFFFFFF66.
	 */
	public static final RegistryObject<Item> GEOSHARD_SPAWN_EGG = REGISTRY.register("geoshard_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.GEOSHARD, -14498422, -154, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_MAKOBREAKER = REGISTRY.register("capsule_makobreaker",
			() -> new CapsuleMakobreakerItem());
	public static final RegistryObject<Item> CAPSULE_GEOSHARD = REGISTRY.register("capsule_geoshard",
			() -> new CapsuleGeoshardItem());
	/**
	 * Only the holder's id is read here. If the block behind SlugterraModBlocks.ARACHNET_WEB were
	 * never registered, the failure would come from block.get() inside the supplier during item
	 * registration, not while this class loads.
	 */
	public static final RegistryObject<Item> ARACHNET_WEB = block(SlugterraModBlocks.ARACHNET_WEB);
	public static final RegistryObject<Item> SILK_WEB_BLOCK = block(SlugterraModBlocks.SILK_WEB_BLOCK);
	public static final RegistryObject<Item> CRITTERSTONE = block(SlugterraModBlocks.CRITTERSTONE);
	public static final RegistryObject<Item> CHISELED_CRITTERSTONE = block(SlugterraModBlocks.CHISELED_CRITTERSTONE);
	/**
	 * JELLYISH_SLIME gets a plain BlockItem like the stone blocks around it. Any behaviour it has
	 * in the world belongs to the block class, since BlockItem adds nothing of its own beyond
	 * placing the block.
	 */
	public static final RegistryObject<Item> JELLYISH_SLIME = block(SlugterraModBlocks.JELLYISH_SLIME);
	public static final RegistryObject<Item> ROCKY_GRASS = block(SlugterraModBlocks.ROCKY_GRASS);
	public static final RegistryObject<Item> ROCKY_DIRT = block(SlugterraModBlocks.ROCKY_DIRT);
	/**
	 * Background -205 is 0xFFFFFF33. Highlight -39220 is 0xFFFFFF − 0x9933, which is 0xFFFF66CC.
	 */
	public static final RegistryObject<Item> HYPNOGRIF_SPAWN_EGG = REGISTRY.register("hypnogrif_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.HYPNOGRIF, -205, -39220, new Item.Properties()));
	public static final RegistryObject<Item> CAPSULE_HYPNOGRIF = REGISTRY.register("capsule_hypnogrif",
			() -> new CapsuleHypnogrifItem());
	/**
	 * Background -13382401 gives 3394815 = 0x33CCFF, which is 0xFF33CCFF. Highlight -16750900
	 * leaves 26316 = 0x66CC, which is 0xFF0066CC. The matching capsule was registered much
	 * earlier.
	 */
	public static final RegistryObject<Item> AQUABEEK_SPAWN_EGG = REGISTRY.register("aquabeek_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.AQUABEEK, -13382401, -16750900, new Item.Properties()));
	/**
	 * The slugslate entries start with the base block. Its stairs, slab and wall follow some way
	 * down, interleaved with other sets, because each line is independent.
	 */
	public static final RegistryObject<Item> SLUGSLATE = block(SlugterraModBlocks.SLUGSLATE);
	public static final RegistryObject<Item> POISON_SHROOM = block(SlugterraModBlocks.POISON_SHROOM);
	public static final RegistryObject<Item> BIG_POISON_SHROOM = block(SlugterraModBlocks.BIG_POISON_SHROOM);
	public static final RegistryObject<Item> LUMINO_GRASS = block(SlugterraModBlocks.LUMINO_GRASS);
	public static final RegistryObject<Item> LUMINO_FERN = block(SlugterraModBlocks.LUMINO_FERN);
	public static final RegistryObject<Item> SMALL_GLOWSHROOM = block(SlugterraModBlocks.SMALL_GLOWSHROOM);
	public static final RegistryObject<Item> SMALL_BLUE_GLOWSHROOM = block(SlugterraModBlocks.SMALL_BLUE_GLOWSHROOM);
	/**
	 * Each ore variant is its own block holder and so its own item id. The same nine ores (coal,
	 * iron, copper, gold, diamond, lapis, emerald, redstone, quartz) recur for the other stone
	 * sets below, so adding a stone type means one block() line per ore.
	 */
	public static final RegistryObject<Item> SLUGSLATE_COAL_ORE = block(SlugterraModBlocks.SLUGSLATE_COAL_ORE);
	public static final RegistryObject<Item> SLUGSLATE_IRON_ORE = block(SlugterraModBlocks.SLUGSLATE_IRON_ORE);
	public static final RegistryObject<Item> SLUGSLATE_COPPER_ORE = block(SlugterraModBlocks.SLUGSLATE_COPPER_ORE);
	public static final RegistryObject<Item> SLUGSLATE_GOLD_ORE = block(SlugterraModBlocks.SLUGSLATE_GOLD_ORE);
	public static final RegistryObject<Item> SLUGSLATE_DIAMOND_ORE = block(SlugterraModBlocks.SLUGSLATE_DIAMOND_ORE);
	public static final RegistryObject<Item> SLUGSLATE_LAPIS_ORE = block(SlugterraModBlocks.SLUGSLATE_LAPIS_ORE);
	public static final RegistryObject<Item> SLUGSLATE_EMERALD_ORE = block(SlugterraModBlocks.SLUGSLATE_EMERALD_ORE);
	public static final RegistryObject<Item> SLUGSLATE_REDSTONE_ORE = block(SlugterraModBlocks.SLUGSLATE_REDSTONE_ORE);
	public static final RegistryObject<Item> SLUGSLATE_QUARTZ_ORE = block(SlugterraModBlocks.SLUGSLATE_QUARTZ_ORE);
	/**
	 * The glowshroom and shroom blocks here are plain BlockItems. Whether a plant needs a
	 * particular surface is decided by the block when it is placed, not by this item.
	 */
	public static final RegistryObject<Item> BLUE_GLOWSHROOM = block(SlugterraModBlocks.BLUE_GLOWSHROOM);
	public static final RegistryObject<Item> TINY_SHROOM = block(SlugterraModBlocks.TINY_SHROOM);
	/**
	 * The deadwood set covers planks, log, wood, slab, stairs, fence, gate, pressure plate and
	 * button, all through block(). Its door uses doubleBlock, and its trapdoor is registered far
	 * below.
	 */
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
	 * Doors go through doubleBlock, so the held item is a DoubleHighBlockItem, the item type
	 * vanilla uses for doors. Before placing the block, it clears the position above the clicked
	 * one so that a two-tall block has room.
	 */
	public static final RegistryObject<Item> DEADWOOD_DOOR = doubleBlock(SlugterraModBlocks.DEADWOOD_DOOR);
	public static final RegistryObject<Item> DARK_GRASS = block(SlugterraModBlocks.DARK_GRASS);
	public static final RegistryObject<Item> PURPLE_NEONIA = block(SlugterraModBlocks.PURPLE_NEONIA);
	public static final RegistryObject<Item> LUMINO_SHROOM = block(SlugterraModBlocks.LUMINO_SHROOM);
	/**
	 * The id string appears only in this register call. BaryonyxSandstormTFGItem carries nothing
	 * that ties it to "baryonyx_sandstorm_tfg", so renaming the class leaves the id unchanged, and
	 * changing the string does not touch the class.
	 */
	public static final RegistryObject<Item> BARYONYX_SANDSTORM_TFG = REGISTRY.register("baryonyx_sandstorm_tfg",
			() -> new BaryonyxSandstormTFGItem());
	public static final RegistryObject<Item> DEFENDER_SLIPSTREAM_XVL = REGISTRY.register("defender_slipstream_xvl",
			() -> new DefenderSlipstreamXVLItem());
	/**
	 * SILK_WEB and the earlier SILK_WEB_BLOCK read different block holders, so their derived names
	 * differ and both can be registered. Pointing both fields at the same holder would register
	 * one name twice and throw.
	 */
	public static final RegistryObject<Item> SILK_WEB = block(SlugterraModBlocks.SILK_WEB);
	public static final RegistryObject<Item> ORANGE_NEONIA_SMALL = block(SlugterraModBlocks.ORANGE_NEONIA_SMALL);
	public static final RegistryObject<Item> ORANGE_NEONIA = block(SlugterraModBlocks.ORANGE_NEONIA);
	/**
	 * Wall blocks get a plain BlockItem too. Connections to neighbours are worked out by the wall
	 * block's placement logic.
	 */
	public static final RegistryObject<Item> SLUGSLATE_STAIRS = block(SlugterraModBlocks.SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> SLUGSLATE_SLAB = block(SlugterraModBlocks.SLUGSLATE_SLAB);
	public static final RegistryObject<Item> SLUGSLATE_WALL = block(SlugterraModBlocks.SLUGSLATE_WALL);
	public static final RegistryObject<Item> CRACKED_CRITTERSTONE = block(SlugterraModBlocks.CRACKED_CRITTERSTONE);
	public static final RegistryObject<Item> CRITTERSTONE_STAIRS = block(SlugterraModBlocks.CRITTERSTONE_STAIRS);
	public static final RegistryObject<Item> CRITTERSTONE_SLAB = block(SlugterraModBlocks.CRITTERSTONE_SLAB);
	public static final RegistryObject<Item> CRITTERSTONE_WALL = block(SlugterraModBlocks.CRITTERSTONE_WALL);
	/**
	 * These block() calls wrap the holder argument onto the next line. That is layout only, and it
	 * behaves the same as the one-line form.
	 */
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
	/**
	 * Mossy slugslate has the same four-part shape as the other stones: base, stairs, slab and
	 * wall. Each holder must exist in SlugterraModBlocks for this class to compile.
	 */
	public static final RegistryObject<Item> MOSSY_SLUGSLATE = block(SlugterraModBlocks.MOSSY_SLUGSLATE);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE_STAIRS = block(SlugterraModBlocks.MOSSY_SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE_SLAB = block(SlugterraModBlocks.MOSSY_SLUGSLATE_SLAB);
	public static final RegistryObject<Item> MOSSY_SLUGSLATE_WALL = block(SlugterraModBlocks.MOSSY_SLUGSLATE_WALL);
	/**
	 * Indigo stone starts here with base, floor and polished forms. Its stairs, slabs and walls
	 * follow a few lines later, and the cobbled, brick, tile and pillar forms are much further
	 * down.
	 */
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
	/**
	 * SNOWY_ICE and its floor variant are separate holders, as are FROST_STONE and the
	 * FROST_STONE_SLAB, STAIRS and WALL entries just below the berries.
	 */
	public static final RegistryObject<Item> SNOWY_ICE = block(SlugterraModBlocks.SNOWY_ICE);
	public static final RegistryObject<Item> SNOWY_ICE_FLOOR = block(SlugterraModBlocks.SNOWY_ICE_FLOOR);
	public static final RegistryObject<Item> FROST_STONE = block(SlugterraModBlocks.FROST_STONE);
	public static final RegistryObject<Item> BLOOMING_BULBS = block(SlugterraModBlocks.BLOOMING_BULBS);
	/**
	 * TERRAN_BERRIES is separate from the TERRAN_BERRY_BUSH block item further down. That one is a
	 * BlockItem named after the bush block's id; this one is a TerranBerriesItem under its own
	 * literal name, and no code here links the two.
	 */
	public static final RegistryObject<Item> TERRAN_BERRIES = REGISTRY.register("terran_berries",
			() -> new TerranBerriesItem());
	public static final RegistryObject<Item> FROST_STONE_SLAB = block(SlugterraModBlocks.FROST_STONE_SLAB);
	public static final RegistryObject<Item> FROST_STONE_STAIRS = block(SlugterraModBlocks.FROST_STONE_STAIRS);
	public static final RegistryObject<Item> FROST_STONE_WALL = block(SlugterraModBlocks.FROST_STONE_WALL);
	/**
	 * Blocks that need a custom held item are registered inline instead of through block(). The
	 * name is derived from the block holder just as block() derives it, but the supplier builds a
	 * SlugRackDisplayItem around SLUG_RACK.get(). Because that get() sits inside the lambda, the
	 * block is only fetched once items register, after blocks. Adding a
	 * block(SlugterraModBlocks.SLUG_RACK) line as well would register the same name twice and
	 * throw.
	 */
	public static final RegistryObject<Item> SLUG_RACK = REGISTRY.register(SlugterraModBlocks.SLUG_RACK.getId().m_135815_(), () -> new SlugRackDisplayItem(SlugterraModBlocks.SLUG_RACK.get(), new Item.Properties()));
	/**
	 * IGNIS_ROCK and its ignited and charred forms are three separate holders and three separate
	 * items. Any change from one block state to another happens in the world and has no link to
	 * these fields.
	 */
	public static final RegistryObject<Item> IGNIS_ROCK = block(SlugterraModBlocks.IGNIS_ROCK);
	public static final RegistryObject<Item> IGNITED_IGNIS_ROCK = block(SlugterraModBlocks.IGNITED_IGNIS_ROCK);
	public static final RegistryObject<Item> CHARRED_IGNIS_ROCK = block(SlugterraModBlocks.CHARRED_IGNIS_ROCK);
	public static final RegistryObject<Item> YELLOW_NEONIA = block(SlugterraModBlocks.YELLOW_NEONIA);
	public static final RegistryObject<Item> HEAT_GEYSER = block(SlugterraModBlocks.HEAT_GEYSER);
	public static final RegistryObject<Item> LIME_NEONIA = block(SlugterraModBlocks.LIME_NEONIA);
	/**
	 * THE_CARRIAGE and SLUG_ENERGY_CORE are plain item entries with literal names, registered
	 * between block items. Their position has no meaning beyond the order of registration.
	 */
	public static final RegistryObject<Item> THE_CARRIAGE = REGISTRY.register("the_carriage", () -> new TheCarriageItem());
	public static final RegistryObject<Item> SLUG_ENERGY_CORE = REGISTRY.register("slug_energy_core", () -> new SlugEnergyCoreItem());
	/**
	 * Background -13434829 is 0xFF330033, the Flatulorhinkus background. Highlight -6881490 gives
	 * 9895726 = 150·65536 + 255·256 + 46, which is 0xFF96FF2E.
	 */
	public static final RegistryObject<Item> CAVERN_CRAWLER_SPAWN_EGG = REGISTRY.register("cavern_crawler_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CAVERN_CRAWLER, -13434829, -6881490, new Item.Properties()));
	/**
	 * Background -16764109 leaves 13107 = 0x3333, which is 0xFF003333. Highlight -11257588 gives
	 * 5519628 = 84·65536 + 57·256 + 12, which is 0xFF54390C.
	 */
	public static final RegistryObject<Item> DINORAT_SPAWN_EGG = REGISTRY.register("dinorat_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DINORAT, -16764109, -11257588, new Item.Properties()));
	/**
	 * Registry names may use only lowercase letters, digits and the characters _ - . /, so a model
	 * number is written with underscores, as in "outlaw_mk_3". An uppercase or spaced name would
	 * make ResourceLocation throw when this field initializes.
	 */
	public static final RegistryObject<Item> OUTLAW_MK_3 = REGISTRY.register("outlaw_mk_3", () -> new OutlawMK3Item());
	public static final RegistryObject<Item> OVERPASS_SHOOTER_AVG_1 = REGISTRY.register("overpass_shooter_avg_1", () -> new OverpassShooterAVG1Item());
	public static final RegistryObject<Item> SLICK_MUD_101 = REGISTRY.register("slick_mud_101", () -> new SlickMud101Item());
	public static final RegistryObject<Item> SHOCK_BEAK_9 = REGISTRY.register("shock_beak_9", () -> new ShockBeak9Item());
	/**
	 * Background -10066330 gives 6710886 = 0x666666, which is 0xFF666666. Highlight -3407821 is
	 * 0xFFCC0033, the Fandango background.
	 */
	public static final RegistryObject<Item> CAVERN_SPIDER_SPAWN_EGG = REGISTRY.register("cavern_spider_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CAVERN_SPIDER, -10066330, -3407821, new Item.Properties()));
	public static final RegistryObject<Item> AZURIA = block(SlugterraModBlocks.AZURIA);
	public static final RegistryObject<Item> REINFORCED_DIRT = block(SlugterraModBlocks.REINFORCED_DIRT);
	/**
	 * Both ints are -16764109, which is 0xFF003333, so the background and highlight are the same
	 * value and the egg gets one colour throughout.
	 */
	public static final RegistryObject<Item> SLUG_HOUND_SPAWN_EGG = REGISTRY.register("slug_hound_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SLUG_HOUND, -16764109, -16764109, new Item.Properties()));
	/**
	 * The ribbitshot, thug shot and spectro entries use the same no-argument pattern. Whatever
	 * separates them is defined in their classes, not in this registration.
	 */
	public static final RegistryObject<Item> RIBBITSHOT_CLU_81 = REGISTRY.register("ribbitshot_clu_81", () -> new RibbitshotCLU81Item());
	public static final RegistryObject<Item> THUG_SHOT_6 = REGISTRY.register("thug_shot_6", () -> new ThugShot6Item());
	public static final RegistryObject<Item> SPECTRO_W_15_P = REGISTRY.register("spectro_w_15_p", () -> new SpectroW15PItem());
	public static final RegistryObject<Item> GLOWSHROOM_STEW = REGISTRY.register("glowshroom_stew", () -> new GlowshroomStewItem());
	/**
	 * Raw and cooked variants are independent registrations, and nothing in this class links a raw
	 * item to its cooked one. A new cooked variant needs its own field here under a new name.
	 */
	public static final RegistryObject<Item> CRAWLER_LEG = REGISTRY.register("crawler_leg", () -> new CrawlerLegItem());
	public static final RegistryObject<Item> COOKED_CRAWLER_LEG = REGISTRY.register("cooked_crawler_leg", () -> new CookedCrawlerLegItem());
	public static final RegistryObject<Item> DINO_RAT_TAIL = REGISTRY.register("dino_rat_tail", () -> new DinoRatTailItem());
	public static final RegistryObject<Item> COOKED_DINO_RAT_TAIL = REGISTRY.register("cooked_dino_rat_tail", () -> new CookedDinoRatTailItem());
	public static final RegistryObject<Item> SLUG_HOUND_MEAT = REGISTRY.register("slug_hound_meat", () -> new SlugHoundMeatItem());
	public static final RegistryObject<Item> COOKED_SLUG_HOUND_MEAT = REGISTRY.register("cooked_slug_hound_meat", () -> new CookedSlugHoundMeatItem());
	/**
	 * NEON_PIE is registered as an item under a literal name, while ROCKY_FARMLAND on the next
	 * line takes its name from a block holder. Both end up in the same register.
	 */
	public static final RegistryObject<Item> NEON_PIE = REGISTRY.register("neon_pie", () -> new NeonPieItem());
	public static final RegistryObject<Item> ROCKY_FARMLAND = block(SlugterraModBlocks.ROCKY_FARMLAND);
	/**
	 * SPIKETRAP follows the same inline display-item pattern as SLUG_RACK: the name is derived
	 * from the block id, and a SpiketrapDisplayItem is built around the block, fetched inside the
	 * lambda.
	 */
	public static final RegistryObject<Item> SPIKETRAP = REGISTRY.register(SlugterraModBlocks.SPIKETRAP.getId().m_135815_(), () -> new SpiketrapDisplayItem(SlugterraModBlocks.SPIKETRAP.get(), new Item.Properties()));
	/**
	 * The chert set starts with four base forms here. Their slabs, stairs and walls follow after
	 * the dojang entries, spread over twelve lines.
	 */
	public static final RegistryObject<Item> CHERT = block(SlugterraModBlocks.CHERT);
	public static final RegistryObject<Item> COBBLED_CHERT = block(SlugterraModBlocks.COBBLED_CHERT);
	public static final RegistryObject<Item> CHERT_BRICKS = block(SlugterraModBlocks.CHERT_BRICKS);
	public static final RegistryObject<Item> POLISHED_CHERT = block(SlugterraModBlocks.POLISHED_CHERT);
	public static final RegistryObject<Item> DRY_FERN = block(SlugterraModBlocks.DRY_FERN);
	public static final RegistryObject<Item> THIN_CACTIE = block(SlugterraModBlocks.THIN_CACTIE);
	/**
	 * SLUG_DIGHOLE, LIGNITE, FLAGSTONE and GEO_CRYSTAL are unrelated blocks registered side by
	 * side. Each one's name still comes only from its own holder.
	 */
	public static final RegistryObject<Item> SLUG_DIGHOLE = block(SlugterraModBlocks.SLUG_DIGHOLE);
	public static final RegistryObject<Item> LIGNITE = block(SlugterraModBlocks.LIGNITE);
	public static final RegistryObject<Item> FLAGSTONE = block(SlugterraModBlocks.FLAGSTONE);
	public static final RegistryObject<Item> GEO_CRYSTAL = block(SlugterraModBlocks.GEO_CRYSTAL);
	public static final RegistryObject<Item> TERRAN_BUSH = block(SlugterraModBlocks.TERRAN_BUSH);
	public static final RegistryObject<Item> TERRAN_BERRY_BUSH = block(SlugterraModBlocks.TERRAN_BERRY_BUSH);
	/**
	 * Background -1 is 0xFFFFFFFF. Highlight -10066330 is 0xFF666666, as for the Cavern Spider
	 * background.
	 */
	public static final RegistryObject<Item> ICE_OGRE_SPAWN_EGG = REGISTRY.register("ice_ogre_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.ICE_OGRE, -1, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> DOJANG_WOOD = block(SlugterraModBlocks.DOJANG_WOOD);
	public static final RegistryObject<Item> MOSSY_DOJANG_WOOD = block(SlugterraModBlocks.MOSSY_DOJANG_WOOD);
	public static final RegistryObject<Item> BLUE_NEONIA = block(SlugterraModBlocks.BLUE_NEONIA);
	public static final RegistryObject<Item> SCARLET_SAGE = block(SlugterraModBlocks.SCARLET_SAGE);
	/**
	 * Pink barley has four entries: this block item, PINK_BARLEY_LEAF just below, and
	 * PINK_BARLEY_SEED and PINK_BARLEY_CROP further down. Each has a distinct name, and none reads
	 * another here.
	 */
	public static final RegistryObject<Item> PINK_BARLEY = block(SlugterraModBlocks.PINK_BARLEY);
	public static final RegistryObject<Item> PINK_BARLEY_LEAF = REGISTRY.register("pink_barley_leaf", () -> new PinkBarleyLeafItem());
	public static final RegistryObject<Item> LIMESTONE_PATH = block(SlugterraModBlocks.LIMESTONE_PATH);
	public static final RegistryObject<Item> COBBLESTONE_PATH = block(SlugterraModBlocks.COBBLESTONE_PATH);
	public static final RegistryObject<Item> PINE_TALLSHROOM = block(SlugterraModBlocks.PINE_TALLSHROOM);
	/**
	 * The dojang wood set pairs each plain form with a mossy form: slab, stairs, fence, gate,
	 * button and pressure plate. The door, log, trapdoor and stripped log come later, and the door
	 * goes through doubleBlock.
	 */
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
	/**
	 * The chert slabs, stairs and walls cover the base, cobbled, brick and polished forms.
	 * Polished chert's stairs and wall are listed last, and the order within the group carries no
	 * meaning.
	 */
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
	/**
	 * These items use literal names and no-argument constructors. GEO_GEM, the item, is distinct
	 * from the GEO_GEM_BLOCK and coloured GEO_GEM block items registered further down.
	 */
	public static final RegistryObject<Item> BARLEY_LOAF = REGISTRY.register("barley_loaf", () -> new BarleyLoafItem());
	public static final RegistryObject<Item> REFINED_DIAMOND = REGISTRY.register("refined_diamond", () -> new RefinedDiamondItem());
	public static final RegistryObject<Item> ENERGITE = REGISTRY.register("energite", () -> new EnergiteItem());
	public static final RegistryObject<Item> JELLY_BEAR = REGISTRY.register("jelly_bear", () -> new JellyBearItem());
	public static final RegistryObject<Item> JELLY = REGISTRY.register("jelly", () -> new JellyItem());
	public static final RegistryObject<Item> GEO_GEM = REGISTRY.register("geo_gem", () -> new GeoGemItem());
	/**
	 * GOOEY_STRING is a block item, unlike the neighbouring JELLY and JELLY_BEAR items. Its held
	 * form is a BlockItem, not a class of its own.
	 */
	public static final RegistryObject<Item> GOOEY_STRING = block(SlugterraModBlocks.GOOEY_STRING);
	/**
	 * RICOCHET_PIZZA uses the display-item pattern, with its name taken from the block holder.
	 * RICOCHET_PIZZA_SLICE, registered much later, is a separate plain item under its own literal
	 * name.
	 */
	public static final RegistryObject<Item> RICOCHET_PIZZA = REGISTRY.register(SlugterraModBlocks.RICOCHET_PIZZA.getId().m_135815_(), () -> new RicochetPizzaDisplayItem(SlugterraModBlocks.RICOCHET_PIZZA.get(), new Item.Properties()));
	public static final RegistryObject<Item> OUTLAW_MK_4 = REGISTRY.register("outlaw_mk_4", () -> new OutlawMK4Item());
	/**
	 * DOJANG_DOOR goes through doubleBlock, while DOJANG_TRAPDOOR two lines down uses block(),
	 * because only the door is two blocks tall.
	 */
	public static final RegistryObject<Item> DOJANG_DOOR = doubleBlock(SlugterraModBlocks.DOJANG_DOOR);
	public static final RegistryObject<Item> DOJANG_LOG = block(SlugterraModBlocks.DOJANG_LOG);
	public static final RegistryObject<Item> DUNE_CASING = block(SlugterraModBlocks.DUNE_CASING);
	public static final RegistryObject<Item> DOJANG_TRAPDOOR = block(SlugterraModBlocks.DOJANG_TRAPDOOR);
	/**
	 * The critterstone ores repeat the nine-ore pattern. They are listed in a different order from
	 * the slugslate ores, which has no effect because each stands alone.
	 */
	public static final RegistryObject<Item> CRITTERSTONE_COPPER_ORE = block(SlugterraModBlocks.CRITTERSTONE_COPPER_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_COAL_ORE = block(SlugterraModBlocks.CRITTERSTONE_COAL_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_IRON_ORE = block(SlugterraModBlocks.CRITTERSTONE_IRON_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_REDSTONE_ORE = block(SlugterraModBlocks.CRITTERSTONE_REDSTONE_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_LAPIS_ORE = block(SlugterraModBlocks.CRITTERSTONE_LAPIS_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_EMERALD_ORE = block(SlugterraModBlocks.CRITTERSTONE_EMERALD_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_GOLD_ORE = block(SlugterraModBlocks.CRITTERSTONE_GOLD_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_QUARTZ_ORE = block(SlugterraModBlocks.CRITTERSTONE_QUARTZ_ORE);
	public static final RegistryObject<Item> CRITTERSTONE_DIAMOND_ORE = block(SlugterraModBlocks.CRITTERSTONE_DIAMOND_ORE);
	/**
	 * The indigo ores follow the same nine-ore pattern on indigo stone holders.
	 */
	public static final RegistryObject<Item> INDIGO_COPPER_ORE = block(SlugterraModBlocks.INDIGO_COPPER_ORE);
	public static final RegistryObject<Item> INDIGO_COAL_ORE = block(SlugterraModBlocks.INDIGO_COAL_ORE);
	public static final RegistryObject<Item> INDIGO_REDSTONE_ORE = block(SlugterraModBlocks.INDIGO_REDSTONE_ORE);
	public static final RegistryObject<Item> INDIGO_IRON_ORE = block(SlugterraModBlocks.INDIGO_IRON_ORE);
	public static final RegistryObject<Item> INDIGO_LAPIS_ORE = block(SlugterraModBlocks.INDIGO_LAPIS_ORE);
	public static final RegistryObject<Item> INDIGO_GOLD_ORE = block(SlugterraModBlocks.INDIGO_GOLD_ORE);
	public static final RegistryObject<Item> INDIGO_EMERALD_ORE = block(SlugterraModBlocks.INDIGO_EMERALD_ORE);
	public static final RegistryObject<Item> INDIGO_QUARTZ_ORE = block(SlugterraModBlocks.INDIGO_QUARTZ_ORE);
	public static final RegistryObject<Item> INDIGO_DIAMOND_ORE = block(SlugterraModBlocks.INDIGO_DIAMOND_ORE);
	/**
	 * The ignis ores start here. The remaining four appear after the "Blocks" comment, and
	 * together they make the usual nine.
	 */
	public static final RegistryObject<Item> IGNIS_COPPER_ORE = block(SlugterraModBlocks.IGNIS_COPPER_ORE);
	public static final RegistryObject<Item> IGNIS_COAL_ORE = block(SlugterraModBlocks.IGNIS_COAL_ORE);
	public static final RegistryObject<Item> IGNIS_IRON_ORE = block(SlugterraModBlocks.IGNIS_IRON_ORE);
	public static final RegistryObject<Item> IGNIS_QUARTZ_ORE = block(SlugterraModBlocks.IGNIS_QUARTZ_ORE);
	public static final RegistryObject<Item> IGNIS_REDSTONE_ORE = block(SlugterraModBlocks.IGNIS_REDSTONE_ORE);

	// Blocks
	public static final RegistryObject<Item> IGNIS_LAPIS_ORE = block(SlugterraModBlocks.IGNIS_LAPIS_ORE);
	/**
	 * These continue the ignis ores above. Splitting the group does not matter, because each field
	 * registers on its own.
	 */
	public static final RegistryObject<Item> IGNIS_GOLD_ORE = block(SlugterraModBlocks.IGNIS_GOLD_ORE);
	public static final RegistryObject<Item> IGNIS_EMERALD_ORE = block(SlugterraModBlocks.IGNIS_EMERALD_ORE);
	public static final RegistryObject<Item> IGNIS_DIAMOND_ORE = block(SlugterraModBlocks.IGNIS_DIAMOND_ORE);
	/**
	 * Slugslate bricks and cobbled slugslate each have base, slab, stairs and wall. The mossy
	 * cobbled set follows after the pizza slice and crawler claw items.
	 */
	public static final RegistryObject<Item> SLUGSLATE_BRICK = block(SlugterraModBlocks.SLUGSLATE_BRICK);
	public static final RegistryObject<Item> SLUGSLATE_BRICK_SLAB = block(SlugterraModBlocks.SLUGSLATE_BRICK_SLAB);
	public static final RegistryObject<Item> SLUGSLATE_BRICK_STAIRS = block(SlugterraModBlocks.SLUGSLATE_BRICK_STAIRS);
	public static final RegistryObject<Item> SLUGSLATE_BRICK_WALL = block(SlugterraModBlocks.SLUGSLATE_BRICK_WALL);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE = block(SlugterraModBlocks.COBBLED_SLUGSLATE);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE_SLAB = block(SlugterraModBlocks.COBBLED_SLUGSLATE_SLAB);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE_STAIRS = block(SlugterraModBlocks.COBBLED_SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SLUGSLATE_WALL = block(SlugterraModBlocks.COBBLED_SLUGSLATE_WALL);
	/**
	 * Chiselled indigo stone and the indigo stone tile set follow. The tile slab, stairs and wall
	 * are separate holders from the plain indigo stone slab, stairs and wall above.
	 */
	public static final RegistryObject<Item> CHISELED_INDIGO_STONE = block(SlugterraModBlocks.CHISELED_INDIGO_STONE);
	public static final RegistryObject<Item> INDIGO_STONE_TILE = block(SlugterraModBlocks.INDIGO_STONE_TILE);
	public static final RegistryObject<Item> INDIGO_STONE_TILE_SLAB = block(SlugterraModBlocks.INDIGO_STONE_TILE_SLAB);
	public static final RegistryObject<Item> INDIGO_STONE_TILE_STAIRS = block(SlugterraModBlocks.INDIGO_STONE_TILE_STAIRS);
	public static final RegistryObject<Item> INDIGO_STONE_TILE_WALL = block(SlugterraModBlocks.INDIGO_STONE_TILE_WALL);
	/**
	 * GEO_GEM_BLOCK and GEO_GEM_TILES are followed by sixteen coloured gem blocks, black through
	 * yellow, and then a matching sixteen tiles. A new colour needs a line in each list.
	 */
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
	/**
	 * The coloured tiles mirror the coloured gem blocks above, colour for colour in the same
	 * alphabetical order. Each refers to its own holder, so a missing colour shows up only as an
	 * unresolved field name at compile time.
	 */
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
	 * Besides the PINK_BARLEY block item and the PINK_BARLEY_SEED item just above, the crop block
	 * gets its own BlockItem under its own derived name. This class ties none of the three to the
	 * others.
	 */
	public static final RegistryObject<Item> PINK_BARLEY_CROP = block(SlugterraModBlocks.PINK_BARLEY_CROP);
	public static final RegistryObject<Item> DEADWOOD_TRAPDOOR = block(SlugterraModBlocks.DEADWOOD_TRAPDOOR);
	/**
	 * The azure door is registered here through doubleBlock, with its trapdoor next to it, well
	 * before the AZURE_PLANKS set further down. Order between them has no effect.
	 */
	public static final RegistryObject<Item> AZURE_DOOR = doubleBlock(SlugterraModBlocks.AZURE_DOOR);
	public static final RegistryObject<Item> AZURE_TRAPDOOR = block(SlugterraModBlocks.AZURE_TRAPDOOR);
	/**
	 * The crawler claw pair sits next to the pizza slice. Like the crawler leg pair registered
	 * earlier, the raw and cooked forms are separate entries under separate names.
	 */
	public static final RegistryObject<Item> RICOCHET_PIZZA_SLICE = REGISTRY.register("ricochet_pizza_slice", () -> new RicochetPizzaSliceItem());
	public static final RegistryObject<Item> CRAWLER_CLAW = REGISTRY.register("crawler_claw", () -> new CrawlerClawItem());
	public static final RegistryObject<Item> COOKED_CRAWLER_CLAW = REGISTRY.register("cooked_crawler_claw", () -> new CookedCrawlerClawItem());

	/**
	 * FLASHSTINGER_TX_8 and BLITZBREAK_GEN_1 follow the literal-name pattern. Their names keep the
	 * model numbers in lowercase with underscores.
	 */
	public static final RegistryObject<Item> FLASHSTINGER_TX_8 = REGISTRY.register("flashstinger_tx_8", () -> new FlashstingerTX8Item());
	public static final RegistryObject<Item> BLITZBREAK_GEN_1 = REGISTRY.register("blitzbreak_gen_1", () -> new BlitzbreakGen1Item());

	/**
	 * Mossy cobbled slugslate completes the slugslate family with base, slab, stairs and wall.
	 */
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE);
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE_SLAB = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_SLAB);
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE_STAIRS = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_STAIRS);
	public static final RegistryObject<Item> MOSSY_COBBLED_SLUGSLATE_WALL = block(SlugterraModBlocks.MOSSY_COBBLED_SLUGSLATE_WALL);

	/**
	 * Dunite starts with base, floor, slab, stairs and wall. The cobbled, path, brick, chiselled
	 * and polished dunite sets come much further down.
	 */
	public static final RegistryObject<Item> DUNITE = block(SlugterraModBlocks.DUNITE);
	public static final RegistryObject<Item> DUNITE_FLOOR = block(SlugterraModBlocks.DUNITE_FLOOR);
	public static final RegistryObject<Item> DUNITE_SLAB = block(SlugterraModBlocks.DUNITE_SLAB);
	public static final RegistryObject<Item> DUNITE_STAIRS = block(SlugterraModBlocks.DUNITE_STAIRS);
	public static final RegistryObject<Item> DUNITE_WALL = block(SlugterraModBlocks.DUNITE_WALL);

	/**
	 * Turquenite has the same five-part start as dunite. Its polished, pillar, cobbled and brick
	 * forms and its ores are declared later.
	 */
	public static final RegistryObject<Item> TURQUENITE = block(SlugterraModBlocks.TURQUENITE);
	public static final RegistryObject<Item> TURQUENITE_FLOOR = block(SlugterraModBlocks.TURQUENITE_FLOOR);
	public static final RegistryObject<Item> TURQUENITE_SLAB = block(SlugterraModBlocks.TURQUENITE_SLAB);
	public static final RegistryObject<Item> TURQUENITE_STAIRS = block(SlugterraModBlocks.TURQUENITE_STAIRS);
	public static final RegistryObject<Item> TURQUENITE_WALL = block(SlugterraModBlocks.TURQUENITE_WALL);

	/**
	 * Umber, scorchstone, phonolite, arkose and syenite each start with the four-part set here:
	 * base, stairs, slab and wall. Sparkstone adds a floor variant to that set.
	 */
	public static final RegistryObject<Item> UMBER = block(SlugterraModBlocks.UMBER);
	public static final RegistryObject<Item> UMBER_STAIRS = block(SlugterraModBlocks.UMBER_STAIRS);
	public static final RegistryObject<Item> UMBER_SLAB = block(SlugterraModBlocks.UMBER_SLAB);
	public static final RegistryObject<Item> UMBER_WALL = block(SlugterraModBlocks.UMBER_WALL);

	public static final RegistryObject<Item> SCORCHSTONE = block(SlugterraModBlocks.SCORCHSTONE);
	public static final RegistryObject<Item> SCORCHSTONE_STAIRS = block(SlugterraModBlocks.SCORCHSTONE_STAIRS);
	public static final RegistryObject<Item> SCORCHSTONE_SLAB = block(SlugterraModBlocks.SCORCHSTONE_SLAB);
	public static final RegistryObject<Item> SCORCHSTONE_WALL = block(SlugterraModBlocks.SCORCHSTONE_WALL);

	/**
	 * Sparkstone has a fifth entry, SPARKSTONE_FLOOR, in addition to the usual four, and it is the
	 * only stone in this run to have one.
	 */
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
	 * This is a run of twelve shroom block items under names taken from their holders. The
	 * multi-block forms further down have gills and stems as separate holders.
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

	/**
	 * Each gilled shroom here is a single holder. The loose gill blocks just after are separate
	 * holders and so separate items.
	 */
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
	public static final RegistryObject<Item> PINK_GILLED_PURPLE_GLOWSHROOM = block(SlugterraModBlocks.PINK_GILLED_PURPLE_GLOWSHROOM);

	/**
	 * These are the glowy gill blocks, one item per colour, followed by the power, sunny and
	 * electric gill blocks under their own holders.
	 */
	public static final RegistryObject<Item> COBALT_GLOWY_GILL = block(SlugterraModBlocks.COBALT_GLOWY_GILL);
	public static final RegistryObject<Item> GREEN_GLOWY_GILL = block(SlugterraModBlocks.GREEN_GLOWY_GILL);
	public static final RegistryObject<Item> PURPLE_GLOWY_GILL = block(SlugterraModBlocks.PURPLE_GLOWY_GILL);
	public static final RegistryObject<Item> CYAN_GLOWY_GILL = block(SlugterraModBlocks.CYAN_GLOWY_GILL);
	public static final RegistryObject<Item> RED_GLOWY_GILL = block(SlugterraModBlocks.RED_GLOWY_GILL);
	public static final RegistryObject<Item> WHITE_GLOWY_GILL = block(SlugterraModBlocks.WHITE_GLOWY_GILL);
	public static final RegistryObject<Item> PINK_GLOWY_GILL = block(SlugterraModBlocks.PINK_GLOWY_GILL);
	public static final RegistryObject<Item> YELLOW_GLOWY_GILL = block(SlugterraModBlocks.YELLOW_GLOWY_GILL);
	public static final RegistryObject<Item> POWER_GILL = block(SlugterraModBlocks.POWER_GILL);
	public static final RegistryObject<Item> SUNNY_GILL = block(SlugterraModBlocks.SUNNY_GILL);
	public static final RegistryObject<Item> ELECTRIC_GILL = block(SlugterraModBlocks.ELECTRIC_GILL);

	/**
	 * The last three gilled violet glittershrooms close the gilled set. The limestone lapis,
	 * emerald, redstone and quartz ores that follow are four of the nine limestone ores, and the
	 * other five come near the end of the class.
	 */
	public static final RegistryObject<Item> RED_GILLED_VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.RED_GILLED_VIOLET_GLITTERSHROOM);
	public static final RegistryObject<Item> PURPLE_GILLED_VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.PURPLE_GILLED_VIOLET_GLITTERSHROOM);
	public static final RegistryObject<Item> CYAN_GILLED_VIOLET_GLITTERSHROOM = block(SlugterraModBlocks.CYAN_GILLED_VIOLET_GLITTERSHROOM);
	public static final RegistryObject<Item> LIMESTONE_LAPIS_ORE = block(SlugterraModBlocks.LIMESTONE_LAPIS_ORE);
	public static final RegistryObject<Item> LIMESTONE_EMERALD_ORE = block(SlugterraModBlocks.LIMESTONE_EMERALD_ORE);
	public static final RegistryObject<Item> LIMESTONE_REDSTONE_ORE = block(SlugterraModBlocks.LIMESTONE_REDSTONE_ORE);
	public static final RegistryObject<Item> LIMESTONE_QUARTZ_ORE = block(SlugterraModBlocks.LIMESTONE_QUARTZ_ORE);
	/**
	 * There are six soul amulet items, one per element plus "unknown", each with its own class and
	 * literal name. Adding an element takes a new class and a new line here.
	 */
	public static final RegistryObject<Item> SOUL_AMULET_AIR = REGISTRY.register("soul_amulet_air", () -> new SoulAmuletAirItem());
	public static final RegistryObject<Item> SOUL_AMULET_FIRE = REGISTRY.register("soul_amulet_fire", () -> new SoulAmuletFireItem());
	public static final RegistryObject<Item> SOUL_AMULET_EARTH = REGISTRY.register("soul_amulet_earth", () -> new SoulAmuletEarthItem());
	public static final RegistryObject<Item> SOUL_AMULET_ENERGY = REGISTRY.register("soul_amulet_energy", () -> new SoulAmuletEnergyItem());
	public static final RegistryObject<Item> SOUL_AMULET_WATER = REGISTRY.register("soul_amulet_water", () -> new SoulAmuletWaterItem());
	public static final RegistryObject<Item> SOUL_AMULET_UNKNOWN = REGISTRY.register("soul_amulet_unknown", () -> new SoulAmuletUnknownItem());
	/**
	 * LUMINO_GRASS_ORANGE and LUMINO_GRASS_DARK are separate holders from the LUMINO_GRASS
	 * registered earlier, and each gets its own block item.
	 */
	public static final RegistryObject<Item> LUMINO_GRASS_ORANGE = block(SlugterraModBlocks.LUMINO_GRASS_ORANGE);
	public static final RegistryObject<Item> LUMINO_GRASS_DARK = block(SlugterraModBlocks.LUMINO_GRASS_DARK);
	public static final RegistryObject<Item> PURPLE_BLOOM_POD = block(SlugterraModBlocks.PURPLE_BLOOM_POD);
	/**
	 * GRASPY_SEAWEED uses the inline display-item pattern with a GraspySeaweedDisplayItem. Its
	 * lambda wraps onto the next line, with no change in behaviour.
	 */
	public static final RegistryObject<Item> GRASPY_SEAWEED = REGISTRY.register(SlugterraModBlocks.GRASPY_SEAWEED.getId().m_135815_(),
			() -> new GraspySeaweedDisplayItem(SlugterraModBlocks.GRASPY_SEAWEED.get(), new Item.Properties()));
	/**
	 * These are small plants and vines, all plain block items under derived names. Wall vines and
	 * hanging vines differ only in which holder each line reads.
	 */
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
	 * The field is named LIGHT_WATER_BUCKET and registered as "light_water_bucket", but it
	 * constructs LightWaterItem. Only the string decides the id, so the class name carries no
	 * weight here.
	 */
	public static final RegistryObject<Item> LIGHT_WATER_BUCKET = REGISTRY.register("light_water_bucket", () -> new LightWaterItem());
	/**
	 * The slug containers come in pot, glass, kettle, bowl and gourd forms. Each has an empty
	 * entry plus sweet, protein, baked, fruitful and veggie entries, all as separate item classes;
	 * the kettle, bowl and gourd sets are further down.
	 */
	public static final RegistryObject<Item> EMPTY_SLUG_POT = REGISTRY.register("empty_slug_pot", () -> new EmptySlugPotItem());
	public static final RegistryObject<Item> SWEET_SLUG_POT = REGISTRY.register("sweet_slug_pot", () -> new SweetSlugPotItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_POT = REGISTRY.register("protein_slug_pot", () -> new ProteinSlugPotItem());
	public static final RegistryObject<Item> BAKED_SLUG_POT = REGISTRY.register("baked_slug_pot", () -> new BakedSlugPotItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_POT = REGISTRY.register("fruitful_slug_pot", () -> new FruitfulSlugPotItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_POT = REGISTRY.register("veggie_slug_pot", () -> new VeggieSlugPotItem());
	/**
	 * The glass set repeats the six pot entries with glass names and classes. The filling order
	 * differs from the pot set, which has no effect.
	 */
	public static final RegistryObject<Item> EMPTY_SLUG_GLASS = REGISTRY.register("empty_slug_glass", () -> new EmptySlugGlassItem());
	public static final RegistryObject<Item> SWEET_SLUG_GLASS = REGISTRY.register("sweet_slug_glass", () -> new SweetSlugGlassItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_GLASS = REGISTRY.register("protein_slug_glass", () -> new ProteinSlugGlassItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_GLASS = REGISTRY.register("fruitful_slug_glass", () -> new FruitfulSlugGlassItem());
	public static final RegistryObject<Item> BAKED_SLUG_GLASS = REGISTRY.register("baked_slug_glass", () -> new BakedSlugGlassItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_GLASS = REGISTRY.register("veggie_slug_glass", () -> new VeggieSlugGlassItem());
	/**
	 * These are grottostem and cavestem block items. The hyphae and hook variants are separate
	 * holders with their own items.
	 */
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
	/**
	 * The azure wood set is completed here with planks, button, fence, gate, pressure plate, slab
	 * and stairs. The door and trapdoor were registered earlier.
	 */
	public static final RegistryObject<Item> AZURE_PLANKS = block(SlugterraModBlocks.AZURE_PLANKS);
	public static final RegistryObject<Item> AZURE_BUTTON = block(SlugterraModBlocks.AZURE_BUTTON);
	public static final RegistryObject<Item> AZURE_FENCE = block(SlugterraModBlocks.AZURE_FENCE);
	public static final RegistryObject<Item> AZURE_FENCE_GATE = block(SlugterraModBlocks.AZURE_FENCE_GATE);
	public static final RegistryObject<Item> AZURE_PRESSURE_PLATE = block(SlugterraModBlocks.AZURE_PRESSURE_PLATE);
	public static final RegistryObject<Item> AZURE_SLAB = block(SlugterraModBlocks.AZURE_SLAB);
	public static final RegistryObject<Item> AZURE_STAIRS = block(SlugterraModBlocks.AZURE_STAIRS);
	/**
	 * The sporewood set includes its door, which goes through doubleBlock like the other doors.
	 * All of its other parts use block().
	 */
	public static final RegistryObject<Item> SPOREWOOD_PLANKS = block(SlugterraModBlocks.SPOREWOOD_PLANKS);
	public static final RegistryObject<Item> SPOREWOOD_TRAPDOOR = block(SlugterraModBlocks.SPOREWOOD_TRAPDOOR);
	public static final RegistryObject<Item> SPOREWOOD_SLAB = block(SlugterraModBlocks.SPOREWOOD_SLAB);
	public static final RegistryObject<Item> SPOREWOOD_PRESSURE_PLATE = block(SlugterraModBlocks.SPOREWOOD_PRESSURE_PLATE);
	public static final RegistryObject<Item> SPOREWOOD_STAIRS = block(SlugterraModBlocks.SPOREWOOD_STAIRS);
	public static final RegistryObject<Item> SPOREWOOD_FENCE_GATE = block(SlugterraModBlocks.SPOREWOOD_FENCE_GATE);
	public static final RegistryObject<Item> SPOREWOOD_FENCE = block(SlugterraModBlocks.SPOREWOOD_FENCE);
	public static final RegistryObject<Item> SPOREWOOD_DOOR = doubleBlock(SlugterraModBlocks.SPOREWOOD_DOOR);
	public static final RegistryObject<Item> SPOREWOOD_BUTTON = block(SlugterraModBlocks.SPOREWOOD_BUTTON);
	/**
	 * Cyan neonia has planks, stairs and slab here. Its fence, gate, button and pressure plate
	 * come near the armour entries, and its door and trapdoor come near the end.
	 */
	public static final RegistryObject<Item> CYAN_NEONIA_PLANKS = block(SlugterraModBlocks.CYAN_NEONIA_PLANKS);
	public static final RegistryObject<Item> CYAN_NEONIA_STAIRS = block(SlugterraModBlocks.CYAN_NEONIA_STAIRS);
	public static final RegistryObject<Item> CYAN_NEONIA_SLAB = block(SlugterraModBlocks.CYAN_NEONIA_SLAB);
	/**
	 * The muddy wood set has three plank colours, then stairs and slab. Its fence, gate, button,
	 * pressure plate, door and trapdoor appear later.
	 */
	public static final RegistryObject<Item> MUDDY_PLANKS = block(SlugterraModBlocks.MUDDY_PLANKS);
	public static final RegistryObject<Item> CYAN_MUDDY_PLANKS = block(SlugterraModBlocks.CYAN_MUDDY_PLANKS);
	public static final RegistryObject<Item> PINK_MUDDY_PLANKS = block(SlugterraModBlocks.PINK_MUDDY_PLANKS);
	public static final RegistryObject<Item> MUDDY_STAIRS = block(SlugterraModBlocks.MUDDY_STAIRS);
	public static final RegistryObject<Item> MUDDY_SLAB = block(SlugterraModBlocks.MUDDY_SLAB);
	/**
	 * These are the kettle variants of the slug containers: an empty kettle and five filled ones.
	 */
	public static final RegistryObject<Item> EMPTY_SLUG_KETTLE = REGISTRY.register("empty_slug_kettle", () -> new EmptySlugKettleItem());
	public static final RegistryObject<Item> BAKED_SLUG_KETTLE = REGISTRY.register("baked_slug_kettle", () -> new BakedSlugKettleItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_KETTLE = REGISTRY.register("protein_slug_kettle", () -> new ProteinSlugKettleItem());
	public static final RegistryObject<Item> SWEET_SLUG_KETTLE = REGISTRY.register("sweet_slug_kettle", () -> new SweetSlugKettleItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_KETTLE = REGISTRY.register("fruitful_slug_kettle", () -> new FruitfulSlugKettleItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_KETTLE = REGISTRY.register("veggie_slug_kettle", () -> new VeggieSlugKettleItem());
	/**
	 * These are the bowl variants of the slug containers: an empty bowl and five filled ones.
	 */
	public static final RegistryObject<Item> EMPTY_SLUG_BOWL = REGISTRY.register("empty_slug_bowl", () -> new EmptySlugBowlItem());
	public static final RegistryObject<Item> BAKED_SLUG_BOWL = REGISTRY.register("baked_slug_bowl", () -> new BakedSlugBowlItem());
	public static final RegistryObject<Item> SWEET_SLUG_BOWL = REGISTRY.register("sweet_slug_bowl", () -> new SweetSlugBowlItem());
	public static final RegistryObject<Item> FRUITFUL_SLUG_BOWL = REGISTRY.register("fruitful_slug_bowl", () -> new FruitfulSlugBowlItem());
	public static final RegistryObject<Item> PROTEIN_SLUG_BOWL = REGISTRY.register("protein_slug_bowl", () -> new ProteinSlugBowlItem());
	public static final RegistryObject<Item> VEGGIE_SLUG_BOWL = REGISTRY.register("veggie_slug_bowl", () -> new VeggieSlugBowlItem());
	/**
	 * OCTOBLAST_V_10 is an item with a literal name. The block items that follow resume with the
	 * stripped dojang log and more neonia colours.
	 */
	public static final RegistryObject<Item> OCTOBLAST_V_10 = REGISTRY.register("octoblast_v_10", () -> new OctoblastV10Item());
	public static final RegistryObject<Item> STRIPPED_DOJANG_LOG = block(SlugterraModBlocks.STRIPPED_DOJANG_LOG);
	public static final RegistryObject<Item> GREEN_NEONIA = block(SlugterraModBlocks.GREEN_NEONIA);
	public static final RegistryObject<Item> PINK_NEONIA = block(SlugterraModBlocks.PINK_NEONIA);
	public static final RegistryObject<Item> LIGHT_BLUE_NEONIA = block(SlugterraModBlocks.LIGHT_BLUE_NEONIA);
	/**
	 * Wallshrooms, stems and gill blocks keep the one-holder-one-item rule. ORANGE_GLOWY_GILL and
	 * ICEBLUE_GILL extend the gill colours listed earlier.
	 */
	public static final RegistryObject<Item> BRIGHT_WALLSHROOM = block(SlugterraModBlocks.BRIGHT_WALLSHROOM);
	public static final RegistryObject<Item> SOOTHSHROOM = block(SlugterraModBlocks.SOOTHSHROOM);
	public static final RegistryObject<Item> SMALL_DARK_STEM = block(SlugterraModBlocks.SMALL_DARK_STEM);
	public static final RegistryObject<Item> ICEBLUE_GILLED_DARKSHROOM = block(SlugterraModBlocks.ICEBLUE_GILLED_DARKSHROOM);
	public static final RegistryObject<Item> ICEBLUE_GILL = block(SlugterraModBlocks.ICEBLUE_GILL);
	public static final RegistryObject<Item> BLOODGLOOM_GROTTOSTEM = block(SlugterraModBlocks.BLOODGLOOM_GROTTOSTEM);
	public static final RegistryObject<Item> ORANGE_GILLED_EBICHASHROOM = block(SlugterraModBlocks.ORANGE_GILLED_EBICHASHROOM);
	public static final RegistryObject<Item> SMALL_BLOODGLOOM_GROTTOSTEM = block(SlugterraModBlocks.SMALL_BLOODGLOOM_GROTTOSTEM);
	public static final RegistryObject<Item> ORANGE_GLOWY_GILL = block(SlugterraModBlocks.ORANGE_GLOWY_GILL);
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
	 * These are the gourd variants of the slug containers: an empty gourd and five filled ones.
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
	 * FRILLED_PITCHER uses the inline display-item pattern. The name comes from the block holder,
	 * and the FrilledPitcherDisplayItem is built around the block, fetched inside the lambda.
	 */
	public static final RegistryObject<Item> FRILLED_PITCHER = REGISTRY.register(SlugterraModBlocks.FRILLED_PITCHER.getId().m_135815_(), () -> new FrilledPitcherDisplayItem(SlugterraModBlocks.FRILLED_PITCHER.get(), new Item.Properties()));
	public static final RegistryObject<Item> SAGAT_WALLSHROOM = block(SlugterraModBlocks.SAGAT_WALLSHROOM);
	public static final RegistryObject<Item> ECHINOCATCUS = block(SlugterraModBlocks.ECHINOCATCUS);
	public static final RegistryObject<Item> BLUE_FAIRYCAP = block(SlugterraModBlocks.BLUE_FAIRYCAP);
	/**
	 * The scarlet wood set leaves out its door and trapdoor here. Those come later through
	 * doubleBlock and block() respectively, and the dusk set that follows is split the same way.
	 */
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
	/**
	 * BLAST_SABER_MK_1 is an item with a literal name, placed among the fern and shroom block
	 * items.
	 */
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
	 * The eight jellystalk and jellyshroom entries each use their own display-item class. Every
	 * line must pair the holder it names with the same holder it passes to the item, since the two
	 * are written out separately.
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
	/**
	 * GREEN_JELLYSHROOM_BRAIN and JELLYSHROOM_MEMBRANE are plain block items, unlike the display
	 * items just above.
	 */
	public static final RegistryObject<Item> GREEN_JELLYSHROOM_BRAIN = block(SlugterraModBlocks.GREEN_JELLYSHROOM_BRAIN);
	public static final RegistryObject<Item> JELLYSHROOM_MEMBRANE = block(SlugterraModBlocks.JELLYSHROOM_MEMBRANE);
	public static final RegistryObject<Item> TURQUOISE_NEONIA = block(SlugterraModBlocks.TURQUOISE_NEONIA);
	public static final RegistryObject<Item> CORAL_STRAWS = block(SlugterraModBlocks.CORAL_STRAWS);
	public static final RegistryObject<Item> BIG_CYAN_NEONIA_BLOB = block(SlugterraModBlocks.BIG_CYAN_NEONIA_BLOB);
	public static final RegistryObject<Item> TRASH_PILE = block(SlugterraModBlocks.TRASH_PILE);
	public static final RegistryObject<Item> CADET_WALLSHROOM = block(SlugterraModBlocks.CADET_WALLSHROOM);
	public static final RegistryObject<Item> HANGING_WEB = block(SlugterraModBlocks.HANGING_WEB);
	/**
	 * AEGEAN_CRYSTAL_BLOCK and AEGEAN_CRYSTAL_BUD are separate holders. The stone sets named
	 * aegean further down are unrelated holders with different names.
	 */
	public static final RegistryObject<Item> AEGEAN_CRYSTAL_BLOCK = block(SlugterraModBlocks.AEGEAN_CRYSTAL_BLOCK);
	public static final RegistryObject<Item> AEGEAN_CRYSTAL_BUD = block(SlugterraModBlocks.AEGEAN_CRYSTAL_BUD);
	public static final RegistryObject<Item> PURPLE_POD = block(SlugterraModBlocks.PURPLE_POD);
	public static final RegistryObject<Item> PURPLE_GILLED_TANGERINE_CAPSHROOM = block(SlugterraModBlocks.PURPLE_GILLED_TANGERINE_CAPSHROOM);
	public static final RegistryObject<Item> WATERMELON_GILLED_TANGERINE_CAPSHROOM = block(SlugterraModBlocks.WATERMELON_GILLED_TANGERINE_CAPSHROOM);
	public static final RegistryObject<Item> WATERMELON_GILL = block(SlugterraModBlocks.WATERMELON_GILL);
	/**
	 * Background -13395457 gives 3381759 = 0x3399FF, which is 0xFF3399FF. Highlight -16737793
	 * leaves 39423 = 0x99FF, which is 0xFF0099FF.
	 */
	public static final RegistryObject<Item> RAZORFIN_SPAWN_EGG = REGISTRY.register("razorfin_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.RAZORFIN, -13395457, -16737793, new Item.Properties()));
	/**
	 * Background -16777165 is 0xFF000033. Highlight -3342388 is 0xCCFFFF − 0x33, which is
	 * 0xFFCCFFCC.
	 */
	public static final RegistryObject<Item> SHEEL_SPAWN_EGG = REGISTRY.register("sheel_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.SHEEL, -16777165, -3342388, new Item.Properties()));
	public static final RegistryObject<Item> HANGING_FRESH_VINE = block(SlugterraModBlocks.HANGING_FRESH_VINE);
	/**
	 * These are the two lumino sprout items. The LUMINO_GRASS blocks are separate block items with
	 * derived names.
	 */
	public static final RegistryObject<Item> LUMINO_SPROUT = REGISTRY.register("lumino_sprout", () -> new LuminoSproutItem());
	public static final RegistryObject<Item> ORANGE_LUMINO_SPROUT = REGISTRY.register("orange_lumino_sprout", () -> new OrangeLuminoSproutItem());
	/**
	 * VINEDRILL_PLANT is a separate entity holder from VINEDRILL, so this egg is a separate item.
	 * Both colours are -1, which is 0xFFFFFFFF, so the background and highlight are identical.
	 */
	public static final RegistryObject<Item> VINEDRILL_PLANT_SPAWN_EGG = REGISTRY.register("vinedrill_plant_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.VINEDRILL_PLANT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SPICY_FR_0G = REGISTRY.register("spicy_fr_0g", () -> new SpicyFr0gItem());
	/**
	 * Background -16755354 leaves 21862 = 0x5566, which is 0xFF005566. Highlight -16764109 is
	 * 0xFF003333, as for the Slug Hound and Dinorat backgrounds.
	 */
	public static final RegistryObject<Item> MUTATED_SHARK_SPAWN_EGG = REGISTRY.register("mutated_shark_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.MUTATED_SHARK, -16755354, -16764109, new Item.Properties()));
	/**
	 * Background -12832463 gives 3944753 = 60·65536 + 49·256 + 49, which is 0xFF3C3131. Highlight
	 * -12308701 gives 4468515 = 68·65536 + 47·256 + 35, which is 0xFF442F23.
	 */
	public static final RegistryObject<Item> EARTH_OGRE_SPAWN_EGG = REGISTRY.register("earth_ogre_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.EARTH_OGRE, -12832463, -12308701, new Item.Properties()));
	/**
	 * There are three shark fillet items: raw, cooked and crumbed, each with its own class and
	 * literal name.
	 */
	public static final RegistryObject<Item> SHARK_FILLET = REGISTRY.register("shark_fillet", () -> new SharkFilletItem());
	public static final RegistryObject<Item> COOKED_SHARK_FILLET = REGISTRY.register("cooked_shark_fillet", () -> new CookedSharkFilletItem());
	public static final RegistryObject<Item> CRUMBED_SHARK_FILLET = REGISTRY.register("crumbed_shark_fillet", () -> new CrumbedSharkFilletItem());
	/**
	 * Background -16777114 is 0xFF000066. Highlight -26368 is 0xFFFF9900.
	 */
	public static final RegistryObject<Item> CAVERN_BAT_SPAWN_EGG = REGISTRY.register("cavern_bat_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.CAVERN_BAT, -16777114, -26368, new Item.Properties()));
	/**
	 * Background -13886703 gives 2890513 = 44·65536 + 27·256 + 17, which is 0xFF2C1B11. Highlight
	 * -3801088 gives 12976128 = 198·65536 exactly, which is 0xFFC60000.
	 */
	public static final RegistryObject<Item> MOZZIE_SPAWN_EGG = REGISTRY.register("mozzie_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.MOZZIE, -13886703, -3801088, new Item.Properties()));
	/**
	 * The mocha and lilac wood sets are registered here without doors or trapdoors. Those come
	 * after the armour entries.
	 */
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
	public static final RegistryObject<Item> LILAC_SLAB = block(SlugterraModBlocks.LILAC_SLAB);
	public static final RegistryObject<Item> LILAC_STAIRS = block(SlugterraModBlocks.LILAC_STAIRS);
	/**
	 * The muddy fence, gate, button and pressure plate complete the muddy set started with the
	 * planks above.
	 */
	public static final RegistryObject<Item> MUDDY_FENCE = block(SlugterraModBlocks.MUDDY_FENCE);
	public static final RegistryObject<Item> MUDDY_FENCE_GATE = block(SlugterraModBlocks.MUDDY_FENCE_GATE);
	public static final RegistryObject<Item> MUDDY_BUTTON = block(SlugterraModBlocks.MUDDY_BUTTON);
	public static final RegistryObject<Item> MUDDY_PRESSURE_PLATE = block(SlugterraModBlocks.MUDDY_PRESSURE_PLATE);
	/**
	 * There are four jelly core colours plus MEMBRANE_GEL, all items with literal names.
	 */
	public static final RegistryObject<Item> CYAN_JELLY_CORE = REGISTRY.register("cyan_jelly_core", () -> new CyanJellyCoreItem());
	public static final RegistryObject<Item> GREEN_JELLY_CORE = REGISTRY.register("green_jelly_core", () -> new GreenJellyCoreItem());
	public static final RegistryObject<Item> PINK_JELLY_CORE = REGISTRY.register("pink_jelly_core", () -> new PinkJellyCoreItem());
	public static final RegistryObject<Item> ORANGE_JELLY_CORE = REGISTRY.register("orange_jelly_core", () -> new OrangeJellyCoreItem());
	public static final RegistryObject<Item> MEMBRANE_GEL = REGISTRY.register("membrane_gel", () -> new MembraneGelItem());
	/**
	 * The colours here are written as hex literals; above they were written as decimals, and both
	 * forms give the same ints. 0xFF0D2300 exceeds Integer.MAX_VALUE, so Java reads it as a
	 * negative int: 16777216 − 0x0D2300 = 16777216 − 860928 = 15916288, so it equals -15916288.
	 */
	public static final RegistryObject<Item> TURTLETON_SPAWN_EGG = REGISTRY.register("turtleton_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.TURTLETON, 0xFF0D2300, 0xFF9DAC00, new Item.Properties()));
	/**
	 * These are hex literals again. 0xFF660000 has the same value as the decimal -10092544 that
	 * gives the Forgesmelter background.
	 */
	public static final RegistryObject<Item> DINOBEAST_SPAWN_EGG = REGISTRY.register("dinobeast_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.DINOBEAST, 0xFF660000, 0xFFBFFF9F, new Item.Properties()));
	/**
	 * SEALED_FORGED_VAULT gets a plain BlockItem, while FORGED_VAULT below gets a
	 * ForgedVaultDisplayItem. They are two holders with two names.
	 */
	public static final RegistryObject<Item> SEALED_FORGED_VAULT = block(SlugterraModBlocks.SEALED_FORGED_VAULT);
	public static final RegistryObject<Item> FORGED_VAULT = REGISTRY.register(SlugterraModBlocks.FORGED_VAULT.getId().m_135815_(),
			() -> new ForgedVaultDisplayItem(SlugterraModBlocks.FORGED_VAULT.get(), new Item.Properties()));
	/**
	 * 0xFF666666 is the same int as the decimal -10066330 used for the Cavern Spider background
	 * and the Ice Ogre highlight.
	 */
	public static final RegistryObject<Item> GUARDIAN_GARGOYLE_SPAWN_EGG = REGISTRY.register("guardian_gargoyle_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.GUARDIAN_GARGOYLE, 0xFF666666, 0xFFFF6666, new Item.Properties()));
	/**
	 * The hex literals follow the same reading: 0xFF333333 is a grey with equal channels, and
	 * 0xFFFF9966 has full red.
	 */
	public static final RegistryObject<Item> WRAITH_SPAWN_EGG = REGISTRY.register("wraith_spawn_egg", () -> new ForgeSpawnEggItem(SlugterraModEntities.WRAITH, 0xFF333333, 0xFFFF9966, new Item.Properties()));
	/**
	 * Unlike the other fields, the armour entries are typed with their concrete classes, such as
	 * RegistryObject<BliteMaskItem>, so get() returns a BliteMaskItem without a cast. The
	 * ArmorItem.Type passed to the constructor sets the slot, here HELMET.
	 */
	public static final RegistryObject<BliteMaskItem> BLITE_MASK_HELMET = REGISTRY.register("blite_mask_helmet", () -> new BliteMaskItem(ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * The two bandolier entries both pass ArmorItem.Type.CHESTPLATE. Their field and id names
	 * follow that slot, while the class chosen decides what each one does.
	 */
	public static final RegistryObject<LargeBandolierItem> LARGE_BANDOLIER_CHESTPLATE = REGISTRY.register("large_bandolier_chestplate", () -> new LargeBandolierItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SmallBandolierItem> SMALL_BANDOLIER_CHESTPLATE = REGISTRY.register("small_bandolier_chestplate", () -> new SmallBandolierItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * The cyan neonia fence, gate, button and pressure plate complete the set whose planks, stairs
	 * and slab were registered earlier.
	 */
	public static final RegistryObject<Item> CYAN_NEONIA_FENCE_GATE = block(SlugterraModBlocks.CYAN_NEONIA_FENCE_GATE);
	public static final RegistryObject<Item> CYAN_NEONIA_FENCE = block(SlugterraModBlocks.CYAN_NEONIA_FENCE);
	public static final RegistryObject<Item> CYAN_NEONIA_BUTTON = block(SlugterraModBlocks.CYAN_NEONIA_BUTTON);
	public static final RegistryObject<Item> CYAN_NEONIA_PRESSURE_PLATE = block(SlugterraModBlocks.CYAN_NEONIA_PRESSURE_PLATE);
	/**
	 * These are five wood doors, all through doubleBlock. The trapdoor lines after them use
	 * block() for the same five woods.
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
	 * STAT_MODULATOR uses the inline display-item pattern, with its lambda on the next line.
	 */
	public static final RegistryObject<Item> STAT_MODULATOR = REGISTRY.register(SlugterraModBlocks.STAT_MODULATOR.getId().m_135815_(),
			() -> new StatModulatorDisplayItem(SlugterraModBlocks.STAT_MODULATOR.get(), new Item.Properties()));
	/**
	 * These are three unrelated block items with names derived from their holders.
	 */
	public static final RegistryObject<Item> RUNIC_ELDERSTONE = block(SlugterraModBlocks.RUNIC_ELDERSTONE);
	public static final RegistryObject<Item> POWER_GEM_BLOCK = block(SlugterraModBlocks.POWER_GEM_BLOCK);
	public static final RegistryObject<Item> SURFACE_PORTAL = block(SlugterraModBlocks.SURFACE_PORTAL);
	/**
	 * This run of food and drink items uses literal names and no-argument constructors. Whatever
	 * they do when used is defined in each class.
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
	 * RAZORFIN_BUCKET is an item of its own class, registered next to the raw and cooked meats and
	 * fish.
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
	/**
	 * These are the creature drop items, each registered under its own literal name and class.
	 */
	public static final RegistryObject<Item> DINOBEAST_EYEBALL = REGISTRY.register("dinobeast_eyeball", () -> new DinobeastEyeballItem());
	public static final RegistryObject<Item> DINOBEAST_FEMUR = REGISTRY.register("dinobeast_femur", () -> new DinobeastFemurItem());
	public static final RegistryObject<Item> DINOBEAST_TOOTH = REGISTRY.register("dinobeast_tooth", () -> new DinobeastToothItem());
	public static final RegistryObject<Item> EARTH_OGRE_PELT = REGISTRY.register("earth_ogre_pelt", () -> new EarthOgrePeltItem());
	public static final RegistryObject<Item> ICE_OGRE_PELT = REGISTRY.register("ice_ogre_pelt", () -> new IceOgrePeltItem());
	public static final RegistryObject<Item> OGRE_TOOTH = REGISTRY.register("ogre_tooth", () -> new OgreToothItem());
	public static final RegistryObject<Item> WRAITH_BLOOD_VIAL = REGISTRY.register("wraith_blood_vial", () -> new WraithBloodVialItem());
	public static final RegistryObject<Item> WRAITH_EYE = REGISTRY.register("wraith_eye", () -> new WraithEyeItem());
	/**
	 * Polished turquenite, the pillar, cobbled turquenite and turquenite bricks complete the
	 * turquenite family started earlier.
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
	/**
	 * Cobbled umber and umber bricks each have four parts, and the pillar has one.
	 */
	public static final RegistryObject<Item> COBBLED_UMBER = block(SlugterraModBlocks.COBBLED_UMBER);
	public static final RegistryObject<Item> COBBLED_UMBER_STAIRS = block(SlugterraModBlocks.COBBLED_UMBER_STAIRS);
	public static final RegistryObject<Item> COBBLED_UMBER_SLAB = block(SlugterraModBlocks.COBBLED_UMBER_SLAB);
	public static final RegistryObject<Item> COBBLED_UMBER_WALL = block(SlugterraModBlocks.COBBLED_UMBER_WALL);
	public static final RegistryObject<Item> UMBER_BRICKS = block(SlugterraModBlocks.UMBER_BRICKS);
	public static final RegistryObject<Item> UMBER_BRICKS_STAIRS = block(SlugterraModBlocks.UMBER_BRICKS_STAIRS);
	public static final RegistryObject<Item> UMBER_BRICKS_SLAB = block(SlugterraModBlocks.UMBER_BRICKS_SLAB);
	public static final RegistryObject<Item> UMBER_BRICKS_WALL = block(SlugterraModBlocks.UMBER_BRICKS_WALL);
	public static final RegistryObject<Item> UMBER_PILLAR = block(SlugterraModBlocks.UMBER_PILLAR);
	/**
	 * Cobbled, brick and polished syenite each have stairs, slab and wall.
	 */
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
	/**
	 * The dunite family continues here with cobbled, path, brick, chiselled and polished forms,
	 * each with slab, stairs and wall.
	 */
	public static final RegistryObject<Item> COBBLED_DUNITE = block(SlugterraModBlocks.COBBLED_DUNITE);
	public static final RegistryObject<Item> COBBLED_DUNITE_SLAB = block(SlugterraModBlocks.COBBLED_DUNITE_SLAB);
	public static final RegistryObject<Item> COBBLED_DUNITE_STAIRS = block(SlugterraModBlocks.COBBLED_DUNITE_STAIRS);
	public static final RegistryObject<Item> COBBLED_DUNITE_WALL = block(SlugterraModBlocks.COBBLED_DUNITE_WALL);
	public static final RegistryObject<Item> DUNITE_PATH = block(SlugterraModBlocks.DUNITE_PATH);
	public static final RegistryObject<Item> DUNITE_PATH_SLAB = block(SlugterraModBlocks.DUNITE_PATH_SLAB);
	public static final RegistryObject<Item> DUNITE_PATH_STAIRS = block(SlugterraModBlocks.DUNITE_PATH_STAIRS);
	public static final RegistryObject<Item> DUNITE_PATH_WALL = block(SlugterraModBlocks.DUNITE_PATH_WALL);
	public static final RegistryObject<Item> DUNITE_BRICKS = block(SlugterraModBlocks.DUNITE_BRICKS);
	public static final RegistryObject<Item> DUNITE_BRICKS_SLAB = block(SlugterraModBlocks.DUNITE_BRICKS_SLAB);
	public static final RegistryObject<Item> DUNITE_BRICKS_STAIRS = block(SlugterraModBlocks.DUNITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> DUNITE_BRICKS_WALL = block(SlugterraModBlocks.DUNITE_BRICKS_WALL);
	public static final RegistryObject<Item> CHISELED_DUNITE = block(SlugterraModBlocks.CHISELED_DUNITE);
	public static final RegistryObject<Item> CHISELED_DUNITE_SLAB = block(SlugterraModBlocks.CHISELED_DUNITE_SLAB);
	public static final RegistryObject<Item> CHISELED_DUNITE_STAIRS = block(SlugterraModBlocks.CHISELED_DUNITE_STAIRS);
	public static final RegistryObject<Item> CHISELED_DUNITE_WALL = block(SlugterraModBlocks.CHISELED_DUNITE_WALL);
	public static final RegistryObject<Item> POLISHED_DUNITE = block(SlugterraModBlocks.POLISHED_DUNITE);
	public static final RegistryObject<Item> POLISHED_DUNITE_SLAB = block(SlugterraModBlocks.POLISHED_DUNITE_SLAB);
	public static final RegistryObject<Item> POLISHED_DUNITE_STAIRS = block(SlugterraModBlocks.POLISHED_DUNITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_DUNITE_WALL = block(SlugterraModBlocks.POLISHED_DUNITE_WALL);
	/**
	 * The arkose tiles and polished arkose sets follow the four-part pattern.
	 */
	public static final RegistryObject<Item> ARKOSE_TILES = block(SlugterraModBlocks.ARKOSE_TILES);
	public static final RegistryObject<Item> ARKOSE_TILES_STAIRS = block(SlugterraModBlocks.ARKOSE_TILES_STAIRS);
	public static final RegistryObject<Item> ARKOSE_TILES_SLAB = block(SlugterraModBlocks.ARKOSE_TILES_SLAB);
	public static final RegistryObject<Item> ARKOSE_TILES_WALL = block(SlugterraModBlocks.ARKOSE_TILES_WALL);
	public static final RegistryObject<Item> POLISHED_ARKOSE = block(SlugterraModBlocks.POLISHED_ARKOSE);
	public static final RegistryObject<Item> POLISHED_ARKOSE_STAIRS = block(SlugterraModBlocks.POLISHED_ARKOSE_STAIRS);
	public static final RegistryObject<Item> POLISHED_ARKOSE_SLAB = block(SlugterraModBlocks.POLISHED_ARKOSE_SLAB);
	public static final RegistryObject<Item> POLISHED_ARKOSE_WALL = block(SlugterraModBlocks.POLISHED_ARKOSE_WALL);
	/**
	 * The phonolite cobbled, brick and polished sets follow the four-part pattern.
	 */
	public static final RegistryObject<Item> COBBLED_PHONOLITE = block(SlugterraModBlocks.COBBLED_PHONOLITE);
	public static final RegistryObject<Item> COBBLED_PHONOLITE_STAIRS = block(SlugterraModBlocks.COBBLED_PHONOLITE_STAIRS);
	public static final RegistryObject<Item> COBBLED_PHONOLITE_SLAB = block(SlugterraModBlocks.COBBLED_PHONOLITE_SLAB);
	public static final RegistryObject<Item> COBBLED_PHONOLITE_WALL = block(SlugterraModBlocks.COBBLED_PHONOLITE_WALL);
	public static final RegistryObject<Item> PHONOLITE_BRICKS = block(SlugterraModBlocks.PHONOLITE_BRICKS);
	public static final RegistryObject<Item> PHONOLITE_BRICKS_STAIRS = block(SlugterraModBlocks.PHONOLITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> PHONOLITE_BRICKS_SLAB = block(SlugterraModBlocks.PHONOLITE_BRICKS_SLAB);
	public static final RegistryObject<Item> PHONOLITE_BRICKS_WALL = block(SlugterraModBlocks.PHONOLITE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_PHONOLITE = block(SlugterraModBlocks.POLISHED_PHONOLITE);
	public static final RegistryObject<Item> POLISHED_PHONOLITE_STAIRS = block(SlugterraModBlocks.POLISHED_PHONOLITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_PHONOLITE_SLAB = block(SlugterraModBlocks.POLISHED_PHONOLITE_SLAB);
	public static final RegistryObject<Item> POLISHED_PHONOLITE_WALL = block(SlugterraModBlocks.POLISHED_PHONOLITE_WALL);
	/**
	 * The scorchstone cobbled, brick and tile sets follow the four-part pattern.
	 */
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE = block(SlugterraModBlocks.COBBLED_SCORCHSTONE);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE_STAIRS = block(SlugterraModBlocks.COBBLED_SCORCHSTONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE_SLAB = block(SlugterraModBlocks.COBBLED_SCORCHSTONE_SLAB);
	public static final RegistryObject<Item> COBBLED_SCORCHSTONE_WALL = block(SlugterraModBlocks.COBBLED_SCORCHSTONE_WALL);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS = block(SlugterraModBlocks.SCORCHSTONE_BRICKS);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS_STAIRS = block(SlugterraModBlocks.SCORCHSTONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS_SLAB = block(SlugterraModBlocks.SCORCHSTONE_BRICKS_SLAB);
	public static final RegistryObject<Item> SCORCHSTONE_BRICKS_WALL = block(SlugterraModBlocks.SCORCHSTONE_BRICKS_WALL);
	public static final RegistryObject<Item> SCORCHSTONE_TILES = block(SlugterraModBlocks.SCORCHSTONE_TILES);
	public static final RegistryObject<Item> SCORCHSTONE_TILES_STAIRS = block(SlugterraModBlocks.SCORCHSTONE_TILES_STAIRS);
	public static final RegistryObject<Item> SCORCHSTONE_TILES_SLAB = block(SlugterraModBlocks.SCORCHSTONE_TILES_SLAB);
	public static final RegistryObject<Item> SCORCHSTONE_TILES_WALL = block(SlugterraModBlocks.SCORCHSTONE_TILES_WALL);
	/**
	 * The sparkstone cobbled, brick, chiselled and polished sets follow the four-part pattern,
	 * with the pillar between them.
	 */
	public static final RegistryObject<Item> COBBLED_SPARKSTONE = block(SlugterraModBlocks.COBBLED_SPARKSTONE);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE_STAIRS = block(SlugterraModBlocks.COBBLED_SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE_SLAB = block(SlugterraModBlocks.COBBLED_SPARKSTONE_SLAB);
	public static final RegistryObject<Item> COBBLED_SPARKSTONE_WALL = block(SlugterraModBlocks.COBBLED_SPARKSTONE_WALL);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS = block(SlugterraModBlocks.SPARKSTONE_BRICKS);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS_STAIRS = block(SlugterraModBlocks.SPARKSTONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS_SLAB = block(SlugterraModBlocks.SPARKSTONE_BRICKS_SLAB);
	public static final RegistryObject<Item> SPARKSTONE_BRICKS_WALL = block(SlugterraModBlocks.SPARKSTONE_BRICKS_WALL);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE = block(SlugterraModBlocks.CHISELED_SPARKSTONE);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE_STAIRS = block(SlugterraModBlocks.CHISELED_SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE_SLAB = block(SlugterraModBlocks.CHISELED_SPARKSTONE_SLAB);
	public static final RegistryObject<Item> CHISELED_SPARKSTONE_WALL = block(SlugterraModBlocks.CHISELED_SPARKSTONE_WALL);
	/**
	 * The field and the holder it reads are both named SPARSTONE_PILLAR. The registered id comes
	 * from that holder's id, not from the field name.
	 */
	public static final RegistryObject<Item> SPARSTONE_PILLAR = block(SlugterraModBlocks.SPARSTONE_PILLAR);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE = block(SlugterraModBlocks.POLISHED_SPARKSTONE);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE_STAIRS = block(SlugterraModBlocks.POLISHED_SPARKSTONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE_SLAB = block(SlugterraModBlocks.POLISHED_SPARKSTONE_SLAB);
	public static final RegistryObject<Item> POLISHED_SPARKSTONE_WALL = block(SlugterraModBlocks.POLISHED_SPARKSTONE_WALL);
	/**
	 * The indigo stone pillar, bricks and cobbled sets extend the indigo family. The polished
	 * brick, path, pillar and tile sets come near the end.
	 */
	public static final RegistryObject<Item> INDIGO_STONE_PILLAR = block(SlugterraModBlocks.INDIGO_STONE_PILLAR);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS = block(SlugterraModBlocks.INDIGO_STONE_BRICKS);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.INDIGO_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS_SLAB = block(SlugterraModBlocks.INDIGO_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> INDIGO_STONE_BRICKS_WALL = block(SlugterraModBlocks.INDIGO_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE = block(SlugterraModBlocks.COBBLED_INDIGO_STONE);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE_STAIRS = block(SlugterraModBlocks.COBBLED_INDIGO_STONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE_SLAB = block(SlugterraModBlocks.COBBLED_INDIGO_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_INDIGO_STONE_WALL = block(SlugterraModBlocks.COBBLED_INDIGO_STONE_WALL);
	/**
	 * The cobbled, brick and polished icy stone sets come before ICY_STONE itself, which is
	 * declared much later. That order causes no problem, because no field here reads another.
	 */
	public static final RegistryObject<Item> COBBLED_ICY_STONE = block(SlugterraModBlocks.COBBLED_ICY_STONE);
	public static final RegistryObject<Item> COBBLED_ICY_STONE_STAIRS = block(SlugterraModBlocks.COBBLED_ICY_STONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_ICY_STONE_SLAB = block(SlugterraModBlocks.COBBLED_ICY_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_ICY_STONE_WALL = block(SlugterraModBlocks.COBBLED_ICY_STONE_WALL);
	public static final RegistryObject<Item> ICY_STONE_BRICKS = block(SlugterraModBlocks.ICY_STONE_BRICKS);
	public static final RegistryObject<Item> ICY_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.ICY_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> ICY_STONE_BRICKS_SLAB = block(SlugterraModBlocks.ICY_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> ICY_STONE_BRICKS_WALL = block(SlugterraModBlocks.ICY_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_ICY_STONE = block(SlugterraModBlocks.POLISHED_ICY_STONE);
	public static final RegistryObject<Item> POLISHED_ICY_STONE_STAIRS = block(SlugterraModBlocks.POLISHED_ICY_STONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_ICY_STONE_SLAB = block(SlugterraModBlocks.POLISHED_ICY_STONE_SLAB);
	public static final RegistryObject<Item> POLISHED_ICY_STONE_WALL = block(SlugterraModBlocks.POLISHED_ICY_STONE_WALL);
	/**
	 * The aplite cobbled, brick and polished sets each have four parts. The base APLITE set is
	 * also declared later.
	 */
	public static final RegistryObject<Item> COBBLED_APLITE = block(SlugterraModBlocks.COBBLED_APLITE);
	public static final RegistryObject<Item> COBBLED_APLITE_STAIRS = block(SlugterraModBlocks.COBBLED_APLITE_STAIRS);
	public static final RegistryObject<Item> COBBLED_APLITE_SLAB = block(SlugterraModBlocks.COBBLED_APLITE_SLAB);
	public static final RegistryObject<Item> COBBLED_APLITE_WALL = block(SlugterraModBlocks.COBBLED_APLITE_WALL);
	public static final RegistryObject<Item> APLITE_BRICKS = block(SlugterraModBlocks.APLITE_BRICKS);
	public static final RegistryObject<Item> APLITE_BRICKS_STAIRS = block(SlugterraModBlocks.APLITE_BRICKS_STAIRS);
	public static final RegistryObject<Item> APLITE_BRICKS_SLAB = block(SlugterraModBlocks.APLITE_BRICKS_SLAB);
	public static final RegistryObject<Item> APLITE_BRICKS_WALL = block(SlugterraModBlocks.APLITE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_APLITE = block(SlugterraModBlocks.POLISHED_APLITE);
	public static final RegistryObject<Item> POLISHED_APLITE_STAIRS = block(SlugterraModBlocks.POLISHED_APLITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_APLITE_SLAB = block(SlugterraModBlocks.POLISHED_APLITE_SLAB);
	public static final RegistryObject<Item> POLISHED_APLITE_WALL = block(SlugterraModBlocks.POLISHED_APLITE_WALL);
	/**
	 * The aegean stone cobbled, brick and polished sets each have four parts, and the base
	 * AEGEAN_STONE set follows further down.
	 */
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE_STAIRS = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE_STAIRS);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE_SLAB = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_AEGEAN_STONE_WALL = block(SlugterraModBlocks.COBBLED_AEGEAN_STONE_WALL);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS_STAIRS = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS_STAIRS);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS_SLAB = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> AEGEAN_STONE_BRICKS_WALL = block(SlugterraModBlocks.AEGEAN_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE_STAIRS = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE_STAIRS);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE_SLAB = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE_SLAB);
	public static final RegistryObject<Item> POLISHED_AEGEAN_STONE_WALL = block(SlugterraModBlocks.POLISHED_AEGEAN_STONE_WALL);
    /**
     * DRACO_LIGHTNINGSTORM is an item with a literal name. The spaces in its indentation instead
     * of tabs do not change how it compiles.
     */
    public static final RegistryObject<Item> DRACO_LIGHTNINGSTORM = REGISTRY.register("draco_lightningstorm", () -> new DracoLightningstormItem());
	/**
	 * These are the small shroom block items, each a single holder.
	 */
	public static final RegistryObject<Item> SMALL_POWERSHROOM = block(SlugterraModBlocks.SMALL_POWERSHROOM);
	public static final RegistryObject<Item> SMALL_EBICHASHROOM = block(SlugterraModBlocks.SMALL_EBICHASHROOM);
	public static final RegistryObject<Item> SMALL_NIGHTSHROOM = block(SlugterraModBlocks.SMALL_NIGHTSHROOM);
	public static final RegistryObject<Item> SMALL_PINK_GLITTERSHROOM = block(SlugterraModBlocks.SMALL_PINK_GLITTERSHROOM);
	public static final RegistryObject<Item> SMALL_ICEBLUE_GLITTERSHROOM = block(SlugterraModBlocks.SMALL_ICEBLUE_GLITTERSHROOM);
	public static final RegistryObject<Item> SMALL_RED_GLARESHROOM = block(SlugterraModBlocks.SMALL_RED_GLARESHROOM);
	public static final RegistryObject<Item> SMALL_BLUE_GLARESHROOM = block(SlugterraModBlocks.SMALL_BLUE_GLARESHROOM);
	public static final RegistryObject<Item> SMALL_MELON_TANGERINECAP = block(SlugterraModBlocks.SMALL_MELON_TANGERINECAP);
	public static final RegistryObject<Item> SMALL_GREEN_TANCAP = block(SlugterraModBlocks.SMALL_GREEN_TANCAP);
	public static final RegistryObject<Item> SMALL_GREEN_TANGERINECAP = block(SlugterraModBlocks.SMALL_GREEN_TANGERINECAP);
	public static final RegistryObject<Item> SMALL_PURPLE_TANGERINECAP = block(SlugterraModBlocks.SMALL_PURPLE_TANGERINECAP);
	public static final RegistryObject<Item> SMALL_MUSTARDSHROOM = block(SlugterraModBlocks.SMALL_MUSTARDSHROOM);
	public static final RegistryObject<Item> SMALL_MERLOT_SHROOM = block(SlugterraModBlocks.SMALL_MERLOT_SHROOM);
	public static final RegistryObject<Item> SMALL_MUDDY_SHROOM = block(SlugterraModBlocks.SMALL_MUDDY_SHROOM);
	/**
	 * There are eight epidote families, plain, eroded, blue and blue eroded, each as bricks,
	 * cobbled and chiselled. Each family has stairs, slab and wall.
	 */
	public static final RegistryObject<Item> EPIDOTE_BRICKS = block(SlugterraModBlocks.EPIDOTE_BRICKS);
	public static final RegistryObject<Item> EPIDOTE_BRICKS_STAIRS = block(SlugterraModBlocks.EPIDOTE_BRICKS_STAIRS);
	public static final RegistryObject<Item> EPIDOTE_BRICKS_SLAB = block(SlugterraModBlocks.EPIDOTE_BRICKS_SLAB);
	public static final RegistryObject<Item> EPIDOTE_BRICKS_WALL = block(SlugterraModBlocks.EPIDOTE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_EPIDOTE = block(SlugterraModBlocks.COBBLED_EPIDOTE);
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
	/**
	 * The blue epidote families mirror the plain ones above, with BLUE_ in each holder name.
	 */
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
	/**
	 * The polished indigo stone bricks, path and tiles each have stairs, slab and wall, plus one
	 * pillar.
	 */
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
	/**
	 * The ignis rock, charred and ignited forms get stairs, slab and wall. Their brick, cobbled,
	 * tile and pillar sets follow.
	 */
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
	/**
	 * These are small plants and hanging vines registered through block().
	 */
	public static final RegistryObject<Item> SMALL_DRYSHROOM = block(SlugterraModBlocks.SMALL_DRYSHROOM);
	public static final RegistryObject<Item> SUNNY_STEM = block(SlugterraModBlocks.SUNNY_STEM);
	public static final RegistryObject<Item> HANGING_BROWN_VINE = block(SlugterraModBlocks.HANGING_BROWN_VINE);
	public static final RegistryObject<Item> HANGING_FOREST_VINE = block(SlugterraModBlocks.HANGING_FOREST_VINE);
	// Block items of the ore sets, the epidote, aegean, aplite and icy stone sets, two glareshrooms, vines and soils.
	public static final RegistryObject<Item> ELECTRIC_GILLED_BLUE_GLARESHROOM = block(SlugterraModBlocks.ELECTRIC_GILLED_BLUE_GLARESHROOM);
	public static final RegistryObject<Item> ELECTRIC_GILLED_RED_GLARESHROOM = block(SlugterraModBlocks.ELECTRIC_GILLED_RED_GLARESHROOM);
	/**
	 * GRASSY_DEEPSLATE is its own holder. The epidote base sets that follow come after their brick
	 * and cobbled sets above, which is harmless because each line is independent.
	 */
	public static final RegistryObject<Item> GRASSY_DEEPSLATE = block(SlugterraModBlocks.GRASSY_DEEPSLATE);
	public static final RegistryObject<Item> EPIDOTE = block(SlugterraModBlocks.EPIDOTE);
	public static final RegistryObject<Item> EPIDOTE_STAIRS = block(SlugterraModBlocks.EPIDOTE_STAIRS);
	public static final RegistryObject<Item> EPIDOTE_SLAB = block(SlugterraModBlocks.EPIDOTE_SLAB);
	public static final RegistryObject<Item> EPIDOTE_WALL = block(SlugterraModBlocks.EPIDOTE_WALL);
	public static final RegistryObject<Item> ERODED_EPIDOTE = block(SlugterraModBlocks.ERODED_EPIDOTE);
	public static final RegistryObject<Item> ERODED_EPIDOTE_STAIRS = block(SlugterraModBlocks.ERODED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> ERODED_EPIDOTE_SLAB = block(SlugterraModBlocks.ERODED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> ERODED_EPIDOTE_WALL = block(SlugterraModBlocks.ERODED_EPIDOTE_WALL);
	public static final RegistryObject<Item> BLUE_EPIDOTE = block(SlugterraModBlocks.BLUE_EPIDOTE);
	public static final RegistryObject<Item> BLUE_EPIDOTE_STAIRS = block(SlugterraModBlocks.BLUE_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> BLUE_EPIDOTE_SLAB = block(SlugterraModBlocks.BLUE_EPIDOTE_SLAB);
	public static final RegistryObject<Item> BLUE_EPIDOTE_WALL = block(SlugterraModBlocks.BLUE_EPIDOTE_WALL);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_STAIRS = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_STAIRS);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_SLAB = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_SLAB);
	public static final RegistryObject<Item> BLUE_ERODED_EPIDOTE_WALL = block(SlugterraModBlocks.BLUE_ERODED_EPIDOTE_WALL);
	/**
	 * ICY_STONE is declared here, after its derived sets, and its stairs, slab and wall follow
	 * after aplite and aegean stone.
	 */
	public static final RegistryObject<Item> ICY_STONE = block(SlugterraModBlocks.ICY_STONE);
	public static final RegistryObject<Item> APLITE = block(SlugterraModBlocks.APLITE);
	public static final RegistryObject<Item> APLITE_STAIRS = block(SlugterraModBlocks.APLITE_STAIRS);
	public static final RegistryObject<Item> APLITE_SLAB = block(SlugterraModBlocks.APLITE_SLAB);
	public static final RegistryObject<Item> APLITE_WALL = block(SlugterraModBlocks.APLITE_WALL);
	public static final RegistryObject<Item> AEGEAN_STONE = block(SlugterraModBlocks.AEGEAN_STONE);
	public static final RegistryObject<Item> AEGEAN_STONE_STAIRS = block(SlugterraModBlocks.AEGEAN_STONE_STAIRS);
	public static final RegistryObject<Item> AEGEAN_STONE_SLAB = block(SlugterraModBlocks.AEGEAN_STONE_SLAB);
	public static final RegistryObject<Item> AEGEAN_STONE_WALL = block(SlugterraModBlocks.AEGEAN_STONE_WALL);
	public static final RegistryObject<Item> ICY_STONE_STAIRS = block(SlugterraModBlocks.ICY_STONE_STAIRS);
	public static final RegistryObject<Item> ICY_STONE_SLAB = block(SlugterraModBlocks.ICY_STONE_SLAB);
	public static final RegistryObject<Item> ICY_STONE_WALL = block(SlugterraModBlocks.ICY_STONE_WALL);
	/**
	 * These are more hanging vine block items, then MOSSY_VINE and ROCKY_SOIL.
	 */
	public static final RegistryObject<Item> HANGING_SLEEK_VINE = block(SlugterraModBlocks.HANGING_SLEEK_VINE);
	public static final RegistryObject<Item> HANGING_JUNGLE_VINE = block(SlugterraModBlocks.HANGING_JUNGLE_VINE);
	public static final RegistryObject<Item> HANGING_SPARKLY_JUNGLE_VINE = block(SlugterraModBlocks.HANGING_SPARKLY_JUNGLE_VINE);
	public static final RegistryObject<Item> HANGING_NIGHT_VINE = block(SlugterraModBlocks.HANGING_NIGHT_VINE);
	public static final RegistryObject<Item> HANGING_CORRUPTED_VINE = block(SlugterraModBlocks.HANGING_CORRUPTED_VINE);
	public static final RegistryObject<Item> HANGING_SPARKLY_NIGHT_VINE = block(SlugterraModBlocks.HANGING_SPARKLY_NIGHT_VINE);
	public static final RegistryObject<Item> MOSSY_VINE = block(SlugterraModBlocks.MOSSY_VINE);
	public static final RegistryObject<Item> ROCKY_SOIL = block(SlugterraModBlocks.ROCKY_SOIL);
	/**
	 * The ore block items for aplite, syenite, umber, arkose, phonolite, sparkstone, aegean stone,
	 * epidote, icy stone and turquenite each follow the nine-ore order: coal, iron, copper, gold,
	 * diamond, lapis, emerald, redstone, quartz.
	 */
	public static final RegistryObject<Item> APLITE_COAL_ORE = block(SlugterraModBlocks.APLITE_COAL_ORE);
	public static final RegistryObject<Item> APLITE_IRON_ORE = block(SlugterraModBlocks.APLITE_IRON_ORE);
	public static final RegistryObject<Item> APLITE_COPPER_ORE = block(SlugterraModBlocks.APLITE_COPPER_ORE);
	public static final RegistryObject<Item> APLITE_GOLD_ORE = block(SlugterraModBlocks.APLITE_GOLD_ORE);
	public static final RegistryObject<Item> APLITE_DIAMOND_ORE = block(SlugterraModBlocks.APLITE_DIAMOND_ORE);
	public static final RegistryObject<Item> APLITE_LAPIS_ORE = block(SlugterraModBlocks.APLITE_LAPIS_ORE);
	public static final RegistryObject<Item> APLITE_EMERALD_ORE = block(SlugterraModBlocks.APLITE_EMERALD_ORE);
	public static final RegistryObject<Item> APLITE_REDSTONE_ORE = block(SlugterraModBlocks.APLITE_REDSTONE_ORE);
	public static final RegistryObject<Item> APLITE_QUARTZ_ORE = block(SlugterraModBlocks.APLITE_QUARTZ_ORE);
	public static final RegistryObject<Item> SYENITE_COAL_ORE = block(SlugterraModBlocks.SYENITE_COAL_ORE);
	public static final RegistryObject<Item> SYENITE_IRON_ORE = block(SlugterraModBlocks.SYENITE_IRON_ORE);
	public static final RegistryObject<Item> SYENITE_COPPER_ORE = block(SlugterraModBlocks.SYENITE_COPPER_ORE);
	public static final RegistryObject<Item> SYENITE_GOLD_ORE = block(SlugterraModBlocks.SYENITE_GOLD_ORE);
	public static final RegistryObject<Item> SYENITE_DIAMOND_ORE = block(SlugterraModBlocks.SYENITE_DIAMOND_ORE);
	public static final RegistryObject<Item> SYENITE_LAPIS_ORE = block(SlugterraModBlocks.SYENITE_LAPIS_ORE);
	public static final RegistryObject<Item> SYENITE_EMERALD_ORE = block(SlugterraModBlocks.SYENITE_EMERALD_ORE);
	public static final RegistryObject<Item> SYENITE_REDSTONE_ORE = block(SlugterraModBlocks.SYENITE_REDSTONE_ORE);
	public static final RegistryObject<Item> SYENITE_QUARTZ_ORE = block(SlugterraModBlocks.SYENITE_QUARTZ_ORE);
	public static final RegistryObject<Item> UMBER_COAL_ORE = block(SlugterraModBlocks.UMBER_COAL_ORE);
	public static final RegistryObject<Item> UMBER_IRON_ORE = block(SlugterraModBlocks.UMBER_IRON_ORE);
	public static final RegistryObject<Item> UMBER_COPPER_ORE = block(SlugterraModBlocks.UMBER_COPPER_ORE);
	public static final RegistryObject<Item> UMBER_GOLD_ORE = block(SlugterraModBlocks.UMBER_GOLD_ORE);
	public static final RegistryObject<Item> UMBER_DIAMOND_ORE = block(SlugterraModBlocks.UMBER_DIAMOND_ORE);
	public static final RegistryObject<Item> UMBER_LAPIS_ORE = block(SlugterraModBlocks.UMBER_LAPIS_ORE);
	public static final RegistryObject<Item> UMBER_EMERALD_ORE = block(SlugterraModBlocks.UMBER_EMERALD_ORE);
	public static final RegistryObject<Item> UMBER_REDSTONE_ORE = block(SlugterraModBlocks.UMBER_REDSTONE_ORE);
	public static final RegistryObject<Item> UMBER_QUARTZ_ORE = block(SlugterraModBlocks.UMBER_QUARTZ_ORE);
	public static final RegistryObject<Item> ARKOSE_COAL_ORE = block(SlugterraModBlocks.ARKOSE_COAL_ORE);
	public static final RegistryObject<Item> ARKOSE_IRON_ORE = block(SlugterraModBlocks.ARKOSE_IRON_ORE);
	public static final RegistryObject<Item> ARKOSE_COPPER_ORE = block(SlugterraModBlocks.ARKOSE_COPPER_ORE);
	public static final RegistryObject<Item> ARKOSE_GOLD_ORE = block(SlugterraModBlocks.ARKOSE_GOLD_ORE);
	public static final RegistryObject<Item> ARKOSE_DIAMOND_ORE = block(SlugterraModBlocks.ARKOSE_DIAMOND_ORE);
	public static final RegistryObject<Item> ARKOSE_LAPIS_ORE = block(SlugterraModBlocks.ARKOSE_LAPIS_ORE);
	public static final RegistryObject<Item> ARKOSE_EMERALD_ORE = block(SlugterraModBlocks.ARKOSE_EMERALD_ORE);
	public static final RegistryObject<Item> ARKOSE_REDSTONE_ORE = block(SlugterraModBlocks.ARKOSE_REDSTONE_ORE);
	public static final RegistryObject<Item> ARKOSE_QUARTZ_ORE = block(SlugterraModBlocks.ARKOSE_QUARTZ_ORE);
	public static final RegistryObject<Item> PHONOLITE_COAL_ORE = block(SlugterraModBlocks.PHONOLITE_COAL_ORE);
	public static final RegistryObject<Item> PHONOLITE_IRON_ORE = block(SlugterraModBlocks.PHONOLITE_IRON_ORE);
	public static final RegistryObject<Item> PHONOLITE_COPPER_ORE = block(SlugterraModBlocks.PHONOLITE_COPPER_ORE);
	public static final RegistryObject<Item> PHONOLITE_GOLD_ORE = block(SlugterraModBlocks.PHONOLITE_GOLD_ORE);
	public static final RegistryObject<Item> PHONOLITE_DIAMOND_ORE = block(SlugterraModBlocks.PHONOLITE_DIAMOND_ORE);
	public static final RegistryObject<Item> PHONOLITE_LAPIS_ORE = block(SlugterraModBlocks.PHONOLITE_LAPIS_ORE);
	public static final RegistryObject<Item> PHONOLITE_EMERALD_ORE = block(SlugterraModBlocks.PHONOLITE_EMERALD_ORE);
	public static final RegistryObject<Item> PHONOLITE_REDSTONE_ORE = block(SlugterraModBlocks.PHONOLITE_REDSTONE_ORE);
	public static final RegistryObject<Item> PHONOLITE_QUARTZ_ORE = block(SlugterraModBlocks.PHONOLITE_QUARTZ_ORE);
	public static final RegistryObject<Item> SPARKSTONE_COAL_ORE = block(SlugterraModBlocks.SPARKSTONE_COAL_ORE);
	public static final RegistryObject<Item> SPARKSTONE_IRON_ORE = block(SlugterraModBlocks.SPARKSTONE_IRON_ORE);
	public static final RegistryObject<Item> SPARKSTONE_COPPER_ORE = block(SlugterraModBlocks.SPARKSTONE_COPPER_ORE);
	public static final RegistryObject<Item> SPARKSTONE_GOLD_ORE = block(SlugterraModBlocks.SPARKSTONE_GOLD_ORE);
	public static final RegistryObject<Item> SPARKSTONE_DIAMOND_ORE = block(SlugterraModBlocks.SPARKSTONE_DIAMOND_ORE);
	public static final RegistryObject<Item> SPARKSTONE_LAPIS_ORE = block(SlugterraModBlocks.SPARKSTONE_LAPIS_ORE);
	public static final RegistryObject<Item> SPARKSTONE_EMERALD_ORE = block(SlugterraModBlocks.SPARKSTONE_EMERALD_ORE);
	public static final RegistryObject<Item> SPARKSTONE_REDSTONE_ORE = block(SlugterraModBlocks.SPARKSTONE_REDSTONE_ORE);
	public static final RegistryObject<Item> SPARKSTONE_QUARTZ_ORE = block(SlugterraModBlocks.SPARKSTONE_QUARTZ_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_COAL_ORE = block(SlugterraModBlocks.AEGEAN_STONE_COAL_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_IRON_ORE = block(SlugterraModBlocks.AEGEAN_STONE_IRON_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_COPPER_ORE = block(SlugterraModBlocks.AEGEAN_STONE_COPPER_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_GOLD_ORE = block(SlugterraModBlocks.AEGEAN_STONE_GOLD_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_DIAMOND_ORE = block(SlugterraModBlocks.AEGEAN_STONE_DIAMOND_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_LAPIS_ORE = block(SlugterraModBlocks.AEGEAN_STONE_LAPIS_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_EMERALD_ORE = block(SlugterraModBlocks.AEGEAN_STONE_EMERALD_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_REDSTONE_ORE = block(SlugterraModBlocks.AEGEAN_STONE_REDSTONE_ORE);
	public static final RegistryObject<Item> AEGEAN_STONE_QUARTZ_ORE = block(SlugterraModBlocks.AEGEAN_STONE_QUARTZ_ORE);
	public static final RegistryObject<Item> EPIDOTE_COAL_ORE = block(SlugterraModBlocks.EPIDOTE_COAL_ORE);
	public static final RegistryObject<Item> EPIDOTE_IRON_ORE = block(SlugterraModBlocks.EPIDOTE_IRON_ORE);
	public static final RegistryObject<Item> EPIDOTE_COPPER_ORE = block(SlugterraModBlocks.EPIDOTE_COPPER_ORE);
	public static final RegistryObject<Item> EPIDOTE_GOLD_ORE = block(SlugterraModBlocks.EPIDOTE_GOLD_ORE);
	public static final RegistryObject<Item> EPIDOTE_DIAMOND_ORE = block(SlugterraModBlocks.EPIDOTE_DIAMOND_ORE);
	public static final RegistryObject<Item> EPIDOTE_LAPIS_ORE = block(SlugterraModBlocks.EPIDOTE_LAPIS_ORE);
	public static final RegistryObject<Item> EPIDOTE_EMERALD_ORE = block(SlugterraModBlocks.EPIDOTE_EMERALD_ORE);
	public static final RegistryObject<Item> EPIDOTE_REDSTONE_ORE = block(SlugterraModBlocks.EPIDOTE_REDSTONE_ORE);
	public static final RegistryObject<Item> EPIDOTE_QUARTZ_ORE = block(SlugterraModBlocks.EPIDOTE_QUARTZ_ORE);
	public static final RegistryObject<Item> ICY_STONE_COAL_ORE = block(SlugterraModBlocks.ICY_STONE_COAL_ORE);
	public static final RegistryObject<Item> ICY_STONE_IRON_ORE = block(SlugterraModBlocks.ICY_STONE_IRON_ORE);
	public static final RegistryObject<Item> ICY_STONE_COPPER_ORE = block(SlugterraModBlocks.ICY_STONE_COPPER_ORE);
	public static final RegistryObject<Item> ICY_STONE_GOLD_ORE = block(SlugterraModBlocks.ICY_STONE_GOLD_ORE);
	public static final RegistryObject<Item> ICY_STONE_DIAMOND_ORE = block(SlugterraModBlocks.ICY_STONE_DIAMOND_ORE);
	public static final RegistryObject<Item> ICY_STONE_LAPIS_ORE = block(SlugterraModBlocks.ICY_STONE_LAPIS_ORE);
	public static final RegistryObject<Item> ICY_STONE_EMERALD_ORE = block(SlugterraModBlocks.ICY_STONE_EMERALD_ORE);
	public static final RegistryObject<Item> ICY_STONE_REDSTONE_ORE = block(SlugterraModBlocks.ICY_STONE_REDSTONE_ORE);
	public static final RegistryObject<Item> ICY_STONE_QUARTZ_ORE = block(SlugterraModBlocks.ICY_STONE_QUARTZ_ORE);
	public static final RegistryObject<Item> TURQUENITE_COAL_ORE = block(SlugterraModBlocks.TURQUENITE_COAL_ORE);
	public static final RegistryObject<Item> TURQUENITE_IRON_ORE = block(SlugterraModBlocks.TURQUENITE_IRON_ORE);
	public static final RegistryObject<Item> TURQUENITE_COPPER_ORE = block(SlugterraModBlocks.TURQUENITE_COPPER_ORE);
	public static final RegistryObject<Item> TURQUENITE_GOLD_ORE = block(SlugterraModBlocks.TURQUENITE_GOLD_ORE);
	public static final RegistryObject<Item> TURQUENITE_DIAMOND_ORE = block(SlugterraModBlocks.TURQUENITE_DIAMOND_ORE);
	public static final RegistryObject<Item> TURQUENITE_LAPIS_ORE = block(SlugterraModBlocks.TURQUENITE_LAPIS_ORE);
	public static final RegistryObject<Item> TURQUENITE_EMERALD_ORE = block(SlugterraModBlocks.TURQUENITE_EMERALD_ORE);
	public static final RegistryObject<Item> TURQUENITE_REDSTONE_ORE = block(SlugterraModBlocks.TURQUENITE_REDSTONE_ORE);
	public static final RegistryObject<Item> TURQUENITE_QUARTZ_ORE = block(SlugterraModBlocks.TURQUENITE_QUARTZ_ORE);
	/**
	 * These five limestone ores complete the nine begun by the four limestone ores registered
	 * earlier.
	 */
	public static final RegistryObject<Item> LIMESTONE_COAL_ORE = block(SlugterraModBlocks.LIMESTONE_COAL_ORE);
	public static final RegistryObject<Item> LIMESTONE_IRON_ORE = block(SlugterraModBlocks.LIMESTONE_IRON_ORE);
	public static final RegistryObject<Item> LIMESTONE_COPPER_ORE = block(SlugterraModBlocks.LIMESTONE_COPPER_ORE);
	public static final RegistryObject<Item> LIMESTONE_GOLD_ORE = block(SlugterraModBlocks.LIMESTONE_GOLD_ORE);
	public static final RegistryObject<Item> LIMESTONE_DIAMOND_ORE = block(SlugterraModBlocks.LIMESTONE_DIAMOND_ORE);
	/**
	 * IMPERIAL_SILENCER_MK_5 is an item with a literal name. The cyan neonia door and trapdoor
	 * complete that wood set.
	 */
	public static final RegistryObject<Item> IMPERIAL_SILENCER_MK_5 = REGISTRY.register("imperial_silencer_mk_5", () -> new ImperialSilencerMK5Item());
	public static final RegistryObject<Item> CYAN_NEONIA_DOOR = doubleBlock(SlugterraModBlocks.CYAN_NEONIA_DOOR);
	public static final RegistryObject<Item> CYAN_NEONIA_TRAPDOOR = block(SlugterraModBlocks.CYAN_NEONIA_TRAPDOOR);
	/**
	 * RAZORFIN_FIN is a separate item from RAZORFIN_FISH and RAZORFIN_BUCKET, with its own class
	 * and literal name.
	 */
	public static final RegistryObject<Item> RAZORFIN_FIN = REGISTRY.register("razorfin_fin", () -> new RazorfinFinItem());
	/**
	 * Background -15526374 gives 1250842 = 19·65536 + 22·256 + 26, which is 0xFF13161A. Highlight
	 * -14930631 gives 1846585 = 28·65536 + 45·256 + 57, which is 0xFF1C2D39.
	 */
	public static final RegistryObject<Item> DRIFTLING_SPAWN_EGG = REGISTRY.register("driftling_spawn_egg",
			() -> new ForgeSpawnEggItem(SlugterraModEntities.DRIFTLING, -15526374, -14930631, new Item.Properties()));
	/**
	 * The driftling entries repeat the razorfin pattern: a bucket, a raw fish and a cooked fish as
	 * three separate items.
	 */
	public static final RegistryObject<Item> DRIFTLING_BUCKET = REGISTRY.register("driftling_bucket", () -> new DriftlingBucketItem());
	public static final RegistryObject<Item> DRIFTLING_FISH = REGISTRY.register("driftling_fish", () -> new DriftlingFishItem());
	public static final RegistryObject<Item> COOKED_DRIFTLING_FISH = REGISTRY.register("cooked_driftling_fish", () -> new CookedDriftlingFishItem());
	/**
	 * SCRAPSHOT_MK_9 and GOLDEN_EXPERIENCEV_2 are the last items registered. Their names keep the
	 * digits written with underscores.
	 */
	public static final RegistryObject<Item> SCRAPSHOT_MK_9 = REGISTRY.register("scrapshot_mk_9", () -> new ScrapshotMK9Item());
	public static final RegistryObject<Item> GOLDEN_EXPERIENCEV_2 = REGISTRY.register("golden_experiencev_2", () -> new GoldenExperiencev2Item());

	/**
	 * Registers a plain BlockItem for a block holder under the name derived from the holder's id
	 * through m_135815_. The id is read right away, because a RegistryObject knows its name from
	 * creation, while block.get() waits inside the supplier until items register; Forge registers
	 * blocks before items, so the block is present by then. Calling get() on a holder whose block
	 * never registered throws at that point.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Same as block(), but builds a DoubleHighBlockItem, which clears the position above before
	 * placing. It is used for the doors here; a one-tall block would go through block().
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
