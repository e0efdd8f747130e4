/*
 * Sets blocks directly with set, puts stacks in the main hand with hold, then uses useOnBlock,
 * breakBlock and tick to apply bone meal, place, pick and break, and reads block states back with
 * at. Tests that count items keep the stack hold returns, so the counts show how many were used.
 * emptyHand clears the hand after every test. randomTicks raises randomTickSpeed only for the
 * ticks it runs and restores the earlier value in a finally.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.block.AegeanCrystalBudBlock;
import pelsarix.legendsofslugterra.block.BlueGlareshroomBlock;
import pelsarix.legendsofslugterra.block.CyanNeoniaVineBlock;
import pelsarix.legendsofslugterra.block.GreenJellystalkBlock;
import pelsarix.legendsofslugterra.block.SmallNightstemBlock;
import pelsarix.legendsofslugterra.block.TerranBerryBushBlock;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import standin.Host;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** Plants, shrooms, vines, buds and stalks of the caverns, as a player grows, places and breaks them. */
class PlantTest {
    private static final Host HOST = Host.get();

    /**
     * Writes the block's m_49966_ state on the server thread.
     */
    private static void set(BlockPos pos, Block block) {
        HOST.onServer(() -> HOST.overworld.m_46597_(pos, block.m_49966_()));
    }

    /**
     * Reads on the server thread, so the state reflects every change the server has made so far.
     */
    private static BlockState at(BlockPos pos) {
        return HOST.onServer(() -> HOST.overworld.m_8055_(pos));
    }

