/*
 * Implements a thrown explosive creature that, once its TimeInAir is above 3.0, either hurts the
 * first living target that actually loses health and then falls to the ground, or stops on the
 * block it hits. In both cases it then counts down a fuse, explodes, and transforms into its
 * protoform entity. The methods pass state through persistent-data flags. checkEntityCollision and
 * the CL20 air ability in the tick set PostEntityCollision. The falling branch of
 * handleCustomLogic turns that flag into IsDetonating on landing, and handleBlockCollision sets
 * IsDetonating directly. CombatLevel from the entityData compound is snapped to 1, 5, 10, 15 or
 * 20, and that value picks damage, explosion power, fuse length and animation.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class GrenukeVelocimorphEntity extends VelocimorphEntity {

	/**
	 * Synced string slot registered for this class and given an empty default in the
	 * data-definition override; the synced values are kept in the entity data that is sent to
	 * clients, and the getters and setters below only read or write that slot.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(GrenukeVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	public void setVariant(String value) {
		this.f_19804_.m_135381_(VARIANT, value);
	}

	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData
			.m_135353_(GrenukeVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	public void setVariantTextureProto(String value) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, value);
	}

	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData
			.m_135353_(GrenukeVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	public void setVariantTextureVelo(String value) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, value);
	}

	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData
			.m_135353_(GrenukeVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	public void setVariantTextureCapsule(String value) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, value);
	}

	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	private static final int HIT_ANIMATION_DURATION = 15;

	/**
	 * Spawn-packet constructor: the packet is ignored and the registered GRENUKE_VELOCIMORPH type
	 * is used, so both constructors produce the same entity.
	 */
	public GrenukeVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.GRENUKE_VELOCIMORPH.get(), world);
	}

	public GrenukeVelocimorphEntity(EntityType<GrenukeVelocimorphEntity> type, Level world) {
		super(type, world);
		setAnimation("start_flying");
	}

	/**
	 * super is called first so the inherited keys, including the TEXTURE key used here, are
	 * defined before this class adds its own defaults.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "grenukeflying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Runs only on the server and only while the entity is still in the world; without an
		// owner there are no player variables to check for the air ability.
		if (this.m_9236_().m_5776_() || this.m_213877_())
			return;

		Entity sourceEntity = this.m_269323_();
		if (sourceEntity == null)
			return;

		double timeInAir = this.getPersistentData().m_128459_("TimeInAir");

		// Initialize CombatLevel in entityData if missing
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1); // Default CombatLevel if not set
			this.getPersistentData().m_128365_("entityData", entityData);
		}
		int combatLevel = entityData.m_128451_("CombatLevel");
		int validatedCombatLevel = validateCombatLevel(combatLevel);

		// CL20 air ability: once activated mid-flight, drop to the ground and detonate there
		if (validatedCombatLevel == 20 && !this.getPersistentData().m_128471_("AirAbilityTriggered")
				&& !this.getPersistentData().m_128471_("IsDetonating")
				&& !this.getPersistentData().m_128471_("PostEntityCollision")) {
			SlugterraModVariables.PlayerVariables playerVars = sourceEntity
					.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			if (playerVars != null && playerVars.VelocimorphAirAbilityActivation && timeInAir > 3.0) {
				// Sets the same velocity and flag state as a damaging entity hit, so on the next
				// handleCustomLogic call the projectile takes the falling branch.
				// AirAbilityTriggered later selects the 100-tick fuse and five-second animation.
				this.getPersistentData().m_128379_("AirAbilityTriggered", true);
				this.getPersistentData().m_128347_("v_x", 0);
				this.getPersistentData().m_128347_("v_y", 0);
				this.getPersistentData().m_128347_("v_z", 0);
				this.m_20334_(0, 0, 0);
				this.m_20242_(false);
				this.getPersistentData().m_128379_("PostEntityCollision", true);
				this.getPersistentData().m_128405_("hitAnimationTicks", Integer.MAX_VALUE);
			}
		}
	}

	@Override
	protected void spawnVisualEffects(Entity sourceEntity) {
		if (sourceEntity.m_9236_().m_5776_() || sourceEntity.m_20194_() == null)
			return;
		sourceEntity.m_20194_().m_129892_().m_230957_(
				new CommandSourceStack(CommandSource.f_80164_, sourceEntity.m_20182_(), sourceEntity.m_20155_(),
						sourceEntity.m_9236_() instanceof ServerLevel
								? (ServerLevel) sourceEntity.m_9236_()
								: null,
						4, sourceEntity.m_7755_().getString(), sourceEntity.m_5446_(),
						sourceEntity.m_9236_().m_7654_(), sourceEntity),
				"photon fx photon:trail_grenuke entity @s");
	}

	@Override
	protected EntityType<? extends net.minecraft.world.entity.TamableAnimal> getProtoformType() {
		return SlugterraModEntities.GRENUKE.get();
	}

	/**
	 * Returns true when this call was handled by the falling or detonating state, and false when
	 * neither flag is set.
	 */
	@Override
	protected boolean handleCustomLogic() {
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();

		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int validatedCombatLevel = validateCombatLevel(combatLevel);

		// Handle post-entity collision state
		if (this.getPersistentData().m_128471_("PostEntityCollision")) {
			// Horizontal speed is cleared and 0.08 is subtracted from the vertical speed on each
			// call. Starting from 0, the speed goes -0.08, -0.16, -0.24 and so on, and v_y mirrors
			// it.
			this.m_20242_(false);
			this.getPersistentData().m_128347_("v_x", 0);
			this.getPersistentData().m_128347_("v_z", 0);
			double currentY = this.m_20184_().f_82480_ - 0.08; // Minecraft-like gravity
			this.m_20334_(0, currentY, 0);
			this.getPersistentData().m_128347_("v_y", currentY);

			// On landing, the scan moves down from the block below until it finds a solid block or
			// reaches the world's minimum height. The entity is then placed one block above that
			// block and switches from falling to detonating with a fresh DetonationTime.
			if (this.m_20096_()) {
				BlockPos blockPos = BlockPos.m_274561_(x, y, z).m_7495_();
				while (!world.m_8055_(blockPos).m_280296_() && blockPos.m_123342_() > world.m_141937_()) {
					blockPos = blockPos.m_7495_();
				}
				this.m_6027_(x, blockPos.m_123342_() + 1, z);
				this.m_20334_(0, 0, 0);
				this.getPersistentData().m_128379_("PostEntityCollision", false);
				this.getPersistentData().m_128379_("IsDetonating", true);
				this.getPersistentData().m_128347_("DetonationTime", 0);
				this.m_20242_(true);
				// Set animation based on CombatLevel
				String detonationAnimation = getDetonationAnimation(validatedCombatLevel,
						this.getPersistentData().m_128471_("AirAbilityTriggered"));
				this.animationprocedure = detonationAnimation;
				this.setAnimation(detonationAnimation);
			}
			// Called on both handled branches after the state change, so the entity's size is
			// recomputed every time one of them runs.
			this.m_6210_();
			return true;
		}

		// Handle detonation state
		if (this.getPersistentData().m_128471_("IsDetonating")) {
			this.getPersistentData().m_128347_("v_x", 0);
			this.getPersistentData().m_128347_("v_y", 0);
			this.getPersistentData().m_128347_("v_z", 0);
			this.m_20334_(0, 0, 0);
			this.m_20242_(true);

			// Face the closest living entity, excluding this projectile and its owner
			AABB searchBox = new AABB(x, y, z, x, y, z).m_82400_(16);
			Entity closestEntity = null;
			double closestDistance = Double.MAX_VALUE;
			Entity sourceEntityLocal = this.m_269323_();
			for (Entity entity : world.m_6249_(this, searchBox, e -> e instanceof LivingEntity && e != this
					&& e != sourceEntityLocal)) {
				double distance = this.m_20280_(entity);
				if (distance < closestDistance) {
					closestDistance = distance;
					closestEntity = entity;
				}
			}
			if (closestEntity != null) {
				Vec3 direction = closestEntity.m_20182_().m_82546_(this.m_20182_()).m_82541_();
				// Example: a target straight along +z gives direction (0, 0, 1), atan2(1, 0) = 90
				// degrees and a yaw of 0. A direction with y = 0.5 gives a pitch of asin(0.5) = 30
				// degrees. The direction is already normalized, so the division is by 1.
				double newYaw = Math.toDegrees(Math.atan2(direction.f_82481_, direction.f_82479_)) - 90; // -90 to align model
				double newPitch = Math.toDegrees(Math.asin(direction.f_82480_ / direction.m_82553_()));
				this.m_146922_((float) newYaw);
				this.m_146926_((float) newPitch);
				// The previous-tick rotation is set to the new rotation so that the turn isn't
				// interpolated from the old facing.
				this.f_19859_ = this.m_146908_();
				this.f_19860_ = this.m_146909_();
			}

			// The fuse is counted in calls. DetonationTime starts at 0 and goes up by 1 each call,
			// so a 60-tick fuse fires on the 60th call.
			double detonationTime = this.getPersistentData().m_128459_("DetonationTime") + 1;
			this.getPersistentData().m_128347_("DetonationTime", detonationTime);

			// Update animation based on CombatLevel if needed
			String detonationAnimation = getDetonationAnimation(validatedCombatLevel,
					this.getPersistentData().m_128471_("AirAbilityTriggered"));
			// Resets the animation if anything else changed it, for example the flying animation
			// set during collision checks.
			if (!this.animationprocedure.equals(detonationAnimation)) {
				this.setAnimation(detonationAnimation);
				this.animationprocedure = detonationAnimation;
			}

			// Check if detonation time has been reached
			int detonationTicks = getDetonationTicks(validatedCombatLevel,
					this.getPersistentData().m_128471_("AirAbilityTriggered"));
			if (detonationTime >= detonationTicks) {
				float power = getExplosionPower(validatedCombatLevel);
				// Estimate explosion radius
				double estimatedRadius = power * 2.0;
				// Bounding box for explosion area
				AABB explosionArea = new AABB(x - estimatedRadius, y - estimatedRadius, z - estimatedRadius,
						x + estimatedRadius, y + estimatedRadius, z + estimatedRadius);
				// Only count entities with attack damage, excluding this projectile and its owner
				List<LivingEntity> targets = world.m_6443_(LivingEntity.class, explosionArea,
						e -> e != this && e != sourceEntityLocal && e.m_21051_(Attributes.f_22281_) != null
								&& e.m_21051_(Attributes.f_22281_).m_22135_() > 0);
				int hitCount = 0;
				float distanceExp = 0.0f;
				for (LivingEntity target : targets) {
					double dist = this.m_20270_(target);
					if (dist <= estimatedRadius) {
						hitCount++;
						double proximityFactor = estimatedRadius - dist;
						double distanceBonus = 0.05;
						distanceExp += (float) (proximityFactor * distanceBonus);
					}
				}
				float baseExp = hitCount * 0.25f;
				float totalExp = (baseExp + distanceExp) * SlugterraConfig.grenukeActionExpMultiplier.get().floatValue();

				// Only add to pendingGenericExp
				if (!entityData.m_128441_("pendingGenericExp")) {
					entityData.m_128350_("pendingGenericExp", 0.0f);
				}
				float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
				entityData.m_128350_("pendingGenericExp", currentPendingGenericExp + totalExp);
				this.getPersistentData().m_128365_("entityData", entityData);

				// Spawn explosion and transform into proto form entity
				if (world instanceof ServerLevel _level) {
					_level.m_255391_(this, x, y, z, power, false, Level.ExplosionInteraction.MOB);
					transformToProtoform(_level, this);
				}
			}
			this.m_6210_();
			return true;
		}
		return false;
	}

	/**
	 * Snaps a raw level down to the nearest tier: for example 17 becomes 15 and 9 becomes 5.
	 * Anything below 5, including 0 for a missing key or a negative value, becomes 1.
	 */
	private int validateCombatLevel(int combatLevel) {
		if (combatLevel >= 20)
			return 20;
		if (combatLevel >= 15)
			return 15;
		if (combatLevel >= 10)
			return 10;
		if (combatLevel >= 5)
			return 5;
		return 1;
	}

	/**
	 * Applied to snapped levels: 15 and 20 give 3.0, 5 and 10 give 2.5, and 1 gives 1.75.
	 */
	private float getExplosionPower(int combatLevel) {
		if (combatLevel >= 15)
			return 3.0f;
		if (combatLevel >= 5)
			return 2.5f;
		return 1.75f;
	}

	/**
	 * Fuse lengths in calls: level 20 with the air ability gives 100, level 20 without it gives
	 * 60, levels 10 and 15 give 100, and levels 1 and 5 give 200. The animation chooser below
	 * follows the same branches so that the animation matches the fuse.
	 */
	private int getDetonationTicks(int combatLevel, boolean airAbilityTriggered) {
		if (combatLevel >= 20 && airAbilityTriggered)
			return 100; // 5 seconds with air ability
		if (combatLevel >= 20)
			return 60; // 3 seconds for CL20
		if (combatLevel >= 10)
			return 100; // 5 seconds for CL10+
		return 200; // 10 seconds for lower levels
	}

	private String getDetonationAnimation(int combatLevel, boolean airAbilityTriggered) {
		if (combatLevel >= 20 && airAbilityTriggered)
			return "five_sec_detonation"; // 5 seconds with air ability
		if (combatLevel >= 20)
			return "three_sec_detonation"; // 3 seconds for CL20
		if (combatLevel >= 10)
			return "five_sec_detonation"; // 5 seconds for CL10+
		return "ten_sec_detonation"; // 10 seconds for lower levels
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity target) {
		// No hits are handled on the client, while detonating, before more than 3.0 TimeInAir, or
		// when there is no owner.
		if (world.m_5776_() || this.getPersistentData().m_128471_("IsDetonating"))
			return;
			
		double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
		if (timeInAir <= 3.0)
			return;
			
		Entity sourceEntity = this.m_269323_();
		if (sourceEntity == null)
			return;

		AABB hitbox = this.m_20191_();
		List<Entity> entities = world.m_6249_(this, hitbox, e -> 
			e instanceof LivingEntity 
			&& e != sourceEntity 
			&& e != this 
			&& (!(e instanceof TamableAnimal tameable) || !tameable.m_21830_((LivingEntity) sourceEntity)));

		if (entities.isEmpty()) {
			// With nothing in the hitbox, the hit history is dropped, so a target that touches the
			// projectile again later counts as an initial hit once more.
			this.getPersistentData().m_128473_("hitEntities");
			return;
		}

		// Read or initialize hit history
		CompoundTag persistentData = this.getPersistentData();
		if (!persistentData.m_128441_("hitEntities")) {
			persistentData.m_128365_("hitEntities", new CompoundTag());
		}
		CompoundTag hitEntities = persistentData.m_128469_("hitEntities");

		boolean damageDealtOverall = false;
		for (Entity currentTarget : entities) {
			if (!(currentTarget instanceof LivingEntity livingTarget)) {
				continue;
			}

			// Skip the owner
			if (currentTarget.m_20149_().equals(sourceEntity.m_20149_())) {
				continue;
			}

			this.animationprocedure = "flying";
			this.setAnimation("flying");

			String targetUUID = currentTarget.m_20149_();
			// Targets are keyed by UUID string. The first contact uses full damage and later
			// contacts in the same run use a quarter of it.
			boolean isInitialHit = !hitEntities.m_128441_(targetUUID);
			if (isInitialHit) {
				hitEntities.m_128379_(targetUUID, true);
				persistentData.m_128365_("hitEntities", hitEntities);
			}

			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int validatedCombatLevel = validateCombatLevel(combatLevel);

			float baseDamage = SlugterraConfig.grenukeBaseDamage.get().floatValue();
			float levelMultiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
			// The snapped level is turned into an exponent by (level - 1) / 2. Levels 1, 5, 10, 15
			// and 20 give 0, 2, 4, 7 and 9, so level 20 deals base damage times the multiplier to
			// the ninth power.
			int level = (validatedCombatLevel - 1) / 2;
			float actionDamage = baseDamage * (float) Math.pow(levelMultiplier, level);
			float subsequentDamage = actionDamage * 0.25f;

			float currentHealth = livingTarget.m_21223_();
			float damageToApply = isInitialHit ? actionDamage : subsequentDamage;
			
			// Apply damage with this projectile as direct source and the owner as causing entity
			livingTarget.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(DamageTypes.f_268534_), this, sourceEntity), damageToApply);

			// Success is measured by comparing health before and after the hurt call, so a hit
			// that the target ignores or fully absorbs moves on to the next candidate without
			// stopping the projectile.
			boolean damageDealt = livingTarget.m_21223_() < currentHealth;
			if (damageDealt) {
				damageDealtOverall = true;
			}

			if (!damageDealt) {
				continue;
			}

			// After a damaging hit the projectile stops and has gravity, and PostEntityCollision
			// hands control to the falling branch of handleCustomLogic.
			this.getPersistentData().m_128347_("v_x", 0);
			this.getPersistentData().m_128347_("v_y", 0);
			this.getPersistentData().m_128347_("v_z", 0);
			this.m_20334_(0, 0, 0);
			this.m_20242_(false);
			this.getPersistentData().m_128379_("PostEntityCollision", true);
			this.getPersistentData().m_128405_("hitAnimationTicks", Integer.MAX_VALUE);

			// Apply knockback using DataKnockback value
			double knockbackStrength = this.getPersistentData().m_128451_("DataKnockback") * 0.4;
			Vec3 knockback = currentTarget.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(knockbackStrength);
			currentTarget.m_20334_(knockback.f_82479_, 0.3, knockback.f_82481_);

			// The sound is looked up by id in the Forge sound registry and played at the
			// projectile's block with volume 1 and pitch 1. Passing a null player means no player
			// is excluded from hearing it.
			world.m_5594_(
					null,
					BlockPos.m_274561_(x, y, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
					SoundSource.NEUTRAL,
					1,
					1);

			this.getPersistentData().m_128379_("damageDealt", true);
			// Only the first target that actually takes damage is handled per call.
			break;
		}

		// Records whether this call hurt anyone, overwriting the value left by earlier calls.
		this.getPersistentData().m_128379_("damageDealt", damageDealtOverall);
	}

	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
		// No proximity detonation for Grenuke
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
		// No proximity detonation for Grenuke
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		// Start detonating on block impact unless already detonating
		if (!world.m_5776_() && !this.getPersistentData().m_128471_("IsDetonating")) {
			// Impacts at 3.0 TimeInAir or less are ignored, so a block hit right after launch
			// doesn't start the fuse.
			double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
			if (timeInAir <= 3.0) {
				return;
			}
			this.getPersistentData().m_128379_("damageDealt", false);
			this.getPersistentData().m_128347_("v_x", 0);
			this.getPersistentData().m_128347_("v_y", 0);
			this.getPersistentData().m_128347_("v_z", 0);
			this.m_20334_(0, 0, 0);
			// Unlike an entity hit, the projectile goes straight into detonating with gravity off,
			// so it stays where it struck the block instead of falling first.
			this.m_20242_(true);
			this.getPersistentData().m_128347_("DetonationTime", 0);
			this.getPersistentData().m_128379_("IsDetonating", true);
			// Set initial animation based on CombatLevel
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int validatedCombatLevel = validateCombatLevel(combatLevel);
			String detonationAnimation = getDetonationAnimation(validatedCombatLevel,
					this.getPersistentData().m_128471_("AirAbilityTriggered"));
			this.animationprocedure = detonationAnimation;
			this.setAnimation(detonationAnimation);
			this.getPersistentData().m_128405_("hitAnimationTicks", Integer.MAX_VALUE);
		}
	}
}
