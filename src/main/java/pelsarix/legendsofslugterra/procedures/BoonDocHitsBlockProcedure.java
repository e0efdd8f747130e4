/*
 * Resolves a slug projectile's impact on a block into an area effect scaled by a CombatLevel read
 * from the projectile's entityData tag. It picks a radius and a particle name from that level and
 * runs a photon command one block above the hit. It then walks the living entities found near that
 * point: non-undead ones get capped healing and, from level 10, an effect, while undead ones take
 * damage from level 5 up. Healing earns experience that is multiplied by a config value and added
 * to pendingGenericExp. Level 20 also schedules delayed zombie villager handling, after which the
 * taming call and the impact sound run.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BoonDocHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both entities are required: entityData and combatLevel come from immediatesourceentity,
		// and entity is passed on to the taming call.
		if (entity == null || immediatesourceentity == null)
			return;
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		// actionExp collects raw experience from all targets in this call and is scaled and stored
		// only once, after the loop.
		float actionExp = 0f;

		// Levels 15 and above give 3.0 and anything lower, including 0 or negative levels, gives
		// 2.0; the search box later uses twice this value.
		double range; // Determine range based on level
		if (combatLevel >= 15) {
			range = 3.0;
		} else {
			range = 2.0;
		}
		
		String particleEffect; // Summon particle effect
		if (combatLevel >= 20) {
			particleEffect = "photon:impact_boon_doc_big";
		} else if (combatLevel >= 15) {
			particleEffect = "photon:impact_boon_doc";
		} else {
			particleEffect = "photon:impact_boon_doc_small";
		}
		// The particle command only runs on a server level; its origin is y + 1 so the effect
		// appears above the struck block, with "~ ~ ~" resolving to that origin.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"/photon fx " + particleEffect + " block ~ ~ ~");
		}
		Vec3 center = new Vec3(x, y + 1, z);
		// The box is built from a single point and grown by range * 2, so level 15 and up searches
		// 6.0 around center and lower levels 4.0; the list is sorted ascending by
		// m_20238_(center), which fixes the order targets are processed in.
		List<Entity> targetEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(range * 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
		for (Entity entityiterator : targetEntities) {
			if (!(entityiterator instanceof LivingEntity livingEntity))
				continue;
			// Targets whose level reports m_5776_() true are skipped, as are players for which
			// m_5833_() is true; only these drop out before the tier logic.
			if (livingEntity.m_9236_().m_5776_())
				continue;
			if (entityiterator instanceof Player player && player.m_5833_())
				continue;
			// Tiers are checked from highest down, so each target gets exactly one branch; for
			// undead targets the level 15 and level 20 branches are identical.
			boolean isUndead = livingEntity.m_6336_() == MobType.f_21641_;
			if (combatLevel >= 20) { // Level 20: more healing + Absorption II
				if (!isUndead) {
					float maxHeal = 20;
					// The heal is capped both by maxHeal and by the gap m_21233_() minus
					// m_21223_(); with 20 and 8 the gap is 12, so level 20 heals 12 and adds 3.0,
					// plus 0.5 for the effect, 3.5 in total.
					float actualHeal = Math.min(maxHeal, livingEntity.m_21233_() - livingEntity.m_21223_());
					livingEntity.m_5634_(actualHeal);
					actionExp += actualHeal * 0.25f;
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 1, false, false));
					// The flat 0.5 is added even when actualHeal is 0, so from level 10 up every
					// non-undead target yields experience.
					actionExp += 0.5f;
				} else {
					// Undead targets first lose any f_19617_ effect, then get a one-tick f_19601_
					// instance and take 12.0 damage from the source returned by m_269425_().
					livingEntity.m_21195_(MobEffects.f_19617_);
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
					livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 12.0f);
				}
			} else if (combatLevel >= 15) { // Level 15: more healing + Absorption I
				if (!isUndead) {
					float maxHeal = 16;
					float actualHeal = Math.min(maxHeal, livingEntity.m_21233_() - livingEntity.m_21223_());
					livingEntity.m_5634_(actualHeal);
					actionExp += actualHeal * 0.25f;
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 0, false, false));
					actionExp += 0.5f;
				} else {
					livingEntity.m_21195_(MobEffects.f_19617_);
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
					livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 12.0f);
				}
			} else if (combatLevel >= 10) { // Level 10: LVL 5 effects + Regeneration I
				if (!isUndead) {
					float maxHeal = 8;
					float actualHeal = Math.min(maxHeal, livingEntity.m_21233_() - livingEntity.m_21223_());
					livingEntity.m_5634_(actualHeal);
					actionExp += actualHeal * 0.25f;
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
					actionExp += 0.5f;
				} else {
					livingEntity.m_21195_(MobEffects.f_19617_);
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
					livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 12.0f);
				}
			} else if (combatLevel >= 5) { // Level 5: Increased healing
				if (!isUndead) {
					float maxHeal = 6;
					float actualHeal = Math.min(maxHeal, livingEntity.m_21233_() - livingEntity.m_21223_());
					livingEntity.m_5634_(actualHeal);
					actionExp += actualHeal * 0.25f;
				} else {
					livingEntity.m_21195_(MobEffects.f_19617_);
					// At levels 5 to 9 undead take 6.0 damage and the f_19601_ amplifier is 0
					// instead of 1.
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
					livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 6.0f);
				}
			} else { // Level 1: Healing
				// Below level 5 undead targets are left untouched and earn nothing.
				if (!isUndead) {
					float maxHeal = 4;
					float actualHeal = Math.min(maxHeal, livingEntity.m_21233_() - livingEntity.m_21223_());
					livingEntity.m_5634_(actualHeal);
					actionExp += actualHeal * 0.25f;
				}
			}
		}

		// Example: actionExp 3.5 with a multiplier of 2.0 adds 7.0 to pendingGenericExp; when no
		// target yielded anything the tag is not written.
		if (actionExp > 0) { // Apply scaled experience directly
			pendingGenericExp += actionExp * SlugterraConfig.boonDocActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		if (combatLevel >= 20) { // Level 20: If hits zombie villager, inflict weakness for 5s. Zombie conversion time is reduced to 5s
			// The queued task captures world, center and range and repeats the area query after a
			// delay of 100, so it acts on whichever zombie villagers stand there then, not on the
			// ones present at impact.
			SlugterraMod.queueServerWork(100, () -> {
				List<Entity> postDelayEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(range * 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
				for (Entity zombieVillager : postDelayEntities) {
					if (zombieVillager instanceof ZombieVillager) {
						if (world instanceof ServerLevel serverLevel) {
							((LivingEntity) zombieVillager).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));
							// The command's origin is the zombie villager's position, and the
							// selector only matches zombie villagers within 0.1 of it.
							serverLevel.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, zombieVillager.m_20182_(), Vec2.f_82462_, serverLevel, 4, "",
											Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
									"effect give @e[type=minecraft:zombie_villager,distance=..0.1] minecraft:weakness 5 0");
							// A second delay of 100 follows; the ConversionTime write runs only if
							// m_6084_() still returns true for that entity and the level is a
							// server level, and limit=1 restricts it to one match.
							SlugterraMod.queueServerWork(100, () -> {
								if (zombieVillager.m_6084_() && world instanceof ServerLevel serverLevel2) {
									serverLevel2.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, zombieVillager.m_20182_(), Vec2.f_82462_, serverLevel2, 4, "",
													Component.m_237113_(""), serverLevel2.m_7654_(), null).m_81324_(),
											"data modify entity @e[type=minecraft:zombie_villager,distance=..0.1,limit=1] ConversionTime set value 100");
								}
							});
						}
					}
				}
			});
		}

		// Runs after experience is written and the delayed work is queued, using the raw block
		// coordinates rather than the raised center.
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity); // Auto tame handling

		// Where m_5776_() is false the sound goes through m_5594_ with a null player; otherwise
		// m_7785_ plays it at the same coordinates.
		if (world instanceof Level _level) { // Play sound
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:boon_doc_healing_impact")), SoundSource.MASTER, 1,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:boon_doc_healing_impact")),
						SoundSource.MASTER, 1, 1, false);
			}
		}
	}
}
