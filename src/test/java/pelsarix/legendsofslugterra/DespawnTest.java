/*
 * Places mod entities through HOST, ticks the server and checks which ones m_213877_ reports after
 * the mod's despawn pass, by taming, naming, height, distance band, difficulty and the age limits
 * in SlugterraConfig. put and set record what they touch in placed and changed, and cleanUp undoes
 * both after every test so that no entity or setting carries into the next test. Each entity is
 * created, moved and added inside one HOST.onServer task, so the world never sees it half set up.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.ForgeConfigSpec;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import standin.Host;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DespawnTest {
    private static final Host HOST = Host.get();
    /**
     * Every entity made by put, so that cleanUp can run m_146870_ on each one, including those the
     * despawn pass has already handled.
     */
    private final List<Entity> placed = new ArrayList<>();
    /**
     * Config values written through set; calling set twice on one value lists it twice, which only
     * resets it twice.
     */
    private final List<ForgeConfigSpec.ConfigValue<?>> changed = new ArrayList<>();

    /**
     * The entity is created, positioned and added in a single server task and registered in placed
     * only after that task returns, so the instance the test asserts on is the one in the level.
     */
    private <T extends Entity> T put(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = HOST.onServer(() -> {
            T e = type.m_20615_(level);
            e.m_6034_(x, y, z);
            level.m_7967_(e);
            return e;
        });
        placed.add(entity);
        return entity;
    }

    /**
     * The value is recorded before it is written, so it is reset even if the test fails
     * afterwards; the reset goes to the spec default, not to whatever was set before the test.
     */
    private <T> void set(ForgeConfigSpec.ConfigValue<T> value, T to) {
        changed.add(value);
        value.set(to);
    }

    @AfterEach
    void cleanUp() {
        HOST.onServer(() -> {
            placed.forEach(Entity::m_146870_);
            return null;
        });
        for (ForgeConfigSpec.ConfigValue<?> value : changed) reset(value);
    }

    /**
     * Lets a ConfigValue<?> be written with its own default: the wildcard is captured as T, which
     * set needs in order to type-check.
     */
    private static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    @Test
    void aWildMobFarAboveThePlayerDespawnsAtOnceExceptInWater() {
        // All five stand at y 140, one block apart in x, so height is the only thing that differs
        // from the other tests and only the height rule can account for a removal after a single
        // tick.
        AquabeekEntity wild = put(HOST.overworld, SlugterraModEntities.AQUABEEK.get(), 10.5, 140, 40.5);
        AquabeekEntity tamed = put(HOST.overworld, SlugterraModEntities.AQUABEEK.get(), 11.5, 140, 40.5);
        AquabeekEntity named = put(HOST.overworld, SlugterraModEntities.AQUABEEK.get(), 12.5, 140, 40.5);
        Entity hound = put(HOST.overworld, SlugterraModEntities.SLUG_HOUND.get(), 13.5, 140, 40.5);
        Entity driftling = put(HOST.overworld, SlugterraModEntities.DRIFTLING.get(), 14.5, 140, 40.5);
        // Taming and naming run on the server before the first tick, so the despawn pass already
        // sees them.
        HOST.onServer(() -> {
            tamed.m_21828_(HOST.player);
            named.m_6593_(Component.m_237113_("Bubbles"));
            return null;
        });
        HOST.tick(1);
        // The wild aquabeek and the hound are expected to be gone, while the owner and the name
        // each keep an aquabeek of the same type at the same height.
        assertTrue(wild.m_213877_());
        assertTrue(hound.m_213877_());
        assertFalse(tamed.m_213877_());
        assertFalse(named.m_213877_());
        assertFalse(driftling.m_213877_(), "a water mob has no height check");
    }

    @Test
    void distanceBandsFollowTheConfigRadiiAndChances() {
        set(SlugterraConfig.slugFarDespawnChance, 20.0);
        set(SlugterraConfig.slugNearDespawnChance, 20.0);
        set(SlugterraConfig.generalFarDespawnChance, 20.0);
        // Far entities sit around x 70, z 40.5 and near ones at x 10.5, z 10.5. With every chance
        // at 20.0, the test expects the far band to remove all three far ones in one tick.
        AquabeekEntity far = put(HOST.overworld, SlugterraModEntities.AQUABEEK.get(), 70.5, 64, 40.5);
        AquabeekEntity near = put(HOST.overworld, SlugterraModEntities.AQUABEEK.get(), 10.5, 64, 10.5);
        Entity farHound = put(HOST.overworld, SlugterraModEntities.SLUG_HOUND.get(), 71.5, 64, 40.5);
        Entity farDriftling = put(HOST.overworld, SlugterraModEntities.DRIFTLING.get(), 72.5, 64, 40.5);
        Entity nearDriftling = put(HOST.overworld, SlugterraModEntities.DRIFTLING.get(), 11.5, 64, 10.5);
        HOST.tick(1);
        assertTrue(far.m_213877_() && farHound.m_213877_() && farDriftling.m_213877_());
        assertFalse(near.m_213877_() || nearDriftling.m_213877_(), "removed inside the near radius");
        set(SlugterraConfig.slugNearDespawnRadius, 10);
        HOST.tick(1);
        assertTrue(near.m_213877_());
        assertFalse(nearDriftling.m_213877_());
    }

    @Test
    void aHostileMobEvenNamedIsRemovedInAPeacefulWorldButASlugStays() {
        // The rat is named before any tick, so the first tick shows that the name alone keeps it
        // at the starting difficulty.
        Entity rat = put(HOST.overworld, SlugterraModEntities.DINORAT.get(), 5.5, 64, 8.5);
        AquabeekEntity slug = put(HOST.overworld, SlugterraModEntities.AQUABEEK.get(), 6.5, 64, 8.5);
        HOST.onServer(() -> {
            rat.m_6593_(Component.m_237113_("Nibbles"));
            return null;
        });
        HOST.tick(1);
        assertFalse(rat.m_213877_());
        // The difficulty field is written directly rather than through set, so the finally below
        // is the only thing that sets it back to f_19030_ for later tests, even when an assertion
        // fails.
        HOST.overworld.difficulty = Difficulty.f_19028_;
        try {
            HOST.tick(1);
            assertTrue(rat.m_213877_());
            assertFalse(slug.m_213877_());
        } finally {
            HOST.overworld.difficulty = Difficulty.f_19030_;
        }
    }

    /**
     * Limits of 5 ticks for slugs and 8 for other mobs. In the caverns level the wild aquabeek
     * survives 6 ticks and is gone after the 7th, while the hound and driftling outlast 7 ticks
     * and are gone by tick 10.
     */
    @Test
    void aWildMobWithNoPlayerAroundDespawnsWhenOld() {
        set(SlugterraConfig.slugNoPlayerDespawnTicks, 5);
        set(SlugterraConfig.generalNoPlayerDespawnTicks, 8);
        AquabeekEntity wild = put(HOST.caverns, SlugterraModEntities.AQUABEEK.get(), 0.5, 64, 0.5);
        AquabeekEntity tamed = put(HOST.caverns, SlugterraModEntities.AQUABEEK.get(), 1.5, 64, 0.5);
        Entity hound = put(HOST.caverns, SlugterraModEntities.SLUG_HOUND.get(), 2.5, 64, 0.5);
        Entity driftling = put(HOST.caverns, SlugterraModEntities.DRIFTLING.get(), 3.5, 64, 0.5);
        HOST.onServer(() -> {
            tamed.m_21828_(HOST.player);
            return null;
        });
        // Six ticks are still too few for the slug limit of 5, so the single tick that follows is
        // the one the test expects to remove it.
        HOST.tick(6);
        assertFalse(wild.m_213877_());
        HOST.tick(1);
        assertTrue(wild.m_213877_());
        assertFalse(hound.m_213877_() || driftling.m_213877_());
        HOST.tick(3);
        assertTrue(hound.m_213877_() && driftling.m_213877_());
        // The tamed aquabeek is older than both limits by now, so only its owner can be keeping
        // it.
        assertFalse(tamed.m_213877_());
    }
}
