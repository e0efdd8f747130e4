/*
 * Shows the slug stored in the capsule in menu slot 0 by reading the "entityData" compound from
 * that stack's tag. The background pass draws the panel and a grid of 20 star slots, then scores
 * the slug and fills that many slots through calculateTotalStars and drawStarBar. The label pass
 * draws the nickname, title, HP, combat and trust level and XP, species, element, gender, state
 * and variant, or only the field names when the slot holds no such data. Both passes read slot 0
 * again every frame and keep nothing between frames. The title tier sets drive both the title
 * colour and the title's star bonus.
 */
package pelsarix.legendsofslugterra.client.gui;

import static pelsarix.legendsofslugterra.SlugStorage.SLUG_TO_ELEMENT;
import static pelsarix.legendsofslugterra.SlugStorage.getDisplaySpecies;
import static pelsarix.legendsofslugterra.SlugStorage.titleCase;

import com.mojang.blaze3d.systems.RenderSystem;

import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.world.inventory.StatModulatorGUIMenu;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class StatModulatorGUIScreen extends AbstractContainerScreen<StatModulatorGUIMenu> {
	private final static HashMap<String, Object> guistate = StatModulatorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	
	/**
	 * Title tiers, matched against the raw saved title such as "the Brave". A title in none of
	 * these sets gets grey text and no star bonus.
	 */
	private static final Set<String> LEGENDARY_TITLES = new HashSet<>(Arrays.asList("the Ascendant"));
	private static final Set<String> ULTRA_RARE_TITLES = new HashSet<>(Arrays.asList("the Lucky", "the Goat", "the Colossal", "the Restless", "the Champion", "the Real", "the Legendary", "the Mythical", "the Honored", "the Glorious"));
	private static final Set<String> SUPER_RARE_TITLES = new HashSet<>(Arrays.asList("the Great", "the Brave", "the Silly", "the Reckless", "the Wise", "the Charming", "the Patient", "the Fearsome", "the Prankster", "the Ambitious"));
	private static final Set<String> RARE_TITLES = new HashSet<>(Arrays.asList("the Adventurous", "the Disciplined", "the Smart", "the Honest", "the Enthusiastic", "the Confident", "the Calm", "the Bold", "the Eccentric", "the Grateful"));
	private static final Set<String> COMMON_TITLES = new HashSet<>(Arrays.asList("the Caring", "the Fearful", "the Sleepy", "the Chatty", "the Friendly", "the Curious", "the Anxious", "the Lonely", "the Grumpy", "the Troubled"));

	/**
	 * Tiers are checked from highest to lowest and a § formatting code is returned for use as a
	 * text prefix. Unlisted titles, including "Unknown", fall through to the same grey as common
	 * titles.
	 */
	private static String getTitleColor(String title) {
		if (LEGENDARY_TITLES.contains(title)) return "§5";
		if (ULTRA_RARE_TITLES.contains(title)) return "§e";
		if (SUPER_RARE_TITLES.contains(title)) return "§9";
		if (RARE_TITLES.contains(title)) return "§2";
		if (COMMON_TITLES.contains(title)) return "§7";
		return "§7";
	}

	/**
	 * Keyed by the element name that SLUG_TO_ELEMENT returns. The caller uses getOrDefault, so an
	 * element missing here is drawn white.
	 */
	private static final Map<String, Integer> ELEMENT_COLORS = new HashMap<String, Integer>() {{
		put("Fire", 0xFF7040);
		put("Earth", 0x8B4513);
		put("Air", 0xB3B3B3);
		put("Energy", 0x34EBC3);
		put("Water", 0x40AFFF);
		put("Unknown", 0xFFFFFF);
	}};

	public StatModulatorGUIScreen(StatModulatorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}
	
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws beneath the container contents, and the call after draws on
		// top of them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset and blending is enabled so the textures' transparent pixels
		// blend. Blending is turned off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/stat_modulator_gui.png"),
			this.f_97735_, this.f_97736_, 0, 0, 256, 256, 256, 256);

		// Draws 5 rows × 4 columns = 20 empty stars. drawStarBar repeats these same coordinates to
		// overlay filled stars, so both pairs of arrays must stay in step.
		int[] starYs = {16, 28, 40, 52, 64};
		int[] starXs = {120, 133, 146, 159};
		for (int sy : starYs) {
			for (int sx : starXs) {
				guiGraphics.m_280163_(new ResourceLocation("slugterra:textures/screens/stat_modulator_star.png"),
					this.f_97735_ + sx, this.f_97736_ + sy, 0, 0, 12, 11, 12, 11);
			}
		}

		ItemStack capsule = this.f_97732_.m_38853_(0).m_7993_();
		int totalStars = 0;
		// The slug is scored only when the stack is non-empty, has a tag, and that tag holds
		// entityData. Otherwise totalStars stays 0 and all 20 slots stay empty.
		if (!capsule.m_41619_() && capsule.m_41782_() && capsule.m_41783_().m_128441_("entityData")) {
			CompoundTag data = capsule.m_41783_().m_128469_("entityData");
			String id = data.m_128461_("id");
			// An id such as "mod:name" yields the part after the colon as the species. An id with
			// no colon gives "Unknown", which the rarity table treats as Common.
			String slugName = id.contains(":") ? getDisplaySpecies(id.split(":")[1]) : "Unknown";
			String title = data.m_128461_("Title");
			int combat = data.m_128451_("CombatLevel");
			int trust = data.m_128451_("TrustLevel");
			// Tag type 8 is a string tag. A variant counts unless it is empty, "default" or
			// "standard", ignoring case.
			boolean isVariant = data.m_128425_("variant", 8) && !data.m_128461_("variant").isEmpty() && !data.m_128461_("variant").equalsIgnoreCase("default") && !data.m_128461_("variant").equalsIgnoreCase("standard");
			// Falls back to the ForgeData texture name. Here only an empty value or "standard"
			// means no variant.
			if (!isVariant && data.m_128441_("ForgeData")) {
				CompoundTag forge = data.m_128469_("ForgeData");
				String tex = forge.m_128461_("customTexture");
				isVariant = tex != null && !tex.isEmpty() && !tex.equalsIgnoreCase("standard");
			}
			// Levels are passed raw here, without the label pass's raise to at least 1. A level of
			// 0 or 1 still earns no combat or trust stars.
			totalStars = calculateTotalStars(slugName, title, combat, trust, isVariant);
		}

		drawStarBar(guiGraphics, totalStars);

		RenderSystem.disableBlend();
	}

	/**
	 * The pose is pushed, moved to (x, y) and scaled to 0.9, then the text is drawn at the local
	 * origin. Popping afterwards keeps the scale from compounding across the many calls per frame.
	 */
	private void drawScaledString(GuiGraphics guiGraphics, Component text, int x, int y, int color) {
		guiGraphics.m_280168_().m_85836_();
		guiGraphics.m_280168_().m_252880_(x, y, 0);
		guiGraphics.m_280168_().m_85841_(0.9f, 0.9f, 1.0f);
		guiGraphics.m_280614_(this.f_96547_, text, 0, 0, color, false);
		guiGraphics.m_280168_().m_85849_();
	}

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		ItemStack capsuleStack = this.f_97732_.m_38853_(0).m_7993_();

		// With no usable entityData, only the field names are shown.
		if (capsuleStack.m_41619_() || !capsuleStack.m_41782_() || !capsuleStack.m_41783_().m_128441_("entityData")) {
			drawStaticLabels(guiGraphics);
			return;
		}

		CompoundTag entityData = capsuleStack.m_41783_().m_128469_("entityData");

		String nickname = SlugStorage.GetEntityName(entityData);
		String title = entityData.m_128461_("Title");
		// Only the display copy is capitalised, so "the Brave" shows as "The Brave". The color
		// lookup and the HP maximum still use the saved lowercase form.
		if (title.isEmpty()) title = "Unknown";
		String displayTitle = title.equals("Unknown") ? "Unknown" : title.substring(0, 1).toUpperCase() + title.substring(1);

		float health = entityData.m_128457_("Health");
		// Missing or non-positive health is shown as 10, and levels below 1 are shown as 1. XP
		// values are shown as saved.
		if (health <= 0) health = 10.0f;
		int combatLevel = entityData.m_128451_("CombatLevel");
		if (combatLevel <= 0) combatLevel = 1;
		float combatXp = entityData.m_128457_("CombatXp");

		int trustLevel = entityData.m_128451_("TrustLevel");
		if (trustLevel <= 0) trustLevel = 1;
		float trustXp = entityData.m_128457_("TrustXp");

		String gender = entityData.m_128461_("Gender");
		if (gender.isEmpty()) gender = "Unknown";

		String species = "Unknown";
		String entityId = entityData.m_128461_("id");
		String speciesPath = "unknown";
		// speciesPath is kept in its raw id form because the old texture prefix below is built
		// from it.
		if (!entityId.isEmpty() && entityId.contains(":")) {
			speciesPath = entityId.split(":")[1];
			species = getDisplaySpecies(speciesPath);
		}

		String element = SLUG_TO_ELEMENT.getOrDefault(species, "Unknown");

		// The state readout is always "Base" in this method.
		String state = "Base";

		String variant = "Standard";
		// Because this is an else-if, a present string "variant" tag, even "default", means
		// ForgeData is never consulted here. A saved value such as "dark_fire" is passed to
		// titleCase as "dark fire".
		if (entityData.m_128425_("variant", 8)) {
			String savedVariant = entityData.m_128461_("variant");
			if (!savedVariant.isEmpty() && !savedVariant.equalsIgnoreCase("default") && !savedVariant.equalsIgnoreCase("standard")) {
				variant = titleCase(savedVariant.replace("_", " "));
			}
		} else if (entityData.m_128441_("ForgeData")) {
			// Older saves keep the variant as a texture name, usually prefixed with the species
			CompoundTag forgeData = entityData.m_128469_("ForgeData");
			if (forgeData.m_128425_("customTexture", 8)) {
				String oldVariant = forgeData.m_128461_("customTexture");
				if (!oldVariant.isEmpty() && !oldVariant.equalsIgnoreCase("standard")) {
					// Strips the species prefix from the texture name. For example, speciesPath
					// "infurnus" with texture "infurnus_shadow" passes "shadow" to titleCase.
					String prefix1 = speciesPath.toLowerCase() + "_";
					if (oldVariant.startsWith(prefix1)) {
						variant = titleCase(oldVariant.substring(prefix1.length()));
					} else {
						variant = titleCase(oldVariant);
					}
				}
			}
		}

        int textColor = 0xFFFFFF;

        String titleColorCode = getTitleColor(title);
        // A legendary title doubles the HP ceiling to 20. The ratio must be strictly above half to
        // show green: 6/10 = 0.6 is green, 5/10 = 0.5 is red.
        int maxHP = LEGENDARY_TITLES.contains(title) ? 20 : 10;
        String hpMax = "/" + maxHP;
        double hpPercent = health / maxHP;
        int hpColor = (hpPercent > 0.5) ? 0x55FF55 : 0xFF5555;

		int elementColor = ELEMENT_COLORS.getOrDefault(element, 0xFFFFFF);

        drawScaledString(guiGraphics, Component.m_237113_(nickname), 27, 7, textColor);

        MutableComponent titleComp = Component.m_237113_(titleColorCode + displayTitle);
        drawScaledString(guiGraphics, titleComp, 26, 16, textColor);

        // The int cast truncates, so health 7.9 shows as "7/10".
        drawScaledString(guiGraphics, Component.m_237113_((int) health + hpMax), 136, 7, hpColor);

        drawScaledString(guiGraphics, Component.m_237113_("Combat"), 7, 24, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Trust"), 7, 51, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Information"), 47, 24, textColor);

        drawScaledString(guiGraphics, Component.m_237113_("LVL: " + combatLevel), 7, 33, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("XP: " + String.format("%.1f", combatXp)), 7, 42, textColor);

        drawScaledString(guiGraphics, Component.m_237113_("LVL: " + trustLevel), 7, 60, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("XP: " + String.format("%.1f", trustXp)), 7, 69, textColor);

        drawScaledString(guiGraphics, Component.m_237113_(species), 47, 33, textColor);
        drawScaledString(guiGraphics, Component.m_237113_(element), 47, 42, elementColor);

        // Only the exact string "Male" gets the §b prefix. Any other value, including "Unknown",
        // gets §d.
        String genderColor = gender.equals("Male") ? "§b" : "§d";
        drawScaledString(guiGraphics, Component.m_237113_(genderColor + gender), 47, 51, textColor);

        drawScaledString(guiGraphics, Component.m_237113_(state), 47, 60, textColor);
        drawScaledString(guiGraphics, Component.m_237113_(variant), 47, 69, textColor);
    }

    /**
     * Uses the same coordinates as the filled readout, so each field name sits where its value
     * appears once a capsule is present.
     */
    private void drawStaticLabels(GuiGraphics guiGraphics) {
        int textColor = 0xFFFFFF;

        drawScaledString(guiGraphics, Component.m_237113_("Nickname"), 27, 7, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Title"), 26, 16, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("HP"), 136, 7, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Combat"), 7, 24, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Trust"), 7, 51, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Information"), 47, 24, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("LVL:"), 7, 33, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("XP:"), 7, 42, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("LVL:"), 7, 60, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("XP:"), 7, 69, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Species"), 47, 33, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Element"), 47, 42, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Gender"), 47, 51, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("State"), 47, 60, textColor);
        drawScaledString(guiGraphics, Component.m_237113_("Variant"), 47, 69, textColor);
    }

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and handed to the player's m_6915_ instead of the superclass.
		// Every other key goes to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}
	
	@Override
	public void m_7856_() {
		super.m_7856_();
	}

	/**
	 * Keyed by display species name. A name not listed, including "Unknown", is scored as Common
	 * by calculateTotalStars.
	 */
	private static final Map<String, String> SLUG_RARITY_CATEGORY = new HashMap<String, String>() {{
		put("Enigmo", "Legendary");
		put("Hypnogrif", "Legendary");
		put("Thugglet", "Legendary");
		put("Pieper", "Legendary");
		put("Forgesmelter", "Legendary");
		put("Crystalyd", "Legendary");
		put("Hexlet", "Super Rare");
		put("Infurnus", "Super Rare");
		put("Hoverbug", "Super Rare");
		put("Boon Doc", "Super Rare");
		put("Boon Doc White", "Super Rare");
		put("Slicksilver", "Super Rare");
		put("Xmitter", "Super Rare");
		put("Lariat", "Rare");
		put("Armashelt", "Rare");
		put("Speedstinger", "Rare");
		put("Gazzer", "Rare");
		put("Polero", "Rare");
		put("Bubbaleone", "Rare");
		put("Jellyish", "Rare");
		put("Negashade", "Rare");
		put("Slyren", "Rare");
		put("Makobreaker", "Rare");
		put("Neotox", "Rare");
		put("Flatulorhinkus", "Uncommon");
		put("Frightgeist", "Uncommon");
		put("Tormato", "Uncommon");
		put("Dirt Urchin", "Uncommon");
		put("Grenuke", "Uncommon");
		put("Tazerling", "Uncommon");
		put("Thresher", "Uncommon");
		put("Geoshard", "Uncommon");
		put("Sand Angler", "Uncommon");
		put("Phosphoro", "Common");
		put("Vinedrill", "Common");
		put("Fandango", "Common");
		put("Flopper", "Common");
		put("Flaringo", "Common");
		put("Hoprock", "Common");
		put("Blastipede", "Common");
		put("Rammstone", "Common");
		put("Frostcrawler", "Common");
		put("Aquabeek", "Common");
		put("Arachnet", "Common");
		put("Diggrix", "Common");
		put("Lavalynx", "Common");
	}};

	/**
	 * Sums the rarity, title, combat, trust and variant stars. For example, Infurnus (Super Rare,
	 * 4) + "the Brave" (2) + combat level 12 (3) + trust level 7 (1) + variant (1) = 11. The
	 * largest possible sum is 5+4+4+2+1 = 16.
	 */
	private int calculateTotalStars(String slugName, String title, int combatLevel, int trustLevel, boolean isVariant) {
		String category;
		// A Boon Doc with a variant is promoted to Legendary. "Boon Doc White" is looked up under
		// its own entry.
		if (slugName.equals("Boon Doc") && isVariant) {
			category = "Legendary";
		} else {
			category = SLUG_RARITY_CATEGORY.getOrDefault(slugName, "Common");
		}

		int rarityStars = 1;
		if ("Legendary".equals(category)) rarityStars = 5;
		else if ("Super Rare".equals(category)) rarityStars = 4;
		else if ("Rare".equals(category)) rarityStars = 3;
		else if ("Uncommon".equals(category)) rarityStars = 2;

		int titleStars = 0;
		if (LEGENDARY_TITLES.contains(title)) titleStars = 4;
		else if (ULTRA_RARE_TITLES.contains(title)) titleStars = 3;
		else if (SUPER_RARE_TITLES.contains(title)) titleStars = 2;
		else if (RARE_TITLES.contains(title)) titleStars = 1;

		int combatStars = 0;
		// Combat thresholds are 5, 10 and 15, giving 2, 3 and 4 stars. A level below 5 earns
		// nothing.
		if (combatLevel >= 15) combatStars = 4;
		else if (combatLevel >= 10) combatStars = 3;
		else if (combatLevel >= 5) combatStars = 2;

		int trustStars = 0;
		// Trust gives 1 star from level 7 and 2 stars from level 14.
		if (trustLevel >= 14) trustStars = 2;
		else if (trustLevel >= 7) trustStars = 1;

		int variantStars = isVariant ? 1 : 0;

		int stars = rarityStars + titleStars + combatStars + trustStars + variantStars;
		return Math.min(stars, 20);
	}

	/**
	 * Fills slots row by row, left to right, top to bottom. For example, 6 stars fill the whole
	 * first row and the first two slots of the second. Zero or negative totals leave every slot
	 * empty, and drawing stops after the 20th slot.
	 */
	private void drawStarBar(GuiGraphics guiGraphics, int totalStars) {
		int[] starYs = {16, 28, 40, 52, 64};
		int[] starXs = {120, 133, 146, 159};
		int drawn = 0;
		for (int row = 0; row < starYs.length; row++) {
			for (int col = 0; col < starXs.length; col++) {
				ResourceLocation tex = (drawn < totalStars) ?
					new ResourceLocation("slugterra:textures/screens/stat_modulator_star_full.png") :
					new ResourceLocation("slugterra:textures/screens/stat_modulator_star.png");
				guiGraphics.m_280163_(tex, this.f_97735_ + starXs[col], this.f_97736_ + starYs[row],
					0, 0, 12, 11, 12, 11);
				drawn++;
				if (drawn >= 20) return;
			}
		}
	}
}
