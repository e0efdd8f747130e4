/*
 * Handles a tazerling projectile hitting an entity. It damages the target, shocks living entities
 * near the impact point, and adds earned exp to pendingGenericExp in the projectile's entityData
 * tag. It then plays a photon effect, runs the taming follow-up and plays a hit sound. CombatLevel
 * from that same tag sets the damage, shock duration, radius and effect size, and applyAreaShock
 * returns the area share of the exp.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.TazerlingEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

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
import net.minecraft.sounds.SoundEvent;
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

public class TazerlingHitsEntityProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;

		// Stops when the target has the shooter's UUID string, so the shooter never hits itself,
		// or when the projectile is flagged Transformed.
		if (entity.m_20149_().equals(sourceentity.m_20149_()) || immediatesourceentity.getPersistentData().m_128471_("Transformed"))
			return;

		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		float baseDamage = SlugterraConfig.tazerlingBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// damage grows by the multiplier every second combat level
		int levelSteps = (combatLevel - 1) / 2;
		float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);
		// Shock ticks by level: below 10 gives 100, then 200 from 10, 300 from 15 and 400 from 20.
		int effectDuration = combatLevel >= 20 ? 400 : combatLevel >= 15 ? 300 : combatLevel >= 10 ? 200 : 100;
		double effectRadius = combatLevel >= 10 ? 2.5 : 1.0;
		String photonEffect = combatLevel >= 10 ? "photon:impact_tazerling" : "photon:impact_tazerling_small";
		entity.m_6469_(new DamageSource(((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_)), immediatesourceentity, sourceentity), damage);
		float actionExp = 0.0F;
		// A direct hit earns a quarter of the damage as exp. This happens only on the server,
		// never for spectators, and only if the target has the checked attribute above zero; 8
		// damage earns 2.
		if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_()) {
			if (!(entity instanceof Player p && p.m_5833_())) {
				AttributeInstance attr = target.m_21051_(Attributes.f_22281_);
				if (attr != null && attr.m_22135_() > 0.0)
					actionExp += damage * 0.25F;
			}
		}
		// The radius is doubled, so 2.5 becomes 5 and 1.0 becomes 2. The struck target also lies
		// in that area and can earn another 0.5.
		actionExp += applyAreaShock(world, x, y, z, effectDuration, effectRadius * 2, true, sourceentity);
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		if (actionExp > 0.0F) {
			// Raw exp is scaled before it is added: 2.5 with a multiplier of 2 adds 5.
			pendingGenericExp += actionExp * SlugterraConfig.tazerlingActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		// Stores the tag back so that an entityData compound created fresh by the read is kept on
		// the projectile.
		immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);
		if (world instanceof ServerLevel serverLevel) {
			// Runs at permission 4 from the impact point, with command output suppressed.
			serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, serverLevel, 4, "",
					Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(), "/photon fx " + photonEffect + " block ~ ~ ~");
		}

		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

		if (world instanceof Level level) {
			ResourceLocation sound = new ResourceLocation("slugterra:tazerling_hit");
			if (!level.m_5776_())
				level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.MASTER, 1.0F, 1.0F);
			else
				level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(sound), SoundSource.MASTER, 1.0F, 1.0F, false);
		}
	}

	// Shocks living entities around the point, nearest first; returns exp for newly shocked combat mobs
	private static float applyAreaShock(LevelAccessor world, double x, double y, double z, int duration, double radius, boolean awardExp, Entity shooter) {
		float addedExp = 0.0F;
		Vec3 center = new Vec3(x, y, z);
		// The box spans radius blocks each way from the point, so radius 5 covers a 10-block cube.
		// Every entity class is gathered here and filtered in the loop.
		List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
		for (Entity ent : entities) {
			if (ent == shooter)
				continue;
			if (ent instanceof TazerlingEntity)
				continue;
			if (!(ent instanceof LivingEntity le))
				continue;
			if (le.m_9236_().m_5776_())
				continue;
			if (ent instanceof Player p && p.m_5833_())
				continue;
			// Read before the effect is applied, so re-shocking an already shocked entity
			// reapplies the effect but earns no exp.
			boolean wasNew = !le.m_21023_(SlugterraModMobEffects.ELECTRIC_SHOCK.get());
			le.m_7292_(new MobEffectInstance(SlugterraModMobEffects.ELECTRIC_SHOCK.get(), duration, 0, false, false));
			if (awardExp && wasNew) {
				AttributeInstance attr = le.m_21051_(Attributes.f_22281_);
				boolean isCombat = (attr != null && attr.m_22135_() > 0);
				// Each newly shocked target with more than 1 health and the attribute above zero
				// adds 0.5; three such targets give 1.5.
				if (isCombat && le.m_21223_() > 1)
					addedExp += 0.5F;
			}
		}
		return addedExp;
	}
}
