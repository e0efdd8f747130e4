package pelsarix.legendsofslugterra.init;
import pelsarix.legendsofslugterra.block.CharredIgnisRockBricksBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockBricksSlabBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockBricksStairsBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockBricksWallBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockPillarBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockSlabBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockStairsBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockTilesBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockTilesSlabBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockTilesStairsBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockTilesWallBlock;
import pelsarix.legendsofslugterra.block.CharredIgnisRockWallBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueErodedEpidoteBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueErodedEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueErodedEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.ChiseledBlueErodedEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueErodedEpidoteSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueErodedEpidoteStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledBlueErodedEpidoteWallBlock;
import pelsarix.legendsofslugterra.block.CobbledCharredIgnisRockBlock;
import pelsarix.legendsofslugterra.block.CobbledCharredIgnisRockSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledCharredIgnisRockStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledCharredIgnisRockWallBlock;
import pelsarix.legendsofslugterra.block.CobbledIgnisRockBlock;
import pelsarix.legendsofslugterra.block.CobbledIgnisRockSlabBlock;
import pelsarix.legendsofslugterra.block.CobbledIgnisRockStairsBlock;
import pelsarix.legendsofslugterra.block.CobbledIgnisRockWallBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaDoorBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaTrapdoorBlock;
import pelsarix.legendsofslugterra.block.GrassyDeepslateBlock;
import pelsarix.legendsofslugterra.block.HangingBrownVineBlock;
import pelsarix.legendsofslugterra.block.HangingForestVineBlock;
import pelsarix.legendsofslugterra.block.IgnisRockBricksBlock;
import pelsarix.legendsofslugterra.block.IgnisRockBricksSlabBlock;
import pelsarix.legendsofslugterra.block.IgnisRockBricksStairsBlock;
import pelsarix.legendsofslugterra.block.IgnisRockBricksWallBlock;
import pelsarix.legendsofslugterra.block.IgnisRockPillarBlock;
import pelsarix.legendsofslugterra.block.IgnisRockSlabBlock;
import pelsarix.legendsofslugterra.block.IgnisRockStairsBlock;
import pelsarix.legendsofslugterra.block.IgnisRockWallBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockBricksBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockBricksSlabBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockBricksStairsBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockBricksWallBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockPillarBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockSlabBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockStairsBlock;
import pelsarix.legendsofslugterra.block.IgnitedIgnisRockWallBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneBricksBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneBricksSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneBricksStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneBricksWallBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStonePathBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStonePathSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStonePathStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStonePathWallBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStonePillarBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneTilesBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneTilesSlabBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneTilesStairsBlock;
import pelsarix.legendsofslugterra.block.PolishedIndigoStoneTilesWallBlock;
import pelsarix.legendsofslugterra.block.RockyGrassBlock;
import pelsarix.legendsofslugterra.block.SmallDryshroomBlock;
import pelsarix.legendsofslugterra.block.SunnyStemBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Block registry for the mod's blocks, plus a nested client-side handler that hooks
// block and item colour loading for the grass blocks.
public class SlugterraModBlocks {
	/**
	 * Every name registered here gets the "slugterra" namespace, so this string must match the mod
	 * id and the asset folder. Blocks are only created once this register is attached to the mod
	 * event bus and the block registry event fires. Calling get() on any of the RegistryObjects
	 * below before that throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "slugterra");
	/**
	 * Each constructor reference is only a Supplier, so no block is built while this class loads.
	 * Forge calls it during registry setup. Registry names must be lowercase path characters and
	 * unique within this register, because a repeated name throws at registration. Saved worlds
	 * store blocks by these names, so renaming an entry turns placed blocks into unknown ones.
	 */
	public static final RegistryObject<Block> COBBLED_BLUE_ERODED_EPIDOTE_STAIRS = REGISTRY.register("cobbled_blue_eroded_epidote_stairs", CobbledBlueErodedEpidoteStairsBlock::new);
	public static final RegistryObject<Block> COBBLED_BLUE_ERODED_EPIDOTE_SLAB = REGISTRY.register("cobbled_blue_eroded_epidote_slab", CobbledBlueErodedEpidoteSlabBlock::new);
	public static final RegistryObject<Block> COBBLED_BLUE_ERODED_EPIDOTE_WALL = REGISTRY.register("cobbled_blue_eroded_epidote_wall", CobbledBlueErodedEpidoteWallBlock::new);
	public static final RegistryObject<Block> CHISELED_BLUE_ERODED_EPIDOTE = REGISTRY.register("chiseled_blue_eroded_epidote", ChiseledBlueErodedEpidoteBlock::new);
	public static final RegistryObject<Block> CHISELED_BLUE_ERODED_EPIDOTE_STAIRS = REGISTRY.register("chiseled_blue_eroded_epidote_stairs", ChiseledBlueErodedEpidoteStairsBlock::new);
	public static final RegistryObject<Block> CHISELED_BLUE_ERODED_EPIDOTE_SLAB = REGISTRY.register("chiseled_blue_eroded_epidote_slab", ChiseledBlueErodedEpidoteSlabBlock::new);
	public static final RegistryObject<Block> CHISELED_BLUE_ERODED_EPIDOTE_WALL = REGISTRY.register("chiseled_blue_eroded_epidote_wall", ChiseledBlueErodedEpidoteWallBlock::new);
	/**
	 * Each material follows the same pattern: a base block, then its stairs, slab and wall
	 * variants, each with its own block class. A new variant needs its own register line with a
	 * matching lowercase name.
	 */
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_BRICKS = REGISTRY.register("polished_indigo_stone_bricks", PolishedIndigoStoneBricksBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_BRICKS_STAIRS = REGISTRY.register("polished_indigo_stone_bricks_stairs", PolishedIndigoStoneBricksStairsBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_BRICKS_SLAB = REGISTRY.register("polished_indigo_stone_bricks_slab", PolishedIndigoStoneBricksSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_BRICKS_WALL = REGISTRY.register("polished_indigo_stone_bricks_wall", PolishedIndigoStoneBricksWallBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_PATH = REGISTRY.register("polished_indigo_stone_path", PolishedIndigoStonePathBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_PATH_STAIRS = REGISTRY.register("polished_indigo_stone_path_stairs", PolishedIndigoStonePathStairsBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_PATH_SLAB = REGISTRY.register("polished_indigo_stone_path_slab", PolishedIndigoStonePathSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_PATH_WALL = REGISTRY.register("polished_indigo_stone_path_wall", PolishedIndigoStonePathWallBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_PILLAR = REGISTRY.register("polished_indigo_stone_pillar", PolishedIndigoStonePillarBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_TILES = REGISTRY.register("polished_indigo_stone_tiles", PolishedIndigoStoneTilesBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_TILES_STAIRS = REGISTRY.register("polished_indigo_stone_tiles_stairs", PolishedIndigoStoneTilesStairsBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_TILES_SLAB = REGISTRY.register("polished_indigo_stone_tiles_slab", PolishedIndigoStoneTilesSlabBlock::new);
	public static final RegistryObject<Block> POLISHED_INDIGO_STONE_TILES_WALL = REGISTRY.register("polished_indigo_stone_tiles_wall", PolishedIndigoStoneTilesWallBlock::new);
	/**
	 * Only the stairs, slab and wall for this rock appear in this registry. A base block under the
	 * bare name can be added the same way as the others, as long as the name is not already taken
	 * here.
	 */
	public static final RegistryObject<Block> IGNIS_ROCK_STAIRS = REGISTRY.register("ignis_rock_stairs", IgnisRockStairsBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_SLAB = REGISTRY.register("ignis_rock_slab", IgnisRockSlabBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_WALL = REGISTRY.register("ignis_rock_wall", IgnisRockWallBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_STAIRS = REGISTRY.register("charred_ignis_rock_stairs", CharredIgnisRockStairsBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_SLAB = REGISTRY.register("charred_ignis_rock_slab", CharredIgnisRockSlabBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_WALL = REGISTRY.register("charred_ignis_rock_wall", CharredIgnisRockWallBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_STAIRS = REGISTRY.register("ignited_ignis_rock_stairs", IgnitedIgnisRockStairsBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_SLAB = REGISTRY.register("ignited_ignis_rock_slab", IgnitedIgnisRockSlabBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_WALL = REGISTRY.register("ignited_ignis_rock_wall", IgnitedIgnisRockWallBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_BRICKS = REGISTRY.register("charred_ignis_rock_bricks", CharredIgnisRockBricksBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_BRICKS_STAIRS = REGISTRY.register("charred_ignis_rock_bricks_stairs", CharredIgnisRockBricksStairsBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_BRICKS_SLAB = REGISTRY.register("charred_ignis_rock_bricks_slab", CharredIgnisRockBricksSlabBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_BRICKS_WALL = REGISTRY.register("charred_ignis_rock_bricks_wall", CharredIgnisRockBricksWallBlock::new);
	public static final RegistryObject<Block> COBBLED_CHARRED_IGNIS_ROCK = REGISTRY.register("cobbled_charred_ignis_rock", CobbledCharredIgnisRockBlock::new);
	public static final RegistryObject<Block> COBBLED_CHARRED_IGNIS_ROCK_STAIRS = REGISTRY.register("cobbled_charred_ignis_rock_stairs", CobbledCharredIgnisRockStairsBlock::new);
	public static final RegistryObject<Block> COBBLED_CHARRED_IGNIS_ROCK_SLAB = REGISTRY.register("cobbled_charred_ignis_rock_slab", CobbledCharredIgnisRockSlabBlock::new);
	public static final RegistryObject<Block> COBBLED_CHARRED_IGNIS_ROCK_WALL = REGISTRY.register("cobbled_charred_ignis_rock_wall", CobbledCharredIgnisRockWallBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_PILLAR = REGISTRY.register("charred_ignis_rock_pillar", CharredIgnisRockPillarBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_TILES = REGISTRY.register("charred_ignis_rock_tiles", CharredIgnisRockTilesBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_TILES_STAIRS = REGISTRY.register("charred_ignis_rock_tiles_stairs", CharredIgnisRockTilesStairsBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_TILES_SLAB = REGISTRY.register("charred_ignis_rock_tiles_slab", CharredIgnisRockTilesSlabBlock::new);
	public static final RegistryObject<Block> CHARRED_IGNIS_ROCK_TILES_WALL = REGISTRY.register("charred_ignis_rock_tiles_wall", CharredIgnisRockTilesWallBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_BRICKS = REGISTRY.register("ignis_rock_bricks", IgnisRockBricksBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_BRICKS_STAIRS = REGISTRY.register("ignis_rock_bricks_stairs", IgnisRockBricksStairsBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_BRICKS_SLAB = REGISTRY.register("ignis_rock_bricks_slab", IgnisRockBricksSlabBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_BRICKS_WALL = REGISTRY.register("ignis_rock_bricks_wall", IgnisRockBricksWallBlock::new);
	public static final RegistryObject<Block> COBBLED_IGNIS_ROCK = REGISTRY.register("cobbled_ignis_rock", CobbledIgnisRockBlock::new);
	public static final RegistryObject<Block> COBBLED_IGNIS_ROCK_STAIRS = REGISTRY.register("cobbled_ignis_rock_stairs", CobbledIgnisRockStairsBlock::new);
	public static final RegistryObject<Block> COBBLED_IGNIS_ROCK_SLAB = REGISTRY.register("cobbled_ignis_rock_slab", CobbledIgnisRockSlabBlock::new);
	public static final RegistryObject<Block> COBBLED_IGNIS_ROCK_WALL = REGISTRY.register("cobbled_ignis_rock_wall", CobbledIgnisRockWallBlock::new);
	public static final RegistryObject<Block> IGNIS_ROCK_PILLAR = REGISTRY.register("ignis_rock_pillar", IgnisRockPillarBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_BRICKS = REGISTRY.register("ignited_ignis_rock_bricks", IgnitedIgnisRockBricksBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_BRICKS_STAIRS = REGISTRY.register("ignited_ignis_rock_bricks_stairs", IgnitedIgnisRockBricksStairsBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_BRICKS_SLAB = REGISTRY.register("ignited_ignis_rock_bricks_slab", IgnitedIgnisRockBricksSlabBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_BRICKS_WALL = REGISTRY.register("ignited_ignis_rock_bricks_wall", IgnitedIgnisRockBricksWallBlock::new);
	public static final RegistryObject<Block> IGNITED_IGNIS_ROCK_PILLAR = REGISTRY.register("ignited_ignis_rock_pillar", IgnitedIgnisRockPillarBlock::new);
	/**
	 * Vegetation, door and trapdoor entries use the same supplier pattern as the stone sets. Their
	 * shape and placement rules live entirely in their own block classes, not here.
	 */
	public static final RegistryObject<Block> SMALL_DRYSHROOM = REGISTRY.register("small_dryshroom", SmallDryshroomBlock::new);
	public static final RegistryObject<Block> SUNNY_STEM = REGISTRY.register("sunny_stem", SunnyStemBlock::new);
	public static final RegistryObject<Block> HANGING_BROWN_VINE = REGISTRY.register("hanging_brown_vine", HangingBrownVineBlock::new);
	public static final RegistryObject<Block> HANGING_FOREST_VINE = REGISTRY.register("hanging_forest_vine", HangingForestVineBlock::new);
	public static final RegistryObject<Block> CYAN_NEONIA_DOOR = REGISTRY.register("cyan_neonia_door", CyanNeoniaDoorBlock::new);
	public static final RegistryObject<Block> CYAN_NEONIA_TRAPDOOR = REGISTRY.register("cyan_neonia_trapdoor", CyanNeoniaTrapdoorBlock::new);

	// Client-only colour-handler hooks for the grass blocks.
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class BlocksClientSideHandler {
		/**
		 * These handlers are static because the EventBusSubscriber annotation registers the class
		 * itself, not an instance. They are on the MOD bus because the colour-handler events are
		 * posted there. Dist.CLIENT keeps this class from being loaded on a dedicated server,
		 * where the client-only event types do not exist.
		 */
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			// Each grass block registers its own tint through a static hook. Any new block that
			// needs a world tint must be added here, or it renders with its untinted texture.
			RockyGrassBlock.blockColorLoad(event);
			GrassyDeepslateBlock.blockColorLoad(event);
		}

		/**
		 * The item event is separate from the block event. A block added only to blockColorLoad is
		 * tinted when placed but shows untinted as an item, so both methods must list the same
		 * blocks. The item event exposes the block colour table, so an item tint can reuse the
		 * block's colour.
		 */
		@SubscribeEvent
		public static void itemColorLoad(RegisterColorHandlersEvent.Item event) {
			// Keep the same block order as in blockColorLoad so the two lists are easy to compare.
			// The order itself has no effect.
			RockyGrassBlock.itemColorLoad(event);
			GrassyDeepslateBlock.itemColorLoad(event);
		}
	}
}
