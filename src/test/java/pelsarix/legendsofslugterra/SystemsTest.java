/*
 * Tests four mod systems on the shared HOST world: a tamed slug's death and revival, the
 * cavern-tour advancement, login warnings, and animation syncing. World and entity changes are
 * made inside HOST.onServer, time is advanced with HOST.tick, and results are then read back and
 * asserted. All tests share one overworld and one player, so each test works at its own
 * coordinates and discards the entities it spawns. The login test builds its own servers on a
 * temporary folder instead.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.FlaringoEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.worlddata.PatchouliWarningSavedData;
import standin.Host;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SystemsTest {
    private static final Host HOST = Host.get();

    @Test
    void aTamedSlugIsSparedUnderNoTamedSlugKillingAndOtherwiseLeavesASoulThatLightWaterRevives() {
        // The light water goes in the same block the slug is spawned in, so whatever the slug
        // drops lands in the pool.
        BlockPos pool = new BlockPos(2400, 70, 0);
        FlaringoEntity slug = HOST.spawn(SlugterraModEntities.FLARINGO.get(), 2400.5, 70, 0.5);
        HOST.onServer(() -> {
            HOST.overworld.m_46597_(pool, SlugterraModBlocks.LIGHT_WATER.get().m_49966_());
            slug.m_21557_(true);
            // Title and combat level get distinctive values so the revived slug can be checked for
            // carrying both over.
            slug.title = "the Brave";
            slug.combatLevel = 7;
            slug.m_21828_(HOST.player);
            return null;
        });
        // With the rule on, the 1000-point call must return false and the slug must stay alive.
        // After the rule is switched off, the same call must return true.
        HOST.command("/gamerule noTamedSlugKilling true");
        assertFalse(HOST.onServer(() -> slug.m_6469_(HOST.player.m_269291_().m_269333_(HOST.player), 1000)));
        assertTrue(slug.m_6084_());
        HOST.command("/gamerule noTamedSlugKilling false");
        assertTrue(HOST.onServer(() -> slug.m_6469_(HOST.player.m_269291_().m_269333_(HOST.player), 1000)));
        // One box is used both for the dropped items and for the revived slug, so revival must
        // happen within reach of where the slug fell.
        AABB around = new AABB(pool).m_82400_(3).m_82363_(0, 4, 0);
        List<ItemEntity> souls = HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, around));
        // Comparing whole lists means there must be exactly one item entity in the box, and it
        // must be the fire soul amulet; any extra drop fails.
        assertEquals(List.of(SlugterraModItems.SOUL_AMULET_FIRE.get()), souls.stream().map(e -> e.m_32055_().m_41720_()).toList());
        // 65 ticks is the time allowed for the soul in the light water to bring the slug back.
        HOST.tick(65);
        // Only living Flaringos are kept, so the dead original cannot satisfy the count of one.
        List<FlaringoEntity> back = HOST.onServer(() -> HOST.overworld.m_45976_(FlaringoEntity.class, around).stream().filter(e -> e.m_6084_()).toList());
        assertEquals(1, back.size(), "the soul did not bring the slug back");
        // The revived slug must be a new entity, not the killed one.
        assertNotSame(slug, back.get(0));
        assertEquals("the Brave", back.get(0).title);
        assertEquals(7, back.get(0).combatLevel);
        assertTrue(back.get(0).m_21830_(HOST.player));
        HOST.onServer(() -> {
            // The revived slug is removed so later tests on the shared world do not meet it.
            back.get(0).m_146870_();
            return null;
        });
    }

    @Test
    void walkingThroughTheTwentyOneCavernsEarnsTheTouristAdvancement() {
        // The 21 cavern biome names whose visits the tourist advancement is expected to require.
        List<String> caverns = List.of("spectro_cavern", "brightworm_cavern", "azure_forest_cavern", "wilderness_cavern", "snowdance_cavern",
                "arid_cavern", "arachna_cavern", "grandmaster_cavern", "magma_chambers", "aegean_spar_cavern", "antimony_cavern", "chillbore_cavern",
                "heartbreak_cavern", "high_rise_cavern", "imperial_waters_cavern", "industrial_cavern", "power_cavern", "rocklock_cavern",
                "tall_plains_cavern", "timeless_cavern", "undertow_cavern");
        Vec3 home = HOST.player.m_20182_();
        for (int i = 0; i < caverns.size(); i++) {
            // Each cavern gets its own column, 16 blocks apart. i = 0 is x 5000 and the last one,
            // i = 20, is x 5320, which keeps every biome change in a separate column.
            BlockPos column = new BlockPos(5000 + 16 * i, 64, 0);
            ResourceKey<Biome> biome = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("slugterra", caverns.get(i)));
            HOST.onServer(() -> {
                HOST.overworld.setBiome(column, biome);
                return null;
            });
            HOST.moveTo(column.m_123341_() + 0.5, 64, 0.5);
            // 20 ticks per column give the player time to register each biome before it moves on.
            HOST.tick(20);
        }
        // Extra ticks after the last visit, before the advancement is read.
        HOST.tick(100);
        // The shared player is returned to where it started so later tests find it there.
        HOST.moveTo(home.f_82479_, home.f_82480_, home.f_82481_);
        Advancement tourist = HOST.server.m_129889_().m_136041_(new ResourceLocation("slugterra", "the_tourist_beneath_our_feet"));
        assertTrue(HOST.onServer(() -> HOST.player.m_8960_().m_135996_(tourist).m_8193_()));
    }

    @Test
    void loginWarningsComeOncePerWorldAndOnlyToAnOperatorInMultiplayer(@TempDir Path world) {
        MinecraftServer server = new MinecraftServer(world, false);
        server.addLevel(Level.f_46428_);
        // The guest is built with 0 and the operator with 2 as the second argument. Only the
        // operator is expected to receive messages.
        ServerPlayer guest = new ServerPlayer(server.m_129783_(), 0);
        ServerPlayer op = new ServerPlayer(server.m_129783_(), 2);
        HOST.onServer(() -> {
            // The operator appears twice, so its second login must add nothing beyond the first
            // login's two messages.
            for (ServerPlayer p : List.of(guest, op, op)) {
                server.m_129783_().m_7967_(p);
                Host.attachCapabilities(p);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
            }
            return null;
        });
        assertEquals(List.of(), guest.getReceivedMessages());
        List<String> told = op.getReceivedMessages().stream().map(c -> c.getString()).toList();
        // Exactly two messages are expected: one about Patchouli and one about the resource pack.
        // Each assertion prints the received text if it fails.
        assertEquals(2, told.size(), told.toString());
        assertTrue(told.stream().anyMatch(m -> m.contains("Patchouli is not installed")), told.toString());
        assertTrue(told.stream().anyMatch(m -> m.contains("LOS Variants resource pack")), told.toString());
        // The first server is stopped before the second opens the same folder, so the second can
        // only know about the earlier warning from what was saved.
        server.stopServer();
        MinecraftServer next = new MinecraftServer(world, false);
        next.addLevel(Level.f_46428_);
        ServerPlayer again = new ServerPlayer(next.m_129783_(), 2);
        HOST.onServer(() -> {
            next.m_129783_().m_7967_(again);
            Host.attachCapabilities(again);
            return MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(again));
        });
        // A new operator on the restarted world must receive nothing.
        assertEquals(List.of(), again.getReceivedMessages(), "told again after a restart");
    }

    @Test
    void aSyncedAnimationIsHandedToTheAnimationProcedureOnce() {
        AquabeekEntity slug = HOST.spawn(SlugterraModEntities.AQUABEEK.get(), 0.5, 64, -20.5);
        // setAnimation is called on the server side; after one tick its value must appear in
        // animationprocedure, and the synced animation must read "undefined" again.
        HOST.onServer(() -> {
            slug.setAnimation("eat");
            return null;
        });
        HOST.tick(1);
        assertEquals("eat", slug.animationprocedure);
        assertEquals("undefined", slug.getSyncedAnimation());
        HOST.onServer(() -> {
            // A value written straight into animationprocedure must survive the next tick, which
            // shows the earlier "eat" is not applied a second time.
            slug.animationprocedure = "empty";
            return null;
        });
        HOST.tick(1);
        assertEquals("empty", slug.animationprocedure);
        HOST.onServer(() -> {
            slug.m_146870_();
            return null;
        });
    }
}
