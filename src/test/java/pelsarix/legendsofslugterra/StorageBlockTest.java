/*
 * Places storage blocks at x 3000 and beyond in the shared overworld and drives them the way a
 * player would: using and breaking blocks, clicking menu slots, firing a charged shot, and
 * rendering the open screen. The small helpers wrap each world read or write in HOST.onServer, so
 * it runs on the server thread and hands back its result. cleanUp runs after each test to clear
 * the main hand and close any open menu, because the player is shared and the next test expects
 * neither.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.block.ForgedVaultBlock;
import pelsarix.legendsofslugterra.block.SlugRackBlock;
import pelsarix.legendsofslugterra.block.entity.ForgedVaultTileEntity;
import pelsarix.legendsofslugterra.block.entity.SlugRackTileEntity;
import pelsarix.legendsofslugterra.block.entity.StatModulatorTileEntity;
import pelsarix.legendsofslugterra.client.gui.ForgedVaultGuiScreen;
import pelsarix.legendsofslugterra.client.gui.SlugRackGuiScreen;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.ForgesmelterVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.world.inventory.ForgedVaultGuiMenu;
import pelsarix.legendsofslugterra.world.inventory.StatModulatorGUIMenu;
import standin.Host;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The vaults, the trash pile, the slug rack and the stat modulator: blocks that keep or give items. */
class StorageBlockTest {
    private static final Host HOST = Host.get();

    /**
     * Read on the server thread, so each check sees the state as the server holds it at that
     * moment.
     */
    private static BlockState at(BlockPos pos) {
        return HOST.onServer(() -> HOST.overworld.m_8055_(pos));
    }

    private static void set(BlockPos pos, BlockState state) {
        HOST.onServer(() -> HOST.overworld.m_46597_(pos, state));
    }

