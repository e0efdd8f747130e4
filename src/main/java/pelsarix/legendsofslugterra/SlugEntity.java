/*
 * Defines the shared slug mob: spawn-time title and gender rolls, combat and trust levels on a
 * config-driven XP curve, feeding and cravings, and GeckoLib animation through two controllers.
 * Feeding in m_6071_ starts a tick timer. m_8107_ counts it down on the server, and finishEating
 * then either tames the slug through temporary persistent-data keys or hands the meal's rewards to
 * finishMeal. Trust rises with passive gains and trust food. It falls when a craving goes unfed or
 * the owner hits the slug. Every progress field is written by m_7380_ and read back key by key in
 * m_7378_, so a missing key keeps the field's default.
 */
package pelsarix.legendsofslugterra;

import pelsarix.legendsofslugterra.ai.AvoidStrangersGoal;
import pelsarix.legendsofslugterra.ai.AvoidThuggletGoal;
import pelsarix.legendsofslugterra.ai.FightOwnersAttackerGoal;
import pelsarix.legendsofslugterra.ai.FollowWiseSlugGoal;
import pelsarix.legendsofslugterra.ai.FriendlyApproachGoal;
import pelsarix.legendsofslugterra.ai.HideInPlantsGoal;
import pelsarix.legendsofslugterra.ai.HitAndRunSlugGoal;
import pelsarix.legendsofslugterra.ai.JumpOnShoulderGoal;
import pelsarix.legendsofslugterra.ai.ScaredOfMonstersGoal;
import pelsarix.legendsofslugterra.ai.SlugActivateButtonGoal;
import pelsarix.legendsofslugterra.ai.SlugAggressiveToPlayerGoal;
import pelsarix.legendsofslugterra.ai.SlugFoodTheftGoal;
import pelsarix.legendsofslugterra.ai.SlugHerdPanicGoal;
import pelsarix.legendsofslugterra.ai.SlugJumpingStimGoal;
import pelsarix.legendsofslugterra.ai.SlugLookAroundGoal;
import pelsarix.legendsofslugterra.ai.SlugSelfDefenseGoal;
import pelsarix.legendsofslugterra.entity.ai.AvoidTamedSlugHoundGoal;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Base of every slug protoform: combat and trust progress, title, gender, craving, the eating
 * timer that finishes food taming, the synced animation and variant textures, and the title goals.
 * Subclasses define TEXTURE and the DATA_* values themselves in m_8097_.
 */
public abstract class SlugEntity extends TamableAnimal implements GeoEntity {
	/**
	 * m_7380_ reads TEXTURE and the three DATA_ values on every save, so the subclass definition
	 * of these keys in m_8097_ has to exist before the first save.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_Damage = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Knockback = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Speed = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Synced string written by setAnimation; it starts as "undefined", not the "empty" sentinel
	 * that animationprocedure uses.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * The variant keys start as empty strings and are saved under the Variant and VariantTexture*
	 * keys.
	 */
	public static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> VARIANT_TEXTURE_PROTO = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> VARIANT_TEXTURE_VELO = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> VARIANT_TEXTURE_CAPSULE = SynchedEntityData.m_135353_(SlugEntity.class, EntityDataSerializers.f_135030_);

	// Title tiers as SlugStorage colors them. A spawning slug rolls the tier first, then a title
	// within it.
	private static final String[] LEGENDARY_TITLES = {"the Ascendant"};
	/**
	 * Ultra rare, super rare, rare and common each hold ten titles, so within a tier each title
	 * has a one in ten chance; the legendary tier holds one.
	 */
	private static final String[] ULTRA_RARE_TITLES = {"the Lucky", "the Goat", "the Colossal", "the Restless", "the Champion", "the Real", "the Legendary", "the Mythical", "the Honored", "the Glorious"};
	private static final String[] SUPER_RARE_TITLES = {"the Great", "the Brave", "the Silly", "the Reckless", "the Wise", "the Charming", "the Patient", "the Fearsome", "the Prankster", "the Ambitious"};
	private static final String[] RARE_TITLES = {"the Adventurous", "the Disciplined", "the Smart", "the Honest", "the Enthusiastic", "the Confident", "the Calm", "the Bold", "the Eccentric", "the Grateful"};
	private static final String[] COMMON_TITLES = {"the Caring", "the Fearful", "the Sleepy", "the Chatty", "the Friendly", "the Curious", "the Anxious", "the Lonely", "the Grumpy", "the Troubled"};

