package pelsarix.legendsofslugterra;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModGameRules;
import standin.Host;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SystemsTest {
    private static final Host HOST = Host.get();

    @Test
    void gameRulesAreRegisteredWithTheirDefaults() {
        assertSame(SlugterraModGameRules.NO_TAMED_SLUG_KILLING, GameRules.all().get("noTamedSlugKilling"));
        GameRules rules = HOST.server.m_129900_();
        assertFalse(rules.m_46207_(SlugterraModGameRules.NO_TAMED_SLUG_KILLING));
        assertTrue(rules.m_46207_(SlugterraModGameRules.DO_SLUG_SOULS));
    }

    @Test
    void loginWarningsComeOncePerWorldAndOnlyToAnOperatorInMultiplayer(@TempDir Path world) {
        MinecraftServer server = new MinecraftServer(world, false);
        server.addLevel(Level.f_46428_);
        ServerPlayer guest = new ServerPlayer(server.m_129783_(), 0);
        ServerPlayer op = new ServerPlayer(server.m_129783_(), 2);
        HOST.onServer(() -> {
            for (ServerPlayer p : List.of(guest, op, op)) {
                server.m_129783_().m_7967_(p);
                Host.attachCapabilities(p);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
            }
            return null;
        });
        assertEquals(List.of(), guest.getReceivedMessages());
        List<String> told = op.getReceivedMessages().stream().map(c -> c.getString()).toList();
        assertEquals(2, told.size(), told.toString());
        assertTrue(told.stream().anyMatch(m -> m.contains("Patchouli is not installed")), told.toString());
        assertTrue(told.stream().anyMatch(m -> m.contains("LOS Variants resource pack")), told.toString());
        server.stopServer();
        MinecraftServer next = new MinecraftServer(world, false);
        next.addLevel(Level.f_46428_);
        ServerPlayer again = new ServerPlayer(next.m_129783_(), 2);
        HOST.onServer(() -> {
            next.m_129783_().m_7967_(again);
            Host.attachCapabilities(again);
            return MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(again));
        });
        assertEquals(List.of(), again.getReceivedMessages(), "told again after a restart");
    }

    @Test
    void aSyncedAnimationIsHandedToTheAnimationProcedureOnce() {
        AquabeekEntity slug = HOST.spawn(SlugterraModEntities.AQUABEEK.get(), 0.5, 64, -20.5);
        HOST.onServer(() -> {
            slug.setAnimation("eat");
            return null;
        });
        HOST.tick(1);
        assertEquals("eat", slug.animationprocedure);
        assertEquals("undefined", slug.getSyncedAnimation());
        HOST.onServer(() -> {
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
