package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.AegeanStoneBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneSlabBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneStairsBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneWallBlock;
import pelsarix.legendsofslugterra.block.ApliteBlock;
import pelsarix.legendsofslugterra.block.ApliteCoalOreBlock;
import pelsarix.legendsofslugterra.block.ApliteCopperOreBlock;
import pelsarix.legendsofslugterra.block.ApliteDiamondOreBlock;
import pelsarix.legendsofslugterra.block.ApliteEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.ApliteGoldOreBlock;
import pelsarix.legendsofslugterra.block.ApliteIronOreBlock;
import pelsarix.legendsofslugterra.block.ApliteLapisOreBlock;
import pelsarix.legendsofslugterra.block.ApliteQuartzOreBlock;
import pelsarix.legendsofslugterra.block.ApliteRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.ApliteSlabBlock;
import pelsarix.legendsofslugterra.block.ApliteStairsBlock;
import pelsarix.legendsofslugterra.block.ApliteWallBlock;
import pelsarix.legendsofslugterra.block.ArkoseCoalOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseCopperOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseDiamondOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseGoldOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseIronOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseLapisOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseQuartzOreBlock;
import pelsarix.legendsofslugterra.block.ArkoseRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.BlueEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.BlueErodedEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.ElectricGilledBlueGlareshroomBlock;
import pelsarix.legendsofslugterra.block.ElectricGilledRedGlareshroomBlock;
import pelsarix.legendsofslugterra.block.EpidoteBlock;
import pelsarix.legendsofslugterra.block.EpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.EpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.EpidoteWallBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.ErodedEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.GrassyDeepslateBlock;
import pelsarix.legendsofslugterra.block.HangingCorruptedVineBlock;
import pelsarix.legendsofslugterra.block.HangingJungleVineBlock;
import pelsarix.legendsofslugterra.block.HangingNightVineBlock;
import pelsarix.legendsofslugterra.block.HangingSleekVineBlock;
import pelsarix.legendsofslugterra.block.HangingSparklyJungleVineBlock;
import pelsarix.legendsofslugterra.block.HangingSparklyNightVineBlock;
import pelsarix.legendsofslugterra.block.IcyStoneBlock;
import pelsarix.legendsofslugterra.block.IcyStoneSlabBlock;
import pelsarix.legendsofslugterra.block.IcyStoneStairsBlock;
import pelsarix.legendsofslugterra.block.IcyStoneWallBlock;
import pelsarix.legendsofslugterra.block.MossyVineBlock;
import pelsarix.legendsofslugterra.block.PhonoliteCoalOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteIronOreBlock;
import pelsarix.legendsofslugterra.block.RockySoilBlock;
import pelsarix.legendsofslugterra.block.SyeniteCoalOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteCopperOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteDiamondOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteGoldOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteIronOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteLapisOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteQuartzOreBlock;
import pelsarix.legendsofslugterra.block.SyeniteRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.UmberCoalOreBlock;
import pelsarix.legendsofslugterra.block.UmberCopperOreBlock;
import pelsarix.legendsofslugterra.block.UmberDiamondOreBlock;
import pelsarix.legendsofslugterra.block.UmberEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.UmberGoldOreBlock;
import pelsarix.legendsofslugterra.block.UmberIronOreBlock;
import pelsarix.legendsofslugterra.block.UmberLapisOreBlock;
import pelsarix.legendsofslugterra.block.UmberQuartzOreBlock;
import pelsarix.legendsofslugterra.block.UmberRedstoneOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the block registry and the registration of the mod's block entries,
 * such as glareshrooms, epidote and aplite variants, ores and vines.
 */
