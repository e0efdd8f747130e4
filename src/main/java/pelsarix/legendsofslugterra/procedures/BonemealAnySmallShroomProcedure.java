/*
 * Grows a small shroom block into a multi-block mushroom tree when a player right-clicks it on the
 * server while holding the item the handler checks for. The right-click handler looks up the
 * clicked block in a table of tree settings, plays effects and consumes one item. On a 25% roll it
 * passes those settings to a dispatcher that picks a builder by shape. The DEFAULT builder stacks
 * 4x4 stem layers, adds a ring of gill slabs and then a rotated 6x6 cap. The THIN builder places a
 * single stem column under a 3x3 cap. Both builders share one placement test and one helper that
 * picks a random allowed value for the cap block's integer property.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static handler below receives right-click-block
 * events.
 */
@Mod.EventBusSubscriber
public class BonemealAnySmallShroomProcedure {

	/**
	 * Selects which builder generateTree dispatches to, and changes isReplaceable: THIN also
	 * accepts any position sitting directly on the config's stem block.
	 */
	private enum Shape {
		DEFAULT,
		THIN
	}

	/**
	 * Settings for one kind of small shroom. gillBlock is null for every THIN entry and is read
	 * only by the DEFAULT builder, which skips the gill ring when it is null. allowedCapVariants
	 * lists candidate values for the cap's integer property; these are filtered against the values
	 * that property supports.
	 */
	private record GlowshroomTreeConfig(
			Shape shape,
			Block stemBlock,
			Block capBlock,
			Block gillBlock,
			List<Integer> allowedCapVariants) {
	}

	/**
	 * Each call to get() runs this lambda and builds a fresh map, resolving each
	 * SlugterraModBlocks entry at that moment; a clicked block with no entry makes the handler
	 * return.
	 */
	private static final Supplier<Map<Block, GlowshroomTreeConfig>> TREE_CONFIGS = () -> {
		Map<Block, GlowshroomTreeConfig> map = new HashMap<>();

		map.put(SlugterraModBlocks.SMALL_GLOWSHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.BLUE_CAVESTEM.get(),
				SlugterraModBlocks.PURPLE_GLOWSHROOM.get(),
				SlugterraModBlocks.CYAN_GLOWY_GILL.get(),
				List.of(0, 1, 2)));

