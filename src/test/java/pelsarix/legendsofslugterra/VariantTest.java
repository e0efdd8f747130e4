/*
 * Tests slug variants: the per-world slugVariants.json written when a server starts, random
 * variant rolls at spawn, and the LOS Variants resource pack exported into the game folder's
 * resourcepacks directory. start posts ServerStartedEvent on the server thread so the mod's start
 * handling runs for a given server. deletePack removes the exported pack so tests that check its
 * creation begin without it. The file and login tests build their own MinecraftServer on a
 * temporary world folder, and the spawn tests use the shared HOST overworld.
 */
package pelsarix.legendsofslugterra;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.FrightgeistEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import standin.Host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

class VariantTest {
    private static final Host HOST = Host.get();
    /**
     * A fixed path under the game folder, shared by every test and outliving each run unless
     * deletePack removes it.
     */
    private static final Path PACK = FMLPaths.GAMEDIR.get().resolve("resourcepacks").resolve("LOSVariantsPack");

    private static void deletePack() throws IOException {
        if (!Files.exists(PACK)) return;
        try (Stream<Path> files = Files.walk(PACK)) {
            // Reverse order puts every file before the directory that holds it, so each directory
            // is already empty when it is deleted.
            for (Path p : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    private static MinecraftServer start(MinecraftServer server) {
        HOST.onServer(() -> MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server)));
        return server;
    }

    @Test
    void serverStartWritesTheVariantFileOnceAndItsEditsAreRead(@TempDir Path world) throws IOException {
        MinecraftServer server = new MinecraftServer(world, true);
        server.addLevel(Level.f_46428_);
        start(server);
        // The variant file lives in a slugterra folder inside the world folder.
        Path file = world.resolve("slugterra").resolve("slugVariants.json");
        JsonObject root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // 46 top-level entries, one per slug kind, and the flopper entry holds 7 variants.
        assertEquals(46, root.size());
        assertEquals(7, root.getAsJsonObject("flopper").size());

        // A new variant is added to the aquabeek entry and written back. GetVariant must see the
        // edit with no restart, so the file is read again on lookup.
        root.getAsJsonObject("aquabeek").add("Golden Aquabeek", JsonParser.parseString(
                "{\"protoTexture\":\"aquabeek_gold.png\",\"capsuleTexture\":\"capsuleaquabeek_gold.png\",\"spawnChance\":1}"));
        Files.writeString(file, root.toString());
        VariantResult golden = VariantConfig.GetVariant("aquabeek", "Golden Aquabeek", server);
        assertEquals("aquabeek_gold.png", golden.protoTexture);
        // The added variant has no velo texture, so the lookup must return an empty string for it
        // rather than null.
        assertEquals("", golden.veloTexture, "a variant without a velo texture");
        // A variant name is found only under its own kind; a name from another kind, or an unknown
        // kind, returns null.
        assertNull(VariantConfig.GetVariant("aquabeek", "Blue Flopper", server));
        assertNull(VariantConfig.GetVariant("nothing", "Golden Aquabeek", server));

        server.stopServer();
        // A second start on the same folder must keep the edited file rather than write the
        // defaults again.
        MinecraftServer next = new MinecraftServer(world, true);
        next.addLevel(Level.f_46428_);
        start(next);
        assertNotNull(VariantConfig.GetVariant("aquabeek", "Golden Aquabeek", next), "the next start wrote the defaults over the edited file");
    }

    @Test
    void aSpawnRollsAVariantOfItsKindOnceInAHundred() {
        List<AquabeekEntity> varied = HOST.onServer(() -> {
            List<AquabeekEntity> found = new java.util.ArrayList<>();
            // 2000 spawns at a 1-in-100 rate should give about 20 variants. The bounds of 3 to 60
            // leave room for chance.
            for (int i = 0; i < 2000; i++) {
                AquabeekEntity s = SlugterraModEntities.AQUABEEK.get().m_20615_(HOST.overworld);
                s.m_6518_(HOST.overworld, HOST.overworld.m_6436_(s.m_20183_()), MobSpawnType.NATURAL, null, null);
                if (!s.getVariant().isEmpty()) found.add(s);
            }
            return found;
        });
        assertTrue(varied.size() >= 3 && varied.size() <= 60, varied.size() + " of 2000 spawns got a variant");
        // The first spawn that got a variant must be the Tropical Aquabeek, with its triggerfish
        // velo texture.
        assertEquals("Tropical Aquabeek", varied.get(0).getVariant());
        assertEquals("aquabeekflying_triggerfish.png", varied.get(0).getVariantTextureVelo());
    }

    @Test
    void aFrightgeistRollsAFrightgeistVariant() {
        String variant = HOST.onServer(() -> {
            // Up to 5000 tries. If none rolls a variant, the empty string fails the suffix check
            // below.
            for (int i = 0; i < 5000; i++) {
                FrightgeistEntity s = SlugterraModEntities.FRIGHTGEIST.get().m_20615_(HOST.overworld);
                s.m_6518_(HOST.overworld, HOST.overworld.m_6436_(s.m_20183_()), MobSpawnType.NATURAL, null, null);
                if (!s.getVariant().isEmpty()) return s.getVariant();
            }
            return "";
        });
        assertTrue(variant.endsWith(" Frightgeist"), "rolled '" + variant + "'");
    }

    @Test
    void theFirstLoginOfAWorldTellsOfThePackOnceAndExportsIt(@TempDir Path world) throws IOException {
        // The pack is deleted first, so any pack found afterwards was exported by this login.
        deletePack();
        MinecraftServer server = new MinecraftServer(world, true);
        server.addLevel(Level.f_46428_);
        ServerPlayer player = new ServerPlayer(server.m_129783_(), 0);
        HOST.onServer(() -> {
            server.m_129783_().m_7967_(player);
            Host.attachCapabilities(player);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            // The same player logs in twice, yet exactly one pack message is expected.
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            return null;
        });
        List<String> told = player.getReceivedMessages().stream().map(c -> c.getString()).filter(m -> m.contains("LOS Variants resource pack")).toList();
        assertEquals(1, told.size());
        assertTrue(Files.readString(PACK.resolve("pack.mcmeta")).contains("\"pack_format\": 15"));
        assertTrue(Files.isDirectory(PACK.resolve("assets/slugterra/textures/entities/aquabeek")));
        // The player's persisted data must carry the synced flag after login.
        assertTrue(player.getPersistentData().m_128469_("PlayerPersisted").m_128471_("legendsofslugterra_resourcepack_synced"));
    }

    @Test
    void theSaveCommandExportsAMissingPack() throws IOException {
        deletePack();
        HOST.command("/savevariantresourcepack");
        assertTrue(Files.exists(PACK.resolve("pack.mcmeta")));
        try (Stream<Path> slugs = Files.list(PACK.resolve("assets/slugterra/textures/entities"))) {
            // One folder per slug kind, 46 in all, the same count as the variant file's top-level
            // entries.
            assertEquals(46, slugs.count());
        }
        assertTrue(Files.exists(PACK.resolve("assets/slugterra/textures/entities/aquabeek/aquabeek_triggerfish.png")));
        assertTrue(Files.exists(PACK.resolve("assets/slugterra/textures/entities/aquabeek/capsuleaquabeek_triggerfish.png")));
    }
}
