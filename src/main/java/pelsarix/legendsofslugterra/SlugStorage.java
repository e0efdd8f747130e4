/*
 * Moves slugs between live entities and capsule items that carry the slug's state as NBT under
 * "entityData". StoreEntity checks that the player owns the slug. It builds a filled capsule
 * through CreateCapsuleFromSlug, takes one empty capsule and removes the slug. SpawnEntity and
 * CreateProtoSlug go the other way: they create an entity of the stored type, restore level, XP,
 * trust, title, crave and gender fields plus variant textures, position it and add it to the
 * world. CreateCapsuleFromData wraps an existing tag, filling in missing defaults. Both capsule
 * builders write a lore tooltip, coloured by the rarity sets, and the species-to-element table and
 * name helpers sit alongside.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.entity.FlopperEntity;
import pelsarix.legendsofslugterra.entity.SlyrenEntity;
import pelsarix.legendsofslugterra.init.SlugterraModItems;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugStorage {
	/**
	 * Matching is exact and case-sensitive on the stored lower-case "the" form, so a title already
	 * passed through getDisplayTitle ("The Lucky") would miss every set.
	 */
	private static final Set<String> LEGENDARY_TITLES = new HashSet<>(Arrays.asList("the Ascendant"));
	private static final Set<String> ULTRA_RARE_TITLES = new HashSet<>(Arrays.asList("the Lucky", "the Goat", "the Colossal", "the Restless", "the Champion", "the Real", "the Legendary", "the Mythical", "the Honored", "the Glorious"));
	private static final Set<String> SUPER_RARE_TITLES = new HashSet<>(Arrays.asList("the Great", "the Brave", "the Silly", "the Reckless", "the Wise", "the Charming", "the Patient", "the Fearsome", "the Prankster", "the Ambitious"));
	private static final Set<String> RARE_TITLES = new HashSet<>(Arrays.asList("the Adventurous", "the Disciplined", "the Smart", "the Honest", "the Enthusiastic", "the Confident", "the Calm", "the Bold", "the Eccentric", "the Grateful"));
	private static final Set<String> COMMON_TITLES = new HashSet<>(Arrays.asList("the Caring", "the Fearful", "the Sleepy", "the Chatty", "the Friendly", "the Curious", "the Anxious", "the Lonely", "the Grumpy", "the Troubled"));

	/**
	 * The sets are checked from rarest down and the first match wins. A title in no set, such as
	 * the "the Common" default written by CreateCapsuleFromData, falls through to the default.
	 */
	private static String getTitleColor(String title) {
		if (LEGENDARY_TITLES.contains(title)) {
			return "\u00A75"; // Dark Purple
		} else if (ULTRA_RARE_TITLES.contains(title)) {
			return "\u00A7e"; // Yellow
		} else if (SUPER_RARE_TITLES.contains(title)) {
			return "\u00A79"; // Blue
		} else if (RARE_TITLES.contains(title)) {
			return "\u00A72"; // Dark Green
		} else if (COMMON_TITLES.contains(title)) {
			return "\u00A77"; // Gray
		}
		return "\u00A77"; // Default Gray
	}

	/**
	 * Only the first character is upper-cased, so "the Lucky" becomes "The Lucky". Null, empty and
	 * "Unknown" come back unchanged, which also keeps substring away from null and empty input.
	 */
	private static String getDisplayTitle(String title) {
		if (title == null || title.isEmpty() || title.equals("Unknown")) {
			return title;
		}
		return title.substring(0, 1).toUpperCase() + title.substring(1);
	}

	/**
	 * Keys are display species names, the title-cased form of the id path, not raw ids. The stat
	 * modulator screen and the slug souls both read this one table.
	 */
	public static final Map<String, String> SLUG_TO_ELEMENT = new HashMap<String, String>() {{
		put("Aquabeek", "Water");
		put("Arachnet", "Earth");
		put("Armashelt", "Earth");
		put("Blastipede", "Fire");
		put("Boon Doc", "Energy");
		// getDisplaySpecies folds "Boon Doc White" into "Boon Doc", so this key is reached only by
		// callers that use titleCase directly.
		put("Boon Doc White", "Energy");
		put("Bubbaleone", "Water");
		put("Crystalyd", "Earth");
		put("Diggrix", "Earth");
		put("Dirt Urchin", "Earth");
		put("Enigmo", "Energy");
		put("Fandango", "Energy");
		put("Flaringo", "Fire");
		put("Flatulorhinkus", "Air");
		put("Flopper", "Unknown");
		put("Forgesmelter", "Fire");
		put("Frightgeist", "Energy");
		put("Frostcrawler", "Water");
		put("Gazzer", "Air");
		put("Geoshard", "Earth");
		put("Grenuke", "Fire");
		put("Hexlet", "Energy");
		put("Hoprock", "Fire");
		put("Hoverbug", "Air");
		put("Hypnogrif", "Energy");
		put("Infurnus", "Fire");
		put("Jellyish", "Water");
		put("Lariat", "Water");
		put("Lavalynx", "Earth");
		put("Makobreaker", "Water");
		put("Negashade", "Energy");
		put("Neotox", "Earth");
		put("Phosphoro", "Energy");
		put("Pieper", "Air");
		put("Polero", "Earth");
		put("Rammstone", "Earth");
		put("Sand Angler", "Earth");
		put("Slicksilver", "Earth");
		put("Slyren", "Air");
		put("Speedstinger", "Earth");
		put("Tazerling", "Energy");
		put("Thresher", "Earth");
		put("Thugglet", "Energy");
		put("Tormato", "Air");
		put("Vinedrill", "Earth");
		put("Xmitter", "Energy");
	}};

	/**
	 * Underscores become spaces, the string is split on runs of whitespace, and each word gets an
	 * upper-case first letter with the rest lower-cased: "sand_angler" gives "Sand Angler",
	 * "XMITTER" gives "Xmitter". Empty pieces are skipped, so input of only spaces yields "".
	 */
	public static String titleCase(String str) {
		if (str == null || str.isEmpty()) return str;
		String[] words = str.replace("_", " ").split("\\s+");
		StringJoiner joiner = new StringJoiner(" ");
		for (String word : words) {
			if (!word.isEmpty()) {
				joiner.add(word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase());
			}
		}
		return joiner.toString();
	}

	/**
	 * A null path makes titleCased null and the equals call throws, so callers must pass a
	 * non-null path.
	 */
	public static String getDisplaySpecies(String speciesPath) {
		String titleCased = titleCase(speciesPath);
		if (titleCased.equals("Boon Doc White")) {
			return "Boon Doc";
		}
		return titleCased;
	}

	/**
	 * Spawns a slug from a capsule-style tag, with an owner, a Sluggy effect and a given position,
	 * and returns it. It returns null without adding anything when the id is unknown or the
	 * created entity is not a SlugEntity.
	 */
	public static Entity CreateProtoSlug(LevelAccessor world, CompoundTag entityData, Vec3 spawnPos) {
		// A missing "id" reads as an empty string, which resolves to no type and a null return.
		String entityId = entityData.m_128461_("id");
		EntityType<?> entityType = EntityType.m_20632_(entityId).orElse(null);
		if (entityType == null)
			return null;
		Entity protoEntity = entityType.m_20615_((Level) world);

		if (protoEntity instanceof SlugEntity) {
			SlugEntity slugEntity = (SlugEntity) protoEntity;

			// Restore entity properties
			slugEntity.combatLevel = entityData.m_128451_("CombatLevel");
			slugEntity.combatXp = entityData.m_128457_("CombatXp");
			slugEntity.trustLevel = entityData.m_128451_("TrustLevel");
			slugEntity.trustXp = entityData.m_128457_("TrustXp");
			slugEntity.title = entityData.m_128461_("Title");
			slugEntity.setCravedFood(entityData.m_128461_("CravedFood"));
			slugEntity.setLastCraveDay(entityData.m_128454_("LastCraveDay"));
			slugEntity.setHasAnnouncedCrave(entityData.m_128471_("HasAnnouncedCrave"));
			slugEntity.setGender(entityData.m_128461_("Gender"));

			// Clear properties after they've been restored
			entityData.m_128473_("CombatLevel");
			entityData.m_128473_("CombatXp");
			entityData.m_128473_("TrustLevel");
			entityData.m_128473_("TrustXp");
			entityData.m_128473_("Title");
			entityData.m_128473_("CravedFood");
			entityData.m_128473_("LastCraveDay");
			entityData.m_128473_("HasAnnouncedCrave");
			entityData.m_128473_("Gender");

			protoEntity.m_20258_(entityData);

			if (protoEntity instanceof TamableAnimal) {
				TamableAnimal tamableEntity = (TamableAnimal) protoEntity;
				// The tag must carry an "owner" UUID; the slug is then marked tamed to that owner.
				tamableEntity.m_21816_(entityData.m_128342_("owner"));
				tamableEntity.m_7105_(true);
			}

			// Restore variant properties if present
			if (entityData.m_128441_("variant")) {
				slugEntity.setVariant(entityData.m_128461_("variant"));
				slugEntity.setVariantTextureProto(entityData.m_128461_("variantTextureProto"));
				slugEntity.setVariantTextureVelo(entityData.m_128461_("variantTextureVelo"));
				slugEntity.setVariantTextureCapsule(entityData.m_128461_("variantTextureCapsule"));
			}

			// Duration drops 14 ticks per trust level above 1 with a floor of 40: trust 1 gives
			// 300, trust 10 gives 174, and trust 20 would give 34, so it is clamped to 40.
			LivingEntity livingEntity = (LivingEntity) protoEntity;
			livingEntity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(),
					Math.max(300 - (14 * (slugEntity.trustLevel - 1)), 40), 1, false, false));

			// The position is set before the entity is added, so it enters the world at spawnPos.
			protoEntity.m_6027_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

			((Level) world).m_7967_(protoEntity);
			return protoEntity;
		}
		return null;
	}

	/**
	 * Convenience overload that uses the player's UUID as owner.
	 */
	public static ItemStack CreateCapsuleFromSlug(Entity entity, Player player) {
		return CreateCapsuleFromSlug(entity, player.m_20148_());
	}

	/** As above, for an owner known by id alone, such as one who is offline when the slug dies. */
	public static ItemStack CreateCapsuleFromSlug(Entity entity, UUID owner) {
		// No capsule item is mapped for this entity, so there is nothing to capture; StoreEntity
		// treats null as a no-op.
		RegistryObject<Item> entityCapsuleObject = SlugItemMapper.GetCapsuleFromEntity(entity);
		if (entityCapsuleObject == null)
			return null;

		// Create filled capsule with entity data
		ItemStack filledCapsule = new ItemStack(entityCapsuleObject.get());

		CompoundTag existingData = new CompoundTag();
		// Full save snapshot; only the id and the three Data* ints are copied from it, and
		// everything else is written field by field below.
		entity.m_20223_(existingData);

		CompoundTag entityData = new CompoundTag();
		CompoundTag forgeData = new CompoundTag();

		entityData.m_128359_("id", existingData.m_128461_("id"));
		entityData.m_128359_("slugType", existingData.m_128461_("id")); // the name in XP messages
		entityData.m_128362_("owner", owner);

		entityData.m_128405_("DataDamage", existingData.m_128451_("DataDamage"));
		entityData.m_128405_("DataKnockback", existingData.m_128451_("DataKnockback"));
		entityData.m_128405_("DataSpeed", existingData.m_128451_("DataSpeed"));

		// Precondition: the entity must be a SlugEntity, and below a LivingEntity, or these casts
		// throw.
		SlugEntity slugEntity = (SlugEntity) entity;
		entityData.m_128405_("CombatLevel", slugEntity.combatLevel);
		entityData.m_128350_("CombatXp", slugEntity.combatXp);
		entityData.m_128405_("TrustLevel", slugEntity.trustLevel);
		entityData.m_128350_("TrustXp", slugEntity.trustXp);
		entityData.m_128359_("Title", slugEntity.title);
		entityData.m_128359_("CravedFood", slugEntity.getCravedFood());
		entityData.m_128356_("LastCraveDay", slugEntity.getLastCraveDay());
		entityData.m_128379_("HasAnnouncedCrave", slugEntity.hasAnnouncedCrave());
		entityData.m_128359_("Gender", slugEntity.getGender());

		if (entity.m_8077_()) {
			// Escape the name so it stays valid JSON
			String escapedName = entity.m_7770_().getString().replace("\\", "\\\\").replace("\"", "\\\"");
			entityData.m_128365_("CustomName",
					StringTag.m_129297_("{\"text\":\"" + escapedName + "\"}"));
		}

		// Current health is kept so a respawned slug does not come back healed.
		entityData.m_128350_("Health", ((LivingEntity) entity).m_21223_());

		CompoundTag persistentData = entity.getPersistentData();

		// Each persistent value is written twice. The top-level copy is what GetEntityVariables,
		// GetEntityProto and SpawnEntity read, and the nested "ForgeData" copy is what Forge's
		// entity load puts back into persistent data.
		if (persistentData.m_128441_("variables")) {
			entityData.m_128365_("variables", persistentData.m_128423_("variables"));
			forgeData.m_128365_("variables", persistentData.m_128423_("variables"));
		}

		if (persistentData.m_128441_("proto")) {
			entityData.m_128365_("proto", persistentData.m_128423_("proto"));
			forgeData.m_128365_("proto", persistentData.m_128423_("proto"));
		}

		final String variant = slugEntity.getVariant();
		// Texture keys are stored only for slugs with a non-empty variant; an empty variant leaves
		// the tag without them.
		if (!variant.isEmpty()) {
			entityData.m_128359_("variant", variant);
			forgeData.m_128359_("variant", variant);

			entityData.m_128359_("variantTextureProto", slugEntity.getVariantTextureProto());
			forgeData.m_128359_("variantTextureProto", slugEntity.getVariantTextureProto());
			entityData.m_128359_("variantTextureVelo", slugEntity.getVariantTextureVelo());
			forgeData.m_128359_("variantTextureVelo", slugEntity.getVariantTextureVelo());
			entityData.m_128359_("variantTextureCapsule", slugEntity.getVariantTextureCapsule());
			forgeData.m_128359_("variantTextureCapsule", slugEntity.getVariantTextureCapsule());

			// SpawnEntity sets only the Slyren and Flopper keys explicitly; the Rammstone and
			// Vinedrill keys reach the new entity through the ForgeData copy.
			if (persistentData.m_128441_("rammstoneBigTexture")) {
				entityData.m_128359_("rammstoneBigTexture", persistentData.m_128461_("rammstoneBigTexture"));
				forgeData.m_128359_("rammstoneBigTexture", persistentData.m_128461_("rammstoneBigTexture"));
			}
			if (persistentData.m_128441_("slyrenSingingTexture")) {
				entityData.m_128359_("slyrenSingingTexture", persistentData.m_128461_("slyrenSingingTexture"));
				forgeData.m_128359_("slyrenSingingTexture", persistentData.m_128461_("slyrenSingingTexture"));
			}
			if (persistentData.m_128441_("flopperSleepingTexture")) {
				entityData.m_128359_("flopperSleepingTexture", persistentData.m_128461_("flopperSleepingTexture"));
				forgeData.m_128359_("flopperSleepingTexture", persistentData.m_128461_("flopperSleepingTexture"));
			}
			if (persistentData.m_128441_("vinedrillPlant1Texture")) {
				entityData.m_128359_("vinedrillPlant1Texture", persistentData.m_128461_("vinedrillPlant1Texture"));
				forgeData.m_128359_("vinedrillPlant1Texture", persistentData.m_128461_("vinedrillPlant1Texture"));
			}
			if (persistentData.m_128441_("vinedrillPlant2Texture")) {
				entityData.m_128359_("vinedrillPlant2Texture", persistentData.m_128461_("vinedrillPlant2Texture"));
				forgeData.m_128359_("vinedrillPlant2Texture", persistentData.m_128461_("vinedrillPlant2Texture"));
			}
			if (persistentData.m_128441_("vinedrillPlant3Texture")) {
				entityData.m_128359_("vinedrillPlant3Texture", persistentData.m_128461_("vinedrillPlant3Texture"));
				forgeData.m_128359_("vinedrillPlant3Texture", persistentData.m_128461_("vinedrillPlant3Texture"));
			}
		}

		entityData.m_128365_("ForgeData", (Tag) forgeData);

		// Store entity data in the item's NBT
		filledCapsule.m_41784_().m_128365_("entityData", entityData);

		// The item's hover name mirrors the slug's custom name only when one is set.
		if (entity.m_8077_()) {
			filledCapsule.m_41714_(Component.m_237113_(entity.m_7755_().getString()));
		}

		// Get the variables that will be displayed as tooltip
		CompoundTag variablesTag = GetEntityVariables(entityData);

		// Create new tooltip NBT
		CompoundTag displayTag = filledCapsule.m_41698_("display");
		ListTag lore = new ListTag();

		// Add gender line first, before other properties
		String genderColor = slugEntity.getGender().equals("Male") ? "\u00A7b" : "\u00A7d"; // Blue for male, Pink for female
		// Any gender other than "Male", including an empty string, gets the second colour.
		lore.add(StringTag.m_129297_("{\"text\":\"" + genderColor + slugEntity.getGender() + "\",\"color\":\"white\"}"));
		// Add title with appropriate color
		lore.add(StringTag.m_129297_("{\"text\":\"" + getTitleColor(slugEntity.title) + "Title: " + getDisplayTitle(slugEntity.title) + "\",\"color\":\"white\"}"));
		
		// Add combat level
		lore.add(StringTag.m_129297_("{\"text\":\"\u00A7aCombat Level: " + slugEntity.combatLevel + "\",\"color\":\"white\"}"));
		
		// Add trust level
		lore.add(StringTag.m_129297_("{\"text\":\"\u00A7aTrust Level: " + slugEntity.trustLevel + "\",\"color\":\"white\"}"));
		
		// Add craved food if present
		if (!slugEntity.getCravedFood().isEmpty()) {
			// The craved food is looked up by registry id; an id with no registered item adds no
			// line.
			Item cravedItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(slugEntity.getCravedFood()));
			if (cravedItem != null) {
				lore.add(StringTag.m_129297_("{\"text\":\"\u00A7aCraved Food: " + cravedItem.m_7626_(new ItemStack(cravedItem)).getString() + "\",\"color\":\"white\"}"));
			}
		}
		
		// Numbers stored as doubles are rounded to whole numbers, so 12.6 shows as "13"; other
		// tags show their string form. A "Thugglet" key is shown alone in red, without its value.
		for (String key : variablesTag.m_128431_()) {
			Tag tag = variablesTag.m_128423_(key);
			if (tag != null) {
				String tagText;
				if (tag instanceof DoubleTag) {
					tagText = String.format("%.0f", ((DoubleTag) tag).m_7061_());
				} else {
					tagText = tag.m_7916_();
				}
				
				if (key.equals("Thugglet")) {
					lore.add(StringTag.m_129297_("{\"text\":\"" + key + "\",\"color\":\"red\"}"));
				} else {
					lore.add(StringTag.m_129297_(
							"{\"text\":\"\u00A7a" + key + ": " + tagText + "\",\"color\":\"white\"}"));
				}
			}
		}
		displayTag.m_128365_("Lore", (Tag) lore);

		return filledCapsule;
	}

	/**
	 * Captures an owned slug into a capsule on the server side. On any failed check it returns
	 * before anything is consumed or removed.
	 */
	public static void StoreEntity(Player player, Entity entity, ItemStack emptyCapsuleStack) {
		if (player.m_9236_().m_5776_())
			return;

		if (!(entity instanceof SlugEntity))
			return;

		// Check if the player owns the entity
		if (entity instanceof TamableAnimal) {
			TamableAnimal tamableEntity = (TamableAnimal) entity;
			// Tamable slugs must be tamed and owned by this player; slugs that are not
			// TamableAnimal skip the ownership check.
			if (!tamableEntity.m_21824_() || !player.m_20148_().equals(tamableEntity.m_21805_()))
				return;
		}

		// The capsule is built while the entity still exists, because its state is read from the
		// live object.
		ItemStack filledCapsule = CreateCapsuleFromSlug(entity, player);
		if (filledCapsule == null)
			return;

		// Add to inventory
		boolean added = player.m_150109_().m_36054_(filledCapsule);
		// With a full inventory the capsule is dropped at the player instead of being lost.
		if (!added) {
			player.m_36176_(filledCapsule, false);
		}

		// Takes one empty capsule from the hand that holds it. The hand is cleared when the stack
		// runs out.
		InteractionHand hand = player.m_21206_() == emptyCapsuleStack ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
		emptyCapsuleStack.m_41774_(1);
		if (emptyCapsuleStack.m_41619_()) {
			player.m_21008_(hand, ItemStack.f_41583_);
		} else {
			player.m_21008_(hand, emptyCapsuleStack);
		}

		// The slug is discarded only after the capsule is safely handed over.
		entity.m_146870_();

		if (player.m_9236_() instanceof ServerLevel) {
			ServerLevel serverWorld = (ServerLevel) player.m_9236_();
			// A null player plays the sound to everyone nearby, including the capturing player.
			serverWorld.m_5594_((Player) null, player.m_20183_(),
					SoundEvent.m_262824_(
							new ResourceLocation("slugterra", "catching_slug_in_tube")),
					SoundSource.PLAYERS, 1.0f, 1.0f);
		}
	}

	/**
	 * Wraps an existing slug tag in a capsule, makes the player its owner and fills defaults for
	 * missing progress keys. The caller's tag is modified.
	 */
	public static ItemStack CreateCapsuleFromData(CompoundTag entityData, Player player) {
		// Get entity type from the entity data
		String entityId = entityData.m_128461_("id");
		EntityType<?> entityType = EntityType.m_20632_(entityId).orElse(null);

		RegistryObject<Item> capsuleObject;
		// A "customTexture" string in ForgeData picks the capsule item in place of the entity
		// type.
		if (entityData.m_128469_("ForgeData").m_128441_("customTexture")) {
			capsuleObject = SlugItemMapper
					.GetCapsuleFromTexture(entityData.m_128469_("ForgeData").m_128461_("customTexture"));
		} else {
			capsuleObject = SlugItemMapper.GetCapsuleFromEntityType(entityType);
		}

		// Returning here leaves the caller's tag unmodified.
		if (capsuleObject == null)
			return null;

		// Create filled capsule with entity data
		ItemStack filledCapsule = new ItemStack(capsuleObject.get());

		// Store entity data in the item's NBT
		filledCapsule.m_41784_().m_128365_("entityData", entityData);

		// Type 8 is a string tag; its text is parsed as a JSON chat component and its plain text
		// becomes the item's name.
		if (entityData.m_128425_("CustomName", 8)) {
			filledCapsule.m_41714_(Component.m_237113_(
					Component.Serializer.m_130701_(entityData.m_128461_("CustomName")).getString()));
		}

		// Any stored owner is overwritten with this player.
		entityData.m_128362_("owner", player.m_20148_());

		if (!entityData.m_128441_("CombatLevel"))
			entityData.m_128405_("CombatLevel", 1);
		if (!entityData.m_128441_("CombatXp"))
			entityData.m_128350_("CombatXp", 0.0f);
		if (!entityData.m_128441_("TrustLevel"))
			entityData.m_128405_("TrustLevel", 1);
		if (!entityData.m_128441_("TrustXp"))
			entityData.m_128350_("TrustXp", 0.0f);
		// "the Common" is in no rarity set, so it shows in the default gray as "The Common".
		if (!entityData.m_128441_("Title"))
			entityData.m_128359_("Title", "the Common");
		if (!entityData.m_128441_("Gender"))
			entityData.m_128359_("Gender", new Random().nextBoolean() ? "Male" : "Female");

		// Get the variables that will be displayed as tooltip
		CompoundTag variablesTag = GetEntityVariables(entityData);

		// Create new tooltip NBT
		CompoundTag displayTag = filledCapsule.m_41698_("display");
		ListTag lore = new ListTag();

		// Add gender line first, before other properties
		String gender = entityData.m_128461_("Gender");
		String genderColor = gender.equals("Male") ? "\u00A7b" : "\u00A7d"; // Blue for male, Pink for female
		lore.add(StringTag.m_129297_("{\"text\":\"" + genderColor + gender + "\",\"color\":\"white\"}"));

		// Add title with appropriate color
		String title = entityData.m_128461_("Title");
		String displayTitle = getDisplayTitle(title);
		lore.add(StringTag.m_129297_("{\"text\":\"" + getTitleColor(title) + "Title: " + displayTitle + "\",\"color\":\"white\"}"));

		// Add combat level
		lore.add(StringTag.m_129297_(
				"{\"text\":\"\u00A7aCombat Level: " + entityData.m_128451_("CombatLevel") + "\",\"color\":\"white\"}"));

		// Add trust level
		lore.add(StringTag.m_129297_(
				"{\"text\":\"\u00A7aTrust Level: " + entityData.m_128451_("TrustLevel") + "\",\"color\":\"white\"}"));

		for (String key : variablesTag.m_128431_()) {
			Tag tag = variablesTag.m_128423_(key);
			if (tag != null) {
				String tagText = tag.m_7916_();

				// Check if the tag is a DoubleTag
				if (tag instanceof DoubleTag) {
					double value = ((DoubleTag) tag).m_7061_();
					tagText = String.format("%.0f", value);
				}

				String loreText = "{\"text\":\"\u00A7a" + key + ": " + tagText + "\",\"color\":\"white\"}";

				lore.add(StringTag.m_129297_(loreText));
			}
		}
		displayTag.m_128365_("Lore", (Tag) lore);

		return filledCapsule;
	}

	/**
	 * Releases the capsule's slug at spawnPos, tames it to the player and swaps the capsule for an
	 * empty one.
	 */
	public static void SpawnEntity(Player player, ItemStack filledCapsule, Vec3 spawnPos) {
		if (player.m_9236_().m_5776_())
			return;

		// The species comes from the capsule item, not from the tag's "id".
		EntityType<?> entityType = SlugItemMapper.GetEntityFromCapsule(filledCapsule.m_41720_());
		if (entityType == null)
			return;

		Entity entity = entityType.m_20615_(player.m_9236_());

		if (!(entity instanceof SlugEntity))
			return;

		SlugEntity slugEntity = (SlugEntity) entity;

		// Restore all entity data
		if (filledCapsule.m_41782_() && filledCapsule.m_41783_().m_128441_("entityData")) {
			CompoundTag data = filledCapsule.m_41783_().m_128469_("entityData");
			// The full load runs first and the explicit fields after it, so the explicit values
			// are the ones that stick.
			entity.m_20258_(data);
			
			// Restore SlugEntity specific properties
			slugEntity.combatLevel = data.m_128451_("CombatLevel");
			slugEntity.combatXp = data.m_128457_("CombatXp");
			slugEntity.trustLevel = data.m_128451_("TrustLevel");
			slugEntity.trustXp = data.m_128457_("TrustXp");
			slugEntity.title = data.m_128461_("Title");
			slugEntity.setCravedFood(data.m_128461_("CravedFood"));
			slugEntity.setLastCraveDay(data.m_128454_("LastCraveDay"));
			slugEntity.setHasAnnouncedCrave(data.m_128471_("HasAnnouncedCrave"));
			slugEntity.setGender(data.m_128461_("Gender"));

			// Apply variant texture if present
			if (data.m_128441_("variant")) {
				slugEntity.setVariant(data.m_128461_("variant"));
				slugEntity.setVariantTextureProto(data.m_128461_("variantTextureProto"));
				slugEntity.setVariantTextureVelo(data.m_128461_("variantTextureVelo"));
				slugEntity.setVariantTextureCapsule(data.m_128461_("variantTextureCapsule"));
				
				// These casts rely on the singing and sleeping keys being present only on Slyren
				// and Flopper tags respectively.
				if(data.m_128441_("slyrenSingingTexture")) {
					((SlyrenEntity) slugEntity).setVariantSlyrenSingingTexture(data.m_128461_("slyrenSingingTexture"));
				}
				if(data.m_128441_("flopperSleepingTexture")) {
					((FlopperEntity) slugEntity).setVariantFlopperSleepingTexture(data.m_128461_("flopperSleepingTexture"));
				}
			}
		}

		// Ownership always goes to the releasing player, whatever owner the tag held.
		if (entity instanceof TamableAnimal) {
			TamableAnimal tamableEntity = (TamableAnimal) entity;
			tamableEntity.m_21828_(player);
		}

		entity.m_6027_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
		player.m_9236_().m_7967_(entity);

		// The filled capsule is used up before an empty one is handed back. A full inventory drops
		// the empty one at the player. The rest goes back into the hand that holds the capsule.
		InteractionHand hand = player.m_21206_() == filledCapsule ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
		filledCapsule.m_41774_(1);
		if (filledCapsule.m_41619_()) {
			player.m_21008_(hand, ItemStack.f_41583_);
		} else {
			player.m_21008_(hand, filledCapsule);
		}

		// One empty capsule is handed back for each release, and it is dropped at the player when
		// the inventory is full.
		ItemStack emptyCapsule = new ItemStack(SlugterraModItems.EMPTY_CAPSULE.get());
		if (!player.m_150109_().m_36054_(emptyCapsule)) {
			player.m_36176_(emptyCapsule, false);
		}

		if (player.m_9236_() instanceof ServerLevel) {
			ServerLevel serverWorld = (ServerLevel) player.m_9236_();
			serverWorld.m_5594_((Player) null, player.m_20183_(),
					SoundEvent.m_262824_(
							new ResourceLocation("slugterra", "catching_slug_in_tube")),
					SoundSource.PLAYERS, 1.0f, 1.0f);
		}
	}

	/**
	 * Type 10 is a compound tag. When "variables" is missing or of another type an empty compound
	 * is returned, so callers can iterate without a null check.
	 */
	public static CompoundTag GetEntityVariables(CompoundTag entityData) {
		CompoundTag variablesTag;
		if (entityData.m_128425_("variables", 10)) {
			variablesTag = entityData.m_128469_("variables");
		} else {
			variablesTag = new CompoundTag();
		}

		return variablesTag;
	}

	/**
	 * Same lookup as GetEntityVariables, for the "proto" compound.
	 */
	public static CompoundTag GetEntityProto(CompoundTag entityData) {
		CompoundTag protoTag;
		if (entityData.m_128425_("proto", 10)) {
			protoTag = entityData.m_128469_("proto");
		} else {
			protoTag = new CompoundTag();
		}

		return protoTag;
	}

	/**
	 * The custom name, parsed from its JSON string, wins. Otherwise the entity type's display name
	 * is used, and an unknown or missing id falls through to "Unknown Entity".
	 */
	public static String GetEntityName(CompoundTag entityData) {
		if (entityData.m_128425_("CustomName", 8)) {
			return Component.Serializer.m_130701_(entityData.m_128461_("CustomName")).getString();
		} else if (entityData.m_128425_("id", 8)) {
			String entityId = entityData.m_128461_("id");
			EntityType<?> entityType = EntityType.m_20632_(entityId).orElse(null);
			if (entityType != null) {
				return entityType.m_20676_().getString();
			}
		}
		return "Unknown Entity";
	}
}
