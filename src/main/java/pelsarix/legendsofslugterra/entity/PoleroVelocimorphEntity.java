/*
 * Drives the Polero velocimorph, which, once its TimeInAir exceeds 3, damages and wraps living
 * targets and then turns back into its protoform. On entity contact, checkEntityCollision damages
 * the first target that loses health, snaps to the ground and sets hitTime. handleCustomLogic
 * counts hitTime up to WRAPPED_ANIMATION_DELAY before setting isWrapped. At CombatLevel tier 15 or
 * more, with the owner's air-ability flag on, the update override instead searches nearby for up
 * to two targets and sets isWrapped at once. While wrapped, handleCustomLogic holds the targets
 * each call and, after getWrapDuration ticks, clears the state and calls transformToProtoform; all
 * of this is shared through persistent-data keys and the synced HIT_ENTITY.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds wrap behaviour to VelocimorphEntity's hooks and keeps its variant and three texture names
 * in synced data.
 */
public class PoleroVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
	/**
	 * Each setter and getter pair below reads or writes one synced string accessor declared
	 * further down; each string starts empty.
	 */
	@Override
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	@Override
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}

	@Override
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	@Override
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}

	@Override
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}

	@Override
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}

	@Override
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	//Polero specific variables
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(PoleroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These accessors and VARIANT are registered against this class, so each string gets its own
	 * synced slot.
	 */
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(PoleroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(PoleroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(PoleroVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Used only by handleBlockCollision, which writes it into hitAnimationTicks.
	 */
	private static final int HIT_ANIMATION_DURATION = 15; // Ticks
	/**
	 * A hit sets hitTime to 1 and handleCustomLogic adds one per call, so isWrapped is set after
	 * 16 further calls.
	 */
	private static final int WRAPPED_ANIMATION_DELAY = 17; // Ticks after impact before wrapped animation
	/**
	 * airAbilityTime counts 1 to 40; targets are searched on each count, and with none found the
	 * ability is cancelled when the count equals 40.
	 */
	private static final int AIR_ABILITY_SEARCH_DURATION = 40; // Ticks to search for enemies in air
	/**
	 * Holds the single wrapped target, or the nearest of up to two air-ability targets; it is
	 * emptied when a wrap ends or is cancelled.
	 */
	public static final EntityDataAccessor<Optional<UUID>> HIT_ENTITY = SynchedEntityData.m_135353_(PoleroVelocimorphEntity.class, EntityDataSerializers.f_135041_);
	// End Polero specific variables

	public PoleroVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Looks up the registered entity type, so entities built from spawn packets match those
		// built by the main constructor.
		this(SlugterraModEntities.POLERO_VELOCIMORPH.get(), world);
	}

	public PoleroVelocimorphEntity(EntityType<PoleroVelocimorphEntity> type, Level world) {
		super(type, world);
		this.setAnimation("start_flying");
		// Initialize CombatLevel if not present
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		// An empty entityData compound is seeded with CombatLevel 1, the lowest tier, and written
		// back under entityData so the seed is kept.
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			this.getPersistentData().m_128365_("entityData", entityData);
		}
	}

	@Override
	protected void m_8097_() {
		// After the superclass defaults, the texture starts as poleroflying, the hit target starts
		// absent and the variant strings start empty.
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "poleroflying");
		this.f_19804_.m_135372_(HIT_ENTITY, Optional.empty());
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	public boolean m_5829_() {
		// This and the next override return false while isWrapped is set and otherwise defer to
		// the superclass.
		return !this.getPersistentData().m_128471_("isWrapped") && super.m_5829_();
	}

	@Override
	public boolean m_7337_(Entity entity) {
		return !this.getPersistentData().m_128471_("isWrapped") && super.m_7337_(entity);
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		// The command source takes the entity's position and rotation, permission level 4, and the
		// entity itself, so @s in the trail command resolves to it.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
				entity.m_20182_(), entity.m_20155_(),
				entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entity.m_7755_().getString(),
				entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
				"photon fx photon:trail_polero entity @s");
		}
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		// Returns the registered POLERO type as this entity's protoform.
		return SlugterraModEntities.POLERO.get();
	}

	/**
	 * Rounds a raw CombatLevel down to a tier of 1, 5, 10, 15 or 20: 12 becomes 10, 27 becomes 20,
	 * and 0 or negatives become 1.
	 */
	private int validateCombatLevel(int combatLevel) {
		if (combatLevel >= 20) return 20;
		if (combatLevel >= 15) return 15;
		if (combatLevel >= 10) return 10;
		if (combatLevel >= 5) return 5;
		return 1;
	}

	/**
	 * Returns a wrap length in ticks for a tier. With the air ability at tier 20 it gives 200,
	 * while a plain hit at tier 20 gives 300; tier 15 gives 100 either way.
	 */
	private int getWrapDuration(int combatLevel, boolean airAbilityTriggered) {
		if (combatLevel >= 15 && airAbilityTriggered) {
			return combatLevel >= 20 ? 200 : 100; // 5s for 15-19, 10s for 20
		}
		return switch (combatLevel) {
			case 1 -> 60;  // 3 seconds for CombatLevel 1-4
			case 5 -> 100; // 5 seconds for CombatLevel 5-9
			case 10 -> 200; // 10 seconds for CombatLevel 10-14
			case 15 -> 100; // 5 seconds when air ability not triggered for 15-19
			case 20 -> 300; // 15 seconds when air ability not triggered for 20
			default -> 60;
		};
	}

	@Override
	public void m_8119_() {
		// After the superclass update, the air-ability state below advances once per call, and
		// only on a server level.
		super.m_8119_();
		if (!this.m_9236_().m_5776_() && !this.m_213877_()) {
			if (!(this.m_9236_() instanceof ServerLevel level)) return;

			// While wrapped, each call sets the wrapped animation again and pins hitAnimationTicks
			// at Integer.MAX_VALUE.
			if (this.getPersistentData().m_128471_("isWrapped")) {
				this.animationprocedure = "wrapped";
				this.setAnimation("wrapped");
				this.getPersistentData().m_128405_("hitAnimationTicks", Integer.MAX_VALUE);
			}

			final Entity owner = this.m_269323_();
			// With no owner there is no capability to read and no attacker for damage, so the
			// air-ability code is skipped.
			if (owner == null) return;

			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");

			// Initialize CombatLevel if not present
			if (entityData.m_128456_()) {
				// Same seeding as the constructor, for the case where entityData is still empty
				// here.
				entityData.m_128405_("CombatLevel", 1);
				this.getPersistentData().m_128365_("entityData", entityData);
			}

			int combatLevel = entityData.m_128451_("CombatLevel");
			// The rounded tier gates the air ability, while the raw combatLevel still feeds the
			// damage formula below.
			int effectiveCombatLevel = validateCombatLevel(combatLevel);

			// Check air ability activation for combat levels 15+
			if (effectiveCombatLevel >= 15 && !this.getPersistentData().m_128471_("AirAbilityTriggered") && !this.getPersistentData().m_128471_("isWrapped")) {
				// _vars stays null when the owner lacks this capability, and then the ability does
				// not trigger.
				SlugterraModVariables.PlayerVariables _vars = owner.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
				if (_vars != null && _vars.VelocimorphAirAbilityActivation && this.getPersistentData().m_128459_("TimeInAir") > 3) {
					// The counter is reset here and the search block below runs in this same call,
					// so the first search happens at count 1.
					this.getPersistentData().m_128379_("AirAbilityTriggered", true);
					this.getPersistentData().m_128405_("airAbilityTime", 0);
					this.getPersistentData().m_128405_("hitAnimationTicks", Integer.MAX_VALUE);
				}
			}

			// Handle air ability logic
			if (this.getPersistentData().m_128471_("AirAbilityTriggered") && !this.getPersistentData().m_128471_("isWrapped")) {
				int airAbilityTime = this.getPersistentData().m_128451_("airAbilityTime");
				airAbilityTime++;
				this.getPersistentData().m_128405_("airAbilityTime", airAbilityTime);

				if (airAbilityTime <= AIR_ABILITY_SEARCH_DURATION) {
					// Search for up to 2 entities within 3 blocks
					AABB searchBox = new AABB(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20185_(), this.m_20186_(), this.m_20189_()).m_82400_(3.0);
					// A zero-size box at the entity's position is grown by 3 on each side, giving
					// a 6-block cube. Living entities other than itself and its owner are sorted
					// by squared distance, and the nearest two are kept.
					List<Entity> entities = level.m_6249_(this, searchBox, e -> e instanceof LivingEntity && e != this && e != owner)
						.stream()
						.sorted((a, b) -> Double.compare(this.m_20280_(a), this.m_20280_(b)))
						.limit(2L)
						.collect(Collectors.toList());

					// Any target ends the search at once. isWrapped is set directly, so the
					// hitTime delay is skipped and handleCustomLogic's wrapped branch takes over.
					if (!entities.isEmpty()) {
						// Enemies found: trigger impact
						this.getPersistentData().m_128379_("isWrapped", true);
						this.getPersistentData().m_128405_("wrappedAnimationTicks", 0); // Initialize wrap timer
						this.getPersistentData().m_128405_("hitTime", 1); // Use hitTime to delay wrap animation
						this.f_19811_ = true; // Stop physics
						// Set velocity to zero to prevent sliding
						this.getPersistentData().m_128347_("v_x", 0.0);
						this.getPersistentData().m_128347_("v_z", 0.0);
						this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0); // Zero out x and z velocity

						// Store UUIDs in CompoundTag
						List<String> uuids = entities.stream()
							.map(Entity::m_20149_)
							.collect(Collectors.toList());
						// Both UUIDs are stored with a count because handleCustomLogic reads them
						// back on every wrapped call, and HIT_ENTITY holds only one.
						CompoundTag compound = this.getPersistentData();
						compound.m_128405_("hitEntityCount", uuids.size());
						for (int i = 0; i < uuids.size(); i++) {
							compound.m_128359_("hitEntityUUID" + i, uuids.get(i));
						}

						// Set the first entity for animation compatibility
						this.f_19804_.m_135381_(HIT_ENTITY, Optional.of(entities.get(0).m_20148_()));
						this.animationprocedure = "stretch_wrap";
						this.setAnimation("stretch_wrap");

						// Apply damage to all entities
						for (Entity e : entities) {
							if (e instanceof LivingEntity livingEntity) {
								float baseDamage = SlugterraConfig.poleroBaseDamage.get().floatValue();
								float damageMultiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
								// Damage rises one multiplier step per two levels above 1. With a
								// base of 4 and a multiplier of 1.5, level 7 gives 3 steps and 4 ×
								// 3.375 = 13.5. Level 0 gives 0 steps, because integer division
								// truncates -1/2 to 0.
								int levelSteps = (combatLevel - 1) / 2;
								float calculatedDamage = baseDamage * (float) Math.pow(damageMultiplier, levelSteps);
								float healthBefore = livingEntity.m_21223_();
								// The damage source names this entity as the direct cause and the
								// owner as the attacker.
								livingEntity.m_6469_(new DamageSource((Holder<DamageType>) level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), this, owner), calculatedDamage);
								// Health is compared before and after, so a hit that is cancelled
								// or absorbed does not set damageDealt.
								boolean damageDealt = livingEntity.m_21223_() < healthBefore;
								if (damageDealt) {
									this.getPersistentData().m_128379_("damageDealt", true);
								}
							}
						}
					} else if (airAbilityTime >= AIR_ABILITY_SEARCH_DURATION) {
						// No enemies found: continue falling
						this.getPersistentData().m_128379_("AirAbilityTriggered", false);
						// This branch sits inside the count ≤ 40 check, so it runs only at exactly
						// 40. Clearing the flag lets the ability trigger again on a later call if
						// its conditions still hold.
						this.getPersistentData().m_128405_("airAbilityTime", 0);
						this.getPersistentData().m_128405_("hitAnimationTicks", 0);
						this.getPersistentData().m_128347_("v_x", 0.0);
						this.getPersistentData().m_128347_("v_z", 0.0);
						this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0); // Keep vertical velocity
						this.m_20242_(false); // Re-enable gravity
					}
				}
			}
		}
	}

	@Override
	protected boolean handleCustomLogic() {
		// While isWrapped is set, this branch owns the call: every path returns true, and neither
		// the hitTime delay nor the superclass logic runs.
		if (!this.m_9236_().m_5776_() && this.getPersistentData().m_128471_("isWrapped")) {
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = validateCombatLevel(combatLevel);
			boolean airAbilityTriggered = this.getPersistentData().m_128471_("AirAbilityTriggered");

			// Snap to ground
			BlockPos pos = BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			// Walks down from the block below until a block passes the check or the level's
			// minimum height is reached. The entity then sits one block above it with gravity on
			// and no motion.
			BlockPos groundPos = pos.m_7495_();
			while (!this.m_9236_().m_8055_(groundPos).m_280296_() && groundPos.m_123342_() > this.m_9236_().m_141937_()) {
				groundPos = groundPos.m_7495_();
			}
			this.m_6027_(this.m_20185_(), groundPos.m_123342_() + 1, this.m_20189_());
			this.m_20242_(false);
			this.m_20334_(0, 0, 0);

			// Get hit entities for wrapping
			List<LivingEntity> hitEntities = new ArrayList<>();
			// Multiple targets are read only when the air ability fired at tier 15 or more, the
			// case in which the update override stored the UUID keys.
			if (airAbilityTriggered && effectiveCombatLevel >= 15) {
				// Retrieve UUIDs from CompoundTag for multi-target
				CompoundTag compound = this.getPersistentData();
				int count = compound.m_128451_("hitEntityCount");
				if (this.m_9236_() instanceof ServerLevel serverLevel) {
					for (int i = 0; i < count; i++) {
						String key = "hitEntityUUID" + i;
						if (compound.m_128441_(key)) {
							// Missing keys are skipped, and looked-up entities that are not living
							// or fail the m_213877_ check are dropped.
							UUID uuid = UUID.fromString(compound.m_128461_(key));
							Entity entity = serverLevel.m_8791_(uuid);
							if (entity instanceof LivingEntity livingEntity && !entity.m_213877_()) {
								hitEntities.add(livingEntity);
							}
						}
					}
				}
			} else {
				// Single target for CombatLevel 1-14 or non-air ability
				Optional<UUID> hitEntityOpt = this.f_19804_.m_135370_(HIT_ENTITY);
				if (hitEntityOpt.isPresent() && this.m_9236_() instanceof ServerLevel serverLevel) {
					Entity entity = serverLevel.m_8791_(hitEntityOpt.get());
					if (entity instanceof LivingEntity livingEntity && !entity.m_213877_()) {
						hitEntities.add(livingEntity);
					}
				}
			}

			// If no target survives the lookup, the code after this block cancels the wrap and
			// converts back at once.
			if (!hitEntities.isEmpty()) {
				// Wrap all hit entities
				for (LivingEntity livingEntity : hitEntities) {
					// Every call moves each target onto the Polero and reapplies a 20-tick effect
					// at amplifier 255, with both display flags false. Because it is renewed each
					// call, the effect never lapses during the wrap.
					livingEntity.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
					livingEntity.m_20256_(Vec3.f_82478_);
					livingEntity.f_19789_ = 0;
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
					if (livingEntity instanceof Player player) {
						player.m_6862_(false);
					}
				}

				int wrappedTicks = this.getPersistentData().m_128451_("wrappedAnimationTicks");
				// wrappedTicks is 0 only on the first wrapped call, so experience is added once
				// per wrap. For example, two targets held for 200 ticks give 10 s, so each earns
				// 0.25 + 1.0 = 1.25, or 2.5 in total before the config multiplier.
				if (wrappedTicks == 0) {
					// Calculate and apply pending generic experience
					int numEntities = hitEntities.size();
					int wrapDuration = getWrapDuration(effectiveCombatLevel, airAbilityTriggered);
					float wrapDurationSeconds = wrapDuration / 20.0F;
					float baseExpPerEntity = 0.25F;
					float durationBonusPerEntity = wrapDurationSeconds * 0.1F;
					float expPerEntity = baseExpPerEntity + durationBonusPerEntity;
					float totalGenericExp = numEntities * expPerEntity;
					totalGenericExp *= SlugterraConfig.poleroActionExpMultiplier.get().floatValue();
					CompoundTag entityDataTag = this.getPersistentData().m_128469_("entityData");
					// pendingGenericExp adds up across wraps, and the tag is written back so the
					// new sum is stored.
					if (!entityDataTag.m_128441_("pendingGenericExp")) {
						entityDataTag.m_128350_("pendingGenericExp", 0f);
					}
					float currentPending = entityDataTag.m_128457_("pendingGenericExp");
					entityDataTag.m_128350_("pendingGenericExp", currentPending + totalGenericExp);
					this.getPersistentData().m_128365_("entityData", entityDataTag);
				}
				wrappedTicks++;
				this.getPersistentData().m_128405_("wrappedAnimationTicks", wrappedTicks);

				int wrapDuration = getWrapDuration(effectiveCombatLevel, airAbilityTriggered);
				// For example, a tier 10 single-target wrap lasts 200 ticks, so cleanup and
				// conversion run on the 200th call.
				if (wrappedTicks >= wrapDuration) {
					// Cleanup removes the keys the wrap paths set; the loop to 2 matches the air
					// search's two-target limit.
					this.getPersistentData().m_128379_("isWrapped", false);
					this.getPersistentData().m_128405_("wrappedAnimationTicks", 0);
					this.getPersistentData().m_128405_("hitAnimationTicks", 0);
					this.getPersistentData().m_128379_("AirAbilityTriggered", false);
					this.getPersistentData().m_128405_("airAbilityTime", 0);
					this.getPersistentData().m_128473_("hitEntityCount");
					for (int i = 0; i < 2; i++) {
						this.getPersistentData().m_128473_("hitEntityUUID" + i);
					}
					this.f_19804_.m_135381_(HIT_ENTITY, Optional.empty());
					this.f_19811_ = false;
					if (this.m_9236_() instanceof ServerLevel level) {
						this.transformToProtoform(level, this);
					}
					return true;
				}
				return true;
			}

			// Cancel wrapping if no valid entities
			this.getPersistentData().m_128379_("isWrapped", false);
			this.getPersistentData().m_128405_("wrappedAnimationTicks", 0);
			this.getPersistentData().m_128405_("hitAnimationTicks", 0);
			this.getPersistentData().m_128379_("AirAbilityTriggered", false);
			this.getPersistentData().m_128405_("airAbilityTime", 0);
			this.getPersistentData().m_128473_("hitEntityCount");
			for (int i = 0; i < 2; i++) {
				this.getPersistentData().m_128473_("hitEntityUUID" + i);
			}
			this.f_19804_.m_135381_(HIT_ENTITY, Optional.empty());
			this.f_19811_ = false;
			if (this.m_9236_() instanceof ServerLevel level) {
				this.transformToProtoform(level, this);
			}
			return true;
		}

		// Handle hit animation delay
		if (!this.m_9236_().m_5776_()) {
			// A hitTime of 0 means no pending hit. Once it reaches WRAPPED_ANIMATION_DELAY,
			// isWrapped is set and the wrapped branch above runs from the next call on.
			int hitTime = this.getPersistentData().m_128451_("hitTime");
			if (hitTime > 0) {
				hitTime++;
				this.getPersistentData().m_128405_("hitTime", hitTime);
				if (hitTime >= WRAPPED_ANIMATION_DELAY) {
					this.animationprocedure = "wrapped";
					this.setAnimation("wrapped");
					this.getPersistentData().m_128379_("isWrapped", true);
					this.getPersistentData().m_128405_("hitTime", 0);
				}
			}
		}

		// The superclass logic is reached only when the entity is not wrapped.
		return super.handleCustomLogic();
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		// Skip collision if wrapped, air ability in progress, or transformed
		if (!world.m_5776_() && !this.getPersistentData().m_128471_("isWrapped") && !this.getPersistentData().m_128471_("AirAbilityTriggered") && !this.getPersistentData().m_128471_("Transformed")) {
			// Hits count only after TimeInAir exceeds 3, and only with an owner, who is named as
			// the attacker.
			double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
			if (timeInAir <= 3) return;

			Entity sourceEntity = this.m_269323_();
			if (sourceEntity == null) return;

			AABB searchBox = this.m_20191_();
			// Tame animals for which m_21830_ holds with the owner are excluded, as well as the
			// owner and this entity.
			List<Entity> entities = world.m_6249_(this, searchBox, e -> e instanceof LivingEntity && e != sourceEntity && e != this &&
				!(e instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) sourceEntity)));
			if (entities.isEmpty()) {
				// Clearing the record when nothing overlaps makes the next contact with any target
				// a first hit again.
				this.getPersistentData().m_128473_("hitEntities");
				return;
			}

			// Initialize or retrieve hitEntities compound
			CompoundTag nbt = this.getPersistentData();
			if (!nbt.m_128441_("hitEntities")) {
				nbt.m_128365_("hitEntities", new CompoundTag());
			}
			CompoundTag hitEntities = nbt.m_128469_("hitEntities");
			boolean damageDealt = false;

			for (Entity targetEntity : entities) {
				if (targetEntity instanceof LivingEntity livingEntity) {
					// Set animation before damage
					this.animationprocedure = "flying";
					this.setAnimation("flying");

					String uuid = targetEntity.m_20149_();
					// hitEntities maps each struck UUID string to true; a UUID already present
					// marks a repeat contact.
					boolean isFirstHit = !hitEntities.m_128441_(uuid);
					if (isFirstHit) {
						hitEntities.m_128379_(uuid, true);
						nbt.m_128365_("hitEntities", hitEntities);
					}

					CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
					int combatLevel = entityData.m_128451_("CombatLevel");
					int effectiveCombatLevel = combatLevel;
					float baseDamage = SlugterraConfig.poleroBaseDamage.get().floatValue();
					float damageMultiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
					int levelSteps = (effectiveCombatLevel - 1) / 2;
					float calculatedDamage = baseDamage * (float) Math.pow(damageMultiplier, levelSteps);
					// A repeat contact deals a quarter of the damage, so a calculated 13.5 becomes
					// 3.375.
					float finalDamage = isFirstHit ? calculatedDamage : (calculatedDamage * 0.25f);
					float healthBefore = livingEntity.m_21223_();
					livingEntity.m_6469_(new DamageSource((Holder<DamageType>) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), this, sourceEntity), finalDamage);
					if (livingEntity.m_21223_() < healthBefore) {
						damageDealt = true;
					}

					// The first target that loses health ends the method through the return below,
					// so one collision wraps at most one entity.
					if (damageDealt) {
						this.getPersistentData().m_128347_("v_x", 0);
						this.getPersistentData().m_128347_("v_y", 0);
						this.getPersistentData().m_128347_("v_z", 0);
						this.m_20334_(0, 0, 0);

						// The ground snap starts from the x, y and z passed in, and the target is
						// then pulled onto the snapped spot.
						BlockPos pos = BlockPos.m_274561_(x, y, z);
						BlockPos groundPos = pos.m_7495_();
						while (!world.m_8055_(groundPos).m_280296_() && groundPos.m_123342_() > world.m_141937_()) {
							groundPos = groundPos.m_7495_();
						}
						this.m_6027_(x, groundPos.m_123342_() + 1, z);
						this.m_20242_(false);
						livingEntity.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());

						// Stop physics and start the wrap sequence
						this.f_19811_ = true;
						this.animationprocedure = "stretch_wrap";
						this.setAnimation("stretch_wrap");
						world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:polero_impact")), SoundSource.NEUTRAL, 1, 1);
						this.getPersistentData().m_128379_("damageDealt", true);
						this.getPersistentData().m_128405_("hitAnimationTicks", Integer.MAX_VALUE);
						// hitTime 1 starts the delay that handleCustomLogic counts. isWrapped is
						// not set yet, so the target is only held once the delay ends.
						this.getPersistentData().m_128405_("hitTime", 1);
						this.f_19804_.m_135381_(HIT_ENTITY, Optional.of(livingEntity.m_20148_()));
						return;
					}
				}
			}

			// Any health loss returned above, so this line always stores false.
			this.getPersistentData().m_128379_("damageDealt", damageDealt);
			return;
		}
	}

	/**
	 * Empty override: the superclass version is not called, so being near an entity does nothing
	 * here.
	 */
	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity targetEntity) {
	}

	/**
	 * Likewise, being near a block does nothing here.
	 */
	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		// Skip collision if wrapped, air ability in progress, or transformed
		if (!world.m_5776_() && !this.getPersistentData().m_128471_("isWrapped") && !this.getPersistentData().m_128471_("AirAbilityTriggered") && !this.getPersistentData().m_128471_("Transformed")) {
			// Uses the same guard and TimeInAir threshold as entity collision; a qualifying block
			// hit ends the flight without wrapping.
			double timeInAir = this.getPersistentData().m_128459_("TimeInAir");
			if (timeInAir <= 3) return;

			this.getPersistentData().m_128379_("damageDealt", false);
			this.getPersistentData().m_128347_("v_x", 0);
			this.getPersistentData().m_128347_("v_y", 0);
			this.getPersistentData().m_128347_("v_z", 0);
			this.m_20334_(0, 0, 0);

			BlockPos pos = BlockPos.m_274561_(x, y, z);
			BlockPos groundPos = pos.m_7495_();
			while (!world.m_8055_(groundPos).m_280296_() && groundPos.m_123342_() > world.m_141937_()) {
				groundPos = groundPos.m_7495_();
			}
			this.m_6027_(x, groundPos.m_123342_() + 1, z);
			this.m_20242_(false);
			this.animationprocedure = "stretch_wrap";
			this.setAnimation("stretch_wrap");
			// Block hits set hitAnimationTicks to HIT_ANIMATION_DURATION, unlike the
			// Integer.MAX_VALUE used by the entity-hit paths.
			this.getPersistentData().m_128405_("hitAnimationTicks", HIT_ANIMATION_DURATION);
			if (world instanceof ServerLevel level) {
				// On a server level the Polero converts back, resets TimeInAir to 0 and calls
				// m_146870_ on itself, with no wrap phase.
				this.transformToProtoform(level, this);
				this.getPersistentData().m_128347_("TimeInAir", 0);
				this.m_146870_();
			}
		}
	}
}
