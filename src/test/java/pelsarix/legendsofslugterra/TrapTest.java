/*
 * Tests blocks that catch entities, and the temporary blocks that slug shots leave behind, on the
 * shared HOST overworld at x 4000 and beyond. The at, set and move helpers wrap single world reads
 * and writes in HOST.onServer. assertCatches runs the same catch-and-release steps for any trap
 * that has an integer animation property. Each shot test stores shotData as the projectile's
 * persistent "entityData" and fires it. It then ticks and checks the placed blocks, ticks 200 more
 * to see them cleared, and finally calls discardAround.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.block.GraspySeaweedBlock;
import pelsarix.legendsofslugterra.block.SpiketrapBlock;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.ArachnetVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.DiggrixVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.GeoshardVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;
import standin.Host;

import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.*;

/** Blocks that catch entities, and the blocks slug shots leave for a while. */
class TrapTest {
    private static final Host HOST = Host.get();

    private static BlockState at(BlockPos pos) {
        return HOST.onServer(() -> HOST.overworld.m_8055_(pos));
    }

    private static void set(BlockPos pos, Block block) {
        // Places the block's default state, with no properties customised.
        HOST.onServer(() -> HOST.overworld.m_46597_(pos, block.m_49966_()));
    }

    private static void move(Entity entity, double x, double y, double z) {
        HOST.onServer(() -> {
            entity.m_6034_(x, y, z);
            return null;
        });
    }

    /** A slug walks into a trap block: it is hurt by 3 once and held at the block's centre until moved away. */
    private static void assertCatches(Block trap, BlockPos pos, IntegerProperty animation, int strike, Function<Integer, Integer> afterTicks) {
        set(pos, trap);
        // The slug starts 0.3 and 0.2 into the block rather than at its centre, so the later 0.5
        // checks prove the trap moved it.
        AquabeekEntity slug = HOST.spawn(SlugterraModEntities.AQUABEEK.get(), pos.m_123341_() + 0.3, pos.m_123342_(), pos.m_123343_() + 0.2);
        // Health is read before any tick, as the baseline for the single 3-point hit.
        float health = slug.m_21223_();
        HOST.onServer(() -> { // a wander or a hop must not carry it off the block first, nor luck spare it
            slug.m_21557_(true);
            slug.title = "the Calm";
            return null;
        });
        HOST.tick(1);
        assertEquals(health - 3, slug.m_21223_(), 1e-4);
        // strike is the animation stage expected one tick after the catch.
        assertEquals(strike, at(pos).m_61143_(animation));
        HOST.tick(12);
        // Twelve more ticks must cost no further health while the slug stays on the trap.
        assertEquals(health - 3, slug.m_21223_(), 1e-4, "hurt once");
        assertEquals(pos.m_123341_() + 0.5, slug.m_20185_(), 1e-9, "held");
        assertEquals(pos.m_123343_() + 0.5, slug.m_20189_(), 1e-9, "held");
        // afterTicks turns the 12 ticks into the stage expected by then. The spike trap passes a
        // constant 3 and the seaweed passes 0, even though the seaweed is still holding the slug.
        assertEquals(afterTicks.apply(12), at(pos).m_61143_(animation));
        // Moving the slug 3 blocks along x takes it off the trap; one tick later the animation
        // must be back at 0.
        move(slug, pos.m_123341_() + 3.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        HOST.tick(1);
        assertEquals(0, at(pos).m_61143_(animation), "free again");
        HOST.onServer(() -> {
            slug.m_146870_();
            return null;
        });
    }

    @Test
    void aSpikeTrapStrikesAndHoldsWhatStepsInASurvivalPlayerToo() {
        // The spike trap shows stage 2 right after the catch and settles at 3. A separate block at
        // x 4020 then tests the same hit on the shared player.
        assertCatches(SlugterraModBlocks.SPIKETRAP.get(), new BlockPos(4000, 70, 0), SpiketrapBlock.ANIMATION, 2, ticks -> 3);
        BlockPos pos = new BlockPos(4020, 70, 0);
        set(pos, SlugterraModBlocks.SPIKETRAP.get());
        float health = HOST.player.m_21223_();
        try {
            // The assertions follow moveTo directly, with no HOST.tick in between.
            HOST.moveTo(4020.3, 70, 0.2);
            assertEquals(health - 3, HOST.player.m_21223_(), 1e-4);
            assertEquals(4020.5, HOST.player.m_20185_(), 1e-9, "held");
        } finally {
            set(pos, Blocks.f_50016_);
            HOST.onServer(() -> {
                HOST.player.m_21153_(health);
                HOST.player.m_6034_(0.5, 64, 0.5);
                return null;
            });
        }
    }

    @Test
    void graspySeaweedGrabsAndHoldsWhatSwimsIn() {
        // The seaweed shows stage 1 right after the catch and is back at 0 twelve ticks later.
        assertCatches(SlugterraModBlocks.GRASPY_SEAWEED.get(), new BlockPos(4010, 70, 0), GraspySeaweedBlock.ANIMATION, 1, ticks -> 0);
    }

    @Test
    void aDiggrixShotRaisesADirtWallThatCrumblesLater() {
        BlockPos hit = new BlockPos(4300, 70, 0);
        // A row of three stone blocks along x, with the middle one at the impact point.
        for (int dx = -1; dx <= 1; dx++) set(hit.m_7918_(dx, 0, 0), Blocks.f_50069_);
        HOST.onServer(() -> {
            // The shot starts three blocks above the middle stone, aimed with the vector (0, -1,
            // 0), and has combat level 0.
            DiggrixVelocimorphEntity shot = new DiggrixVelocimorphEntity(SlugterraModEntities.DIGGRIX_VELOCIMORPH.get(), 4300.5, 73, 0.5, HOST.overworld);
            shot.m_5602_(HOST.player);
            shot.getPersistentData().m_128365_("entityData", shotData("slugterra:diggrix", 0));
            shot.m_6686_(0, -1, 0, 1.4F, 0);
            return HOST.overworld.m_7967_(shot);
        });
        HOST.tick(5);
        for (int dx = -1; dx <= 1; dx++) {
            // The row directly above the stone must become reinforced dirt, while the stone itself
            // stays as it is.
            assertTrue(at(hit.m_7918_(dx, 1, 0)).m_60713_(SlugterraModBlocks.REINFORCED_DIRT.get()), "wall at " + dx);
            assertTrue(at(hit.m_7918_(dx, 0, 0)).m_60713_(Blocks.f_50069_), "only non-solid blocks are filled");
        }
        // 200 further ticks must be enough for all three dirt blocks to pass the emptiness check.
        HOST.tick(200);
        for (int dx = -1; dx <= 1; dx++) assertTrue(at(hit.m_7918_(dx, 1, 0)).m_60795_());
        discardAround(hit);
    }

    @Test
    void aGeoshardShotGrowsCrystalInTheOpenBlocksAroundItsImpact() {
        BlockPos hit = new BlockPos(4500, 70, 0);
        set(hit, Blocks.f_50069_);
        HOST.onServer(() -> {
            GeoshardVelocimorphEntity shot = new GeoshardVelocimorphEntity(SlugterraModEntities.GEOSHARD_VELOCIMORPH.get(), 4500.5, 73, 0.5, HOST.overworld);
            shot.m_5602_(HOST.player);
            shot.getPersistentData().m_128365_("entityData", shotData("slugterra:geoshard", 0));
            shot.m_6686_(0, -1, 0, 1.4F, 0);
            return HOST.overworld.m_7967_(shot);
        });
        HOST.tick(5);
        for (int dx = -1; dx <= 1; dx++) assertTrue(at(hit.m_7918_(dx, 1, 0)).m_60713_(SlugterraModBlocks.GEO_CRYSTAL.get()), "crystal at " + dx);
        // Only the single stone block at the impact is placed, so the crystal row checked above it
        // sits on open blocks on either side.
        assertTrue(at(hit).m_60713_(Blocks.f_50069_), "only non-solid blocks are filled");
        // The test clears the 3 by 4 by 3 box above and around the impact itself, since it does
        // not wait for the crystal to go.
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = 0; dy <= 3; dy++)
                for (int dz = -1; dz <= 1; dz++) set(hit.m_7918_(dx, dy, dz), Blocks.f_50016_);
        discardAround(hit);
    }

