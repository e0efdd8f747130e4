/*
 * Declares the mod's server settings as Forge config entries and registers them, all from one
 * static initializer. The initializer creates a ForgeConfigSpec.Builder and, for each section,
 * opens it with push, defines each entry with a description and a default, and closes it with pop.
 * The sections cover leveling, combat XP, action XP multipliers, velocimorph damage, trust, XP
 * food, slug entity settings and two despawn groups, and the spec is built only after all of them.
 * Each public static final field keeps the ConfigValue handle returned by its define call, and
 * other code reads the current setting through that handle. Registration as a SERVER config
 * happens only when this class is initialized, inside the same static block.
 */
package pelsarix.legendsofslugterra.init;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * All state is static and set once in the static initializer, so the first use of any field
 * triggers the class initialization that builds and registers the spec.
 */
@Mod.EventBusSubscriber
public class SlugterraConfig {

    /**
     * Assigned only after every entry below has been defined, then registered as a SERVER config.
     * Forge uses it to create the file with these defaults, check loaded values against each
     * entry's validator and write corrected values back. Server configs are loaded per world when
     * the server starts, so the handles below hold no value until then.
     */
    public static final ForgeConfigSpec CONFIG_SPEC;

    // Define all config values
    public static final ForgeConfigSpec.ConfigValue<Integer> maxLevel;
    /**
     * Each ConfigValue is a handle, not the value: get() returns the setting read from the loaded
     * file, and calling it before the server config is loaded throws. An entry defined with a
     * Double default only accepts floating-point values, so a file entry written as 20 instead of
     * 20.0 fails the class check and is reset to its default.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> baseXpNeeded;
    /**
     * Only the type is validated, not a range, so the exponent and the base XP can be set to zero
     * or negative values and are returned exactly as written.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> xpExponent;
    /**
     * Default 1.025, which as a multiplier is a 2.5% increase over a neutral 1.0.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> velocimorphSpeedMultiplier;
    /**
     * Boolean switches are defined with a Boolean default, so the file must hold true or false;
     * any other value is replaced by the default when Forge corrects the file.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> enableImpactExp;
    public static final ForgeConfigSpec.ConfigValue<Double> impactExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Boolean> enableKillPlayerExp;
    public static final ForgeConfigSpec.ConfigValue<Boolean> enableHitPlayerExp;
    public static final ForgeConfigSpec.ConfigValue<Double> sizeScalingMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> killImpactMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Boolean> enablePassiveImpactExp;
    public static final ForgeConfigSpec.ConfigValue<Double> passiveKillMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ImpactCombatExpGainFeedback;
    public static final ForgeConfigSpec.ConfigValue<Double> airExpMultiplier;
    /**
     * Holds a list of strings. The entry's description calls them registry names, but the element
     * validator accepts every element, so nothing here checks their format or that a named slug
     * exists.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> excludedImpactExpSlugs;
    /**
     * One multiplier per slug action, all under the SlugActionExpMultipliers table and all
     * defaulting to 1.0, which leaves an amount unchanged when multiplied. This set of slugs
     * differs from the base-damage set, so a slug that has a base damage, such as arachnet, can
     * have no action multiplier entry.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> blastipedeActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> boonDocActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> whiteBoonDocActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> dirtUrchinActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> enigmoActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> fandangoActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> flaringoActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> flatulorhinkusActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> forgesmelterActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> frightgeistActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> frostcrawlerActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> gazzerActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> hexletActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> hoprockActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> hypnogrifActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> infurnusActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> lavalynxActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> negashadeActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> neotoxActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> phosphoroActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> sandAnglerActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> slicksilverActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> speedstingerActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> tazerlingActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> thuggletActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> tormatoActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> vinedrillActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> xmitterActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> infurnusYellowActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> aquabeekActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> pieperActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> rammstoneActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> slyrenActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> bubbaleoneActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> grenukeActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> hoverbugActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> lariatActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> makobreakerActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> poleroActionExpMultiplier;
    public static final ForgeConfigSpec.ConfigValue<Double> thresherActionExpMultiplier;
    /**
     * Base damage per velocimorph, stored under VelocimorphDamageSettings. Unlike the action
     * multipliers the defaults differ per slug, from 1.0 up to 5.0 for rammstone.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> aquabeekBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> arachnetBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> armasheltBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> blastipedeBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> boonDocBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> boonDocWhiteBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> bubbaleoneBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> crystalydBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> diggrixBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> dirtUrchinBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> enigmoBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> fandangoBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> flaringoBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> flatulorhinkusBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> flopperBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> forgesmelterBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> frightgeistBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> frostcrawlerBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> gazzerBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> geoshardBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> grenukeBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> hexletBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> hoprockBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> hoverbugBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> hypnogrifBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> infurnusBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> infurnusYellowBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> jellyishBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> lariatBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> lavalynxBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> makobreakerBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> negashadeBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> neotoxBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> phosphoroBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> pieperBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> poleroBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> rammstoneBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> sandAnglerBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> slicksilverBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> slyrenBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> speedstingerBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> tazerlingBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> thresherBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> thuggletBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> tormatoBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> vinedrillBaseDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> xmitterBaseDamage;
    /**
     * Defined last in the damage section with default 1.2. If it compounds once for each
     * qualifying level as the entry text suggests, three applications give 1.2 × 1.2 × 1.2 =
     * 1.728, turning a base of 2.0 into about 3.46; how it is combined lies with the code that
     * reads it.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> damageMultiplierPerSecondLevel;
    
    // Trust Exp Settings
    public static final ForgeConfigSpec.ConfigValue<Integer> passiveTrustGainInterval;
    /**
     * Probabilities in this class are plain doubles with no clamp to the 0 to 1 range. With the
     * defaults of one check every 20 ticks at 0.01, one gain is expected per 100 checks, about
     * 2000 ticks or 100 seconds at 20 ticks per second.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> passiveTrustGainProbability;
    /**
     * Each min and max is a separate Integer entry with no cross-check, so a file can set
     * trustLossMin above trustLossMax. Defaults are 25 to 50 for a replaced craving and 10 to 20
     * for an owner hit.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> trustLossMin;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustLossMax;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustLossOnOwnerHurtMin;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustLossOnOwnerHurtMax;
    
    // XP Food Settings
    public static final ForgeConfigSpec.ConfigValue<Double> xpFoodGainProbability;
    /**
     * Integer bounds for a successful XP food roll, default 5 to 10; as with every pair here, the
     * spec does not require min to be at or below max.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> xpFoodMinGain;
    public static final ForgeConfigSpec.ConfigValue<Integer> xpFoodMaxGain;
    public static final ForgeConfigSpec.ConfigValue<Double> xpFoodCombatLevelMultiplier;
    /**
     * Combat XP ranges per food tier; defaults rise from common 5 to 10 through uncommon 15 to 25,
     * rare 35 to 50 and epic 75 to 100, up to legendary 200 to 250.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> combatCommonMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatCommonMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatUncommonMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatUncommonMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatRareMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatRareMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatEpicMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatEpicMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatLegendaryMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> combatLegendaryMaxXp;
    /**
     * The trust ranges share the combat defaults tier for tier but are separate keys, so the two
     * kinds of XP can be tuned apart.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> trustCommonMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustCommonMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustUncommonMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustUncommonMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustRareMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustRareMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustEpicMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustEpicMaxXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustLegendaryMinXp;
    public static final ForgeConfigSpec.ConfigValue<Integer> trustLegendaryMaxXp;
    /**
     * Stored in seconds per the entry text; at 20 ticks per second the defaults of 30 and 45
     * seconds equal 600 and 900 ticks.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> minEatingTime;
    public static final ForgeConfigSpec.ConfigValue<Integer> maxEatingTime;
    /**
     * A fraction of max health rather than a percent number: 0.25 on a slug with 20 max health is
     * 5 health points.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> foodHealingPercent;
    
    // Slug entity settings
    public static final ForgeConfigSpec.ConfigValue<Double> ascendantMaxHealthBonus;
    /**
     * Default 0.19; like the other slug entity values it is stored without any range limit.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> patientSleepyMovementSpeed;
    /**
     * A chance as a decimal: at the default 0.10, if rolled once per XP food feeding, about one
     * feeding in ten gives a gift.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> gratefulGiftGivingChance;
    public static final ForgeConfigSpec.ConfigValue<Double> cravedFoodHealingAmount;
    public static final ForgeConfigSpec.ConfigValue<Double> luckyDamageAvoidanceChance;
	/**
	 * Measured in blocks from the nearest player per the entry text; default 128.0, and being a
	 * Double it must be written with a decimal point.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> maxVerticalSpawnDistance;
	/**
	 * Female is the remainder, so 0.7 gives 70% male and 30% female; values outside 0 to 1 are not
	 * rejected by the spec.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> maleGenderProbability;
	
	// General entity despawn settings
	public static final ForgeConfigSpec.ConfigValue<Integer> generalNoPlayerDespawnTicks;
	/**
	 * If applied once per tick as the entry text says, 0.01 gives 1 − 0.99^20 ≈ 0.18 chance of
	 * despawn within one second, and the near value 0.0033 gives about 0.064.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> generalFarDespawnChance;
	public static final ForgeConfigSpec.ConfigValue<Double> generalNearDespawnChance;
	/**
	 * The near radius of 32 and far radius of 64 split distance into three bands: within 32,
	 * between 32 and 64, and beyond 64. Keeping near below far and both inside the search radius
	 * of 128 is not enforced here.
	 */
	public static final ForgeConfigSpec.ConfigValue<Integer> generalFarDespawnRadius;
	public static final ForgeConfigSpec.ConfigValue<Integer> generalNearDespawnRadius;
	public static final ForgeConfigSpec.ConfigValue<Integer> generalPlayerSearchRadius;
	/**
	 * An Integer block distance, default 64, compared vertically rather than as a full 3D distance
	 * per the entry text.
	 */
	public static final ForgeConfigSpec.ConfigValue<Integer> generalVerticalDespawnRadius;

