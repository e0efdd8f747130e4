package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.ArkoseBlock;
import pelsarix.legendsofslugterra.block.ArkoseSlabBlock;
import pelsarix.legendsofslugterra.block.ArkoseStairsBlock;
import pelsarix.legendsofslugterra.block.ArkoseWallBlock;
import pelsarix.legendsofslugterra.block.AzureDoorBlock;
import pelsarix.legendsofslugterra.block.AzureTrapdoorBlock;
import pelsarix.legendsofslugterra.block.BlueGlareshroomBlock;
import pelsarix.legendsofslugterra.block.BrownshroomBlock;
import pelsarix.legendsofslugterra.block.CobaltGilledNavyGlowshroomBlock;
import pelsarix.legendsofslugterra.block.CobaltGlowyGillBlock;
import pelsarix.legendsofslugterra.block.CyanGilledBloodshroomBlock;
import pelsarix.legendsofslugterra.block.CyanGilledIndigoGlittershroomBlock;
import pelsarix.legendsofslugterra.block.CyanGilledMerlotShroomBlock;
import pelsarix.legendsofslugterra.block.CyanGilledVioletGlittershroomBlock;
import pelsarix.legendsofslugterra.block.CyanGlowyGillBlock;
import pelsarix.legendsofslugterra.block.DuniteBlock;
import pelsarix.legendsofslugterra.block.DuniteFloorBlock;
import pelsarix.legendsofslugterra.block.DuniteSlabBlock;
import pelsarix.legendsofslugterra.block.DuniteStairsBlock;
import pelsarix.legendsofslugterra.block.DuniteWallBlock;
import pelsarix.legendsofslugterra.block.ElectricGillBlock;
import pelsarix.legendsofslugterra.block.GreenGilledBrownshroomBlock;
import pelsarix.legendsofslugterra.block.GreenGilledIndigoGlittershroomBlock;
import pelsarix.legendsofslugterra.block.GreenGlowyGillBlock;
import pelsarix.legendsofslugterra.block.IndigoGlittershroomBlock;
import pelsarix.legendsofslugterra.block.MerlotShroomBlock;
import pelsarix.legendsofslugterra.block.MossyCobbledSlugslateBlock;
import pelsarix.legendsofslugterra.block.MossyCobbledSlugslateSlabBlock;
import pelsarix.legendsofslugterra.block.MossyCobbledSlugslateStairsBlock;
import pelsarix.legendsofslugterra.block.MossyCobbledSlugslateWallBlock;
import pelsarix.legendsofslugterra.block.MuddyShroomBlock;
import pelsarix.legendsofslugterra.block.NightshroomBlock;
import pelsarix.legendsofslugterra.block.PhonoliteBlock;
import pelsarix.legendsofslugterra.block.PhonoliteSlabBlock;
import pelsarix.legendsofslugterra.block.PhonoliteStairsBlock;
import pelsarix.legendsofslugterra.block.PhonoliteWallBlock;
import pelsarix.legendsofslugterra.block.PinkGilledIndigoGlittershroomBlock;
import pelsarix.legendsofslugterra.block.PinkGilledPurpleGlowshroomBlock;
import pelsarix.legendsofslugterra.block.PinkGlowyGillBlock;
import pelsarix.legendsofslugterra.block.PowerGillBlock;
import pelsarix.legendsofslugterra.block.PowershroomBlock;
import pelsarix.legendsofslugterra.block.PurpleGilledNavyGlowshroomBlock;
import pelsarix.legendsofslugterra.block.PurpleGilledVioletGlittershroomBlock;
import pelsarix.legendsofslugterra.block.PurpleGlowshroomBlock;
import pelsarix.legendsofslugterra.block.PurpleGlowyGillBlock;
import pelsarix.legendsofslugterra.block.RedGilledMerlotShroomBlock;
import pelsarix.legendsofslugterra.block.RedGilledVioletGlittershroomBlock;
import pelsarix.legendsofslugterra.block.RedGlareshroomBlock;
import pelsarix.legendsofslugterra.block.RedGlowyGillBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneSlabBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneStairsBlock;
import pelsarix.legendsofslugterra.block.ScorchstoneWallBlock;
import pelsarix.legendsofslugterra.block.SparkstoneBlock;
import pelsarix.legendsofslugterra.block.SparkstoneFloorBlock;
import pelsarix.legendsofslugterra.block.SparkstoneSlabBlock;
import pelsarix.legendsofslugterra.block.SparkstoneStairsBlock;
import pelsarix.legendsofslugterra.block.SparkstoneWallBlock;
import pelsarix.legendsofslugterra.block.SunnyGillBlock;
import pelsarix.legendsofslugterra.block.SyeniteBlock;
import pelsarix.legendsofslugterra.block.SyeniteSlabBlock;
import pelsarix.legendsofslugterra.block.SyeniteStairsBlock;
import pelsarix.legendsofslugterra.block.SyeniteWallBlock;
import pelsarix.legendsofslugterra.block.TanCapshroomBlock;
import pelsarix.legendsofslugterra.block.TangerineCapshroomBlock;
import pelsarix.legendsofslugterra.block.TurqueniteBlock;
import pelsarix.legendsofslugterra.block.TurqueniteFloorBlock;
import pelsarix.legendsofslugterra.block.TurqueniteSlabBlock;
import pelsarix.legendsofslugterra.block.TurqueniteStairsBlock;
import pelsarix.legendsofslugterra.block.TurqueniteWallBlock;
import pelsarix.legendsofslugterra.block.UmberBlock;
import pelsarix.legendsofslugterra.block.UmberSlabBlock;
import pelsarix.legendsofslugterra.block.UmberStairsBlock;
import pelsarix.legendsofslugterra.block.UmberWallBlock;
import pelsarix.legendsofslugterra.block.VioletGlittershroomBlock;
import pelsarix.legendsofslugterra.block.WhiteGilledIndigoGlittershroomBlock;
import pelsarix.legendsofslugterra.block.WhiteGlowyGillBlock;
import pelsarix.legendsofslugterra.block.YellowGlowyGillBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugterraModBlocks {
	/**
	 * Entries are only queued here; Forge builds and registers the blocks once this register is
	 * attached to the mod event bus and the block registry event fires. Each id is prefixed with
	 * the "slugterra" namespace, so "dunite" becomes "slugterra:dunite". Calling get() on any
	 * field below before that event has run throws instead of returning a block.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each block is built inside a supplier rather than directly, because Forge expects blocks to
	 * be created during the registry phase, not when this class loads. The supplier is called at
	 * registration time, so every id gets one block instance that the whole game shares. Ids must
	 * be lowercase and unique within this register; adding the same name twice fails when
	 * register() is called.
	 */
	public static final RegistryObject<Block> AZURE_DOOR = REGISTRY.register("azure_door", () -> new AzureDoorBlock());
	public static final RegistryObject<Block> AZURE_TRAPDOOR = REGISTRY.register("azure_trapdoor", () -> new AzureTrapdoorBlock());
	/**
	 * Worlds save blocks by their registry id, so renaming or removing any id below makes blocks
	 * already placed under the old name fail to load in existing saves. Blockstate, model, loot
	 * table and language entries are looked up by the same id, so they have to be renamed along
	 * with it.
	 */
	public static final RegistryObject<Block> MOSSY_COBBLED_SLUGSLATE = REGISTRY.register("mossy_cobbled_slugslate", () -> new MossyCobbledSlugslateBlock());
	public static final RegistryObject<Block> MOSSY_COBBLED_SLUGSLATE_SLAB = REGISTRY.register("mossy_cobbled_slugslate_slab", () -> new MossyCobbledSlugslateSlabBlock());
	public static final RegistryObject<Block> MOSSY_COBBLED_SLUGSLATE_STAIRS = REGISTRY.register("mossy_cobbled_slugslate_stairs", () -> new MossyCobbledSlugslateStairsBlock());
	public static final RegistryObject<Block> MOSSY_COBBLED_SLUGSLATE_WALL = REGISTRY.register("mossy_cobbled_slugslate_wall", () -> new MossyCobbledSlugslateWallBlock());
	/**
	 * Each stone family shares its base id as a prefix, such as "dunite", "dunite_slab" and
	 * "dunite_wall". Only dunite, turquenite and sparkstone also have a "_floor" variant.
	 */
	public static final RegistryObject<Block> DUNITE = REGISTRY.register("dunite", () -> new DuniteBlock());
	public static final RegistryObject<Block> DUNITE_FLOOR = REGISTRY.register("dunite_floor", () -> new DuniteFloorBlock());
	public static final RegistryObject<Block> DUNITE_SLAB = REGISTRY.register("dunite_slab", () -> new DuniteSlabBlock());
	public static final RegistryObject<Block> DUNITE_STAIRS = REGISTRY.register("dunite_stairs", () -> new DuniteStairsBlock());
	public static final RegistryObject<Block> DUNITE_WALL = REGISTRY.register("dunite_wall", () -> new DuniteWallBlock());
	public static final RegistryObject<Block> TURQUENITE = REGISTRY.register("turquenite", () -> new TurqueniteBlock());
	public static final RegistryObject<Block> TURQUENITE_FLOOR = REGISTRY.register("turquenite_floor", () -> new TurqueniteFloorBlock());
	public static final RegistryObject<Block> TURQUENITE_SLAB = REGISTRY.register("turquenite_slab", () -> new TurqueniteSlabBlock());
	public static final RegistryObject<Block> TURQUENITE_STAIRS = REGISTRY.register("turquenite_stairs", () -> new TurqueniteStairsBlock());
	public static final RegistryObject<Block> TURQUENITE_WALL = REGISTRY.register("turquenite_wall", () -> new TurqueniteWallBlock());
	/**
	 * Field order within a family has no effect on the resulting ids. Umber and the families after
	 * it list stairs before slab, while mossy cobbled slugslate, dunite and turquenite list slab
	 * first. Either order gives the same ids.
	 */
	public static final RegistryObject<Block> UMBER = REGISTRY.register("umber", () -> new UmberBlock());
	public static final RegistryObject<Block> UMBER_STAIRS = REGISTRY.register("umber_stairs", () -> new UmberStairsBlock());
	public static final RegistryObject<Block> UMBER_SLAB = REGISTRY.register("umber_slab", () -> new UmberSlabBlock());
	public static final RegistryObject<Block> UMBER_WALL = REGISTRY.register("umber_wall", () -> new UmberWallBlock());
	public static final RegistryObject<Block> SCORCHSTONE = REGISTRY.register("scorchstone", () -> new ScorchstoneBlock());
	public static final RegistryObject<Block> SCORCHSTONE_STAIRS = REGISTRY.register("scorchstone_stairs", () -> new ScorchstoneStairsBlock());
	public static final RegistryObject<Block> SCORCHSTONE_SLAB = REGISTRY.register("scorchstone_slab", () -> new ScorchstoneSlabBlock());
	public static final RegistryObject<Block> SCORCHSTONE_WALL = REGISTRY.register("scorchstone_wall", () -> new ScorchstoneWallBlock());
	public static final RegistryObject<Block> SPARKSTONE = REGISTRY.register("sparkstone", () -> new SparkstoneBlock());
	public static final RegistryObject<Block> SPARKSTONE_STAIRS = REGISTRY.register("sparkstone_stairs", () -> new SparkstoneStairsBlock());
	public static final RegistryObject<Block> SPARKSTONE_SLAB = REGISTRY.register("sparkstone_slab", () -> new SparkstoneSlabBlock());
	public static final RegistryObject<Block> SPARKSTONE_WALL = REGISTRY.register("sparkstone_wall", () -> new SparkstoneWallBlock());
	/**
	 * The extra semicolon after this declaration is an empty member and does not change what gets
	 * registered.
	 */
	public static final RegistryObject<Block> SPARKSTONE_FLOOR = REGISTRY.register("sparkstone_floor", () -> new SparkstoneFloorBlock());;
	public static final RegistryObject<Block> PHONOLITE = REGISTRY.register("phonolite", () -> new PhonoliteBlock());
	public static final RegistryObject<Block> PHONOLITE_STAIRS = REGISTRY.register("phonolite_stairs", () -> new PhonoliteStairsBlock());
	public static final RegistryObject<Block> PHONOLITE_SLAB = REGISTRY.register("phonolite_slab", () -> new PhonoliteSlabBlock());
	public static final RegistryObject<Block> PHONOLITE_WALL = REGISTRY.register("phonolite_wall", () -> new PhonoliteWallBlock());
	public static final RegistryObject<Block> ARKOSE = REGISTRY.register("arkose", () -> new ArkoseBlock());
	public static final RegistryObject<Block> ARKOSE_STAIRS = REGISTRY.register("arkose_stairs", () -> new ArkoseStairsBlock());
	public static final RegistryObject<Block> ARKOSE_SLAB = REGISTRY.register("arkose_slab", () -> new ArkoseSlabBlock());
	public static final RegistryObject<Block> ARKOSE_WALL = REGISTRY.register("arkose_wall", () -> new ArkoseWallBlock());
	public static final RegistryObject<Block> SYENITE = REGISTRY.register("syenite", () -> new SyeniteBlock());
	public static final RegistryObject<Block> SYENITE_STAIRS = REGISTRY.register("syenite_stairs", () -> new SyeniteStairsBlock());
	public static final RegistryObject<Block> SYENITE_SLAB = REGISTRY.register("syenite_slab", () -> new SyeniteSlabBlock());
	public static final RegistryObject<Block> SYENITE_WALL = REGISTRY.register("syenite_wall", () -> new SyeniteWallBlock());
	/**
	 * Each mushroom colour is its own block id, not a property of one shared block. A new colour
	 * therefore needs its own block class, field and asset files instead of an extra value on an
	 * existing block.
	 */
	public static final RegistryObject<Block> PURPLE_GLOWSHROOM = REGISTRY.register("purple_glowshroom", () -> new PurpleGlowshroomBlock());
	public static final RegistryObject<Block> INDIGO_GLITTERSHROOM = REGISTRY.register("indigo_glittershroom", () -> new IndigoGlittershroomBlock());
	public static final RegistryObject<Block> MERLOT_SHROOM = REGISTRY.register("merlot_shroom", () -> new MerlotShroomBlock());
	public static final RegistryObject<Block> POWERSHROOM = REGISTRY.register("powershroom", () -> new PowershroomBlock());
	public static final RegistryObject<Block> VIOLET_GLITTERSHROOM = REGISTRY.register("violet_glittershroom", () -> new VioletGlittershroomBlock());
	public static final RegistryObject<Block> BROWNSHROOM = REGISTRY.register("brownshroom", () -> new BrownshroomBlock());
	public static final RegistryObject<Block> TANGERINE_CAPSHROOM = REGISTRY.register("tangerine_capshroom", () -> new TangerineCapshroomBlock());
	public static final RegistryObject<Block> TAN_CAPSHROOM = REGISTRY.register("tan_capshroom", () -> new TanCapshroomBlock());
	public static final RegistryObject<Block> MUDDY_SHROOM = REGISTRY.register("muddy_shroom", () -> new MuddyShroomBlock());
	public static final RegistryObject<Block> RED_GLARESHROOM = REGISTRY.register("red_glareshroom", () -> new RedGlareshroomBlock());
	public static final RegistryObject<Block> BLUE_GLARESHROOM = REGISTRY.register("blue_glareshroom", () -> new BlueGlareshroomBlock());
	public static final RegistryObject<Block> NIGHTSHROOM = REGISTRY.register("nightshroom", () -> new NightshroomBlock());
	/**
	 * Each gilled mushroom id combines a gill colour with a base mushroom name, for example
	 * "green_gilled" plus "brownshroom". These are separate blocks with their own classes and do
	 * not reference the plain mushroom entries above.
	 */
	public static final RegistryObject<Block> GREEN_GILLED_BROWNSHROOM = REGISTRY.register("green_gilled_brownshroom", () -> new GreenGilledBrownshroomBlock());
	public static final RegistryObject<Block> GREEN_GILLED_INDIGO_GLITTERSHROOM = REGISTRY.register("green_gilled_indigo_glittershroom", () -> new GreenGilledIndigoGlittershroomBlock());
	public static final RegistryObject<Block> WHITE_GILLED_INDIGO_GLITTERSHROOM = REGISTRY.register("white_gilled_indigo_glittershroom", () -> new WhiteGilledIndigoGlittershroomBlock());
	public static final RegistryObject<Block> PINK_GILLED_INDIGO_GLITTERSHROOM = REGISTRY.register("pink_gilled_indigo_glittershroom", () -> new PinkGilledIndigoGlittershroomBlock());
	public static final RegistryObject<Block> CYAN_GILLED_INDIGO_GLITTERSHROOM = REGISTRY.register("cyan_gilled_indigo_glittershroom", () -> new CyanGilledIndigoGlittershroomBlock());
	public static final RegistryObject<Block> RED_GILLED_MERLOT_SHROOM = REGISTRY.register("red_gilled_merlot_shroom", () -> new RedGilledMerlotShroomBlock());
	public static final RegistryObject<Block> CYAN_GILLED_MERLOT_SHROOM = REGISTRY.register("cyan_gilled_merlot_shroom", () -> new CyanGilledMerlotShroomBlock());
	public static final RegistryObject<Block> CYAN_GILLED_BLOODSHROOM = REGISTRY.register("cyan_gilled_bloodshroom", () -> new CyanGilledBloodshroomBlock());
	public static final RegistryObject<Block> COBALT_GILLED_NAVY_GLOWSHROOM = REGISTRY.register("cobalt_gilled_navy_glowshroom", () -> new CobaltGilledNavyGlowshroomBlock());
	public static final RegistryObject<Block> PURPLE_GILLED_NAVY_GLOWSHROOM = REGISTRY.register("purple_gilled_navy_glowshroom", () -> new PurpleGilledNavyGlowshroomBlock());
	/**
	 * Each glowy gill is registered as its own block with its own class, separate from the gilled
	 * mushrooms.
	 */
	public static final RegistryObject<Block> COBALT_GLOWY_GILL = REGISTRY.register("cobalt_glowy_gill", () -> new CobaltGlowyGillBlock());
	public static final RegistryObject<Block> GREEN_GLOWY_GILL = REGISTRY.register("green_glowy_gill", () -> new GreenGlowyGillBlock());
	public static final RegistryObject<Block> PURPLE_GLOWY_GILL = REGISTRY.register("purple_glowy_gill", () -> new PurpleGlowyGillBlock());
	public static final RegistryObject<Block> CYAN_GLOWY_GILL = REGISTRY.register("cyan_glowy_gill", () -> new CyanGlowyGillBlock());
	public static final RegistryObject<Block> RED_GLOWY_GILL = REGISTRY.register("red_glowy_gill", () -> new RedGlowyGillBlock());
	public static final RegistryObject<Block> WHITE_GLOWY_GILL = REGISTRY.register("white_glowy_gill", () -> new WhiteGlowyGillBlock());
	public static final RegistryObject<Block> PINK_GLOWY_GILL = REGISTRY.register("pink_glowy_gill", () -> new PinkGlowyGillBlock());
	public static final RegistryObject<Block> YELLOW_GLOWY_GILL = REGISTRY.register("yellow_glowy_gill", () -> new YellowGlowyGillBlock());
	public static final RegistryObject<Block> RED_GILLED_VIOLET_GLITTERSHROOM = REGISTRY.register("red_gilled_violet_glittershroom", () -> new RedGilledVioletGlittershroomBlock());
	public static final RegistryObject<Block> PURPLE_GILLED_VIOLET_GLITTERSHROOM = REGISTRY.register("purple_gilled_violet_glittershroom", () -> new PurpleGilledVioletGlittershroomBlock());
	public static final RegistryObject<Block> CYAN_GILLED_VIOLET_GLITTERSHROOM = REGISTRY.register("cyan_gilled_violet_glittershroom", () -> new CyanGilledVioletGlittershroomBlock());
	public static final RegistryObject<Block> PINK_GILLED_PURPLE_GLOWSHROOM = REGISTRY.register("pink_gilled_purple_glowshroom", () -> new PinkGilledPurpleGlowshroomBlock());
	/**
	 * These three gills have their own block classes and do not follow the
	 * colour-plus-"glowy_gill" naming used above.
	 */
	public static final RegistryObject<Block> POWER_GILL = REGISTRY.register("power_gill", () -> new PowerGillBlock());
	public static final RegistryObject<Block> SUNNY_GILL = REGISTRY.register("sunny_gill", () -> new SunnyGillBlock());
	public static final RegistryObject<Block> ELECTRIC_GILL = REGISTRY.register("electric_gill", () -> new ElectricGillBlock());
}
