/*
 * Handles a Thugglet projectile striking an entity. It scales damage with the projectile's stored
 * combat level and grants experience for hitting a combat target and for each entity newly dazzled
 * around the impact, then damages the target. Experience is scaled by the configured multiplier
 * and added to pendingGenericExp in the projectile's "entityData" tag, which is also where the
 * combat level comes from. applyAreaDazzled searches the area and returns its share of experience
 * to execute. A server-side Photon particle command, the impact spawn procedure and the impact
 * sound follow the damage.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThuggletHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;

		// A shot that hits its own shooter, matched by UUID string, does nothing: no damage,
		// effects or experience.
		if (entity.m_20149_().equals(sourceentity.m_20149_()))
			return;

		var entityData = immediatesourceentity.getPersistentData()
				.m_128469_("entityData");

		int combatLevel = entityData.m_128451_("CombatLevel");
		int effectiveCombatLevel = combatLevel;
		float baseDamage = SlugterraConfig.thuggletBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// Damage grows by one multiplier step every two levels, and integer division truncates
		// toward zero, so levels 0, 1 and 2 all give 0 steps. Example: level 7 gives (7 - 1) / 2 =
		// 3 steps, so damage = baseDamage × multiplier³.
		int levelSteps = (effectiveCombatLevel - 1) / 2;
		float damage = baseDamage
				* (float) Math.pow(multiplier, levelSteps);

		int effectDuration;
		int effectAmplifier;
		String particle;
		double particleRadius;

		// Same tier table as the block impact, with the sub-5 defaults in the else branch so every
		// variable is definitely assigned.
		if (combatLevel >= 20) {
			effectDuration = 200;
			effectAmplifier = 3;
			particle = "impact_thugglet_big";
			particleRadius = 3.0;
		} else if (combatLevel >= 15) {
			effectDuration = 200;
			effectAmplifier = 2;
			particle = "impact_thugglet";
			particleRadius = 2;
		} else if (combatLevel >= 10) {
			effectDuration = 200;
			effectAmplifier = 1;
			particle = "impact_thugglet";
			particleRadius = 2;
		} else if (combatLevel >= 5) {
			effectDuration = 200;
			effectAmplifier = 0;
			particle = "impact_thugglet";
			particleRadius = 2;
		} else {
			effectDuration = 100;
			effectAmplifier = 0;
			particle = "impact_thugglet_small";
			particleRadius = 1.2;
		}

		float actionExp = 0f;

		// The direct target earns a quarter of the damage as experience if it has positive attack
		// damage; for example, 8 damage gives 2.0. It usually also lies inside the dazzle box, so
		// it can earn dazzle experience as well.
		if (entity instanceof LivingEntity target) {
			if (!target.m_9236_().m_5776_()) {
				AttributeInstance attack = target
						.m_21051_(Attributes.f_22281_);

				if (attack != null && attack
						.m_22135_() > 0) {
					actionExp += damage * 0.25f;
				}
			}
		}

		// Unlike the block impact, the dazzle area here is centred on the unraised hit position.
		actionExp += applyAreaDazzled(
				world,
				x, y, z,
				effectAmplifier,
				effectDuration,
				particleRadius,
				true,
				true, immediatesourceentity);

		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");

		if (actionExp > 0) {
			pendingGenericExp += actionExp
					* SlugterraConfig.thuggletActionExpMultiplier.get().floatValue();

			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		// Damage is dealt after the experience is tallied, with the projectile as the direct
		// source and the shooter as the causing entity.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);

		if (world instanceof ServerLevel serverLevel) {
			// Tilde coordinates resolve to the source position (x, y, z) set below.
			String command = "/photon fx photon:" + particle + " block ~ ~ ~";

			// Get command source from server
			var server = serverLevel.m_7654_();

			// Permission: full operator access
			CommandSourceStack cmd = new CommandSourceStack(
					CommandSource.f_80164_, // output -> none
					new Vec3(x, y, z), // position
					Vec2.f_82462_, // rotation
					serverLevel, // world context
					4, // permission level (4 = full admin)
					"", // name
					Component.m_237113_(""), // display name
					server, // server context
					null // entity (NULL = world-level)
			);

			// Execute command with that source
			server.m_129892_()
					.m_230957_(cmd.m_81324_(), command);
		}

		// Receives the target, projectile and shooter after the damage above has been applied.
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

		if (world instanceof Level level) {
			if (!level.m_5776_())
				level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(
								new ResourceLocation("slugterra:small_generic_impact")),
						SoundSource.MASTER, 1, 1);
			else
				level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")),
						SoundSource.MASTER, 1, 1, false);
		}
	}

	// Applies Dazzled to living entities around the point and returns the exp earned
	private static float applyAreaDazzled(
			LevelAccessor world,
			double x, double y, double z,
			int effectAmplifier,
			int effectDuration,
			double searchRadius,
			boolean isInitialImpact,
			boolean awardExp,
			Entity immediatesourceentity) {
		float addedExp = 0f;
		Vec3 center = new Vec3(x, y, z);

		// Cube of half-width searchRadius around the hit point, visited nearest first.
		List<Entity> foundEntities = world.m_6443_(
				Entity.class,
				new AABB(center, center).m_82400_(searchRadius),
				e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
				.toList();

		for (Entity entityiterator : foundEntities) {
			// Skips the projectile itself and, for a projectile, its owning shooter. Everything
			// else living in the box may be dazzled, including the direct target.
			if (entityiterator == immediatesourceentity)
				continue;

			if (immediatesourceentity instanceof Projectile projectile && entityiterator == projectile.m_19749_())
				continue;

			if (entityiterator instanceof LivingEntity livingEntity) {
				if (livingEntity.m_9236_().m_5776_())
					continue;

				// Determine if applying this effect would actually upgrade or first apply
				AttributeInstance attackDamage = livingEntity.m_21051_(Attributes.f_22281_);
				boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;

				// Checked before the effect is added, so a reapplication at the same or a lower
				// amplifier earns nothing.
				boolean dazzledWasNew = !livingEntity.m_21023_(SlugterraModMobEffects.DAZZLED.get())
						|| livingEntity.m_21124_(SlugterraModMobEffects.DAZZLED.get()).m_19564_() < effectAmplifier;

				livingEntity.m_7292_(
						new MobEffectInstance(
								SlugterraModMobEffects.DAZZLED.get(),
								effectDuration,
								effectAmplifier,
								false,
								false));

				// Example: the sub-5 tier's amplifier 0 gives 0.5 per qualifying entity, and a
				// target left on 1 health or less gives none.
				if (awardExp && dazzledWasNew && isCombat && livingEntity.m_21223_() > 1) {
					float expPerApp = 0.5f + 0.5f * effectAmplifier;
					addedExp += expPerApp;
				}
			}
		}
		return addedExp;
	}

}
