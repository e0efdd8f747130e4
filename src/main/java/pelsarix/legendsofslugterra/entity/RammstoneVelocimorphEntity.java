/*
 * Drives the flying form of a Rammstone: on the server it reads a CombatLevel from the persistent
 * "entityData" compound, rounds it down to a tier of 1, 5, 10, 15 or 20, and lets that tier pick
 * the horned texture, damage, knockback, effects and block breaking. Collision callbacks from the
 * base class start countdowns stored as persistent-data keys (PreHitAnimation, BlockHitAnimation,
 * hitAnimationTicks). The per-update method counts those keys down and calls applyHitEffects,
 * applyBlockHitEffects and then transformToProtoform when they run out. At tier 15 and above an
 * owner ability flag starts a two-fist firing sequence instead, and while that sequence runs the
 * collision callbacks do nothing.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps the texture and variant strings of TexturableVelocimorph in synced entity data, one
 * accessor per string, each given an empty default in m_8097_.
 */
public class RammstoneVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {

	/**
	 * String accessor registered against this class; each accessor below is set up the same way
	 * and only works once m_8097_ has defined its default.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData
		.m_135353_(RammstoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData
		.m_135353_(RammstoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData
		.m_135353_(RammstoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData
		.m_135353_(RammstoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	private static final EntityDataAccessor<String> VARIANTRAMMSTONEBIGTEXTURE = SynchedEntityData
		.m_135353_(RammstoneVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	public void setVariantRammstoneBigTexture(String texture) {
		this.f_19804_.m_135381_(VARIANTRAMMSTONEBIGTEXTURE, texture);
	}

	public String getVariantRammstoneBigTexture() {
		return this.f_19804_.m_135370_(VARIANTRAMMSTONEBIGTEXTURE);
	}

	private static final Random random = new Random();

	// Animation durations (in ticks)
	private static final int HIT_ANIMATION_DURATION = 18; // 0.9 seconds for heavypunch
	/**
	 * Countdown from the proximity trigger in checkEntityCollision until applyHitEffects runs on
	 * the stored target.
	 */
	private static final int PRE_HIT_ANIMATION_TICKS = 7; // 0.35 seconds to reach target
	/**
	 * Countdown from a block collision until applyBlockHitEffects breaks blocks; it ends before
	 * the 18-tick revert timer that starts at the same moment.
	 */
	private static final int BLOCK_HIT_ANIMATION_TICKS = 7; // 0.35 seconds to hit block
	// Proximity for triggering animations (in blocks)
	private static final double ANIMATION_TRIGGER_DISTANCE = 1.5; // Stop velocity and play animation
															 // within 1.5 blocks
	// Projectile firing constants
	private static final int PROJECTILE_INTERVAL_TICKS = 5;
	/**
	 * With the delay and interval constants, fist n fires once the firing time reaches 10 + 5n, so
	 * the two fists go at 10 and 15, and the revert follows at 20 or later.
	 */
	private static final int PROJECTILE_COUNT = 2;
	/**
	 * Half-width of the search box and, squared (1024), the distance cutoff, so targets in the box
	 * corners beyond 32 blocks are dropped.
	 */
	private static final double TARGET_RANGE = 32.0;
	private static final int ANIMATION_DELAY_TICKS = 10;