	/**
	 * One GeckoLib cache per entity, handed out by getAnimatableInstanceCache.
	 */
	protected final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * animationprocedure names a one-shot animation, with "empty" meaning none. procedurePredicate
	 * sets it back to "empty" when the animation ends, and movementPredicate stays stopped while
	 * it holds anything else. prevAnim is the name seen on the previous pass, so a change forces a
	 * reset.
	 */
	public String animationprocedure = "empty";
	public String prevAnim = "empty";

	/**
	 * Levels start at 1 because the XP curve multiplies by the current level. No roll tier
	 * contains "the Common", so that title stays only when m_6518_ never runs or no Title key is
	 * loaded.
	 */
	public int combatLevel = 1;
	public float combatXp = 0;
	public int trustLevel = 1;
	public float trustXp = 0;
	public String title = "the Common";
	private String gender = "Male";
	private String cravedFood = "";
	/**
	 * -1 marks that no craving day has been recorded yet, so the first update of a tamed slug
	 * rolls a craving.
	 */
	private long lastCraveDay = -1;
	private boolean announcedCrave = false;
	/**
	 * Ticks left in the current meal; zero means not eating. eatingFoodId and eatingWasCraved hold
	 * what was fed until finishEating clears them.
	 */
	private int eatingTimer = 0;
	private String eatingFoodId = "";
	private boolean eatingWasCraved = false;

