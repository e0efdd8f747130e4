/*
 * Handles a hypnogrif projectile hitting an entity. Unless the target is the shooter or the
 * projectile is flagged 'Transformed', it derives damage and a hypnotization tier from the
 * projectile's stored combat level. Experience comes from two sources: a share of the damage when
 * the target can attack, and the area hypnotization done by applyAreaEffects. Their sum is scaled
 * by a config multiplier and added to pendingGenericExp in the projectile's 'entityData' compound.
 * Only then is the target damaged, followed by the proto procedure and the impact sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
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

public class HypnogrifHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Comparing UUID strings means the shooter hit by its own projectile triggers nothing. A
		// missing 'Transformed' flag reads as false.
		if (!entity.m_20149_().equals(sourceentity.m_20149_()) && !immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");
			int effectiveCombatLevel = combatLevel;

			// --- DAMAGE SCALING FORMULA (multiplier applied once per two combat levels) ---
			float baseDamage = SlugterraConfig.hypnogrifBaseDamage.get().floatValue();
			float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
			// Integer division truncates toward zero. Levels 0 to 2 give 0 steps and base damage,
			// level 3 gives 1 step, and level 7 gives 3 steps, i.e. base × multiplier³.
			int levelSteps = (effectiveCombatLevel - 1) / 2;
			float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

			// --- Hypnotization Scaling ---
			int hypnotizationDuration, hypnotizationAmplifier;
			// This is the same tier table as on a block hit, top tier first; for example, level 20
			// or more gives 600 ticks at amplifier 3.
			if (combatLevel >= 20) {
				hypnotizationDuration = 600;
				hypnotizationAmplifier = 3; // Hypnotization IV
			} else if (combatLevel >= 15) {
				hypnotizationDuration = 400;
				hypnotizationAmplifier = 2; // Hypnotization III
			} else if (combatLevel >= 10) {
				hypnotizationDuration = 300;
				hypnotizationAmplifier = 1; // Hypnotization II
			} else if (combatLevel >= 5) {
				hypnotizationDuration = 200;
				hypnotizationAmplifier = 0; // Hypnotization I
			} else {
				hypnotizationDuration = 100;
				hypnotizationAmplifier = 0; // Hypnotization I
			}

			float actionExp = 0;

			// ---- Apply EXP for direct hit ----
			if (entity instanceof LivingEntity living && !living.m_9236_().m_5776_() && !(entity instanceof Player p && p.m_5833_())) {
				AttributeInstance attackDamage = living.m_21051_(Attributes.f_22281_);
				boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;
				if (isCombat) {
					float directEXP = damage * 0.25f;
					actionExp += directEXP;
				}
			}

			// ---- Apply Area Hypnotization & EXP for impact ----
			actionExp += applyAreaEffects(world, x, y, z, hypnotizationAmplifier, hypnotizationDuration, 2.5, true, true, sourceentity); // Entity Hit

			// ---- Generic EXP (sum with direct hit, apply multiplier) ----
			float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
			// The hit entity may also lie inside the area box, so it can earn both direct and area
			// experience. Nothing is stored when the total is 0.
			if (actionExp > 0) {
				pendingGenericExp += actionExp * SlugterraConfig.hypnogrifActionExpMultiplier.get().floatValue();
				entityData.m_128350_("pendingGenericExp", pendingGenericExp);
			}

			// ---- Save data back to projectile ----
			immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

			// FX visual
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx photon:hypnogrif_impact block ~ ~ ~");
			// Damage is dealt after experience and hypnotization are worked out, so the combat and
			// health checks see the target before this hit. The source records the projectile as
			// direct cause and the shooter as owner.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);
			TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
			if (world instanceof Level _level) {
	            // The server broadcasts the sound to nearby players; a client only plays it
	            // locally.
	            if (!_level.m_5776_())
	                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1);
	            else
	                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1, false);
	        }
		}
	}

	// --- Effect Logic (Area only, used for entity impact) ---
	private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, int hypnotizationAmplifier, int hypnotizationDuration, double searchRadius, boolean isInitialImpact, boolean awardExp, Entity shooter) {
		float addedExp = 0f;
		Vec3 center = new Vec3(x, y, z);
		// This gives a 5-block cube around the impact point, not a sphere. Unlike the block
		// variant, the centre is not raised.
		AABB area = new AABB(center, center).m_82400_(searchRadius);

		List<Entity> entities = world.m_6443_(Entity.class, area, e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();

		for (Entity e : entities) {
			// Here the shooter is the source entity, so an owner standing near the impact is not
			// hypnotized.
			if (e == shooter)
				continue;
			if (e instanceof FlatulorhinkusEntity || e instanceof GazzerEntity || e instanceof NeotoxEntity)
				continue;
			if (e instanceof LivingEntity living) {
				// Client-side copies and spectating players are skipped.
				if (living.m_9236_().m_5776_())
					continue;
				if (e instanceof Player p && p.m_5833_())
					continue;

				AttributeInstance attackDamage = living.m_21051_(Attributes.f_22281_);
				boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;
				// This is taken before reapplying. Only a target without hypnotization, or with a
				// weaker amplifier, counts as new.
				boolean wasNew = !living.m_21023_(SlugterraModMobEffects.HYPNOTIZATION.get()) || living.m_21124_(SlugterraModMobEffects.HYPNOTIZATION.get()) != null && living.m_21124_(SlugterraModMobEffects.HYPNOTIZATION.get()).m_19564_() < hypnotizationAmplifier;

				living.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HYPNOTIZATION.get(), hypnotizationDuration, hypnotizationAmplifier, false, false));
				// Each qualifying application adds 0.50 + 0.25 × amplifier, e.g. 0.50 at amplifier
				// 0.
				if (awardExp && wasNew && isCombat && living.m_21223_() > 1f) {
					float expPerApp = 0.50f + 0.25f * hypnotizationAmplifier;
					addedExp += expPerApp;
				}
			}
		}
		return addedExp;
	}
}