	/**
	 * The packet contents are not read; the entity is rebuilt from the registered type alone.
	 */
	public RammstoneVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.RAMMSTONE_VELOCIMORPH.get(), world);
	}

	public RammstoneVelocimorphEntity(EntityType<RammstoneVelocimorphEntity> type, Level world) {
		super(type, world);
		// Every new flying form starts in the start_flying animation, which the tick method swaps
		// for flying_normal once no sequence is running.
		setAnimation("start_flying");
		CompoundTag entityData = getPersistentData().m_128469_("entityData");
		// Seeds CombatLevel 1 only when the compound has no entries, so a level already stored
		// under entityData is kept; the compound is then put back under entityData so the seed is
		// stored.
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			getPersistentData().m_128365_("entityData", entityData);
		}
	}

	@Override
	protected void m_8097_() {
		// The base class defines TEXTURE and MODEL first; this override sets their starting values
		// and adds the five string keys.
		super.m_8097_();
		CompoundTag entityData = getPersistentData().m_128469_("entityData");
		// A missing CombatLevel reads as 0, which maps to tier 1 and the small-horned texture; the
		// tick method re-checks this later, so a level written afterwards still switches the look.
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = validateCombatLevel(combatLevel);
		String texture = effectiveCombatLevel < 10 ? "smallhornedrammstone" : "bighornedrammstone";

		this.f_19804_.m_135372_(TEXTURE, texture);
		this.f_19804_.m_135372_(MODEL, texture + "flying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
		this.f_19804_.m_135372_(VARIANTRAMMSTONEBIGTEXTURE, "");
	}

	/**
	 * Rounds down to the nearest tier so every switch below sees only 1, 5, 10, 15 or 20; for
	 * example 12 gives 10, 27 gives 20, and 0 or a negative value gives 1.
	 */
	private int validateCombatLevel(int combatLevel) {
		if (combatLevel >= 20) {
			return 20;
		} else if (combatLevel >= 15) {
			return 15;
		} else if (combatLevel >= 10) {
			return 10;
		} else if (combatLevel >= 5) {
			return 5;
		}
		return 1;
	}

	/**
	 * Returns the nearest living entity in view for aiming fists, or null when there is no owner
	 * or no candidate passes.
	 */
	private LivingEntity findClosestHittableTarget(ServerLevel serverLevel) {
		Entity owner = m_269323_();
		if (owner == null)
			return null;

		AABB searchArea = m_20191_().m_82400_(TARGET_RANGE);
		// Leaves out this entity, its owner and any tamed animal of the same owner; an untamed
		// animal or one tamed by someone else still counts.
		List<Entity> entities = serverLevel.m_6249_(this, searchArea, entity -> entity instanceof LivingEntity
				&& entity != this && entity != owner && (!(entity instanceof TamableAnimal tamable)
						|| (!tamable.m_21824_() || tamable.m_269323_() != owner)));

		LivingEntity closest = null;
		double closestDistance = Double.MAX_VALUE;

		for (Entity target : entities) {
			double distance = m_20280_(target);
			if (distance > TARGET_RANGE * TARGET_RANGE)
				continue;

			Vec3 eyePos = m_146892_();
			Vec3 targetEyePos = ((LivingEntity) target).m_146892_();
			HitResult hitResult = serverLevel.m_45547_(
					new ClipContext(eyePos, targetEyePos, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));

			// A candidate counts only if the ray from this entity's eyes to the target's eyes
			// meets no block on the way. When distances tie, the earlier candidate
			// is kept.
			if (hitResult.m_6662_() == HitResult.Type.MISS) {
				if (distance < closestDistance) {
					closest = (LivingEntity) target;
					closestDistance = distance;
				}
			}
		}

		return closest;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (!m_9236_().m_5776_()) {
			CompoundTag entityData = getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = validateCombatLevel(combatLevel);
			String expectedTexture = effectiveCombatLevel < 10 ? "smallhornedrammstone" : "bighornedrammstone";
			String currentTexture = this.f_19804_.m_135370_(TEXTURE);

			// Update texture and model if combat level has changed
			if (!expectedTexture.equals(currentTexture)) {
				setTexture(expectedTexture);
				setModel(expectedTexture + "flying");
			}

			// Handle start_flying to flying_normal transition
			if (animationprocedure.equals("start_flying") && !getPersistentData().m_128471_("PreHitAnimation")
					&& !getPersistentData().m_128471_("BlockHitAnimation")
					&& !getPersistentData().m_128471_("FiringProjectiles")
					&& getPersistentData().m_128451_("hitAnimationTicks") <= 0) {
				setAnimation("flying_normal");
			}

			// Handle PreHitAnimation
			if (getPersistentData().m_128471_("PreHitAnimation")) {
				// Starts from 7 when set by checkEntityCollision, so the hit lands 7 updates
				// later; if the stored UUID no longer resolves to a living entity, applyHitEffects
				// does nothing.
				int preHitTicks = getPersistentData().m_128451_("preHitAnimationTicks");
				preHitTicks--;
				getPersistentData().m_128405_("preHitAnimationTicks", preHitTicks);
				if (preHitTicks <= 0) {
					getPersistentData().m_128379_("PreHitAnimation", false);
					applyHitEffects(getPersistentData().m_128342_("targetUUID"));
				}
			}

			// Handle BlockHitAnimation
			if (getPersistentData().m_128471_("BlockHitAnimation")) {
				// blockHitAnimationTicks and hitAnimationTicks are set together by
				// handleBlockCollision, so blocks break on the 7th update and the revert comes on
				// the 18th.
				int blockHitTicks = getPersistentData().m_128451_("blockHitAnimationTicks");
				blockHitTicks--;
				getPersistentData().m_128405_("blockHitAnimationTicks", blockHitTicks);
				if (blockHitTicks <= 0) {
					getPersistentData().m_128379_("BlockHitAnimation", false);
					applyBlockHitEffects();
				}
			}

			// Projectile firing behavior for combat level 15+
			Entity owner = m_269323_();
			// The sequence needs an owner, tier 15 or higher, the owner's
			// VelocimorphAirAbilityActivation flag and a TimeInAir above 3.
			if (owner != null && effectiveCombatLevel >= 15) {
				SlugterraModVariables.PlayerVariables playerVars = owner
						.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
				double timeInAir = getPersistentData().m_128459_("TimeInAir");
				boolean behaviorStarted = getPersistentData().m_128471_("FiringProjectiles");

				// behaviorStarted was read before this flag is set, so firing itself begins on the
				// next update. The owner's look vector is copied now, so later fists keep the
				// direction from the moment the sequence started.
				if (!behaviorStarted && playerVars != null && playerVars.VelocimorphAirAbilityActivation
						&& timeInAir > 3) {
					getPersistentData().m_128379_("FiringProjectiles", true);
					getPersistentData().m_128405_("ProjectilesFired", 0);
					getPersistentData().m_128347_("FiringStartTime", timeInAir);
					getPersistentData().m_128347_("Xlook", owner.m_20154_().f_82479_);
					getPersistentData().m_128347_("Ylook", owner.m_20154_().f_82480_);
					getPersistentData().m_128347_("Zlook", owner.m_20154_().f_82481_);
					setAnimation("lightpunch");
					animationprocedure = "lightpunch";
				}

				// Time is measured as TimeInAir minus FiringStartTime. For example, if firing
				// started at TimeInAir 4, fist 0 goes at 14 or later, fist 1 at 19 or later, and
				// the revert at 24 or later.
				if (behaviorStarted && m_9236_() instanceof ServerLevel serverLevel) {
					int projectilesFired = getPersistentData().m_128451_("ProjectilesFired");
					double timeSinceFiringStarted = timeInAir - getPersistentData().m_128459_("FiringStartTime");

					if (projectilesFired < PROJECTILE_COUNT
							&& timeSinceFiringStarted >= ANIMATION_DELAY_TICKS + projectilesFired * PROJECTILE_INTERVAL_TICKS) {
						// Builds a RammstoneFistEntity owned by this entity with fixed values set
						// on it; the damage and knockback arguments passed to getArrow are not
						// read.
						Projectile projectile = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new RammstoneFistEntity(SlugterraModEntities.RAMMSTONE_FIST.get(),
										level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(0);
								entityToSpawn.m_36735_(1);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(serverLevel, this, 0, 1);

						LivingEntity target = null;
						// Only tier 20 aims at the nearest visible target; lower tiers, or tier 20
						// with nothing in view, use the stored look direction.
						if (effectiveCombatLevel >= 20) {
							target = findClosestHittableTarget(serverLevel);
						}

						Vec3 spawnPos = m_146892_();
						Vec3 shootVec;
						if (target != null) {
							Vec3 targetPos = target.m_146892_();
							shootVec = targetPos.m_82546_(spawnPos).m_82541_();
							// The fist spawns half a block ahead of the eyes along the firing
							// direction, so it does not start inside this entity.
							spawnPos = spawnPos.m_82549_(shootVec.m_82490_(0.5));
						} else {
							shootVec = new Vec3(
								getPersistentData().m_128459_("Xlook"),
								getPersistentData().m_128459_("Ylook"),
								getPersistentData().m_128459_("Zlook"))
									.m_82541_();
							spawnPos = spawnPos.m_82549_(shootVec.m_82490_(0.5));
						}

						projectile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
						// Launches the fist along the unit direction with the fixed arguments 2
						// and 0.
						projectile.m_6686_(shootVec.f_82479_, shootVec.f_82480_, shootVec.f_82481_, 2, 0);
						serverLevel.m_7967_(projectile);
						// Each fist adds 0.5 times the configured multiplier to pendingGenericExp;
						// with a multiplier of 2 that is 1.0 per fist and 2.0 for the two-fist
						// sequence. The compound read at the start of the tick is written back
						// under entityData.
						if (!entityData.m_128441_("pendingGenericExp")) {
							entityData.m_128350_("pendingGenericExp", 0.0f);
						}
						float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
						float baseExpPerFist = 0.5f; // Base combat experience per fist
						float actionMultiplier = SlugterraConfig.rammstoneActionExpMultiplier.get().floatValue();
						float expGain = baseExpPerFist * actionMultiplier;
						entityData.m_128350_("pendingGenericExp", currentPendingGenericExp + expGain);
						getPersistentData().m_128365_("entityData", entityData);
						getPersistentData().m_128405_("ProjectilesFired", projectilesFired + 1);
					}

					// projectilesFired was read before this update's increment, so the revert
					// happens no earlier than the update after the second fist.
					if (projectilesFired >= PROJECTILE_COUNT && timeSinceFiringStarted >= 20) {
						transformToProtoform(serverLevel, this);
					}
				}
			}

			// Count down hitAnimationTicks and revert to protoform when it runs out
			int hitAnimationTicks = getPersistentData().m_128451_("hitAnimationTicks");
			if (hitAnimationTicks > 0) {
				hitAnimationTicks--;
				getPersistentData().m_128405_("hitAnimationTicks", hitAnimationTicks);
				if (hitAnimationTicks <= 0 && m_9236_() instanceof ServerLevel serverLevel) {
					transformToProtoform(serverLevel, this);
				}
			}
		}
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		// The entity type that the base class's transformToProtoform turns this flying form back
		// into.
		return SlugterraModEntities.RAMMSTONE.get();
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		// Runs the trail effect command as this entity at permission level 4 with @s, so the
		// effect follows the given entity; nothing happens on the client or without a server.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
					entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:trail_rammstone entity @s");
		}
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		if (!world.m_5776_() && !getPersistentData().m_128471_("FiringProjectiles")) {
			double timeInAir = getPersistentData().m_128459_("TimeInAir");
			if (timeInAir <= 3) {
				return;
			}

			Entity sourceEntity = m_269323_();
			if (sourceEntity == null) {
				return;
			}

			// Check for proximity to any living entity within ANIMATION_TRIGGER_DISTANCE
			AABB proximityBox = new AABB(x, y, z, x, y, z).m_82400_(ANIMATION_TRIGGER_DISTANCE);
			for (Entity target : world.m_6249_(this, proximityBox,
					e -> e instanceof LivingEntity && e != this && e != sourceEntity)) {
				if (!(target instanceof LivingEntity livingTarget))
					continue;

				// Skip if target is owner or if there's an ongoing hit animation
				if ((sourceEntity.m_20148_() != null && target.m_20148_().equals(sourceEntity.m_20148_()))
						|| getPersistentData().m_128471_("PreHitAnimation")
						|| getPersistentData().m_128451_("hitAnimationTicks") > 0) {
					continue;
				}

				// Calculate bounding boxes for collision or proximity
				AABB hitBox = m_20191_();
				boolean isColliding = hitBox.m_82381_(target.m_20191_());
				// Squared distance compared with 2.25, which is 1.5 squared.
				boolean isWithinProximity = m_20280_(target) <= ANIMATION_TRIGGER_DISTANCE * ANIMATION_TRIGGER_DISTANCE;

				// Trigger animation if within proximity but not yet colliding
				if (!isColliding && isWithinProximity) {
					// Stop all velocity components
					getPersistentData().m_128347_("v_x", 0);
					getPersistentData().m_128347_("v_y", 0);
					getPersistentData().m_128347_("v_z", 0);
					m_20334_(0, 0, 0);
					m_20242_(true);

					// Calculate rotation angle towards the target
					Vec3 direction = target.m_20182_().m_82546_(m_20182_()).m_82541_();
					// The minus 90 turns the atan2 angle into this entity's yaw; for example, a
					// direction of (0, 0, 1) gives atan2(1, 0) = 90 and a yaw of 0. The direction
					// is normalized, so pitch is the arcsine of its y part.
					double yaw = Math.toDegrees(Math.atan2(direction.f_82481_, direction.f_82479_)) - 90;
					double pitch = Math.toDegrees(Math.asin(direction.f_82480_ / direction.m_82553_()));
					m_146922_((float) yaw);
					m_146926_((float) pitch);
					// Keep the previous rotation in sync with the new one
					f_19859_ = m_146908_();
					f_19860_ = m_146909_();

					// Initiate PreHitAnimation
					getPersistentData().m_128379_("PreHitAnimation", true);
					getPersistentData().m_128405_("preHitAnimationTicks", PRE_HIT_ANIMATION_TICKS);
					getPersistentData().m_128362_("targetUUID", target.m_20148_());
					animationprocedure = "heavypunch";
					setAnimation("heavypunch");
				}

				// Apply hit effects if colliding
				if (isColliding) {
					// An actual overlap applies the hit at once, with no pre-hit delay.
					applyHitEffects(target.m_20148_());
				}

				// Process only one target per invocation
				break;
			}
		}
	}

	/**
	 * Resolves the target by UUID on the server and needs an owner; the owner becomes the causing
	 * entity of the damage, and this entity the direct one.
	 */
	private void applyHitEffects(UUID targetUUID) {
		Level world = m_9236_();
		if (world instanceof ServerLevel serverLevel) {
			Entity sourceEntity = m_269323_();
			if (sourceEntity == null) {
				return;
			}

			Entity target = serverLevel.m_8791_(targetUUID);
			if (target instanceof LivingEntity livingTarget) {
				// Calculate damage based on combat level
				CompoundTag entityData = getPersistentData().m_128469_("entityData");
				int combatLevel = entityData.m_128451_("CombatLevel");
				int effectiveCombatLevel = validateCombatLevel(combatLevel);

				// Apply effects for combat level 5+
				if (effectiveCombatLevel >= 5) {
					livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));

					int nauseaDuration = switch (effectiveCombatLevel) {
						case 5 -> 60; // 3 seconds
						case 10 -> 100; // 5 seconds
						case 15 -> 200; // 10 seconds
						case 20 -> 300; // 15 seconds
						default -> 0;
					};
					if (nauseaDuration > 0) {
						livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19604_, nauseaDuration, 1, false, false));
					}
				}

				float healthBefore = livingTarget.m_21223_();

				float baseDamage = SlugterraConfig.rammstoneBaseDamage.get().floatValue();
				float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
				// Integer division: tier 1 gives 0 steps, tier 5 gives 2, tier 10 gives 4, tier 15
				// gives 7 and tier 20 gives 9. For example, with a base damage of 4 and a
				// multiplier of 1.5, tier 5 deals 4 × 2.25 = 9.
				int levelSteps = (effectiveCombatLevel - 1) / 2; // One multiplier step per 2 levels above 1
				float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);
				livingTarget.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(DamageTypes.f_268534_), this, sourceEntity), damage);

				// Whether the hit landed is judged by a drop in health, so a target that took no
				// damage gets no knockback, sound or revert timer.
				boolean damageDealt = livingTarget.m_21223_() < healthBefore;
				if (damageDealt) {
					getPersistentData().m_128379_("damageDealt", true);
				}

				if (damageDealt) {
					// Horizontal push away from this entity scaled by the tier, with the vertical
					// speed always set to 0.5; tier 1 therefore only lifts the target.
					double knockbackStrength = switch (effectiveCombatLevel) {
						case 1 -> 0.0; // No knockback at level 1
						case 5 -> 2.0;
						case 10 -> 3.0;
						case 15 -> 3.0;
						case 20 -> 5.0;
						default -> 1.5;
					};
					Vec3 delta = target.m_20182_().m_82546_(m_20182_()).m_82541_().m_82490_(knockbackStrength);
					target.m_20334_(delta.f_82479_, 0.5, delta.f_82481_);

					SoundEvent sound = ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("slugterra", "rammstone_impact"));
					if (sound != null) {
						world.m_5594_(null, BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()), sound,
								SoundSource.NEUTRAL, 1f, 1f);
					}

					// Starts the 18-update revert countdown, which also blocks new entity hits
					// until it ends.
					getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);
					animationprocedure = "heavypunch";
					setAnimation("heavypunch");
				}
			}
		}
	}

	/**
	 * Breaks blocks around the entity after a block-hit countdown ends, but only on a server level
	 * and only when the checked game rule is on; otherwise it returns before touching damageDealt.
	 */
	private void applyBlockHitEffects() {
		Level world = m_9236_();
		if (world instanceof ServerLevel serverLevel) {
			// Check if mob griefing is enabled
			if (!world.m_46469_().m_46207_(GameRules.f_46132_)) {
				return;
			}

			getPersistentData().m_128379_("damageDealt", false);
			CompoundTag entityData = getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = validateCombatLevel(combatLevel);

			// Maximum blast resistance based on combat level
			float maxBlastResistance = switch (effectiveCombatLevel) {
				case 1 -> 2.0F;
				case 5 -> 4.0F;
				case 10, 15 -> 6.0F;
				case 20 -> 10.0F;
				default -> 6.0F;
			};

			BlockPos centerPos = BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());

			// 3x3x3 grid around the entity: x, y and z from -1 to 1
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						BlockPos targetPos = centerPos.m_7918_(dx, dy, dz);
						BlockState blockState = serverLevel.m_8055_(targetPos);
						// Air is skipped, and blocks with a negative hardness are left alone.
						// Breaking passes true and this entity, so up to 27 blocks centered on the
						// entity's block can drop.
						if (!blockState.m_60795_() && blockState.m_60734_().m_7325_() <= maxBlastResistance
								&& blockState.m_60800_(serverLevel, targetPos) >= 0) {
							serverLevel.m_46953_(targetPos, true, this);
						}
					}
				}
			}
		}
	}

	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
		// No proximity effects for entities
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
		// No proximity effects for blocks
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		if (!world.m_5776_() && !getPersistentData().m_128471_("FiringProjectiles")) {
			double timeInAir = getPersistentData().m_128459_("TimeInAir");
			if (timeInAir <= 3) {
				return;
			}

			Entity sourceEntity = m_269323_();
			if (sourceEntity == null) {
				return;
			}

			// Calculate velocity components for animation decision
			double vX = getPersistentData().m_128459_("v_x");
			double vY = getPersistentData().m_128459_("v_y");
			double vZ = getPersistentData().m_128459_("v_z");
			// True when either horizontal speed is larger than the vertical one. For example,
			// (0.8, 0.2, 0) takes the block-breaking path, while (0, -1, 0.1) reverts at once. It
			// must be computed before the stored speeds are zeroed.
			boolean isVerticalCollision = Math.abs(vX) > Math.abs(vY) || Math.abs(vZ) > Math.abs(vY);

			// Stop all velocity components
			getPersistentData().m_128347_("v_x", 0);
			getPersistentData().m_128347_("v_y", 0);
			getPersistentData().m_128347_("v_z", 0);
			m_20334_(0, 0, 0);
			m_20242_(true);

			// Play heavypunch animation
			animationprocedure = "heavypunch";
			setAnimation("heavypunch");

			// Apply different effects based on the dominant velocity direction
			if (isVerticalCollision) {
				// Start BlockHitAnimation; blocks are broken when it ends
				getPersistentData().m_128379_("BlockHitAnimation", true);
				// Both countdowns start together, so blocks break after 7 updates and the revert
				// follows after 18.
				getPersistentData().m_128405_("blockHitAnimationTicks", BLOCK_HIT_ANIMATION_TICKS);
				// Revert to protoform once the hit animation ends
				getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);
			} else {
				// Transform to protoform immediately otherwise
				if (world instanceof ServerLevel serverLevel) {
					// This path breaks no blocks and starts no timer; the entity reverts straight
					// away.
					transformToProtoform(serverLevel, this);
				}
			}
		}
	}
}
