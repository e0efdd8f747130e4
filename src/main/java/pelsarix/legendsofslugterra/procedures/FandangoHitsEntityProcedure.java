/*
 * Handles a projectile striking an entity. Unless the target's m_20149_ value matches the
 * shooter's, or the projectile's Transformed entry is set, it deals damage scaled by level, plays
 * an impact effect, applies SLUGGY and f_19605_ to each slug-tagged entity in a radius, and banks
 * experience. CombatLevel and pendingGenericExp are read from the projectile's persistent
 * entityData compound. The experience total is written back only when some effect was applied.
 * TameProtoAfterImpactSpawnCallProcedure then runs, and the impact sound is played last on
 * whichever side the call ran.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FandangoHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are dereferenced below, so a missing one ends the call with no
		// effect.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;

		// The m_20149_ comparison stops a projectile from hitting its own shooter, and a
		// projectile whose Transformed entry reads true skips the whole hit.
		if (!entity.m_20149_().equals(sourceentity.m_20149_()) && !(immediatesourceentity.getPersistentData().m_128471_("Transformed"))) {
			net.minecraft.nbt.CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = combatLevel;
			float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
			float actionExp = 0;

			// Base damage from the config
			float fandangoBaseDamage = SlugterraConfig.fandangoBaseDamage.get().floatValue();

			// Exponentially calculate the final Damage
			float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();

			// Damage gains one multiplier step every two levels. Java integer division truncates
			// toward zero, so levels 0, 1 and 2 all give 0 steps (base damage), level 3 gives 1,
			// and level 7 gives 3, that is base × multiplier³.
			int levelSteps = (effectiveCombatLevel - 1) / 2;
			float finalDamage = fandangoBaseDamage * (float) Math.pow(multiplier, levelSteps);

			// Hurt the entity
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), finalDamage);

			// Determine the duration based on the combat level
			int duration = 100;
			// SLUGGY ticks by level: 20 and above give 900, 15–19 give 400, 5–14 give 200, and
			// anything lower gives 100.
			duration = (combatLevel >= 20) ? 900 : (combatLevel >= 15) ? 400 : (combatLevel >= 5) ? 200 : 100;

			// Level 10 is the threshold for both the doubled search radius and the larger
			// particle, so the two change together.
			double finalRange = (combatLevel >= 10 ? 4.0 : 2.0);
			String particleEffect = (combatLevel >= 10) ? "photon:impact_fandango_big" : "photon:impact_fandango";

			// The particle command runs only on a ServerLevel, at permission 4, from a source
			// placed at (x, y, z), so ~ ~ ~ resolves to the impact point.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/photon fx " + particleEffect + " block ~ ~ ~");
			{
				Vec3 center = new Vec3(x, y, z);
				// Gathers every entity meeting a box of half-width finalRange around the impact,
				// ordered nearest first by m_20238_. The filter accepts all, and the tag test
				// below does the selecting.
				List<Entity> entitiesToHit = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(finalRange), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
				for (Entity entityiterator : entitiesToHit) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("slugterra:slug")))) {
						// Only apply the effect on the server side
						if (!((entityiterator instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(SlugterraModMobEffects.SLUGGY.get())))) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.SLUGGY.get(), duration, 0, false, false));
							// Gives 2 experience per newly applied SLUGGY; a slug already under
							// SLUGGY gives none and keeps its current timer.
							actionExp += 2;
						}
						if ((entityiterator instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(MobEffects.f_19605_))) {
							// A slug still under f_19605_ is skipped, so the 60-tick, amplifier 1
							// effect is not reapplied. Two fresh slugs therefore give 4 + 4 = 8
							// action experience.
							continue;
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
						actionExp += 2;
					}
				}
			}
			
			// Nothing is written when no slug was affected. For example, 8 action experience with
			// a multiplier of 0.5 adds 4 to the stored value.
			if (actionExp > 0.0f) {
				float config_mult = ((float) ((double) SlugterraConfig.fandangoActionExpMultiplier.get()));
				pendingGenericExp = pendingGenericExp + actionExp * config_mult;

				entityData.m_128350_("pendingGenericExp", pendingGenericExp);
			}

			TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
			// The server branch plays the sound through m_5594_ with no player passed, and the
			// client branch plays it through m_7785_. Both use volume and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1, false);
				}
			}
		}
	}
}
