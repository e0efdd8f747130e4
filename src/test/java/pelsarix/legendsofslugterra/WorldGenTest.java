/*
 * Tests for the mod's world generation. Each test calls level(), which builds a MinecraftServer on
 * target/test-world and adds a level to it. The test lays blocks with m_7731_, runs one carver or
 * feature once, and reads blocks back with m_8055_ to see what changed. Carver configs are decoded
 * from JSON through the carver's own codec, so each carver test also checks decoding. carve hands
 * the level, chunk and a CarvingMask to the carver. caveAir then scans the chunk plus a 16-block
 * ring around it, and fails on any Blocks.f_50627_ that lies outside the chunk or is missing from
 * the mask.
 */
package pelsarix.legendsofslugterra;

import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.api.Test;
import standin.Host;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class WorldGenTest {
    private static final Host HOST = Host.get();

    private static ServerLevel level() {
        return new MinecraftServer(Path.of("target/test-world"), true).addLevel(Level.f_46428_);
    }

    private static <C extends CarverConfiguration> C decode(WorldCarver<C> carver, String json) {
        // JsonParser.parseString reads leniently, so the test configs can use unquoted keys and
        // single quotes. If result() is empty, orElseThrow fails the test at the decode itself.
        return carver.codec().decode(JsonParser.parseString(json)).result().orElseThrow();
    }

    /** Stone over the chunk and the chunks around it, from y0 to y1. */
    private static void stone(ServerLevel level, ChunkPos chunk, int y0, int y1) {
        // Both horizontal loops run 48 values, from 16 below chunk.m_45604_() (or m_45605_()) to
        // 31 above it, and y includes both y0 and y1. caveAir scans the same box, so anything a
        // carver cuts in the ring has a block to remove and is seen there.
        for (int x = chunk.m_45604_() - 16; x < chunk.m_45604_() + 32; x++)
            for (int z = chunk.m_45605_() - 16; z < chunk.m_45605_() + 32; z++)
                for (int y = y0; y <= y1; y++) level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 2 | 16);
    }

    private static boolean carve(WorldCarver<?> carver, CarverConfiguration config, ServerLevel level, ChunkPos chunk, CarvingMask mask) {
        // The unchecked cast lets one helper take a carver of any config type. It holds only while
        // config belongs to that carver, which each test keeps by decoding config with the same
        // carver.
        @SuppressWarnings("unchecked") WorldCarver<CarverConfiguration> c = (WorldCarver<CarverConfiguration>) carver;
        return c.m_213788_(new CarvingContext(-64, 384), config, new ChunkAccess(level, chunk), null, RandomSource.m_216335_(7), null, chunk, mask);
    }

    /** Counts the cave air at one height (or all heights for null) in and around the chunk; asserts none lies outside it and all is in the mask. */
    private static int caveAir(ServerLevel level, ChunkPos chunk, CarvingMask mask, Integer onlyY, int y0, int y1) {
        int count = 0;
        for (int x = chunk.m_45604_() - 16; x < chunk.m_45604_() + 32; x++)
            for (int z = chunk.m_45605_() - 16; z < chunk.m_45605_() + 32; z++)
                for (int y = y0; y <= y1; y++) {
                    // Only positions holding Blocks.f_50627_ go on. For each one, the chunk check
                    // and the mask check run whatever onlyY is, so every call rechecks the whole
                    // box.
                    if (!level.m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_50627_)) continue;
                    assertEquals(chunk, new ChunkPos(new BlockPos(x, y, z)), "carved outside the chunk");
                    // The mask is read with x and z relative to chunk.m_45604_() and m_45605_(),
                    // but with y as an absolute height.
                    assertTrue(mask.m_187594_(x - chunk.m_45604_(), y, z - chunk.m_45605_()), "carved but not in the mask");
                    // Because y is an int, onlyY == y unboxes onlyY and compares values, not
                    // Integer identity. A null onlyY is caught by the first test and is never
                    // unboxed.
                    if (onlyY == null || onlyY == y) count++;
                }
        return count;
    }

    @Test
    void tunnelCarverDecodesItsConfigAndCarvesAFlatTunnelInItsChunk() {
        WorldCarver<TunnelCarverConfiguration> carver = ModCarvers.TUNNEL_CARVER.get();
        TunnelCarverConfiguration config = decode(carver, "{probability: 0.05, y: 20, replaceable: ['minecraft:stone'], radius: 2,"
                + " maxSteps: 6, stepLength: 2, yawRange: 0.2, pitchRange: 0, pitchMin: 0, pitchMax: 0}");
        assertEquals(-59, config.f_159090_.y());
        assertEquals(6, config.maxSteps);
        ServerLevel level = level();
        ChunkPos chunk = new ChunkPos(2, 3);
        stone(level, chunk, 10, 30);
        CarvingMask mask = new CarvingMask(384, -64);
        assertTrue(carve(carver, config, level, chunk, mask));
        assertTrue(caveAir(level, chunk, mask, null, 10, 30) > 0);
        // Counts are never negative, so a zero sum means neither y 17 nor y 22 holds any
        // Blocks.f_50627_, while the whole-box count above must be positive.
        assertEquals(0, caveAir(level, chunk, mask, 17, 10, 30) + caveAir(level, chunk, mask, 22, 10, 30), "a radius-2 tunnel at y 20 spans y 18 to 21");
    }

    @Test
    void ravineCarverCarvesAGorgeThatNarrowsDownwards() {
        WorldCarver<RavineCarverConfiguration> carver = ModCarvers.RAVINE_CARVER.get();
        RavineCarverConfiguration config = decode(carver, "{probability: 0.2, y: 40, replaceable: ['minecraft:stone'],"
                + " block: 'minecraft:stone', stepCount: 2, stepLength: 3}");
        assertSame(Blocks.f_50069_, config.block);
        ServerLevel level = level();
        ChunkPos chunk = new ChunkPos(-3, 1);
        stone(level, chunk, 20, 60);
        CarvingMask mask = new CarvingMask(384, -64);
        assertTrue(carve(carver, config, level, chunk, mask));
        // Both counts come from the same carve: y 40 is the configured y and y 26 lies lower. The
        // next assertion needs y 26 to have some, but fewer.
        int middle = caveAir(level, chunk, mask, 40, 20, 60), low = caveAir(level, chunk, mask, 26, 20, 60);
        assertTrue(low > 0 && low < middle, low + " at y 26, " + middle + " at y 40");
        assertEquals(0, caveAir(level, chunk, mask, 24, 20, 60) + caveAir(level, chunk, mask, 56, 20, 60), "31 tall around y 40");
    }

    @Test
    void tunnelsAndRavinesAtTheWorldFloorCarveTheStoneDownToItsBedrock() {
        WorldCarver<TunnelCarverConfiguration> tunnel = ModCarvers.TUNNEL_CARVER.get();
        WorldCarver<RavineCarverConfiguration> ravine = ModCarvers.RAVINE_CARVER.get();
        ServerLevel level = level();
        ChunkPos chunk = new ChunkPos(5, -4), ravineChunk = new ChunkPos(-5, 4);
        stone(level, chunk, -64, -40);
        stone(level, ravineChunk, -64, -40);
        // Both chunks already hold Blocks.f_50069_ from y -64 to -40. This loop overwrites y -64
        // with Blocks.f_50752_ only in the 16 by 16 columns of each chunk, so the ring keeps
        // f_50069_ at -64.
        for (ChunkPos c : new ChunkPos[]{chunk, ravineChunk})
            for (int x = c.m_45604_(); x < c.m_45604_() + 16; x++)
                for (int z = c.m_45605_(); z < c.m_45605_() + 16; z++) level.m_7731_(new BlockPos(x, -64, z), Blocks.f_50752_.m_49966_(), 2 | 16);
        // Each carve gets its own mask, because caveAir reads a mask in coordinates relative to
        // its own chunk.
        CarvingMask mask = new CarvingMask(384, -64), ravineMask = new CarvingMask(384, -64);
        assertTrue(carve(tunnel, decode(tunnel, "{probability: 0.05, y: -63, replaceable: ['minecraft:stone'], radius: 3,"
                + " maxSteps: 2, stepLength: 2, yawRange: 0.2, pitchRange: 0, pitchMin: 0, pitchMax: 0}"), level, chunk, mask));
        assertTrue(carve(ravine, decode(ravine, "{probability: 0.2, y: -60, replaceable: ['minecraft:stone'],"
                + " block: 'minecraft:stone', stepCount: 2, stepLength: 3}"), level, ravineChunk, ravineMask));
        // Both carvers must leave some Blocks.f_50627_ at y -63, one above the f_50752_ layer, and
        // none at -64.
        assertTrue(caveAir(level, chunk, mask, -63, -64, -40) > 0 && caveAir(level, ravineChunk, ravineMask, -63, -64, -40) > 0);
        assertEquals(0, caveAir(level, chunk, mask, -64, -64, -40) + caveAir(level, ravineChunk, ravineMask, -64, -64, -40), "the bedrock was carved");
    }

    @Test
    void oceanCarverFillsTheAirUnderTheFloorWithWaterInItsBand() {
        WorldCarver<OceanCarverConfiguration> carver = ModCarvers.OCEAN_CARVER.get();
        OceanCarverConfiguration config = decode(carver, "{probability: 1, y: 0, replaceable: [], waterTop: 62, waterBottom: 30,"
                + " biome: 'slugterra:imperial_waters_cavern', fluidType: 'water'}");
        assertEquals(new ResourceLocation("slugterra", "imperial_waters_cavern"), config.biome);
        ServerLevel level = level();
        ChunkPos chunk = new ChunkPos(5, 5);
        BlockPos column = new BlockPos(83, 0, 84), high = new BlockPos(85, 0, 86), outside = new BlockPos(96, 0, 84);
        // x runs through m_45604_() + 16 inclusive, one column more than z. This puts
        // Blocks.f_50069_ at y 50 above every position tested here, including high and outside.
        for (int x = chunk.m_45604_(); x <= chunk.m_45604_() + 16; x++)
            for (int z = chunk.m_45605_(); z < chunk.m_45605_() + 16; z++) level.m_7731_(new BlockPos(x, 50, z), Blocks.f_50069_.m_49966_(), 2);
        // column gets a second Blocks.f_50069_ at y 40, inside the waterBottom 30 to waterTop 62
        // band. high gets one at y 70, above waterTop.
        level.m_7731_(column.m_6630_(40), Blocks.f_50069_.m_49966_(), 2);
        level.m_7731_(high.m_6630_(70), Blocks.f_50069_.m_49966_(), 2);
        assertTrue(carve(carver, config, level, chunk, new CarvingMask(384, -64)));
        // In column, y 30 is the band bottom and y 49 is just under the y 50 block, while y 39 and
        // y 41 lie on either side of the y 40 block.
        for (int y : new int[]{30, 39, 41, 49}) assertTrue(level.m_8055_(column.m_6630_(y)).m_60713_(Blocks.f_49990_), "y " + y);
        assertTrue(level.m_8055_(column.m_6630_(40)).m_60713_(Blocks.f_50069_), "solid blocks in the band stay");
        // y 29 is one below waterBottom 30, so it must stay unfilled.
        assertTrue(level.m_8055_(column.m_6630_(29)).m_60795_());
        assertTrue(level.m_8055_(column.m_6630_(50)).m_60713_(Blocks.f_50069_));
        // high holds Blocks.f_50069_ at y 50 and y 70, so the gap between them reaches y 69. Water
        // at y 61 and none at y 62 shows the fill stops below waterTop 62.
        assertTrue(level.m_8055_(high.m_6630_(61)).m_60713_(Blocks.f_49990_));
        assertTrue(level.m_8055_(high.m_6630_(62)).m_60795_(), "waterTop caps the fill");
        assertTrue(level.m_8055_(outside.m_6630_(40)).m_60795_(), "the next chunk is left alone");
    }

    @Test
    void carverConfigsNeedEveryKey() {
        // The tunnel config stops after radius and lacks maxSteps through pitchMax. The ocean
        // config lacks biome and fluidType. The ravine config has every key but names the block
        // 'slugterra:no_such_block', and must fail as well.
        assertTrue(TunnelCarverConfiguration.CODEC.decode(JsonParser.parseString("{probability: 0.05, y: 20, replaceable: [], radius: 3}")).result().isEmpty());
        assertTrue(RavineCarverConfiguration.CODEC.decode(JsonParser.parseString("{probability: 0.2, y: 40, replaceable: [], block: 'slugterra:no_such_block',"
                + " stepCount: 2, stepLength: 3}")).result().isEmpty());
        assertTrue(OceanCarverConfiguration.CODEC.decode(JsonParser.parseString("{probability: 1, y: 0, replaceable: [], waterTop: 62, waterBottom: 30}")).result().isEmpty());
    }

    /**
     * Places a fluid feature in a chunk where one column is of its biome: that column's bands fill with the fluid around a
     * stone block (and over water when it replaces water), the heights around the bands and the other columns stay empty.
     */
    private static void assertFillsBands(Feature<NoneFeatureConfiguration> feature, String biome, Block fluid, int[]... bands) {
        ServerLevel level = level();
        // in and out share z and lie two blocks apart in x, and only in gets the biome.
        BlockPos in = new BlockPos(20, 0, 21), out = new BlockPos(22, 0, 21);
        level.setBiome(in, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("slugterra", biome)));
        // first is the bottom of the first band, and only that band gets the extra blocks. For {7,
        // 31} that means a Blocks.f_50069_ at y 8 and a Blocks.f_49990_ at y 9.
        int first = bands[0][0];
        level.m_7731_(in.m_6630_(first + 1), Blocks.f_50069_.m_49966_(), 2);
        level.m_7731_(in.m_6630_(first + 2), Blocks.f_49990_.m_49966_(), 2);
        // The origin passed, (30, 64, 30), is neither column, and place must still return true.
        assertTrue(feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(1), new BlockPos(30, 64, 30), NoneFeatureConfiguration.f_67816_)));
        for (int[] band : bands) {
            assertTrue(level.m_8055_(in.m_6630_(band[0])).m_60713_(fluid), biome + " y " + band[0]);
            assertTrue(level.m_8055_(in.m_6630_(band[1])).m_60713_(fluid), biome + " y " + band[1]);
            // For {7, 31} these check y 6 and y 32. The out column is checked only at band[0].
            assertTrue(level.m_8055_(in.m_6630_(band[0] - 1)).m_60795_());
            assertTrue(level.m_8055_(in.m_6630_(band[1] + 1)).m_60795_());
            assertTrue(level.m_8055_(out.m_6630_(band[0])).m_60795_(), "a column of another biome");
        }
        assertTrue(level.m_8055_(in.m_6630_(first + 1)).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(in.m_6630_(first + 2)).m_60713_(fluid), "water in the band");
    }

    @Test
    void magmaChambersGetLavaFromY7To31() {
        assertFillsBands(ModFeatures.MAGMA_LAVA_FEATURE.get(), "magma_chambers", Blocks.f_49991_, new int[]{7, 31});
    }

    @Test
    void scorchedSparksGetsTwoLavaBands() {
        assertFillsBands(ModFeatures.SCORCHED_SPARKS_LAVA_FEATURE.get(), "scorched_sparks_cavern", Blocks.f_49991_, new int[]{116, 125}, new int[]{192, 205});
    }

    @Test
    void azureForestGetsTwoWaterBands() {
        assertFillsBands(ModFeatures.AZURE_FOREST_WATER_FEATURE.get(), "azure_forest_cavern", Blocks.f_49990_, new int[]{116, 125}, new int[]{192, 205});
    }

    @Test
    void arachnaCavernGetsOneHighWaterBand() {
        assertFillsBands(ModFeatures.ARACHNA_WATER_FEATURE.get(), "arachna_cavern", Blocks.f_49990_, new int[]{192, 205});
    }

    @Test
    void pillarPlacesItsColumnOnlyInItsBiome() {
        ServerLevel level = level();
        BlockPos origin = new BlockPos(8, 10, 8);
        level.setBiome(origin, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("slugterra", "crystal_caverns")));
        // With HeightRange(5, 5) the pillar must fill exactly y 0 to 4 above origin, and y 5 is
        // checked to stay m_60795_.
        PillarFeatureConfig config = new PillarFeatureConfig(Blocks.f_50069_, "crystal_caverns", 1, new HeightRange(5, 5), 0, 1, 0, 1, 0.0);
        PillarFeature feature = new PillarFeature(PillarFeatureConfig.CODEC);

        assertTrue(feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(1), origin, config)));
        for (int y = 0; y < 5; y++) assertTrue(level.m_8055_(origin.m_6630_(y)).m_60713_(Blocks.f_50069_), "layer " + y);
        assertTrue(level.m_8055_(origin.m_6630_(5)).m_60795_());
        assertTrue(level.m_8055_(origin.m_7918_(1, 0, 0)).m_60713_(Blocks.f_50069_), "radius 1 places a cross");

        // This uses the same level and config at a position whose biome was never set. place must
        // return false and leave m_60795_ true there.
        BlockPos elsewhere = new BlockPos(40, 10, 40);
        assertFalse(feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(1), elsewhere, config)));
        assertTrue(level.m_8055_(elsewhere).m_60795_());
    }

    @Test
    void heightRangeReadsAnIntOrATwoValueList() {
        // A bare int decodes to a range, and only its max is checked, as 4.
        assertEquals(4, HeightRange.CODEC.decode(JsonParser.parseString("4")).result().orElseThrow().max);
        HeightRange range = HeightRange.CODEC.decode(JsonParser.parseString("[3, 7]")).result().orElseThrow();
        assertEquals(3, range.min);
        assertEquals(7, range.max);
        // A list of three values gives an empty result.
        assertTrue(HeightRange.CODEC.decode(JsonParser.parseString("[1, 2, 3]")).result().isEmpty());
        // Encoding a range of 3 and 7 yields the list form, which Gson's toString prints without
        // spaces.
        assertEquals("[3,7]", HeightRange.CODEC.encode(range).result().orElseThrow().toString());
    }
}
