/*
 * Handles a hypnogrif projectile hitting a block. It reads the combat level stored on the
 * projectile and picks a hypnotization strength and duration from it. applyAreaEffects then
 * hypnotizes living entities in a box centred one block above the impact point. Experience earned
 * there is scaled by a config multiplier and added to pendingGenericExp in the projectile's
 * persistent 'entityData' compound. That compound is written back before the impact visuals, the
 * follow-up proto procedure and the impact sound run.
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
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

public class HypnogrifHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;

		// A missing 'entityData' compound or 'CombatLevel' key reads as empty and 0, so an
		// unlevelled projectile falls through to the lowest tier.
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");

		// --- Hypnotization Scaling ---
		int hypnotizationDuration, hypnotizationAmplifier;
		// Tiers are checked from the top and the first match wins. For example, level 12 fails 20
		// and 15, passes 10, and gets 300 ticks at amplifier 1. Levels 5 and 0 share amplifier 0
		// but last 200 and 100 ticks.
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

		// ---- Apply Area Hypnotization & EXP for block hit ----
		actionExp += applyAreaEffects(world, x, y + 1, z, hypnotizationAmplifier, hypnotizationDuration, 2.5, true, true, entity); // Block Hit

		// ---- Generic EXP (apply multiplier) ----
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		// Stored experience only changes when something was earned. With a multiplier of 2 and two
		// fresh amplifier-1 targets (0.75 each), 1.5 × 2 = 3.0 is added.
		if (actionExp > 0) {
			pendingGenericExp += actionExp * SlugterraConfig.hypnogrifActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		// ---- Save data back to projectile ----
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

		// FX visual
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx photon:hypnogrif_impact block ~ ~ ~");
		// The follow-up procedure gets the original impact coordinates, not the raised y used for
		// the area search.
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
		if (world instanceof Level _level) {
            // On the server the sound is broadcast to nearby players with no player excluded; on a
            // client it is only played locally.
            if (!_level.m_5776_())
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1);
            else
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1, false);
        }
	}

	// --- Effect Logic (Area only, used for block impact) ---
	private static float applyAreaEffects(LevelAccessor world, double x, double y, double z, int hypnotizationAmplifier, int hypnotizationDuration, double searchRadius, boolean isInitialImpact, boolean awardExp, Entity shooter) {
		float addedExp = 0f;
		Vec3 center = new Vec3(x, y, z);
		// Inflating the zero-size box at center by the radius gives a cube 5 blocks on each side,
		// not a sphere, so its corners reach about 4.3 blocks from the centre.
		AABB area = new AABB(center, center).m_82400_(searchRadius);

		// Every entity in the box is gathered, nearest first by squared distance; filtering
		// happens in the loop below.
		List<Entity> entities = world.m_6443_(Entity.class, area, e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();

		for (Entity e : entities) {
			// The passed shooter and the three listed entity types are skipped, and non-living
			// entities are ignored.
			if (e == shooter)
				continue;
			if (e instanceof FlatulorhinkusEntity || e instanceof GazzerEntity || e instanceof NeotoxEntity)
				continue;
			if (e instanceof LivingEntity living) {
				// Client-side copies are skipped so effects and experience are only handled on the
				// server; spectating players are skipped as well.
				if (living.m_9236_().m_5776_())
					continue;
				if (e instanceof Player p && p.m_5833_())
					continue;

				AttributeInstance attackDamage = living.m_21051_(Attributes.f_22281_);
				boolean isCombat = attackDamage != null && attackDamage.m_22135_() > 0;
				// This is checked before the effect is reapplied. It is true if the target had no
				// hypnotization or had a weaker amplifier, so refreshing an equal or stronger
				// effect earns nothing.
				boolean wasNew = !living.m_21023_(SlugterraModMobEffects.HYPNOTIZATION.get()) || living.m_21124_(SlugterraModMobEffects.HYPNOTIZATION.get()) != null && living.m_21124_(SlugterraModMobEffects.HYPNOTIZATION.get()).m_19564_() < hypnotizationAmplifier;

				living.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HYPNOTIZATION.get(), hypnotizationDuration, hypnotizationAmplifier, false, false));
				// Experience also needs attack damage above 0 and more than 1 health. Each
				// qualifying application adds 0.50 + 0.25 × amplifier, e.g. 1.25 at amplifier 3.
				if (awardExp && wasNew && isCombat && living.m_21223_() > 1f) {
					float expPerApp = 0.50f + 0.25f * hypnotizationAmplifier;
					addedExp += expPerApp;
				}
			}
		}
		return addedExp;
	}
}
