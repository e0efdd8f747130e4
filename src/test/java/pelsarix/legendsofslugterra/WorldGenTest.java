package pelsarix.legendsofslugterra;

import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class WorldGenTest {
    private static ServerLevel level() {
        return new MinecraftServer(Path.of("target/test-world"), true).addLevel(Level.f_46428_);
    }

    @Test
    void pillarPlacesItsColumnOnlyInItsBiome() {
        ServerLevel level = level();
        BlockPos origin = new BlockPos(8, 10, 8);
        level.setBiome(origin, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("slugterra", "crystal_caverns")));
        PillarFeatureConfig config = new PillarFeatureConfig(Blocks.f_50069_, "crystal_caverns", 1, new HeightRange(5, 5), 0, 1, 0, 1, 0.0);
        PillarFeature feature = new PillarFeature(PillarFeatureConfig.CODEC);

        assertTrue(feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(1), origin, config)));
        for (int y = 0; y < 5; y++) assertTrue(level.m_8055_(origin.m_6630_(y)).m_60713_(Blocks.f_50069_), "layer " + y);
        assertTrue(level.m_8055_(origin.m_6630_(5)).m_60795_());
        assertTrue(level.m_8055_(origin.m_7918_(1, 0, 0)).m_60713_(Blocks.f_50069_), "radius 1 places a cross");

        BlockPos elsewhere = new BlockPos(40, 10, 40);
        assertFalse(feature.m_142674_(new FeaturePlaceContext<>(level, RandomSource.m_216335_(1), elsewhere, config)));
        assertTrue(level.m_8055_(elsewhere).m_60795_());
    }

    @Test
    void heightRangeReadsAnIntOrATwoValueList() {
        assertEquals(4, HeightRange.CODEC.decode(JsonParser.parseString("4")).result().orElseThrow().max);
        HeightRange range = HeightRange.CODEC.decode(JsonParser.parseString("[3, 7]")).result().orElseThrow();
        assertEquals(3, range.min);
        assertEquals(7, range.max);
        assertTrue(HeightRange.CODEC.decode(JsonParser.parseString("[1, 2, 3]")).result().isEmpty());
        assertEquals("[3,7]", HeightRange.CODEC.encode(range).result().orElseThrow().toString());
    }
}
