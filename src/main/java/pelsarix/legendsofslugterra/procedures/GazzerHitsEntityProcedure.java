/*
 * Handles a Gazzer shot striking an entity. It scales impact damage and hysteria strength from the
 * projectile's stored CombatLevel, damages and afflicts the struck entity, then spreads hysteria
 * to living entities within a radius. Attack experience earned on the direct target and from the
 * first area pass is added to pendingGenericExp inside the projectile's entityData compound. It
 * then fires a particle command, queues forty more area passes five ticks apart that reapply
 * hysteria without earning experience, and plays the impact sound. applyAreaEffects serves both
 * the immediate pass and the queued passes, and its two boolean flags select which.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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

public class GazzerHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// Every later step dereferences all three entities, so any null ends the hit with no
		// effect at all.
		if (entity == null || immediatesourceentity == null || sourceentity == null) return;

		// 1. Same entity check to avoid hitting the shooter
		if (entity.m_20149_().equals(sourceentity.m_20149_())) return;
		
		// 2. Transformation state check
		boolean isTransformed = immediatesourceentity.getPersistentData().m_128471_("Transformed");
		// The projectile's own Transformed flag cancels the whole hit, including damage,
		// experience and the scheduled gas passes.
		if (isTransformed) return;

		// 3. Load EntityData and fetch CombatLevel
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		// CombatLevel drives both the damage exponent and the tier chosen below; a level of 0
		// falls into the lowest tier.
		int combatLevel = entityData.m_128451_("CombatLevel");

		// 4. Variables
		float directDamage;
		int hysteriaAmp;
		int duration;
		String particleEffect;
		double radius;
		float areaDamage;
		float actionExp = 0.0f;
		
		// 5. Base Damage Scaling (Based on combat level)
		float baseDamage = SlugterraConfig.gazzerBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// Damage rises one multiplier step for every two levels. Example: combatLevel 1 or 2 gives
		// level 0 and plain baseDamage, while combatLevel 6 gives 5/2 = 2, so a multiplier of 1.5
		// yields baseDamage * 2.25. Integer division truncates toward zero, so combatLevel 0 also
		// gives level 0 rather than -1.
		int level = (combatLevel - 1) / 2;
		directDamage = baseDamage * (float) Math.pow(multiplier, level);

		// 6. Tiered Immediate Hit Rules
		if (combatLevel >= 20) {
			// Tiers are checked from the top down, so the first threshold the level meets wins;
			// every tier at 5 and above uses the larger gas effect and a 4-block radius.
			hysteriaAmp = 2;
			duration = 400; // 200 * 2
			particleEffect = "photon:gazzer_gas";
			radius = 4;
			areaDamage = 0.0f; // No area damage on tiers 20+
		} else if (combatLevel >= 15) {
			hysteriaAmp = 1;
			duration = 400; // 200 * 2
			particleEffect = "photon:gazzer_gas";
			radius = 4;
			areaDamage = 0.0f;
		} else if (combatLevel >= 10) {
			hysteriaAmp = 1;
			duration = 200;
			particleEffect = "photon:gazzer_gas";
			radius = 4;
			areaDamage = 0.0f;
		} else if (combatLevel >= 5) {
			hysteriaAmp = 0;
			duration = 200;
			particleEffect = "photon:gazzer_gas";
			radius = 4;
			areaDamage = 0.0f;
		} else {
			hysteriaAmp = 0;
			duration = 200;
			// Below level 5 the gas uses the small particle variant and half the radius.
			particleEffect = "photon:gazzer_gas_small";
			radius = 2;
			areaDamage = 0.0f;
		}
		
		// 7. Apply Direct Impact Damage
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), directDamage);
		
		// 8. Apply Hysteria to Direct Hit Target and handle Attack EXP
		if (entity instanceof LivingEntity direct && !direct.m_9236_().m_5776_()
				&& !(entity instanceof Player p && p.m_5833_())) {
			
			AttributeInstance directAtk = direct.m_21051_(Attributes.f_22281_);
			// Only entities whose attack-damage attribute exists and is above zero count as combat
			// targets and earn experience; other living entities are still damaged and afflicted
			// but award nothing.
			boolean isCombatTarget = directAtk != null && directAtk.m_22135_() > 0;

			if (isCombatTarget) {
				// Example: a direct damage of 8 adds 2 experience before the configured multiplier
				// is applied.
				actionExp += directDamage * 0.25f; // Direct hit damage
			}
			
			// Track if we are actively upgrading the effect
			boolean upgradingHysteria = !direct.m_21023_(SlugterraModMobEffects.HYSTERIA.get()) 
										|| (direct.m_21124_(SlugterraModMobEffects.HYSTERIA.get()) != null 
										&& direct.m_21124_(SlugterraModMobEffects.HYSTERIA.get()).m_19564_() < hysteriaAmp);

			// The upgrade test above must run before this call, because afterwards the target
			// carries the effect at this amplifier or higher and the test would be false.
			// Experience comes only from a fresh or stronger effect, so hitting an
			// already-afflicted target again pays no duration bonus.
			direct.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HYSTERIA.get(), duration, hysteriaAmp, false, false));
			
			// Targets at 1 health or less give no duration bonus.
			if (upgradingHysteria && isCombatTarget && direct.m_21223_() > 1) {
				float durationSeconds = duration / 20.0f;
				float durationMultiplier = 0.25f + (hysteriaAmp * 0.25f);
				// Example: the 20+ tier gives 400 ticks = 20 seconds and a multiplier of 0.25 + 2
				// * 0.25 = 0.75, so 20 * 0.25 * 0.75 = 3.75 experience; the lowest tier gives 10 *
				// 0.25 * 0.25 = 0.625.
				actionExp += (durationSeconds * 0.25f) * durationMultiplier;
			}
		}

		// 9. Area Hysteria Resolution (Handles nearby entities immediately)
		actionExp += applyAreaEffects(world, x, y, z, hysteriaAmp, duration, radius, areaDamage, combatLevel, true, true, sourceentity);

		// 10. Add the earned action EXP to the pending generic EXP
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		
		// When no experience was earned, pendingGenericExp is left exactly as read.
		if (actionExp > 0.0f) {
			// The config multiplier scales the whole action total at once; for example, 3.75 with
			// a multiplier of 2 adds 7.5.
			pendingGenericExp += actionExp * SlugterraConfig.gazzerActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}
		
		// Write the updated data back
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);
		
		// 11. Spawn Particles and Schedule Continuous Hysteria
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
		if (world instanceof ServerLevel _sl) {
			// The particle command runs at the impact point from a server-level source with
			// permission 4 and suppressed output, so it prints nothing to chat.
			_sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(x, y, z), Vec2.f_82462_, _sl, 4, "", Component.m_237113_(""), _sl.m_7654_(), null).m_81324_(),
					"/photon fx " + particleEffect + " block ~ ~ ~");
		}

		// Schedule continuous effects on subsequent ticks
		for (int i = 0; i < 40; i++) {
			// Forty passes at delays 0, 5, ... 195 ticks keep reapplying hysteria for about ten
			// seconds. The captured x, y, z hold the cloud at the impact point, and anything that
			// walks in is afflicted or refreshed.
			int delay = i * 5; // Every 5 ticks
			SlugterraMod.queueServerWork(delay, () -> {
				// Both flags are false here, so queued passes never earn experience or deal area
				// damage, and the returned value is discarded.
				applyAreaEffects(world, x, y, z, hysteriaAmp, duration, radius, areaDamage, combatLevel, false, false, sourceentity);
			});
		}

		// 12. Play Impact Sound
		if (world instanceof Level _level) {
			ResourceLocation soundLocation = new ResourceLocation("slugterra:gas_slug_impact");
			// On the server the sound is sent with a null player so every nearby listener hears
			// it; the client branch plays it locally only.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(soundLocation), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundLocation), SoundSource.MASTER, 1, 1,
						false);
			}
		}
	}
	
	/**
	 * Applies hysteria to each eligible living entity near the impact point and returns the
	 * experience earned. awardExp gates all experience, so a call with it false returns 0. The
	 * shooter is skipped by reference comparison.
	 */
	private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, 
		int hysteriaAmp, int duration, double radius, float areaDamage, int combatLevel, 
		boolean isInitialImpact, boolean awardExp, Entity shooter) {
		float addedExp = 0.0f;
		Vec3 center = new Vec3(x, y, z);
		// Every entity in the box is collected, the shooter included; the shooter and the gas slug
		// types are skipped in the loop.
		List<Entity> nearby = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius),
				e -> true)
				.stream()
				.sorted((a, b) -> Double.compare(Math.abs(a.m_20238_(center)), Math.abs(b.m_20238_(center))))
				.toList();
		
		// Entities are visited nearest first by squared distance; the search box is a cube
		// inflated by radius, so entities in its corners, farther than radius, are still affected.
		for (Entity baseiteratorEntity : nearby) {
			if (baseiteratorEntity == shooter)
				continue;
			// Ignore Flatulorhinkus, Gazzer Slugs, AND Neotox Slugs
			if (baseiteratorEntity instanceof FlatulorhinkusEntity
					|| baseiteratorEntity instanceof GazzerEntity
					|| baseiteratorEntity instanceof NeotoxEntity) {
				continue;
			}
			
			// The same exclusions applied to the direct target in execute filter area targets
			// here.
			if (baseiteratorEntity instanceof LivingEntity entityToEffect && !(entityToEffect.m_9236_().m_5776_())
					&& !(entityToEffect instanceof Player p && p.m_5833_())) {
				
				AttributeInstance areaAtk = entityToEffect.m_21051_(Attributes.f_22281_);
				boolean isCombatTarget = areaAtk != null && areaAtk.m_22135_() > 0;
				
				boolean upgradingHysteria = !entityToEffect.m_21023_(SlugterraModMobEffects.HYSTERIA.get()) 
											|| (entityToEffect.m_21124_(SlugterraModMobEffects.HYSTERIA.get()) != null 
											&& entityToEffect.m_21124_(SlugterraModMobEffects.HYSTERIA.get()).m_19564_() < hysteriaAmp);

				entityToEffect.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HYSTERIA.get(), duration, hysteriaAmp, false, false));
				
				// This uses the same formula as the direct target, so a 20+ tier hit adds 3.75 for
				// each newly afflicted combat target in range.
				if (awardExp && upgradingHysteria && isCombatTarget && entityToEffect.m_21223_() > 1) {
					float durationSeconds = duration / 20.0f;
					float durationMultiplier = 0.25f + (hysteriaAmp * 0.25f);
					addedExp += (durationSeconds * 0.25f) * durationMultiplier;
				}

				if (isInitialImpact && combatLevel >= 15 && areaDamage > 0) {
					entityToEffect.m_6469_(entityToEffect.m_9236_().m_269111_().m_269264_(), areaDamage);
					if (awardExp && isCombatTarget) {
						addedExp += areaDamage * 0.25f;
					}
				}
			}
		}
		return addedExp;
	}
	
}
