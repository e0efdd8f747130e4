package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.AegeanStoneCoalOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneCopperOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneDiamondOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneGoldOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneIronOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneLapisOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneQuartzOreBlock;
import pelsarix.legendsofslugterra.block.AegeanStoneRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.CyanFernBlock;
import pelsarix.legendsofslugterra.block.CyanWallVineBlock;
import pelsarix.legendsofslugterra.block.DeadTerranBushBlock;
import pelsarix.legendsofslugterra.block.EpidoteCoalOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteCopperOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteDiamondOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteGoldOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteIronOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteLapisOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteQuartzOreBlock;
import pelsarix.legendsofslugterra.block.EpidoteRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.GraspySeaweedBlock;
import pelsarix.legendsofslugterra.block.IcyStoneCoalOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneCopperOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneDiamondOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneGoldOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneIronOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneLapisOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneQuartzOreBlock;
import pelsarix.legendsofslugterra.block.IcyStoneRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneCoalOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneCopperOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneDiamondOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneGoldOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneIronOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneLapisOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneQuartzOreBlock;
import pelsarix.legendsofslugterra.block.LimestoneRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.LuminoGrassDarkBlock;
import pelsarix.legendsofslugterra.block.LuminoGrassOrangeBlock;
import pelsarix.legendsofslugterra.block.PhonoliteCopperOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteDiamondOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteGoldOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteLapisOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteQuartzOreBlock;
import pelsarix.legendsofslugterra.block.PhonoliteRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.PinkDicentraBlock;
import pelsarix.legendsofslugterra.block.PurpleBloomPodBlock;
import pelsarix.legendsofslugterra.block.PurpleFungiBlock;
import pelsarix.legendsofslugterra.block.RedDicentraBlock;
import pelsarix.legendsofslugterra.block.SmallGoldenShroomBlock;
import pelsarix.legendsofslugterra.block.SparkstoneCoalOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneCopperOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneDiamondOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneGoldOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneIronOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneLapisOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneQuartzOreBlock;
import pelsarix.legendsofslugterra.block.SparkstoneRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.TallDarkGrassBlock;
import pelsarix.legendsofslugterra.block.TurqueniteCoalOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteCopperOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteDiamondOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteGoldOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteIronOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteLapisOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteQuartzOreBlock;
import pelsarix.legendsofslugterra.block.TurqueniteRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.VenomShroomBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one static handle per block, so a block can be referenced from anywhere without waiting
 * for registration order. All fields share the single REGISTRY below, and its id strings must be
 * unique within it. Registering the same name twice fails when the entry is added.
 */