public class SlugterraModBlocks {
	/**
	 * The namespace "slugterra" becomes the first half of every block id, so
	 * ELECTRIC_GILLED_BLUE_GLARESHROOM is "slugterra:electric_gilled_blue_glareshroom". Nothing
	 * here enters the game until REGISTRY is registered with the mod event bus. Calling get() on
	 * any field below before the block registry event has run throws instead of returning null.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each block is built inside a supplier rather than directly in the field initializer, because
	 * Forge only allows blocks to be constructed during its registry event. The supplier is called
	 * once, when the event fires. Each field is typed as RegistryObject<Block>, so code that needs
	 * a subclass method must cast the result of get().
	 */
	public static final RegistryObject<Block> ELECTRIC_GILLED_BLUE_GLARESHROOM = REGISTRY.register("electric_gilled_blue_glareshroom", () -> new ElectricGilledBlueGlareshroomBlock());
	public static final RegistryObject<Block> ELECTRIC_GILLED_RED_GLARESHROOM = REGISTRY.register("electric_gilled_red_glareshroom", () -> new ElectricGilledRedGlareshroomBlock());
	public static final RegistryObject<Block> GRASSY_DEEPSLATE = REGISTRY.register("grassy_deepslate", () -> new GrassyDeepslateBlock());
	/**
	 * Registry names must be unique within this register; a second register call with the same
	 * name throws during class initialization. The name is also stored in saved worlds, so
	 * renaming an entry turns blocks already placed under the old name into unknown ids. Model,
	 * blockstate and language files are looked up by this same name.
	 */
	public static final RegistryObject<Block> EPIDOTE = REGISTRY.register("epidote", () -> new EpidoteBlock());
	/**
	 * Stairs, slab and wall entries follow the pattern "<base>_stairs", "<base>_slab" and
	 * "<base>_wall". Each variant has its own block class and is registered separately from its
	 * base block.
	 */
	public static final RegistryObject<Block> EPIDOTE_STAIRS = REGISTRY.register("epidote_stairs", () -> new EpidoteStairsBlock());
	public static final RegistryObject<Block> EPIDOTE_SLAB = REGISTRY.register("epidote_slab", () -> new EpidoteSlabBlock());
	public static final RegistryObject<Block> EPIDOTE_WALL = REGISTRY.register("epidote_wall", () -> new EpidoteWallBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE = REGISTRY.register("eroded_epidote", () -> new ErodedEpidoteBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE_STAIRS = REGISTRY.register("eroded_epidote_stairs", () -> new ErodedEpidoteStairsBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE_SLAB = REGISTRY.register("eroded_epidote_slab", () -> new ErodedEpidoteSlabBlock());
	public static final RegistryObject<Block> ERODED_EPIDOTE_WALL = REGISTRY.register("eroded_epidote_wall", () -> new ErodedEpidoteWallBlock());
	/**
	 * The blue epidote entries mirror the plain epidote and eroded epidote groups above, with
	 * "blue_" placed in front of each name.
	 */
	public static final RegistryObject<Block> BLUE_EPIDOTE = REGISTRY.register("blue_epidote", () -> new BlueEpidoteBlock());
	public static final RegistryObject<Block> BLUE_EPIDOTE_STAIRS = REGISTRY.register("blue_epidote_stairs", () -> new BlueEpidoteStairsBlock());
	public static final RegistryObject<Block> BLUE_EPIDOTE_SLAB = REGISTRY.register("blue_epidote_slab", () -> new BlueEpidoteSlabBlock());
	public static final RegistryObject<Block> BLUE_EPIDOTE_WALL = REGISTRY.register("blue_epidote_wall", () -> new BlueEpidoteWallBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE = REGISTRY.register("blue_eroded_epidote", () -> new BlueErodedEpidoteBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_STAIRS = REGISTRY.register("blue_eroded_epidote_stairs", () -> new BlueErodedEpidoteStairsBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_SLAB = REGISTRY.register("blue_eroded_epidote_slab", () -> new BlueErodedEpidoteSlabBlock());
	public static final RegistryObject<Block> BLUE_ERODED_EPIDOTE_WALL = REGISTRY.register("blue_eroded_epidote_wall", () -> new BlueErodedEpidoteWallBlock());
	public static final RegistryObject<Block> ICY_STONE = REGISTRY.register("icy_stone", () -> new IcyStoneBlock());
	/**
	 * Aplite appears both as a building stone with stairs, slab and wall here and as the host
	 * stone of the aplite ores further down. These are separate entries with separate classes.
	 */
	public static final RegistryObject<Block> APLITE = REGISTRY.register("aplite", () -> new ApliteBlock());
	public static final RegistryObject<Block> APLITE_STAIRS = REGISTRY.register("aplite_stairs", () -> new ApliteStairsBlock());
	public static final RegistryObject<Block> APLITE_SLAB = REGISTRY.register("aplite_slab", () -> new ApliteSlabBlock());
	public static final RegistryObject<Block> APLITE_WALL = REGISTRY.register("aplite_wall", () -> new ApliteWallBlock());
	public static final RegistryObject<Block> AEGEAN_STONE = REGISTRY.register("aegean_stone", () -> new AegeanStoneBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_STAIRS = REGISTRY.register("aegean_stone_stairs", () -> new AegeanStoneStairsBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_SLAB = REGISTRY.register("aegean_stone_slab", () -> new AegeanStoneSlabBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_WALL = REGISTRY.register("aegean_stone_wall", () -> new AegeanStoneWallBlock());
	/**
	 * The icy stone stairs, slab and wall are registered after the aegean stone group rather than
	 * next to ICY_STONE. Because each block is looked up by name, this order does not change any
	 * block's id.
	 */
	public static final RegistryObject<Block> ICY_STONE_STAIRS = REGISTRY.register("icy_stone_stairs", () -> new IcyStoneStairsBlock());
	public static final RegistryObject<Block> ICY_STONE_SLAB = REGISTRY.register("icy_stone_slab", () -> new IcyStoneSlabBlock());
	public static final RegistryObject<Block> ICY_STONE_WALL = REGISTRY.register("icy_stone_wall", () -> new IcyStoneWallBlock());
	/**
	 * The hanging vine entries are one group, with the variety as the middle part of each name.
	 * MOSSY_VINE below does not use the "hanging_" prefix.
	 */
	public static final RegistryObject<Block> HANGING_SLEEK_VINE = REGISTRY.register("hanging_sleek_vine", () -> new HangingSleekVineBlock());
	public static final RegistryObject<Block> HANGING_JUNGLE_VINE = REGISTRY.register("hanging_jungle_vine", () -> new HangingJungleVineBlock());
	public static final RegistryObject<Block> HANGING_SPARKLY_JUNGLE_VINE = REGISTRY.register("hanging_sparkly_jungle_vine", () -> new HangingSparklyJungleVineBlock());
	public static final RegistryObject<Block> HANGING_NIGHT_VINE = REGISTRY.register("hanging_night_vine", () -> new HangingNightVineBlock());
	public static final RegistryObject<Block> HANGING_CORRUPTED_VINE = REGISTRY.register("hanging_corrupted_vine", () -> new HangingCorruptedVineBlock());
	public static final RegistryObject<Block> HANGING_SPARKLY_NIGHT_VINE = REGISTRY.register("hanging_sparkly_night_vine", () -> new HangingSparklyNightVineBlock());
	public static final RegistryObject<Block> MOSSY_VINE = REGISTRY.register("mossy_vine", () -> new MossyVineBlock());
	public static final RegistryObject<Block> ROCKY_SOIL = REGISTRY.register("rocky_soil", () -> new RockySoilBlock());
	/**
	 * Ores form a grid of stone family by ore kind, each named "<stone>_<ore>_ore". Aplite,
	 * syenite, umber and arkose each register the same nine kinds in the same order: coal, iron,
	 * copper, gold, diamond, lapis, emerald, redstone, quartz. Adding an ore kind means adding one
	 * line to each family block and one block class per line.
	 */
	public static final RegistryObject<Block> APLITE_COAL_ORE = REGISTRY.register("aplite_coal_ore", () -> new ApliteCoalOreBlock());
	public static final RegistryObject<Block> APLITE_IRON_ORE = REGISTRY.register("aplite_iron_ore", () -> new ApliteIronOreBlock());
	public static final RegistryObject<Block> APLITE_COPPER_ORE = REGISTRY.register("aplite_copper_ore", () -> new ApliteCopperOreBlock());
	public static final RegistryObject<Block> APLITE_GOLD_ORE = REGISTRY.register("aplite_gold_ore", () -> new ApliteGoldOreBlock());
	public static final RegistryObject<Block> APLITE_DIAMOND_ORE = REGISTRY.register("aplite_diamond_ore", () -> new ApliteDiamondOreBlock());
	public static final RegistryObject<Block> APLITE_LAPIS_ORE = REGISTRY.register("aplite_lapis_ore", () -> new ApliteLapisOreBlock());
	public static final RegistryObject<Block> APLITE_EMERALD_ORE = REGISTRY.register("aplite_emerald_ore", () -> new ApliteEmeraldOreBlock());
	public static final RegistryObject<Block> APLITE_REDSTONE_ORE = REGISTRY.register("aplite_redstone_ore", () -> new ApliteRedstoneOreBlock());
	public static final RegistryObject<Block> APLITE_QUARTZ_ORE = REGISTRY.register("aplite_quartz_ore", () -> new ApliteQuartzOreBlock());
	public static final RegistryObject<Block> SYENITE_COAL_ORE = REGISTRY.register("syenite_coal_ore", () -> new SyeniteCoalOreBlock());
	public static final RegistryObject<Block> SYENITE_IRON_ORE = REGISTRY.register("syenite_iron_ore", () -> new SyeniteIronOreBlock());
	public static final RegistryObject<Block> SYENITE_COPPER_ORE = REGISTRY.register("syenite_copper_ore", () -> new SyeniteCopperOreBlock());
	public static final RegistryObject<Block> SYENITE_GOLD_ORE = REGISTRY.register("syenite_gold_ore", () -> new SyeniteGoldOreBlock());
	public static final RegistryObject<Block> SYENITE_DIAMOND_ORE = REGISTRY.register("syenite_diamond_ore", () -> new SyeniteDiamondOreBlock());
	public static final RegistryObject<Block> SYENITE_LAPIS_ORE = REGISTRY.register("syenite_lapis_ore", () -> new SyeniteLapisOreBlock());
	public static final RegistryObject<Block> SYENITE_EMERALD_ORE = REGISTRY.register("syenite_emerald_ore", () -> new SyeniteEmeraldOreBlock());
	public static final RegistryObject<Block> SYENITE_REDSTONE_ORE = REGISTRY.register("syenite_redstone_ore", () -> new SyeniteRedstoneOreBlock());
	public static final RegistryObject<Block> SYENITE_QUARTZ_ORE = REGISTRY.register("syenite_quartz_ore", () -> new SyeniteQuartzOreBlock());
	public static final RegistryObject<Block> UMBER_COAL_ORE = REGISTRY.register("umber_coal_ore", () -> new UmberCoalOreBlock());
	public static final RegistryObject<Block> UMBER_IRON_ORE = REGISTRY.register("umber_iron_ore", () -> new UmberIronOreBlock());
	public static final RegistryObject<Block> UMBER_COPPER_ORE = REGISTRY.register("umber_copper_ore", () -> new UmberCopperOreBlock());
	public static final RegistryObject<Block> UMBER_GOLD_ORE = REGISTRY.register("umber_gold_ore", () -> new UmberGoldOreBlock());
	public static final RegistryObject<Block> UMBER_DIAMOND_ORE = REGISTRY.register("umber_diamond_ore", () -> new UmberDiamondOreBlock());
	public static final RegistryObject<Block> UMBER_LAPIS_ORE = REGISTRY.register("umber_lapis_ore", () -> new UmberLapisOreBlock());
	public static final RegistryObject<Block> UMBER_EMERALD_ORE = REGISTRY.register("umber_emerald_ore", () -> new UmberEmeraldOreBlock());
	public static final RegistryObject<Block> UMBER_REDSTONE_ORE = REGISTRY.register("umber_redstone_ore", () -> new UmberRedstoneOreBlock());
	public static final RegistryObject<Block> UMBER_QUARTZ_ORE = REGISTRY.register("umber_quartz_ore", () -> new UmberQuartzOreBlock());
	public static final RegistryObject<Block> ARKOSE_COAL_ORE = REGISTRY.register("arkose_coal_ore", () -> new ArkoseCoalOreBlock());
	public static final RegistryObject<Block> ARKOSE_IRON_ORE = REGISTRY.register("arkose_iron_ore", () -> new ArkoseIronOreBlock());
	public static final RegistryObject<Block> ARKOSE_COPPER_ORE = REGISTRY.register("arkose_copper_ore", () -> new ArkoseCopperOreBlock());
	public static final RegistryObject<Block> ARKOSE_GOLD_ORE = REGISTRY.register("arkose_gold_ore", () -> new ArkoseGoldOreBlock());
	public static final RegistryObject<Block> ARKOSE_DIAMOND_ORE = REGISTRY.register("arkose_diamond_ore", () -> new ArkoseDiamondOreBlock());
	public static final RegistryObject<Block> ARKOSE_LAPIS_ORE = REGISTRY.register("arkose_lapis_ore", () -> new ArkoseLapisOreBlock());
	public static final RegistryObject<Block> ARKOSE_EMERALD_ORE = REGISTRY.register("arkose_emerald_ore", () -> new ArkoseEmeraldOreBlock());
	public static final RegistryObject<Block> ARKOSE_REDSTONE_ORE = REGISTRY.register("arkose_redstone_ore", () -> new ArkoseRedstoneOreBlock());
	public static final RegistryObject<Block> ARKOSE_QUARTZ_ORE = REGISTRY.register("arkose_quartz_ore", () -> new ArkoseQuartzOreBlock());
	/**
	 * Phonolite registers only coal and iron ore, unlike the nine ore kinds of the families above.
	 */
	public static final RegistryObject<Block> PHONOLITE_COAL_ORE = REGISTRY.register("phonolite_coal_ore", () -> new PhonoliteCoalOreBlock());
	public static final RegistryObject<Block> PHONOLITE_IRON_ORE = REGISTRY.register("phonolite_iron_ore", () -> new PhonoliteIronOreBlock());
}
