/*
 * Defines a Lariat's flying form on top of VelocimorphEntity, overriding its collision and
 * proximity hooks. Both collision hooks act only on the server, only before the Transformed flag
 * is set and only once TimeInAir exceeds 3. Touching an entity deals damage scaled by the tier of
 * CombatLevel and records the hit in persistent data. Touching a block clears damageDealt. Either
 * contact then calls transformToProtoform. Variant name and per-form textures are held as synced
 * strings, and the Lariat type is returned as the form to turn back into.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.VelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Flying form of a Lariat. After more than 3 of TimeInAir, the first living entity it touches
 * takes level-scaled damage, and a touched entity or block turns it back into its protoform.
 */
public class LariatVelocimorphEntity extends VelocimorphEntity implements TexturableVelocimorph {
	/**
	 * Variant name plus the proto, velo and capsule texture names, each a synced string that
	 * m_8097_ starts as empty.
	 */
	private static final EntityDataAccessor<String> VARIANT = SynchedEntityData.m_135353_(LariatVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariant(String texture) {
		this.f_19804_.m_135381_(VARIANT, texture);
	}
	public String getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREPROTO = SynchedEntityData.m_135353_(LariatVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureProto(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREPROTO, texture);
	}
	public String getVariantTextureProto() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREPROTO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTUREVELO = SynchedEntityData.m_135353_(LariatVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureVelo(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTUREVELO, texture);
	}
	public String getVariantTextureVelo() {
		return this.f_19804_.m_135370_(VARIANTTEXTUREVELO);
	}
	private static final EntityDataAccessor<String> VARIANTTEXTURECAPSULE = SynchedEntityData.m_135353_(LariatVelocimorphEntity.class, EntityDataSerializers.f_135030_);
	public void setVariantTextureCapsule(String texture) {
		this.f_19804_.m_135381_(VARIANTTEXTURECAPSULE, texture);
	}
	public String getVariantTextureCapsule() {
		return this.f_19804_.m_135370_(VARIANTTEXTURECAPSULE);
	}

	public LariatVelocimorphEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SlugterraModEntities.LARIAT_VELOCIMORPH.get(), world);
	}

	public LariatVelocimorphEntity(EntityType<LariatVelocimorphEntity> type, Level world) {
		super(type, world);
		// Set after super so the synced entry already exists; every new instance begins with
		// start_flying.
		this.setAnimation("start_flying");
		CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
		// A missing "entityData" key yields an empty tag that is not stored, so a default
		// CombatLevel of 1 is written and the tag is put back; a non-empty tag is left untouched.
		if (entityData.m_128456_()) {
			entityData.m_128405_("CombatLevel", 1);
			this.getPersistentData().m_128365_("entityData", entityData);
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(TEXTURE, "lariatflying");
		this.f_19804_.m_135372_(VARIANT, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREPROTO, "");
		this.f_19804_.m_135372_(VARIANTTEXTUREVELO, "");
		this.f_19804_.m_135372_(VARIANTTEXTURECAPSULE, "");
	}

	@Override
	protected void spawnVisualEffects(Entity entity) {
		// Runs only on the server and only when a server is available; the command runs as the
		// given entity at its position with permission level 4, so @s targets that entity.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:trail_lariat entity @s");
	}

	@Override
	protected EntityType<? extends TamableAnimal> getProtoformType() {
		// Returns the registered LARIAT type as this flyer's protoform.
		return SlugterraModEntities.LARIAT.get();
	}

	/**
	 * Snaps a level down to the nearest tier out of 1, 5, 10, 15 and 20.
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
		// Anything below 5, including 0 when CombatLevel is missing, becomes 1.
		return 1;
	}

	@Override
	protected void checkEntityCollision(Level world, double x, double y, double z, Entity entity) {
		// Client-side calls and flyers already marked Transformed are ignored.
		if (world.m_5776_() || this.getPersistentData().m_128471_("Transformed"))
			return;
		if (this.getPersistentData().m_128459_("TimeInAir") <= 3)
			return;
		// Without an owner there is no attacker for the damage source, so no hit is made.
		Entity attacker = this.m_269323_();
		if (attacker == null)
			return;
		// The owner, its tamed animals and players for whom m_5833_ holds are never targets.
		List<Entity> targets = world.m_6249_(this, this.m_20191_(), e -> e instanceof LivingEntity && e != attacker
				&& !(e instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) attacker))
				&& !(e instanceof Player player && player.m_5833_()));
		// The loop breaks after the first target, so one contact damages at most one entity even
		// when several overlap the bounding box.
		for (Entity target : targets) {
			LivingEntity livingTarget = (LivingEntity) target;
			CompoundTag entityData = this.getPersistentData().m_128469_("entityData");
			// Example: a CombatLevel of 12 snaps to 10, so damage is the configured base times the
			// multiplier to the 4th power.
			int validatedCombatLevel = validateCombatLevel(entityData.m_128451_("CombatLevel"));
			float baseDamage = SlugterraConfig.lariatBaseDamage.get().floatValue();
			float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
			// Tiers 1, 5, 10, 15 and 20 give 0, 2, 4, 7 and 9 steps of the multiplier.
			float damage = baseDamage * (float) Math.pow(multiplier, (validatedCombatLevel - 1) / 2);
			// Health is read before and after the hit so that damageDealt is true only when the
			// damage actually lowered it.
			float healthBefore = livingTarget.m_21223_();
			livingTarget.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), this, attacker), damage);
			this.getPersistentData().m_128379_("damageDealt", livingTarget.m_21223_() < healthBefore);
			// The target's UUID string and a false lastHitBlock mark this as an entity hit.
			this.getPersistentData().m_128359_("lastHitTarget", target.m_20149_());
			this.getPersistentData().m_128379_("lastHitBlock", false);
			// The player argument is null, so no player is left out of hearing the sound at the
			// block holding the collision coordinates.
			world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.NEUTRAL, 1, 1);
			// Both the local clip field and the synced animation are set to impact before the
			// transformation.
			this.animationprocedure = "impact";
			this.setAnimation("impact");
			// The client-side return above does not prove a ServerLevel, so the type is checked
			// before transforming.
			if (world instanceof ServerLevel serverLevel) {
				transformToProtoform(serverLevel, this);
			}
			break;
		}
	}

	@Override
	protected void handleBlockCollision(Level world, double x, double y, double z) {
		if (world.m_5776_() || this.getPersistentData().m_128471_("Transformed"))
			return;
		// Early contacts, with TimeInAir of 3 or less, are ignored so that a launch from a surface
		// does not end at once.
		if (this.getPersistentData().m_128459_("TimeInAir") <= 3)
			return;
		// A block contact deals no damage, so damageDealt is cleared; lastHitTarget and
		// lastHitBlock keep their earlier values.
		this.getPersistentData().m_128379_("damageDealt", false);
		if (world instanceof ServerLevel serverLevel) {
			transformToProtoform(serverLevel, this);
		}
	}

	/**
	 * Empty override: being near an entity does nothing for this flyer; only contact through the
	 * collision hooks counts.
	 */
	@Override
	protected void handleProximityToEntity(Level world, double x, double y, double z, Entity entity) {
	}

	/**
	 * As with entities, being close to a block triggers nothing.
	 */
	@Override
	protected void handleProximityToBlock(Level world, double x, double y, double z) {
	}
}