public class SlugterraModBlocks
{
	/**
	 * Nothing here is registered when the class loads. Each entry takes effect only after REGISTRY
	 * is attached to the mod event bus, and Forge then fills every RegistryObject during the block
	 * registry event. Calling get() on a field before that point throws, so other code should hold
	 * the RegistryObject and resolve it late.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * The block is built inside the supplier rather than eagerly. Forge calls the supplier once,
	 * during the registry event, and the resulting instance is the one the game uses for that id.
	 * Creating it at class load instead would fall outside the window in which blocks may be
	 * registered.
	 */
	public static final RegistryObject<Block> PHONOLITE_COPPER_ORE = REGISTRY.register("phonolite_copper_ore", () -> new PhonoliteCopperOreBlock());
	public static final RegistryObject<Block> PHONOLITE_GOLD_ORE = REGISTRY.register("phonolite_gold_ore", () -> new PhonoliteGoldOreBlock());
	public static final RegistryObject<Block> PHONOLITE_DIAMOND_ORE = REGISTRY.register("phonolite_diamond_ore", () -> new PhonoliteDiamondOreBlock());
	public static final RegistryObject<Block> PHONOLITE_LAPIS_ORE = REGISTRY.register("phonolite_lapis_ore", () -> new PhonoliteLapisOreBlock());
	public static final RegistryObject<Block> PHONOLITE_EMERALD_ORE = REGISTRY.register("phonolite_emerald_ore", () -> new PhonoliteEmeraldOreBlock());
	public static final RegistryObject<Block> PHONOLITE_REDSTONE_ORE = REGISTRY.register("phonolite_redstone_ore", () -> new PhonoliteRedstoneOreBlock());
	public static final RegistryObject<Block> PHONOLITE_QUARTZ_ORE = REGISTRY.register("phonolite_quartz_ore", () -> new PhonoliteQuartzOreBlock());
	/**
	 * From here on, each stone type follows the same pattern of coal, iron, copper, gold, diamond,
	 * lapis, emerald, redstone and quartz. The id is "<stone>_<mineral>_ore". Keeping that pattern
	 * lets the JSON resource files for each ore be found by a predictable name.
	 */
	public static final RegistryObject<Block> SPARKSTONE_COAL_ORE = REGISTRY.register("sparkstone_coal_ore", () -> new SparkstoneCoalOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_IRON_ORE = REGISTRY.register("sparkstone_iron_ore", () -> new SparkstoneIronOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_COPPER_ORE = REGISTRY.register("sparkstone_copper_ore", () -> new SparkstoneCopperOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_GOLD_ORE = REGISTRY.register("sparkstone_gold_ore", () -> new SparkstoneGoldOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_DIAMOND_ORE = REGISTRY.register("sparkstone_diamond_ore", () -> new SparkstoneDiamondOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_LAPIS_ORE = REGISTRY.register("sparkstone_lapis_ore", () -> new SparkstoneLapisOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_EMERALD_ORE = REGISTRY.register("sparkstone_emerald_ore", () -> new SparkstoneEmeraldOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_REDSTONE_ORE = REGISTRY.register("sparkstone_redstone_ore", () -> new SparkstoneRedstoneOreBlock());
	public static final RegistryObject<Block> SPARKSTONE_QUARTZ_ORE = REGISTRY.register("sparkstone_quartz_ore", () -> new SparkstoneQuartzOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_COAL_ORE = REGISTRY.register("aegean_stone_coal_ore", () -> new AegeanStoneCoalOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_IRON_ORE = REGISTRY.register("aegean_stone_iron_ore", () -> new AegeanStoneIronOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_COPPER_ORE = REGISTRY.register("aegean_stone_copper_ore", () -> new AegeanStoneCopperOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_GOLD_ORE = REGISTRY.register("aegean_stone_gold_ore", () -> new AegeanStoneGoldOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_DIAMOND_ORE = REGISTRY.register("aegean_stone_diamond_ore", () -> new AegeanStoneDiamondOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_LAPIS_ORE = REGISTRY.register("aegean_stone_lapis_ore", () -> new AegeanStoneLapisOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_EMERALD_ORE = REGISTRY.register("aegean_stone_emerald_ore", () -> new AegeanStoneEmeraldOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_REDSTONE_ORE = REGISTRY.register("aegean_stone_redstone_ore", () -> new AegeanStoneRedstoneOreBlock());
	public static final RegistryObject<Block> AEGEAN_STONE_QUARTZ_ORE = REGISTRY.register("aegean_stone_quartz_ore", () -> new AegeanStoneQuartzOreBlock());
	public static final RegistryObject<Block> EPIDOTE_COAL_ORE = REGISTRY.register("epidote_coal_ore", () -> new EpidoteCoalOreBlock());
	public static final RegistryObject<Block> EPIDOTE_IRON_ORE = REGISTRY.register("epidote_iron_ore", () -> new EpidoteIronOreBlock());
	public static final RegistryObject<Block> EPIDOTE_COPPER_ORE = REGISTRY.register("epidote_copper_ore", () -> new EpidoteCopperOreBlock());
	public static final RegistryObject<Block> EPIDOTE_GOLD_ORE = REGISTRY.register("epidote_gold_ore", () -> new EpidoteGoldOreBlock());
	public static final RegistryObject<Block> EPIDOTE_DIAMOND_ORE = REGISTRY.register("epidote_diamond_ore", () -> new EpidoteDiamondOreBlock());
	public static final RegistryObject<Block> EPIDOTE_LAPIS_ORE = REGISTRY.register("epidote_lapis_ore", () -> new EpidoteLapisOreBlock());
	public static final RegistryObject<Block> EPIDOTE_EMERALD_ORE = REGISTRY.register("epidote_emerald_ore", () -> new EpidoteEmeraldOreBlock());
	public static final RegistryObject<Block> EPIDOTE_REDSTONE_ORE = REGISTRY.register("epidote_redstone_ore", () -> new EpidoteRedstoneOreBlock());
	public static final RegistryObject<Block> EPIDOTE_QUARTZ_ORE = REGISTRY.register("epidote_quartz_ore", () -> new EpidoteQuartzOreBlock());
	public static final RegistryObject<Block> ICY_STONE_COAL_ORE = REGISTRY.register("icy_stone_coal_ore", () -> new IcyStoneCoalOreBlock());
	public static final RegistryObject<Block> ICY_STONE_IRON_ORE = REGISTRY.register("icy_stone_iron_ore", () -> new IcyStoneIronOreBlock());
	public static final RegistryObject<Block> ICY_STONE_COPPER_ORE = REGISTRY.register("icy_stone_copper_ore", () -> new IcyStoneCopperOreBlock());
	public static final RegistryObject<Block> ICY_STONE_GOLD_ORE = REGISTRY.register("icy_stone_gold_ore", () -> new IcyStoneGoldOreBlock());
	public static final RegistryObject<Block> ICY_STONE_DIAMOND_ORE = REGISTRY.register("icy_stone_diamond_ore", () -> new IcyStoneDiamondOreBlock());
	public static final RegistryObject<Block> ICY_STONE_LAPIS_ORE = REGISTRY.register("icy_stone_lapis_ore", () -> new IcyStoneLapisOreBlock());
	public static final RegistryObject<Block> ICY_STONE_EMERALD_ORE = REGISTRY.register("icy_stone_emerald_ore", () -> new IcyStoneEmeraldOreBlock());
	public static final RegistryObject<Block> ICY_STONE_REDSTONE_ORE = REGISTRY.register("icy_stone_redstone_ore", () -> new IcyStoneRedstoneOreBlock());
	public static final RegistryObject<Block> ICY_STONE_QUARTZ_ORE = REGISTRY.register("icy_stone_quartz_ore", () -> new IcyStoneQuartzOreBlock());
	public static final RegistryObject<Block> TURQUENITE_COAL_ORE = REGISTRY.register("turquenite_coal_ore", () -> new TurqueniteCoalOreBlock());
	public static final RegistryObject<Block> TURQUENITE_IRON_ORE = REGISTRY.register("turquenite_iron_ore", () -> new TurqueniteIronOreBlock());
	public static final RegistryObject<Block> TURQUENITE_COPPER_ORE = REGISTRY.register("turquenite_copper_ore", () -> new TurqueniteCopperOreBlock());
	public static final RegistryObject<Block> TURQUENITE_GOLD_ORE = REGISTRY.register("turquenite_gold_ore", () -> new TurqueniteGoldOreBlock());
	public static final RegistryObject<Block> TURQUENITE_DIAMOND_ORE = REGISTRY.register("turquenite_diamond_ore", () -> new TurqueniteDiamondOreBlock());
	public static final RegistryObject<Block> TURQUENITE_LAPIS_ORE = REGISTRY.register("turquenite_lapis_ore", () -> new TurqueniteLapisOreBlock());
	public static final RegistryObject<Block> TURQUENITE_EMERALD_ORE = REGISTRY.register("turquenite_emerald_ore", () -> new TurqueniteEmeraldOreBlock());
	public static final RegistryObject<Block> TURQUENITE_REDSTONE_ORE = REGISTRY.register("turquenite_redstone_ore", () -> new TurqueniteRedstoneOreBlock());
	public static final RegistryObject<Block> TURQUENITE_QUARTZ_ORE = REGISTRY.register("turquenite_quartz_ore", () -> new TurqueniteQuartzOreBlock());
	public static final RegistryObject<Block> LIMESTONE_COAL_ORE = REGISTRY.register("limestone_coal_ore", () -> new LimestoneCoalOreBlock());
	public static final RegistryObject<Block> LIMESTONE_IRON_ORE = REGISTRY.register("limestone_iron_ore", () -> new LimestoneIronOreBlock());
	public static final RegistryObject<Block> LIMESTONE_COPPER_ORE = REGISTRY.register("limestone_copper_ore", () -> new LimestoneCopperOreBlock());
	public static final RegistryObject<Block> LIMESTONE_GOLD_ORE = REGISTRY.register("limestone_gold_ore", () -> new LimestoneGoldOreBlock());
	public static final RegistryObject<Block> LIMESTONE_DIAMOND_ORE = REGISTRY.register("limestone_diamond_ore", () -> new LimestoneDiamondOreBlock());
	public static final RegistryObject<Block> LIMESTONE_LAPIS_ORE = REGISTRY.register("limestone_lapis_ore", () -> new LimestoneLapisOreBlock());
	public static final RegistryObject<Block> LIMESTONE_EMERALD_ORE = REGISTRY.register("limestone_emerald_ore", () -> new LimestoneEmeraldOreBlock());
	public static final RegistryObject<Block> LIMESTONE_REDSTONE_ORE = REGISTRY.register("limestone_redstone_ore", () -> new LimestoneRedstoneOreBlock());
	public static final RegistryObject<Block> LIMESTONE_QUARTZ_ORE = REGISTRY.register("limestone_quartz_ore", () -> new LimestoneQuartzOreBlock());
	/**
	 * The remaining entries are plants and decoration, registered through the same REGISTRY. Their
	 * order in this class does not change their ids, because each one is keyed only by its string
	 * name.
	 */
	public static final RegistryObject<Block> LUMINO_GRASS_ORANGE = REGISTRY.register("lumino_grass_orange", () -> new LuminoGrassOrangeBlock());
	public static final RegistryObject<Block> LUMINO_GRASS_DARK = REGISTRY.register("lumino_grass_dark", () -> new LuminoGrassDarkBlock());
	public static final RegistryObject<Block> PURPLE_BLOOM_POD = REGISTRY.register("purple_bloom_pod", () -> new PurpleBloomPodBlock());
	public static final RegistryObject<Block> GRASPY_SEAWEED = REGISTRY.register("graspy_seaweed", () -> new GraspySeaweedBlock());
	public static final RegistryObject<Block> SMALL_GOLDEN_SHROOM = REGISTRY.register("small_golden_shroom", () -> new SmallGoldenShroomBlock());
	public static final RegistryObject<Block> PINK_DICENTRA = REGISTRY.register("pink_dicentra", () -> new PinkDicentraBlock());
	public static final RegistryObject<Block> RED_DICENTRA = REGISTRY.register("red_dicentra", () -> new RedDicentraBlock());
	public static final RegistryObject<Block> VENOM_SHROOM = REGISTRY.register("venom_shroom", () -> new VenomShroomBlock());
	public static final RegistryObject<Block> PURPLE_FUNGI = REGISTRY.register("purple_fungi", () -> new PurpleFungiBlock());
	public static final RegistryObject<Block> TALL_DARK_GRASS = REGISTRY.register("tall_dark_grass", () -> new TallDarkGrassBlock());
	public static final RegistryObject<Block> DEAD_TERRAN_BUSH = REGISTRY.register("dead_terran_bush", () -> new DeadTerranBushBlock());
	public static final RegistryObject<Block> CYAN_FERN = REGISTRY.register("cyan_fern", () -> new CyanFernBlock());
	/**
	 * Adding a block means adding a field here with a new unique name. The matching resource files
	 * must use that same name under the "slugterra" namespace.
	 */
	public static final RegistryObject<Block> CYAN_WALL_VINE = REGISTRY.register("cyan_wall_vine", () -> new CyanWallVineBlock());
}