	// Slug despawn settings (for untamed tamable slugs)
	public static final ForgeConfigSpec.ConfigValue<Integer> slugNoPlayerDespawnTicks;
	/**
	 * Same keys and defaults as the general despawn group but held in a separate
	 * SlugDespawnSettings table, so untamed tamable slugs can be tuned apart from other entities.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> slugFarDespawnChance;
	public static final ForgeConfigSpec.ConfigValue<Double> slugNearDespawnChance;
	public static final ForgeConfigSpec.ConfigValue<Integer> slugFarDespawnRadius;
	public static final ForgeConfigSpec.ConfigValue<Integer> slugNearDespawnRadius;
	public static final ForgeConfigSpec.ConfigValue<Integer> slugPlayerSearchRadius;
	public static final ForgeConfigSpec.ConfigValue<Integer> slugVerticalDespawnRadius;


    static {
        // Local builder that accumulates every section and entry; it is used only inside this
        // block and is not kept after build().
        ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        
        // General Slug Settings
        BUILDER.comment("General Slug Leveling Settings").push("SlugLevelingSettings");
        // comment() attaches its text to the next define or push call, so each description must
        // come directly before the entry it describes. The define path becomes the key within the
        // current section, here SlugLevelingSettings.maxLevel, and an Integer default means the
        // file value must be a whole number.
        maxLevel = BUILDER.comment("Maximum level a slug can reach")
                .define("maxLevel", 20);
        baseXpNeeded = BUILDER.comment("Base XP needed for level 2")
                .define("baseXpNeeded", 20.0);
        xpExponent = BUILDER.comment("Exponent for XP curve (higher = steeper curve)")
                .define("xpExponent", 1.2);
        velocimorphSpeedMultiplier = BUILDER.comment("Speed multiplier for velocimorph form")
                .define("velocimorphSpeedMultiplier", 1.025);
        // pop closes the section opened by the matching push. A missing pop would nest every later
        // section inside this one and change all their paths, so existing files would no longer
        // match them.
        BUILDER.pop();

        // Combat Experience Settings
        BUILDER.comment("Combat Experience Settings").push("CombatExpSettings");
        enableImpactExp = BUILDER.comment("Enable XP gain from impacts")
                .define("enableImpactExp", true);
        // Default 1.0, a neutral factor; like every multiplier here it has no lower bound, so zero
        // or a negative value is accepted.
        impactExpMultiplier = BUILDER.comment("Multiplier for impact XP gain")
                .define("impactExpMultiplier", 1.0);
        enableKillPlayerExp = BUILDER.comment("Enable XP gain from killing players")
                .define("enableKillPlayerExp", true);
        enableHitPlayerExp = BUILDER.comment("Enable XP gain from hitting players")
                .define("enableHitPlayerExp", true);
        sizeScalingMultiplier = BUILDER.comment("Multiplier for size scaling in XP calculation")
                .define("sizeScalingMultiplier", 1.0);
        // Default 2.0, twice the base impact multiplier default, while passiveKillMultiplier below
        // defaults to half of it.
        killImpactMultiplier = BUILDER.comment("Multiplier for kill impacts")
                .define("killImpactMultiplier", 2.0);
        enablePassiveImpactExp = BUILDER.comment("Enable passive impact XP for non-player kills")
                .define("enablePassiveImpactExp", true);
        passiveKillMultiplier = BUILDER.comment("Multiplier for passive kills")
                .define("passiveKillMultiplier", 0.5);
        ImpactCombatExpGainFeedback = BUILDER.comment("Show feedback when gaining combat XP from impacts")
                .define("ImpactCombatExpGainFeedback", true);
        // Default 1.5, so an amount of 10 XP would become 15 when multiplied by it.
        airExpMultiplier = BUILDER.comment("Multiplier for XP gained in air")
                .define("airExpMultiplier", 1.5);
        // defineList takes the key, the default list and a per-element validator. The default is a
        // new empty list from Guava, so a freshly created file starts with no excluded slugs
        // listed.
        excludedImpactExpSlugs = BUILDER
                .comment("List of slugs excluded from impact XP gain (registry names)")
                .defineList("excludedImpactExpSlugs",
                            Lists.newArrayList(),
                            s -> true);
        // Closes CombatExpSettings before the action multiplier section opens, keeping the two
        // tables separate.
        BUILDER.pop();
        
        // Slug Action EXP Multipliers
        BUILDER.comment("Slug Action EXP Multipliers").push("SlugActionExpMultipliers");
        // Every key in this section repeats its field name. Renaming a field without its string
        // leaves the file key unchanged, while renaming the string makes Forge add the new key
        // with its default, and the old value is no longer read.
        blastipedeActionExpMultiplier = BUILDER.comment("EXP multiplier for Blastipede action")
                .define("blastipedeActionExpMultiplier", 1.0);
        boonDocActionExpMultiplier = BUILDER.comment("EXP multiplier for Boon Doc action")
                .define("boonDocActionExpMultiplier", 1.0);
        whiteBoonDocActionExpMultiplier = BUILDER.comment("EXP multiplier for White Boon Doc action")
                .define("whiteBoonDocActionExpMultiplier", 1.0);
        dirtUrchinActionExpMultiplier = BUILDER.comment("EXP multiplier for Dirt Urchin action")
                .define("dirtUrchinActionExpMultiplier", 1.0);
        enigmoActionExpMultiplier = BUILDER.comment("EXP multiplier for Enigmo action")
                .define("enigmoActionExpMultiplier", 1.0);
        fandangoActionExpMultiplier = BUILDER.comment("EXP multiplier for Fandango action")
                .define("fandangoActionExpMultiplier", 1.0);
        flaringoActionExpMultiplier = BUILDER.comment("EXP multiplier for Flaringo action")
                .define("flaringoActionExpMultiplier", 1.0);
        flatulorhinkusActionExpMultiplier = BUILDER.comment("EXP multiplier for Flatulorhinkus action")
                .define("flatulorhinkusActionExpMultiplier", 1.0);
        forgesmelterActionExpMultiplier = BUILDER.comment("EXP multiplier for Forgesmelter action")
                .define("forgesmelterActionExpMultiplier", 1.0);
        frightgeistActionExpMultiplier = BUILDER.comment("EXP multiplier for Frightgeist action")
                .define("frightgeistActionExpMultiplier", 1.0);
        frostcrawlerActionExpMultiplier = BUILDER.comment("EXP multiplier for Frostcrawler action")
                .define("frostcrawlerActionExpMultiplier", 1.0);
        gazzerActionExpMultiplier = BUILDER.comment("EXP multiplier for Gazzer action")
                .define("gazzerActionExpMultiplier", 1.0);
        hexletActionExpMultiplier = BUILDER.comment("EXP multiplier for Hexlet action")
                .define("hexletActionExpMultiplier", 1.0);
        hoprockActionExpMultiplier = BUILDER.comment("EXP multiplier for Hop Rock action")
                .define("hoprockActionExpMultiplier", 1.0);
        hypnogrifActionExpMultiplier = BUILDER.comment("EXP multiplier for Hypnogrif action")
                .define("hypnogrifActionExpMultiplier", 1.0);
        infurnusActionExpMultiplier = BUILDER.comment("EXP multiplier for Infurnus action")
                .define("infurnusActionExpMultiplier", 1.0);
        lavalynxActionExpMultiplier = BUILDER.comment("EXP multiplier for Lavalynx action")
                .define("lavalynxActionExpMultiplier", 1.0);
        negashadeActionExpMultiplier = BUILDER.comment("EXP multiplier for Negashade action")
                .define("negashadeActionExpMultiplier", 1.0);
        neotoxActionExpMultiplier = BUILDER.comment("EXP multiplier for Neotox action")
                .define("neotoxActionExpMultiplier", 1.0);
        phosphoroActionExpMultiplier = BUILDER.comment("EXP multiplier for Phosphoro action")
                .define("phosphoroActionExpMultiplier", 1.0);
        sandAnglerActionExpMultiplier = BUILDER.comment("EXP multiplier for Sand Angler action")
                .define("sandAnglerActionExpMultiplier", 1.0);
        slicksilverActionExpMultiplier = BUILDER.comment("EXP multiplier for Slicksilver action")
                .define("slicksilverActionExpMultiplier", 1.0);
        speedstingerActionExpMultiplier = BUILDER.comment("EXP multiplier for Speedstinger action")
                .define("speedstingerActionExpMultiplier", 1.0);
        tazerlingActionExpMultiplier = BUILDER.comment("EXP multiplier for Tazerling action")
                .define("tazerlingActionExpMultiplier", 1.0);
        thuggletActionExpMultiplier = BUILDER.comment("EXP multiplier for Thugglet action")
                .define("thuggletActionExpMultiplier", 1.0);
        tormatoActionExpMultiplier = BUILDER.comment("EXP multiplier for Tormato action")
                .define("tormatoActionExpMultiplier", 1.0);
        vinedrillActionExpMultiplier = BUILDER.comment("EXP multiplier for Vinedrill action")
                .define("vinedrillActionExpMultiplier", 1.0);
        xmitterActionExpMultiplier = BUILDER.comment("EXP multiplier for Xmitter action")
                .define("xmitterActionExpMultiplier", 1.0);
        // The yellow variant has its own key, separate from infurnusActionExpMultiplier, so both
        // can hold different values.
        infurnusYellowActionExpMultiplier = BUILDER.comment("EXP multiplier for Infurnus Yellow action")
                .define("infurnusYellowActionExpMultiplier", 1.0);
        aquabeekActionExpMultiplier = BUILDER.comment("EXP multiplier for Aquabeek action")
                .define("aquabeekActionExpMultiplier", 1.0);
        pieperActionExpMultiplier = BUILDER.comment("EXP multiplier for Pieper action")
                .define("pieperActionExpMultiplier", 1.0);
        rammstoneActionExpMultiplier = BUILDER.comment("EXP multiplier for Rammstone action")
                .define("rammstoneActionExpMultiplier", 1.0);
        slyrenActionExpMultiplier = BUILDER.comment("EXP multiplier for Slyren action")
                .define("slyrenActionExpMultiplier", 1.0);
        bubbaleoneActionExpMultiplier = BUILDER.comment("EXP multiplier for Bubbaleone action")
                .define("bubbaleoneActionExpMultiplier", 1.0);
        grenukeActionExpMultiplier = BUILDER.comment("EXP multiplier for Grenuke action")
                .define("grenukeActionExpMultiplier", 1.0);
        hoverbugActionExpMultiplier = BUILDER.comment("EXP multiplier for Hoverbug action")
                .define("hoverbugActionExpMultiplier", 1.0);
        lariatActionExpMultiplier = BUILDER.comment("EXP multiplier for Lariat action")
                .define("lariatActionExpMultiplier", 1.0);
        makobreakerActionExpMultiplier = BUILDER.comment("EXP multiplier for Makobreaker action")
                .define("makobreakerActionExpMultiplier", 1.0);
        poleroActionExpMultiplier = BUILDER.comment("EXP multiplier for Polero action")
                .define("poleroActionExpMultiplier", 1.0);
        thresherActionExpMultiplier = BUILDER.comment("EXP multiplier for Thresher action")
                .define("thresherActionExpMultiplier", 1.0);
        // Closes SlugActionExpMultipliers; the damage entries that follow sit in their own table.
        BUILDER.pop();

        // Velocimorph Damage Settings
        BUILDER.comment("Velocimorph Damage Settings").push("VelocimorphDamageSettings");
        // Damage entries are defined in alphabetical order of slug name, which also sets the order
        // in which they are built into the spec.
        aquabeekBaseDamage = BUILDER.comment("Base damage for Aquabeek velocimorph")
                .define("aquabeekBaseDamage", 2.0);
        arachnetBaseDamage = BUILDER.comment("Base damage for Arachnet velocimorph")
                .define("arachnetBaseDamage", 1.5);
        armasheltBaseDamage = BUILDER.comment("Base damage for Armashelt velocimorph")
                .define("armasheltBaseDamage", 3.0);
        blastipedeBaseDamage = BUILDER.comment("Base damage for Blastipede velocimorph")
                .define("blastipedeBaseDamage", 2.5);
        boonDocBaseDamage = BUILDER.comment("Base damage for Boon Doc velocimorph")
                .define("boonDocBaseDamage", 1.0);
        // The white variant has its own damage key, separate from boonDocBaseDamage, even though
        // both default to 1.0.
        boonDocWhiteBaseDamage = BUILDER.comment("Base damage for White Boon Doc velocimorph")
                .define("boonDocWhiteBaseDamage", 1.0);
        bubbaleoneBaseDamage = BUILDER.comment("Base damage for Bubbaleone velocimorph")
                .define("bubbaleoneBaseDamage", 2.0);
        crystalydBaseDamage = BUILDER.comment("Base damage for Crystalyd velocimorph")
                .define("crystalydBaseDamage", 2.5);
        diggrixBaseDamage = BUILDER.comment("Base damage for Diggrix velocimorph")
                .define("diggrixBaseDamage", 2.5);
        dirtUrchinBaseDamage = BUILDER.comment("Base damage for Dirt Urchin velocimorph")
                .define("dirtUrchinBaseDamage", 2.0);
        enigmoBaseDamage = BUILDER.comment("Base damage for Enigmo velocimorph")
                .define("enigmoBaseDamage", 1.5);
        fandangoBaseDamage = BUILDER.comment("Base damage for Fandango velocimorph")
                .define("fandangoBaseDamage", 1.25);
        flaringoBaseDamage = BUILDER.comment("Base damage for Flaringo velocimorph")
                .define("flaringoBaseDamage", 2.0);
        flatulorhinkusBaseDamage = BUILDER.comment("Base damage for Flatulorhinkus velocimorph")
                .define("flatulorhinkusBaseDamage", 1.0);
        flopperBaseDamage = BUILDER.comment("Base damage for Flopper velocimorph")
                .define("flopperBaseDamage", 1.5);
        forgesmelterBaseDamage = BUILDER.comment("Base damage for Forgesmelter velocimorph")
                .define("forgesmelterBaseDamage", 3.0);
        frightgeistBaseDamage = BUILDER.comment("Base damage for Frightgeist velocimorph")
                .define("frightgeistBaseDamage", 2.0);
        frostcrawlerBaseDamage = BUILDER.comment("Base damage for Frostcrawler velocimorph")
                .define("frostcrawlerBaseDamage", 2.0);
        gazzerBaseDamage = BUILDER.comment("Base damage for Gazzer velocimorph")
                .define("gazzerBaseDamage", 2.0);
        geoshardBaseDamage = BUILDER.comment("Base damage for Geoshard velocimorph")
                .define("geoshardBaseDamage", 2.5);
        grenukeBaseDamage = BUILDER.comment("Base damage for Grenuke velocimorph")
                .define("grenukeBaseDamage", 2.5);
        hexletBaseDamage = BUILDER.comment("Base damage for Hexlet velocimorph")
                .define("hexletBaseDamage", 2.0);
        hoprockBaseDamage = BUILDER.comment("Base damage for Hop Rock velocimorph")
                .define("hoprockBaseDamage", 1.0);
        hoverbugBaseDamage = BUILDER.comment("Base damage for Hoverbug velocimorph")
                .define("hoverbugBaseDamage", 1.0);
        hypnogrifBaseDamage = BUILDER.comment("Base damage for Hypnogrif velocimorph")
                .define("hypnogrifBaseDamage", 2.0);
        infurnusBaseDamage = BUILDER.comment("Base damage for Infurnus velocimorph")
                .define("infurnusBaseDamage", 3.0);
        infurnusYellowBaseDamage = BUILDER.comment("Base damage for Infurnus Yellow velocimorph")
                .define("infurnusYellowBaseDamage", 3.0);
        jellyishBaseDamage = BUILDER.comment("Base damage for Jellyish velocimorph")
                .define("jellyishBaseDamage", 1.5);
        lariatBaseDamage = BUILDER.comment("Base damage for Lariat velocimorph")
                .define("lariatBaseDamage", 1.5);
        lavalynxBaseDamage = BUILDER.comment("Base damage for Lavalynx velocimorph")
                .define("lavalynxBaseDamage", 2.5);
        makobreakerBaseDamage = BUILDER.comment("Base damage for Makobreaker velocimorph")
                .define("makobreakerBaseDamage", 3.0);
        negashadeBaseDamage = BUILDER.comment("Base damage for Negashade velocimorph")
                .define("negashadeBaseDamage", 2.25);
        neotoxBaseDamage = BUILDER.comment("Base damage for Neotox velocimorph")
                .define("neotoxBaseDamage", 1.5);
        phosphoroBaseDamage = BUILDER.comment("Base damage for Phosphoro velocimorph")
                .define("phosphoroBaseDamage", 1.0);
        pieperBaseDamage = BUILDER.comment("Base damage for Pieper velocimorph")
                .define("pieperBaseDamage", 2.5);
        poleroBaseDamage = BUILDER.comment("Base damage for Polero velocimorph")
                .define("poleroBaseDamage", 1.25);
        // The largest default in this section at 5.0, five times the smallest default of 1.0.
        rammstoneBaseDamage = BUILDER.comment("Base damage for Rammstone velocimorph")
                .define("rammstoneBaseDamage", 5.0);
        sandAnglerBaseDamage = BUILDER.comment("Base damage for Sand Angler velocimorph")
                .define("sandAnglerBaseDamage", 2.25);
        slicksilverBaseDamage = BUILDER.comment("Base damage for Slicksilver velocimorph")
                .define("slicksilverBaseDamage", 3.0);
        slyrenBaseDamage = BUILDER.comment("Base damage for Slyren velocimorph")
                .define("slyrenBaseDamage", 1.25);
        speedstingerBaseDamage = BUILDER.comment("Base damage for Speedstinger velocimorph")
                .define("speedstingerBaseDamage", 4.0);
        tazerlingBaseDamage = BUILDER.comment("Base damage for Tazerling velocimorph")
                .define("tazerlingBaseDamage", 2.5);
        thresherBaseDamage = BUILDER.comment("Base damage for Thresher velocimorph")
                .define("thresherBaseDamage", 4.5);
        thuggletBaseDamage = BUILDER.comment("Base damage for Thugglet velocimorph")
                .define("thuggletBaseDamage", 2.25);
        tormatoBaseDamage = BUILDER.comment("Base damage for Tormato velocimorph")
                .define("tormatoBaseDamage", 1.25);
        vinedrillBaseDamage = BUILDER.comment("Base damage for Vinedrill velocimorph")
                .define("vinedrillBaseDamage", 2.0);
        xmitterBaseDamage = BUILDER.comment("Base damage for Xmitter velocimorph")
                .define("xmitterBaseDamage", 2.0);
        // The description sits on its own line but is still attached to this define, because
        // comment() applies to the next entry whatever the line breaks.
        damageMultiplierPerSecondLevel = BUILDER
                .comment("Damage multiplier applied every second combat level (e.g., levels 1, 3, 5, ...)")
                .define("damageMultiplierPerSecondLevel", 1.2);
        // Closes VelocimorphDamageSettings; every section after this one is written as a single
        // chained line per entry but follows the same push, define, pop pattern.
        BUILDER.pop();
        
        BUILDER.comment("Trust Experience Settings").push("TrustExpSettings");
        // An interval in ticks: 20 means one check per second at 20 ticks per second, and a value
        // of 0 or below is not rejected by the spec.
        passiveTrustGainInterval = BUILDER.comment("Interval in ticks for passive trust gain checks (e.g., 20 for every second)").define("passiveTrustGainInterval", 20);
        passiveTrustGainProbability = BUILDER.comment("Probability for passive trust gain per interval (as a decimal, e.g., 0.01 for 1%)").define("passiveTrustGainProbability", 0.01);
        // Default 25, paired with trustLossMax 50; if a whole number is drawn from this range
        // inclusively there are 26 possible losses.
        trustLossMin = BUILDER.comment("Minimum trust XP loss when a new craving is assigned (replaces old craving)").define("trustLossMin", 25);
        trustLossMax = BUILDER.comment("Maximum trust XP loss when a new craving is assigned (replaces old craving)").define("trustLossMax", 50);
        // Default 10 to 20, a smaller loss range than the craving replacement pair above.
        trustLossOnOwnerHurtMin = BUILDER.comment("Minimum trust XP loss when the owner hurts the slug").define("trustLossOnOwnerHurtMin", 10);
        trustLossOnOwnerHurtMax = BUILDER.comment("Maximum trust XP loss when the owner hurts the slug").define("trustLossOnOwnerHurtMax", 20);
        // Closes TrustExpSettings before the XP food table opens.
        BUILDER.pop();
        
        BUILDER.comment("XP Food Settings").push("XPFoodSettings");
        // Default 0.15, about 15 successes per 100 feedings if rolled once per feeding; the gain
        // on success comes from xpFoodMinGain and xpFoodMaxGain.
        xpFoodGainProbability = BUILDER.comment("Probability for gaining XP from XP food (as a decimal, e.g., 0.15 for 15%)").define("xpFoodGainProbability", 0.15);
        xpFoodMinGain = BUILDER.comment("Minimum Combat XP gained from XP food when probability succeeds").define("xpFoodMinGain", 5);
        xpFoodMaxGain = BUILDER.comment("Maximum Combat XP gained from XP food when probability succeeds").define("xpFoodMaxGain", 10);
        // Read as the entry text describes, the default 0.1 per level above level 1 gives a level
        // 5 slug 1 + 0.1 × 4 = 1.4 times, so a base gain of 10 becomes 14.
        xpFoodCombatLevelMultiplier = BUILDER.comment("Multiplier increment per combat level for combat XP gained from XP food (e.g., 0.05 for +5% per level above level 1)").define("xpFoodCombatLevelMultiplier", 0.1);
        // Each tier is two flat Integer keys rather than a nested table, so all ten combat tier
        // keys sit directly in XPFoodSettings.
        combatCommonMinXp = BUILDER.comment("Minimum Combat XP for common XP food").define("combatCommonMinXp", 5);
        combatCommonMaxXp = BUILDER.comment("Maximum Combat XP for common XP food").define("combatCommonMaxXp", 10);
        combatUncommonMinXp = BUILDER.comment("Minimum Combat XP for uncommon XP food").define("combatUncommonMinXp", 15);
        combatUncommonMaxXp = BUILDER.comment("Maximum Combat XP for uncommon XP food").define("combatUncommonMaxXp", 25);
        combatRareMinXp = BUILDER.comment("Minimum Combat XP for rare XP food").define("combatRareMinXp", 35);
        combatRareMaxXp = BUILDER.comment("Maximum Combat XP for rare XP food").define("combatRareMaxXp", 50);
        combatEpicMinXp = BUILDER.comment("Minimum Combat XP for epic XP food").define("combatEpicMinXp", 75);
        combatEpicMaxXp = BUILDER.comment("Maximum Combat XP for epic XP food").define("combatEpicMaxXp", 100);
        combatLegendaryMinXp = BUILDER.comment("Minimum Combat XP for legendary XP food").define("combatLegendaryMinXp", 200);
        combatLegendaryMaxXp = BUILDER.comment("Maximum Combat XP for legendary XP food").define("combatLegendaryMaxXp", 250);
        // Trust tier keys are named with a trust prefix so they do not collide with the combat
        // tier keys in the same table.
        trustCommonMinXp = BUILDER.comment("Minimum Trust XP for common XP food").define("trustCommonMinXp", 5);
        trustCommonMaxXp = BUILDER.comment("Maximum Trust XP for common XP food").define("trustCommonMaxXp", 10);
        trustUncommonMinXp = BUILDER.comment("Minimum Trust XP for uncommon XP food").define("trustUncommonMinXp", 15);
        trustUncommonMaxXp = BUILDER.comment("Maximum Trust XP for uncommon XP food").define("trustUncommonMaxXp", 25);
        trustRareMinXp = BUILDER.comment("Minimum Trust XP for rare XP food").define("trustRareMinXp", 35);
        trustRareMaxXp = BUILDER.comment("Maximum Trust XP for rare XP food").define("trustRareMaxXp", 50);
        trustEpicMinXp = BUILDER.comment("Minimum Trust XP for epic XP food").define("trustEpicMinXp", 75);
        trustEpicMaxXp = BUILDER.comment("Maximum Trust XP for epic XP food").define("trustEpicMaxXp", 100);
        trustLegendaryMinXp = BUILDER.comment("Minimum Trust XP for legendary XP food").define("trustLegendaryMinXp", 200);
        trustLegendaryMaxXp = BUILDER.comment("Maximum Trust XP for legendary XP food").define("trustLegendaryMaxXp", 250);
        // The two eating-time bounds are the only second-based values in this section; with no
        // cross-check, min may be set above max.
        minEatingTime = BUILDER.comment("Minimum eating time in seconds when fed trust or exp food").define("minEatingTime", 30);
        maxEatingTime = BUILDER.comment("Maximum eating time in seconds when fed trust or exp food").define("maxEatingTime", 45);
        // Unlike cravedFoodHealingAmount, which is a fixed amount, this value scales with max
        // health, so 0.25 heals 10 points on a slug with 40 max health.
        foodHealingPercent = BUILDER.comment("Percent of max HP healed when any food is eaten (0.25 = 25%)").define("foodHealingPercent", 0.25);
        // Closes XPFoodSettings; the slug entity values follow in their own table.
        BUILDER.pop();
        
        BUILDER.comment("Slug Entity General Settings").push("SlugEntitySettings");
        // A flat bonus to max health, default 20.0, stored as a Double and not limited in range.
        ascendantMaxHealthBonus = BUILDER.comment("Max health bonus for 'the Ascendant' title").define("ascendantMaxHealthBonus", 20.0);
        patientSleepyMovementSpeed = BUILDER.comment("Movement speed reduction for 'the Patient' or 'the Sleepy' titles").define("patientSleepyMovementSpeed", 0.19);
        // Default 0.10; written as 10 it would fail the Double check and be reset to 0.10 rather
        // than read as ten percent.
        gratefulGiftGivingChance = BUILDER.comment("Chance for 'the Grateful' title to give a gift when fed XP food (as a decimal, e.g., 0.10 for 10%)").define("gratefulGiftGivingChance", 0.10);
        cravedFoodHealingAmount = BUILDER.comment("Healing amount when feeding craved food").define("cravedFoodHealingAmount", 4.0);
        // Default 0.5, so with one roll per hit about half of the incoming hits would be avoided.
        luckyDamageAvoidanceChance = BUILDER.comment("Damage avoidance chance for 'the Lucky' title (as a decimal, e.g., 0.5 for 50%)").define("luckyDamageAvoidanceChance", 0.5);
        maxVerticalSpawnDistance = BUILDER.comment("Maximum vertical spawn distance from nearest player in blocks").define("maxVerticalSpawnDistance", 128.0);
        // The description tells users that female is 1 minus this value, so only one number needs
        // to be kept.
        maleGenderProbability = BUILDER.comment("Probability for assigning 'Male' gender on spawn (as a decimal, e.g., 0.5 for 50/50; female will be 1 - this value)").define("maleGenderProbability", 0.5);
        // Closes SlugEntitySettings before the two despawn tables are defined.
        BUILDER.pop();
        
        BUILDER.comment("General Entity Despawn Settings (for non-tameable entities)").push("GeneralEntityDespawnSettings");
        // 600 ticks is 30 seconds at 20 ticks per second; the entry is Integer-typed, so a decimal
        // value fails the check and is reset to 600.
        generalNoPlayerDespawnTicks = BUILDER.comment("Ticks before despawn if no player nearby (e.g., 600 for 30s)").define("generalNoPlayerDespawnTicks", 600);
        // The chance is per tick, so the same 0.01 acts twenty times a second at the normal tick
        // rate, as the entry text notes.
        generalFarDespawnChance = BUILDER.comment("Despawn chance per tick if > far radius (divide by 20 for per second)").define("generalFarDespawnChance", 0.01);
        generalNearDespawnChance = BUILDER.comment("Despawn chance per tick if between near and far radius (divide by 20 for per second)").define("generalNearDespawnChance", 0.0033);
        generalFarDespawnRadius = BUILDER.comment("Far despawn radius in blocks").define("generalFarDespawnRadius", 64);
        generalNearDespawnRadius = BUILDER.comment("Near despawn radius in blocks").define("generalNearDespawnRadius", 32);
        generalPlayerSearchRadius = BUILDER.comment("Radius to search for nearest player in blocks").define("generalPlayerSearchRadius", 128);
        // Default 64, equal to the far radius; the entry text limits it to mobs that do not live
        // in water.
        generalVerticalDespawnRadius = BUILDER.comment("Vertical distance threshold for instant despawn (for non-water mobs)").define("generalVerticalDespawnRadius", 64);
        // Closes GeneralEntityDespawnSettings so the slug despawn keys, which use the same names
        // with a different prefix, land in their own table.
        BUILDER.pop();
        
        BUILDER.comment("Slug Despawn Settings (for untamed tamable slugs)").push("SlugDespawnSettings");
        // Same 600-tick default as the general group; changing one does not change the other.
        slugNoPlayerDespawnTicks = BUILDER.comment("Ticks before despawn if no player nearby (e.g., 600 for 30s)").define("slugNoPlayerDespawnTicks", 600);
        slugFarDespawnChance = BUILDER.comment("Despawn chance per tick if > far radius (divide by 20 for per second)").define("slugFarDespawnChance", 0.01);
        slugNearDespawnChance = BUILDER.comment("Despawn chance per tick if between near and far radius (divide by 20 for per second)").define("slugNearDespawnChance", 0.0033);
        slugFarDespawnRadius = BUILDER.comment("Far despawn radius in blocks").define("slugFarDespawnRadius", 64);
        slugNearDespawnRadius = BUILDER.comment("Near despawn radius in blocks").define("slugNearDespawnRadius", 32);
        slugPlayerSearchRadius = BUILDER.comment("Radius to search for nearest player in blocks").define("slugPlayerSearchRadius", 128);
        slugVerticalDespawnRadius = BUILDER.comment("Vertical distance threshold for instant despawn (for non-water mobs)").define("slugVerticalDespawnRadius", 64);
        // Closes the last section, so the builder is back at the root when the spec is built.
        BUILDER.pop();
        
        // build() turns the accumulated entries into the spec. Every field is final and assigned
        // only within this block, so Java requires each one to be assigned exactly once before
        // this point or compilation fails.
        CONFIG_SPEC = BUILDER.build();
        // Registers the spec as a SERVER config for the mod that is currently loading;
        // ModLoadingContext.get() refers to the active mod container, so this has to run while
        // this mod is being loaded. Being a server config, the file is kept per world rather than
        // shared by all worlds.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, CONFIG_SPEC);
    }
    
}
