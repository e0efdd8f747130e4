/*
 * When a fired vinedrill slug hits an entity other than its shooter (compared by string id), it
 * damages the target by an amount that grows with the slug's combat level and applies poison,
 * slowness and a sleepy effect in tiers. It also adds exp to pendingGenericExp in the projectile's
 * entityData tag. Exp is counted only for targets with positive attack damage and more than 1
 * health. After that, the shared entity-impact procedure runs and the impact sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class VinedrillHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Hitting the shooter itself skips everything, including the shared impact procedure and
		// the sound.
		if (!(entity.m_20149_().equals(sourceentity.m_20149_()))) {
			CompoundTag slugData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = slugData.m_128451_("CombatLevel");
			
			float actionExp = 0f;
			
			// Damage scaling values from config
			float baseDamage = SlugterraConfig.vinedrillBaseDamage.get().floatValue();
			float damageMultiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
			
			// Calculate damage based on slug's combat level (every 2 levels = 1 more level's worth of damage)
			int damageLevel = (combatLevel - 1) / 2; // Integer division: levels 1-2 = 0, levels 3-4 = 1, etc.
			// The exponent truncates toward zero. Level 5 gives (5-1)/2 = 2, so with base 4 and
			// multiplier 1.5 the damage is 4 * 1.5^2 = 9. Level 0 gives -1/2 = 0, so it does the
			// same damage as levels 1 and 2.
			float vinedrillDamage = baseDamage * (float) Math.pow(damageMultiplier, damageLevel);
			
			
			boolean canAffectTarget = false;
			
			// Check whether the target counts for exp
			if (entity instanceof LivingEntity) {
				Level _level = ((LivingEntity) entity).m_9236_();
				if (!_level.m_5776_()) {
					// Check if target can deal damage
					AttributeInstance attackDamageAttribute = ((LivingEntity) entity).m_21051_(Attributes.f_22281_);
					// This runs before the hit lands, so the health check sees the target's health
					// before damage. A target that the hit kills still earns exp.
					if (attackDamageAttribute != null && attackDamageAttribute.m_22135_() > 0 && ((LivingEntity) entity).m_21223_() > 1) {
						// Target can deal damage - award exp
						canAffectTarget = true;
						// With 9 damage, this adds 2.25 exp.
						actionExp += vinedrillDamage * 0.25f; // +0.25 exp per damage dealt
					}
				}
			}
			// The projectile is the direct source and the shooter is the credited attacker.
			entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity),

					vinedrillDamage);
			
			// Apply status effects based on level
			if (entity instanceof LivingEntity) {
				Level _level = ((LivingEntity) entity).m_9236_();
				if (!_level.m_5776_()) {
					// Effects are counted on every server-side living target, but they only earn
					// exp when canAffectTarget is set.
					int effectsApplied = 0;
					
					if (combatLevel >= 1) {
						((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0, false, false));
						effectsApplied++;
					}
					if (combatLevel >= 10) {
						((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
						effectsApplied++;
					}
					if (combatLevel >= 20) {
						// Ice ogres never get the sleepy effect and add nothing to the count. At
						// level 20 an ice ogre yields 2 effects, while other targets yield 3,
						// worth 0.75 exp.
						if (!(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).equals(new ResourceLocation("slugterra:ice_ogre")))) {
							((LivingEntity) entity).m_7292_(new MobEffectInstance(
									SlugterraModMobEffects.SLEEPY.get(), 100, 0, false, false));
							effectsApplied++;
						}
					}
					
					// Award exp based on effects applied (if target can deal damage)
					if (canAffectTarget) {
						actionExp += 0.25f * effectsApplied; // +0.25 exp per effect applied
					}
				}
			}
			if (actionExp > 0) {
				// The multiplier scales only this hit's exp before it is added to what is already
				// pending. VelocimorphInAirSpawnCallProcedure reads the accumulated total when the
				// projectile transforms.
				float pendingGenericExp = slugData.m_128457_("pendingGenericExp");
				
				// Apply config multiplier
				actionExp = (actionExp * SlugterraConfig.vinedrillActionExpMultiplier.get().floatValue());
				
				pendingGenericExp += actionExp;
				
				// Store the updated pending exp
				slugData.m_128350_("pendingGenericExp", pendingGenericExp);
			}
			
			// Run the shared entity impact procedure
			TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
			
			// Play the small generic impact sound
			{
				Level _level = world instanceof Level ? (Level) world : null;
				if (_level != null) {
					// On the server the sound is broadcast to nearby players. On the client it
					// plays only locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
								SoundSource.MASTER, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
								SoundSource.MASTER, (float) 1, (float) 1, false);
					}
				}
			}

		}
	}
}
