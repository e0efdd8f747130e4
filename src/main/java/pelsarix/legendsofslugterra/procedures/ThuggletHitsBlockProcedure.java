/*
 * Handles a Thugglet projectile striking a block. It reads the projectile's combat level from its
 * persistent "entityData" tag and picks an effect tier. It then dazzles living entities near the
 * impact and banks any experience earned back into that same tag. execute drives the sequence, and
 * applyAreaDazzled does the area search and returns the experience, which execute scales by the
 * configured multiplier before storing it. Afterwards it calls the block-impact spawn procedure,
 * runs a Photon particle command on the server and plays the impact sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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

public class ThuggletHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;

		// Combat level and pending experience both live in this sub-tag of the projectile, not of
		// the shooter. A missing CombatLevel reads as 0 and falls into the lowest tier.
		var entityData = immediatesourceentity.getPersistentData()
				.m_128469_("entityData");

		int combatLevel = entityData.m_128451_("CombatLevel");

		// Duration (ticks)
		int effectDuration = 100;

		// Amplifier
		int effectAmplifier = 0;

		// Particle type name
		String particle = "impact_thugglet_small";

		// Particle radius (for apply area dazzled)
		double particleRadius = 1.2;

		// Level-based gating
		if (combatLevel >= 20) {
			// Tiers are checked from the highest down, so the first match wins, and below level 5
			// the defaults above stay. Example: level 12 misses 20 and 15 and matches 10, giving
			// 200 ticks at amplifier 1 with radius 2.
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
		}

		float actionExp = 0f;

		// The dazzle search is centred one block above the hit y, the same height the particle
		// command uses below. The sound and the spawn call use the unraised y.
		actionExp += applyAreaDazzled(
				world,
				x, 1 + y, z,
				effectAmplifier,
				effectDuration,
				particleRadius,
				true,
				true, immediatesourceentity);

		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");

		// pendingGenericExp is only rewritten when something was earned. Example: two newly
		// dazzled combat mobs at amplifier 1 give 2.0, which with a multiplier of 0.5 adds 1.0.
		if (actionExp > 0) {
			pendingGenericExp += actionExp
					* SlugterraConfig.thuggletActionExpMultiplier.get().floatValue();

			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity,
				immediatesourceentity);

		if (world instanceof ServerLevel serverLevel) {
			// The ~ ~ ~ coordinates resolve against the command source's position set below, so
			// the effect appears at the raised impact point.
			String command = "/photon fx photon:" + particle + " block ~ ~ ~";

			// Get command source from server
			var server = serverLevel.m_7654_();

			// Permission: full operator access
			CommandSourceStack cmd = new CommandSourceStack(
					CommandSource.f_80164_, // output -> none
					new Vec3(x, 1 + y, z), // position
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

		if (world instanceof Level level) {
			// On the server the sound is broadcast to nearby players; on the client it is only
			// played locally.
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

		// The box is a cube of half-width searchRadius around the centre, not a sphere, so
		// entities in its corners up to about 1.7 times the radius away are included. Entities are
		// visited nearest first by squared distance.
		List<Entity> foundEntities = world.m_6443_(
				Entity.class,
				new AABB(center, center).m_82400_(searchRadius),
				e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
				.toList();

		for (Entity entityiterator : foundEntities) {
			// The projectile itself and its shooter are skipped. Every other living entity in the
			// box can be dazzled.
			if (entityiterator == immediatesourceentity)
				continue;
			if (immediatesourceentity instanceof Projectile projectile && entityiterator == projectile.m_19749_())
				continue;

			if (entityiterator instanceof LivingEntity livingEntity) {
				// Client-side copies are skipped, so the effect and experience are only handled on
				// the server.
				if (livingEntity.m_9236_().m_5776_())
					continue;

				// Determine if applying this effect would actually upgrade or first apply
				AttributeInstance attackDamage = livingEntity.m_21051_(Attributes.f_22281_);
				// Only entities whose attack damage attribute is above zero count as combat
				// targets for experience; the rest are still dazzled.
				boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;

				// Evaluated before the effect is added below, since afterwards this check would
				// see the effect just applied.
				boolean dazzledWasNew = !livingEntity.m_21023_(SlugterraModMobEffects.DAZZLED.get())
						|| livingEntity.m_21124_(SlugterraModMobEffects.DAZZLED.get()).m_19564_() < effectAmplifier;

				livingEntity.m_7292_(
						new MobEffectInstance(
								SlugterraModMobEffects.DAZZLED.get(),
								effectDuration,
								effectAmplifier,
								false,
								false));

				// Experience needs a first application or a higher amplifier, a combat target and
				// more than 1 health. Example: amplifier 3 gives 0.5 + 1.5 = 2.0 per qualifying
				// entity, while a mob already dazzled at the same amplifier gives nothing.
				if (awardExp && dazzledWasNew && isCombat && livingEntity.m_21223_() > 1) {
					float expPerApp = 0.5f + 0.5f * effectAmplifier;
					addedExp += expPerApp;
				}
			}
		}
		return addedExp;
	}

}
