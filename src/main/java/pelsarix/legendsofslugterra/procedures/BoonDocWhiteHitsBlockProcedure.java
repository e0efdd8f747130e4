/*
 * Handles a hit at block coordinates x, y, z for immediatesourceentity. It reads CombatLevel from
 * the projectile's entityData, plays a tiered impact effect one block above the hit, and applies
 * effects to living entities in a cube around that raised point. Targets without CLEAR_COAT
 * receive it, non-undead targets get f_19605_ from level 5, and at level 20 undead are harmed
 * while players are healed. Each action adds to a local exp total, which is scaled and stored in
 * pendingGenericExp. It then calls TameProtoAfterImpactBlockSpawnCallProcedure and plays the
 * healing-impact sound.
 */
package pelsarix.legendsofslugterra.procedures;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BoonDocWhiteHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity) {
		// A null for either entity skips everything, including the follow-up procedure and the
		// sound.
		if (entity == null || immediatesourceentity == null)
			return;
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		float actionExp = 0.0f;

		// Determine radius based on combat level
		double radius = 4;
		// The radius is 4, or 5 from level 15, so the search cube below grows by 8 or 10 on each
		// side.
		if (combatLevel >= 15) {
			radius = 5;
		}

		// Particle effects by tier
		String photonEffect;
		if (combatLevel >= 20) {
			photonEffect = "photon:impact_white_boon_doc_big";
		} else if (combatLevel >= 15) {
			photonEffect = "photon:impact_white_boon_doc";
		} else {
			photonEffect = "photon:impact_white_boon_doc_small";
		}

		// Execute particle command
		if (world instanceof ServerLevel _level) {
			// The effect and the search share the point one block above y, which keeps them clear
			// of the struck block.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(x, y + 1, z), Vec2.f_82462_,
					_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/photon fx " + photonEffect + " block ~ ~ ~");
		}

		// Get nearby entities
		Vec3 center = new Vec3(x, y + 1, z);
		// Every entity in the cube is accepted and sorted nearest first by m_20238_(center); the
		// order only decides which target is processed first.
		List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius * 2), e -> true)
				.stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
				.toList();

		// Apply effects to nearby entities
		for (Entity target : nearbyEntities) {
			if (target instanceof LivingEntity livingEntity) {
				// Targets whose level reports m_5776_ true, and players whose m_5833_ is true, get
				// nothing and earn no exp.
				if (livingEntity.m_9236_().m_5776_() || (target instanceof Player targetPlayer && targetPlayer.m_5833_()))
					continue;

				boolean isUndead = livingEntity.m_6336_() == MobType.f_21641_;

				// Clear Coat for everyone who doesn't have it yet
				if (!livingEntity.m_21023_(SlugterraModMobEffects.CLEAR_COAT.get())) {
					// The effect lasts 600 at level 20, otherwise 300. An existing CLEAR_COAT is
					// not refreshed and earns no exp, so repeated hits only reward targets that
					// lack it.
					livingEntity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.CLEAR_COAT.get(),
							combatLevel >= 20 ? 600 : 300, 0, false, false));
					actionExp += 0.625f;
				}

				if (combatLevel >= 5) {
					if (!isUndead) {
						// Regeneration for non-undead, longer from combat level 15
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, combatLevel >= 15 ? 200 : 100, 0,
								false, false));
						actionExp += 0.625f;
					}
				}

				// Level 20 effects
				if (combatLevel >= 20) {
					if (isUndead) {
						// Instant health and magic damage harm undead
						livingEntity.m_21195_(MobEffects.f_19617_);
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
						livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 6.0f);
					} else {
						// Instant heal for living players
						if (target instanceof Player) {
							// The heal is capped to m_21233_() - m_21223_(). For example, at 20
							// and 17 only 3 is healed, giving 0.75 exp, and non-player living
							// targets get no heal.
							float healAmount = 8.0f;
							float actualHeal = Math.min(healAmount, livingEntity.m_21233_() - livingEntity.m_21223_());
							livingEntity.m_5634_(actualHeal);
							actionExp += actualHeal * 0.25f;
						}
					}
				}
			}
		}

		// Award EXP if actions were performed
		if (actionExp > 0) {
			// For example, a level 20 player missing 4 health and lacking CLEAR_COAT earns 0.625 +
			// 0.625 + 1.0 = 2.25 before the multiplier is applied.
			pendingGenericExp += actionExp * SlugterraConfig.whiteBoonDocActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		// Runs on every non-null call, even when no target was found in range.
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
		if (world instanceof Level _level_s) {
			// The sound goes through m_5594_ with no player at the block position when m_5776_ is
			// false; otherwise it is played through m_7785_ at the exact coordinates.
			if (!_level_s.m_5776_())
				_level_s.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:boon_doc_healing_impact")), SoundSource.MASTER, 1, 1);
			else
				_level_s.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:boon_doc_healing_impact")),
						SoundSource.MASTER, 1, 1, false);
		}
	}
}
