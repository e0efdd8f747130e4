/*
 * Models the in-flight form of a tamable creature that moves by stored velocity until it collides.
 * On hitting a block, or a living entity at level 1 or without attack mode, it changes back to its
 * protoform. At combat level 5 or more, with a player owner's air ability switched on, it latches
 * onto the entity and damages it on a fixed interval. checkEntityCollision and
 * handleBlockCollision start or end that state, and handleCustomLogic runs it each tick. They
 * share persistent-data keys such as IsAttacking, AttackTicks, HitEntityUUID and hitEntities.
 * Texture and variant strings are kept in the entity's synced data.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MakobreakerVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
	public void setVariant(String variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}
	
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setVariantTextureProto(String variant) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, variant);
	}

	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}

	public void setVariantTextureVelo(String variant) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, variant);
	}

	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	
	public void setVariantTextureCapsule(String variant) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, variant);
	}

	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}
	
	/**
	 * Four string keys are registered against this class; m_8097_ gives each one a starting value
	 * before the setters and getters above use it.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(MakobreakerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(MakobreakerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(MakobreakerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(MakobreakerVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	private static final Logger LOGGER = LogManager.getLogger("MakobreakerVelocimorphEntity");
	/**
	 * The first ten attack ticks are kept free of repeat hits; this is also added to each duration
	 * below to find when the attack ends.
	 */
	private static final int ATTACK_ANIMATION_TICKS = 10;
	private static final int ATTACK_DURATION_TICKS_LVL_5 = 60;
	private static final int ATTACK_DURATION_TICKS_LVL_10_15 = 100;
	private static final int ATTACK_DURATION_TICKS_LVL_20 = 200;
	private static final int ATTACK_INTERVAL_TICKS_LVL_5_10 = 20;
	private static final int ATTACK_INTERVAL_TICKS_LVL_15 = 15;
	private static final int ATTACK_INTERVAL_TICKS_LVL_20 = 10;
	/**
	 * Counted in age ticks: for this long after spawning, no trail effect is shown and collisions
	 * are ignored.
	 */
	private static final int SPAWN_GRACE_PERIOD = 5;

	public MakobreakerVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.MAKOBREAKER_VELOCIMORPH.get(), world);
	}

	public MakobreakerVelocimorphEntity(EntityType<MakobreakerVelocimorphEntity> type, Level world) {
		super(type, world);
		setAnimation("flying");
		setTexture("makobreakerflying");

		// Set default combat level if not present
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		// Sets CombatLevel to 1 when the nested entityData tag is empty, and writes the tag back
		// so both the tick and collision code read a level that validateCombatLevel accepts.
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			this.getPersistentData().m_128365_("entityData", entityData);
		}

	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// TEXTURE comes from the superclass but is given this entity's flying texture as its
		// starting value, matching the fallback in getTexture.
		this.f_19804_.m_135372_(TEXTURE, "makobreakerflying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	public String getTexture() {
		String texture = this.f_19804_.m_135370_(TEXTURE);
		return texture != null ? texture : "makobreakerflying";
	}

	@Override
	public void setTexture(String texture) {
		if (texture != null) {
			this.f_19804_.m_135381_(TEXTURE, texture);
		}
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		return SlugterraModEntities.MAKOBREAKER.get();
	}

	@Override
	protected boolean shouldDecelerateInWater() {
		return false;
	}

	@Override
	protected boolean shouldTransformInFluid() {
		return false;
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		if (!entity.m_9236_().m_5776_() && entity.m_9236_().m_7654_() != null) {
			// Runs a server command through a source placed at the entity with permission level 4,
			// so the @s selector resolves to this entity and the trail effect follows it.
			entity.m_9236_().m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:trail_makobreaker entity @s");
		}
	}

	/**
	 * Only the five listed tiers pass; anything else, such as 7 or the 0 read from a missing key,
	 * becomes 1.
	 */
	private int validateCombatLevel(int combatLevel) {
		return switch (combatLevel) {
		case 1, 5, 10, 15, 20 -> combatLevel;
		default -> 1; // Fall back to level 1 on invalid input
		};
	}

	/**
	 * Retrieves the currently hit entity based on UUID from persistent data.
	 *
	 * @return The hit entity, or null if not found.
	 */
	private Entity getHitEntity() {
		// A missing or empty UUID, a malformed string, or a non-server level each give null, and
		// the caller treats null as "end the attack".
		String uuidString = this.getPersistentData().m_128461_("HitEntityUUID");
		if (uuidString.isEmpty())
			return null;
		try {
			UUID uuid = UUID.fromString(uuidString);
			return m_9236_() instanceof ServerLevel serverLevel ? serverLevel.m_8791_(uuid) : null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Handles custom flight logic and attack mechanics for the velocimorph.
	 *
	 * @return True if the custom logic fully handled the tick, false otherwise.
	 */
	@Override
	protected boolean handleCustomLogic() {
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;

		if (!(entity instanceof TamableAnimal tamable)) {
			return false;
		}

		int age = entity.f_19797_;
		boolean inGracePeriod = age < SPAWN_GRACE_PERIOD;
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = validateCombatLevel(combatLevel);
		float baseDamage = SlugterraConfig.makobreakerBaseDamage != null
				? SlugterraConfig.makobreakerBaseDamage.get().floatValue()
				: 5.0F;
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// Integer division puts the tiers into steps: level 1 gives 0, level 5 gives 2, level 10
		// gives 4, level 15 gives 7 and level 20 gives 9. With a base of 5 and a multiplier m,
		// level 5 does 5·m² damage.
		int levelSteps = (effectiveCombatLevel - 1) / 2;
		float fullDamage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		// Handle attack state
		if (this.getPersistentData().m_128471_("IsAttacking")) {
			Entity target = getHitEntity();
			// A lost or non-living target ends the attack at once; hitEntities is cleared first so
			// a later flight starts with an empty record.
			if (target == null || !(target instanceof LivingEntity livingTarget) || target.m_213877_()) {
				this.getPersistentData().m_128473_("hitEntities");
				transformToProtoform((ServerLevel) world, tamable);
				return true;
			}

			// Re-anchored every tick to the target's position, raised by half of a target value,
			// so the entity follows the target for the whole attack.
			this.m_6034_(target.m_20185_(), target.m_20186_() + target.m_20192_() * 0.5, target.m_20189_());
			this.m_20334_(0, 0, 0);
			this.m_20242_(true);
			Entity owner = tamable.m_269323_();
			// Only a player owner can cancel the attack by turning the air ability off
			boolean isAttackMode = !(owner instanceof Player player)
					|| player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.map(capability -> capability.VelocimorphAirAbilityActivation).orElse(false);

			if (!isAttackMode) {
				this.getPersistentData().m_128473_("hitEntities");
				transformToProtoform((ServerLevel) world, tamable);
				return true;
			}

			int attackTicks = this.getPersistentData().m_128451_("AttackTicks");
			attackTicks++;
			this.getPersistentData().m_128405_("AttackTicks", attackTicks);

			int attackInterval, attackDuration;
			// Hit counts per tier: level 5 hits at ticks 20, 40 and 60, then ends at 70. Level 10
			// hits five times by 110. Level 15 hits at 15 through 105, seven times. Level 20 hits
			// every 10 ticks from 20 to 210.
			switch (effectiveCombatLevel) {
			case 5:
				attackInterval = ATTACK_INTERVAL_TICKS_LVL_5_10;
				attackDuration = ATTACK_DURATION_TICKS_LVL_5;
				break;
			case 10:
				attackInterval = ATTACK_INTERVAL_TICKS_LVL_5_10;
				attackDuration = ATTACK_DURATION_TICKS_LVL_10_15;
				break;
			case 15:
				attackInterval = ATTACK_INTERVAL_TICKS_LVL_15;
				attackDuration = ATTACK_DURATION_TICKS_LVL_10_15;
				break;
			case 20:
				attackInterval = ATTACK_INTERVAL_TICKS_LVL_20;
				attackDuration = ATTACK_DURATION_TICKS_LVL_20;
				break;
			default:
				// For level 1 the modulo is never 0 within ticks 1–10, so no repeat hit happens
				// and the attack ends once AttackTicks reaches 10.
				attackInterval = Integer.MAX_VALUE;
				attackDuration = 0;
			}

			// Store hitEntities in persistentData
			CompoundTag persistentData = this.getPersistentData();
			if (!persistentData.m_128441_("hitEntities")) {
				persistentData.m_128365_("hitEntities", new CompoundTag());
			}
			CompoundTag hitEntities = persistentData.m_128469_("hitEntities");

			// Each repeat hit does 15% of fullDamage. Damage only counts as dealt if the target's
			// health actually drops.
			if (attackTicks % attackInterval == 0 && attackTicks > ATTACK_ANIMATION_TICKS) {
				String targetUUID = target.m_20149_();
				hitEntities.m_128379_(targetUUID, true);

				// Save the updated hitEntities back to persistentData
				persistentData.m_128365_("hitEntities", hitEntities);

				float healthBefore = livingTarget.m_21223_();
				livingTarget.m_6469_(livingTarget.m_269291_().m_269333_((LivingEntity) entity), fullDamage * 0.15f);
				boolean thisDamageDealt = healthBefore > livingTarget.m_21223_();

				if (thisDamageDealt) {
					this.getPersistentData().m_128379_("damageDealt", true);
					// lastHitTarget is written only if it is absent, so the first damaged target
					// is kept across later ticks.
					if (!this.getPersistentData().m_128441_("lastHitTarget")) {
						this.getPersistentData().m_128359_("lastHitTarget", targetUUID);
						this.getPersistentData().m_128379_("lastHitBlock", false);
					}
				}

				world.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("slugterra:thresher_makobreaker_impact")),
						SoundSource.NEUTRAL, 1, 1);
			}

			// The end check runs after the hit check, so at level 20 the hit on tick 210 still
			// lands before the entity changes back.
			if (attackTicks >= attackDuration + ATTACK_ANIMATION_TICKS) {
				persistentData.m_128473_("hitEntities");
				transformToProtoform((ServerLevel) world, tamable);
				return true;
			}

			this.m_6210_();
			return true;
		}

		// Handle flying state
		if (!world.m_5776_() && !inGracePeriod) {
			spawnVisualEffects(entity);
		}

		// Apply velocity from persistentData
		this.m_20256_(new Vec3(
				this.getPersistentData().m_128459_("v_x"),
				this.getPersistentData().m_128459_("v_y"),
				this.getPersistentData().m_128459_("v_z")));

		return false;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// On a client, or when the entity fails the second check, super's tick is the whole tick.
		if (this.m_9236_().m_5776_() || this.m_213877_())
			return;

		// The flying animation is restored only when neither the stored flag nor the current
		// animation shows an attack, so an attack animation is not cut short.
		if (!this.getPersistentData().m_128471_("IsAttacking") && !this.animationprocedure.equals("attack")) {
			this.setAnimation("flying");
		}
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		// While an attack is running, further collisions are ignored, so the entity stays on its
		// first target until handleCustomLogic ends the attack.
		if (world.m_5776_() || this.getPersistentData().m_128471_("IsAttacking")) {
			return;
		}

		if (entity.f_19797_ < SPAWN_GRACE_PERIOD) {
			return;
		}

		if (!(entity instanceof TamableAnimal tamable)) {
			return;
		}

		Entity owner = tamable.m_269323_();
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = validateCombatLevel(combatLevel);
		float baseDamage = SlugterraConfig.makobreakerBaseDamage != null
				? SlugterraConfig.makobreakerBaseDamage.get().floatValue()
				: 5.0F;
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		int levelSteps = (combatLevel - 1) / 2;
		float fullDamage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		// Candidates are living entities in a box one unit around the point, leaving out this
		// entity and its owner; only the first match is hit.
		List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(x, y, z, x, y, z).m_82400_(1.0),
				e -> e != this && e != owner && e instanceof LivingEntity && !e.m_20159_()
						&& !(e instanceof ExperienceOrb) && !(e instanceof ItemEntity));

		if (nearbyEntities.isEmpty())
			return;

		Entity target = nearbyEntities.get(0);
		if (!(target instanceof LivingEntity livingTarget)) {
			return;
		}
		// Unlike the tick logic, collision requires a player owner, an active air ability and a
		// level of at least 5; any other owner means no attack mode.
		boolean isAttackMode = owner instanceof Player player
				? player.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.map(capability -> capability.VelocimorphAirAbilityActivation).orElse(false)
						&& effectiveCombatLevel >= 5
				: false;

		// Ensure hitEntities is stored in persistentData
		CompoundTag persistentData = this.getPersistentData();
		if (!persistentData.m_128441_("hitEntities")) {
			persistentData.m_128365_("hitEntities", new CompoundTag());
		}
		CompoundTag hitEntities = persistentData.m_128469_("hitEntities");
		String targetUUID = target.m_20148_().toString();
		// isInitialHit records whether this UUID was absent from hitEntities before the mark is
		// added below.
		boolean isInitialHit = !hitEntities.m_128441_(targetUUID);

		// The attack state is set before damage is dealt, so a collision check during that damage
		// call returns early at the top of this method.
		this.getPersistentData().m_128379_("IsAttacking", true);
		this.getPersistentData().m_128405_("AttackTicks", 0);
		this.getPersistentData().m_128359_("HitEntityUUID", targetUUID);
		this.setAnimation("attack");

		world.m_5594_(null, BlockPos.m_274561_(x, y, z),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:thresher_makobreaker_impact")),
				SoundSource.NEUTRAL, 1, 1);

		float healthBefore = livingTarget.m_21223_();
		// Example: base 5 at level 1 hits for 5. At level 5 in attack mode, the first hit is
		// 5·m²·0.25 and the following ticks deal 5·m²·0.15 each.
		float attackDamage = isAttackMode ? fullDamage * 0.25f : fullDamage; // Initial hit: 0.25x for attack mode
		livingTarget.m_6469_(livingTarget.m_269291_().m_269333_(this), attackDamage);
		boolean initialDamageDealt = healthBefore > livingTarget.m_21223_();

		// Save the updated hitEntities back to persistentData
		hitEntities.m_128379_(targetUUID, true);
		persistentData.m_128365_("hitEntities", hitEntities);

		if (initialDamageDealt) {
			this.getPersistentData().m_128379_("damageDealt", true);
			this.getPersistentData().m_128359_("lastHitTarget", targetUUID);
			this.getPersistentData().m_128379_("lastHitBlock", false);
		} else {
			// damageDealt is overwritten on every new collision, so it reflects only this first
			// hit.
			this.getPersistentData().m_128379_("damageDealt", false);
		}

		// Handle attacking mode based on combat level
		if (effectiveCombatLevel == 1 || !isAttackMode) {
			// Non-attacking mode (level 1 or level 5+ without attackingmode):
			// - Return to proto form upon impact
			// - Apply fullDamage for initial hit (already done above)
			// - Do not allow further damage
			if (!initialDamageDealt) {
				this.getPersistentData().m_128379_("damageDealt", false);
			}

			// Immediately return to proto form
			// Clear hitEntities before transformation
			persistentData.m_128473_("hitEntities");
			if (world instanceof ServerLevel serverLevel) {
				transformToProtoform(serverLevel, tamable);
			}
		}

		// Level 5+ with attackingmode:
		// - Initial hit uses 0.25x fullDamage (as set above)
		// - Enter attack state (set above)
		// - Allow further damage ticks in handleCustomLogic using fullDamage * 0.15
	}

	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity target) {
		// Velocimorph handles only collisions
	}

	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
		// Velocimorph handles only collisions
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		// Block contact is handled only on a server level.
		if (world.m_5776_() || !(world instanceof ServerLevel serverLevel))
			return;

		// During an attack, block collisions are ignored so the entity keeps its target. Otherwise
		// TimeInAir is set to its maximum, the hit records are cleared, and the entity changes
		// back.
		if (!this.getPersistentData().m_128471_("IsAttacking")) {
			this.getPersistentData().m_128347_("TimeInAir", Integer.MAX_VALUE);
			this.getPersistentData().m_128379_("damageDealt", false);
			this.getPersistentData().m_128473_("hitEntities");
			transformToProtoform(serverLevel, this);
		}
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// hitEntities is cleared before removal so the record does not outlive this flight in the
		// saved data.
		this.getPersistentData().m_128473_("hitEntities");
		super.m_142687_(reason);
	}
}
