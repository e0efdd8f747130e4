package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.block.ArachnetWebBlock;
import pelsarix.legendsofslugterra.block.BigPoisonShroomBlock;
import pelsarix.legendsofslugterra.block.BlueGlowshroomBlock;
import pelsarix.legendsofslugterra.block.ChiseledCritterstoneBlock;
import pelsarix.legendsofslugterra.block.ChiseledCritterstoneSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledCritterstoneStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledCritterstoneWallBlock;
import pelsarix.legendsofslugterra.block.CrackedCritterstoneBlock;
import pelsarix.legendsofslugterra.block.CrackedCritterstoneSlabBlock;
import pelsarix.legendsofslugterra.block.CrackedCritterstoneStairsBlock;
import pelsarix.legendsofslugterra.block.CrackedCritterstoneWallBlock;
import pelsarix.legendsofslugterra.block.CritterstoneBlock;
import pelsarix.legendsofslugterra.block.CritterstoneSlabBlock;
import pelsarix.legendsofslugterra.block.CritterstoneStairsBlock;
import pelsarix.legendsofslugterra.block.CritterstoneWallBlock;
import pelsarix.legendsofslugterra.block.DarkGrassBlock;
import pelsarix.legendsofslugterra.block.DeadwoodBigBranchBlock;
import pelsarix.legendsofslugterra.block.DeadwoodBranchBlock;
import pelsarix.legendsofslugterra.block.DeadwoodButtonBlock;
import pelsarix.legendsofslugterra.block.DeadwoodDoorBlock;
import pelsarix.legendsofslugterra.block.DeadwoodFenceBlock;
import pelsarix.legendsofslugterra.block.DeadwoodFenceGateBlock;
import pelsarix.legendsofslugterra.block.DeadwoodLogBlock;
import pelsarix.legendsofslugterra.block.DeadwoodPlanksBlock;
import pelsarix.legendsofslugterra.block.DeadwoodPressurePlateBlock;
import pelsarix.legendsofslugterra.block.DeadwoodSlabBlock;
import pelsarix.legendsofslugterra.block.DeadwoodStairsBlock;
import pelsarix.legendsofslugterra.block.DeadwoodWoodBlock;
import pelsarix.legendsofslugterra.block.DuneSandBlock;
import pelsarix.legendsofslugterra.block.JellyishSlimeBlock;
import pelsarix.legendsofslugterra.block.LimestoneBlock;
import pelsarix.legendsofslugterra.block.LimestoneBrickSlabsBlock;
import pelsarix.legendsofslugterra.block.LimestoneBrickStairsBlock;
import pelsarix.legendsofslugterra.block.LimestoneBricksBlock;
import pelsarix.legendsofslugterra.block.LimestoneSlabsBlock;
import pelsarix.legendsofslugterra.block.LimestoneStairsBlock;
import pelsarix.legendsofslugterra.block.LuminoFernBlock;
import pelsarix.legendsofslugterra.block.LuminoGrassBlock;
import pelsarix.legendsofslugterra.block.LuminoShroomBlock;
import pelsarix.legendsofslugterra.block.MossyLimestoneBlock;
import pelsarix.legendsofslugterra.block.MossyLimestoneBrickBlock;
import pelsarix.legendsofslugterra.block.MossyLimestoneBrickSlabsBlock;
import pelsarix.legendsofslugterra.block.MossyLimestoneBrickStairsBlock;
import pelsarix.legendsofslugterra.block.MossyLimestoneSlabsBlock;
import pelsarix.legendsofslugterra.block.MossyLimestoneStairsBlock;
import pelsarix.legendsofslugterra.block.MossyPolishedLimestoneBlock;
import pelsarix.legendsofslugterra.block.MossyPolishedLimestoneSlabsBlock;
import pelsarix.legendsofslugterra.block.MossyPolishedLimestoneStairsBlock;
import pelsarix.legendsofslugterra.block.MossySlugslateBlock;
import pelsarix.legendsofslugterra.block.MossySlugslateSlabBlock;
import pelsarix.legendsofslugterra.block.MossySlugslateStairsBlock;
import pelsarix.legendsofslugterra.block.OrangeNeoniaBlock;
import pelsarix.legendsofslugterra.block.OrangeNeoniaSmallBlock;
import pelsarix.legendsofslugterra.block.PoisonShroomBlock;
import pelsarix.legendsofslugterra.block.PolishedLimestoneBlock;
import pelsarix.legendsofslugterra.block.PolishedLimestoneSlabsBlock;
import pelsarix.legendsofslugterra.block.PolishedLimestoneStairsBlock;
import pelsarix.legendsofslugterra.block.PurpleNeoniaBlock;
import pelsarix.legendsofslugterra.block.RockyDirtBlock;
import pelsarix.legendsofslugterra.block.RockyGrassBlock;
import pelsarix.legendsofslugterra.block.SilkWebBlock;
import pelsarix.legendsofslugterra.block.SilkWebBlockBlock;
import pelsarix.legendsofslugterra.block.SlugslateBlock;
import pelsarix.legendsofslugterra.block.SlugslateCoalOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateCopperOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateDiamondOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateEmeraldOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateGoldOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateIronOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateLapisOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateQuartzOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateRedstoneOreBlock;
import pelsarix.legendsofslugterra.block.SlugslateSlabBlock;
import pelsarix.legendsofslugterra.block.SlugslateStairsBlock;
import pelsarix.legendsofslugterra.block.SlugslateWallBlock;
import pelsarix.legendsofslugterra.block.SmallBlueGlowshroomBlock;
import pelsarix.legendsofslugterra.block.SmallGlowshroomBlock;
import pelsarix.legendsofslugterra.block.TinyShroomBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's block types.
 */
