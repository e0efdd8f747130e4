/*
 * Runs a flying, morphed pieper. Each m_8119_ call sets gravity from the owner's settings and
 * starts an attack phase once TimeInAir reaches 5 while the owner's air ability is on. In that
 * phase it fires soundwave projectiles at the nearest Monster or Player, limited by a shot cap and
 * a cooldown. The CombatLevel in entityData is rounded down to a tier (1, 5, 10, 15 or 20), which
 * sets damage, shot cap, speed and impact radius, and from tier 15 a release of the ability steers
 * the entity toward its owner. Collisions with living entities or blocks deal damage or apply
 * SLUGGY to nearby slugs, add pending experience and call transformToProtoform. State between
 * calls lives in the persistent data tag, and the variant texture names live in synced data.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class PieperVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
	/**
	 * String key in the synced entity data, read and written only through getVariant and
	 * setVariant here; m_8097_ starts it as an empty string.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(PieperVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
	}

	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	/**
	 * Synced string key behind the proto texture accessors; it starts empty like VARIANT.
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(PieperVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String proto) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, proto);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	/**
	 * Synced string key behind the velo texture accessors; it starts empty.
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(PieperVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String velo) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, velo);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	/**
	 * Synced string key behind the capsule texture accessors; it starts empty.
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(PieperVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Both checkEntityCollision and handleBlockCollision write this value to hitAnimationTicks
	 * when an impact lands.
	 */
	private static final int HIT_ANIMATION_DURATION = 15; // Length of the "hit" animation in ticks

	@Override
	public void setVariantTextureCapsule(String capsule) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, capsule);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	/**
	 * Builds the entity from the registered PIEPER_VELOCIMORPH type in the given world, through
	 * the constructor below.
	 */
	public PieperVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.PIEPER_VELOCIMORPH.get(), world);
	}

	/**
	 * Starts with the start_flying animation; m_8119_ and the collision handlers later switch it
	 * to attack or flying.
	 */
	public PieperVelocimorphEntity(EntityType<PieperVelocimorphEntity> type, Level world) {
		super(type, world);
		setAnimation("start_flying");
	}

	/**
	 * Chains to the parent first, then gives TEXTURE the fixed name piepervelocimorph and the four
	 * variant keys empty strings.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "piepervelocimorph");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	/**
	 * Rounds a stored level down to a tier: 12 becomes 10, 19 becomes 15, and 4, 0 or any negative
	 * value becomes 1. Every later check compares against these tiers, so levels between tiers
	 * behave like the tier below them.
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
		return 1; // Clamped to 1 by default
	}

	/**
	 * Takes a tier from validateCombatLevel; tier 1 and any unlisted value give 0, but m_8119_
	 * only reaches the shooting code from tier 5 up.
	 */
	private int getMaxProjectiles(int effectiveCombatLevel) {
		return switch (effectiveCombatLevel) {
			case 20 -> 5; // Max 5 projectiles at level 20
			case 10, 15 -> 3; // Max 3 projectiles at levels 10-19
			case 5 -> 2; // Max 2 projectiles at levels 5-9
			default -> 0; // No projectiles below level 5
		};
	}

	/**
	 * Runs the parent update first. It returns early when m_5776_ on the level or m_213877_ on
	 * this entity is true, or when there is no owner.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_() || this.m_213877_())
			return;

		Entity owner = this.m_269323_();
		if (owner == null)
			return;

		// TimeInAir is read once into this local and drives the start threshold and all shot
		// timing below; writes to TimeInAir later in this call do not change the local copy.
		double timeInAir = getPersistentData().m_128459_("TimeInAir");
		// playerVars is null when the owner lacks the capability. In that case the entity gets
		// gravity, the behavior never starts, and the tier 15 and shooting blocks are skipped.
		SlugterraModVariables.PlayerVariables playerVars = (owner.getCapability(
				SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(null);

		// Float unless the owner has switched gravity on
		if (playerVars != null && !playerVars.VelocimorphGravityActivation) {
			if (!this.m_5842_() && !this.m_20069_()) {
				this.m_20242_(true); // Float while out of water
			} else {
				this.m_20242_(false); // Sink while in or under water
			}
		} else {
			this.m_20242_(false); // Gravity switched on by the owner
		}

		// Start pieper behavior once time in air reaches 5 while the air ability is active
		boolean behaviorStarted = getPersistentData().m_128471_("BehaviorStarted");
		boolean shouldStartBehavior = !behaviorStarted && playerVars != null
				&& playerVars.VelocimorphAirAbilityActivation && timeInAir >= 5.0;

		if (shouldStartBehavior) {
			// Starting pieper behavior
			getPersistentData().m_128379_("BehaviorStarted", true);
			// BehaviorStartTime is the zero point for timeSinceBehaviorStarted, and
			// LastProjectileTime is stored relative to it, so resetting both here restarts the
			// shot schedule.
			getPersistentData().m_128347_("BehaviorStartTime", timeInAir);
			getPersistentData().m_128405_("ProjectilesFired", 0);
			getPersistentData().m_128347_("LastProjectileTime", 0.0);
			getPersistentData().m_128379_("AirAbilityDeactivated", false);
			setAnimation("attack"); // Play attack animation once when pieper starts
			// Seeds CombatLevel with 1 when the stored compound passes the m_128456_ check, then
			// puts the compound back so the default is stored.
			CompoundTag entityData = getPersistentData().m_128469_("entityData");
			if (entityData.m_128456_()) {
				entityData.m_128405_("CombatLevel", 1); // Default level
				getPersistentData().m_128365_("entityData", entityData);
			}
		}

		// If behavior has started
		if (behaviorStarted) {
			this.m_20242_(true); // Force noGravity to true during pieper behavior

			// Ensure animation starts only once
			if (!getPersistentData().m_128471_("AnimationStarted")) {
				setAnimation("attack");
				getPersistentData().m_128347_("AnimationStartTime", timeInAir);
				getPersistentData().m_128379_("AnimationStarted", true);
			}

			// entityData is read fresh on each call, so a change to CombatLevel takes effect on
			// the next call.
			CompoundTag entityData = getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = validateCombatLevel(combatLevel);

			// Level 15+ specific logic for deactivation
			if (effectiveCombatLevel >= 15 && playerVars != null) {
				boolean airAbilityActive = playerVars.VelocimorphAirAbilityActivation;
				boolean wasActive = getPersistentData().m_128471_("WasAirAbilityActive");

				getPersistentData().m_128379_("WasAirAbilityActive", airAbilityActive);

				// On the true-to-false edge, AirAbilityDeactivated latches true until a new start
				// sets it false again; TimeInAir is zeroed and the flying animation is shown.
				if (wasActive && !airAbilityActive) {
					getPersistentData().m_128379_("AirAbilityDeactivated", true);
					getPersistentData().m_128347_("TimeInAir", 0.0);
					setAnimation("flying");
				}

				// While latched, the unit vector toward the owner is stored as v_x, v_y and v_z on
				// every call, and once m_20270_ for the owner is under 1.5 the entity calls
				// transformToProtoform.
				if (getPersistentData().m_128471_("AirAbilityDeactivated")) {
					Vec3 toOwner = owner.m_20182_().m_82546_(this.m_20182_()).m_82541_();
					getPersistentData().m_128347_("v_x", toOwner.f_82479_);
					getPersistentData().m_128347_("v_y", toOwner.f_82480_);
					getPersistentData().m_128347_("v_z", toOwner.f_82481_);

					if (this.m_20270_(owner) < 1.5 && this.m_9236_() instanceof ServerLevel serverLevel) {
						transformToProtoform(serverLevel, this);
					}
					// Returning here skips shooting and the trail effect on every call while the
					// latch is set.
					return;
				}
			}

			// Level 5+ logic: Shooting projectiles while activation is held
			if (effectiveCombatLevel >= 5 && playerVars != null && playerVars.VelocimorphAirAbilityActivation) {
				// Base damage falls back to 6.0 only when the config entry itself is null; the
				// multiplier has no fallback.
				float baseDamage = SlugterraConfig.pieperBaseDamage != null ? (float) ((double) SlugterraConfig.pieperBaseDamage.get()) : 6.0f;
				float multiplier = (float) ((double) SlugterraConfig.damageMultiplierPerSecondLevel.get());
				// Damage rises by one power of the multiplier for every two levels above 1: tier 5
				// gives 2 steps, 10 gives 4, 15 gives 7 and 20 gives 9. With base 6 and a
				// multiplier of 1.5, tier 10 deals 6 × 1.5^4 = 30.375.
				int levelSteps = (effectiveCombatLevel - 1) / 2;
				float projectileDamage = baseDamage * (float) Math.pow(multiplier, levelSteps);
				float projectileSpeed = effectiveCombatLevel >= 10 ? 0.875f : 0.625f;

				// Projectile shooting logic
				double timeSinceBehaviorStarted = timeInAir - getPersistentData().m_128459_("BehaviorStartTime");
				int projectilesFired = getPersistentData().m_128451_("ProjectilesFired");
				double lastProjectileTime = getPersistentData().m_128459_("LastProjectileTime");
				int maxProjectiles = getMaxProjectiles(effectiveCombatLevel);
				// The cooldown is compared against differences of TimeInAir values, so it is in
				// the same units as TimeInAir.
				double cooldownTicks = 15.0; // Delay between shots

				// Check if we can shoot a projectile
				boolean shouldFireProjectile = projectilesFired < maxProjectiles &&
						(projectilesFired == 0 || (timeSinceBehaviorStarted - lastProjectileTime) >= cooldownTicks);

				// Fire projectile at nearest target
				if (shouldFireProjectile && this.m_9236_() instanceof ServerLevel projectileLevel) {
					LivingEntity closestTarget = findClosestTarget(projectileLevel);
					// With no target, the shot counter and LastProjectileTime stay unchanged, so
					// the shot is tried again on the next call.
					if (closestTarget != null) {
						shootBoltAtTarget(projectileLevel, this, closestTarget, projectileDamage, projectileSpeed);
						getPersistentData().m_128405_("ProjectilesFired", projectilesFired + 1);
						getPersistentData().m_128347_("LastProjectileTime", timeSinceBehaviorStarted);
						CompoundTag expEntityData = getPersistentData().m_128469_("entityData");
						// pendingGenericExp is created at 0 if missing, then raised by 0.5 ×
						// pieperActionExpMultiplier per shot; with a multiplier of 2, three shots
						// add 3.0.
						if (!expEntityData.m_128441_("pendingGenericExp")) {
							expEntityData.m_128350_("pendingGenericExp", 0.0f);
						}
						float currentPendingGenericExp = expEntityData.m_128457_("pendingGenericExp");

						// Calculate exp: (number of sounds broadcasted * 0.5) * Pieper Action Exp Multiplier for each fired soundwave
						float baseExpPerSoundwave = 0.5f;		// Base exp for each soundwave emitted
						float actionMultiplier = (float) ((double) SlugterraConfig.pieperActionExpMultiplier.get());
						float expGain = baseExpPerSoundwave * actionMultiplier;

						// Add to pending exp
						expEntityData.m_128350_("pendingGenericExp", currentPendingGenericExp + expGain);
						getPersistentData().m_128365_("entityData", expEntityData);
					}
				}

				// After max projectiles are fired, wait and then end the flight
				if (projectilesFired >= maxProjectiles) {
					// Count from the last projectile fired
					double timeSinceLastFired = timeSinceBehaviorStarted - lastProjectileTime;
					// Both values are measured from BehaviorStartTime, so they subtract directly.
					// Because projectilesFired was read before this call's shot, this check can
					// first pass on a call after the last shot.
					double despawnDelay = 40.0;

					if (timeSinceLastFired >= despawnDelay) {
						getPersistentData().m_128347_("TimeInAir", 100.0); // Max out time in air
						getPersistentData().m_128473_("hitEntities"); // Clear hit entities
					}
				}
			}

			// Visual effects for pieper
			if (this.m_20194_() != null) {
				this.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()), this.m_20155_(),
								this.m_9236_() instanceof ServerLevel ? (ServerLevel) this.m_9236_() : null, 4,
								this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this),
						"photon fx photon:trail_pieper entity @s");
			}
		}
	}

	// Helper method to find the closest eligible target
	private LivingEntity findClosestTarget(ServerLevel level) {
		// Searches a box reaching 50 in each direction. It keeps entities that pass m_6084_, are
		// Monsters or Players, are not this entity or the owner, are not in the slugterra:slug tag
		// and are not TamableAnimals owned by the owner. The cast in the last test needs the owner
		// to be a LivingEntity whenever a TamableAnimal is in range.
		Entity owner = this.m_269323_();
		Vec3 center = this.m_20182_();
		List<LivingEntity> entities = level.m_6443_(LivingEntity.class,
				new AABB(center, center).m_82400_(50.0),
				e -> e != this && e != owner && e.m_6084_() &&
						(e instanceof Monster || e instanceof Player) &&
						!e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra:slug"))) &&
						!(e instanceof TamableAnimal tameable && tameable.m_21830_((LivingEntity) owner))
		);
		if (entities.isEmpty())
			return null;

		// Picks the entity with the smallest m_20280_ to this one; an empty search gives null.
		return entities.stream()
				.min(Comparator.comparingDouble(e -> e.m_20280_(this)))
				.orElse(null);
	}

	// Helper method to spawn and shoot a projectile
	private void shootBoltAtTarget(ServerLevel level, Entity shooter, LivingEntity target, float damage, float speed) {
		// The AbstractArrow casts below require PieperSoundwaveEntity to be an AbstractArrow; the
		// shooter is passed to m_5602_ and the damage to m_36781_.
		Projectile _entityToSpawn = new PieperSoundwaveEntity(SlugterraModEntities.PIEPER_SOUNDWAVE.get(), level);
		_entityToSpawn.m_5602_(shooter);
		((AbstractArrow) _entityToSpawn).m_36781_(damage);
		((AbstractArrow) _entityToSpawn).m_36735_(1);
		_entityToSpawn.m_20225_(true);
		// The direction runs from the shooter's position, while the projectile starts one block
		// higher, so it travels parallel to the shooter-to-target line, offset upward by one
		// block.
		Vec3 direction = target.m_20182_().m_82546_(shooter.m_20182_()).m_82541_();
		_entityToSpawn.m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.0, shooter.m_20189_());
		_entityToSpawn.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, speed, 0);
		level.m_7967_(_entityToSpawn);
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		// Runs the same trail command as m_8119_, but for any given entity and only when m_5776_
		// is false; the source takes its rotation from this entity's m_20155_.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							this.m_20155_(),
							entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(),
							entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:trail_pieper entity @s");
		}
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		// Gives the parent class PIEPER as the protoform type.
		return SlugterraModEntities.PIEPER.get();
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {}

	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		if (world.m_5776_()) return;

		double timeInAir = getPersistentData().m_128459_("TimeInAir");
		// Contact only counts once TimeInAir is above 3, so touching entities early in the flight
		// does nothing.
		if (timeInAir <= 3)
			return;

		Entity sourceEntity = this.m_269323_();
		// The passed entity is only compared with the owner by UUID; the actual targets come from
		// the box query below.
		if (sourceEntity == null || entity.m_20149_().equals(sourceEntity.m_20149_())) return;

		CompoundTag entityData = getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = validateCombatLevel(combatLevel);

		// Uses the same damage formula as the shots: base × multiplier^((tier − 1) / 2).
		float baseDamage = SlugterraConfig.pieperBaseDamage != null ? (float) ((double) SlugterraConfig.pieperBaseDamage.get()) : 6.0f;
		float multiplier = (float) ((double) SlugterraConfig.damageMultiplierPerSecondLevel.get());
		int levelSteps = (effectiveCombatLevel - 1) / 2;
		float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		// Find all eligible targets, excluding owner and tamed entities owned by it
		AABB hitBox = this.m_20191_();
		// Takes living entities in this entity's own bounding box, excluding the owner, itself and
		// TamableAnimals owned by the owner; that last test casts the owner to LivingEntity.
		List<Entity> targets = world.m_6249_(this, hitBox,
				e -> e instanceof LivingEntity && e != null && e != sourceEntity && e != this &&
						(!(e instanceof TamableAnimal tameable) || !tameable.m_21830_((LivingEntity) sourceEntity))
		);

		// With nothing in the box, the hit record is dropped, so an entity touched again later
		// counts as a new initial hit.
		if (targets.isEmpty()) {
			getPersistentData().m_128473_("hitEntities"); // Clear hit history
			return;
		}

		CompoundTag persistentData = getPersistentData();
		if (!persistentData.m_128441_("hitEntities")) {
			persistentData.m_128365_("hitEntities", new CompoundTag());
		}
		CompoundTag hitEntities = persistentData.m_128469_("hitEntities");
		boolean damageDealtOverall = false;

		for (Entity target : targets) {
			if (!(target instanceof LivingEntity livingTarget)) continue;

			animationprocedure = "flying";
			setAnimation("flying");
			String targetUUID = target.m_20149_();
			// hitEntities records each target UUID the first time it is met; the damage below is
			// applied on every pass whether or not the UUID was already recorded.
			boolean isInitialHit = !hitEntities.m_128441_(targetUUID);

			if (isInitialHit) {
				hitEntities.m_128379_(targetUUID, true);
				persistentData.m_128365_("hitEntities", hitEntities);
			}

			// Check if damage was actually dealt by comparing health before and after
			float healthBefore = livingTarget.m_21223_();
			livingTarget.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_),
					this, sourceEntity), damage);
			boolean damageDealt = livingTarget.m_21223_() < healthBefore;
			if (damageDealt) {
				damageDealtOverall = true;
			}

			// The first target that loses health ends the loop: it plays the sound, sets
			// damageDealt and a 15-tick hit animation, and in a ServerLevel clears the record,
			// calls transformToProtoform and zeroes TimeInAir.
			if (damageDealt) {
				world.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hits_block_pieper")),
						SoundSource.MASTER, 1, 1);
				getPersistentData().m_128379_("damageDealt", true);
				getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);

				if (world instanceof ServerLevel serverLevel) {
					persistentData.m_128473_("hitEntities"); // Clear hit history
					transformToProtoform(serverLevel, this);
					getPersistentData().m_128347_("TimeInAir", 0); // Reset TimeInAir
				}
				break;
			}
		}

		// Record whether any hit landed
		getPersistentData().m_128379_("damageDealt", damageDealtOverall);
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		if (world.m_5776_()) return;

		double timeInAir = getPersistentData().m_128459_("TimeInAir");
		// Uses the same threshold of 3 as checkEntityCollision.
		if (timeInAir <= 3)
			return;

		Entity sourceEntity = this.m_269323_();
		if (sourceEntity == null) return;

		getPersistentData().m_128379_("damageDealt", false); // Reset damageDealt on block hit

		CompoundTag entityData = getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = validateCombatLevel(combatLevel);

		// Tier 20 uses the big impact effect and radius 40; tiers 10 and 15 use radius 30, and
		// lower tiers use radius 25.
		String impactCommand = (effectiveCombatLevel >= 20) ? "impact_pieper_big" : "impact_pieper_small";
		double radius = (effectiveCombatLevel >= 20) ? 40.0 : (effectiveCombatLevel >= 10) ? 30.0 : 25.0;

		if (world instanceof ServerLevel serverLevel) {
			// The effect command runs from a source one block above the impact, with permission 4,
			// an empty name and no entity, and m_81324_ is applied to that source.
			serverLevel.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1.0, z), Vec2.f_82462_,
							serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
					"/photon fx photon:" + impactCommand + " block ~ ~ ~");
		}

		// The box grows by twice the radius, so at tier 20 it reaches 80 blocks each way from the
		// center; the found entities are ordered by m_20238_ to the center.
		Vec3 _center = new Vec3(x, y + 1.0, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center)
				.m_82400_(radius * 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only entities in the slugterra:slug tag are affected. A living slug without SLUGGY
			// gets it for 300 ticks at amplifier 0, with both flags false, and each such
			// application adds 0.1 × pieperActionExpMultiplier to pendingGenericExp; Mob slugs are
			// also given the impact point and 0.7 through m_26519_.
			if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra:slug")))) {
				if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(SlugterraModMobEffects.SLUGGY.get()))
						&& entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 300, 0, false, false));
					CompoundTag expEntityData = getPersistentData().m_128469_("entityData");
					if (!expEntityData.m_128441_("pendingGenericExp")) {
						expEntityData.m_128350_("pendingGenericExp", 0.0f);
					}
					float currentPendingGenericExp = expEntityData.m_128457_("pendingGenericExp");

					// Calculate exp: (number of entities affected * 0.1) * Pieper Action Exp Multiplier for each affected slug
					float baseExpPerSluggy = 0.1f;		// Base exp per successful Sluggy application (10%)
					float actionMultiplier = (float) ((double) SlugterraConfig.pieperActionExpMultiplier.get());
					float expGain = baseExpPerSluggy * actionMultiplier;

					// Add to pending exp
					expEntityData.m_128350_("pendingGenericExp", currentPendingGenericExp + expGain);
					getPersistentData().m_128365_("entityData", expEntityData);
				}
				if (entityiterator instanceof Mob _entity)
					_entity.m_21573_().m_26519_(x, y + 1.0, z, 0.7);
			}
			// A task with delay 100 is queued for every entity found, slug or not. If the entity
			// is not removed by then, the task repeats the slug check, so a slug that no longer
			// has SLUGGY gets it again, Mob slugs get the impact point again, and exp is again
			// credited to this entity's data.
			SlugterraMod.queueServerWork(100, () -> {
				if (!entityiterator.m_213877_()) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra:slug")))) {
						if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(SlugterraModMobEffects.SLUGGY.get()))
								&& entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), 300, 0, false, false));
							CompoundTag expEntityData = getPersistentData().m_128469_("entityData");
							if (!expEntityData.m_128441_("pendingGenericExp")) {
								expEntityData.m_128350_("pendingGenericExp", 0.0f);
							}
							float currentPendingGenericExp = expEntityData.m_128457_("pendingGenericExp");

							// Calculate exp: (number of entities affected * 0.1) * Pieper Action Exp Multiplier for each affected slug
							float baseExpPerSluggy = 0.1f;		// Base exp per successful Sluggy application (10%)
							float actionMultiplier = (float) ((double) SlugterraConfig.pieperActionExpMultiplier.get());
							float expGain = baseExpPerSluggy * actionMultiplier;

							// Add to pending exp
							expEntityData.m_128350_("pendingGenericExp", currentPendingGenericExp + expGain);
							getPersistentData().m_128365_("entityData", expEntityData);
						}
						if (entityiterator instanceof Mob _entity)
							_entity.m_21573_().m_26519_(x, y + 1.0, z, 0.7);
					}
				}
			});
		}
		// The impact sound plays twice, at volume 2 one block up and at volume 1 at the impact
		// point; outside a ServerLevel the same pair goes through m_7785_.
		if (world instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, BlockPos.m_274561_(x, y + 1.0, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hits_block_pieper")),
					SoundSource.MASTER, 2, 1);
			serverLevel.m_5594_(null, BlockPos.m_274561_(x, y, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hits_block_pieper")),
					SoundSource.MASTER, 1, 1);
		} else {
			world.m_7785_(x, y + 1.0, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hits_block_pieper")),
					SoundSource.MASTER, 2, 1, false);
			world.m_7785_(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hits_block_pieper")),
					SoundSource.MASTER, 1, 1, false);
		}

		// Once past the checks above, a block impact always shows the flying animation and sets
		// the hit timer; in a ServerLevel it also clears the record, calls transformToProtoform
		// and zeroes TimeInAir.
		animationprocedure = "flying";
		setAnimation("flying");
		getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);

		if (world instanceof ServerLevel serverLevel) {
			getPersistentData().m_128473_("hitEntities"); // Clear hit history
			transformToProtoform(serverLevel, this);
			getPersistentData().m_128347_("TimeInAir", 0); // Reset TimeInAir
		}
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		getPersistentData().m_128473_("hitEntities"); // Clear on removal
		super.m_142687_(reason);
	}
}
