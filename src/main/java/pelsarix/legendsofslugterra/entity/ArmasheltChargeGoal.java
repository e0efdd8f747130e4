/*
 * AI goal that pairs an armashelt with another one to run at it and bump into it. m_8036_ refuses
 * to start for entities whose stored variables contain a Thugglet key and throttles itself with
 * chargeCheckCooldown. Otherwise it reuses a still-valid chargePartner or, half of the time, picks
 * the nearest eligible armashelt within 8 blocks. m_8056_ and m_8041_ switch the charging flag and
 * movement speed on and off, and m_8037_ closes in and resolves the bump. Clearing chargePartner
 * there makes m_8045_ fail, so the goal stops.
 */
package pelsarix.legendsofslugterra.entity;

import pelsarix.legendsofslugterra.SlugStorage;

import java.util.EnumSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmasheltChargeGoal extends Goal {
  private final ArmasheltEntity armashelt;
  /**
   * Counts m_8036_ calls: while it is above zero, each call only decrements it. After a value of
   * 60, the next 60 checks return false without scanning.
   */
  private int chargeCheckCooldown = 0;

  public ArmasheltChargeGoal(ArmasheltEntity armashelt) {
    this.armashelt = armashelt;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
  }

  @Override
  public boolean m_8036_() {
    CompoundTag entityData = armashelt.getPersistentData();
    CompoundTag entityVariables = SlugStorage.GetEntityVariables(entityData);
    if (entityVariables.m_128441_("Thugglet"))
      return false;

    if (chargeCheckCooldown > 0) {
      chargeCheckCooldown--;
      return false;
    }
    if (!armashelt.isValidCharging()) {
      chargeCheckCooldown = 60;
      return false;
    }
    // When m_21824_ is false, the flag is forced back on, so a toggled-off state from the entity's
    // interaction handler lasts only where m_21824_ is true.
    if (!armashelt.m_21824_())
      armashelt.setChargingEnabled(true);

    if (this.armashelt.chargePartner != null && this.armashelt.chargePartner.m_6084_() &&
        this.armashelt.chargePartner.isValidCharging() && this.armashelt.chargePartner != this.armashelt)
      return true;

    // Set before the search, so a failed search also waits 100 checks, and a successful one
    // returns true with this wait already armed.
    chargeCheckCooldown = 100;

    // m_188503_(2) yields 0 or 1, so half of the checks search. Candidates inside the box grown by
    // 8 must be other entities that are valid and have charging enabled, and the smallest m_20280_
    // wins.
    if (this.armashelt.m_217043_().m_188503_(2) == 0) {
      ArmasheltEntity target = null;
      double closestDistance = Double.MAX_VALUE;
      for (ArmasheltEntity other : this.armashelt.m_9236_().m_6443_(
          ArmasheltEntity.class, this.armashelt.m_20191_().m_82400_(8),
          e -> (e != this.armashelt && e.isValidCharging() && e.isChargingEnabled()))) {
        double distance = this.armashelt.m_20280_(other);
        if (distance < closestDistance) {
          target = other;
          closestDistance = distance;
        }
      }
      if (target != null) {
        this.armashelt.chargePartner = target;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean m_8045_() {
    // m_20280_ is compared with 8 * 8 = 64, matching the 8-block search radius; the partner must
    // also still have charging enabled.
    return this.armashelt.isValidCharging() &&
        this.armashelt.chargePartner != null &&
        this.armashelt.chargePartner.m_6084_() &&
        this.armashelt.chargePartner.isValidCharging() &&
        this.armashelt.chargePartner.isChargingEnabled() &&
        this.armashelt.m_20280_(this.armashelt.chargePartner) < (8 * 8);
  }

  @Override
  public void m_8056_() {
    this.armashelt.m_21573_().m_26573_();
    if (this.armashelt.chargePartner != null)
      this.armashelt.m_21391_(this.armashelt.chargePartner, 30, 30);

    this.armashelt.setCharging(true);
    this.armashelt.m_21051_(Attributes.f_22279_).m_22100_(0.3D);
  }

  @Override
  public void m_8037_() {
    if (this.armashelt.chargePartner == null || !this.armashelt.chargePartner.m_6084_()) {
      this.armashelt.resetChargeCooldown();
      return;
    }
    this.armashelt.m_21391_(this.armashelt.chargePartner, 30, 30);
    this.armashelt.m_21573_().m_5624_(this.armashelt.chargePartner, 1.2D);

    float distance = this.armashelt.m_20270_(this.armashelt.chargePartner);
    float attackRange = this.armashelt.m_20205_() + 0.5F;

    // Contact needs m_142582_ to be true and a distance under width + 0.5; for example, a width of
    // 1.0 gives 1.5 blocks. Each side then takes 0.5 damage credited to the other.
    if (this.armashelt.m_142582_(this.armashelt.chargePartner) && distance < attackRange) {
      this.armashelt.chargePartner.m_6469_(this.armashelt.m_269291_().m_269333_(this.armashelt), 0.5F);
      this.armashelt.m_6469_(this.armashelt.m_269291_().m_269333_(this.armashelt.chargePartner), 0.5F);

      this.armashelt.pushBackJostling(this.armashelt.chargePartner, 0.15F);
      if (this.armashelt.chargePartner != null)
        this.armashelt.chargePartner.pushBackJostling(this.armashelt, 0.25F);

      // A cooldown of 100 plus 0..99 gives 100 to 199 ticks for each side. A non-zero cooldown
      // makes isValidCharging false, so neither entity keeps or restarts a charge until it runs
      // down.
      this.armashelt.chargeCooldown = 100 + this.armashelt.m_217043_().m_188503_(100);
      if (this.armashelt.chargePartner != null)
        this.armashelt.chargePartner.chargeCooldown = 100 +
            this.armashelt.chargePartner.m_217043_().m_188503_(100);

      // Clearing the partner makes m_8045_ false, so m_8041_ runs and restores speed. The
      // partner's own chargePartner is left as is, and its goal ends through its new cooldown.
      this.armashelt.chargePartner = null;

      this.armashelt.m_9236_().m_6263_(
          null, this.armashelt.m_20185_(), this.armashelt.m_20186_(), this.armashelt.m_20189_(),
          ForgeRegistries.SOUND_EVENTS.getValue(
              new ResourceLocation("slugterra:small_generic_impact")),
          SoundSource.NEUTRAL, 0.5F, 1.0F);
    }
  }

  @Override
  public void m_8041_() {
    this.armashelt.setCharging(false);
    this.armashelt.chargePartner = null;
    this.armashelt.m_21051_(Attributes.f_22279_).m_22100_(0.25D);
  }
}
