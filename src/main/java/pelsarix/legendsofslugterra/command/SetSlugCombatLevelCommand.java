/*
 * Registers a SetSlugCombatLevel command at permission level 2 that takes an integer amount of at
 * least 1 and applies it in one of two ways. When the held item is in the slugterra:capsule tag,
 * the value is written as CombatLevel into the item's entityData and the display Lore is rebuilt
 * from that data: gender, colour-coded title, combat level, trust level, craved food, then one
 * line per entry of the variables compound. Any other held item leads to a 10-block ray trace that
 * sets combatLevel on the nearest SlugEntity. The title sets exist only to pick the colour code
 * for the title line.
 */
package pelsarix.legendsofslugterra.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SetSlugCombatLevelCommand {

    /**
     * Capsules are identified by this item tag, and any tagged item takes the capsule branch.
     */
    private static final TagKey<Item> CAPSULE_TAG = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("slugterra", "capsule"));

    /**
     * Title rarity tiers are checked by getTitleColor from legendary down to common, so a title
     * listed in two sets takes the higher tier's code.
     */
    private static final Set<String> LEGENDARY_TITLES = new HashSet<>(Arrays.asList(
            "the Ascendant"
    ));
    private static final Set<String> ULTRA_RARE_TITLES = new HashSet<>(Arrays.asList(
            "the Lucky", "the Goat", "the Colossal", "the Restless", "the Champion",
            "the Real", "the Legendary", "the Mythical", "the Honored", "the Glorious"
    ));
    private static final Set<String> SUPER_RARE_TITLES = new HashSet<>(Arrays.asList(
            "the Great", "the Brave", "the Silly", "the Reckless", "the Wise",
            "the Charming", "the Patient", "the Fearsome", "the Prankster", "the Ambitious"
    ));
    private static final Set<String> RARE_TITLES = new HashSet<>(Arrays.asList(
            "the Adventurous", "the Disciplined", "the Smart", "the Honest", "the Enthusiastic",
            "the Confident", "the Calm", "the Bold", "the Eccentric", "the Grateful"
    ));
    private static final Set<String> COMMON_TITLES = new HashSet<>(Arrays.asList(
            "the Caring", "the Fearful", "the Sleepy", "the Chatty", "the Friendly",
            "the Curious", "the Anxious", "the Lonely", "the Grumpy", "the Troubled"
    ));

    /**
     * Returns a section-sign formatting code for the title's tier. A title in none of the sets
     * gets the same §7 as a common one, so the common check changes nothing.
     */
    private static String getTitleColor(String title) {
        if (LEGENDARY_TITLES.contains(title)) return "§5";
        if (ULTRA_RARE_TITLES.contains(title)) return "§e";
        if (SUPER_RARE_TITLES.contains(title)) return "§9";
        if (RARE_TITLES.contains(title)) return "§2";
        if (COMMON_TITLES.contains(title)) return "§7";
        return "§7";
    }

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("SetSlugCombatLevel")
                        .requires(source -> source.m_6761_(2))
                        .then(
                                Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            // IntegerArgumentType.integer(1) makes Brigadier
                                            // reject 0 and negative input before this runs, so
                                            // amount is always at least 1.
                                            int amount = IntegerArgumentType.getInteger(context, "amount");

                                            ItemStack stack = player.m_21205_();
                                            // A capsule always takes this branch and returns from
                                            // it, so the ray trace only runs for other held items.
                                            if (stack.m_204117_(CAPSULE_TAG)) {
                                                // The first test short-circuits, so m_41783_ is only
                                                // dereferenced on a stack that passed m_41782_.
                                                if (!stack.m_41782_() || !stack.m_41783_().m_128441_("entityData")) {
                                                    context.getSource().m_81352_(Component.m_237113_("Held item has no capsule data. Try releasing the slug."));
                                                    return 0;
                                                }

                                                CompoundTag entityData = stack.m_41783_().m_128469_("entityData");
                                                // The lore line for combat level prints amount
                                                // directly instead of re-reading this value.
                                                entityData.m_128405_("CombatLevel", amount);

                                                CompoundTag display = stack.m_41698_("display");
                                                // A fresh list is written to Lore at the end, so any
                                                // lore lines this code does not rebuild are dropped.
                                                ListTag loreList = new ListTag();

                                                // Gender
                                                String genderValue = entityData.m_128461_("Gender");
                                                // Any value other than exactly "Male", including
                                                // different casing or an empty one, gets §d.
                                                String genderColor = genderValue.equals("Male") ? "§b" : "§d";
                                                // Each lore entry is a JSON text component built by
                                                // concatenation, with the section-sign code at the
                                                // start of its text and white as the base color.
                                                loreList.add(StringTag.m_129297_("{\"text\":\"" + genderColor + genderValue + "\",\"color\":\"white\"}"));

                                                // Title
                                                String titleValue = entityData.m_128461_("Title");
                                                // For the title "the Wise", getTitleColor returns §9
                                                // and the text becomes "§9Title: the Wise".
                                                loreList.add(StringTag.m_129297_("{\"text\":\"" + getTitleColor(titleValue) + "Title: " + titleValue + "\",\"color\":\"white\"}"));

                                                // Combat Level
                                                loreList.add(StringTag.m_129297_("{\"text\":\"§aCombat Level: " + amount + "\",\"color\":\"white\"}"));

                                                // Trust Level
                                                int trustLevel = entityData.m_128451_("TrustLevel");
                                                loreList.add(StringTag.m_129297_("{\"text\":\"§aTrust Level: " + trustLevel + "\",\"color\":\"white\"}"));

                                                // Craved Food
                                                String craved = entityData.m_128461_("CravedFood");
                                                // An empty CravedFood adds no line at all.
                                                if (!craved.isEmpty()) {
                                                    // craved is treated as a resource location id, and
                                                    // the null check drops the line when the registry
                                                    // yields no item.
                                                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(craved));
                                                    if (item != null) {
                                                        // The shown name comes from a fresh one-item stack
                                                        // of the looked-up item.
                                                        loreList.add(StringTag.m_129297_("{\"text\":\"§aCraved Food: " + item.m_7626_(new ItemStack(item)).getString() + "\",\"color\":\"white\"}"));
                                                    }
                                                }

                                                // Variables
                                                CompoundTag variables = entityData.m_128441_("variables") ? entityData.m_128469_("variables") : new CompoundTag();
                                                // Every key in variables adds one line; without a
                                                // variables compound, the new empty compound adds
                                                // none.
                                                for (String key : variables.m_128431_()) {
                                                    Tag value = variables.m_128423_(key);
                                                    if (value != null) {
                                                        String displayValue = value.m_7916_();
                                                        // A key named Thugglet is shown by name alone in
                                                        // red, and its value is ignored.
                                                        if (key.equals("Thugglet")) {
                                                            loreList.add(StringTag.m_129297_("{\"text\":\"" + key + "\",\"color\":\"red\"}"));
                                                        } else {
                                                            // Doubles are formatted with %.0f, which rounds half
                                                            // up: 3.6 shows as 4 and 2.5 as 3. Other tag types
                                                            // keep the text from m_7916_.
                                                            if (value instanceof DoubleTag doubleTag) {
                                                                double number = doubleTag.m_7061_();
                                                                displayValue = String.format("%.0f", number);
                                                            }
                                                            loreList.add(StringTag.m_129297_("{\"text\":\"§a" + key + ": " + displayValue + "\",\"color\":\"white\"}"));
                                                        }
                                                    }
                                                }

                                                // Lore is stored only after every line is built,
                                                // replacing whatever list was under display.
                                                display.m_128365_("Lore", loreList);
                                                // This message differs from the entity path's
                                                // message by the word capsule, which tells the
                                                // operator which branch ran.
                                                context.getSource().m_288197_(() -> Component.m_237113_("Set capsule slug combat level to " + amount + "."), false);
                                                return 1;
                                            }

                                            // Fallback: Look at real slug
                                            EntityHitResult hitResult = getEntityLookedAt(player, 10.0);
                                            if (hitResult != null) {
                                                Entity targetEntity = hitResult.m_82443_();
                                                if (targetEntity instanceof SlugEntity slugEntity) {
                                                    // This path only sets the field on the live entity;
                                                    // no item or lore is touched.
                                                    slugEntity.combatLevel = amount;
                                                    context.getSource().m_288197_(() -> Component.m_237113_("Set slug combat level to " + amount + "."), false);
                                                    return 1;
                                                }
                                            }

                                            // Reached when the held item is not a capsule and no
                                            // SlugEntity was hit within 10 blocks.
                                            context.getSource().m_81352_(Component.m_237113_("Not looking at a slug entity."));
                                            return 0;
                                        })
                        )
        );
    }

    /**
     * Same closest-hit search as the other commands. The segment runs maxDistance from start along
     * look, and candidate boxes are grown by 0.3. Distances are compared squared against
     * maxDistance squared, and null means no hit.
     */
    private static EntityHitResult getEntityLookedAt(Player player, double maxDistance) {
        Vec3 start = player.m_20299_(1.0f);
        Vec3 look = player.m_20154_();
        Vec3 end = start.m_82549_(look.m_82490_(maxDistance));
        // Grown by 1.0 so entities beside the ray are still collected for the exact clip test.
        AABB searchBox = new AABB(start, end).m_82400_(1.0);
        Level level = player.m_9236_();

        EntityHitResult closest = null;
        double closestDistance = maxDistance * maxDistance;

        for (Entity entity : level.m_6249_(player, searchBox, e -> !e.m_5833_() && e.m_6087_())) {
            AABB entityBox = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> clipHit = entityBox.m_82371_(start, end);

            if (clipHit.isPresent()) {
                double distance = start.m_82557_(clipHit.get());
                // Strict less-than keeps the earlier candidate when two hits are equally far. A
                // hit 3 blocks out scores 9 and beats one at 5 that scores 25.
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = new EntityHitResult(entity, clipHit.get());
                }
            }
        }

        return closest;
    }
}