		map.put(SlugterraModBlocks.SMALL_BLUE_GLOWSHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.BLUE_CAVESTEM.get(),
				SlugterraModBlocks.BLUE_GLOWSHROOM.get(),
				SlugterraModBlocks.CYAN_GLOWY_GILL.get(),
				List.of(0, 2, 3)));

		map.put(SlugterraModBlocks.SMALL_GREEN_TANGERINECAP.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.BARKED_GROTTOSTEM.get(),
				SlugterraModBlocks.TANGERINE_CAPSHROOM.get(),
				SlugterraModBlocks.GREEN_GLOWY_GILL.get(),
				List.of(0, 1, 2)));

		map.put(SlugterraModBlocks.SMALL_GREEN_TANCAP.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.BARKED_GROTTOSTEM.get(),
				SlugterraModBlocks.TAN_CAPSHROOM.get(),
				SlugterraModBlocks.GREEN_GLOWY_GILL.get(),
				List.of(0, 1, 2)));

		map.put(SlugterraModBlocks.SMALL_PINK_GLITTERSHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.PLUM_CAVESTEM.get(),
				SlugterraModBlocks.INDIGO_GLITTERSHROOM.get(),
				SlugterraModBlocks.PINK_GLOWY_GILL.get(),
				List.of(0, 1, 2, 3)));

		map.put(SlugterraModBlocks.SMALL_ICEBLUE_GLITTERSHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.DEEPTEAL_CAVESTEM.get(),
				SlugterraModBlocks.INDIGO_GLITTERSHROOM.get(),
				SlugterraModBlocks.ICEBLUE_GILL.get(),
				List.of(0, 1, 2, 3)));

		map.put(SlugterraModBlocks.SMALL_RED_GLARESHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.MIDNIGHT_GROTTOSTEM.get(),
				SlugterraModBlocks.RED_GLARESHROOM.get(),
				SlugterraModBlocks.ELECTRIC_GILL.get(),
				List.of(0, 2, 3)));

		map.put(SlugterraModBlocks.SMALL_BLUE_GLARESHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.MIDNIGHT_GROTTOSTEM.get(),
				SlugterraModBlocks.BLUE_GLARESHROOM.get(),
				SlugterraModBlocks.ELECTRIC_GILL.get(),
				List.of(0, 2, 3)));

		map.put(SlugterraModBlocks.SMALL_MELON_TANGERINECAP.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.BLOODGLOOM_GROTTOSTEM.get(),
				SlugterraModBlocks.TANGERINE_CAPSHROOM.get(),
				SlugterraModBlocks.WATERMELON_GILL.get(),
				List.of(0, 1, 2)));

		map.put(SlugterraModBlocks.SMALL_PURPLE_TANGERINECAP.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.BLOODGLOOM_GROTTOSTEM.get(),
				SlugterraModBlocks.TANGERINE_CAPSHROOM.get(),
				SlugterraModBlocks.PURPLE_GLOWY_GILL.get(),
				List.of(0, 1, 2)));

		// The muddy shroom uses its cap block as its gill block too, so the under-cap ring is
		// built from the same block as the cap.
		map.put(SlugterraModBlocks.SMALL_MUDDY_SHROOM.get(), new GlowshroomTreeConfig(
				Shape.DEFAULT,
				SlugterraModBlocks.MUDDY_GROTTOSTEM.get(),
				SlugterraModBlocks.MUDDY_SHROOM.get(),
				SlugterraModBlocks.MUDDY_SHROOM.get(),
				List.of(0)));

		// THIN entries build a single stem column; their null gill block is never read because
		// only the DEFAULT builder places gills.
		map.put(SlugterraModBlocks.SMALL_MUSTARDSHROOM.get(), new GlowshroomTreeConfig(
				Shape.THIN,
				SlugterraModBlocks.MUSTARD_STEM.get(),
				SlugterraModBlocks.CITRUS_GILLED_MUSTARDSHROOM.get(),
				null,
				List.of(0)));

		map.put(SlugterraModBlocks.SMALL_POWERSHROOM.get(), new GlowshroomTreeConfig(
				Shape.THIN,
				SlugterraModBlocks.SMALL_POWERSHROOM_STEM.get(),
				SlugterraModBlocks.POWERSHROOM.get(),
				null,
				List.of(0)));

		map.put(SlugterraModBlocks.SMALL_DRYSHROOM.get(), new GlowshroomTreeConfig(
				Shape.THIN,
				SlugterraModBlocks.SUNNY_STEM.get(),
				SlugterraModBlocks.SUNNY_GILLED_DRYSHROOM.get(),
				null,
				List.of(0)));

		map.put(SlugterraModBlocks.SMALL_MERLOT_SHROOM.get(), new GlowshroomTreeConfig(
				Shape.THIN,
				SlugterraModBlocks.SMALL_BLOODGLOOM_GROTTOSTEM.get(),
				SlugterraModBlocks.RED_GILLED_MERLOT_SHROOM.get(),
				null,
				List.of(0)));

		map.put(SlugterraModBlocks.SMALL_EBICHASHROOM.get(), new GlowshroomTreeConfig(
				Shape.THIN,
				SlugterraModBlocks.SMALL_BLOODGLOOM_GROTTOSTEM.get(),
				SlugterraModBlocks.ORANGE_GILLED_EBICHASHROOM.get(),
				null,
				List.of(0, 1)));

		map.put(SlugterraModBlocks.SMALL_NIGHTSHROOM.get(), new GlowshroomTreeConfig(
				Shape.THIN,
				SlugterraModBlocks.SMALL_NIGHTSTEM.get(),
				SlugterraModBlocks.CYAN_GILLED_NIGHTSHROOM.get(),
				null,
				List.of(0)));

		return map;
	};

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge fires this event once per hand, so handling only the main hand means one click
		// grows the tree or consumes an item at most once.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;

		Player player = event.getEntity();
		LevelAccessor world = event.getLevel();
		BlockPos pos = event.getPos();
		BlockState clickedState = world.m_8055_(pos);

		// Keyed by the clicked block only, so the block state's properties do not affect which
		// config is used.
		GlowshroomTreeConfig config = TREE_CONFIGS.get().get(clickedState.m_60734_());
		if (config == null)
			return;

		// Ignore uses while the player stands within two blocks of the shroom
		double distSq = player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
		// Squared distance from the player's position to the block centre, so 4.0 equals two
		// blocks; for example, a player 1.5 blocks away gives 2.25 and is ignored.
		if (distSq < 4.0)
			return;

		ItemStack heldItem = player.m_21205_();
		// Any other held item leaves the event untouched, so normal interaction continues.
		if (heldItem.m_41720_() != Items.f_42499_)
			return;

		// Client-side calls return before canceling. Only the server copy plays effects, consumes
		// the item and grows the tree, and the cast to ServerLevel below relies on this check.
		if (world.m_5776_())
			return;

		ServerLevel serverLevel = (ServerLevel) world;
		RandomSource random = serverLevel.m_213780_();

		// Particles, arm swing and sound happen on every accepted use, whether or not the growth
		// roll succeeds.
		serverLevel.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
				pos.m_123343_() + 0.5,
				20, 0.3, 0.3, 0.3, 0.05);
		player.m_21011_(InteractionHand.MAIN_HAND, true);
		serverLevel.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0f, 1.0f);
		// The stack shrinks by one unless the player's f_35937_ ability flag is set, so each
		// attempt costs one item whether or not the tree grows.
		if (!player.m_150110_().f_35937_) {
			heldItem.m_41774_(1);
		}

		// Each use has a 25% chance to grow the tree
		if (random.m_188501_() <= 0.25f) {
			// A false result skips the cleanup below.
			boolean treeGenerated = generateTree(serverLevel, pos, random, config);
			if (treeGenerated) {
				// The clicked position is reset only if generation left the original block there;
				// if a stem already took that spot, the stem is kept.
				BlockState current = serverLevel.m_8055_(pos);
				if (current.m_60734_() == clickedState.m_60734_()) {
					serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}

		// Canceling stops the default right-click handling once the server has processed the use,
		// including uses that fail the 25% roll.
		event.setCanceled(true);
	}

	/**
	 * The switch expression covers both enum constants and returns the chosen builder's success
	 * flag.
	 */
	private static boolean generateTree(ServerLevel world, BlockPos center, RandomSource random,
			GlowshroomTreeConfig config) {
		return switch (config.shape()) {
			case DEFAULT -> generateDefaultTree(world, center, random, config);
			case THIN -> generateThinTree(world, center, random, config);
		};
	}

	/**
	 * Builds a tree above the clicked block from 5 to 7 stem layers, a gill slab layer and two cap
	 * layers. All stem positions are checked before any is placed, so a blocked stem position
	 * returns false with nothing changed. Gill and cap blocks are placed only where the test
	 * passes and never cause a failure.
	 */
	private static boolean generateDefaultTree(ServerLevel world, BlockPos center, RandomSource random,
			GlowshroomTreeConfig config) {
		// Cell codes shared by the stem and cap patterns; patterns are indexed [z][x].
		final int air = 0;
		final int gill = 1;
		final int cap = 2;
		final int stem = 3;

		// Stem grids are 4x4, and cell (x, z) is placed at offset (x-1, z-1), covering -1..2 on
		// each axis around the clicked block; cell [1][1] is the clicked block itself.
		int[][] layer1 = {
				{ air, stem, stem, air },
				{ stem, stem, stem, stem },
				{ stem, stem, stem, stem },
				{ air, stem, stem, air }
		};

		int[][] layer3 = {
				{ air, stem, stem, air },
				{ air, stem, stem, stem },
				{ stem, stem, stem, stem },
				{ air, air, stem, air }
		};

		int[][] layer4 = {
				{ air, air, stem, air },
				{ air, stem, stem, stem },
				{ air, air, stem, air },
				{ air, air, air, air }
		};

		int[][] layer5 = {
				{ air, air, stem, air },
				{ air, stem, stem, stem },
				{ air, air, stem, air },
				{ air, air, air, air }
		};

		int[][] layer7 = {
				{ air, air, air, air },
				{ air, stem, stem, air },
				{ air, air, stem, air },
				{ air, air, air, air }
		};

		// Five fixed layers plus two coin flips that repeat layer1 and layer5, so the stem is 5, 6
		// or 7 blocks tall; each list index is that layer's height above the clicked block.
		ArrayList<int[][]> stemLayers = new ArrayList<>();
		stemLayers.add(layer1);
		if (random.m_188499_())
			stemLayers.add(layer1);
		stemLayers.add(layer3);
		stemLayers.add(layer4);
		stemLayers.add(layer5);
		if (random.m_188499_())
			stemLayers.add(layer5);
		stemLayers.add(layer7);

		// Validation pass: every stem cell must be air, replaceable or the clicked block before
		// anything is placed.
		for (int y = 0; y < stemLayers.size(); y++) {
			int[][] layerPattern = stemLayers.get(y);
			for (int z = 0; z < 4; z++) {
				for (int x = 0; x < 4; x++) {
					if (layerPattern[z][x] == stem) {
						BlockPos p = center.m_7918_(x - 1, y, z - 1);
						if (!isReplaceable(world, p, center, config))
							return false;
					}
				}
			}
		}

		// Placement pass over the same cells, reached only after validation succeeds; flag 3
		// updates neighbours and sends the change to clients.
		for (int y = 0; y < stemLayers.size(); y++) {
			int[][] layerPattern = stemLayers.get(y);
			for (int z = 0; z < 4; z++) {
				for (int x = 0; x < 4; x++) {
					if (layerPattern[z][x] == stem) {
						world.m_7731_(center.m_7918_(x - 1, y, z - 1),
								config.stemBlock().m_49966_(), 3);
					}
				}
			}
		}

		// The gill layer sits directly above the top stem layer, for example at height 6 when one
		// extra layer was rolled.
		int gillsY = stemLayers.size();

		// Gills form a 4x4 square over offsets -1..2: the inner 2x2 cells are double slabs and the
		// outer ring of 12 cells are top slabs.
		if (config.gillBlock() != null) {
			for (int x = 1; x <= 2; x++) {
				for (int z = 1; z <= 2; z++) {
					BlockPos p = center.m_7918_(x - 1, gillsY, z - 1);
					if (isReplaceable(world, p, center, config)) {
						world.m_7731_(p,
								config.gillBlock().m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE),
								3);
					}
				}
			}

			// Pairs are {x, z} grid cells mapped to offset (x-1, z-1); these 12 are the border
			// cells of the 4x4 square that the loop above did not fill.
			int[][] topGills = {
					{ 0, 0 }, { 0, 1 }, { 0, 2 }, { 0, 3 },
					{ 1, 0 }, { 1, 3 },
					{ 2, 0 }, { 2, 3 },
					{ 3, 0 }, { 3, 1 }, { 3, 2 }, { 3, 3 }
			};
			for (int[] p : topGills) {
				BlockPos pos = center.m_7918_(p[0] - 1, gillsY, p[1] - 1);
				if (isReplaceable(world, pos, center, config)) {
					world.m_7731_(pos,
							config.gillBlock().m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.TOP),
							3);
				}
			}
		}

		// Cap layers start one block above the gills, so with 6 stem layers the gills sit at
		// height 6 and the caps at heights 7 and 8.
		int capBaseY = gillsY + 1;

		// Cap grids are 6x6. When the cap block is a slab, gill cells become double slabs and cap
		// cells bottom slabs; otherwise both use the block's default state.
		int[][] layer9 = {
				{ air, cap, gill, gill, cap, air },
				{ cap, gill, gill, gill, gill, cap },
				{ gill, gill, gill, gill, gill, gill },
				{ gill, gill, gill, gill, gill, gill },
				{ cap, gill, gill, gill, gill, cap },
				{ air, cap, gill, gill, cap, air }
		};

		int[][] layer10 = {
				{ air, air, air, air, air, air },
				{ air, cap, cap, cap, cap, air },
				{ air, cap, gill, gill, cap, air },
				{ air, cap, gill, gill, cap, air },
				{ air, cap, cap, cap, cap, air },
				{ air, air, air, air, air, air }
		};

		int[][][] capLayers = { layer9, layer10 };
		// One rotation of 0 to 3 quarter turns is drawn per tree and applied to both cap layers,
		// so the two layers stay aligned.
		int rotation = random.m_188503_(4);

		for (int l = 0; l < capLayers.length; l++) {
			int[][] layerPattern = capLayers[l];
			int y = capBaseY + l;

			for (int z = 0; z < 6; z++) {
				for (int x = 0; x < 6; x++) {
					int val = layerPattern[z][x];
					if (val == air)
						continue;

					// Turn the 6x6 pattern by a quarter turn per rotation step
					int rx = x;
					int rz = z;
					for (int r = 0; r < rotation; r++) {
						// Each step maps (x, z) to (5 - z, x); for example, cell x=0, z=1 after
						// one turn becomes rx=4, rz=0.
						int nx = 5 - rz;
						int nz = rx;
						rx = nx;
						rz = nz;
					}

					// Offsets 3 - rx and 3 - rz place the 6x6 grid over -2..3, mirrored relative
					// to grid order; cell (4, 0) lands at offset (-1, 3).
					BlockPos pos = center.m_7918_(3 - rx, y, 3 - rz);

					// Cap cells that fail the placement test are skipped rather than failing the
					// tree.
					if (isReplaceable(world, pos, center, config)) {
						BlockState state = config.capBlock().m_49966_();
						if (state.m_60734_() instanceof SlabBlock) {
							state = switch (val) {
								case gill -> state.m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE);
								case cap -> state.m_61124_(SlabBlock.f_56353_, SlabType.BOTTOM);
								case stem -> state.m_61124_(SlabBlock.f_56353_, SlabType.TOP);
								default -> state;
							};
						}

						// The variant is chosen per block, so the cap blocks of one tree can
						// differ.
						state = applyRandomCapVariant(state, random, config.allowedCapVariants());
						world.m_7731_(pos, state, 3);
					}
				}
			}
		}

		return true;
	}

	/**
	 * Builds a single stem column of 3 to 5 blocks starting at the clicked block, then a 3x3 cap
	 * one block above the top stem. Stem blocks are checked and placed one at a time, and the
	 * first position that fails the test returns false.
	 */
	private static boolean generateThinTree(ServerLevel world, BlockPos center, RandomSource random,
			GlowshroomTreeConfig config) {
		final int air = 0;
		final int cap = 1;
		final int bigCap = 2;

		int mandatoryStemHeight = 3;
		// The random bound of 3 gives 0 to 2 extra layers, so totalStemHeight is 3, 4 or 5.
		int extraLayers = random.m_188503_(3);
		int totalStemHeight = mandatoryStemHeight + extraLayers;

		// Height 0 is the clicked block, which isReplaceable always accepts, so the first stem
		// block replaces the small shroom.
		for (int y = 0; y < totalStemHeight; y++) {
			BlockPos p = center.m_7918_(0, y, 0);
			if (isReplaceable(world, p, center, config)) {
				world.m_7731_(p, config.stemBlock().m_49966_(), 3);
			} else {
				return false;
			}
		}

		// Absolute y of the cap; for example, a 4-block stem starting at y=64 fills 64..67 and
		// puts the cap at 68.
		int capY = center.m_123342_() + totalStemHeight;
		int[][] capLayer = {
				{ cap, bigCap, cap },
				{ bigCap, bigCap, bigCap },
				{ cap, bigCap, cap }
		};

		// The cap is centred on the stem. When the cap block is a slab, the four corners become
		// bottom slabs and the cross of five cells double slabs. The centre cell rests on the top
		// stem block, so the THIN rule in isReplaceable accepts it even when occupied.
		for (int z = 0; z < 3; z++) {
			for (int x = 0; x < 3; x++) {
				int val = capLayer[z][x];
				if (val == air)
					continue;

				BlockPos pos = new BlockPos(
						center.m_123341_() + x - 1,
						capY,
						center.m_123343_() + z - 1);

				if (isReplaceable(world, pos, center, config)) {
					BlockState state = config.capBlock().m_49966_();
					if (state.m_60734_() instanceof SlabBlock) {
						state = switch (val) {
							case cap -> state.m_61124_(SlabBlock.f_56353_, SlabType.BOTTOM);
							case bigCap -> state.m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE);
							default -> state;
						};
					}
					state = applyRandomCapVariant(state, random, config.allowedCapVariants());
					world.m_7731_(pos, state, 3);
				}
			}
		}
		return true;
	}

	/**
	 * Placement test shared by both builders. It returns true for air or a replaceable block, for
	 * the clicked position itself and, in THIN trees, for any position directly above the config's
	 * stem block; otherwise it returns false.
	 */
	private static boolean isReplaceable(ServerLevel world, BlockPos pos, BlockPos originalReplaceable,
			GlowshroomTreeConfig config) {
		BlockState state = world.m_8055_(pos);
		if (state.m_60795_() || state.m_247087_())
			return true;
		// Lets the builders overwrite the clicked block even though it is neither air nor
		// replaceable.
		if (pos.equals(originalReplaceable))
			return true;

		// Only THIN configs accept a position because of the block beneath it, which lets the
		// cap's centre cell replace whatever sits on the top stem.
		if (config.shape() == Shape.THIN) {
			BlockPos below = pos.m_7495_();
			BlockState belowState = world.m_8055_(below);
			if (belowState.m_60734_() == config.stemBlock())
				return true;
		}

		if (config.shape() == Shape.THIN)
			return state.m_60795_() || state.m_247087_();
		return false;
	}

	/**
	 * Sets one integer property of the cap state to a random value taken from the allowed list.
	 */
	private static BlockState applyRandomCapVariant(BlockState state, RandomSource random,
			List<Integer> allowed) {
		// The state comes back unchanged when no variants are allowed, when the block has no
		// integer property, or when none of the allowed values is valid for that property.
		if (allowed == null || allowed.isEmpty())
			return state;

		// Prefer an integer property named "blockstate", otherwise take the first integer property
		Optional<IntegerProperty> preferred = state.m_60734_().m_49965_().m_61092_().stream()
				.filter(p -> p instanceof IntegerProperty)
				.map(p -> (IntegerProperty) p)
				.filter(p -> "blockstate".equals(p.m_61708_()))
				.findFirst();

		// Falls back to the first integer property in the block's property collection when none is
		// named "blockstate", and to null when there is none.
		IntegerProperty prop = preferred.orElse(
				state.m_60734_().m_49965_().m_61092_().stream()
						.filter(p -> p instanceof IntegerProperty)
						.map(p -> (IntegerProperty) p)
						.findFirst()
						.orElse(null));

		if (prop == null) {
			return state;
		}

		List<Integer> possible = new ArrayList<>();
		for (int possibleVariant : prop.m_6908_()) {
			possible.add(possibleVariant);
		}

		// Keeps allowed values in list order and drops those the property cannot take; for
		// example, allowed [0, 2, 3] against possible values 0..2 gives [0, 2].
		List<Integer> filtered = new ArrayList<>();
		for (int allowedVariant : allowed) {
			if (possible.contains(allowedVariant)) {
				filtered.add(allowedVariant);
			}
		}

		if (filtered.isEmpty())
			return state;

		// Uniform pick by index from the filtered list, so a value listed twice in the allowed
		// list would be picked twice as often.
		int variant = filtered.get(random.m_188503_(filtered.size()));
		return state.m_61124_(prop, variant);
	}
}
