/*
 * Tests loading slugs into a blaster, shooting them, and their return, on a strip of overworld
 * near x 200.5. Before each test the player is reset there; after it, every other entity within 40
 * blocks of X is discarded. Loading goes through the load key mapping and shooting through useItem
 * on the held blaster. Results are read from the blaster's entityData tag, from inventory counts,
 * and from the entities that live finds. Slug data travels as a CompoundTag built by slugData,
 * with the keys id, CombatLevel, CombatXp, TrustLevel, DataSpeed and Title. Tests that need
 * something to hit use wall and clearWall, or spawn a cavern spider, and restore the range in
 * finally blocks.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.AquabeekVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.CavernSpiderEntity;
import pelsarix.legendsofslugterra.entity.RammstoneFistEntity;
import pelsarix.legendsofslugterra.entity.FlaringoEntity;
import pelsarix.legendsofslugterra.entity.FlopperEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.GazzerVelocimorphEntity;
import pelsarix.legendsofslugterra.entity.InfurnusEntity;
import pelsarix.legendsofslugterra.entity.InfurnusVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModKeyMappings;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import pelsarix.legendsofslugterra.item.SmallBandolierItem;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;
import standin.Host;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Loading slugs into a blaster, shooting them, and their way back from velocimorph to protoform. */
class ShootTest {
    private static final Host HOST = Host.get();
    /** This area's strip of the overworld: the player stands at X, 64, Z and looks along +z. */
    private static final double X = 200.5, Z = 0.5;

    @BeforeEach
    void standAtTheRange() {
        HOST.tick(61); // the 60-tick blaster cooldown of the previous test runs out
        HOST.onServer(() -> {
            HOST.player.m_150109_().m_6211_();
            // Yaw 0 faces +z; pitch is set back to 0 because several tests tilt it.
            HOST.player.m_7678_(X, 64, Z, 0, 0);
            return null;
        });
        // Drains pending chat, so newMessages in each test returns only that test's own messages.
        HOST.newMessages();
    }

    @AfterEach
    void clearTheRange() {
        HOST.onServer(() -> {
            // Discards everything near the range except the player: projectiles, protos, dropped
            // items and spiders.
            for (Entity e : live(Entity.class)) if (e != HOST.player) e.m_146870_();
            return null;
        });
    }

    @AfterAll
    static void leaveTheRange() {
        // Leaves the player at the usual spawn with an empty inventory for the test classes that
        // run later.
        HOST.onServer(() -> {
            HOST.player.m_150109_().m_6211_();
            HOST.player.m_7678_(0.5, 64, 0.5, 0, 0);
            return null;
        });
    }

