/*
 * Registers an operator-only SetSlugTrustLevel command that sets a slug's trust level to a whole
 * number of at least 1. The target is either a held capsule item or the slug the player is looking
 * at. A held capsule-tagged item takes precedence: its stored entity data gets the new TrustLevel,
 * and its lore is rebuilt with the stored title colored by getTitleColor. For any other held item,
 * getEntityLookedAt finds the nearest entity in view within 10 blocks, and if it is a SlugEntity
 * its trustLevel field is set directly.
 */
package pelsarix.legendsofslugterra.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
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
public class SetSlugTrustLevelCommand {
    /**
     * Items with the slugterra:capsule tag go through the capsule branch. Any other held item
     * falls through to the line-of-sight search.
     */
    private static final TagKey<Item> CAPSULE_TAG = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("slugterra", "capsule"));

    // Title rarity tiers, used to pick the lore color
    private static final Set<String> LEGENDARY_TITLES = new HashSet<>(Arrays.asList("the Ascendant"));
    /**
     * These sets are used only to color the stored title in the rebuilt lore. This command never
     * validates or changes the title.
     */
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

    // Method to get color based on title
    private static String getTitleColor(String title) {
        // The title read from the capsule is not checked against any list. A stored title outside
        // all five sets falls through to the last line and gets §7.
        if (LEGENDARY_TITLES.contains(title)) return "§5"; // Purple (magenta)
        if (ULTRA_RARE_TITLES.contains(title)) return "§e"; // Yellow
        if (SUPER_RARE_TITLES.contains(title)) return "§9"; // Light Blue
        if (RARE_TITLES.contains(title)) return "§2"; // Green
        if (COMMON_TITLES.contains(title)) return "§7"; // Gray
        return "§7"; // Default color for undefined titles
    }

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Needs permission level 2. IntegerArgumentType.integer(1) makes the parser reject amounts
        // below 1, so the handler never sees 0 or a negative value.
        event.getDispatcher().register(Commands.m_82127_("SetSlugTrustLevel")
        .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();
                            int levelNumber = IntegerArgumentType.getInteger(context, "amount");
                            ItemStack heldStack = player.m_21205_();
                            // This branch is checked first and always returns. Holding a capsule,
                            // filled or not, means no slug in view is changed.
                            if (heldStack.m_204117_(CAPSULE_TAG)) {
                                // Filled capsule: update the stored entity data
                                if (heldStack.m_41782_() && heldStack.m_41783_().m_128441_("entityData")) {
                                    CompoundTag entityData = heldStack.m_41783_().m_128469_("entityData");
                                    entityData.m_128405_("TrustLevel", levelNumber);
                                    // Update capsule lore
                                    CompoundTag displayTag = heldStack.m_41698_("display");
                                    // The old Lore list is replaced whole and rebuilt in the same
                                    // order the title command uses: gender, title, combat level,
                                    // trust level, craved food, then variables.
                                    ListTag lore = new ListTag();
                                    String gender = entityData.m_128461_("Gender");
                                    String genderColor = gender.equals("Male") ? "§b" : "§d"; // Light Blue for Male, Light Purple for Female
                                    lore.add(StringTag.m_129297_("{\"text\":\"" + genderColor + gender + "\",\"color\":\"white\"}"));
                                    // The title comes from the stored data unchanged; only its
                                    // color is derived here.
                                    String title = entityData.m_128461_("Title");
                                    lore.add(StringTag.m_129297_("{\"text\":\"" + getTitleColor(title) + "Title: " + title + "\",\"color\":\"white\"}"));
                                    lore.add(StringTag.m_129297_("{\"text\":\"§aCombat Level: " + entityData.m_128451_("CombatLevel") + "\",\"color\":\"white\"}"));
                                    // The trust line uses the argument directly, which matches the
                                    // value just written to TrustLevel.
                                    lore.add(StringTag.m_129297_("{\"text\":\"§aTrust Level: " + levelNumber + "\",\"color\":\"white\"}"));
                                    if (!entityData.m_128461_("CravedFood").isEmpty()) {
                                        // The craved food line is added only when CravedFood names
                                        // a registered item, and it shows the item's display name.
                                        Item cravedItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entityData.m_128461_("CravedFood")));
                                        if (cravedItem != null) {
                                            lore.add(StringTag.m_129297_("{\"text\":\"§aCraved Food: " + cravedItem.m_7626_(new ItemStack(cravedItem)).getString() + "\",\"color\":\"white\"}"));
                                        }
                                    }
                                    // Add other properties from the "variables" map
                                    CompoundTag variablesTag = entityData.m_128441_("variables") ? entityData.m_128469_("variables") : new CompoundTag();
                                    // Each variables entry becomes one lore line. A capsule
                                    // without variables uses an empty compound and adds nothing.
                                    for (String key : variablesTag.m_128431_()) {
                                        Tag tag = variablesTag.m_128423_(key);
                                        if (tag != null) {
                                            String tagText = tag.m_7916_();
                                            // Custom color for "Thugglet"
                                            if (key.equals("Thugglet")) {
                                                // A Thugglet entry shows only its key, in red,
                                                // without its value.
                                                lore.add(StringTag.m_129297_("{\"text\":\"" + key + "\",\"color\":\"red\"}"));
                                            } else {
                                                // Strip off the " d" for DoubleTag values
                                                if (tag instanceof DoubleTag) {
                                                    double value = ((DoubleTag) tag).m_7061_();
                                                    // Rounds to a whole number, so a stored 7.4 prints
                                                    // as 7 and 7.5 prints as 8.
                                                    tagText = String.format("%.0f", value); // Format to remove the decimal point and " d"
                                                }
                                                lore.add(StringTag.m_129297_("{\"text\":\"§a" + key + ": " + tagText + "\",\"color\":\"white\"}"));
                                            }
                                        }
                                    }
                                    displayTag.m_128365_("Lore", lore);
                                    // Returns 1 on success; every failure path returns 0.
                                    context.getSource().m_288197_(() -> Component.m_237113_("Set capsule slug trust level to " + levelNumber + "."), false);
                                    return 1;
                                }
                                context.getSource().m_81352_(Component.m_237113_("Held item is not a filled capsule."));
                                return 0;
                            }
                            // Handle entity looked at
                            EntityHitResult hitResult = getEntityLookedAt(player, 10.0);
                            if (hitResult != null) {
                                Entity hitEntity = hitResult.m_82443_();
                                if (hitEntity instanceof SlugEntity slugEntity) {
                                    // Sets the field on the live entity. No capsule data or lore
                                    // is touched on this path.
                                    slugEntity.trustLevel = levelNumber;
                                    context.getSource().m_288197_(() -> Component.m_237113_("Set slug trust level to " + levelNumber + "."), false);
                                    return 1;
                                }
                            }
                            // Also reached when no entity is in view at all, not only when a
                            // non-slug entity is hit.
                            context.getSource().m_81352_(Component.m_237113_("Not looking at a slug entity."));
                            return 0;
                        })));
    }
    // Returns the closest pickable entity along the player's line of sight within range
    private static EntityHitResult getEntityLookedAt(Player player, double range) {
        // Builds a segment from the eyes to range blocks along the look vector. It collects
        // candidates in a box around that segment grown by 1, then keeps the entity whose box,
        // grown by 0.3, the segment meets nearest the eyes. Returns null if no entity is met.
        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookVector = player.m_20154_();
        Vec3 endVector = eyePosition.m_82549_(lookVector.m_82490_(range));
        AABB boundingBox = new AABB(eyePosition, endVector).m_82400_(1.0);

        Level level = player.m_9236_();
        EntityHitResult blockHit = null;
        // The bound starts at range times range, 100 for range 10. Any hit must come closer than
        // that to be kept.
        double closestDistance = range * range;
        for (Entity entity : level.m_6249_(player, boundingBox, e -> !e.m_5833_() && e.m_6087_())) {
            AABB entityBoundingBox = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> intercept = entityBoundingBox.m_82371_(eyePosition, endVector);
            if (intercept.isPresent()) {
                double distance = eyePosition.m_82557_(intercept.get());
                // Strict less-than keeps the first entity found when two hits are equally close.
                if (distance < closestDistance) {
                    closestDistance = distance;
                    blockHit = new EntityHitResult(entity, intercept.get());
                }
            }
        }
        return blockHit;
    }
}
