package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SlyrenVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
	
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(SlyrenVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
	@Override
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(SlyrenVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(SlyrenVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(SlyrenVelocimorphEntity.class,
			EntityDataSerializers.f_135030_);
	
	// Constante para la duración de la animación de hit
	private static final int HIT_ANIMATION_DURATION = 15; // 0.75 segundos en ticks
	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}
	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}
	public SlyrenVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.SLYREN_VELOCIMORPH.get(), world);
	}

	public SlyrenVelocimorphEntity(EntityType<SlyrenVelocimorphEntity> type, Level world) {
		super(type, world);

		setAnimation("start_flying");
		// Initialize CombatLevel to 1
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		// A missing CombatLevel would read as 0 and map to tier 1 anyway; writing 1 makes the
		// stored value match. The tag is put back because it may not yet be attached to the
		// persistent data.
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			this.getPersistentData().m_128365_("entityData", entityData);
		}
	}

	/**
	 * Each accessor declared in this class gets its initial value here. The variant fields start
	 * empty until something sets them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "slyrenflying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
        this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
        this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	/**
	 * Snaps any stored level down to the nearest tier: 12 becomes 10, 20 or more becomes 20, and 0
	 * or negative becomes 1.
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
	 * Tier 20 falls to the default of 1, but tier 20 decides when to end from elapsed time and
	 * never calls this.
	 */
	private int getMaxProjectiles(int effectiveCombatLevel) {
		return switch (effectiveCombatLevel) {
		case 15 -> 5;
		case 10 -> 3;
		case 5 -> 2;
		default -> 1;
		};
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		
		// Everything below writes persistent data and spawns entities, so it stops when m_5776_()
		// or m_213877_() is true.
		if (this.m_9236_().m_5776_() || this.m_213877_())
			return;

		Entity owner = this.m_269323_();
		if (owner == null)
			return;

		double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
		SlugterraModVariables.PlayerVariables playerVars = owner
				.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);

		// Start behavior once the air ability is active, TimeInAir > 3 and not yet started
		boolean behaviorStarted = this.getPersistentData().m_128471_("BehaviorStarted");
		boolean shouldStartBehavior = !behaviorStarted && playerVars != null
				&& playerVars.VelocimorphAirAbilityActivation && timeInAir > 3.0;

		if (shouldStartBehavior) {
			// The owner's look vector is stored once here. It is the aim used when no target is
			// found in range.
			this.getPersistentData().m_128379_("BehaviorStarted", true);
			this.getPersistentData().m_128347_("BehaviorStartTime", timeInAir);
			this.getPersistentData().m_128347_("Xlook", owner.m_20154_().f_82479_);
			this.getPersistentData().m_128347_("Ylook", owner.m_20154_().f_82480_);
			this.getPersistentData().m_128347_("Zlook", owner.m_20154_().f_82481_);
			this.getPersistentData().m_128405_("ProjectilesFired", 0);
			
			// Initialize combat level for Slyren if missing
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			if (entityData.m_128456_()) {
				entityData.m_128405_("CombatLevel", 1);
				this.getPersistentData().m_128365_("entityData", entityData);
			}
		}

		// BehaviorStarted was read before it was set above, so this block first runs on the call
		// after the one that starts the behavior.
		if (behaviorStarted) {
			// Stay in place
			this.getPersistentData().m_128347_("v_x", 0);
			this.getPersistentData().m_128347_("v_y", 0);
			this.getPersistentData().m_128347_("v_z", 0);
			this.m_20242_(true);

			// Start singing animation
			if (!this.getPersistentData().m_128471_("AnimationStarted")) {
				setAnimation("start_singing");
				this.getPersistentData().m_128347_("AnimationStartTime", timeInAir);
				this.getPersistentData().m_128379_("AnimationStarted", true);
			}
			double animationTime = timeInAir - this.getPersistentData().m_128459_("AnimationStartTime");
			// Measured from when start_singing began. After 11 TimeInAir units it switches to the
			// looping animation.
			if (animationTime >= 11.0) { // start_singing animation has finished
				setAnimation("singing");
			}

			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = validateCombatLevel(combatLevel);
			
			// Calculate Slyren damage based on its own combat level
			float baseDamage = SlugterraConfig.slyrenBaseDamage != null ? SlugterraConfig.slyrenBaseDamage.get().floatValue() : 4.0f;
			float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
			// Each step multiplies damage once. Tiers 5, 10, 15 and 20 give 2, 4, 7 and 9 steps.
			// With base 4 and multiplier 1.1, tier 5 gives 4 × 1.21 = 4.84.
			int levelSteps = (effectiveCombatLevel - 1) / 2;
			float projectileDamage = baseDamage * (float) Math.pow(multiplier, levelSteps);
			double timeSinceBehaviorStarted = timeInAir - this.getPersistentData().m_128459_("BehaviorStartTime");
			int projectilesFired = this.getPersistentData().m_128451_("ProjectilesFired");

			// Fire projectiles based on level and singing time
			boolean shouldFireProjectile = false;
			// Shot times after the behavior starts: tier 1 at 30; tier 5 at 30 and 50; tier 10 at
			// 30, 50 and 70; tier 15 every 10 from 30 to 70. The fired count sets the time of the
			// next shot.
			if (effectiveCombatLevel == 1) {
				if (projectilesFired == 0 && timeSinceBehaviorStarted >= 30.0) {
					shouldFireProjectile = true;
				}
			} else if (effectiveCombatLevel == 5) {
				if (timeSinceBehaviorStarted >= 30.0 && projectilesFired < 2
						&& (timeSinceBehaviorStarted >= 30 + projectilesFired * 20)) {
					shouldFireProjectile = true;
				}
			} else if (effectiveCombatLevel == 10) {
				if (timeSinceBehaviorStarted >= 30.0 && projectilesFired < 3
						&& (timeSinceBehaviorStarted >= 30 + projectilesFired * 20)) {
					shouldFireProjectile = true;
				}
			} else if (effectiveCombatLevel == 15) {
				if (timeSinceBehaviorStarted >= 30.0 && projectilesFired < 5
						&& (timeSinceBehaviorStarted >= 30 + projectilesFired * 10)) {
					shouldFireProjectile = true;
				}
			} else if (effectiveCombatLevel == 20) {
				// Tier 20 fires on fixed slots rather than by count. Offsets 0, 10, …, 100 give 11
				// shots between 30 and 130.
				if (timeSinceBehaviorStarted >= 30.0 && timeSinceBehaviorStarted <= 130.0) {
					// Rounding lets a fractional offset such as 19.96 still land on a multiple of
					// 10. The FiredAtTick flag keeps two calls that round to the same slot from
					// firing twice.
					int ticksSinceStart = (int) Math.round(timeSinceBehaviorStarted - 30.0);
					if (ticksSinceStart % 10 == 0 && ticksSinceStart >= 0
							&& !this.getPersistentData().m_128471_("FiredAtTick" + ticksSinceStart)) {
						shouldFireProjectile = true;
						this.getPersistentData().m_128379_("FiredAtTick" + ticksSinceStart, true);
					}
				}
			}
			// ProjectilesFired and BoltFiredTime advance even if the level is not a ServerLevel,
			// so the schedule moves on either way.
			if (shouldFireProjectile) {
				if (this.m_9236_() instanceof ServerLevel projectileLevel) {
					AbstractArrow arrow = new SlyrenSoundwaveEntity(SlugterraModEntities.SLYREN_SOUNDWAVE.get(), projectileLevel);
					arrow.m_5602_(this);
					// The soundwave carries 40% of the computed damage, for example 4.84 × 0.4 ≈
					// 1.94.
					arrow.m_36781_(projectileDamage * 0.4f);
					arrow.m_36735_(1);
					arrow.m_20225_(true);
					double eyeHeight = this.m_20236_(Pose.STANDING);
					Vec3 spawnPos = this.m_20182_().m_82520_(0, eyeHeight, 0);
					// The search box is the entity's box grown by 16 in every direction. The
					// closest match by squared distance wins. The owner, tamables for which
					// m_21830_(owner) holds, and players matching m_7500_ or m_5833_ are skipped.
					AABB searchArea = this.m_20191_().m_82400_(16.0);
					Entity closestTarget = null;
					double closestDistanceSq = Double.MAX_VALUE;
					for (Entity entity : projectileLevel.m_6249_(this, searchArea, e ->
						e instanceof LivingEntity && e != this &&
						e != owner &&
						!(e instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) owner)) &&
						!(e instanceof Player p && (p.m_7500_() || p.m_5833_()))
					)) {
						double distSq = entity.m_20280_(this);
						if (distSq < closestDistanceSq) {
							closestDistanceSq = distSq;
							closestTarget = entity;
						}
					}
					Vec3 shootVec;
					if (closestTarget != null) {
						shootVec = closestTarget.m_20182_()
								.m_82546_(spawnPos)
								.m_82541_();
					} else {
						// With no target, it falls back to the look vector stored when the
						// behavior started.
						shootVec = new Vec3(this.getPersistentData().m_128459_("Xlook"),
								this.getPersistentData().m_128459_("Ylook"),
								this.getPersistentData().m_128459_("Zlook"));
					}
					arrow.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
					arrow.m_6686_(shootVec.f_82479_, shootVec.f_82480_, shootVec.f_82481_, 2.0F, 0.0f);
					projectileLevel.m_7967_(arrow);
                    
                    // Add experience for firing soundwave
                    if (!entityData.m_128441_("pendingGenericExp"))
                        entityData.m_128350_("pendingGenericExp", 0.0F);
                    // Experience builds up in pendingGenericExp. Each soundwave adds 0.5 ×
                    // slyrenActionExpMultiplier, so a multiplier of 2 gives 1.0 per shot.
                    float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
                    float baseExpPerSoundwave = 0.5F;
                    float actionMultiplier = SlugterraConfig.slyrenActionExpMultiplier.get().floatValue();
                    float expGain = baseExpPerSoundwave * actionMultiplier;
                    entityData.m_128350_("pendingGenericExp", currentPendingGenericExp + expGain);
                    // entityData is put back so that the added experience is kept in the
                    // persistent data.
                    this.getPersistentData().m_128365_("entityData", entityData);
				}
				// Increment the projectiles fired count for any level that fires a projectile
				this.getPersistentData().m_128405_("ProjectilesFired", projectilesFired + 1);
				// Track when the last projectile was fired
				this.getPersistentData().m_128347_("BoltFiredTime", timeInAir);
			}
			
			// Check for end of attack
			if (this.getPersistentData().m_128471_("BoltUsed") || projectilesFired > 0) {
				// BoltFiredTime was just rewritten if a shot went out on this call, so this
				// difference is 0 on that call.
				double timeSinceFired = timeInAir - this.getPersistentData().m_128459_("BoltFiredTime");
				
				// Get appropriate delay based on level
				double despawnDelay = 40; // Default for most levels
				// Earliest end, counted from behavior start: tier 1 at 30 + 40 = 70, tier 5 at 50
				// + 40 = 90, tier 10 at 70 + 80 = 150, tier 15 at 70 + 40 = 110.
				if (effectiveCombatLevel == 10) {
					despawnDelay = 80; // Double the delay for level 10
				} else if (effectiveCombatLevel == 20) {
					despawnDelay = 100; // Extra long delay for level 20
				}
				
				// Only despawn conditions
				if (effectiveCombatLevel == 20) {
					// Tier 20 ends on time rather than count. Its last slot is at 130, so with the
					// 100 delay the earliest end is 230.
					if (timeSinceBehaviorStarted >= 130.0 && timeSinceFired >= despawnDelay) {
						this.getPersistentData().m_128347_("TimeInAir", 100.0);
						this.getPersistentData().m_128473_("hitEntities");
					}
				} else {
					// Only despawn once all projectiles have been fired and the despawn delay has passed
					if (projectilesFired >= getMaxProjectiles(effectiveCombatLevel) && timeSinceFired >= despawnDelay) {
						this.getPersistentData().m_128347_("TimeInAir", 100.0);
						this.getPersistentData().m_128473_("hitEntities");
					}
				}
			}

			// Simple flying particle trail
			if (this.m_20194_() != null) {
				// Runs the trail command on every call while singing, using a level-4 source with
				// this entity as @s.
				this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						this.m_20182_(), this.m_20155_(),
						this.m_9236_() instanceof ServerLevel server ? server : null, 4, this.m_7755_().getString(),
						this.m_5446_(), this.m_9236_().m_7654_(), this),
						"photon fx photon:trail_slyren entity @s");
			}
		}
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		if (entity.m_9236_().m_5776_())
			return;
		// Simple flying particle trail
		if (entity.m_20194_() != null) {
			entity.m_20194_().m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), this.m_20155_(),
									entity.m_9236_() instanceof ServerLevel server ? server : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(),
									entity),
							"photon fx photon:trail_slyren entity @s");
		}
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		return SlugterraModEntities.SLYREN.get();
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		if (world.m_5776_()) return;
		
		double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
		// Uses the same 3.0 threshold as the singing start, so contact before then is ignored.
		if (timeInAir <= 3.0) return;
		
		Entity sourceEntity = this.m_269323_();
		if (sourceEntity == null) return;
		
		// Get Slyren's own combat level (not slugger's!)
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = validateCombatLevel(combatLevel);
		
		// Get base damage from config
		float baseDamage = SlugterraConfig.slyrenBaseDamage != null ? SlugterraConfig.slyrenBaseDamage.get().floatValue() : 4.0f;
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// Steps come from the tier, as for the soundwave: a stored 12 maps to tier 10 and gives
		// (10 - 1) / 2 = 4 steps.
		int levelSteps = (effectiveCombatLevel - 1) / 2;
		float fullDamage = baseDamage * (float) Math.pow(multiplier, levelSteps);
		
		
		// Use the Velocimorph's bounding box for collision detection
		AABB hitBox = this.m_20191_();
		
		// Get entities within the AABB that are LivingEntities excluding self, owner and the owner's tamed animals
		List<Entity> targets = world.m_6249_(this, hitBox, e ->
			e instanceof LivingEntity && e != null && e != sourceEntity && e != this &&
			!(e instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) sourceEntity))
		);
		
		// Clearing tracking when nothing overlaps means a target that leaves and comes back counts
		// as a first hit again.
		if (targets.isEmpty()) {
			// No valid targets present - clean up any hit tracking
			this.getPersistentData().m_128473_("hitEntities");
			return;
		}
		
		CompoundTag persistentData = this.getPersistentData();
		if (!persistentData.m_128441_("hitEntities")) {
			persistentData.m_128365_("hitEntities", new CompoundTag());
		}
		
		CompoundTag hitEntities = persistentData.m_128469_("hitEntities");
		boolean damageDealtOverall = false;
		
		// Process hits for valid targets only
		for (Entity target : targets) {
			if (!(target instanceof LivingEntity livingTarget)) continue;
			
			// Update animation
			animationprocedure = "flying";
			setAnimation("flying");
			
			// Generate unique identifier for entity hit tracking
			String targetUUID = target.m_20149_();
			// Tracking is keyed by UUID. The first contact takes full damage and later ones take
			// 25%, for example 4.84 then 1.21.
			boolean isInitialHit = !hitEntities.m_128441_(targetUUID);
			if (isInitialHit) {
				hitEntities.m_128379_(targetUUID, true);
				persistentData.m_128365_("hitEntities", hitEntities);
			}
			
			// For the first hit, deal full damage; for subsequent hits, deal reduced damage
			float damage = isInitialHit ? fullDamage : fullDamage * 0.25f; // 25% damage for subsequent hits
			
			// Record entity health before applying damage
			float healthBefore = livingTarget.m_21223_();
			
			// Apply damage
			livingTarget.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(DamageTypes.f_268534_), this, sourceEntity), damage);
			
			// Explicitly check if damage was actually dealt
			boolean damageDealt = livingTarget.m_21223_() < healthBefore;
			
			// Success is judged by a drop in health, so a hit the target fully ignores does not
			// trigger knockback or a transform.
			if (damageDealt) {
				damageDealtOverall = true;
				
				// Apply knockback effect
				double knockbackStrength = this.getPersistentData().m_128459_("DataKnockback") * 0.4;
				// Horizontal push is DataKnockback × 0.4 away from this entity. Vertical speed is
				// always set to 0.3.
				Vec3 delta = target.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(knockbackStrength);
				target.m_20334_(delta.f_82479_, 0.3, delta.f_82481_);
				
				// Play impact sound
				world.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
						SoundSource.NEUTRAL, 1, 1);
				
				// Track that Slyren dealt damage
				this.getPersistentData().m_128379_("damageDealt", true);
				
				// Start the animation timer for every successful hit
				this.getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);
				
				// Transform immediately for any level
				if (world instanceof ServerLevel serverLevel) {
					// Clear hit tracking since we're despawning
					persistentData.m_128473_("hitEntities");
					this.transformToProtoform(serverLevel, this);
				}
				// Only the first target that loses health is handled; the rest of the list is
				// skipped.
				return; // Exit after transform
			}
		}
		
		// Set damage dealt flag for any successful damage
		this.getPersistentData().m_128379_("damageDealt", damageDealtOverall);
		
		// No special handling per level - all levels despawn after first hit
	}

	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
		// No special handling per level - all levels despawn after first hit
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
		// No special handling per level - all levels despawn after first hit
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		if (world.m_5776_()) return;
		
		double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
		if (timeInAir <= 3.0) return;
		
		// Track that this hit occurred through a block
		this.getPersistentData().m_128379_("damageDealt", false);
		
		// Update animation
		animationprocedure = "flying";
		setAnimation("flying");
		
		// Start the animation timer for block collisions
		this.getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);
		
		// Transform immediately for any level
		if (world instanceof ServerLevel serverLevel) {
			// Clear hit tracking since we're despawning
			this.getPersistentData().m_128473_("hitEntities");
			// A block hit transforms with damageDealt set to false and no damage applied.
			this.transformToProtoform(serverLevel, this);
		}
	}
	
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// Ensure we clean up hit tracking
		this.getPersistentData().m_128473_("hitEntities");
		// Hit tracking is cleared before the removal is passed to the parent.
		super.m_142687_(reason);
	}
}
