/*
 * Armashelt slug mob that adds pairwise charging on top of SlugEntity. Two synced booleans,
 * CHARGING and CHARGING_ENABLED, and the chargeCooldown counter are saved in NBT.
 * ArmasheltChargeGoal reads them through isValidCharging, sets chargePartner and calls
 * pushBackJostling and resetChargeCooldown. m_6075_ counts the cooldown down and sets movement
 * speed from the CHARGING flag. An owning player with an empty main hand flips CHARGING_ENABLED
 * through m_6071_.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.VariantConfig;
import pelsarix.legendsofslugterra.VariantResult;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ArmasheltEntity extends SlugEntity implements GeoEntity {
  public static final EntityDataAccessor<Boolean> CHARGING = SynchedEntityData.m_135353_(ArmasheltEntity.class,
      EntityDataSerializers.f_135035_);

  public static final EntityDataAccessor<Boolean> CHARGING_ENABLED = SynchedEntityData.m_135353_(ArmasheltEntity.class,
      EntityDataSerializers.f_135035_);

  private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
  /**
   * Ticks left before this entity may charge again; isValidCharging needs it to be exactly 0, and
   * it is decremented only in the m_5776_-false branch of m_6075_.
   */
  int chargeCooldown;
  /**
   * The other armashelt chosen by the charge goal, or null. It is not written to NBT, so it is
   * empty after a reload.
   */
  ArmasheltEntity chargePartner;
  /**
   * Records whether the 0.35 speed is already applied, so m_6075_ writes the speed attribute only
   * when CHARGING changes, not on every tick.
   */
  private boolean hasChargedSpeed;

  public ArmasheltEntity(PlayMessages.SpawnEntity packet, Level world) {
    this(SlugterraModEntities.ARMASHELT.get(), world);
  }

  @Override
  @Nullable
  public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Only natural, chunk-generation and spawn-egg spawns get a random variant. A null result
        // leaves the variant fields untouched, and breeding through m_142606_ passes BREEDING and
        // skips this too.
        spawnData = super.m_6518_(world, difficulty, reason, spawnData, dataTag);
        // pick a random variant for natural, world-generation and spawn-egg spawns
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION
                || reason == MobSpawnType.SPAWN_EGG) {
            VariantResult variant = VariantConfig.GetRandomVariant("armashelt", world.m_7654_());
            if (variant!=null) {
                setVariant(variant.name);
            setVariantTextureProto(variant.protoTexture);
            setVariantTextureVelo(variant.veloTexture);
            setVariantTextureCapsule(variant.capsuleTexture);
            }
            
        }
        return spawnData;
    }

  public ArmasheltEntity(EntityType<ArmasheltEntity> type, Level world) {
    super(type, world);
    this.f_21364_ = 0;
    this.m_21557_(false);
    this.m_274367_(0.6F);

    // A random 0..999 starting cooldown staggers when newly created armashelts first become able
    // to charge.
    this.chargeCooldown = this.f_19796_.m_188503_(1000);
    this.hasChargedSpeed = false;
  }

  @Override
  protected void m_8097_() {
    super.m_8097_();
    this.f_19804_.m_135372_(TEXTURE, "armashelt");
    this.f_19804_.m_135372_(DATA_Damage, 0);
    this.f_19804_.m_135372_(DATA_Knockback, 1);
    this.f_19804_.m_135372_(DATA_Speed, 1);

    // Starts not charging but with charging enabled, so a new entity can join charges once its
    // cooldown reaches zero.
    this.f_19804_.m_135372_(CHARGING, false);
    this.f_19804_.m_135372_(CHARGING_ENABLED, true);
  }

  @Override
  protected void m_8099_() {
    super.m_8099_();
    this.f_21345_.m_25352_(5, new ArmasheltChargeGoal(this));
  }

  public Packet<ClientGamePacketListener> m_5654_() {
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  @Override
  public void m_7380_(CompoundTag compound) {
    super.m_7380_(compound);
    compound.m_128379_("Charging", this.f_19804_.m_135370_(CHARGING).booleanValue());
    compound.m_128379_("ChargingEnabled", this.f_19804_.m_135370_(CHARGING_ENABLED).booleanValue());
    compound.m_128405_("ChargeCooldown", this.chargeCooldown);
  }

  @Override
  public void m_7378_(CompoundTag compound) {
    super.m_7378_(compound);
    // Each key is applied only if present, so a tag without them keeps the m_8097_ defaults and
    // the constructor's random cooldown.
    if (compound.m_128441_("Charging"))
      this.f_19804_.m_135381_(CHARGING, Boolean.valueOf(compound.m_128471_("Charging")));
    if (compound.m_128441_("ChargingEnabled"))
      this.f_19804_.m_135381_(CHARGING_ENABLED, Boolean.valueOf(compound.m_128471_("ChargingEnabled")));
    if (compound.m_128441_("ChargeCooldown"))
      this.chargeCooldown = compound.m_128451_("ChargeCooldown");
  }

  @Override
  public InteractionResult m_6071_(Player player, InteractionHand hand) {
    ItemStack itemstack = player.m_21120_(hand);

    // The inherited interaction runs first and wins whenever its result passes m_19077_; only
    // otherwise is the toggle considered.
    InteractionResult superResult = super.m_6071_(player, hand);
    if (superResult.m_19077_())
      return superResult;

    // Toggling needs an empty main hand, m_21824_ true and m_21830_(player) true. The synced flag
    // flips regardless of m_5776_, but the sound and status text are sent only when m_5776_ is
    // false.
    if (itemstack.m_41619_() && hand == InteractionHand.MAIN_HAND && m_21824_() && m_21830_(player)) {
      boolean newState = !isChargingEnabled();
      setChargingEnabled(newState);

      // Play response sound
      ResourceLocation sound = newState ? new ResourceLocation("slugterra:slug_tamed")
                                        : new ResourceLocation("slugterra:slug_fail");
      if (!m_9236_().m_5776_()) {
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(sound),
                SoundSource.NEUTRAL, 0.5f, 1);

        // Show status message
        String message = newState ? "Armashelt charging enabled" : "Armashelt charging disabled";
        player.m_5661_(Component.m_237113_(message), true);
      }
      return InteractionResult.m_19078_(this.m_9236_().m_5776_());
    } else if (m_6898_(itemstack))
      return super.m_6071_(player, hand);
    else
      return InteractionResult.PASS;
  }

  @Override
  public void m_6075_() {
    super.m_6075_();

    if (!this.m_9236_().m_5776_()) {
      if (this.chargeCooldown > 0) {
        this.chargeCooldown--;
      }
      if (isCharging()) {
        if (!hasChargedSpeed) {
          // On the first tick after the goal's m_8056_ sets CHARGING and speed 0.3, this replaces
          // it with 0.35; 0.25 is restored once CHARGING turns off.
          this.m_21051_(Attributes.f_22279_).m_22100_(0.35D);
          hasChargedSpeed = true;
        }
      } else if (hasChargedSpeed) {
        this.m_21051_(Attributes.f_22279_).m_22100_(0.25D);
        hasChargedSpeed = false;
      }

      // Reset charging if health drops below 50%
      if (this.m_21223_() < this.m_21233_() / 2) {
        setCharging(false);
        this.chargePartner = null;
      }
    }
  }

  /**
   * Creates the offspring from the registered type and runs m_6518_ with BREEDING, which is not
   * one of the reasons that pick a random variant.
   */
  public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
    ArmasheltEntity retval = (ArmasheltEntity) ((EntityType) SlugterraModEntities.ARMASHELT.get())
        .m_20615_((Level) serverWorld);
    retval.m_6518_((ServerLevelAccessor) serverWorld,
        serverWorld.m_6436_(retval.m_20183_()),
        MobSpawnType.BREEDING, null, null);
    return retval;
  }

  public boolean isCharging() {
    return this.f_19804_.m_135370_(CHARGING).booleanValue();
  }

  public void setCharging(boolean charging) {
    this.f_19804_.m_135381_(CHARGING, Boolean.valueOf(charging));
  }

  public boolean isChargingEnabled() {
    return this.f_19804_.m_135370_(CHARGING_ENABLED).booleanValue();
  }

  public void setChargingEnabled(boolean enabled) {
    this.f_19804_.m_135381_(CHARGING_ENABLED, Boolean.valueOf(enabled));
  }

  boolean isValidCharging() {
    // All conditions must hold: m_6084_ true, m_6162_ false, cooldown at 0, charging enabled, and
    // health at least half of the maximum.
    return (m_6084_() && !m_6162_() && this.chargeCooldown == 0 && isChargingEnabled()
        && m_21223_() >= m_21233_() / 2);
  }

  void pushBackJostling(ArmasheltEntity other, float strength) {
    // The offsets point from this entity towards the other, so the knockback below moves this
    // entity away from it.
    applyKnockbackFromBuffalo(strength, other.m_20185_() - m_20185_(), other.m_20189_() - m_20189_());
  }

  /**
   * The Forge knockback event may cancel the push or change strength and ratios. If strength stays
   * above 0, horizontal velocity is halved minus ratio times strength, and vertical is set to 0.3.
   * Ratios are raw offsets: with the other 2 blocks east, strength 0.15 and x velocity 0.2, the
   * result is 0.1 - 0.3 = -0.2, westward. A farther partner pushes harder.
   */
  private void applyKnockbackFromBuffalo(float strength, double ratioX, double ratioZ) {
    LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, strength, ratioX, ratioZ);
    if (!event.isCanceled()) {
      strength = event.getStrength();
      ratioX = event.getRatioX();
      ratioZ = event.getRatioZ();
      if (strength > 0.0F) {
        m_20334_(m_20184_().f_82479_ / 2.0D - ratioX * strength,
            0.3D,
            m_20184_().f_82481_ / 2.0D - ratioZ * strength);
      }
    }
  }

  void resetChargeCooldown() {
    setCharging(false);
    this.chargePartner = null;
    // Pause after the partner is lost: 1000 plus 0..1999 gives 1000 to 2999 ticks, far longer than
    // the 100 to 199 after a completed bump.
    this.chargeCooldown = 1000 + f_19796_.m_188503_(2000);
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return this.cache;
  }
}