    private static void hold(ItemStack stack) {
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, stack);
            return null;
        });
    }

    /**
     * Every ItemEntity in a box around the block, used to collect what a break dropped.
     */
    private static List<ItemEntity> itemsAround(BlockPos pos) {
        return HOST.onServer(() -> HOST.overworld.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(2)));
    }

    /**
     * Drops are discarded after counting, so they cannot be counted again by a later scan near the
     * same spot.
     */
    private static void discard(List<? extends Entity> entities) {
        HOST.onServer(() -> {
            entities.forEach(Entity::m_146870_);
            return null;
        });
    }

    @AfterEach
    void cleanUp() {
        hold(ItemStack.f_41583_);
        HOST.onServer(() -> {
            HOST.player.m_6915_();
            return null;
        });
    }

    @Test
    void theForgedVaultOpensItsTwentySevenSlotsAndAnimatesOpenAndShut() {
        BlockPos pos = new BlockPos(3000, 70, 0);
        set(pos, SlugterraModBlocks.FORGED_VAULT.get().m_49966_());
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        ForgedVaultGuiMenu menu = assertInstanceOf(ForgedVaultGuiMenu.class, HOST.player.f_36096_);
        // 27 vault slots, followed by the player's 36 inventory slots.
        assertEquals(27 + 36, menu.f_38839_.size());
        ForgedVaultTileEntity vault = (ForgedVaultTileEntity) HOST.onServer(() -> HOST.overworld.m_7702_(pos));
        HOST.onServer(() -> {
            // Menu slot 26, the last of the vault's 27, must write to the vault's own slot 26, as
            // the next check shows.
            menu.m_38853_(26).m_5852_(new ItemStack(Items.f_42415_, 3));
            return null;
        });
        assertEquals(3, vault.m_8020_(26).m_41613_());
        // ANIMATION is 1 right after use, 2 after 16 ticks while in use, 3 once the menu is
        // closed, and 0 after 21 more ticks. The tests wait exactly those tick counts, so a slower
        // animation fails them.
        assertEquals(1, at(pos).m_61143_(ForgedVaultBlock.ANIMATION));
        HOST.tick(16);
        assertEquals(2, at(pos).m_61143_(ForgedVaultBlock.ANIMATION), "open while in use");
        HOST.onServer(() -> {
            HOST.player.m_6915_();
            return null;
        });
        assertEquals(3, at(pos).m_61143_(ForgedVaultBlock.ANIMATION), "closing");
        HOST.tick(21);
        assertEquals(0, at(pos).m_61143_(ForgedVaultBlock.ANIMATION));

        assertTrue(HOST.breakBlock(pos));
        List<ItemEntity> dropped = itemsAround(pos);
        // Breaking the vault must drop exactly one ItemEntity, and it must hold the item put into
        // slot 26.
        assertEquals(List.of(Items.f_42415_), dropped.stream().map(e -> e.m_32055_().m_41720_()).toList(), "its contents fall out");
        discard(dropped);
    }

    /** Fires a Forgesmelter velocimorph charged to a power straight down onto a block. */
    private static ForgesmelterVelocimorphEntity forgesmelterShot(BlockPos target, double power) {
        // Built on the server thread, three blocks above the centre of the target.
        ForgesmelterVelocimorphEntity shot = HOST.onServer(() -> {
            ForgesmelterVelocimorphEntity s = new ForgesmelterVelocimorphEntity(SlugterraModEntities.FORGESMELTER_VELOCIMORPH.get(),
                    target.m_123341_() + 0.5, target.m_123342_() + 3, target.m_123343_() + 0.5, HOST.overworld);
            s.m_5602_(HOST.player);
            // The shot reads its data from "entityData" in its persistent data: an id, the owner's
            // UUID, CombatLevel 12, and variables.Power set to the charge passed in. The test
            // reads Power back afterwards.
            CompoundTag data = new CompoundTag(), variables = new CompoundTag();
            data.m_128359_("id", "slugterra:forgesmelter");
            data.m_128362_("owner", HOST.player.m_20148_());
            data.m_128405_("CombatLevel", 12);
            variables.m_128347_("Power", power);
            data.m_128365_("variables", variables);
            s.getPersistentData().m_128365_("entityData", data);
            // Direction (0, -1, 0), the "straight down" of the comment above.
            s.m_6686_(0, -1, 0, 1.4F, 0);
            HOST.overworld.m_7967_(s);
            return s;
        });
        // Five ticks give the shot time to cover the three blocks down to the target before the
        // caller checks the block.
        HOST.tick(5);
        return shot;
    }

    @Test
    void aFullyChargedForgesmelterShotUnsealsAVaultKeepingItsFacing() {
        // The two vaults stand four blocks apart, so each shot hits only its own target.
        BlockPos pos = new BlockPos(3010, 70, 0), weak = new BlockPos(3014, 70, 0);
        // EAST, so the test can tell whether the facing carried over into the unsealed vault.
        BlockState sealed = SlugterraModBlocks.SEALED_FORGED_VAULT.get().m_49966_().m_61124_(ForgedVaultBlock.FACING, Direction.EAST);
        set(pos, sealed);
        set(weak, sealed);
        ForgesmelterVelocimorphEntity shot = forgesmelterShot(pos, 10);
        assertTrue(at(pos).m_60713_(SlugterraModBlocks.FORGED_VAULT.get()));
        assertEquals(Direction.EAST, at(pos).m_61143_(ForgedVaultBlock.FACING));
        ForgedVaultTileEntity vault = assertInstanceOf(ForgedVaultTileEntity.class, HOST.onServer(() -> HOST.overworld.m_7702_(pos)));
        // The message names the failure case: the check expects m_7983_ to be false on the new
        // vault.
        assertFalse(vault.m_7983_(), "the vault opens empty");
        // Once it has unsealed the vault, the shot's Power is 0.
        assertEquals(0, shot.getPersistentData().m_128469_("entityData").m_128469_("variables").m_128459_("Power"), "the charge is spent");

        // A charge of 9 instead of 10 must leave the whole state unchanged, facing included.
        forgesmelterShot(weak, 9);
        assertEquals(sealed, at(weak), "a weaker charge leaves it sealed");
    }

    @Test
    void aTrashPileBrokenWithAPickaxeGivesScrap() {
        // 60 piles alternate between a pickaxe (even i) and a bare hand (odd i), 30 each.
        int withPickaxe = 0, byHand = 0;
        for (int i = 0; i < 60; i++) {
            boolean pickaxe = i % 2 == 0;
            // Piles are five blocks apart along x, so the item scan around one pile does not pick
            // up drops from the previous pile.
            BlockPos pos = new BlockPos(3020 + i * 5, 70, 10);
            set(pos, SlugterraModBlocks.TRASH_PILE.get().m_49966_());
            hold(pickaxe ? new ItemStack(Items.IRON_PICKAXE) : ItemStack.f_41583_);
            boolean broken = HOST.breakBlock(pos);
            // A break may fail, in which case the pile must have turned into a sealed vault.
            // Either outcome passes.
            assertTrue(broken ? at(pos).m_60795_() : at(pos).m_60713_(SlugterraModBlocks.SEALED_FORGED_VAULT.get()), "broken, or now a sealed vault");
            List<ItemEntity> drops = itemsAround(pos);
            if (pickaxe) withPickaxe += drops.size();
            else byHand += drops.size();
            discard(drops);
        }
        assertTrue(withPickaxe > 0, "nothing in 30 piles");
        // Piles broken by hand must drop nothing at all, not even a single item.
        assertEquals(0, byHand);
    }

    @Test
    void aTrashPileNowAndThenGivesAWornToolWithAFewUsesLeft() {
        BlockPos pos = new BlockPos(3030, 70, 20);
        // Using the rates in that comment, a pile gives one particular kind of worn tool about
        // 0.05 / 16 = 1/320 of the time. Over 3000 piles, the chance of seeing none is about
        // e^-9.4, well under one in ten thousand.
        ItemStack worn = HOST.onServer(() -> { // a rare drop (5%) is one of two tools a sixteenth of the time
            for (int i = 0; i < 3000; i++) {
                HOST.overworld.m_46597_(pos, SlugterraModBlocks.TRASH_PILE.get().m_49966_());
                HOST.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_PICKAXE));
                HOST.breakBlock(pos);
                // Every entity near the pile except the player is discarded, then searched for a
                // damageable item. The stack stays readable after its entity is discarded.
                List<Entity> around = HOST.overworld.m_45976_(Entity.class, new AABB(pos).m_82400_(2));
                around.remove(HOST.player);
                around.forEach(Entity::m_146870_);
                for (Entity e : around)
                    if (e instanceof ItemEntity item && item.m_32055_().m_41763_()) return item.m_32055_();
            }
            return ItemStack.f_41583_;
        });
        assertTrue(worn.m_41763_(), "no worn tool in 3000 piles");
        // The uses left are max minus the Damage tag, and they must fall in [max/20, 2*(max/20))
        // using integer division. For example, a max of 250 gives 250 / 20 = 12, so 12 to 23 uses
        // must be left.
        int max = worn.m_41776_(), left = max - worn.m_41783_().m_128451_("Damage");
        assertTrue(left >= max / 20 && left < 2 * (max / 20), left + " of " + max + " uses left");
    }

    @Test
    void theSlugRackReleasesItsCapsuledSlugsAndTakesThemBack() {
        BlockPos pos = new BlockPos(3040, 70, 0);
        set(pos, SlugterraModBlocks.SLUG_RACK.get().m_49966_());
        SlugRackTileEntity rack = (SlugRackTileEntity) HOST.onServer(() -> HOST.overworld.m_7702_(pos));
        IItemHandler slots = rack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
        // 17 slots. Capsules go into slot 0 onward, and slot 16 receives the empty capsules, as
        // the checks below show.
        assertEquals(17, slots.getSlots());
        // Inserted through the item handler with simulate set to false, so the capsule is really
        // stored.
        HOST.onServer(() -> slots.insertItem(0, new ItemStack(SlugterraModItems.CAPSULE_AQUABEEK.get()), false));

        // The first use opens the rack: ANIMATION becomes 1, the slug comes out, slot 0 empties,
        // and its empty capsule goes into slot 16.
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        assertTrue(rack.opened);
        assertEquals(1, at(pos).m_61143_(SlugRackBlock.ANIMATION));
        assertTrue(slots.getStackInSlot(0).m_41619_());
        assertEquals(SlugterraModItems.EMPTY_CAPSULE.get(), slots.getStackInSlot(16).m_41720_());
        List<AquabeekEntity> out = HOST.onServer(() -> HOST.overworld.m_45976_(AquabeekEntity.class, new AABB(pos).m_82400_(3)));
        assertEquals(1, out.size());
        // The released slug stores the rack's position, packed into a long, under
        // "linkedBlockPos".
        assertEquals(pos.m_121878_(), out.get(0).getPersistentData().m_128454_("linkedBlockPos"));
        assertTrue(out.get(0).m_21830_(HOST.player));

        // The second use closes the rack: ANIMATION becomes 3, the slug goes back into slot 0, and
        // the empty capsule in slot 16 is used up.
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        assertFalse(rack.opened);
        assertEquals(3, at(pos).m_61143_(SlugRackBlock.ANIMATION));
        assertTrue(out.get(0).m_213877_(), "recaptured");
        assertEquals(SlugterraModItems.CAPSULE_AQUABEEK.get(), slots.getStackInSlot(0).m_41720_());
        assertTrue(slots.getStackInSlot(16).m_41619_(), "one empty capsule used for each slug");
    }

    @Test
    void aCapsuleShiftClickedIntoTheRacksMenuIsReleasedByItsNextUse() {
        BlockPos pos = new BlockPos(3045, 70, 0);
        set(pos, SlugterraModBlocks.SLUG_RACK.get().m_49966_());
        HOST.onServer(() -> {
            // Clears the inventory and puts the capsule into inventory slot 8, the last one of the
            // hotbar.
            HOST.player.m_150109_().m_6211_();
            HOST.player.m_150109_().m_6836_(8, new ItemStack(SlugterraModItems.CAPSULE_AQUABEEK.get()));
            HOST.player.m_20260_(true); // a crouching player opens the rack's menu
            return null;
        });
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        HOST.onServer(() -> {
            HOST.player.m_20260_(false);
            // Menu indices run through the 17 rack slots, then the 27 main inventory slots, then
            // the hotbar, so 17 + 27 + 8 = 52 is hotbar slot 8.
            HOST.player.f_36096_.m_7648_(HOST.player, 17 + 27 + 8); // the hotbar's last slot
            HOST.player.m_6915_();
            return null;
        });
        assertTrue(HOST.player.m_150109_().m_8020_(8).m_41619_(), "the capsule stayed in the inventory");
        // This use is made without crouching, so it releases whatever the menu moved into the
        // rack.
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        List<AquabeekEntity> out = HOST.onServer(() -> HOST.overworld.m_45976_(AquabeekEntity.class, new AABB(pos).m_82400_(3)));
        assertEquals(1, out.size());
        discard(out);
    }

    @Test
    void theSlugRackStaysOpenWithoutACapsuleForEachSlug() {
        BlockPos pos = new BlockPos(3050, 70, 0);
        set(pos, SlugterraModBlocks.SLUG_RACK.get().m_49966_());
        SlugRackTileEntity rack = (SlugRackTileEntity) HOST.onServer(() -> HOST.overworld.m_7702_(pos));
        IItemHandler slots = rack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
        HOST.onServer(() -> slots.insertItem(0, new ItemStack(SlugterraModItems.CAPSULE_AQUABEEK.get()), false));
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        // Taking up to 64 from slot 16 removes the whole stack of empty capsules the first use
        // left there.
        HOST.onServer(() -> slots.extractItem(16, 64, false));
        // With no empty capsule in slot 16, the slug cannot go back, so the rack stays open and
        // the slug stays in the world.
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        assertTrue(rack.opened);
        List<AquabeekEntity> out = HOST.onServer(() -> HOST.overworld.m_45976_(AquabeekEntity.class, new AABB(pos).m_82400_(3)));
        assertEquals(1, out.size(), "the slug stays out");
        discard(out);
    }

    @Test
    void theStatModulatorScreenShowsTheCapsuleInItsSlot() {
        BlockPos pos = new BlockPos(3060, 70, 0);
        set(pos, SlugterraModBlocks.STAT_MODULATOR.get().m_49966_());
        AquabeekEntity slug = HOST.spawn(SlugterraModEntities.AQUABEEK.get(), 3062.5, 71, 0.5);
        ItemStack capsule = HOST.onServer(() -> {
            slug.m_21828_(HOST.player);
            slug.title = "the Brave";
            slug.combatLevel = 10;
            slug.setVariant(""); // no rolled variant star
            // The capsule is built from the tamed slug, and the slug is then discarded so that
            // only the capsule holds it.
            ItemStack c = SlugStorage.CreateCapsuleFromSlug(slug, HOST.player);
            slug.m_146870_();
            return c;
        });
        HOST.useOnBlock(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
        StatModulatorGUIMenu menu = assertInstanceOf(StatModulatorGUIMenu.class, HOST.player.f_36096_);
        List<String> empty = render();
        // Before a capsule goes in, only labels such as "Species" are drawn.
        assertTrue(empty.stream().anyMatch(d -> d.startsWith("text Species ")), "labels only");

        HOST.onServer(() -> {
            menu.m_38853_(0).m_5852_(capsule);
            return null;
        });
        StatModulatorTileEntity modulator = (StatModulatorTileEntity) HOST.onServer(() -> HOST.overworld.m_7702_(pos));
        // The menu's slot 0 must be backed by the modulator's own slot 0.
        assertSame(capsule, modulator.m_8020_(0), "the slot is the modulator's");
        HOST.tick(1);
        List<String> draws = render();
        // Each text draw is recorded as "text " + string + " " followed by more. The trailing
        // space stops "LVL: 10" from also matching a longer value such as "LVL: 100". §9 is the
        // formatting code in front of the title.
        for (String shown : List.of("text Aquabeek ", "text Water ", "text LVL: 10 ", "text §9The Brave "))
            assertTrue(draws.stream().anyMatch(d -> d.startsWith(shown)), shown + " in " + draws);
        // Common species 1, a super rare title 2, combat level 10 gives 3.
        assertEquals(6, draws.stream().filter(d -> d.contains("stat_modulator_star_full.png")).count());
    }

    @Test
    void theVaultAndTheRackOpenTheirScreenOnTheClientWithTheirSlots() {
        BlockPos vaultPos = new BlockPos(3070, 70, 0), rackPos = new BlockPos(3080, 70, 0);
        set(vaultPos, SlugterraModBlocks.FORGED_VAULT.get().m_49966_());
        set(rackPos, SlugterraModBlocks.SLUG_RACK.get().m_49966_());
        ItemStack diamonds = new ItemStack(Items.f_42415_, 3), capsule = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get());
        // Contents are put straight into the tile entities on the server, so the screens must show
        // them without any menu clicks.
        HOST.onServer(() -> {
            ((ForgedVaultTileEntity) HOST.overworld.m_7702_(vaultPos)).m_6836_(26, diamonds);
            ((SlugRackTileEntity) HOST.overworld.m_7702_(rackPos)).m_6836_(16, capsule);
            return null;
        });
        HOST.useOnBlock(vaultPos, Direction.NORTH, InteractionHand.MAIN_HAND);
        assertInstanceOf(ForgedVaultGuiScreen.class, Minecraft.m_91087_().f_91080_);
        List<String> vault = render();
        // slot.png is drawn once per slot: the vault's 27 plus the player's 36.
        assertEquals(27 + 36, vault.stream().filter(d -> d.contains("slot.png")).count());
        // The record must match exactly: the stack's text together with the x and y where it is
        // drawn.
        assertTrue(vault.contains("item " + diamonds + " 277 91"), "the last vault slot in " + vault);

        HOST.onServer(() -> {
            HOST.player.m_20260_(true); // a crouching player opens the rack's menu
            return null;
        });
        HOST.useOnBlock(rackPos, Direction.NORTH, InteractionHand.MAIN_HAND);
        HOST.onServer(() -> {
            HOST.player.m_20260_(false);
            return null;
        });
        assertInstanceOf(SlugRackGuiScreen.class, Minecraft.m_91087_().f_91080_);
        List<String> rack = render();
        // The rack's 17 slots plus the player's 36.
        assertEquals(17 + 36, rack.stream().filter(d -> d.contains("slot.png")).count());
        assertTrue(rack.contains("item " + capsule + " 259 82"), "the empty capsules' slot in " + rack);
    }

    /** Draws the screen open on the client. */
    private static List<String> render() {
        // A fresh GuiGraphics per call, so the returned draws hold only this single render, one
        // string for each draw.
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.draws;
    }
}