	protected SlugEntity(EntityType<? extends SlugEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	/**
	 * These are base values that applyTitleAttributes adjusts later, among them movement speed
	 * 0.25 and max health 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = TamableAnimal.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25D);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0D);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		return builder;
	}

	/**
	 * super runs first so the parent's synced values exist. Only the animation and variant keys
	 * are added here, each with its default.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANT_TEXTURE_PROTO, "");
		this.f_19804_.m_135372_(VARIANT_TEXTURE_VELO, "");
		this.f_19804_.m_135372_(VARIANT_TEXTURE_CAPSULE, "");
	}

	@Override
	protected void m_8099_() {
		// In the goal selector a lower number can interrupt goals at a higher number when their
		// control flags overlap. So AvoidTamedSlugHoundGoal at 0 ranks above every other goal, and
		// wandering at 1 ranks above the fear goals at 3.
		this.f_21345_.m_25352_(0, new AvoidTamedSlugHoundGoal(this));
		this.f_21345_.m_25352_(1, new SlugWanderGoal(this, 0.6D));
		this.f_21345_.m_25352_(5, new SlugHerdPanicGoal(this, 0.8D)); // 5, below self-defence (4): a slug whose title makes it strike back does so before it flees with its herd
		this.f_21345_.m_25352_(3, new AvoidThuggletGoal(this));
		this.f_21345_.m_25352_(3, new AvoidStrangersGoal(this, 8.0F, 1.0D));
		this.f_21345_.m_25352_(3, new ScaredOfMonstersGoal(this, 8.0F, 1.0D));
		this.f_21345_.m_25352_(4, new SlugSelfDefenseGoal(this, 1.0D, 2.0F));
		this.f_21345_.m_25352_(4, new FightOwnersAttackerGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new SlugAggressiveToPlayerGoal(this, 0.1F, 1.0D));
		this.f_21345_.m_25352_(4, new HitAndRunSlugGoal(this, 0.1F, 8.0D));
		this.f_21345_.m_25352_(5, new JumpOnShoulderGoal(this));
		this.f_21345_.m_25352_(5, new FollowWiseSlugGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new FriendlyApproachGoal(this, 1.0D, 2.0F));
		this.f_21345_.m_25352_(6, new SlugFoodTheftGoal(this, 1.0D, 8.0F));
		this.f_21345_.m_25352_(6, new HideInPlantsGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new SlugActivateButtonGoal(this));
		this.f_21345_.m_25352_(6, new SlugJumpingStimGoal(this));
		this.f_21345_.m_25352_(7, new SlugLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new ThuggletChangeGoal(this));
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		// The parent's spawn data is returned unchanged. The title must be set before
		// applyTitleAttributes reads it.
		spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
		this.title = rollTitle();
		// Example: with maleGenderProbability 0.6, a draw of 0.45 gives Male and a draw of 0.7
		// gives Female.
		this.gender = this.f_19796_.m_188500_() < SlugterraConfig.maleGenderProbability.get() ? "Male" : "Female";
		applyTitleAttributes();
		return spawnData;
	}

	// 1% legendary, 4% ultra rare, 10% super rare, 25% rare, otherwise common.
	private String rollTitle() {
		// One draw picks the tier by cumulative thresholds and a second picks a title within it.
		// Example: 0.12 fails the tests < 0.01 and < 0.05 but passes < 0.15, so it gives a super
		// rare title. Any draw of 0.40 or above is common.
		double roll = this.f_19796_.m_188500_();
		String[] tier = roll < 0.01 ? LEGENDARY_TITLES : roll < 0.05 ? ULTRA_RARE_TITLES : roll < 0.15 ? SUPER_RARE_TITLES : roll < 0.40 ? RARE_TITLES : COMMON_TITLES;
		return tier[this.f_19796_.m_188503_(tier.length)];
	}

	// The Ascendant gets extra max health; the Patient and the Sleepy move slower.
	private void applyTitleAttributes() {
		// Example: base health 10 plus a bonus of 10 becomes 20. The call after it sets current
		// health to the new maximum, so the slug does not spawn below full health.
		AttributeInstance health = this.m_21051_(Attributes.f_22276_);
		if (health != null && "the Ascendant".equals(title)) {
			health.m_22100_(health.m_22115_() + SlugterraConfig.ascendantMaxHealthBonus.get());
			this.m_21153_(this.m_21233_());
		}
		// Speed is clamped at 0: a base of 0.25 less a penalty of 0.1 gives 0.15, while a penalty
		// of 0.3 gives 0.
		AttributeInstance speed = this.m_21051_(Attributes.f_22279_);
		if (speed != null && ("the Patient".equals(title) || "the Sleepy".equals(title)))
			speed.m_22100_(Math.max(0, speed.m_22115_() - SlugterraConfig.patientSleepyMovementSpeed.get()));
	}

	/**
	 * Adds combat XP and raises the level while the XP covers the next level's cost, on the curve
	 * baseXpNeeded × level^xpExponent, up to maxLevel.
	 */
	public void GainCombatExperience(float amount) {
		// XP carries over and one call can climb several levels. Example with baseXpNeeded 100 and
		// xpExponent 1.5, starting at level 1 with 400 XP: 100 is paid to reach level 2, then
		// about 282.8 to reach level 3. That leaves about 17.2 against the 519.6 needed for level
		// 4. At maxLevel the loop stops but XP keeps accumulating.
		this.combatXp += amount;
		int maxLevel = SlugterraConfig.maxLevel.get();
		float baseXP = SlugterraConfig.baseXpNeeded.get().floatValue();
		float expPower = SlugterraConfig.xpExponent.get().floatValue();
		while (this.combatLevel < maxLevel) {
			float needed = (float) (baseXP * Math.pow(this.combatLevel, expPower));
			if (this.combatXp < needed)
				break;
			this.combatXp -= needed;
			this.combatLevel++;
		}
	}

	// Trust follows the same curve as combat.
	private void gainTrustExperience(float amount) {
		// XP is clamped at 0, so losses from cravings or owner hits only drain progress toward the
		// next level and never lower trustLevel.
		this.trustXp = Math.max(0, this.trustXp + amount);
		int maxLevel = SlugterraConfig.maxLevel.get();
		float baseXP = SlugterraConfig.baseXpNeeded.get().floatValue();
		float expPower = SlugterraConfig.xpExponent.get().floatValue();
		while (this.trustLevel < maxLevel) {
			float needed = (float) (baseXP * Math.pow(this.trustLevel, expPower));
			if (this.trustXp < needed)
				break;
			this.trustXp -= needed;
			this.trustLevel++;
		}
	}

	/**
	 * Order matters: finishMeal indexes its combat and trust XP ranges by the same position,
	 * common first.
	 */
	private static final String[] FOOD_TIERS = {"common", "uncommon", "rare", "epic", "legendary"};

	private static boolean inItemTag(ItemStack stack, String tag) {
		// Tags are looked up in the slugterra namespace, so "combat_rare_food" resolves to
		// slugterra:combat_rare_food in the item registry.
		return stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("slugterra", tag)));
	}

	/**
	 * Checks ten tags, a combat and a trust tag for each tier; any single match counts.
	 */
	private static boolean isXpFood(ItemStack stack) {
		for (String tier : FOOD_TIERS)
			if (inItemTag(stack, "combat_" + tier + "_food") || inItemTag(stack, "trust_" + tier + "_food"))
				return true;
		return false;
	}

	/**
	 * The owner feeds a tamed slug any food, XP food (the combat_/trust_<tier>_food item tags) or
	 * its craved food. The slug eats for minEatingTime..maxEatingTime seconds and gets the food's
	 * rewards when it has finished.
	 */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The stored craving is a full registry id string, so the comparison uses the
		// namespace:path form from id.toString().
		ItemStack stack = player.m_21120_(hand);
		Item item = stack.m_41720_();
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
		boolean craved = id != null && id.toString().equals(this.cravedFood);
		// Anything else goes to the parent interaction, including feeding by a non-owner or while
		// a meal is running.
		if (!this.m_21824_() || !this.m_21830_(player) || this.isEating() || !(item.m_41472_() || isXpFood(stack) || craved))
			return super.m_6071_(player, hand);
		// The client only reports success; the item is consumed and the timer is set on the
		// server.
		if (this.m_9236_().m_5776_())
			return InteractionResult.SUCCESS;
		this.m_142075_(player, hand, stack);
		// The config values are seconds, converted at 20 ticks each. maxTicks is raised to
		// minTicks so between never gets an inverted range. Example: min 3 and max 5 give 60 to
		// 100 ticks; min 5 and max 3 give exactly 100.
		int minTicks = SlugterraConfig.minEatingTime.get() * 20;
		int maxTicks = Math.max(SlugterraConfig.maxEatingTime.get() * 20, minTicks);
		this.setEatingTimer(between(minTicks, maxTicks));
		// The id and the craved flag are kept so the rewards can be worked out after the fed stack
		// is gone.
		this.setEatingFoodId(String.valueOf(id));
		this.setEatingWasCraved(craved);
		return InteractionResult.SUCCESS;
	}

	// Rewards of a finished meal: healing (a fixed amount for craved food, else a share of max
	// health), the tier XP of XP food, the chance of general XP food gain, and the Grateful's gift.
	private void finishMeal(Player owner) {
		// The food is rebuilt from the stored id, because the stack that was fed has already been
		// consumed.
		ItemStack food = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(this.eatingFoodId)));
		// Craved food heals a fixed amount and clears the craving, so the next day's update
		// charges no trust penalty for it. Other food heals a share of max health: max health 10
		// with foodHealingPercent 0.25 heals 2.5.
		if (this.eatingWasCraved) {
			this.m_5634_(SlugterraConfig.cravedFoodHealingAmount.get().floatValue());
			this.cravedFood = "";
		} else {
			this.m_5634_((float) (this.m_21233_() * SlugterraConfig.foodHealingPercent.get()));
		}
		// Plain food stops here. Tier XP, the general XP chance and the Grateful gift all need XP
		// food.
		if (!isXpFood(food))
			return;
		// Example: xpFoodCombatLevelMultiplier 0.1 at combat level 5 gives 1 + 0.1 × 4 = 1.4, so a
		// roll of 50 grants 70 combat XP. Trust XP is not scaled.
		float levelMultiplier = (float) (1 + SlugterraConfig.xpFoodCombatLevelMultiplier.get() * (this.combatLevel - 1));
		int[][] combatRanges = {{SlugterraConfig.combatCommonMinXp.get(), SlugterraConfig.combatCommonMaxXp.get()},
				{SlugterraConfig.combatUncommonMinXp.get(), SlugterraConfig.combatUncommonMaxXp.get()}, {SlugterraConfig.combatRareMinXp.get(), SlugterraConfig.combatRareMaxXp.get()},
				{SlugterraConfig.combatEpicMinXp.get(), SlugterraConfig.combatEpicMaxXp.get()}, {SlugterraConfig.combatLegendaryMinXp.get(), SlugterraConfig.combatLegendaryMaxXp.get()}};
		int[][] trustRanges = {{SlugterraConfig.trustCommonMinXp.get(), SlugterraConfig.trustCommonMaxXp.get()},
				{SlugterraConfig.trustUncommonMinXp.get(), SlugterraConfig.trustUncommonMaxXp.get()}, {SlugterraConfig.trustRareMinXp.get(), SlugterraConfig.trustRareMaxXp.get()},
				{SlugterraConfig.trustEpicMinXp.get(), SlugterraConfig.trustEpicMaxXp.get()}, {SlugterraConfig.trustLegendaryMinXp.get(), SlugterraConfig.trustLegendaryMaxXp.get()}};
		// An item tagged for several tiers earns the reward of each one in turn.
		for (int i = 0; i < FOOD_TIERS.length; i++) {
			if (inItemTag(food, "combat_" + FOOD_TIERS[i] + "_food"))
				GainCombatExperience(between(combatRanges[i][0], combatRanges[i][1]) * levelMultiplier);
			if (inItemTag(food, "trust_" + FOOD_TIERS[i] + "_food"))
				gainTrustExperience(between(trustRanges[i][0], trustRanges[i][1]));
		}
		if (this.f_19796_.m_188500_() < SlugterraConfig.xpFoodGainProbability.get())
			GainCombatExperience(between(SlugterraConfig.xpFoodMinGain.get(), SlugterraConfig.xpFoodMaxGain.get()) * levelMultiplier);
		// owner is null when finishEating finds no player owner, and then no gift is given.
		if (owner != null && "the Grateful".equals(title) && this.f_19796_.m_188500_() < SlugterraConfig.gratefulGiftGivingChance.get()) {
			List<Item> foods = edibleModItems();
			if (!foods.isEmpty())
				owner.m_150109_().m_36054_(new ItemStack(foods.get(this.f_19796_.m_188503_(foods.size()))));
		}
	}

	/**
	 * Both ends are inclusive: between(40, 100) adds nextInt(61), which is 0 to 60, to 40. An
	 * empty or inverted range returns min.
	 */
	private int between(int min, int max) {
		return max <= min ? min : min + this.f_19796_.m_188503_(max - min + 1);
	}

	/**
	 * Scans the whole item registry on each call and keeps the edible items in the slugterra
	 * namespace; cravings and the Grateful gift both draw from it.
	 */
	private static List<Item> edibleModItems() {
		List<Item> foods = new ArrayList<>();
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			Item item = ForgeRegistries.ITEMS.getValue(id);
			if (id.m_135827_().equals("slugterra") && item.m_41472_())
				foods.add(item);
		}
		return foods;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Eating, passive trust and cravings run only on the server.
		if (this.m_9236_() == null || this.m_9236_().m_5776_())
			return;
		// finishEating runs on the tick when the countdown reaches exactly 0.
		if (this.eatingTimer > 0 && --this.eatingTimer == 0)
			finishEating();
		if (this.m_21824_()) {
			// The entity's tick count sets the interval, and Math.max keeps the modulo from
			// dividing by zero. Example: interval 200 with probability 0.5 gives on average one
			// trust XP per 400 ticks.
			if (this.f_19797_ % Math.max(1, SlugterraConfig.passiveTrustGainInterval.get()) == 0
					&& this.f_19796_.m_188500_() < SlugterraConfig.passiveTrustGainProbability.get())
				gainTrustExperience(1);
			updateCraving();
		}
	}

	// When the eating timer runs out, a slug whose type is in the fed food's tag is tamed to the
	// player who fed it, and a tamed slug fed by its owner gets the meal's rewards. The temporary
	// keys are cleared either way.
	private void finishEating() {
		// When both temporary keys are present the taming branch takes the place of the meal, so
		// no meal rewards are given, even to a tamed slug.
		CompoundTag data = this.getPersistentData();
		if (data.m_128403_("tempTamerUUID") && data.m_128441_("tempFeedingTag")) {
			UUID tamer = data.m_128342_("tempTamerUUID");
			TagKey<EntityType<?>> eaters = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(data.m_128461_("tempFeedingTag")));
			// Taming needs the slug's entity type in the entity-type tag named by tempFeedingTag
			// and a slug that is still untamed. The stored UUID becomes the owner and the slug is
			// made persistent.
			if (this.m_6095_().m_204039_(eaters) && !this.m_21824_()) {
				this.m_7105_(true);
				this.m_21816_(tamer);
				this.m_21530_();
				this.m_9236_().m_7605_(this, (byte) 7);
			}
		} else if (this.m_21824_() && !this.eatingFoodId.isEmpty()) {
			// Only a player owner is passed on; any other owner becomes null.
			finishMeal(this.m_269323_() instanceof Player owner ? owner : null);
		}
		// These are cleared on every path, so a later meal cannot reuse a stale tamer or tag.
		data.m_128473_("tempTamerUUID");
		data.m_128473_("tempFeedingTag");
		this.eatingFoodId = "";
		this.eatingWasCraved = false;
	}

	// Once a day a tamed slug craves a food. An unfed craving that gets replaced costs trust XP.
	private void updateCraving() {
		// Day index from the level's day time at 24000 ticks per day: a day time of 50000 gives
		// day 2.
		long day = this.m_9236_().m_46468_() / 24000L;
		if (day != this.lastCraveDay) {
			List<Item> foods = edibleModItems();
			// A craving still set when the day turns was never fed. It costs between trustLossMin
			// and trustLossMax trust XP before a new food is rolled.
			if (!this.cravedFood.isEmpty())
				gainTrustExperience(-between(SlugterraConfig.trustLossMin.get(), SlugterraConfig.trustLossMax.get()));
			// With no edible mod items the craving becomes empty and nothing is announced.
			this.cravedFood = foods.isEmpty() ? "" : String.valueOf(ForgeRegistries.ITEMS.getKey(foods.get(this.f_19796_.m_188503_(foods.size()))));
			this.lastCraveDay = day;
			this.announcedCrave = false;
		}
		// Sent once per craving to a player owner's action bar. If the owner is not a loaded
		// player, the flag stays false and the next tick tries again.
		if (!this.announcedCrave && !this.cravedFood.isEmpty() && this.m_269323_() instanceof Player owner) {
			Item food = ForgeRegistries.ITEMS.getValue(new ResourceLocation(this.cravedFood));
			owner.m_5661_(Component.m_237113_(this.m_7755_().getString() + " craves " + (food == null ? this.cravedFood : food.toString())), true);
			this.announcedCrave = true;
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A Lucky slug that dodges returns false before any trust loss or damage happens.
		if ("the Lucky".equals(title) && this.f_19796_.m_188500_() < SlugterraConfig.luckyDamageAvoidanceChance.get())
			return false;
		// An owner's hit costs trust, but the damage still goes on to the parent.
		if (this.m_21824_() && source.m_7639_() instanceof LivingEntity attacker && this.m_21830_(attacker))
			gainTrustExperience(-between(SlugterraConfig.trustLossOnOwnerHurtMin.get(), SlugterraConfig.trustLossOnOwnerHurtMax.get()));
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6043_() {
		// Despawning is handed entirely to SlugDespawnHandler, and the parent check is never
		// called.
		SlugDespawnHandler.handleDespawn(this);
	}

	@Override
	public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
		// -1 means no distance limit, so the nearest player anywhere in the level counts. Example:
		// with maxVerticalSpawnDistance 32, a player at y 64 and a slug at y 10 are 54 apart, so
		// the spawn is refused. With no player, the parent rules decide.
		Player nearest = level.m_45930_(this, -1.0);
		if (nearest != null && Math.abs(nearest.m_20186_() - this.m_20186_()) > SlugterraConfig.maxVerticalSpawnDistance.get())
			return false;
		return super.m_5545_(level, spawnType);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Every key written here has a matching guarded read in m_7378_, so a new persisted field
		// needs both.
		super.m_7380_(compound);
		compound.m_128405_("DataDamage", this.f_19804_.m_135370_(DATA_Damage));
		compound.m_128405_("DataKnockback", this.f_19804_.m_135370_(DATA_Knockback));
		compound.m_128405_("DataSpeed", this.f_19804_.m_135370_(DATA_Speed));
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("CombatLevel", this.combatLevel);
		compound.m_128350_("CombatXp", this.combatXp);
		compound.m_128405_("TrustLevel", this.trustLevel);
		compound.m_128350_("TrustXp", this.trustXp);
		compound.m_128359_("Title", this.title);
		compound.m_128359_("CravedFood", this.cravedFood);
		compound.m_128356_("LastCraveDay", this.lastCraveDay);
		compound.m_128379_("HasAnnouncedCrave", this.announcedCrave);
		compound.m_128405_("EatingTimer", this.eatingTimer);
		compound.m_128359_("EatingFoodId", this.eatingFoodId);
		compound.m_128379_("EatingWasCraved", this.eatingWasCraved);
		compound.m_128359_("Gender", this.gender);
		compound.m_128359_("Variant", this.getVariant());
		compound.m_128359_("VariantTextureProto", this.getVariantTextureProto());
		compound.m_128359_("VariantTextureVelo", this.getVariantTextureVelo());
		compound.m_128359_("VariantTextureCapsule", this.getVariantTextureCapsule());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is read only when present, so a save without it keeps the field's initial
		// value, such as gender Male or level 1.
		super.m_7378_(compound);
		if (compound.m_128441_("DataDamage"))
			this.f_19804_.m_135381_(DATA_Damage, compound.m_128451_("DataDamage"));
		if (compound.m_128441_("DataKnockback"))
			this.f_19804_.m_135381_(DATA_Knockback, compound.m_128451_("DataKnockback"));
		if (compound.m_128441_("DataSpeed"))
			this.f_19804_.m_135381_(DATA_Speed, compound.m_128451_("DataSpeed"));
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("CombatLevel"))
			this.combatLevel = compound.m_128451_("CombatLevel");
		if (compound.m_128441_("CombatXp"))
			this.combatXp = compound.m_128457_("CombatXp");
		if (compound.m_128441_("TrustLevel"))
			this.trustLevel = compound.m_128451_("TrustLevel");
		if (compound.m_128441_("TrustXp"))
			this.trustXp = compound.m_128457_("TrustXp");
		if (compound.m_128441_("Title"))
			this.title = compound.m_128461_("Title");
		if (compound.m_128441_("CravedFood"))
			this.cravedFood = compound.m_128461_("CravedFood");
		if (compound.m_128441_("LastCraveDay"))
			this.lastCraveDay = compound.m_128454_("LastCraveDay");
		if (compound.m_128441_("HasAnnouncedCrave"))
			this.announcedCrave = compound.m_128471_("HasAnnouncedCrave");
		if (compound.m_128441_("EatingTimer"))
			this.eatingTimer = compound.m_128451_("EatingTimer");
		if (compound.m_128441_("EatingFoodId"))
			this.eatingFoodId = compound.m_128461_("EatingFoodId");
		if (compound.m_128441_("EatingWasCraved"))
			this.eatingWasCraved = compound.m_128471_("EatingWasCraved");
		if (compound.m_128441_("Gender"))
			this.gender = compound.m_128461_("Gender");
		if (compound.m_128441_("Variant"))
			this.setVariant(compound.m_128461_("Variant"));
		if (compound.m_128441_("VariantTextureProto"))
			this.setVariantTextureProto(compound.m_128461_("VariantTextureProto"));
		if (compound.m_128441_("VariantTextureVelo"))
			this.setVariantTextureVelo(compound.m_128461_("VariantTextureVelo"));
		if (compound.m_128441_("VariantTextureCapsule"))
			this.setVariantTextureCapsule(compound.m_128461_("VariantTextureCapsule"));
	}

	/**
	 * Returns STOP while a one-shot animation is queued. Otherwise it loops "walking" when moving
	 * and "idle" when still.
	 */
	protected PlayState movementPredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("walking"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	/**
	 * A new animation name forces a reset and plays once. When the controller stops, the name goes
	 * back to "empty", so the same name can be queued again.
	 */
	protected PlayState procedurePredicate(AnimationState event) {
		// Trace for "attack" queued after "empty": the names differ, so the controller is reset,
		// set to play "attack" once, and prevAnim becomes "attack". While it plays, neither branch
		// matches and playback continues. When the controller reports STOPPED, the first test
		// passes, animationprocedure goes back to "empty" after another reset, and prevAnim
		// follows on the same pass.
		if (((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty")))) {
			if (!this.animationprocedure.equals(this.prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			this.prevAnim = "empty";
			return PlayState.STOP;
		}
		this.prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition, so movement and one-shot animations can run
		// side by side.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Breeding produces no offspring.
		return null;
	}

	/**
	 * ANIMATION is synced to clients; this setter does not touch animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANT_TEXTURE_PROTO);
	}

	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANT_TEXTURE_PROTO, texture);
	}

	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANT_TEXTURE_VELO);
	}

	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANT_TEXTURE_VELO, texture);
	}

	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANT_TEXTURE_CAPSULE);
	}

	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANT_TEXTURE_CAPSULE, texture);
	}

	public String getCravedFood() {
		return cravedFood;
	}

	/**
	 * null is stored as an empty string, which the craving code treats as no craving.
	 */
	public void setCravedFood(String food) {
		this.cravedFood = food == null ? "" : food;
	}

	public long getLastCraveDay() {
		return lastCraveDay;
	}

	public void setLastCraveDay(long day) {
		this.lastCraveDay = day;
	}

	public boolean hasAnnouncedCrave() {
		return announcedCrave;
	}

	public void setHasAnnouncedCrave(boolean announced) {
		this.announcedCrave = announced;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * Only the timer marks a slug as eating, so setEatingTimer(0) ends a meal without finishEating
	 * ever running.
	 */
	public boolean isEating() {
		return eatingTimer > 0;
	}

	public void setEatingTimer(int ticks) {
		this.eatingTimer = ticks;
	}

	public void setEatingFoodId(String foodId) {
		this.eatingFoodId = foodId;
	}

	public void setEatingWasCraved(boolean craved) {
		this.eatingWasCraved = craved;
	}
}