    @Test
    void anArachnetShotSpinsWebWallsThatAreClearedLater() {
        // The player's capability flag is turned on for this test and always reset in the finally
        // block, so other tests see the default.
        SlugterraModVariables.PlayerVariables vars = HOST.player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).resolve().orElseThrow();
        vars.VelocimorphAirAbilityActivation = true;
        BlockPos start = new BlockPos(4400, 80, 0);
        try {
            ArachnetVelocimorphEntity shot = HOST.onServer(() -> {
                ArachnetVelocimorphEntity s = new ArachnetVelocimorphEntity(SlugterraModEntities.ARACHNET_VELOCIMORPH.get(), 4400.5, 80, 0.5, HOST.overworld);
                s.m_5602_(HOST.player);
                // Combat level 10 here, where the other shots use 0.
                s.getPersistentData().m_128365_("entityData", shotData("slugterra:arachnet", 10));
                // Fired along +x from y 80, with nothing placed in its path.
                s.m_6686_(1, 0, 0, 1.4F, 0);
                HOST.overworld.m_7967_(s);
                return s;
            });
            HOST.tick(1);
            // The block the shot occupies after one tick becomes the anchor. Webs must fill the
            // 3-wide, 2-tall patch from it upward.
            BlockPos first = BlockPos.m_274446_(shot.m_20182_());
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = 0; dy <= 1; dy++) assertTrue(at(first.m_7918_(dx, dy, 0)).m_60713_(SlugterraModBlocks.ARACHNET_WEB.get()), "web at " + dx + ", " + dy);
            HOST.onServer(() -> {
                // The shot is discarded before the wait, so the webs checked afterwards can only
                // be the ones already placed.
                shot.m_146870_();
                return null;
            });
            HOST.tick(200);
            // Only the bottom row of the web patch is checked after 200 ticks.
            for (int dx = -1; dx <= 1; dx++) assertTrue(at(first.m_7918_(dx, 0, 0)).m_60795_());
        } finally {
            vars.VelocimorphAirAbilityActivation = false;
        }
        discardAround(start);
    }

    /**
     * Builds the entityData a shot carries: its slug id, the host player's UUID as owner, and the
     * combat level under "CombatLevel".
     */
    private static CompoundTag shotData(String id, int combatLevel) {
        CompoundTag data = new CompoundTag();
        data.m_128359_("id", id);
        data.m_128362_("owner", HOST.player.m_20148_());
        data.m_128405_("CombatLevel", combatLevel);
        return data;
    }

    private static void discardAround(BlockPos pos) {
        HOST.onServer(() -> {
            // Every entity the query returns within the box grown by 8 around pos is discarded,
            // whatever its kind.
            HOST.overworld.m_6249_(HOST.player, new AABB(pos).m_82400_(8), e -> true).forEach(Entity::m_146870_);
            return null;
        });
    }
}