public class SlugterraModBlocks {
	/**
	 * Every block here is registered under the "slugterra" namespace, so MOSSY_LIMESTONE gets the
	 * id "slugterra:mossy_limestone". These register calls only queue suppliers. No block exists
	 * until this DeferredRegister is attached to the mod event bus and the block registry event
	 * fires. Changing the namespace renames every block at once, and blocks already saved in
	 * worlds under the old ids no longer resolve.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each supplier builds a new instance when the registry event runs, not when this class loads.
	 * A Block object can be registered only once, so a supplier must never return a shared or
	 * cached instance. Calling get() on any of these fields before that event has fired throws
	 * rather than returning a block.
	 */
	public static final RegistryObject<Block> MOSSY_LIMESTONE = REGISTRY.register("mossy_limestone", () -> new MossyLimestoneBlock());
	/**
	 * Names must be unique within this register, because DeferredRegister rejects a second entry
	 * with the same name by throwing at startup. They may contain only lowercase letters, digits
	 * and the characters _ . - /, since the resulting resource location rejects anything else.
	 */
	public static final RegistryObject<Block> POLISHED_LIMESTONE = REGISTRY.register("polished_limestone", () -> new PolishedLimestoneBlock());
	public static final RegistryObject<Block> LIMESTONE = REGISTRY.register("limestone", () -> new LimestoneBlock());
	/**
	 * Saved worlds refer to these blocks by the exact id string. By convention, blockstate, model
	 * and loot table files are also looked up under the same id. So the plural "_slabs" in the
	 * limestone family and the singular "_slab" in the slugslate, critterstone and deadwood
	 * families must stay exactly as written. Renaming any id drops the already placed blocks from
	 * existing worlds.
	 */
	public static final RegistryObject<Block> LIMESTONE_SLABS = REGISTRY.register("limestone_slabs", () -> new LimestoneSlabsBlock());
	public static final RegistryObject<Block> MOSSY_LIMESTONE_STAIRS = REGISTRY.register("mossy_limestone_stairs", () -> new MossyLimestoneStairsBlock());
	public static final RegistryObject<Block> LIMESTONE_BRICK_SLABS = REGISTRY.register("limestone_brick_slabs", () -> new LimestoneBrickSlabsBlock());
	public static final RegistryObject<Block> MOSSY_POLISHED_LIMESTONE_STAIRS = REGISTRY.register("mossy_polished_limestone_stairs", () -> new MossyPolishedLimestoneStairsBlock());
	public static final RegistryObject<Block> POLISHED_LIMESTONE_SLABS = REGISTRY.register("polished_limestone_slabs", () -> new PolishedLimestoneSlabsBlock());
	public static final RegistryObject<Block> MOSSY_POLISHED_LIMESTONE = REGISTRY.register("mossy_polished_limestone", () -> new MossyPolishedLimestoneBlock());
	public static final RegistryObject<Block> MOSSY_LIMESTONE_SLABS = REGISTRY.register("mossy_limestone_slabs", () -> new MossyLimestoneSlabsBlock());
	public static final RegistryObject<Block> LIMESTONE_STAIRS = REGISTRY.register("limestone_stairs", () -> new LimestoneStairsBlock());
	public static final RegistryObject<Block> POLISHED_LIMESTONE_STAIRS = REGISTRY.register("polished_limestone_stairs", () -> new PolishedLimestoneStairsBlock());
	public static final RegistryObject<Block> MOSSY_LIMESTONE_BRICK_SLABS = REGISTRY.register("mossy_limestone_brick_slabs", () -> new MossyLimestoneBrickSlabsBlock());
	public static final RegistryObject<Block> LIMESTONE_BRICK_STAIRS = REGISTRY.register("limestone_brick_stairs", () -> new LimestoneBrickStairsBlock());
	public static final RegistryObject<Block> MOSSY_POLISHED_LIMESTONE_SLABS = REGISTRY.register("mossy_polished_limestone_slabs", () -> new MossyPolishedLimestoneSlabsBlock());
	public static final RegistryObject<Block> MOSSY_LIMESTONE_BRICK_STAIRS = REGISTRY.register("mossy_limestone_brick_stairs", () -> new MossyLimestoneBrickStairsBlock());
	public static final RegistryObject<Block> LIMESTONE_BRICKS = REGISTRY.register("limestone_bricks", () -> new LimestoneBricksBlock());
	public static final RegistryObject<Block> DUNE_SAND = REGISTRY.register("dune_sand", () -> new DuneSandBlock());
	public static final RegistryObject<Block> MOSSY_LIMESTONE_BRICK = REGISTRY.register("mossy_limestone_brick", () -> new MossyLimestoneBrickBlock());
	public static final RegistryObject<Block> ARACHNET_WEB = REGISTRY.register("arachnet_web", () -> new ArachnetWebBlock());
	/**
	 * SILK_WEB_BLOCK is built from SilkWebBlockBlock, while SILK_WEB further down uses
	 * SilkWebBlock. These are two distinct classes, and the doubled suffix is part of the class
	 * name. Swapping the constructors would give each id the other block's behavior.
	 */
	public static final RegistryObject<Block> SILK_WEB_BLOCK = REGISTRY.register("silk_web_block", () -> new SilkWebBlockBlock());
	public static final RegistryObject<Block> CRITTERSTONE = REGISTRY.register("critterstone", () -> new CritterstoneBlock());
	public static final RegistryObject<Block> CHISELED_CRITTERSTONE = REGISTRY.register("chiseled_critterstone", () -> new ChiseledCritterstoneBlock());
	public static final RegistryObject<Block> JELLYISH_SLIME = REGISTRY.register("jellyish_slime", () -> new JellyishSlimeBlock());
	public static final RegistryObject<Block> ROCKY_GRASS = REGISTRY.register("rocky_grass", () -> new RockyGrassBlock());
	public static final RegistryObject<Block> ROCKY_DIRT = REGISTRY.register("rocky_dirt", () -> new RockyDirtBlock());
	public static final RegistryObject<Block> SLUGSLATE = REGISTRY.register("slugslate", () -> new SlugslateBlock());
	public static final RegistryObject<Block> POISON_SHROOM = REGISTRY.register("poison_shroom", () -> new PoisonShroomBlock());
	public static final RegistryObject<Block> BIG_POISON_SHROOM = REGISTRY.register("big_poison_shroom", () -> new BigPoisonShroomBlock());
	public static final RegistryObject<Block> LUMINO_GRASS = REGISTRY.register("lumino_grass", () -> new LuminoGrassBlock());
	public static final RegistryObject<Block> LUMINO_FERN = REGISTRY.register("lumino_fern", () -> new LuminoFernBlock());
	public static final RegistryObject<Block> SMALL_GLOWSHROOM = REGISTRY.register("small_glowshroom", () -> new SmallGlowshroomBlock());
	public static final RegistryObject<Block> SMALL_BLUE_GLOWSHROOM = REGISTRY.register("small_blue_glowshroom", () -> new SmallBlueGlowshroomBlock());
	/**
	 * These ore ids reuse vanilla mineral words but do not collide with vanilla blocks, because
	 * the namespace above differs. Each one is a separate block of its own class.
	 */
	public static final RegistryObject<Block> SLUGSLATE_COAL_ORE = REGISTRY.register("slugslate_coal_ore", () -> new SlugslateCoalOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_IRON_ORE = REGISTRY.register("slugslate_iron_ore", () -> new SlugslateIronOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_COPPER_ORE = REGISTRY.register("slugslate_copper_ore", () -> new SlugslateCopperOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_GOLD_ORE = REGISTRY.register("slugslate_gold_ore", () -> new SlugslateGoldOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_DIAMOND_ORE = REGISTRY.register("slugslate_diamond_ore", () -> new SlugslateDiamondOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_LAPIS_ORE = REGISTRY.register("slugslate_lapis_ore", () -> new SlugslateLapisOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_EMERALD_ORE = REGISTRY.register("slugslate_emerald_ore", () -> new SlugslateEmeraldOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_REDSTONE_ORE = REGISTRY.register("slugslate_redstone_ore", () -> new SlugslateRedstoneOreBlock());
	public static final RegistryObject<Block> SLUGSLATE_QUARTZ_ORE = REGISTRY.register("slugslate_quartz_ore", () -> new SlugslateQuartzOreBlock());
	public static final RegistryObject<Block> BLUE_GLOWSHROOM = REGISTRY.register("blue_glowshroom", () -> new BlueGlowshroomBlock());
	public static final RegistryObject<Block> TINY_SHROOM = REGISTRY.register("tiny_shroom", () -> new TinyShroomBlock());
	/**
	 * The deadwood set is registered as separate blocks, one per shape, each with its own class
	 * and id. Adding another shape means adding its own entry here with a unique name.
	 */
	public static final RegistryObject<Block> DEADWOOD_PLANKS = REGISTRY.register("deadwood_planks", () -> new DeadwoodPlanksBlock());
	public static final RegistryObject<Block> DEADWOOD_LOG = REGISTRY.register("deadwood_log", () -> new DeadwoodLogBlock());
	public static final RegistryObject<Block> DEADWOOD_WOOD = REGISTRY.register("deadwood_wood", () -> new DeadwoodWoodBlock());
	public static final RegistryObject<Block> DEADWOOD_SLAB = REGISTRY.register("deadwood_slab", () -> new DeadwoodSlabBlock());
	public static final RegistryObject<Block> DEADWOOD_STAIRS = REGISTRY.register("deadwood_stairs", () -> new DeadwoodStairsBlock());
	public static final RegistryObject<Block> DEADWOOD_FENCE = REGISTRY.register("deadwood_fence", () -> new DeadwoodFenceBlock());
	public static final RegistryObject<Block> DEADWOOD_FENCE_GATE = REGISTRY.register("deadwood_fence_gate", () -> new DeadwoodFenceGateBlock());
	public static final RegistryObject<Block> DEADWOOD_PRESSURE_PLATE = REGISTRY.register("deadwood_pressure_plate", () -> new DeadwoodPressurePlateBlock());
	public static final RegistryObject<Block> DEADWOOD_BUTTON = REGISTRY.register("deadwood_button", () -> new DeadwoodButtonBlock());
	public static final RegistryObject<Block> DEADWOOD_BRANCH = REGISTRY.register("deadwood_branch", () -> new DeadwoodBranchBlock());
	public static final RegistryObject<Block> DEADWOOD_BIG_BRANCH = REGISTRY.register("deadwood_big_branch", () -> new DeadwoodBigBranchBlock());
	public static final RegistryObject<Block> DEADWOOD_DOOR = REGISTRY.register("deadwood_door", () -> new DeadwoodDoorBlock());
	public static final RegistryObject<Block> DARK_GRASS = REGISTRY.register("dark_grass", () -> new DarkGrassBlock());
	public static final RegistryObject<Block> PURPLE_NEONIA = REGISTRY.register("purple_neonia", () -> new PurpleNeoniaBlock());
	public static final RegistryObject<Block> LUMINO_SHROOM = REGISTRY.register("lumino_shroom", () -> new LuminoShroomBlock());
	public static final RegistryObject<Block> SILK_WEB = REGISTRY.register("silk_web", () -> new SilkWebBlock());
	public static final RegistryObject<Block> ORANGE_NEONIA_SMALL = REGISTRY.register("orange_neonia_small", () -> new OrangeNeoniaSmallBlock());
	public static final RegistryObject<Block> ORANGE_NEONIA = REGISTRY.register("orange_neonia", () -> new OrangeNeoniaBlock());
	public static final RegistryObject<Block> SLUGSLATE_STAIRS = REGISTRY.register("slugslate_stairs", () -> new SlugslateStairsBlock());
	public static final RegistryObject<Block> SLUGSLATE_SLAB = REGISTRY.register("slugslate_slab", () -> new SlugslateSlabBlock());
	public static final RegistryObject<Block> SLUGSLATE_WALL = REGISTRY.register("slugslate_wall", () -> new SlugslateWallBlock());
	public static final RegistryObject<Block> CRACKED_CRITTERSTONE = REGISTRY.register("cracked_critterstone", () -> new CrackedCritterstoneBlock());
	public static final RegistryObject<Block> CRITTERSTONE_STAIRS = REGISTRY.register("critterstone_stairs", () -> new CritterstoneStairsBlock());
	public static final RegistryObject<Block> CRITTERSTONE_SLAB = REGISTRY.register("critterstone_slab", () -> new CritterstoneSlabBlock());
	public static final RegistryObject<Block> CRITTERSTONE_WALL = REGISTRY.register("critterstone_wall", () -> new CritterstoneWallBlock());
	public static final RegistryObject<Block> CHISELED_CRITTERSTONE_STAIRS = REGISTRY.register("chiseled_critterstone_stairs", () -> new ChiseledCritterstoneStairsBlock());
	public static final RegistryObject<Block> CHISELED_CRITTERSTONE_SLAB = REGISTRY.register("chiseled_critterstone_slab", () -> new ChiseledCritterstoneSlabBlock());
	public static final RegistryObject<Block> CHISELED_CRITTERSTONE_WALL = REGISTRY.register("chiseled_critterstone_wall", () -> new ChiseledCritterstoneWallBlock());
	public static final RegistryObject<Block> CRACKED_CRITTERSTONE_STAIRS = REGISTRY.register("cracked_critterstone_stairs", () -> new CrackedCritterstoneStairsBlock());
	public static final RegistryObject<Block> CRACKED_CRITTERSTONE_SLAB = REGISTRY.register("cracked_critterstone_slab", () -> new CrackedCritterstoneSlabBlock());
	public static final RegistryObject<Block> CRACKED_CRITTERSTONE_WALL = REGISTRY.register("cracked_critterstone_wall", () -> new CrackedCritterstoneWallBlock());
	public static final RegistryObject<Block> MOSSY_SLUGSLATE = REGISTRY.register("mossy_slugslate", () -> new MossySlugslateBlock());
	public static final RegistryObject<Block> MOSSY_SLUGSLATE_STAIRS = REGISTRY.register("mossy_slugslate_stairs", () -> new MossySlugslateStairsBlock());
	public static final RegistryObject<Block> MOSSY_SLUGSLATE_SLAB = REGISTRY.register("mossy_slugslate_slab", () -> new MossySlugslateSlabBlock());

}
