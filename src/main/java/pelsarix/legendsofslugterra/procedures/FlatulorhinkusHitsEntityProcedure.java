/*
 * Resolves a projectile striking an entity. It reads CombatLevel from the projectile's entityData
 * tag and damages the struck entity. It then affects living entities around the impact point
 * through applyAreaEffects, which adds area damage from level 15 and a second effect from level
 * 20. EXP from the direct hit and the first area pass is scaled by a config multiplier and added
 * to pendingGenericExp. Forty queued repeats of applyAreaEffects keep the area active without
 * damage or EXP. The method ends with the taming procedure, an effects command and an impact
 * sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlatulorhinkusHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are dereferenced below, so any null ends the hit with no effect at
		// all.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
	
		if (entity instanceof Player _player && _player.m_5833_())
			return;
	
		// A projectile whose target shares sourceentity's m_20149_ value, or that carries the
		// Transformed flag, produces nothing, not even the sound.
		if (entity.m_20149_().equals(sourceentity.m_20149_()) || immediatesourceentity.getPersistentData().m_128471_("Transformed"))
			return;
	
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		// A missing CombatLevel reads as 0. This one value drives damage, poison amplifier,
		// radius, area damage, the level-20 effect and which particle effect is spawned.
		int combatLevel = entityData.m_128451_("CombatLevel");
		
				// Calculate target-specific damage
				int effectiveCombatLevel = combatLevel;
				float baseDamage = SlugterraConfig.flatulorhinkusBaseDamage.get().floatValue();
				float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
				// Damage gains one multiplier step per two combat levels. Levels 1 and 2 give 0
				// steps, 3 and 4 give 1, and level 7 gives 3, so damage = base × multiplier³.
				// Level 0 also gives 0 steps, because (0 - 1) / 2 truncates to 0 in int division.
				int levelSteps = (effectiveCombatLevel - 1) / 2;
				float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);
			
				if (!(entity instanceof Player _plr && _plr.m_5833_())) {
					entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);
				}
	
		// Poison amplifier rises at combat level 10
		int poisonLevel = combatLevel >= 10 ? 1 : 0;
	
		// Track action EXP for direct hit
		float actionExp = 0;
		if (entity instanceof LivingEntity _targetLiving && !(entity instanceof Player _plrAtk && _plrAtk.m_5833_())) {
			AttributeInstance attrAtk = _targetLiving.m_21051_(Attributes.f_22281_);
			// Direct-hit EXP counts only targets whose m_21051_ lookup exists and reports m_22135_
			// above 0. At damage 6 this adds 1.5.
			if (attrAtk != null && attrAtk.m_22135_() > 0)
				actionExp += damage * 0.25F;
		}
	
		// Area damage
		float areaDamage = combatLevel >= 15 ? baseDamage : 0;
	
		// Apply the initial area effects right away
			actionExp += applyAreaEffects(world, x, y, z, combatLevel, poisonLevel, areaDamage, true, true, sourceentity);
		
	
			// For example, 1.5 from the hit plus 1.25 from one newly poisoned combat target gives
			// 2.75, which is multiplied by the config value before being added. With 0 EXP the tag
			// is not written.
			float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
			if (actionExp > 0) {
				pendingGenericExp += actionExp * SlugterraConfig.flatulorhinkusActionExpMultiplier.get().floatValue();
				entityData.m_128350_("pendingGenericExp", pendingGenericExp);
			}
	
		// The taming procedure runs after damage and EXP bookkeeping. The effects command runs
		// only on a ServerLevel, at permission level 4. Levels 5 and up pick the larger effect,
		// matching the larger radius in applyAreaEffects.
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/photon fx " + (combatLevel >= 5 ? "photon:flatulorhinkus_gas" : "photon:flatulorhinkus_gas_small") + " block ~ ~ ~");
		// Keep the gas cloud active: reapply area effects every 5 ticks
		for (int i = 0; i < 40; i++) {
			// The lambda captures only locals that are never reassigned. Delays run 0, 5, … 195,
			// so the first repeat lands right after the immediate pass. Each repeat passes false
			// for damage and EXP, so its returned value is discarded.
			SlugterraMod.queueServerWork(i * 5, () -> {
				applyAreaEffects(world, x, y, z, combatLevel, poisonLevel, areaDamage, false, false, sourceentity);
			});
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:flatulorhinkus_impact")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:flatulorhinkus_impact")), SoundSource.MASTER, 1, 1, false);
			}
		}
	}

	/**
	 * Poisons living targets in range other than the shooter, and slows them from combat level 20.
	 * The three slug kinds and players passing the first check are skipped. Returns EXP only when
	 * awardExp is true, and deals damage only when isInitialImpact is true.
	 */
	private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, int combatLevel, int poisonLevel, float areaDamage, boolean isInitialImpact, boolean awardExp, Entity shooter) {
		float addedExp = 0;
		Vec3 pos = new Vec3(x, y, z);
		// Combat level 5 and up widens the box around the impact point from 2.0 to 4.0.
		double radius = combatLevel >= 5 ? 4.0 : 2.0;
		// The e -> true filter keeps every entity in the box, which are then handled in ascending
		// order of m_20238_(pos).
		List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(pos, pos).m_82400_(radius), e -> true)
				.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(pos))).toList();

		for (Entity closestEntity : nearbyEntities) {
			// Identity check: the shooter is skipped even when it stands inside the area.
			if (closestEntity == shooter)
				continue;
			if (!((closestEntity instanceof Player _plr && _plr.m_5833_()) || closestEntity instanceof FlatulorhinkusEntity || closestEntity instanceof GazzerEntity || closestEntity instanceof NeotoxEntity)) {
				if (!(closestEntity instanceof LivingEntity target))
					continue;

				if (target.m_9236_().m_5776_())
					continue;
					
				AttributeInstance attr = target.m_21051_(Attributes.f_22281_);
				// This is the same combat test as the direct hit: an attribute instance whose
				// value is above 0.
				boolean isCombat = (attr != null && attr.m_22135_() > 0);
				
				// Apply Poison
				boolean poisonWasNew = !target.m_21023_(MobEffects.f_19614_) || target.m_21124_(MobEffects.f_19614_).m_19564_() < poisonLevel;
				// poisonWasNew was taken before this call. Poison counts as new only when the
				// target lacks it or holds it at a lower amplifier, so the 5-tick repeats at the
				// same level would never count as new.
				target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, poisonLevel, false, false));
				
				// Poison EXP is 100 / 20 = 5 seconds × 0.25 = 1.25. At amplifier 1 it is
				// multiplied by 1.25, giving 1.5625. Nothing is earned unless m_21223_ is above
				// 1.0.
				if (awardExp && poisonWasNew && isCombat && target.m_21223_() > 1.0F) {
					float duration = 100 / 20.0F;
					float base = duration * 0.25F;
					float levelMultiplier = 1.0F + (poisonLevel * 0.25F);
					addedExp += base * levelMultiplier;
				}
				
				// Apply Initial Area Damage
				if (isInitialImpact && combatLevel >= 15 && areaDamage > 0) {
					// areaDamage is the unscaled base damage, so the area hit does not grow with
					// the combat multiplier. It adds 0.25 × areaDamage EXP for combat targets.
					target.m_6469_(target.m_9236_().m_269111_().m_269264_(), areaDamage);
					if (awardExp && isCombat) addedExp += areaDamage * 0.25F;
				}

				// Apply Slowness
				boolean slownessWasNew = combatLevel >= 20 && !target.m_21023_(MobEffects.f_19597_);
				// slownessWasNew is computed before the effect is added, since afterwards the
				// target would always hold it. The effect lasts 100 ticks at amplifier 0 and earns
				// a flat 1.25 EXP.
				if (combatLevel >= 20) {
					target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
					if (awardExp && slownessWasNew && isCombat) {
						float duration = 100 / 20.0F;
						float base = duration * 0.25F;
						float levelMultiplier = 1.0F;
						addedExp += base * levelMultiplier;
					}
				}
			}
		}
		// Only the first pass, with awardExp true, can return anything other than 0.
		return addedExp;
	}
}
