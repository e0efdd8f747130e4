/*
 * Implements the flying hoverbug form: each server tick, handleCustomLogic counts air time, can
 * pick up its owner or a nearby entity and steer it, and calls transformToProtoform once it stops,
 * hits a block, runs out of air time or is dropped. Air time, stored velocity (v_x, v_y, v_z) and
 * exp pools live in the persistent data tag. handleOwnerPickup, handleEntityPickup and
 * handleHoverbugMovement pass state to each other through those keys rather than through fields.
 * Synced data holds the texture, the variant strings and who is carried, and the client tick
 * reruns owner pickup and movement from it. The transformed flag ends all further work once a
 * revert has started.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

public class HoverbugVelocimorphEntity extends VelocimorphEntity {
	/**
	 * Four synced string slots, each given a default in m_8097_ before any getter below can read
	 * it.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	// Maximum air time in ticks while carrying the owner or another entity
	private static final int MAX_AIR_TIME_DEFAULT = 100;
	/**
	 * The cap is chosen by combat tier in handleCustomLogic: the owner values apply when the
	 * vehicle is the owner player, and the entity values apply otherwise. At tier 20 with the
	 * owner there is no cap at all.
	 */
	private static final int MAX_AIR_TIME_OWNER_LVL_10 = 200;
	private static final int MAX_AIR_TIME_OWNER_LVL_15 = 400;
	private static final int MAX_AIR_TIME_ENTITY_LVL_10 = 200;
	private static final int MAX_AIR_TIME_ENTITY_LVL_15 = 400;

	// Air time and spawn grace thresholds in ticks
	private static final int OCCLUSION_CHECK_THRESHOLD = 5;
	/**
	 * Compared against the entity's tick age, so during its first 5 ticks the hoverbug cannot
	 * revert, pick up entities or spawn its trail. OCCLUSION_CHECK_THRESHOLD instead gates the
	 * block check on TimeInAir.
	 */
	private static final int CATCH_GRACE_PERIOD = 5;

	// Upward pitch applied when carrying a non-owner target
	private static final double PITCH_UP_DEGREES = 15.0;
	/**
	 * Converted once so applyUpwardPitch gets radians; 15 degrees gives cos of about 0.966 and sin
	 * of about 0.259.
	 */
	private static final double PITCH_UP_RADIANS = Math.toRadians(PITCH_UP_DEGREES);

	/**
	 * Each variant setter writes a synced slot, so the value reaches clients, and the matching
	 * getter reads that same slot back.
	 */
	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
	}

	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	// Carried entity tracking and synced texture
	public static final EntityDataAccessor<Boolean> CARRYING_OWNER = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Holds the UUID of whatever is being carried, the owner included. Every drop in
	 * handleCustomLogic clears it together with CARRYING_OWNER.
	 */
	public static final EntityDataAccessor<Optional<UUID>> CARRYING_ENTITY = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class,
			EntityDataSerializers.f_135041_);
	/**
	 * Synced so clients render the same texture id; its default matches the fallback in
	 * getTexture.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HoverbugVelocimorphEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * Once true, handleCustomLogic returns at once and handleBlockCollision does nothing, so a
	 * reverted entity takes no further action.
	 */
	private boolean transformed = false;

	/**
	 * Spawn-packet constructor; it does not read the packet and simply delegates with the
	 * registered entity type.
	 */
	public HoverbugVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.HOVERBUG_VELOCIMORPH.get(), world);
	}

	public HoverbugVelocimorphEntity(EntityType<HoverbugVelocimorphEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		setAnimation("flying");
		this.setTexture("hoverbugflying");

		// CombatLevel is seeded with 1 only when the entityData compound is empty. A missing key
		// yields an empty compound, so it has to be stored back under "entityData" to persist.
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			this.getPersistentData().m_128365_("entityData", entityData);
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each synced key must be defined here, before getTexture or any accessor reads it.
		this.f_19804_.m_135372_(CARRYING_OWNER, false);
		this.f_19804_.m_135372_(CARRYING_ENTITY, Optional.empty());
		this.f_19804_.m_135372_(TEXTURE, "hoverbugflying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	public String getTexture() {
		String textureId = this.f_19804_.m_135370_(TEXTURE);
		// Falls back to the flying texture if the synced slot yields null.
		return textureId != null ? textureId : "hoverbugflying";
	}

	@Override
	public void setTexture(String textureId) {
		// A null id is ignored, so the previous texture stays.
		if (textureId != null) {
			this.f_19804_.m_135381_(TEXTURE, textureId);
		}
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		// Supplies the plain hoverbug type as this form's protoform.
		return SlugterraModEntities.HOVERBUG.get();
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		// Runs only on the server with a server instance present. It runs the trail command as
		// this entity at permission level 4, so @s resolves to the hoverbug itself.
		if (!entity.m_9236_().m_5776_() && entity.m_9236_().m_7654_() != null) {
			entity.m_9236_().m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(
							CommandSource.f_80164_,
							entity.m_20182_(),
							entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null,
							4,
							entity.m_7755_().getString(),
							entity.m_5446_(),
							entity.m_9236_().m_7654_(),
							entity
					),
					"photon fx photon:trail_hoverbug entity @s"
			);
		}
	}

	// Rounds the combat level down to its tier
	private int getEffectiveCombatLevel(int combatLevel) {
		// Tier examples: 12 becomes 10 and 17 becomes 15. Any value below 5, including 0 or a
		// negative, becomes 1.
		if (combatLevel >= 20) return 20;
		if (combatLevel >= 15) return 15;
		if (combatLevel >= 10) return 10;
		if (combatLevel >= 5) return 5;
		return 1;
	}

	// Adds action exp, scaled by the config multiplier, to the pending pool
	private void addPendingExp(CompoundTag entityData, float expAmount) {
		// Example: an amount of 0.5 with a multiplier of 2.0 adds 1.0. A missing key starts at 0,
		// and entityData is written back because the compound read may not yet be attached.
		float actionMultiplier = SlugterraConfig.hoverbugActionExpMultiplier.get().floatValue();
		float totalExp = expAmount * actionMultiplier;
		if (!entityData.m_128441_("pendingGenericExp")) {
			entityData.m_128350_("pendingGenericExp", 0.0f);
		}
		float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
		entityData.m_128350_("pendingGenericExp", currentPendingGenericExp + totalExp);
		this.getPersistentData().m_128365_("entityData", entityData);
	}

	// Grants speed-based air exp every 20 ticks spent out of water and lava
	private void accrueAirExp(Entity entity, CompoundTag entityData) {
		// Every tick out of water and lava raises AirTimeForExp. At 20 the current speed becomes
		// exp: speed 0.5 with a multiplier of 1.0 adds 0.5 × 2 × 1 = 1.0 to pendingAirExp. The
		// counter then restarts, so the next grant comes 20 ticks later.
		if (!entity.m_20069_() && !entity.m_20077_()) {
			double airTimeForExp = entity.getPersistentData().m_128459_("AirTimeForExp") + 1;
			entity.getPersistentData().m_128347_("AirTimeForExp", airTimeForExp);
			if (airTimeForExp >= 20 && !entity.getPersistentData().m_128471_("GivenAirExp")) {
				entity.getPersistentData().m_128379_("GivenAirExp", true);
				double speed = entity.m_20184_().m_82553_();
				float airExp = (float) speed * 2f * SlugterraConfig.airExpMultiplier.get().floatValue();
				if (!entityData.m_128441_("pendingAirExp")) {
					entityData.m_128350_("pendingAirExp", 0.0f);
				}
				entityData.m_128350_("pendingAirExp", entityData.m_128457_("pendingAirExp") + airExp);
				entity.getPersistentData().m_128365_("entityData", entityData);
				entity.getPersistentData().m_128347_("AirTimeForExp", 0);
				entity.getPersistentData().m_128379_("GivenAirExp", false);
			}
		} else {
			// Being in water or lava restarts the count, so partial air time is lost.
			entity.getPersistentData().m_128347_("AirTimeForExp", 0);
			entity.getPersistentData().m_128379_("GivenAirExp", false);
		}
	}

	// Resets the air exp counter
	private void resetAirExp(Entity entity) {
		// Called on each drop, so the next carry counts its air time from zero.
		entity.getPersistentData().m_128347_("AirTimeForExp", 0);
		entity.getPersistentData().m_128379_("GivenAirExp", false);
	}

	@Override
	protected boolean handleCustomLogic() {
		// Guards against a second revert in the same or a later tick once one has run.
		if (transformed)
			return true;
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;

		if (entity instanceof TamableAnimal tamable) {
			int age = entity.f_19797_;
			// Uses tick age, so the grace period covers only the first ticks after spawning or
			// after a chunk reload resets the age.
			boolean inGracePeriod = age < CATCH_GRACE_PERIOD;
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = getEffectiveCombatLevel(combatLevel);

			// Incremented here every tick. While carrying, handleHoverbugMovement adds one more on
			// the server pass, so carried flight uses up air time at two per tick. For example, an
			// owner carry at tier 10 with a cap of 200 ends after about 100 ticks.
			double timeInAir = entity.getPersistentData().m_128459_("TimeInAir") + 1;
			entity.getPersistentData().m_128347_("TimeInAir", timeInAir);

			Vec3 motion = entity.m_20184_();
			double speedSq = motion.m_82556_();
			// Yaw follows horizontal motion: moving purely along +x gives atan2(0, 1) = 0 and a
			// yaw of -90. Below the 0.001 threshold the yaw is left unchanged.
			if (motion.m_82556_() > 0.001) {
				entity.m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82481_, motion.f_82479_)) - 90.0f);
				entity.f_19859_ = entity.m_146908_();
			}

			// A free hoverbug whose squared speed is below 0.0001 (speed under 0.01) reverts. This
			// runs before any pickup, so a stalled hoverbug cannot grab anything.
			if (!entity.m_20159_() && speedSq < 0.0001 && !inGracePeriod && world instanceof ServerLevel serverLevel) {
				transformToProtoform(serverLevel, tamable);
				transformed = true;
				return true;
			}

			// Pickup decisions are made on the server. The client mirrors them in m_8119_ from the
			// synced flag.
			if (!world.m_5776_()) {
				handleOwnerPickup(world, this, effectiveCombatLevel);
			}

			// Only a hoverbug that is not already carrying looks for a new target.
			if (!entity.m_20159_() && !inGracePeriod) {
				handleEntityPickup(world, x, y, z, entity, effectiveCombatLevel);
			}

			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null && !inGracePeriod) {
				spawnVisualEffects(entity);
			}

			// Motion is overwritten every tick with the stored v_x, v_y and v_z, so only pickups
			// and handleHoverbugMovement steer the flight. Absent keys read as 0.
			entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("v_x"), entity.getPersistentData().m_128459_("v_y"),
					entity.getPersistentData().m_128459_("v_z")));

			// After 5 ticks aloft, touching blocks drops any carried entity and reverts. Setting
			// TimeInAir to 100 also ensures the free-flight cap below would fire.
			if (timeInAir > OCCLUSION_CHECK_THRESHOLD && isCollidingWithBlocks(world, x, y, z) && !inGracePeriod) {
				entity.getPersistentData().m_128347_("TimeInAir", MAX_AIR_TIME_DEFAULT);
				if (!transformed && world instanceof ServerLevel serverLevel) {
					if (this.m_20159_()) {
						Entity vehicle = this.m_20202_();
						if (vehicle != null) {
							vehicle.m_20153_();
							this.m_20088_().m_135381_(CARRYING_OWNER, false);
							this.m_20088_().m_135381_(CARRYING_ENTITY, Optional.empty());
						}
					}
					transformToProtoform(serverLevel, this);
					transformed = true;
					return true;
				}
			}

			// Free flight ends at 100 ticks. handleBlockCollision sets TimeInAir to this value, so
			// a block hit reverts on this check.
			if (!entity.m_20159_() && timeInAir >= MAX_AIR_TIME_DEFAULT && !inGracePeriod && world instanceof ServerLevel serverLevel) {
				transformToProtoform(serverLevel, tamable);
				transformed = true;
				return true;
			}
			// While carrying: owner sneak drops, air time limit by level, exp and movement
			if (entity.m_20159_() && world instanceof ServerLevel serverLevel) {
				Entity vehicle = entity.m_20202_();
				// The owner can end the carry by sneaking. The carried state is cleared before the
				// revert so the protoform starts unmounted.
				if (vehicle instanceof Player player && player.equals(tamable.m_269323_()) && player.m_6144_()) {
					vehicle.m_20153_();
					entity.m_20088_().m_135381_(CARRYING_OWNER, false);
					entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.empty());
					resetAirExp(entity);
					transformToProtoform(serverLevel, tamable);
					transformed = true;
					return true;
				}

				// Example: a non-owner at tier 10 gets 200 and the owner at tier 15 gets 400. Tier
				// 1 with a non-owner stays at the default of 100.
				int maxAirTime = MAX_AIR_TIME_DEFAULT;
				boolean isOwnerVehicle = vehicle instanceof Player vehiclePlayer && vehiclePlayer.equals(tamable.m_269323_());
				if (isOwnerVehicle) {
					maxAirTime = switch (effectiveCombatLevel) {
					case 10 -> MAX_AIR_TIME_OWNER_LVL_10;
					case 15 -> MAX_AIR_TIME_OWNER_LVL_15;
					case 20 -> Integer.MAX_VALUE;
					default -> MAX_AIR_TIME_DEFAULT;
					};
				} else if (effectiveCombatLevel >= 5) {
					maxAirTime = switch (effectiveCombatLevel) {
					case 5 -> MAX_AIR_TIME_DEFAULT;
					case 10 -> MAX_AIR_TIME_ENTITY_LVL_10;
					case 15, 20 -> MAX_AIR_TIME_ENTITY_LVL_15;
					default -> MAX_AIR_TIME_DEFAULT;
					};
				}

				// On timeout the vehicle is released and a living vehicle's fall distance is
				// reset, so the drop starts counting from zero.
				if (timeInAir >= maxAirTime && !inGracePeriod) {
					if (vehicle != null) {
						vehicle.m_20153_();
						entity.m_20088_().m_135381_(CARRYING_OWNER, false);
						entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.empty());
						if (vehicle instanceof LivingEntity livingVehicle) {
							livingVehicle.f_19789_ = 0.0F;
						}
					}
					resetAirExp(entity);
					transformToProtoform(serverLevel, tamable);
					transformed = true;
					return true;
				}

				accrueAirExp(entity, entityData);

				boolean isCarryingOwner = this.f_19804_.m_135370_(CARRYING_OWNER);
				// The owner earns less per tick: 20 ticks give 0.3 before the multiplier, against
				// 0.45 for another entity.
				float perTickExp = isCarryingOwner ? 0.015f : 0.0225f;
				addPendingExp(entityData, perTickExp);

				handleHoverbugMovement(entity, effectiveCombatLevel);
				return true;
			}

			m_6210_();
			// Reached only in free flight when no revert fired this tick.
			return false;
		}
		return false;
	}

	// Picks up the airborne owner when close enough, unless sneaking or trapped
	private static void handleOwnerPickup(LevelAccessor world, Entity entity, int effectiveCombatLevel) {
		// Static so m_8119_ can call it on the client too. It needs a tamable entity with a player
		// owner.
		if (!(entity instanceof TamableAnimal tamable))
			return;

		Entity owner = tamable.m_269323_();
		if (owner == null || !(owner instanceof Player player))
			return;

		// Skip if the player is sneaking
		if (player.m_6144_())
			return;

		// A squared distance of 9 or less means within 3 blocks, and the owner must be off the
		// ground. Velocity is stored at 80%, so motion (1, 0, 0.5) becomes (0.8, 0, 0.4).
		// TimeInAir restarts for the carry.
		if (owner.m_20280_(entity) <= 9.0 && !owner.m_20096_() && !isPlayerTrapped(player) && !entity.m_20159_() && !world.m_5776_()) {
			entity.m_7998_(owner, true);
			entity.m_20088_().m_135381_(CARRYING_OWNER, true);
			entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.of(owner.m_20148_()));
			entity.getPersistentData().m_128347_("TimeInAir", 0);
			entity.getPersistentData().m_128347_("v_x", entity.m_20184_().f_82479_ * 0.8);
			entity.getPersistentData().m_128347_("v_y", entity.m_20184_().f_82480_ * 0.8);
			entity.getPersistentData().m_128347_("v_z", entity.m_20184_().f_82481_ * 0.8);

			CompoundTag entityData = entity.getPersistentData().m_128469_("entityData");
			((HoverbugVelocimorphEntity) entity).addPendingExp(entityData, 0.5f);
		}

		// On the client, if the synced flag says the owner is carried but no local mount exists,
		// the mount is made so both sides agree.
		if (world.m_5776_() && entity.m_20088_().m_135370_(CARRYING_OWNER) && !entity.m_20159_()) {
			entity.m_7998_(owner, true);
		}
	}

	/**
	 * Tilts velocity upward: the horizontal parts are scaled by cos and the vertical part becomes
	 * y·cos + horizontal·sin. For example, (1, 0, 0) at 15 degrees becomes about (0.966, 0.259,
	 * 0).
	 */
	private static Vec3 applyUpwardPitch(Vec3 velocity, double radians) {
		double horizontalSpeed = Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_);
		double newY = velocity.f_82480_ * Math.cos(radians) + horizontalSpeed * Math.sin(radians);
		double horizontalScale = Math.cos(radians);
		return new Vec3(velocity.f_82479_ * horizontalScale, newY, velocity.f_82481_ * horizontalScale);
	}

	private static void handleEntityPickup(LevelAccessor world, double x, double y, double z, Entity entity, int effectiveCombatLevel) {
		if (world.m_5776_())
			return;
		// Searches a box extending 2.5 blocks around the hoverbug's position, filtered by
		// isValidPickupTarget.
		List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(x, y, z, x, y, z).m_82400_(2.5), e -> isValidPickupTarget(e, entity));

		if (nearbyEntities.isEmpty())
			return;

		// Only the first match is used, in whatever order the world query returns them.
		Entity target = nearbyEntities.get(0);
		if (!(entity instanceof TamableAnimal tamable))
			return;

		// Damage uses the raw level rather than the tier, so it grows between tiers.
		int rawCombatLevel = entity.getPersistentData().m_128469_("entityData").m_128451_("CombatLevel");
		float baseDamage = SlugterraConfig.hoverbugBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();

		// increase damage every two levels for levels 3+
		int levelSteps = (rawCombatLevel - 1) / 2;
		// Example: level 7 gives (7-1)/2 = 3 steps, so a base of 4 with a multiplier of 1.5 deals
		// 4 × 3.375 = 13.5. Level 0 gives 0 steps because integer division truncates toward zero.
		float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		boolean damageDealt = false;
		// At tier 1 the hoverbug never carries anything; it hits a living non-owner target once
		// and reverts on the spot.
		if (effectiveCombatLevel == 1) {
			if (target != tamable.m_269323_() && target instanceof LivingEntity livingTarget) {
				float healthBefore = livingTarget.m_21223_();
				livingTarget.m_6469_(livingTarget.m_269291_().m_269333_((LivingEntity) entity), damage);
				// Compares health before and after, so a blocked or ignored hit records
				// damageDealt as false.
				damageDealt = livingTarget.m_21223_() < healthBefore;
				entity.getPersistentData().m_128379_("damageDealt", damageDealt);
				entity.getPersistentData().m_128379_("entityHit", true);
				entity.getPersistentData().m_128359_("lastHitTarget", livingTarget.m_20149_());

				// transform immediately
				if (world instanceof ServerLevel serverLevel) {
					((HoverbugVelocimorphEntity) entity).transformed = true;
					((HoverbugVelocimorphEntity) entity).transformToProtoform(serverLevel, tamable);
				}
			}
			// At tier 1, an owner or non-living target causes no action.
			return;
		}

		if (effectiveCombatLevel >= 5) {
			// A target that is carrying passengers has them ejected first, so it can itself be
			// mounted.
			if (target.m_20160_())
				target.m_20153_();

			if (target != tamable.m_269323_() && target instanceof LivingEntity livingTarget) {
				float healthBefore = livingTarget.m_21223_();
				livingTarget.m_6469_(livingTarget.m_269291_().m_269333_((LivingEntity) entity), damage);
				damageDealt = livingTarget.m_21223_() < healthBefore;
				entity.getPersistentData().m_128379_("damageDealt", damageDealt);
				entity.getPersistentData().m_128379_("entityHit", true);
				entity.getPersistentData().m_128359_("lastHitTarget", livingTarget.m_20149_());
			}

			// Only targets at most 3 by 3 in size are carried; larger ones cause an immediate
			// revert.
			if (target.m_20206_() <= 3 && target.m_20205_() <= 3) {
				entity.m_7998_(target, true);
				entity.m_20088_().m_135381_(CARRYING_ENTITY, Optional.of(target.m_20148_()));
				entity.getPersistentData().m_128347_("TimeInAir", 0);
				Vec3 currentMotion = entity.m_20184_();
				Vec3 pitchedMotion = currentMotion;
				// The upward pitch is applied only to non-owner targets, so the owner keeps a
				// level launch.
				boolean isNonOwner = !target.equals(tamable.m_269323_());
				if (isNonOwner) {
					pitchedMotion = applyUpwardPitch(currentMotion, PITCH_UP_RADIANS);
				}

				entity.getPersistentData().m_128347_("v_x", pitchedMotion.f_82479_ * 0.8);
				entity.getPersistentData().m_128347_("v_y", pitchedMotion.f_82480_ * 0.8);
				entity.getPersistentData().m_128347_("v_z", pitchedMotion.f_82481_ * 0.8);

				// Carrying the owner sets CARRYING_OWNER; any other target grants 1 exp before the
				// multiplier.
				if (target.equals(tamable.m_269323_())) {
					entity.m_20088_().m_135381_(CARRYING_OWNER, true);
				} else {
					CompoundTag entityData = entity.getPersistentData().m_128469_("entityData");
					((HoverbugVelocimorphEntity) entity).addPendingExp(entityData, 1f);
				}
			} else if (world instanceof ServerLevel serverLevel) {
				((HoverbugVelocimorphEntity) entity).transformed = true;
				((HoverbugVelocimorphEntity) entity).transformToProtoform(serverLevel, tamable);
			}
		}
	}

	private static boolean isValidPickupTarget(Entity target, Entity entity) {
		// Excludes the hoverbug itself, xp orbs, dropped items and anything already riding, so a
		// target is never taken from another vehicle.
		return target != entity && !(target instanceof ExperienceOrb) && !(target instanceof ItemEntity) && !target.m_20159_();
	}

	private static boolean isPlayerTrapped(Player player) {
		// Reads the PoleroTrapped flag, treating an absent capability as not trapped.
		return player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(cap -> cap.PoleroTrapped).orElse(false);
	}

	/**
	 * Per-tick decay: vy 0.5 becomes 0.49 and vx 1.0 becomes 0.995. The ascend boost applies only
	 * from tier 15.
	 */
	private static final double HORIZONTAL_DAMP = 0.995;
	private static final double VERTICAL_DAMP = 0.98;
	private static final double ASCEND_BOOST = 0.04;
	private static final double DESCEND_BOOST = 0.03;

	/**
	 * Runs on both sides, since both handleCustomLogic and m_8119_ call it. It returns at once
	 * when nothing is being carried.
	 */
	private static void handleHoverbugMovement(Entity entity, int effectiveCombatLevel) {
		if (entity.m_20202_() == null)
			return;

		double vx = entity.getPersistentData().m_128459_("v_x");
		double vy = entity.getPersistentData().m_128459_("v_y");
		double vz = entity.getPersistentData().m_128459_("v_z");
		Entity vehicle = entity.m_20202_();

		if (entity instanceof TamableAnimal tamable) {
			Entity ownerEntity = tamable.m_269323_();
			boolean isOwnerVehicle = vehicle instanceof Player vehiclePlayer && vehiclePlayer.equals(ownerEntity);

			if (isOwnerVehicle) {
				// A trapped owner freezes steering, and this early return also skips the extra
				// TimeInAir increment at the end.
				if (isPlayerTrapped((Player) vehicle))
					return;
				Player player = (Player) vehicle;
				player.f_19789_ = 0.0f;
				if (!player.m_9236_().m_5776_()) {
					// A 5-tick effect with no ambient flag and no particles, renewed each server
					// tick so it lasts only while the owner is carried.
					player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 5, 0, false, false));
				}

				// Velocity follows the owner's gaze at 0.9 per axis. Looking straight along +z
				// gives the vector (0, 0, 1), a yaw of atan2(0, 1) = 0 and a pitch of 0.
				Vec3 lookDir = player.m_20154_();
				vx = lookDir.f_82479_ * 0.9;
				vy = lookDir.f_82480_ * 0.9;
				vz = lookDir.f_82481_ * 0.9;

				float yaw = (float) Math.toDegrees(Math.atan2(-lookDir.f_82479_, lookDir.f_82481_));
				float pitch = (float) Math.toDegrees(-Math.asin(lookDir.f_82480_));
				entity.m_146922_(yaw);
				entity.m_146926_(pitch);
				entity.f_19859_ = yaw;
				entity.f_19860_ = pitch;
				entity.m_5616_(yaw);
				entity.m_5618_(yaw);
			} else {
				// A non-owner target coasts on the pitched launch velocity, decaying each tick,
				// while the owner player adjusts height.
				vx *= HORIZONTAL_DAMP;
				vy *= VERTICAL_DAMP;
				vz *= HORIZONTAL_DAMP;

				if (ownerEntity instanceof Player ownerPlayer) {
					boolean airKeyHeld = ownerPlayer.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.map(cap -> cap.VelocimorphAirAbilityActivation).orElse(false);
					// Example: holding the air key at tier 15 while sneaking nets +0.04 - 0.03 =
					// +0.01 on vy each tick, before damping.
					if (airKeyHeld && effectiveCombatLevel >= 15) {
						vy += ASCEND_BOOST;
					}

					if (ownerPlayer.m_6144_()) {
						vy -= DESCEND_BOOST;
					}
				}
			}

			entity.getPersistentData().m_128347_("v_x", vx);
			entity.getPersistentData().m_128347_("v_y", vy);
			entity.getPersistentData().m_128347_("v_z", vz);

			if (isOwnerVehicle) {
				// The owner's motion is not set here. One tenth of the velocity goes into the
				// player's capability with MovementN set to 2, and is synced to that player.
				double finalVx = vx, finalVy = vy, finalVz = vz;
				((Player) vehicle).getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
					cap.MovementX = finalVx * 0.1;
					cap.MovementY = finalVy * 0.1;
					cap.MovementZ = finalVz * 0.1;
					cap.MovementN = 2;
					cap.syncPlayerVariables((Player) vehicle);
				});
			} else {
				// Other vehicles get the velocity directly, with orbs and items skipped.
				if (!(vehicle instanceof ExperienceOrb) && !(vehicle instanceof ItemEntity)) {
					vehicle.m_20256_(new Vec3(vx, vy, vz));
				}
			}
		}

		// Runs after steering, so in a carry the server counts TimeInAir twice per tick.
		entity.getPersistentData().m_128347_("TimeInAir", entity.getPersistentData().m_128459_("TimeInAir") + 1);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = getEffectiveCombatLevel(combatLevel);
			handleOwnerPickup(this.m_9236_(), this, effectiveCombatLevel);
			handleHoverbugMovement(this, effectiveCombatLevel);
		}
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
	}

	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		// Only marks the hit. If the hoverbug is free, the next handleCustomLogic pass sees
		// TimeInAir at 100 or more and reverts.
		if (!transformed && world instanceof ServerLevel) {
			this.getPersistentData().m_128347_("TimeInAir", MAX_AIR_TIME_DEFAULT);
			this.getPersistentData().m_128379_("lastHitBlock", true);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and sets five fixed values on top of them.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
