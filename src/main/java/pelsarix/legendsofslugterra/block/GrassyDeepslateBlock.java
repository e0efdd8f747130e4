/*
 * Grows vegetation on top of this grassy deepslate block from per-biome weighted tables. Two
 * static maps keyed by biome id hold the plant and grass weights. The growth method reads the
 * biome id and dimension and resolves both tables through the fallback getters. It then makes a
 * weighted choice between grass and plant, picks one id by weight and places it above this block,
 * then repeats the same choice at eight random spots nearby. A random tick also hands the position
 * to GrassyDeepslateDecayProcedure, and two static color methods register a biome-based tint for
 * the block and a fixed tint for its item.
 */
package pelsarix.legendsofslugterra.block;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.procedures.GrassyDeepslateDecayProcedure;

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

public class GrassyDeepslateBlock extends Block implements BonemealableBlock {

    // --- Biome and Dimension-Specific Weight Maps ---
    private static final Map<String, Map<String, Integer>> BIOME_PLANTS = new HashMap<>();
    /**
     * Uses the same keys as BIOME_PLANTS, and every biome listed there also has a non-empty entry
     * here, so a listed biome never falls through to the dimension defaults.
     */
    private static final Map<String, Map<String, Integer>> BIOME_GRASSES = new HashMap<>();
    /**
     * Used by the two fallback getters to pick defaults for biomes missing from the tables.
     */
    private static final ResourceKey<Level> THE_99_CAVERNS = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("slugterra", "the_99_caverns"));

    static {
        // Antimony Cavern
        BIOME_PLANTS.put("slugterra:antimony_cavern", new HashMap<String, Integer>() {{
                put("minecraft:brown_mushroom", 83);
                put("slugterra:small_golden_shroom", 417);
                put("slugterra:small_blue_glowshroom", 42);
                put("slugterra:tigershroom", 208);
                put("slugterra:tiny_red_shroom", 83);
            }});
        BIOME_GRASSES.put("slugterra:antimony_cavern", new HashMap<String, Integer>() {{
                put("slugterra:lumino_fern", 556);
                put("slugterra:lumino_grass_orange", 389);
                put("slugterra:orange_shimmerfern", 28);
                put("slugterra:green_shimmerfern", 28);
            }});

        // Azure Forest Cavern
        BIOME_PLANTS.put("slugterra:azure_forest_cavern", new HashMap<String, Integer>() {{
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
            }});
        BIOME_GRASSES.put("slugterra:azure_forest_cavern", new HashMap<String, Integer>() {{
                put("slugterra:lumino_fern", 789);
                put("slugterra:lumino_grass", 158);
                put("slugterra:lumino_grass_dark", 53);
            }});

        // Grandmaster Cavern
        BIOME_PLANTS.put("slugterra:grandmaster_cavern", new HashMap<String, Integer>() {{
                put("slugterra:scarlet_sage", 455);
                put("slugterra:pine_tallshroom", 91);
                put("minecraft:lilac", 91);
                put("slugterra:pink_barley", 364);
            }});
        BIOME_GRASSES.put("slugterra:grandmaster_cavern", new HashMap<String, Integer>() {{
                put("slugterra:lumino_fern", 833);
                put("slugterra:lumino_grass", 28);
                put("minecraft:pink_petals", 139);
            }});

        // Heartbreak Cavern
        BIOME_PLANTS.put("slugterra:heartbreak_cavern", new HashMap<String, Integer>() {{
                // Heartbreak plants total 1250, so heartyshroom takes 750/1250 = 60% of plant
                // picks here.
                put("slugterra:pink_dicentra", 167);
                put("slugterra:red_dicentra", 333);
                put("slugterra:heartyshroom", 750);
            }});
        BIOME_GRASSES.put("slugterra:heartbreak_cavern", new HashMap<String, Integer>() {{
                put("slugterra:lumino_grass_orange", 500);
                put("slugterra:needlefern", 500);
            }});

        // Imperial Waters Cavern
        BIOME_PLANTS.put("slugterra:imperial_waters_cavern", new HashMap<String, Integer>() {{
                put("slugterra:scarlet_sage", 833);
                put("slugterra:pink_barley", 167);
            }});
        BIOME_GRASSES.put("slugterra:imperial_waters_cavern", new HashMap<String, Integer>() {{
                // With a single entry, every grass pick in this biome is lumino_fern.
                put("slugterra:lumino_fern", 1000);
            }});

        // Industrial Cavern
        BIOME_PLANTS.put("slugterra:industrial_cavern", new HashMap<String, Integer>() {{
                put("slugterra:venom_shroom", 800);
                put("slugterra:poison_shroom", 40);
                put("slugterra:big_poison_shroom", 120);
            }});
        BIOME_GRASSES.put("slugterra:industrial_cavern", new HashMap<String, Integer>() {{
                put("slugterra:grove_fern", 938);
                put("slugterra:red_bulb_fern", 31);
                put("slugterra:pink_bulb_fern", 31);
            }});

        // Power Cavern
        BIOME_PLANTS.put("slugterra:power_cavern", new HashMap<String, Integer>() {{
                put("slugterra:soothshroom", 571);
                put("slugterra:blue_glowshroom_triplet", 429);
            }});
        BIOME_GRASSES.put("slugterra:power_cavern", new HashMap<String, Integer>() {{
                put("slugterra:lumino_fern", 1000);
            }});

        // Spectro Cavern
        BIOME_PLANTS.put("slugterra:spectro_cavern", new HashMap<String, Integer>() {{
                put("slugterra:purple_neonia", 667);
                put("slugterra:lumino_shroom", 333);
            }});
        BIOME_GRASSES.put("slugterra:spectro_cavern", new HashMap<String, Integer>() {{
                put("slugterra:dark_grass", 769);
                put("slugterra:tall_dark_grass", 231);
            }});

        // Tall Plains Cavern
        BIOME_PLANTS.put("slugterra:tall_plains_cavern", new HashMap<String, Integer>() {{
                put("slugterra:magenta_fairycap", 250);
                put("slugterra:white_fairycap", 250);
                // Tall Plains weights sum to 2200 rather than about 1000; only ratios count, so
                // thistlefern gets 600/2200, about 27%.
                put("slugterra:purple_spikefern", 480);
                put("slugterra:turquoise_neonia", 120);
                put("slugterra:thistlefern", 600);
                put("slugterra:coral_straws", 500);
            }});
        BIOME_GRASSES.put("slugterra:tall_plains_cavern", new HashMap<String, Integer>() {{
                put("slugterra:needlefern", 500);
                put("slugterra:lumino_fern", 333);
                put("slugterra:lumino_grass", 167);
            }});

        // Wilderness Cavern
        BIOME_PLANTS.put("slugterra:wilderness_cavern", new HashMap<String, Integer>() {{
                put("slugterra:small_blue_glowshroom", 300);
                put("slugterra:small_glowshroom", 300);
                put("slugterra:tiny_shroom", 200);
                put("slugterra:buttonshroom", 100);
                put("slugterra:poison_shroom", 800);
                put("slugterra:big_poison_shroom", 200);
            }});
        BIOME_GRASSES.put("slugterra:wilderness_cavern", new HashMap<String, Integer>() {{
                put("slugterra:lumino_fern", 909);
                put("slugterra:lumino_grass", 91);
            }});
    }

    public GrassyDeepslateBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154677_).m_60913_(3.0F, 6.0F).m_60977_());
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * Runs the inherited random-tick behaviour first, then passes this block's x, y and z as
     * separate integers to the decay procedure.
     */
    @Override
    public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(blockstate, world, pos, random);
        GrassyDeepslateDecayProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /**
     * Eligible only when the position directly above passes m_46859_, the same test m_214148_
     * repeats before it places anything.
     */
    @Override
    public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
        return world.m_46859_(pos.m_7494_());
    }

    /**
     * Always true, so whether anything grows is decided entirely by the checks inside m_214148_.
     */
    @Override
    public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
        // All growth is gated on the spot above this block; if it fails m_46859_, neither the
        // center placement nor the spread runs.
        BlockPos abovePos = pos.m_7494_();
        if (world.m_46859_(abovePos)) {
            Holder<Biome> biomeHolder = world.m_204166_(pos);
            // A biome holder with no registry key yields the empty string, which matches no table
            // entry and so gets the dimension defaults.
            String biomeName = biomeHolder.m_203543_().map(key -> key.m_135782_().toString()).orElse("");
            ResourceKey<Level> dimension = world.m_46472_();

            // Get effective weights for plants and grasses
            Map<String, Integer> plantWeights = getEffectivePlantWeights(biomeName, dimension);
            Map<String, Integer> grassWeights = getEffectiveGrassWeights(biomeName, dimension);

            // Decide whether to spawn grass (40-60% chance) or plant
            boolean spawnGrass = shouldSpawnGrass(random, plantWeights, grassWeights);
            Map<String, Integer> selectedWeights = spawnGrass ? grassWeights : plantWeights;

            // Select a vegetation block
            String plantId = selectPlant(random, selectedWeights);
            // selectPlant returns null for an empty or zero-total table; placement is then skipped
            // but spreading still runs.
            if (plantId != null) {
                BlockState plantState = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(plantId)).m_49966_();
                // m_60710_ lets the chosen plant reject the spot above, so an entry that cannot
                // stand there is skipped for this attempt.
                if (plantState != null && plantState.m_60710_(world, abovePos)) {
                    world.m_7731_(abovePos, plantState, 3);
                }
            }

            // Spread plants/grass to nearby blocks
            spreadPlants(world, random, pos, biomeName, dimension);
        }
    }

    /**
     * Returns the biome's plant table, or a default by dimension when the biome has none:
     * dandelion and poppy at 50 each for Level.f_46428_, an empty map for THE_99_CAVERNS, and an
     * empty map for any other dimension.
     */
    private Map<String, Integer> getEffectivePlantWeights(String biomeName, ResourceKey<Level> dimension) {
        Map<String, Integer> weights = BIOME_PLANTS.getOrDefault(biomeName, Collections.emptyMap());
        // Fallback for non-defined biomes
        if (weights.isEmpty()) {
            if (dimension.equals(Level.f_46428_)) {
                weights = new HashMap<>();
                weights.put("minecraft:dandelion", 50);
                weights.put("minecraft:poppy", 50);
            } else if (dimension.equals(THE_99_CAVERNS)) {
                weights = new HashMap<>(); // Default: no plants in Caverns
            }
        }
        // The unmodifiable wrap stops callers from changing the shared static tables or the
        // defaults.
        return Collections.unmodifiableMap(weights);
    }

    /**
     * Grass counterpart of the plant getter: Level.f_46428_ defaults to tall_grass alone and
     * THE_99_CAVERNS to lumino_fern and lumino_grass at 50 each. An unlisted cavern biome
     * therefore always grows grass, since its plant default is empty.
     */
    private Map<String, Integer> getEffectiveGrassWeights(String biomeName, ResourceKey<Level> dimension) {
        Map<String, Integer> weights = BIOME_GRASSES.getOrDefault(biomeName, Collections.emptyMap());
        // Fallback for non-defined biomes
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

    /**
     * Weighted pick: each id owns a run of draw values as long as its weight, so its chance is
     * weight divided by total. Map iteration order only moves where each run sits, not its length.
     */
    private String selectPlant(RandomSource random, Map<String, Integer> plantWeights) {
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

        // Example with weights {a=30, b=70}: total 100; a draw of 45 becomes 45-30 = 15, not below
        // zero, then 15-70 = -55, so b is returned.
        int rand = random.m_188503_(totalWeight);
        for (Map.Entry<String, Integer> entry : plantWeights.entrySet()) {
            rand -= entry.getValue();
            if (rand < 0) {
                return entry.getKey();
            }
        }
        return null; // Shouldn't reach here
    }

    /**
     * Returns false when there is no grass to choose and true when there are no plants; only when
     * both sides exist is the outcome random.
     */
    private boolean shouldSpawnGrass(RandomSource random, Map<String, Integer> plantWeights, Map<String, Integer> grassWeights) {
        if (grassWeights.isEmpty()) {
            return false; // No grass available
        }
        if (plantWeights.isEmpty()) {
            return true; // No plants, always grass
        }
        // Two draws: for example, if the first gives 15, grassChance is 55 and the second draw
        // must come out below 55 for grass to win.
        int grassChance = 40 + random.m_188503_(21); // Random 40-60% range
        return random.m_188503_(100) < grassChance;
    }

    /**
     * Makes 8 placement attempts around centerPos on the same y level, each at an independently
     * drawn x and z offset. The same spot may be drawn more than once.
     */
    private void spreadPlants(ServerLevel world, RandomSource random, BlockPos centerPos, String biomeName, ResourceKey<Level> dimension) {
        Map<String, Integer> plantWeights = getEffectivePlantWeights(biomeName, dimension);
        Map<String, Integer> grassWeights = getEffectiveGrassWeights(biomeName, dimension);

        // With both tables empty no attempt could place anything, so the loop is skipped entirely.
        if (plantWeights.isEmpty() && grassWeights.isEmpty()) {
            return;
        }

        int radius = 3;
        int attempts = 8;

        for (int i = 0; i < attempts; i++) {
            // Each offset is the draw minus radius, with the draw bound at 7 for radius 3: a draw
            // of 0 gives -3 and 6 gives +3, so targets stay within a 7 by 7 square.
            BlockPos targetPos = centerPos.m_7918_(
                random.m_188503_(radius * 2 + 1) - radius,
                0,
                random.m_188503_(radius * 2 + 1) - radius
            );

            // The target must have a spot above that passes m_46859_ and a floor accepted by
            // isValidFloor; otherwise the attempt is spent with no placement.
            if (world.m_46859_(targetPos.m_7494_()) && isValidFloor(world.m_8055_(targetPos))) {
                boolean spawnGrass = shouldSpawnGrass(random, plantWeights, grassWeights);
                Map<String, Integer> selectedWeights = spawnGrass ? grassWeights : plantWeights;

                String plantId = selectPlant(random, selectedWeights);
                if (plantId != null) {
                    BlockState plantState = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(plantId)).m_49966_();
                    // As for the center spot, the plant's own placement check decides whether it
                    // goes in the spot above the target.
                    if (plantState != null && plantState.m_60710_(world, targetPos.m_7494_())) {
                        world.m_7731_(targetPos.m_7494_(), plantState, 3);
                    }
                }
            }
        }
    }

    /**
     * Accepts three floors: this grassy deepslate, rocky grass and rocky dirt, so spreading can
     * reach neighbouring blocks of those types.
     */
    private boolean isValidFloor(BlockState state) {
        return state.m_60713_(SlugterraModBlocks.GRASSY_DEEPSLATE.get())
               || state.m_60713_(SlugterraModBlocks.ROCKY_GRASS.get())
               || state.m_60713_(SlugterraModBlocks.ROCKY_DIRT.get());
    }

    /**
     * Tints the placed block by BiomeColors.m_108793_ at its position. When the world or position
     * is absent it falls back to the fixed GrassColor.m_46415_(0.5, 1.0) value.
     */
    @OnlyIn(Dist.CLIENT)
    public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
        event.getBlockColors().m_92589_(
            (bs, world, pos, index) -> world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_46415_(0.5D, 1.0D),
            SlugterraModBlocks.GRASSY_DEEPSLATE.get()
        );
    }

    /**
     * The item form has no world position, so it always uses the fixed GrassColor.m_46415_(0.5,
     * 1.0) tint.
     */
    @OnlyIn(Dist.CLIENT)
    public static void itemColorLoad(RegisterColorHandlersEvent.Item event) {
        event.getItemColors().m_92689_(
            (stack, index) -> GrassColor.m_46415_(0.5D, 1.0D),
            SlugterraModBlocks.GRASSY_DEEPSLATE.get()
        );
    }
}
