/*
 * Applies an Armashelt projectile's hit to a target entity. Hits on the shooter itself are
 * ignored, as are hits from a projectile whose Transformed flag is true. Otherwise, damage scales
 * exponentially with CombatLevel using two config values, and level bands add timed effects to
 * living targets on the server. TameProtoAfterImpactSpawnCallProcedure then runs and the impact
 * sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.ArmasheltVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmasheltHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The target is compared to the shooter by UUID, so the shooter never takes its own
		// projectile's damage.
		if (entity.m_20149_().equals(sourceentity.m_20149_())) {
			return;
		}
		if (immediatesourceentity instanceof ArmasheltVelocimorphEntity) {
			// An absent Transformed key reads as false, so an untagged projectile still deals
			// damage.
			if (!immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
	    		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
	        	int combatLevel = entityData.m_128451_("CombatLevel");

	        	int effectiveCombatLevel = combatLevel;
	        	float baseDamage = SlugterraConfig.armasheltBaseDamage.get().floatValue();
	        	float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
	        	// There is one multiplier step per two levels, using integer division. Levels 1
	        	// and 2 give 0 steps and 3 and 4 give 1; level 0 also gives 0 because -1 / 2
	        	// truncates to 0. Example: base 4 and multiplier 1.5 at level 7 give 3 steps and 4
	        	// × 3.375 = 13.5 damage.
	        	int levelSteps = (effectiveCombatLevel - 1) / 2;
	        	float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

	        	// The damage source names the projectile as the direct cause and the shooter as
	        	// the attacker.
	        	entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);

	            // Effects go only to living targets and only on the server, at amplifier 0 with
	            // neither ambient nor visible particles; durations are in ticks. Levels below 5
	            // get none. Effect f_19604_ lasts 40 ticks at 5 to 9 and 60 ticks from 10 on.
	            // Effect f_19597_ is added for 20 ticks at 15 to 19 and for 40 ticks from 20 on.
	            if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
	                if (combatLevel >= 5 && combatLevel < 10) {
	                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40, 0, false, false));
	                } else if (combatLevel >= 10 && combatLevel < 15) {
	                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
	                } else if (combatLevel >= 15 && combatLevel < 20) {
	                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
	                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0, false, false));
	                } else if (combatLevel >= 20) {
	                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));
	                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false));
	                }
	            }
    	    	// The spawn call and the sound still run when the target is not living.
    	    	TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