    /**
     * Returns the same stack it put in the hand, and tests compare its count afterwards to see how
     * many items a use consumed.
     */
    private static ItemStack hold(ItemStack stack) {
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, stack);
            return null;
        });
        return stack;
    }

    /** Places the held block item against a face of a block, as a right-click does. */
    private static void place(ItemStack stack, BlockPos against, Direction face) {
        hold(stack);
        HOST.useOnBlock(against, face, InteractionHand.MAIN_HAND);
    }

    /** Runs n ticks with about one random tick a tick for each block (4096 a section), set by /gamerule, then the rule's value again. */
    private static void randomTicks(int n) {
        // The current value is saved first so the finally can put it back, even when a tick
        // throws.
        int speed = HOST.server.m_129900_().m_46170_(GameRules.RULE_RANDOMTICKING).get();
        HOST.command("/gamerule randomTickSpeed 4096");
        try {
            HOST.tick(n);
        } finally {
            HOST.command("/gamerule randomTickSpeed " + speed);
        }
    }

    @AfterEach
    void emptyHand() {
        hold(ItemStack.f_41583_);
    }

    @Test
    void boneMealOnRockyGrassGrowsTheBiomesPlantsAround() {
        // The five blocks the test accepts from heartbreak_cavern.
        Set<Block> heartbreak = Set.of(SlugterraModBlocks.PINK_DICENTRA.get(), SlugterraModBlocks.RED_DICENTRA.get(), SlugterraModBlocks.HEARTYSHROOM.get(),
                SlugterraModBlocks.LUMINO_GRASS_ORANGE.get(), SlugterraModBlocks.NEEDLEFERN.get());
        BlockPos centre = new BlockPos(1000, 70, 0);
        HOST.onServer(() -> {
            // A 7 × 7 patch of rocky grass, each block's biome set to heartbreak_cavern, so every
            // spot the bone meal can reach has that biome.
            for (int dx = -3; dx <= 3; dx++)
                for (int dz = -3; dz <= 3; dz++) {
                    HOST.overworld.m_46597_(centre.m_7918_(dx, 0, dz), SlugterraModBlocks.ROCKY_GRASS.get().m_49966_());
                    HOST.overworld.setBiome(centre.m_7918_(dx, 0, dz), ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("slugterra", "heartbreak_cavern")));
                }
            return null;
        });
        ItemStack meal = hold(new ItemStack(Items.f_42499_, 5));
        HOST.useOnBlock(centre, Direction.UP, InteractionHand.MAIN_HAND);
        // One of five used.
        assertEquals(4, meal.m_41613_());
        // The block above the centre must be one of the five, and every block in the 7 × 7 layer
        // above must be either f_50016_ or one of the five.
        assertTrue(heartbreak.contains(at(centre.m_7494_()).m_60734_()), "grew " + at(centre.m_7494_()));
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++) {
                Block grown = at(centre.m_7918_(dx, 1, dz)).m_60734_();
                assertTrue(grown == Blocks.f_50016_ || heartbreak.contains(grown), "not of the biome: " + grown);
            }
    }

    @Test
    void inTheCavernsABiomeWithoutATableGrowsOnlyLuminoGrasses() {
        BlockPos pos = new BlockPos(1005, 70, 0);
        HOST.onServer(() -> {
            // The player is moved into the caverns level beside pos so that useOnBlock acts there;
            // the finally returns it to 0.5, 64, 0.5 in the overworld.
            HOST.player.m_8999_(HOST.caverns, 1005.5, 71, 3.5, 0, 0);
            return HOST.caverns.m_46597_(pos, SlugterraModBlocks.ROCKY_GRASS.get().m_49966_());
        });
        try {
            hold(new ItemStack(Items.f_42499_, 1));
            HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
            Block grown = HOST.onServer(() -> HOST.caverns.m_8055_(pos.m_7494_()).m_60734_());
            assertTrue(grown == SlugterraModBlocks.LUMINO_FERN.get() || grown == SlugterraModBlocks.LUMINO_GRASS.get(), "grew " + grown);
        } finally {
            HOST.onServer(() -> {
                HOST.player.m_8999_(HOST.overworld, 0.5, 64, 0.5, 0, 0);
                return null;
            });
        }
    }

    @Test
    void inAVanillaBiomeRockyGrassTakesBoneMealButTheOverworldsFlowersNeedDirt() {
        BlockPos pos = new BlockPos(1016, 70, 0);
        set(pos, SlugterraModBlocks.ROCKY_GRASS.get());
        ItemStack meal = hold(new ItemStack(Items.f_42499_, 2));
        HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
        // Bone meal is used up even though nothing may grow, and m_60795_ is expected above the
        // block.
        assertEquals(1, meal.m_41613_());
        assertTrue(at(pos.m_7494_()).m_60795_(), "a dandelion, poppy or tall grass on Rocky Grass: " + at(pos.m_7494_()));
    }

    @Test
    void pinkBarleyLeavesFillAComposterLevelByLevelUntilItGivesBoneMeal() {
        BlockPos pos = new BlockPos(1060, 70, 0);
        set(pos, Blocks.COMPOSTER);
        // The composter's level property is looked up by its name rather than referenced as a
        // field.
        IntegerProperty level = (IntegerProperty) Blocks.COMPOSTER.getStateDefinition().getProperty("level");
        ItemStack leaves = hold(new ItemStack(SlugterraModItems.PINK_BARLEY_LEAF.get(), 64));
        List<ItemEntity> dropped = List.of();
        int was = 0;
        while (dropped.isEmpty()) {
            assertFalse(leaves.m_41619_(), "no bone meal from a stack of leaves");
            int before = leaves.m_41613_();
            HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
            assertEquals(before - 1, leaves.m_41613_(), "one leaf a use");
            int now = at(pos).m_61143_(level);
            dropped = HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, new AABB(pos.m_7494_()).m_82400_(1)));
            // When nothing has dropped, the level must stay the same or rise by one. The use that
            // drops items must take it from 7 to 0. For example 6 then 7 is accepted, but 7 then 7
            // with a drop fails.
            assertTrue(dropped.isEmpty() ? now == was || now == was + 1 : was == 7 && now == 0, was + " then " + now);
            was = now;
        }
        assertEquals(Items.f_42499_, dropped.get(0).m_32055_().m_41720_());
        List<ItemEntity> meal = dropped;
        HOST.onServer(() -> {
            // Removes the dropped bone meal so it cannot be found by other searches in this area.
            meal.forEach(ItemEntity::m_146870_);
            return null;
        });
    }

    @Test
    void rockyGrassUnderASolidBlockTakesNoBoneMealAndDecaysOverRandomTicks() {
        BlockPos open = new BlockPos(1010, 70, 0), covered = new BlockPos(1012, 70, 0);
        set(open, SlugterraModBlocks.ROCKY_GRASS.get());
        set(covered, SlugterraModBlocks.ROCKY_GRASS.get());
        set(covered.m_7494_(), Blocks.f_50069_);
        ItemStack meal = hold(new ItemStack(Items.f_42499_, 5));
        // The covered grass must refuse bone meal, leaving all 5.
        HOST.useOnBlock(covered, Direction.UP, InteractionHand.MAIN_HAND);
        assertEquals(5, meal.m_41613_());
        // Forty ticks at the raised random tick rate must leave the open grass as it is and turn
        // the covered grass into ROCKY_DIRT.
        randomTicks(40);
        assertTrue(at(open).m_60713_(SlugterraModBlocks.ROCKY_GRASS.get()));
        assertTrue(at(covered).m_60713_(SlugterraModBlocks.ROCKY_DIRT.get()));
    }

    @Test
    void aTerranBerryBushRipensOverRandomTicksOrByBoneMealAndIsPicked() {
        BlockPos ground = new BlockPos(1015, 70, 0), pos = ground.m_7494_();
        set(ground, SlugterraModBlocks.ROCKY_GRASS.get());
        place(new ItemStack(SlugterraModItems.TERRAN_BERRY_BUSH.get()), ground, Direction.UP);
        assertEquals(0, at(pos).m_61143_(TerranBerryBushBlock.AGE));
        // 100 random-ticked ticks are expected to take the bush from age 0 to 3.
        randomTicks(100);
        assertEquals(3, at(pos).m_61143_(TerranBerryBushBlock.AGE));
        hold(ItemStack.f_41583_);
        // An empty-handed use on a ripe bush is expected to drop berries at its position and set
        // it back to age 1.
        HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
        assertEquals(1, at(pos).m_61143_(TerranBerryBushBlock.AGE));
        ItemEntity berries = HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, new AABB(pos)).get(0));
        assertSame(SlugterraModItems.TERRAN_BERRIES.get(), berries.m_32055_().m_41720_());
        HOST.onServer(() -> {
            berries.m_146870_();
            // The berries are removed and the bush set to age 2 in one task, so the bone meal
            // below starts from an unripe bush.
            return HOST.overworld.m_46597_(pos, at(pos).m_61124_(TerranBerryBushBlock.AGE, 2));
        });
        hold(new ItemStack(Items.f_42499_));
        HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
        assertEquals(3, at(pos).m_61143_(TerranBerryBushBlock.AGE), "bone meal picked the berries instead");
    }

    @Test
    void boneMealGrowsASmallMustardshroomIntoAGiantShroom() {
        BlockPos pos = new BlockPos(1020, 71, 0);
        set(pos.m_7495_(), SlugterraModBlocks.ROCKY_GRASS.get());
        set(pos, SlugterraModBlocks.SMALL_MUSTARDSHROOM.get());
        ItemStack meal = hold(new ItemStack(Items.f_42499_, 64));
        int uses = 0;
        // Up to 60 uses while the small shroom is still there; the assertion after the loop
        // requires exactly one bone meal per use, whether or not that use grew it.
        while (uses < 60 && at(pos).m_60713_(SlugterraModBlocks.SMALL_MUSTARDSHROOM.get())) {
            HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
            uses++;
        }
        assertEquals(64 - uses, meal.m_41613_(), "one bone meal a use, grown or not");
        int height = 0;
        while (at(pos.m_6630_(height)).m_60713_(SlugterraModBlocks.MUSTARD_STEM.get())) height++;
        assertTrue(height >= 3 && height <= 5, "stem of " + height);
        // The cap must be present straight above the stem and at the two offsets beside it.
        for (BlockPos cap : List.of(pos.m_6630_(height), pos.m_7918_(1, height, 1), pos.m_7918_(-1, height, 0)))
            assertTrue(at(cap).m_60713_(SlugterraModBlocks.CITRUS_GILLED_MUSTARDSHROOM.get()), "cap at " + cap);
    }

    @Test
    void aSmallShroomNextToThePlayerIgnoresBoneMeal() {
        BlockPos pos = new BlockPos(1, 64, 0);
        set(pos.m_7495_(), SlugterraModBlocks.ROCKY_GRASS.get());
        set(pos, SlugterraModBlocks.SMALL_MUSTARDSHROOM.get());
        ItemStack meal = hold(new ItemStack(Items.f_42499_, 3));
        // Three uses beside the player must use no bone meal and leave the shroom where it is;
        // both blocks are cleared afterwards.
        for (int i = 0; i < 3; i++) HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
        assertEquals(3, meal.m_41613_());
        assertTrue(at(pos).m_60713_(SlugterraModBlocks.SMALL_MUSTARDSHROOM.get()));
        set(pos, Blocks.f_50016_);
        set(pos.m_7495_(), Blocks.f_50016_);
    }

    @Test
    void aBrokenDoubleCapSometimesDropsItsSmallShroom() {
        BlockPos pos = new BlockPos(1030, 70, 0);
        // A double-slab cap. The loop sets it again and breaks it up to 300 times until an item
        // entity appears within one block. At the 10% chance in the message, all 300 fail with
        // probability 0.9^300, about 1.9e-14.
        BlockState cap = SlugterraModBlocks.PURPLE_GLOWSHROOM.get().m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE);
        ItemEntity drop = null;
        for (int i = 0; i < 300 && drop == null; i++) {
            HOST.onServer(() -> HOST.overworld.m_46597_(pos, cap));
            assertTrue(HOST.breakBlock(pos));
            drop = HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).stream().findFirst().orElse(null));
        }
        assertNotNull(drop, "no small shroom in 300 breaks at 10%");
        assertSame(SlugterraModBlocks.SMALL_GLOWSHROOM.get().m_5456_(), drop.m_32055_().m_41720_());
        // The drop is expected exactly at Vec3.m_82512_(pos).
        assertEquals(Vec3.m_82512_(pos), drop.m_20182_());
        ItemEntity found = drop;
        HOST.onServer(() -> {
            found.m_146870_();
            return null;
        });
    }

    @Test
    void boneMealOnAGrowablePlantCopiesItOntoANeighbouringFloor() {
        BlockPos pos = new BlockPos(1040, 71, 0);
        HOST.onServer(() -> {
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++) HOST.overworld.m_46597_(pos.m_7918_(dx, -1, dz), SlugterraModBlocks.ROCKY_GRASS.get().m_49966_());
            return HOST.overworld.m_46597_(pos, SlugterraModBlocks.AZURIA.get().m_49966_());
        });
        ItemStack meal = hold(new ItemStack(Items.f_42499_, 64));
        int copies = 0, uses = 0;
        // Up to 40 uses, stopping once any of the 26 neighbours holds AZURIA. A copy is only
        // accepted at dy 0, the one layer with rocky grass below.
        while (copies == 0 && uses < 40) {
            HOST.useOnBlock(pos, Direction.UP, InteractionHand.MAIN_HAND);
            uses++;
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    for (int dz = -1; dz <= 1; dz++)
                        if ((dx != 0 || dy != 0 || dz != 0) && at(pos.m_7918_(dx, dy, dz)).m_60713_(SlugterraModBlocks.AZURIA.get())) {
                            assertEquals(0, dy, "a normal plant needs a solid floor");
                            copies++;
                        }
        }
        // Copies are counted in the pass where the loop stops, so two copies from one use would
        // fail here.
        assertEquals(1, copies);
        assertEquals(64 - uses, meal.m_41613_());
        assertTrue(at(pos).m_60713_(SlugterraModBlocks.AZURIA.get()));
    }

    @Test
    void stackedThinStemsMarkOnlyTheirBottom() {
        BlockPos floor = new BlockPos(1050, 70, 0);
        set(floor, Blocks.f_50069_);
        // Each stem is placed on top of the previous one. Only the bottom one, resting on
        // f_50069_, must carry BLOCKSTATE 1.
        for (int i = 0; i < 3; i++) place(new ItemStack(SlugterraModItems.SMALL_NIGHTSTEM.get()), floor.m_6630_(i), Direction.UP);
        assertEquals(1, at(floor.m_6630_(1)).m_61143_(SmallNightstemBlock.BLOCKSTATE));
        assertEquals(0, at(floor.m_6630_(2)).m_61143_(SmallNightstemBlock.BLOCKSTATE));
        assertEquals(0, at(floor.m_6630_(3)).m_61143_(SmallNightstemBlock.BLOCKSTATE));
    }

    @Test
    void aPlacedCapTakesARandomVariant() {
        Set<Integer> variants = new HashSet<>();
        // Thirty caps, each on its own floor at x 1060 to 1089. More than one variant value must
        // turn up among them.
        for (int i = 0; i < 30; i++) {
            BlockPos floor = new BlockPos(1060 + i, 70, 0);
            set(floor, Blocks.f_50069_);
            ItemStack stack = new ItemStack(SlugterraModItems.BLUE_GLARESHROOM.get());
            place(stack, floor, Direction.UP);
            assertTrue(stack.m_41619_(), "placed");
            variants.add(at(floor.m_7494_()).m_61143_(BlueGlareshroomBlock.BLOCKSTATE));
        }
        assertTrue(variants.size() > 1, "always variant " + variants);
    }

    @Test
    void cyanNeoniaVinesPairUpSideBySideAndFallWithoutAWall() {
        BlockPos wall = new BlockPos(1100, 70, 0);
        set(wall, Blocks.f_50069_);
        set(wall.m_122029_(), Blocks.f_50069_);
        // Both vines go on the same face of two wall blocks side by side. The first must face
        // NORTH, the pair must be marked 1 and 2, and the first must act as a ladder.
        place(new ItemStack(SlugterraModItems.CYAN_NEONIA_VINE.get()), wall, Direction.SOUTH);
        place(new ItemStack(SlugterraModItems.CYAN_NEONIA_VINE.get()), wall.m_122029_(), Direction.SOUTH);
        BlockPos first = wall.m_122019_(), second = first.m_122029_();
        assertEquals(Direction.NORTH, at(first).m_61143_(CyanNeoniaVineBlock.FACING));
        assertEquals(1, at(first).m_61143_(CyanNeoniaVineBlock.BLOCKSTATE));
        assertEquals(2, at(second).m_61143_(CyanNeoniaVineBlock.BLOCKSTATE));
        assertTrue(HOST.onServer(() -> at(first).m_60734_().isLadder(at(first), HOST.overworld, first, HOST.player)));

        set(wall, Blocks.f_50016_);
        // Removing the wall behind the first vine must take it away at once, while the second vine
        // stays.
        assertTrue(at(first).m_60795_(), "a vine with no wall beside it falls");
        assertTrue(at(second).m_60713_(SlugterraModBlocks.CYAN_NEONIA_VINE.get()));
        HOST.tick(2);
        // After two ticks the surviving vine must be back to BLOCKSTATE 0.
        assertEquals(0, at(second).m_61143_(CyanNeoniaVineBlock.BLOCKSTATE), "the survivor of a broken pair is unpaired again");
    }

    @Test
    void aegeanBudsGrowOnlyFromTheTipAndFallWithoutSupport() {
        BlockPos floor = new BlockPos(1110, 70, 0);
        set(floor, Blocks.f_50069_);
        place(new ItemStack(SlugterraModItems.AEGEAN_CRYSTAL_BUD.get()), floor, Direction.UP);
        // The second bud is placed on top of the first. The lower one must become 0 (continued)
        // and the upper one 1 (the chain's end).
        place(new ItemStack(SlugterraModItems.AEGEAN_CRYSTAL_BUD.get()), floor.m_6630_(1), Direction.UP);
        BlockPos base = floor.m_6630_(1), tip = floor.m_6630_(2);
        assertEquals(Direction.UP, at(tip).m_61143_(AegeanCrystalBudBlock.FACING));
        assertEquals(0, at(base).m_61143_(AegeanCrystalBudBlock.BLOCKSTATE), "continued");
        assertEquals(1, at(tip).m_61143_(AegeanCrystalBudBlock.BLOCKSTATE), "the end of the chain");
        ItemStack side = new ItemStack(SlugterraModItems.AEGEAN_CRYSTAL_BUD.get());
        // Placing on the side of the lower bud must fail, leaving the stack at 1 and the spot
        // beside it empty.
        place(side, base, Direction.EAST);
        assertEquals(1, side.m_41613_(), "no bud grows off the side of a chain");
        assertTrue(at(base.m_122029_()).m_60795_());

        set(floor, Blocks.f_50016_);
        // Three ticks after the floor is cleared, both buds must be gone.
        HOST.tick(3);
        assertTrue(at(base).m_60795_());
        assertTrue(at(tip).m_60795_());
    }

    @Test
    void aJumpshroomBouncesWhatLandsOnItWithoutFallDamageAndSlowsWalkers() {
        BlockPos pos = new BlockPos(1120, 70, 0);
        set(pos, SlugterraModBlocks.JUMPSHROOM.get());
        AquabeekEntity slug = HOST.spawn(SlugterraModEntities.AQUABEEK.get(), 1120.5, 71, 0.5);
        float health = slug.m_21223_();
        // What the game does when an entity lands on the block and then walks on it (the stand-in has no physics).
        HOST.onServer(() -> {
            BlockState state = HOST.overworld.m_8055_(pos);
            // The slug is given a downward speed of 0.8 before the landing call with a fall of 12.
            // It must then take no damage, and its vertical speed must be reversed to +0.8.
            slug.m_20334_(0.2, -0.8, 0);
            state.m_60734_().m_142072_(HOST.overworld, state, pos, slug, 12);
            state.m_60734_().m_5548_(HOST.overworld, slug);
            return null;
        });
        assertEquals(health, slug.m_21223_());
        assertEquals(0.8, slug.m_20184_().f_82480_, 1e-9);
        HOST.onServer(() -> {
            BlockState state = HOST.overworld.m_8055_(pos);
            // Walking at 0.5 across the block must leave x speed at 0.2, which is 0.4 of its value
            // in this case.
            slug.m_20334_(0.5, 0, 0.5);
            state.m_60734_().m_141947_(HOST.overworld, pos, state, slug);
            return null;
        });
        assertEquals(0.2, slug.m_20184_().f_82479_, 1e-9);
        HOST.onServer(() -> {
            slug.m_146870_();
            return null;
        });
    }

    @Test
    void stackedJellystalksKnowTheirSegment() {
        BlockPos floor = new BlockPos(1130, 70, 0);
        set(floor, Blocks.f_50069_);
        // Three stalks placed one on another. The lower two must be 1 and the top one 0.
        for (int i = 0; i < 3; i++) place(new ItemStack(SlugterraModItems.GREEN_JELLYSTALK.get()), floor.m_6630_(i), Direction.UP);
        assertEquals(1, at(floor.m_6630_(1)).m_61143_(GreenJellystalkBlock.BLOCKSTATE));
        assertEquals(1, at(floor.m_6630_(2)).m_61143_(GreenJellystalkBlock.BLOCKSTATE));
        assertEquals(0, at(floor.m_6630_(3)).m_61143_(GreenJellystalkBlock.BLOCKSTATE), "the top");
        // Breaking the top must make the stalk below it the new top, at 0.
        assertTrue(HOST.breakBlock(floor.m_6630_(3)));
        assertEquals(0, at(floor.m_6630_(2)).m_61143_(GreenJellystalkBlock.BLOCKSTATE), "the new top");
        // A stalk placed on the floor's side lands beside the floor with nothing above or below
        // it, and must be 3.
        place(new ItemStack(SlugterraModItems.GREEN_JELLYSTALK.get()), floor, Direction.EAST);
        assertEquals(3, at(floor.m_122029_()).m_61143_(GreenJellystalkBlock.BLOCKSTATE), "alone");
    }
}