    private static void hold(Item item) {
        HOST.onServer(() -> {
            // Passing null empties the hand.
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, item == null ? ItemStack.f_41583_ : new ItemStack(item));
            return null;
        });
    }

    /**
     * With null entityData the capsule carries no tag; the first loading test shows such a slug
     * loads with CombatLevel 1.
     */
    private static ItemStack give(Item capsule, CompoundTag entityData) {
        return HOST.onServer(() -> {
            ItemStack stack = new ItemStack(capsule);
            if (entityData != null) stack.m_41784_().m_128365_("entityData", entityData);
            HOST.player.m_150109_().m_36054_(stack);
            return stack;
        });
    }

    private static void pressLoad() {
        // A full press means a down event followed by an up event.
        HOST.key(SlugterraModKeyMappings.KEY_LOAD_SLUG_INTO_BLASTER, true);
        HOST.key(SlugterraModKeyMappings.KEY_LOAD_SLUG_INTO_BLASTER, false);
    }

    /**
     * Builds the full set of keys that loaded slugs carry; the protoform assertions check
     * CombatLevel, CombatXp and Title.
     */
    private static CompoundTag slugData(String id, int combatLevel, float combatXp) {
        CompoundTag data = new CompoundTag();
        data.m_128359_("id", id);
        data.m_128405_("CombatLevel", combatLevel);
        data.m_128350_("CombatXp", combatXp);
        data.m_128405_("TrustLevel", 1);
        data.m_128405_("DataSpeed", 1);
        data.m_128359_("Title", "the Brave");
        return data;
    }

    /** Holds a blaster, loads the slug from its capsule with the key and waits out the cooldown. */
    private static ItemStack loadBlaster(Item capsule, CompoundTag entityData) {
        hold(SlugterraModItems.OUTLAW_MK_4.get());
        give(capsule, entityData);
        pressLoad();
        // Waits out the 60-tick cooldown that loading starts, so the shot that follows is not
        // blocked.
        HOST.tick(60);
        ItemStack blaster = HOST.player.m_21205_();
        assertTrue(blaster.m_41782_() && blaster.m_41783_().m_128441_("entityData"), "the blaster was not loaded");
        return blaster;
    }

    private static int count(Item item) {
        return HOST.onServer(() -> {
            int n = 0;
            // Sums stack sizes over every slot of the inventory, so two capsules in one stack
            // count as 2.
            for (int i = 0; i < HOST.player.m_150109_().m_6643_(); i++) {
                ItemStack s = HOST.player.m_150109_().m_8020_(i);
                if (s.m_41720_() == item) n += s.m_41613_();
            }
            return n;
        });
    }

    private static <T extends Entity> List<T> live(Class<T> type) {
        return HOST.onServer(() -> {
            // Skips removed entities and keeps only those within 40 blocks of X on the x axis, so
            // the PortalTest areas at x 2000 and beyond are never picked up.
            List<T> found = new ArrayList<>();
            for (Entity e : HOST.overworld.getEntities())
                if (type.isInstance(e) && !e.m_213877_() && Math.abs(e.m_20185_() - X) < 40) found.add(type.cast(e));
            return found;
        });
    }

    /** A stone wall across the line of fire, n blocks ahead of the player. */
    private static int wall(int ahead) {
        // With Z = 0.5 the wall's z is just ahead; wall(10) builds stone at z 10, x 198 to 202, y
        // 62 to 65.
        int z = (int) Math.floor(Z) + ahead;
        HOST.onServer(() -> {
            for (int dx = -2; dx <= 2; dx++)
                for (int y = 62; y <= 65; y++) HOST.overworld.m_46597_(new BlockPos((int) Math.floor(X) + dx, y, z), Blocks.f_50069_.m_49966_());
            return null;
        });
        return z;
    }

    private static void clearWall(int z) {
        HOST.onServer(() -> {
            // Clears up to y 69, above the wall's top at 65, so fire left on the wall at y 66 is
            // removed as well.
            for (int dx = -2; dx <= 2; dx++)
                for (int y = 62; y <= 69; y++) HOST.overworld.m_46597_(new BlockPos((int) Math.floor(X) + dx, y, z), Blocks.f_50016_.m_49966_());
            return null;
        });
    }

    // --- loading ---

    @Test
    void theLoadKeyPutsTheNextCapsuledSlugIntoTheHeldBlasterAndTakesItBackOut() {
        hold(SlugterraModItems.OUTLAW_MK_4.get());
        give(SlugterraModItems.CAPSULE_AQUABEEK.get(), null);
        pressLoad();
        ItemStack blaster = HOST.player.m_21205_();
        CompoundTag loaded = blaster.m_41783_().m_128469_("entityData");
        assertEquals("slugterra:aquabeek", loaded.m_128461_("id"));
        // A capsule with no data still loads a slug at combat level 1.
        assertEquals(1, loaded.m_128451_("CombatLevel"));
        assertEquals(0, count(SlugterraModItems.CAPSULE_AQUABEEK.get()));
        // The § codes colour the slug's name green, then reset the colour to white.
        assertTrue(HOST.newMessages().contains("You have loaded \u00A7aAquabeek\u00A7f"));

        pressLoad(); // still cooling down: nothing happens
        assertTrue(blaster.m_41783_().m_128441_("entityData"));

        // Once the cooldown has run out, a second press takes the slug out of the blaster again.
        HOST.tick(60);
        pressLoad();
        assertFalse(blaster.m_41783_().m_128441_("entityData"), "the slug was not unloaded");
        ItemStack back = HOST.onServer(() -> {
            // Searches only the 36 main inventory slots for the returned capsule.
            for (int i = 0; i < 36; i++)
                if (HOST.player.m_150109_().m_8020_(i).m_41720_() == SlugterraModItems.CAPSULE_AQUABEEK.get()) return HOST.player.m_150109_().m_8020_(i);
            return ItemStack.f_41583_;
        });
        assertEquals("slugterra:aquabeek", back.m_41783_().m_128469_("entityData").m_128461_("id"));
    }

    @Test
    void theLoadKeyNeedsABlasterInHandAndAFilledCapsule() {
        hold(null);
        give(SlugterraModItems.CAPSULE_AQUABEEK.get(), null);
        pressLoad();
        assertEquals(1, count(SlugterraModItems.CAPSULE_AQUABEEK.get()), "a capsule was used without a blaster");

        HOST.onServer(() -> {
            HOST.player.m_150109_().m_6211_();
            return null;
        });
        hold(SlugterraModItems.OUTLAW_MK_4.get());
        give(SlugterraModItems.EMPTY_CAPSULE.get(), null);
        pressLoad();
        // The blaster gets no tag at all when the capsule is empty.
        assertFalse(HOST.player.m_21205_().m_41782_(), "an empty capsule was loaded");
        assertEquals(1, count(SlugterraModItems.EMPTY_CAPSULE.get()));
    }

    @Test
    void theBandoliersSelectedCapsuleIsLoadedFirstAndAnUnloadedSlugGoesBackIntoIt() {
        ItemStack bandolier = new ItemStack(SlugterraModItems.SMALL_BANDOLIER_CHESTPLATE.get());
        SmallBandolierItem kind = (SmallBandolierItem) bandolier.m_41720_();
        // Fills slot 0 of the bandolier's inventory and writes it back, before the item is ever
        // held.
        NonNullList<ItemStack> slots = kind.getInventory(bandolier);
        slots.set(0, new ItemStack(SlugterraModItems.CAPSULE_GAZZER.get()));
        kind.setInventory(bandolier, slots);
        bandolier.m_41784_().m_128405_("currentSelection", 1); // slots 1 and 2 are empty: the search wraps round to 0
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, bandolier);
            return null;
        });
        // Using the bandolier from the hand equips it; the finally block empties the chest slot
        // again.
        HOST.useItem(InteractionHand.MAIN_HAND);
        try {
            hold(SlugterraModItems.OUTLAW_MK_4.get());
            give(SlugterraModItems.CAPSULE_AQUABEEK.get(), null);
            pressLoad();
            ItemStack blaster = HOST.player.m_21205_();
            assertEquals("slugterra:gazzer", blaster.m_41783_().m_128469_("entityData").m_128461_("id"));
            assertTrue(kind.getInventory(bandolier).get(0).m_41619_());
            // The aquabeek capsule in the inventory is left where it is, because the bandolier is
            // searched first.
            assertEquals(1, count(SlugterraModItems.CAPSULE_AQUABEEK.get()), "the inventory was used before the bandolier");

            HOST.tick(60);
            pressLoad();
            // The unloaded gazzer goes back into bandolier slot 0, not into the player's
            // inventory.
            assertEquals(SlugterraModItems.CAPSULE_GAZZER.get(), kind.getInventory(bandolier).get(0).m_41720_(), "the slug did not go back into the bandolier");
            assertEquals(0, count(SlugterraModItems.CAPSULE_GAZZER.get()));
        } finally {
            HOST.onServer(() -> {
                HOST.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
                return null;
            });
        }
    }

    // --- shooting and coming back ---

    @Test
    void aShotAquabeekFliesToAWallAndTurnsBackIntoItsProtoformWithItsCombatData() {
        int wallZ = wall(10);
        try {
            ItemStack blaster = loadBlaster(SlugterraModItems.CAPSULE_AQUABEEK.get(), slugData("slugterra:aquabeek", 3, 1.5f));
            HOST.useItem(InteractionHand.MAIN_HAND);
            assertFalse(blaster.m_41783_().m_128441_("entityData"), "the blaster still holds the slug");
            // The shot leaves behind an empty capsule in place of the loaded one.
            assertEquals(1, count(SlugterraModItems.EMPTY_CAPSULE.get()));
            List<AquabeekVelocimorphEntity> shots = live(AquabeekVelocimorphEntity.class);
            assertEquals(1, shots.size());
            AquabeekVelocimorphEntity shot = shots.get(0);
            assertSame(HOST.player, shot.m_269323_());

            HOST.tick(2);
            // After two ticks the shot must already be more than a block past the player, along
            // +z.
            assertTrue(shot.m_20189_() > Z + 1, "the velocimorph did not fly: z " + shot.m_20189_());
            HOST.tick(20);
            assertTrue(shot.m_213877_(), "the velocimorph did not stop at the wall");
            List<AquabeekEntity> protos = live(AquabeekEntity.class);
            assertEquals(1, protos.size());
            AquabeekEntity proto = protos.get(0);
            // The proto appears in the range from three blocks before the wall's z up to just past
            // it.
            assertTrue(proto.m_20189_() < wallZ + 1 && proto.m_20189_() > wallZ - 3, "it came back at z " + proto.m_20189_());
            assertEquals("the Brave", proto.title);
            // The returned slug is owned by the shooter and carries the SLUGGY effect.
            assertTrue(proto.m_21830_(HOST.player));
            assertTrue(proto.m_21023_(SlugterraModMobEffects.SLUGGY.get()));
            assertEquals(3, proto.combatLevel);
            // a short flight that ends at a wall earns no experience: the slug keeps what it had
            assertEquals(1.5f, proto.combatXp, 1e-6);
        } finally {
            clearWall(wallZ);
        }
    }

    @Test
    void aVelocimorphThatHitsNothingTurnsBackAfterItsAirTimeWithAirExperience() {
        loadBlaster(SlugterraModItems.CAPSULE_AQUABEEK.get(), slugData("slugterra:aquabeek", 1, 0f));
        HOST.onServer(() -> {
            HOST.player.m_146926_(-90); // straight up
            return null;
        });
        HOST.useItem(InteractionHand.MAIN_HAND);
        AquabeekVelocimorphEntity shot = live(AquabeekVelocimorphEntity.class).get(0);
        // With no hit, the shot is still flying after 98 ticks and gone by tick 101.
        HOST.tick(98);
        assertFalse(shot.m_213877_(), "it turned back before its air time");
        HOST.tick(3);
        assertTrue(shot.m_213877_());
        AquabeekEntity proto = live(AquabeekEntity.class).get(0);
        // With level and DataSpeed both 1, the power term is just the speed multiplier. For
        // example, a speed multiplier of 1.5 and an air multiplier of 2 give 1.5 × 2 × 2 = 6 xp.
        float speed = (float) (1 * Math.pow(SlugterraConfig.velocimorphSpeedMultiplier.get(), 1));
        assertEquals(speed * 2 * SlugterraConfig.airExpMultiplier.get().floatValue(), proto.combatXp, 1e-4);
    }

    @Test
    void anArrowSlugThatHitsNothingTurnsBackAfterItsFullAirTimeAndIsNamedInItsMessage() {
        loadBlaster(SlugterraModItems.CAPSULE_GAZZER.get(), null);
        HOST.onServer(() -> {
            HOST.player.m_146926_(-90); // straight up
            return null;
        });
        HOST.useItem(InteractionHand.MAIN_HAND);
        GazzerVelocimorphEntity shot = live(GazzerVelocimorphEntity.class).get(0);
        HOST.tick(98);
        assertFalse(shot.m_213877_(), "it turned back before its 100 ticks of air time");
        HOST.tick(3);
        assertTrue(shot.m_213877_());
        List<String> told = HOST.newMessages();
        // The return message begins with the slug's name.
        assertTrue(told.stream().anyMatch(m -> m.startsWith("Your Gazzer ")), told.toString());
    }

    @Test
    void aShotInfurnusFliesAsAnArrowSetsFireWhereItHitsAndComesBack() {
        int wallZ = wall(8);
        try {
            ItemStack blaster = loadBlaster(SlugterraModItems.CAPSULE_INFURNUS.get(), slugData("slugterra:infurnus", 2, 0.25f));
            HOST.useItem(InteractionHand.MAIN_HAND);
            assertFalse(blaster.m_41783_().m_128441_("entityData"), "the blaster still holds the slug");
            List<InfurnusVelocimorphEntity> shots = live(InfurnusVelocimorphEntity.class);
            assertEquals(1, shots.size(), "no Infurnus velocimorph was shot");
            InfurnusVelocimorphEntity shot = shots.get(0);
            assertSame(HOST.player, shot.m_19749_());
            HOST.tick(20);
            assertTrue(shot.m_213877_(), "the arrow did not stop at the wall");
            InfurnusEntity proto = live(InfurnusEntity.class).get(0);
            assertEquals(2, proto.combatLevel);
            assertTrue(proto.m_21830_(HOST.player));
            // The wall's top block is at y 65, so the fire is looked for on top of it, at y 66.
            assertEquals(Blocks.f_50083_, HOST.overworld.m_8055_(new BlockPos((int) Math.floor(X), 66, wallZ)).m_60734_(), "no fire on the hit block");
        } finally {
            clearWall(wallZ);
        }
    }

    @Test
    void anArrowSlugThatHitsAHostileMobGainsImpactExperienceOnTheCurve() {
        float start = SlugterraConfig.baseXpNeeded.get().floatValue() - 0.5f; // just short of level 2
        loadBlaster(SlugterraModItems.CAPSULE_GAZZER.get(), slugData("slugterra:gazzer", 1, start));
        // The spider stands six blocks ahead on the line of fire.
        CavernSpiderEntity spider = HOST.spawn(SlugterraModEntities.CAVERN_SPIDER.get(), X, 64, Z + 6);
        float health = spider.m_21223_();
        HOST.onServer(() -> {
            HOST.player.m_146926_(10); // aims down at the spider
            return null;
        });
        HOST.useItem(InteractionHand.MAIN_HAND);
        GazzerVelocimorphEntity shot = live(GazzerVelocimorphEntity.class).get(0);
        HOST.tick(10);
        assertTrue(shot.m_213877_(), "the arrow did not hit the spider");
        assertTrue(spider.m_21223_() < health, "the spider was not hurt");
        assertTrue(spider.m_21023_(SlugterraModMobEffects.HYSTERIA.get()));
        GazzerEntity proto = live(GazzerEntity.class).get(0);
        // Starting 0.5 xp short of the threshold, any impact gain of at least 0.5 takes the slug
        // to level 2.
        assertEquals(2, proto.combatLevel, "the impact did not level the slug up");
        assertTrue(HOST.newMessages().stream().anyMatch(m -> m.endsWith("is now level 2!")));
    }

    @Test
    void slugsWithAnAreaEffectReachTheMobsAroundWhatTheyHitButNotTheirShooter() {
        List<String> hurtShooter = new ArrayList<>();
        // Eight slugs, each fired at combat level 20 at a spider three blocks ahead.
        for (String name : List.of("sand_angler", "hexlet", "hypnogrif", "phosphoro", "tazerling", "gazzer", "neotox", "flatulorhinkus")) {
            Item capsule = ForgeRegistries.ITEMS.getValue(new ResourceLocation("slugterra", "capsule_" + name));
            loadBlaster(capsule, slugData("slugterra:" + name, 20, 0f));
            CavernSpiderEntity spider = HOST.spawn(SlugterraModEntities.CAVERN_SPIDER.get(), X, 64, Z + 3);
            HOST.onServer(() -> {
                // Stops the spider's AI so it stays where the shot lands.
                spider.m_21557_(true);
                // Clears the player's effects, so any effect seen afterward came from this shot.
                HOST.player.m_21219_();
                HOST.player.m_146926_(20); // aims down at the spider
                return null;
            });
            HOST.useItem(InteractionHand.MAIN_HAND);
            HOST.tick(30);
            assertFalse(spider.m_21220_().isEmpty(), name + " left the spider unaffected");
            // Failures are collected rather than asserted at once, so every slug that reached its
            // shooter is reported together.
            if (!HOST.player.m_21220_().isEmpty()) hurtShooter.add(name);
            // Both lifecycle methods are called by hand because JUnit runs them only around the
            // whole test; standAtTheRange also waits out the blaster's cooldown.
            clearTheRange();
            standAtTheRange();
        }
        assertEquals(List.of(), hurtShooter, "these slugs reached their shooter");
    }

    @Test
    void aTopTierRammstonesVolleyAimsAtTheClosestMobInSight() {
        loadBlaster(SlugterraModItems.CAPSULE_RAMMSTONE.get(), slugData("slugterra:rammstone", 20, 0f));
        // The spider is eight blocks to the +x side, so any fist aimed at it needs x velocity.
        CavernSpiderEntity spider = HOST.spawn(SlugterraModEntities.CAVERN_SPIDER.get(), X + 8, 64, Z + 20);
        HOST.onServer(() -> {
            spider.m_21557_(true);
            return null;
        });
        // The in-air ability key is held down through the shot and released in the finally block.
        HOST.key(SlugterraModKeyMappings.ACTIVATE_IN_AIR_ABILITY, true);
        try {
            HOST.useItem(InteractionHand.MAIN_HAND);
            HOST.tick(20);
            // A fist flying at the spider shows a positive x velocity.
            List<RammstoneFistEntity> fists = live(RammstoneFistEntity.class);
            assertFalse(fists.isEmpty(), "no fist was fired");
            for (RammstoneFistEntity fist : fists) // without a target they fly along +z, as the player looks
                assertTrue(fist.m_20184_().f_82479_ > 0.1, "a fist flew past the spider: " + fist.m_20184_() + " from " + fist.m_20182_());
        } finally {
            HOST.key(SlugterraModKeyMappings.ACTIVATE_IN_AIR_ABILITY, false);
        }
    }

    @Test
    void aShotFlopperIsThrownAsALiveSlugThatKeepsItsProgress() {
        ItemStack blaster = loadBlaster(SlugterraModItems.CAPSULE_FLOPPER.get(), slugData("slugterra:flopper", 4, 2.5f));
        HOST.useItem(InteractionHand.MAIN_HAND);
        assertFalse(blaster.m_41783_().m_128441_("entityData"));
        assertEquals(1, count(SlugterraModItems.EMPTY_CAPSULE.get()));
        FlopperEntity flopper = live(FlopperEntity.class).get(0);
        assertTrue(flopper.m_21830_(HOST.player));
        assertTrue(flopper.m_21023_(SlugterraModMobEffects.SLUGGY.get()));
        // The flopper leaves with a z velocity of exactly 2.0, along the player's line of sight.
        assertEquals(2.0, flopper.m_20184_().f_82481_, 1e-6);
        assertEquals(4, flopper.combatLevel);
        assertEquals(2.5f, flopper.combatXp, 1e-6);
    }

    @Test
    void aShotFromAGeckoLibBlasterPlaysItsShootAnimation() {
        ItemStack blaster = new ItemStack(SlugterraModItems.BLAST_SABER_MK_1.get());
        // The slug is written straight into the blaster, so there is no loading step and no
        // cooldown to wait out.
        blaster.m_41784_().m_128365_("entityData", slugData("slugterra:aquabeek", 1, 0f));
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, blaster);
            return null;
        });
        HOST.useItem(InteractionHand.MAIN_HAND);
        assertFalse(blaster.m_41783_().m_128441_("entityData"), "the blaster still holds the slug");
        // The blaster's AnimationId tag selects its animation manager, and the controller named
        // "controller" holds the current animation.
        AnimationController<?> controller = ((GeoItem) blaster.m_41720_()).getAnimatableInstanceCache()
                .getManagerForId(blaster.m_41783_().m_128454_("AnimationId")).getAnimationControllers().get("controller");
        assertEquals("shoot", controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
    }

    @Test
    void underHexAShotCanFumbleTheBlasterWithTheSlugStillInIt() {
        // Hex for 1200 ticks at amplifier 0.
        HOST.onServer(() -> HOST.player.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HEX.get(), 1200, 0)));
        try {
            ItemEntity dropped = null;
            // If every try fails with chance one half, 64 tries all fail with chance 2^-64.
            for (int i = 0; i < 64 && dropped == null; i++) { // each shot fumbles with a chance of one half
                // Each try uses a fresh loaded blaster, so a fumble always drops one that holds a
                // slug.
                ItemStack blaster = new ItemStack(SlugterraModItems.OUTLAW_MK_4.get());
                blaster.m_41784_().m_128365_("entityData", slugData("slugterra:aquabeek", 1, 0f));
                HOST.onServer(() -> {
                    HOST.player.m_21008_(InteractionHand.MAIN_HAND, blaster);
                    return null;
                });
                HOST.useItem(InteractionHand.MAIN_HAND);
                // An empty hand after the shot means the blaster was dropped; it is the one item
                // entity on the range.
                if (HOST.player.m_21205_().m_41619_()) dropped = live(ItemEntity.class).get(0);
            }
            assertNotNull(dropped, "the blaster was never fumbled");
            assertTrue(HOST.newMessages().contains("OOPS!"));
            assertEquals(SlugterraModItems.OUTLAW_MK_4.get(), dropped.m_32055_().m_41720_());
            assertEquals("slugterra:aquabeek", dropped.m_32055_().m_41783_().m_128469_("entityData").m_128461_("id"));
        } finally {
            HOST.onServer(() -> HOST.player.m_21195_(SlugterraModMobEffects.HEX.get()));
        }
    }

    @Test
    void everyCapsuledSlugCanBeShotFromABlaster() {
        hold(SlugterraModItems.OUTLAW_MK_4.get());
        List<String> failed = new ArrayList<>();
        HOST.onServer(() -> {
            for (Item item : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValues()) {
                // A null type means the item is not a filled capsule.
                EntityType<?> type = SlugItemMapper.GetEntityFromCapsule(item);
                if (type == null) continue;
                String id = EntityType.m_20613_(type).toString();
                // The same held blaster stack is refilled for every slug.
                ItemStack blaster = HOST.player.m_21205_();
                blaster.m_41784_().m_128365_("entityData", slugData(id, 1, 0f));
                HOST.player.m_150109_().m_6211_();
                HOST.player.m_21008_(InteractionHand.MAIN_HAND, blaster);
                // Calls the item's use method directly, all within one server task, so no ticks
                // pass between slugs.
                HOST.player.m_21205_().m_41720_().m_7203_(HOST.overworld, HOST.player, InteractionHand.MAIN_HAND);
                // An entityData tag left on the blaster means this slug was never shot.
                if (blaster.m_41783_().m_128441_("entityData")) failed.add(id);
            }
            return null;
        });
        assertEquals(List.of(), failed, "these slugs stay in the blaster");
    }

    // --- a proto ability ---

    @Test
    void aTamedFlaringoSneezesFireAtItsOwnersRightClickThenCoolsDown() {
        FlaringoEntity flaringo = HOST.spawn(SlugterraModEntities.FLARINGO.get(), X + 3, 64, Z + 3);
        CavernSpiderEntity spider = HOST.spawn(SlugterraModEntities.CAVERN_SPIDER.get(), X + 4, 64, Z + 3);
        HOST.onServer(() -> {
            // Tames the flaringo to the player; the player, the flaringo and the spider then stand
            // in a row at x+2, x+3 and x+4.
            flaringo.m_21828_(HOST.player);
            HOST.player.m_7678_(X + 2, 64, Z + 3, 0, 0);
            return null;
        });
        // The right click is made with an empty hand.
        hold(null);
        HOST.useOnEntity(flaringo, InteractionHand.MAIN_HAND);
        assertTrue(spider.m_6060_(), "the spider next to it was not set on fire");
        assertFalse(HOST.player.m_6060_(), "the owner was set on fire");
        assertFalse(flaringo.m_6060_());
        assertTrue(HOST.newMessages().stream().anyMatch(m -> m.contains("Flaringo sneezed fire everywhere!")));
        // Host's events list records the sound played and its category.
        assertTrue(HOST.overworld.events.contains("sound slugterra:flaringo_proto PLAYERS"), "the sneeze played no slugterra: sound");
        HOST.useOnEntity(flaringo, InteractionHand.MAIN_HAND);
        // A second click inside the cooldown only reports how long is left.
        assertTrue(HOST.newMessages().stream().anyMatch(m -> m.contains("Flaringo needs 30 more seconds!")));
    }
}
