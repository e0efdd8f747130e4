/*
 * Tests the power-gem portal, The Drop and light water end to end. A shared Host holds the
 * overworld, the caverns level and one player. Each test builds blocks or entities inside
 * onServer, advances the game with tick, and then reads block states and entities back. Every test
 * works at its own x range, from 2000 to 2310, so the structures never overlap. Tests that move or
 * mount the player return it to the overworld at 0.5, 64, 0.5 in a finally block, so the next test
 * starts from the same place. The helpers frame and fandangoShot are shared by the first two
 * tests: one builds a gem frame, the other fires at its gem.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.block.PowerGemBlockBlock;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.FandangoVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.TheDropEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import standin.Host;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/** The power-gem portal between the overworld and the 99 caverns, and the light water that revives slugs. */
class PortalTest {
    /**
     * World and player state on this Host persists from one test to the next, which is why each
     * test works in its own area and undoes what it moved.
     */
    private static final Host HOST = Host.get();

    private static BlockState at(ServerLevel level, BlockPos pos) {
        // Performs the read inside onServer, as every level access in these tests does, and hands
        // the state back to the calling test.
        return HOST.onServer(() -> level.m_8055_(pos));
    }

    private static boolean is(ServerLevel level, BlockPos pos, java.util.function.Supplier<Block> block) {
        // Takes a Supplier so that registry blocks such as SURFACE_PORTAL can be passed as they
        // are, and vanilla blocks as a lambda like () -> Blocks.f_49990_.
        return at(level, pos).m_60713_(block.get());
    }

    /** A runic elderstone frame along x with the power gem on top, at gem. */
    private static void frame(BlockPos gem) {
        HOST.onServer(() -> {
            // The loop over s = -1 and 1 places rune on both sides of the gem on its own row, on
            // both sides four rows down, and at x ±2 for the three rows in between. This leaves
            // the 3x3 hole at dx -1..1, dy -1..-3 that the first test expects to fill with portal.
            // The corners at x ±2 on the top and bottom rows and the bottom middle block are not
            // placed.
            BlockState rune = SlugterraModBlocks.RUNIC_ELDERSTONE.get().m_49966_();
            for (int s : new int[]{-1, 1}) {
                HOST.overworld.m_46597_(gem.m_7918_(s, 0, 0), rune);
                HOST.overworld.m_46597_(gem.m_7918_(s, -4, 0), rune);
                for (int dy = 1; dy <= 3; dy++) HOST.overworld.m_46597_(gem.m_7918_(2 * s, -dy, 0), rune);
            }
            // The gem goes in after its frame, and setBlock's result gives the lambda a value to
            // return.
            return HOST.overworld.m_46597_(gem, SlugterraModBlocks.POWER_GEM_BLOCK.get().m_49966_());
        });
    }

    /** Fires a Fandango velocimorph of a combat level straight down onto a block, and lets it fly until it hits. */
    private static void fandangoShot(BlockPos target, int combatLevel) {
        HOST.onServer(() -> {
            // The shot starts three blocks above the centre of the target block.
            FandangoVelocimorphEntity shot = new FandangoVelocimorphEntity(SlugterraModEntities.FANDANGO_VELOCIMORPH.get(),
                    target.m_123341_() + 0.5, target.m_123342_() + 3, target.m_123343_() + 0.5, HOST.overworld);
            shot.m_5602_(HOST.player);
            // The slug's data travels in the entity's persistent data under entityData, using the
            // same id, CombatLevel and owner keys that ShootTest writes into blasters.
            CompoundTag data = new CompoundTag();
            data.m_128359_("id", "slugterra:fandango");
            data.m_128405_("CombatLevel", combatLevel);
            data.m_128362_("owner", HOST.player.m_20148_());
            shot.getPersistentData().m_128365_("entityData", data);
            // Aimed straight down at speed 1.4 with no spread, so a 3-block drop reaches the gem
            // well within the five ticks waited below.
            shot.m_6686_(0, -1, 0, 1.4F, 0);
            return HOST.overworld.m_7967_(shot);
        });
        HOST.tick(5);
    }

