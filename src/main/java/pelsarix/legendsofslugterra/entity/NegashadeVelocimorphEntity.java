/*
 * Implements the Negashade velocimorph: after more than 3 TimeInAir, hitting a creature or a block
 * stages an impact. That impact runs a photon visual command, blinds living things around the
 * point, plays a sound and banks experience in pendingGenericExp. It then queues 20 blindness
 * reapplications and calls transformToProtoform. Both collision paths read CombatLevel from the
 * persistent entityData compound and bucket it with validateCombatLevel to choose range, blindness
 * length, effect size and damage. Transformed and TimeInAir gate the collision handlers, and
 * hitEntities holds UUIDs already struck. Each server tick also sets gravity from the owner's
 * player variables.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class NegashadeVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
	/**
	 * Synced string slots for the variant name and its three textures; writing them through the
	 * setters propagates the values to clients, and they start as empty strings registered in
	 * m_8097_.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(NegashadeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
	}
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(NegashadeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(NegashadeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(NegashadeVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	/**
	 * Upper bound of the reapplication loop: steps of 5 up to 100 queue 20 tasks, at delays 5, 10,
	 * … 100.
	 */
	private static final int EFFECT_REAPPLICATION_DURATION = 100; // 5 seconds in ticks

	/**
	 * Client-side constructor used by the spawn packet; it ignores the packet contents and
	 * delegates with the registered Negashade type.
	 */
	public NegashadeVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.NEGASHADE_VELOCIMORPH.get(), world);
	}

	public NegashadeVelocimorphEntity(EntityType<NegashadeVelocimorphEntity> type, Level world) {
		super(type, world);
		this.setAnimation("start_flying");
		// A missing entityData compound comes back empty, so a fresh entity gets CombatLevel 1 and
		// the compound is stored back; an existing non-empty compound is left untouched.
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			this.getPersistentData().m_128365_("entityData", entityData);
		}
	}

	/**
	 * Registers the synced defaults after the parent's: the inherited TEXTURE starts at the flying
	 * texture and all variant slots are empty.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "negashadeflying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		// Runs only on the server: it executes the photon trail command as the given entity at
		// permission level 4, so @s resolves to that entity.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:trail_negashade entity @s");
	}

	/**
	 * Supplies the registered Negashade type as the protoform; the unchecked cast only adapts the
	 * registry result to the bounded return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		return (EntityType<? extends TamableAnimal>) SlugterraModEntities.NEGASHADE.get();
	}

	/**
	 * Snaps any level down to the nearest tier among 1, 5, 10, 15 and 20: 7 becomes 5, 100 becomes
	 * 20, and 0 or negative values become 1.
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
	 * Server-side gravity control that needs an owner with the player-variables capability;
	 * without either, gravity is left as it was.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_() && !this.m_213877_()) {
			Entity attacker = this.m_269323_();
			if (attacker == null)
				return;
			SlugterraModVariables.PlayerVariables playerVar = attacker.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			if (playerVar != null) {
				// With the owner's activation flag off, gravity is disabled while airborne but
				// restored in or under water; with the flag on, gravity is always enabled.
				if (!playerVar.VelocimorphGravityActivation) {
					if (this.m_5842_() || this.m_20069_())
						this.m_20242_(false);
					else
						this.m_20242_(true);
				} 
				else
					this.m_20242_(false);
			}
		}
	}

	/**
	 * Keeps the impact area dark for 100 ticks by re-blinding every 5 ticks at a point one block
	 * above the given position, using the same tier rules as the impact itself.
	 */
	private void scheduleEffectReapplication(Level world, double x, double y, double z, int combatLevel, Entity attacker) {
		int validatedCombatLevel = validateCombatLevel(combatLevel);
		double effectRange = (validatedCombatLevel >= 20 ? 4.5 : (validatedCombatLevel >= 5 ? 3.5 : 2.0));
		int blindnessDuration = (validatedCombatLevel >= 15 ? 160 : 100);
		Vec3 entityPos = new Vec3(x, y + 1, z);
		// Each task captures the tier, range and duration computed above, so later changes to
		// CombatLevel do not affect already-queued work.
		for (int i = 5; i <= EFFECT_REAPPLICATION_DURATION; i += 5) {
			SlugterraMod.queueServerWork(i, () -> {
				if (world instanceof ServerLevel) {
					// The box is a point inflated by twice the range (level 20: 9 blocks each
					// way). With a null exclusion the velocimorph itself can be hit, so non-living
					// entities are filtered in the loop.
					List<Entity> entitiesInRange = world.m_6249_(null, new AABB(entityPos, entityPos).m_82400_(effectRange * 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(e -> e.m_20238_(entityPos)))
						.collect(Collectors.toList());
					for (Entity targetEntity : entitiesInRange) {
						if (targetEntity instanceof LivingEntity && !targetEntity.m_9236_().m_5776_()) {
							// From tier 5 the owner is spared blindness; from tier 10 the owner
							// instead gets a separate 100-tick effect at amplifier 255.
							if (!(validatedCombatLevel >= 5 && targetEntity == attacker)) {
								((LivingEntity) targetEntity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 255, false, false));
							}
							if (validatedCombatLevel >= 10 && targetEntity == attacker) {
								((LivingEntity) targetEntity).m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 255, false, false));
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Handles striking a creature. It does nothing while Transformed, at TimeInAir of 3 or less,
	 * or without an owner, and it only looks at entities overlapping this velocimorph's own
	 * bounding box.
	 */
	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		if (!world.m_5776_() && !this.getPersistentData().m_128471_("Transformed")) {
			double airTime = this.getPersistentData().m_128459_("TimeInAir");
			if (airTime <= 3) {
				return;
			}
			Entity attacker = this.m_269323_();
			if (attacker == null)
				return;
			AABB boundingBox = this.m_20191_();
			// Targets exclude the owner, this entity, animals tamed by the owner, spectators and
			// non-living entities.
			List<Entity> nearbyEntities = world.m_6249_(this, boundingBox, e -> {
				if (!(e instanceof LivingEntity)) return false;
				if (e == attacker || e == this) return false;
				if (e instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) attacker)) return false;
				if (e instanceof Player player && player.m_5833_()) return false;
				return true;
			});
			// When nothing overlaps, the hit record is cleared, so the next contact with any
			// entity counts as a first hit again.
			if (nearbyEntities.isEmpty()) {
				this.getPersistentData().m_128473_("hitEntities");
				return;
			}
			CompoundTag persistentData = this.getPersistentData();
			if (!persistentData.m_128441_("hitEntities")) {
				persistentData.m_128365_("hitEntities", new CompoundTag());
			}
			CompoundTag hitEntities = persistentData.m_128469_("hitEntities");
			boolean anyDamageDealt = false;
			for (Entity targetEntity : nearbyEntities) {
				if (!(targetEntity instanceof LivingEntity) || targetEntity.m_20149_().equals(attacker.m_20149_())) {
					continue;
				}
				
				this.animationprocedure = "flying";
				this.setAnimation("flying");
				String entityUUID = targetEntity.m_20149_();
				// Hits are keyed by UUID string, so only the first contact with a given entity
				// during one uninterrupted overlap deals full damage.
				boolean isFirstHit = !hitEntities.m_128441_(entityUUID);
				if (isFirstHit) {
					hitEntities.m_128379_(entityUUID, true);
					persistentData.m_128365_("hitEntities", hitEntities);
				}
				CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
				int combatLevel = entityData.m_128451_("CombatLevel");
				int validatedCombatLevel = validateCombatLevel(combatLevel);
				float baseBaseDamage = SlugterraConfig.negashadeBaseDamage.get().floatValue();
				float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
				// Damage grows geometrically per two levels of the tier: tier 1 gives n=0 (base),
				// tier 5 gives n=2, tier 15 gives n=7, tier 20 gives n=9 (19/2 truncates). Repeat
				// hits take a quarter of that.
				int n = (validatedCombatLevel - 1) / 2;
				float scaledBaseDamage = baseBaseDamage * (float)Math.pow(multiplier, (double)n);
				float damageAmount = (isFirstHit ? scaledBaseDamage : (scaledBaseDamage * 0.25F));
				float initialHealth = ((LivingEntity) targetEntity).m_21223_();
				((LivingEntity) targetEntity).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), this, attacker), damageAmount);
				// Success is measured by a drop in health rather than by the hurt call's result,
				// so immune or absorbing targets let the loop try the next one.
				boolean damageDealt = ((LivingEntity) targetEntity).m_21223_() < initialHealth;
				if (damageDealt) {
					anyDamageDealt = true;
				}
				if (damageDealt) {
					double effectRange = (validatedCombatLevel >= 20 ? 4.5 : (validatedCombatLevel >= 5 ? 3.5 : 2.0));
					String visualEffect = (validatedCombatLevel >= 20 ? "photon:impact_negashade_big" : 
										  (validatedCombatLevel >= 5 ? "photon:impact_negashade" : "photon:impact_negashade_small"));
					int blindnessDuration = (validatedCombatLevel >= 15 ? 160 : 100);
					if (world instanceof ServerLevel serverLevel) {
						serverLevel.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_,
							serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
							"/photon fx " + visualEffect + " block ~ ~ ~");
					}
					// Unlike the block path, the effect centre here uses the unshifted y.
					Vec3 entityPos = new Vec3(x, y, z);
					List<Entity> entitiesInRange = world.m_6249_(this, new AABB(entityPos, entityPos).m_82400_(effectRange * 2), 
						e -> {
							if (!(e instanceof LivingEntity)) return false;
							if ((e instanceof Player player) && player.m_5833_()) return false;
							return true;
						})
						.stream()
						.sorted(Comparator.comparingDouble(e -> e.m_20238_(entityPos)))
						.collect(Collectors.toList());
					int blindedAllyCount = 0;
					for (Entity nearbyEntity : entitiesInRange) {
						if (nearbyEntity instanceof LivingEntity && !nearbyEntity.m_9236_().m_5776_()) {
							boolean shouldApplyBlindness = !(validatedCombatLevel >= 5 && nearbyEntity == attacker);
							if (shouldApplyBlindness) {
								((LivingEntity) nearbyEntity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 255, false, false));
								blindedAllyCount++;
							}
							if (validatedCombatLevel >= 10 && nearbyEntity == attacker) {
								((LivingEntity) nearbyEntity).m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 255, false, false));
							}
						}
					}
					// Experience per blinded entity is 0.5 plus 0.1 per second of blindness: 100
					// ticks gives 1.0 and 160 ticks gives 1.3, then multiplied by the count and
					// the config multiplier.
					float baseExpPerBlindness = 0.5F;
					float durationMultiplier = (blindnessDuration / 20.0F);
					float expPerBlind = baseExpPerBlindness + (durationMultiplier * 0.1F);
					float genericExpGain = blindedAllyCount * expPerBlind * SlugterraConfig.negashadeActionExpMultiplier.get().floatValue();
					if (!entityData.m_128441_("pendingGenericExp"))
						entityData.m_128350_("pendingGenericExp", 0.0F);
					entityData.m_128350_("pendingGenericExp", entityData.m_128457_("pendingGenericExp") + genericExpGain);
					this.getPersistentData().m_128365_("entityData", entityData);
					world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.NEUTRAL, 1, 1);
					// The raw CombatLevel is passed on and re-bucketed inside the scheduler.
					this.scheduleEffectReapplication(world, x, y, z, combatLevel, attacker);
					this.animationprocedure = "impact";
					this.setAnimation("impact");
					if (world instanceof ServerLevel) {
						transformToProtoform((ServerLevel)world, this);
					}
					// Only the first target actually damaged triggers an impact and
					// transformation; the remaining overlaps are skipped.
					break;
				}
			}
			// Recorded after the loop, so it is false when every overlapping target took no health
			// loss.
			this.getPersistentData().m_128379_("damageDealt", anyDamageDealt);
		}
	}

	/**
	 * Block impact: the same gates as the entity path except that no owner is required.
	 * damageDealt is reset to false, and the centre is raised one block.
	 */
	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		if (!world.m_5776_() && !this.getPersistentData().m_128471_("Transformed")) {
			double airTime = this.getPersistentData().m_128459_("TimeInAir");
			if (airTime <= 3) {
				return;
			}
			this.getPersistentData().m_128379_("damageDealt", false);
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int validatedCombatLevel = validateCombatLevel(combatLevel);
			double effectRange = (validatedCombatLevel >= 20 ? 4.5 : (validatedCombatLevel >= 5 ? 3.5 : 2.0));
			String visualEffect = (validatedCombatLevel >= 20 ? "photon:impact_negashade_big" : 
								  (validatedCombatLevel >= 5 ? "photon:impact_negashade" : "photon:impact_negashade_small"));
			int blindnessDuration = (validatedCombatLevel >= 15 ? 160 : 100);
			if (world instanceof ServerLevel serverLevel) {
				serverLevel.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_,
					serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
					"/photon fx " + visualEffect + " block ~ ~ ~");
			}
			Vec3 entityPos = new Vec3(x, y + 1, z);
			Entity attacker = this.m_269323_();
			// Entities around the point are gathered nearest first, excluding this velocimorph; a
			// null owner just means no one is exempt from blindness.
			List<Entity> entitiesInRange = world.m_6249_(this, new AABB(entityPos, entityPos).m_82400_(effectRange * 2),
				e -> {
					if (!(e instanceof LivingEntity)) return false;
					if ((e instanceof Player player) && player.m_5833_()) return false;
					return true;
				})
				.stream()
				.sorted(Comparator.comparingDouble((Entity e) -> e.m_20238_(entityPos)))
				.collect(Collectors.toList());
			int blindedAllyCount = 0;
			for (Entity nearbyEntity : entitiesInRange) {
				if (nearbyEntity instanceof LivingEntity && !nearbyEntity.m_9236_().m_5776_()) {
					boolean shouldApplyBlindness = !(validatedCombatLevel >= 5 && nearbyEntity == attacker);
					if (shouldApplyBlindness) {
						((LivingEntity) nearbyEntity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindnessDuration, 255, false, false));
						blindedAllyCount++;
					}
					if (validatedCombatLevel >= 10 && nearbyEntity == attacker) {
						((LivingEntity) nearbyEntity).m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 255, false, false));
					}
				}
			}
			// The block path pays less per blind than the entity path: 0.25 plus 0.1 per second,
			// so 0.75 at 100 ticks and 1.05 at 160 ticks.
			float baseExpPerBlindness = 0.25F;
			float durationMultiplier = (blindnessDuration / 20.0F);
			float expPerBlind = baseExpPerBlindness + (durationMultiplier * 0.1F);
			float genericExpGain = blindedAllyCount * expPerBlind * SlugterraConfig.negashadeActionExpMultiplier.get().floatValue();
			if (!entityData.m_128441_("pendingGenericExp"))
				entityData.m_128350_("pendingGenericExp", 0.0F);
			// Experience accumulates across impacts in the float stored in entityData, initialised
			// to 0 on first use.
			entityData.m_128350_("pendingGenericExp", entityData.m_128457_("pendingGenericExp") + genericExpGain);
			this.getPersistentData().m_128365_("entityData", entityData);

			world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.NEUTRAL, 1, 1);
			this.scheduleEffectReapplication(world, x, y, z, combatLevel, attacker);
			this.animationprocedure = "impact";
			this.setAnimation("impact");
			if (world instanceof ServerLevel) {
				transformToProtoform((ServerLevel)world, this);
			}
		}
	}

	/**
	 * Both proximity hooks are overridden as no-ops, so this velocimorph reacts only to actual
	 * collisions.
	 */
	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity entity) {
		// Intentionally empty
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
		// Intentionally empty
	}
}
