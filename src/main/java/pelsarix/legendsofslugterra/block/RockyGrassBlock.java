/*
 * Implements a grass-topped ground block that lets light through and that, on random ticks, hands
 * its coordinates to a decay procedure. Bone meal on it looks up the biome id and dimension,
 * builds weighted plant and grass tables from two static per-biome maps or from per-dimension
 * defaults, flips a weighted coin between the two tables, and places one chosen block on top. It
 * then makes eight more such attempts on rocky grass or rocky dirt within three blocks
 * horizontally at the same height. Two client-only handlers tint the block by biome grass colour
 * and the item with a fixed grass colour.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.procedures.RockyGrassDecayProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RockyGrassBlock extends Block implements BonemealableBlock {
	/**
	 * Biome id to (block id to weight) for flowers and shrooms; weights are relative, so only
	 * their ratio within one biome matters when a block is drawn.
	 */
	private static final Map<String, Map<String, Integer>> BIOME_PLANTS = new HashMap<>();
	/**
	 * Same layout as the plant table but for grasses and ferns; a biome with a single entry, such
	 * as lumino_fern at 1000, always yields that entry once grass is chosen.
	 */
	private static final Map<String, Map<String, Integer>> BIOME_GRASSES = new HashMap<>();

	static {
		BIOME_PLANTS.put("slugterra:antimony_cavern", new HashMap<>() {
			{
				put("minecraft:brown_mushroom", 83);
				put("slugterra:small_golden_shroom", 417);
				put("slugterra:small_blue_glowshroom", 42);
				put("slugterra:tigershroom", 208);
				put("slugterra:tiny_red_shroom", 83);
			}
		});
		BIOME_GRASSES.put("slugterra:antimony_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_fern", 556);
				put("slugterra:lumino_grass_orange", 389);
				put("slugterra:orange_shimmerfern", 28);
				put("slugterra:green_shimmerfern", 28);
			}
		});
		BIOME_PLANTS.put("slugterra:azure_forest_cavern", new HashMap<>() {
			{
				put("slugterra:small_blue_glowshroom", 97);
				put("slugterra:small_glowshroom", 97);
				put("slugterra:blue_glowshroom_triplet", 65);
				put("slugterra:tiny_shroom", 97);
				put("slugterra:azuria", 161);
				put("slugterra:purple_bloom_pod", 32);
				put("slugterra:bright_glowshroom", 161);
				put("slugterra:buttonshroom", 129);
				put("slugterra:frilled_pitcher", 32);
				put("slugterra:poison_shroom", 65);
				put("slugterra:big_poison_shroom", 65);
			}
		});
		BIOME_GRASSES.put("slugterra:azure_forest_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_fern", 789);
				put("slugterra:lumino_grass", 158);
				put("slugterra:lumino_grass_dark", 53);
			}
		});
		BIOME_PLANTS.put("slugterra:grandmaster_cavern", new HashMap<>() {
			{
				put("slugterra:scarlet_sage", 455);
				put("slugterra:pine_tallshroom", 91);
				put("minecraft:lilac", 91);
				put("slugterra:pink_barley", 364);
			}
		});
		BIOME_GRASSES.put("slugterra:grandmaster_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_fern", 833);
				put("slugterra:lumino_grass", 28);
				put("minecraft:pink_petals", 139);
			}
		});
		BIOME_PLANTS.put("slugterra:heartbreak_cavern", new HashMap<>() {
			{
				put("slugterra:pink_dicentra", 167);
				put("slugterra:red_dicentra", 333);
				put("slugterra:heartyshroom", 750);
			}
		});
		BIOME_GRASSES.put("slugterra:heartbreak_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_grass_orange", 500);
				put("slugterra:needlefern", 500);
			}
		});
		BIOME_PLANTS.put("slugterra:imperial_waters_cavern", new HashMap<>() {
			{
				put("slugterra:scarlet_sage", 833);
				put("slugterra:pink_barley", 167);
			}
		});
		BIOME_GRASSES.put("slugterra:imperial_waters_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_fern", 1000);
			}
		});
		BIOME_PLANTS.put("slugterra:industrial_cavern", new HashMap<>() {
			{
				put("slugterra:venom_shroom", 800);
				put("slugterra:poison_shroom", 40);
				put("slugterra:big_poison_shroom", 120);
			}
		});
		BIOME_GRASSES.put("slugterra:industrial_cavern", new HashMap<>() {
			{
				put("slugterra:grove_fern", 938);
				put("slugterra:red_bulb_fern", 31);
				put("slugterra:pink_bulb_fern", 31);
			}
		});
		BIOME_PLANTS.put("slugterra:power_cavern", new HashMap<>() {
			{
				put("slugterra:soothshroom", 571);
				put("slugterra:blue_glowshroom_triplet", 429);
			}
		});
		BIOME_GRASSES.put("slugterra:power_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_fern", 1000);
			}
		});
		BIOME_PLANTS.put("slugterra:spectro_cavern", new HashMap<>() {
			{
				put("slugterra:purple_neonia", 667);
				put("slugterra:lumino_shroom", 333);
			}
		});
		BIOME_GRASSES.put("slugterra:spectro_cavern", new HashMap<>() {
			{
				put("slugterra:dark_grass", 769);
				put("slugterra:tall_dark_grass", 231);
			}
		});
		BIOME_PLANTS.put("slugterra:tall_plains_cavern", new HashMap<>() {
			{
				put("slugterra:magenta_fairycap", 250);
				put("slugterra:white_fairycap", 250);
				put("slugterra:purple_spikefern", 480);
				put("slugterra:turquoise_neonia", 120);
				put("slugterra:thistlefern", 600);
				put("slugterra:coral_straws", 500);
			}
		});
		BIOME_GRASSES.put("slugterra:tall_plains_cavern", new HashMap<>() {
			{
				put("slugterra:needlefern", 500);
				put("slugterra:lumino_fern", 333);
				put("slugterra:lumino_grass", 167);
			}
		});
		BIOME_PLANTS.put("slugterra:wilderness_cavern", new HashMap<>() {
			{
				put("slugterra:small_blue_glowshroom", 300);
				put("slugterra:small_glowshroom", 300);
				put("slugterra:tiny_shroom", 200);
				put("slugterra:buttonshroom", 100);
				put("slugterra:poison_shroom", 800);
				put("slugterra:big_poison_shroom", 200);
			}
		});
		BIOME_GRASSES.put("slugterra:wilderness_cavern", new HashMap<>() {
			{
				put("slugterra:lumino_fern", 909);
				put("slugterra:lumino_grass", 91);
			}
		});
	}

	/**
	 * Key for the mod's own dimension, compared against the level's dimension when a biome has no
	 * table of its own.
	 */
	private static final ResourceKey<Level> THE_99_CAVERNS = ResourceKey.m_135785_(Registries.f_256858_,
			new ResourceLocation("slugterra", "the_99_caverns"));

	public RockyGrassBlock() {
		// Strength 0.6 for both hardness and blast resistance, with random ticks turned on so the
		// decay procedure runs.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_)
				.m_60913_(0.6f, 0.6f)
				.m_60977_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Lets skylight pass straight down through the block.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Blocks no light, unlike the rocky soil block which blocks 15.
		return 0;
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// The superclass tick runs first, then the decay procedure gets the block's x, y and z.
		super.m_213897_(blockstate, world, pos, random);
		RockyGrassDecayProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
		// Bone meal counts only when the block directly above is air.
		return world.m_46859_(pos.m_7494_());
	}

	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos,
			BlockState state) {
		// Every accepted use of bone meal succeeds; there is no chance of doing nothing.
		return true;
	}

	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos,
			BlockState state) {
		BlockPos abovePos = pos.m_7494_();
		// Checked again here because the state can change between the target check and this call;
		// if the space above is filled, nothing is placed and no spreading happens.
		if (world.m_46859_(abovePos)) {
			Holder<Biome> biomeHolder = world.m_204166_(pos);
			// A biome with no registry key gives an empty string, which matches no table and leads
			// to the dimension defaults.
			String biomeName = biomeHolder.m_203543_().map(key -> key.m_135782_().toString()).orElse("");
			ResourceKey<Level> dimension = world.m_46472_();

			Map<String, Integer> plantWeights = getEffectivePlantWeights(biomeName, dimension);
			Map<String, Integer> grassWeights = getEffectiveGrassWeights(biomeName, dimension);

			// Decides which table to draw from; when the plant table is empty, as in the mod's
			// dimension without a biome table, grass is always used.
			boolean spawnGrass = shouldSpawnGrass(random, plantWeights, grassWeights);
			Map<String, Integer> selectedWeights = spawnGrass ? grassWeights : plantWeights;
			String plantId = selectPlant(random, selectedWeights);
			if (plantId != null) {
				// The drawn id is turned into its registered block and that block's default state,
				// then placed only where it can survive; flag 3 both updates neighbours and sends
				// the change to clients.
				BlockState plantState = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(plantId)).m_49966_();
				if (plantState != null && plantState.m_60710_(world, abovePos)) {
					world.m_7731_(abovePos, plantState, 3);
				}
			}
			// Spreading runs even when the centre draw gave nothing or the plant could not
			// survive.
			spreadPlants(world, random, pos, biomeName, dimension);
		}
	}

	// Falls back to per-dimension defaults for biomes without their own table
	private Map<String, Integer> getEffectivePlantWeights(String biomeName, ResourceKey<Level> dimension) {
		// Returns the shared static table when the biome has one; the unmodifiable wrapper keeps
		// callers from altering it.
		Map<String, Integer> weights = BIOME_PLANTS.getOrDefault(biomeName, Collections.emptyMap());
		if (weights.isEmpty()) {
			// In the overworld, dandelion and poppy each get weight 50, a 50/50 pick; in any other
			// dimension the empty map stays and nothing grows from it.
			if (dimension.equals(Level.f_46428_)) {
				weights = new HashMap<>();
				weights.put("minecraft:dandelion", 50);
				weights.put("minecraft:poppy", 50);
			} else if (dimension.equals(THE_99_CAVERNS)) {
				// An empty plant map here means the mod's dimension falls back to grass only.
				weights = new HashMap<>();
			}
		}
		// Wrapped in all cases so every path returns the same read-only view.
		return Collections.unmodifiableMap(weights);
	}

	private Map<String, Integer> getEffectiveGrassWeights(String biomeName, ResourceKey<Level> dimension) {
		// Same lookup and fallbacks as for plants; the overworld gets tall grass only, the mod's
		// dimension lumino fern and lumino grass at 50 each.
		Map<String, Integer> weights = BIOME_GRASSES.getOrDefault(biomeName, Collections.emptyMap());
		if (weights.isEmpty()) {
			if (dimension.equals(Level.f_46428_)) {
				weights = new HashMap<>();
				weights.put("minecraft:tall_grass", 100);
			} else if (dimension.equals(THE_99_CAVERNS)) {
				weights = new HashMap<>();
				weights.put("slugterra:lumino_fern", 50);
				weights.put("slugterra:lumino_grass", 50);
			}
		}
		return Collections.unmodifiableMap(weights);
	}

	// Weighted random pick of a block id
	private String selectPlant(RandomSource random, Map<String, Integer> plantWeights) {
		// Empty tables give null, and the caller then places nothing.
		if (plantWeights.isEmpty()) {
			return null;
		}
		int totalWeight = 0;
		for (int weight : plantWeights.values()) {
			totalWeight += weight;
		}
		if (totalWeight == 0) {
			return null;
		}
		// Draws a number in 0 up to the total minus one, then subtracts each weight in the map's
		// iteration order until the remainder goes negative, so each entry wins with probability
		// weight/total. With heartbreak_cavern plants (167, 333, 750, total 1250), heartyshroom
		// wins 750/1250 = 60 percent; for draw 600 in order pink, red, hearty: 600−167=433,
		// 433−333=100, 100−750<0, so heartyshroom.
		int rand = random.m_188503_(totalWeight);
		for (Map.Entry<String, Integer> entry : plantWeights.entrySet()) {
			rand -= entry.getValue();
			if (rand < 0) {
				return entry.getKey();
			}
		}
		return null;
	}

	// Grass is chosen with a 40-60% chance when both tables have entries
	private boolean shouldSpawnGrass(RandomSource random, Map<String, Integer> plantWeights,
			Map<String, Integer> grassWeights) {
		if (grassWeights.isEmpty()) {
			return false;
		}
		if (plantWeights.isEmpty()) {
			return true;
		}
		// Grass chance is first drawn as 40 to 60 inclusive, then a roll of 0 to 99 must fall
		// below it; with a chance of 47, rolls 0 to 46 pick grass.
		int grassChance = 40 + random.m_188503_(21);
		return random.m_188503_(100) < grassChance;
	}

	private void spreadPlants(ServerLevel world, RandomSource random, BlockPos centerPos, String biomeName, 
			ResourceKey<Level> dimension) {
		// The tables are rebuilt from the same biome and dimension, so they match the ones used
		// for the centre block.
		Map<String, Integer> plantWeights = getEffectivePlantWeights(biomeName, dimension);
		Map<String, Integer> grassWeights = getEffectiveGrassWeights(biomeName, dimension);
		if (plantWeights.isEmpty() && grassWeights.isEmpty()) {
			return;
		}

		// nextInt(7)−3 gives x and z offsets from −3 to 3, a 7 by 7 area, with y unchanged, so
		// only floor blocks at the same height are tried; offset (0,0) may hit the centre again
		// and usually fails because a plant was just placed there.
		int radius = 3;
		int attempts = 8;
		for (int i = 0; i < attempts; i++) {
			BlockPos targetPos = centerPos.m_7918_(random.m_188503_(radius * 2 + 1) - radius, 0,
					random.m_188503_(radius * 2 + 1) - radius);
			// Needs air directly above and a rocky grass or rocky dirt block at the target itself.
			if (world.m_46859_(targetPos.m_7494_()) && isValidFloor(world.m_8055_(targetPos))) {
				boolean spawnGrass = shouldSpawnGrass(random, plantWeights, grassWeights);
				Map<String, Integer> selectedWeights = spawnGrass ? grassWeights : plantWeights;
				String plantId = selectPlant(random, selectedWeights);
				if (plantId != null) {
					BlockState plantState = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(plantId)).m_49966_();
					if (plantState != null && plantState.m_60710_(world, targetPos.m_7494_())) {
						world.m_7731_(targetPos.m_7494_(), plantState, 3);
					}
				}
			}
		}
	}

	private boolean isValidFloor(BlockState state) {
		// Accepts either of the two registered floor blocks and nothing else.
		return state.m_60713_(SlugterraModBlocks.ROCKY_GRASS.get())
				|| state.m_60713_(SlugterraModBlocks.ROCKY_DIRT.get());
	}

	@OnlyIn(Dist.CLIENT)
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// In the world the tint is the average grass colour of the biomes around the position;
		// without a world or position, as in some render paths, the fixed grass colour for
		// temperature 0.5 and downfall 1.0 is used.
		event.getBlockColors().m_92589_(
				(bs, world, pos, index) -> (world != null && pos != null)
						? BiomeColors.m_108793_(world, pos)
						: GrassColor.m_46415_(0.5D, 1.0D),
				new Block[] { SlugterraModBlocks.ROCKY_GRASS.get() });
	}

	@OnlyIn(Dist.CLIENT)
	public static void itemColorLoad(RegisterColorHandlersEvent.Item event) {
		// The item form always gets the fixed grass colour, with no biome lookup.
		event.getItemColors().m_92689_(
				(stack, index) -> GrassColor.m_46415_(0.5D, 1.0D),
				new ItemLike[] { SlugterraModBlocks.ROCKY_GRASS.get() });
	}
}
