/*
 * Tests the slug commands as run by the player. Titles, combat and trust levels and variants are
 * set and read on the slug the player looks at, or on a held filled capsule whose edits carry over
 * to the slug it releases. inView spawns each target ahead and aims the player at it, and moveAway
 * sends the player far from the start point. cleanUp discards every placed entity and restores
 * facing, inventory and position. The commands need permission level 2 and a player as the source.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pelsarix.legendsofslugterra.entity.AquabeekEntity;
import pelsarix.legendsofslugterra.entity.DinoratEntity;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import standin.Host;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CommandTest {
    private static final Host HOST = Host.get();
    /**
     * Entities spawned or released by a test, all discarded in cleanUp.
     */
    private final List<Entity> placed = new ArrayList<>();
    /**
     * The player's position before moveAway, restored in cleanUp.
     */
    private Vec3 home;

    /** Spawns an entity dz blocks in front of the player (towards +z) and turns the player to look at it. */
    private <T extends Entity> T inView(net.minecraft.world.entity.EntityType<T> type, double dz) {
        Vec3 at = HOST.player.m_20182_().m_82520_(0, 0, dz);
        T entity = HOST.spawn(type, at.f_82479_, at.f_82480_, at.f_82481_);
        placed.add(entity);
        HOST.onServer(() -> {
            // The player looks at half the entity's height, its middle, so the entity is the one
            // in view.
            HOST.player.m_7618_(EntityAnchorArgument.Anchor.FEET, entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0));
            return null;
        });
        // Drains the messages gathered so far, so later checks see only new replies.
        HOST.newMessages();
        return entity;
    }

    private static void hold(ItemStack stack) {
        HOST.onServer(() -> {
            HOST.player.m_21008_(InteractionHand.MAIN_HAND, stack);
            return null;
        });
    }

    /** Other tests' mobs roam near the start point; the commands are tried away from them. */
    @BeforeEach
    void moveAway() {
        HOST.onServer(() -> {
            home = HOST.player.m_20182_();
            // The centre of a block 1000 along x, at height 64.
            HOST.player.m_6034_(1000.5, 64, 0.5);
            return null;
        });
    }

    @AfterEach
    void cleanUp() {
        HOST.onServer(() -> {
            placed.forEach(Entity::m_146870_);
            // Yaw and pitch go back to 0 before the inventory is cleared and the player returns
            // home.
            HOST.player.m_146922_(0);
            HOST.player.m_146926_(0);
            HOST.player.m_150109_().m_6211_();
            HOST.player.m_6034_(home.f_82479_, home.f_82480_, home.f_82481_);
            return null;
        });
        HOST.newMessages();
    }

    @Test
    void titleIsSetAndReadOnTheSlugInView() {
        AquabeekEntity slug = inView(SlugterraModEntities.AQUABEEK.get(), 3);
        // The camel-case argument becomes spaced words in the title. The same key in lower case is
        // rejected and the title stays as it was.
        assertEquals(List.of("Set slug title to the Brave."), HOST.command("/SetSlugTitle theBrave"));
        assertEquals("the Brave", slug.title);
        assertEquals(List.of("Slug title: the Brave"), HOST.command("/GetSlugTitle"));
        assertEquals(List.of("Invalid title. Use a valid title from the predefined list (e.g., theFriendly)."), HOST.command("/SetSlugTitle thebrave"));
        assertEquals("the Brave", slug.title);
    }

    @Test
    void levelsAreSetOnTheSlugInViewFromOneUp() {
        AquabeekEntity slug = inView(SlugterraModEntities.AQUABEEK.get(), 3);
        assertEquals(List.of("Set slug combat level to 7."), HOST.command("/SetSlugCombatLevel 7"));
        assertEquals(List.of("Set slug trust level to 4."), HOST.command("/SetSlugTrustLevel 4"));
        assertEquals(7, slug.combatLevel);
        assertEquals(4, slug.trustLevel);
        // Level 0 gets a single reply but changes nothing, so combat levels are accepted from 1
        // up.
        assertEquals(1, HOST.command("/SetSlugCombatLevel 0").size());
        assertEquals(7, slug.combatLevel);
    }

    @Test
    void variantIsSetAndReadOnTheSlugInView() {
        AquabeekEntity slug = inView(SlugterraModEntities.AQUABEEK.get(), 3);
        // A variant name with a space is taken whole, and each of the three texture getters
        // follows from it. An unknown name leaves the variant as it was.
        assertEquals(List.of("Set slug variant to: Tropical Aquabeek."), HOST.command("/SetSlugVariant Tropical Aquabeek"));
        assertEquals("Tropical Aquabeek", slug.getVariant());
        assertEquals("aquabeek_triggerfish.png", slug.getVariantTextureProto());
        assertEquals("aquabeekflying_triggerfish.png", slug.getVariantTextureVelo());
        assertEquals("capsuleaquabeek_triggerfish.png", slug.getVariantTextureCapsule());
        assertEquals(List.of("Variant: Tropical Aquabeek"), HOST.command("/GetSlugVariant"));
        assertEquals(List.of("Blue Flopper cannot be found."), HOST.command("/SetSlugVariant \"Blue Flopper\""));
        assertEquals("Tropical Aquabeek", slug.getVariant());
    }

    @Test
    void onlyTheNearestSlugWithinTenBlocksIsInView() {
        // At 11 blocks the slug is out of reach, and each command answers with its own refusal.
        inView(SlugterraModEntities.AQUABEEK.get(), 11);
        assertEquals(List.of("Not a slug entity."), HOST.command("/GetSlugTitle"));
        assertEquals(List.of("Not looking at a slug entity."), HOST.command("/SetSlugCombatLevel 3"));
        assertEquals(List.of("You are not holding a capsule or looking at a slug."), HOST.command("/GetSlugVariant"));
        AquabeekEntity slug = inView(SlugterraModEntities.AQUABEEK.get(), 5);
        // The rat is nearer and was aimed at last, so it is the entity in view. The title set is
        // refused, and the slug keeps the title it had.
        DinoratEntity rat = inView(SlugterraModEntities.DINORAT.get(), 2.5);
        String rolled = slug.title;
        assertEquals(List.of("Not a slug entity."), HOST.command("/SetSlugTitle theWise"));
        assertEquals(rolled, slug.title);
        // With the rat gone and the player aimed back at the slug, the same command succeeds.
        HOST.onServer(() -> {
            rat.m_146870_();
            HOST.player.m_7618_(EntityAnchorArgument.Anchor.FEET, slug.m_20182_().m_82520_(0, slug.m_20206_() / 2, 0));
            return null;
        });
        assertEquals(List.of("Set slug title to the Wise."), HOST.command("/SetSlugTitle theWise"));
        assertEquals("the Wise", slug.title);
    }

    @Test
    void aHeldCapsuleIsEditedInsteadOfTheSlugInViewAndReleasesTheEdits() {
        AquabeekEntity caught = inView(SlugterraModEntities.AQUABEEK.get(), 3);
        HOST.onServer(() -> {
            // The slug is tamed to the player, and the inventory is cleared before an empty
            // capsule is used on it.
            caught.m_21828_(HOST.player);
            HOST.player.m_150109_().m_6211_();
            return null;
        });
        hold(new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get()));
        HOST.useOnEntity(caught, InteractionHand.MAIN_HAND);
        // Searches the 36 main inventory slots for the filled capsule, giving an empty stack if
        // none is found.
        ItemStack capsule = HOST.onServer(() -> {
            for (int i = 0; i < 36; i++)
                if (HOST.player.m_150109_().m_8020_(i).m_41720_() == SlugterraModItems.CAPSULE_AQUABEEK.get()) return HOST.player.m_150109_().m_8020_(i);
            return ItemStack.f_41583_;
        });
        assertTrue(capsule.m_41782_(), "no filled capsule");
        hold(capsule);
        // A second slug is in view, but the held capsule takes every edit and this slug's title
        // stays.
        AquabeekEntity inSight = inView(SlugterraModEntities.AQUABEEK.get(), 3);
        String titleInSight = inSight.title;

        assertEquals(List.of("Set capsule slug title to the Goat."), HOST.command("/SetSlugTitle theGoat"));
        assertEquals(List.of("Set capsule slug combat level to 9."), HOST.command("/SetSlugCombatLevel 9"));
        assertEquals(List.of("Set capsule slug trust level to 6."), HOST.command("/SetSlugTrustLevel 6"));
        assertEquals(List.of("Your slug variant has been set to: Tropical Aquabeek."), HOST.command("/SetSlugVariant Tropical Aquabeek"));
        assertEquals(List.of("Variant: Tropical Aquabeek"), HOST.command("/GetSlugVariant"));
        assertEquals(titleInSight, inSight.title);

        // Edits go into the capsule's entityData and also show as lore lines under display.
        CompoundTag data = capsule.m_41783_().m_128469_("entityData");
        assertEquals("the Goat", data.m_128461_("Title"));
        assertEquals(9, data.m_128451_("CombatLevel"));
        String lore = capsule.m_41783_().m_128469_("display").m_128423_("Lore").toString();
        assertTrue(lore.contains("§eTitle: the Goat") && lore.contains("Combat Level: 9") && lore.contains("Trust Level: 6"), lore);

        // A block is placed one below and four towards -z of the player, and the capsule is used
        // on its top face. The block is then removed again. The released slug is the one Aquabeek
        // that was not present before.
        BlockPos floor = HOST.player.m_20183_().m_7918_(0, -1, -4);
        HOST.onServer(() -> HOST.overworld.m_46597_(floor, Blocks.f_50069_.m_49966_()));
        List<Entity> before = HOST.onServer(() -> List.copyOf(HOST.overworld.getEntities()));
        HOST.useOnBlock(floor, Direction.UP, InteractionHand.MAIN_HAND);
        HOST.onServer(() -> HOST.overworld.m_46597_(floor, Blocks.f_50016_.m_49966_()));
        AquabeekEntity released = HOST.onServer(() -> HOST.overworld.getEntities().stream()
                .filter(e -> e instanceof AquabeekEntity && !before.contains(e)).map(e -> (AquabeekEntity) e).findFirst().orElseThrow());
        placed.add(released);
        // All four edits pass to the released slug.
        assertEquals("the Goat", released.title);
        assertEquals(9, released.combatLevel);
        assertEquals(6, released.trustLevel);
        assertEquals("Tropical Aquabeek", released.getVariant());
        assertEquals("aquabeek_triggerfish.png", released.getVariantTextureProto());
    }

    @Test
    void aCapsuleWithoutItsDataIsRefused() {
        inView(SlugterraModEntities.AQUABEEK.get(), 3);
        // The capsule item has no tag, so each command gives its own refusal and none falls back
        // to the slug in view.
        hold(new ItemStack(SlugterraModItems.CAPSULE_AQUABEEK.get()));
        assertEquals(List.of("Held item is not a filled capsule."), HOST.command("/SetSlugTitle theGoat"));
        assertEquals(List.of("Held item has no capsule data. Try releasing the slug."), HOST.command("/SetSlugCombatLevel 2"));
        assertEquals(List.of("Held item is not a filled capsule."), HOST.command("/SetSlugTrustLevel 2"));
        assertEquals(List.of("Slug has no entity data. Please place them down and re-store before running the command again."), HOST.command("/SetSlugVariant Tropical Aquabeek"));
        assertEquals(List.of("No entity data found."), HOST.command("/GetSlugVariant"));
    }

    @Test
    void commandsNeedPermissionTwoAndAPlayer() {
        AquabeekEntity slug = inView(SlugterraModEntities.AQUABEEK.get(), 3);
        String title = slug.title;
        // At permission level 1 the command fails with result 0, and the title stays.
        int result = HOST.onServer(() -> HOST.server.m_129892_().m_230957_(HOST.player.m_20203_().m_81325_(1), "/SetSlugTitle theGoat"));
        assertEquals(0, result);
        assertEquals(title, slug.title);
        assertEquals(1, HOST.newMessages().size(), "the player is told the command is unknown");
        // The server's own source is not a player, so each of these commands returns 0.
        for (String line : List.of("/GetSlugVariant", "/SetSlugVariant Tropical Aquabeek", "/GetSlugTitle"))
            assertEquals(0, (int) HOST.onServer(() -> HOST.server.m_129892_().m_230957_(HOST.server.m_129893_(), line)), line);
    }
}