    @Test
    void aStrongFandangoShotChargesTheGemWhichOpensItsFrameUntilBroken() {
        BlockPos gem = new BlockPos(2000, 90, 0);
        frame(gem);
        // Combat level 10 is the charging case; the next test fires level 9 and the gem stays at
        // 0.
        fandangoShot(gem, 10);
        assertEquals(1, at(HOST.overworld, gem).m_61143_(PowerGemBlockBlock.BLOCKSTATE));
        HOST.tick(2);
        // The nine positions checked are the hole that frame leaves below the gem.
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = 1; dy <= 3; dy++)
                assertTrue(is(HOST.overworld, gem.m_7918_(dx, -dy, 0), SlugterraModBlocks.SURFACE_PORTAL), "portal at " + dx + ", -" + dy);
        // Breaking the charged gem turns every one of those portal blocks back into air.
        assertTrue(HOST.breakBlock(gem));
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = 1; dy <= 3; dy++) assertTrue(at(HOST.overworld, gem.m_7918_(dx, -dy, 0)).m_60795_());
    }

    @Test
    void aWeakShotOrAnOpenFrameMakesNoPortal() {
        // The two frames are 20 blocks apart, so neither gem's portal check can see the other
        // frame.
        BlockPos weak = new BlockPos(2020, 90, 0), open = new BlockPos(2040, 90, 0);
        frame(weak);
        fandangoShot(weak, 9);
        assertEquals(0, at(HOST.overworld, weak).m_61143_(PowerGemBlockBlock.BLOCKSTATE));
        frame(open);
        // Removing the middle block of the right side, at x+2 and y-2, leaves a gap in the frame;
        // the gem still charges at level 10, but no portal forms.
        HOST.onServer(() -> HOST.overworld.m_46597_(open.m_7918_(2, -2, 0), Blocks.f_50016_.m_49966_()));
        fandangoShot(open, 10);
        HOST.tick(2);
        assertEquals(1, at(HOST.overworld, open).m_61143_(PowerGemBlockBlock.BLOCKSTATE));
        assertTrue(at(HOST.overworld, open.m_7918_(0, -2, 0)).m_60795_(), "a frame with a gap stays empty");
        // The weak frame is complete, yet stays empty because its gem never charged.
        assertTrue(at(HOST.overworld, weak.m_7918_(0, -2, 0)).m_60795_());
    }

    @Test
    void theSurfacePortalTakesThePlayerToTheCavernsAndBack() {
        BlockPos portal = new BlockPos(2100, 80, 0);
        HOST.onServer(() -> {
            // Only the 3x3 portal is placed here, from y 80 up, with no frame or gem in the
            // overworld.
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = 0; dy <= 2; dy++) HOST.overworld.m_46597_(portal.m_7918_(dx, dy, 0), SlugterraModBlocks.SURFACE_PORTAL.get().m_49966_());
            return null;
        });
        try {
            HOST.moveTo(2100.5, 80, 0.5);
            assertSame(HOST.caverns, HOST.player.m_9236_());
            // A height of 124.5 means the caverns search for free space starts at 124; the return
            // portal's bottom row is built at that same height.
            assertEquals(124.5, HOST.player.m_20186_(), 1e-9, "the first free height from 124 up");
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = 0; dy <= 2; dy++) assertTrue(is(HOST.caverns, new BlockPos(2100 + dx, 124 + dy, 0), SlugterraModBlocks.SURFACE_PORTAL), "return portal");
            // The return structure follows frame's layout: portal rows 124 to 126, the gem three
            // above the bottom row at 127, and elderstone at x+2 on the middle row.
            assertTrue(is(HOST.caverns, new BlockPos(2100, 127, 0), SlugterraModBlocks.POWER_GEM_BLOCK));
            assertTrue(is(HOST.caverns, new BlockPos(2102, 125, 0), SlugterraModBlocks.RUNIC_ELDERSTONE));

            HOST.moveTo(2100.5, 124.5, 0.5);
            assertSame(HOST.overworld, HOST.player.m_9236_());
            // Going back puts the player half a block above the bottom row of the overworld portal
            // at 80.
            assertEquals(80.5, HOST.player.m_20186_(), 1e-9, "back at the portal it came through");

            assertEquals(1, at(HOST.caverns, new BlockPos(2100, 127, 0)).m_61143_(PowerGemBlockBlock.BLOCKSTATE), "the return portal's gem is charged");
            // Destroys the caverns gem with drops, the same way a player breaking it would.
            HOST.onServer(() -> HOST.caverns.m_46961_(new BlockPos(2100, 127, 0), true));
            assertTrue(at(HOST.caverns, new BlockPos(2100, 125, 0)).m_60795_(), "breaking it closes the return portal");
        } finally {
            HOST.onServer(() -> {
                HOST.player.m_8999_(HOST.overworld, 0.5, 64, 0.5, 0, 0);
                return null;
            });
        }
    }

    @Test
    void theDropCarriesItsRiderDownToTheCavernsAfterThreeSeconds() {
        BlockPos floor = new BlockPos(2300, 210, 0);
        HOST.onServer(() -> HOST.caverns.m_46597_(floor, Blocks.f_50069_.m_49966_()));
        TheDropEntity drop = HOST.spawn(SlugterraModEntities.THE_DROP.get(), 2300.5, 70, 0.5);
        try {
            HOST.useOnEntity(drop, InteractionHand.MAIN_HAND);
            assertSame(drop, HOST.player.m_20202_());
            // Sixty ticks is three seconds at 20 ticks per second, so after 59 the countdown is
            // one tick short.
            HOST.tick(59);
            assertSame(HOST.overworld, HOST.player.m_9236_(), "still counting down");
            HOST.tick(1);
            assertSame(HOST.caverns, HOST.player.m_9236_());
            // The rider arrives on a new TheDropEntity, and the old one in the overworld is
            // removed.
            assertInstanceOf(TheDropEntity.class, HOST.player.m_20202_());
            // The stone floor was placed at y 210, so standing on it puts the drop at 211.
            assertEquals(211, HOST.player.m_20202_().m_20186_(), 1e-9, "the new drop stands on the caverns' floor");
            assertTrue(drop.m_213877_());
        } finally {
            HOST.onServer(() -> {
                // The seat is read before dismounting, because after dismounting the player has no
                // vehicle to report.
                Entity seat = HOST.player.m_20202_();
                HOST.player.m_8127_();
                if (seat != null) seat.m_146870_();
                drop.m_146870_();
                HOST.player.m_8999_(HOST.overworld, 0.5, 64, 0.5, 0, 0);
                // Turns the floor back into air so the caverns column is empty again.
                return HOST.caverns.m_46597_(floor, Blocks.f_50016_.m_49966_());
            });
        }
    }

    @Test
    void lightWaterRevivesFiveSoulAmuletsAsProtoSlugsAndThenTurnsToWater() {
        BlockPos pool = new BlockPos(2200, 70, 0);
        HOST.onServer(() -> {
            HOST.overworld.m_46597_(pool.m_7495_(), Blocks.f_50069_.m_49966_());
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SlugterraModItems.LIGHT_WATER_BUCKET.get()));
            return null;
        });
        // Using the bucket on the top face of the stone places light water in the pool block above
        // it.
        HOST.useOnBlock(pool.m_7495_(), Direction.UP, InteractionHand.MAIN_HAND);
        // The held item must have become the empty bucket.
        assertSame(Items.f_42446_, HOST.player.m_21205_().m_41720_(), "the bucket was not emptied");
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            return null;
        });
        // Five amulets, each carrying an aquabeek entityData with the player as owner, are dropped
        // just above the floor of the pool at y 70.1.
        for (int i = 0; i < 5; i++)
            HOST.onServer(() -> {
                CompoundTag data = new CompoundTag();
                data.m_128359_("id", "slugterra:aquabeek");
                data.m_128362_("owner", HOST.player.m_20148_());
                ItemStack amulet = new ItemStack(SlugterraModItems.SOUL_AMULET_WATER.get());
                amulet.m_41784_().m_128365_("entityData", data);
                return HOST.overworld.m_7967_(new ItemEntity(HOST.overworld, 2200.5, 70.1, 0.5, amulet));
            });
        HOST.tick(10);
        // The pool block grown by 3 on every side gives y 67 to 74; stretching it 4 upward raises
        // the top to 78, so risen amulets still fall inside the box.
        AABB around = new AABB(pool).m_82400_(3).m_82363_(0, 4, 0);
        assertEquals(5, HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, around).size()), "the amulets rise and wait");
        assertTrue(HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, around).stream().allMatch(e -> e.m_20186_() > 70.1)));
        // After 65 ticks in all, every amulet has been replaced by an aquabeek.
        HOST.tick(55);
        assertEquals(0, HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, around).size()));
        assertEquals(5, HOST.onServer(() -> HOST.overworld.m_45976_(AquabeekEntity.class, around).size()));
        // Five revivals use up the source, which is left as plain water.
        assertTrue(is(HOST.overworld, pool, () -> Blocks.f_49990_), "five uses deplete the source");
        HOST.onServer(() -> {
            HOST.overworld.m_45976_(AquabeekEntity.class, around).forEach(e -> e.m_146870_());
            return null;
        });
    }

    @Test
    void inTheCavernsTheClientSeesTheFogOfTheirBiomeInTheirOwnLight() {
        // One tick first, so HOST.fog holds the overworld's values before the player leaves.
        HOST.tick(1);
        float[] overworldFog = HOST.fog;
        try {
            HOST.onServer(() -> {
                HOST.player.m_8999_(HOST.caverns, 2300.5, 70, 0.5, 0, 0);
                return null;
            });
            HOST.tick(1);
            // Checks the dimension key of the client's level.
            assertEquals(Host.CAVERNS, Minecraft.m_91087_().f_91073_.m_46472_());
            // t is the fraction of the caverns day that has passed.
            double time = HOST.caverns.m_46468_() % 24000 / 24000.0;
            // The formula equals 0.5 + 0.5 sin(2πt): at t = 0 light is 0.5, at 0.25 it is 1, and
            // at 0.75 it is 0. dim keeps the colour at no less than 0.2 of full strength.
            float light = (float) (0.5 + 0.5 * Math.cos(time * 2 * Math.PI - Math.PI / 2)), dim = Math.max(0.2f, light);
            assertEquals(light, AmbientLightManager.GetCurrentLightLevel(), 1e-6, "the light follows the caverns' time of day");
            // The teal 69, 159, 186 is scaled by dim and rounded; at dim 0.2 this gives 14, 32,
            // 37, each divided by 255.
            assertArrayEquals(new float[]{Math.round(69 * dim) / 255f, Math.round(159 * dim) / 255f, Math.round(186 * dim) / 255f}, HOST.fogColor, "teal, dimmed by the light");
            // A near and far fog of 110 and 200 is used where the biome has no fog of its own.
            assertArrayEquals(new float[]{110, 200}, HOST.fog, "the fog of a cavern without fog of its own");
            HOST.onServer(() -> {
                // Only the biome at x 2310 is changed, and the player is moved there, so the fog
                // now has a new target.
                HOST.caverns.setBiome(new BlockPos(2310, 70, 0), ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("slugterra", "azure_forest_cavern")));
                HOST.player.m_6034_(2310.5, 70, 0.5);
                return null;
            });
            HOST.tick(1);
            // Each tick closes 0.5% of the gap: 110 - 0.005 × (110 - 0) = 109.45 and 200 - 0.005 ×
            // (200 - 60) = 199.3.
            assertArrayEquals(new float[]{109.45f, 199.3f}, HOST.fog, 1e-3f, "a step toward the azure forest's fog, 0 to 60");
            HOST.tick(99);
            // Teal's red-to-green ratio is 69/159 ≈ 0.43, so a ratio above 0.5 after 100 ticks
            // shows the colour has moved away from teal.
            assertTrue(HOST.fogColor[0] / HOST.fogColor[1] > 0.5f, "no fade toward the azure forest's colour: " + Arrays.toString(HOST.fogColor));
        } finally {
            HOST.onServer(() -> {
                HOST.player.m_8999_(HOST.overworld, 0.5, 64, 0.5, 0, 0);
                return null;
            });
            // Gives the client one tick in the overworld before the last fog check.
            HOST.tick(1);
        }
        assertArrayEquals(overworldFog, HOST.fog, "the overworld keeps its own fog");
    }
}
