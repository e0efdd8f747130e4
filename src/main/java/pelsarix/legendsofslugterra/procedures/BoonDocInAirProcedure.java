/*
 * Acts on the entity in immediatesourceentity, using flags read from entity's
 * PLAYER_VARIABLES_CAPABILITY (a new PlayerVariables stands in when the capability is absent). On
 * each call it sets m_20242_, runs a trail command and adds one to the TimeInAir value in the
 * persistent data. When the VelocimorphAirAbilityActivation flag is set and TimeInAir reaches 8,
 * it runs an area burst around immediatesourceentity: tiered heals and effects on nearby living
 * entities, harm on undead, and exp added to pendingGenericExp in its entityData. At level 20 it
 * also queues a delayed two-stage command sequence on nearby zombie villagers. Every call that
 * passes the null check ends in VelocimorphInAirSpawnCallProcedure.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BoonDocInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		// Both entities are dereferenced below, so a null for either returns before anything
		// changes, and VelocimorphInAirSpawnCallProcedure is skipped as well.
		if (entity == null || immediatesourceentity == null)
			return;
		if (!entity
				.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphGravityActivation) {
			// m_20242_ is set true only when the gravity flag is off and both m_5842_ and m_20069_
			// return false; every other case sets it false, so the value is decided again on each
			// call rather than kept from the last one.
			if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			immediatesourceentity.m_20242_(false);
		}

		// The trail command runs only where m_5776_ is false and m_20194_ is non-null;
		// immediatesourceentity is the command's entity, so @s targets it, at permission level 4.
		if (!immediatesourceentity.m_9236_().m_5776_()
				&& immediatesourceentity.m_20194_() != null) {
			immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(),
					immediatesourceentity.m_9236_() instanceof ServerLevel
							? (ServerLevel) immediatesourceentity.m_9236_()
							: null,
					4, immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(),
					immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity),
					"photon fx photon:trail_boon_doc entity @s");
		}
		// Counts calls; the burst below depends on this running total rather than on any clock.
		immediatesourceentity.getPersistentData()
				.m_128347_("TimeInAir", immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
		if (entity
				.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation) {
			// Once the count reaches 8 it is raised to 100; later calls add to 100, so this
			// comparison stays true for them as well.
			if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") >= 8) {
				immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 100);
				// CombatLevel from this nested compound selects every tier below;
				// pendingGenericExp is the running total that the burst adds to.
				CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
				int combatLevel = entityData.m_128451_("CombatLevel");
				String slugType = entityData.m_128461_("slugType");
				String slugName = "Slug";
				
				// Extract and format slug type
				if (!slugType.isEmpty()) {
					int colonIndex = slugType.lastIndexOf(":");
					if (colonIndex >= 0) {
						String namePart = slugType.substring(colonIndex + 1);
						if (!namePart.isEmpty()) {
							slugName = Character.toUpperCase(namePart.charAt(0)) + namePart.substring(1);
						}
					}
				}

				Player player = (Player) entity;
				float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
				float actionExp = 0.0f;

				// Determine radius based on combat level
				double radius = combatLevel >= 15 ? 3.0 : 2.0;

				// Particle effects by tier
				String photonEffect;
				// The three effect sizes use the same 20 and 15 thresholds as the radius, so the
				// visual matches the area reached.
				if (combatLevel >= 20) {
					photonEffect = "photon:impact_boon_doc_big";
				} else if (combatLevel >= 15) {
					photonEffect = "photon:impact_boon_doc";
				} else {
					photonEffect = "photon:impact_boon_doc_small";
				}

				// Execute particle command
				if (world instanceof ServerLevel _level) {
					// Runs only on a ServerLevel with no entity attached; the ~ ~ ~ position
					// resolves to immediatesourceentity's coordinates taken here.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"/photon fx " + photonEffect + " block ~ ~ ~");
				}

				// Get nearby entities
				Vec3 center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
				// The zero-size box at center is grown through m_82400_ by radius * 2 (4 below
				// level 15, 6 from 15), which gives a cube rather than a sphere. The filter
				// accepts every entity in it, so entity itself is included when it is close. The
				// list is ordered nearest first by m_20238_(center).
				List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius * 2), e -> true)
						.stream()
						.sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
						.toList();

				// Heal entities based on combat level, harm undead
				for (Entity target : nearbyEntities) {
					if (target instanceof LivingEntity livingEntity) {
						// Targets whose level reports m_5776_ true, and players whose m_5833_ is
						// true, are skipped entirely, so they give no heal, no harm and no exp.
						if (livingEntity.m_9236_().m_5776_() || (target instanceof Player targetPlayer && targetPlayer.m_5833_()))
							continue;

						// In every tier this flag chooses between healing and harming; below level
						// 5, undead targets are left untouched.
						boolean isUndead = livingEntity.m_6336_() == MobType.f_21641_;
						float healAmount = 0.0f;

						// Tiers: from 20, heal 20 plus f_19617_ at amplifier 1 for 400; from 15,
						// heal 16 plus f_19617_ at amplifier 0; from 10, heal 8 plus f_19605_ for
						// 100; from 5, heal 6 only; below 5, heal 4 only.
						if (combatLevel >= 20) {
							if (!isUndead) {
								healAmount = 20.0f;
								// The heal is capped to the gap m_21233_() - m_21223_(). For
								// example, at 20 and 11 the gap is 9, so 9 is applied and 2.25 exp
								// is added, then 0.5 for the effect. A target with no gap still
								// gets the effect and its 0.5.
								float actualHeal = Math.min(healAmount, livingEntity.m_21233_() - livingEntity.m_21223_());
								livingEntity.m_5634_(actualHeal);
								actionExp += actualHeal * 0.25f;
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 1, false, false));
								actionExp += 0.5f;
							} else {
								// For undead, f_19617_ is removed first, then f_19601_ is applied
								// for one tick and m_6469_ deals 12 with the m_269425_ source;
								// tiers 10 and up all deal 12.
								livingEntity.m_21195_(MobEffects.f_19617_);
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
								livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 12.0f);
							}
						} else if (combatLevel >= 15) {
							if (!isUndead) {
								healAmount = 16.0f;
								float actualHeal = Math.min(healAmount, livingEntity.m_21233_() - livingEntity.m_21223_());
								livingEntity.m_5634_(actualHeal);
								actionExp += actualHeal * 0.25f;
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 0, false, false));
								actionExp += 0.5f;
							} else {
								livingEntity.m_21195_(MobEffects.f_19617_);
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
								livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 12.0f);
							}
						} else if (combatLevel >= 10) {
							if (!isUndead) {
								healAmount = 8.0f;
								float actualHeal = Math.min(healAmount, livingEntity.m_21233_() - livingEntity.m_21223_());
								livingEntity.m_5634_(actualHeal);
								actionExp += actualHeal * 0.25f;
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
								actionExp += 0.5f;
							} else {
								livingEntity.m_21195_(MobEffects.f_19617_);
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
								livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 12.0f);
							}
						} else if (combatLevel >= 5) {
							if (!isUndead) {
								healAmount = 6.0f;
								float actualHeal = Math.min(healAmount, livingEntity.m_21233_() - livingEntity.m_21223_());
								livingEntity.m_5634_(actualHeal);
								actionExp += actualHeal * 0.25f;
							} else {
								livingEntity.m_21195_(MobEffects.f_19617_);
								// At levels 5 to 9 undead take a lighter hit: amplifier 0 and 6
								// damage.
								livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
								livingEntity.m_6469_(livingEntity.m_9236_().m_269111_().m_269425_(), 6.0f);
							}
						} else {
							// Below level 5 the heal adds no effect and no 0.5 bonus, so exp comes
							// only from health actually restored.
							if (!isUndead) {
								healAmount = 4.0f;
								float actualHeal = Math.min(healAmount, livingEntity.m_21233_() - livingEntity.m_21223_());
								livingEntity.m_5634_(actualHeal);
								actionExp += actualHeal * 0.25f;
							}
						}
					}
				}

				// Award EXP if actions were performed
				if (actionExp > 0) {
					// The burst's total is scaled by boonDocActionExpMultiplier and added to the
					// value read before the loop. For example, 2.75 with a multiplier of 2 adds
					// 5.5. When nothing earned exp, entityData is not written.
					pendingGenericExp += actionExp * SlugterraConfig.boonDocActionExpMultiplier.get().floatValue();
					entityData.m_128350_("pendingGenericExp", pendingGenericExp);
				}

				// Level 20: after a delay, weaken nearby zombie villagers, then shorten their conversion time
				if (combatLevel >= 20) {
					// The lambda captures world, center and radius from this call, so after the
					// 100 wait it searches around where immediatesourceentity was at the burst,
					// not where it is by then.
					SlugterraMod.queueServerWork(100, () -> {
						List<Entity> delayedEntities = world
								.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius * 2), e -> true)
								.stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
								.toList();
						for (Entity nearbyEntity : delayedEntities) {
							// Each zombie villager gets f_19613_ for 100, then a weakness command
							// runs at its own position; the distance ..0.1 selector picks zombie
							// villagers standing at that spot.
							if (nearbyEntity instanceof ZombieVillager) {
								if (world instanceof ServerLevel _level) {
									((LivingEntity) nearbyEntity).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0,
											false, false));
									_level.m_7654_().m_129892_()
											.m_230957_(
													new CommandSourceStack(CommandSource.f_80164_,
															nearbyEntity.m_20182_(), Vec2.f_82462_, _level, 4, "",
															Component.m_237113_(""), _level.m_7654_(), null)
															.m_81324_(),
													"effect give @e[type=minecraft:zombie_villager,distance=..0.1] minecraft:weakness 5 0");
									// After a second wait of 100, the command runs only if m_6084_
									// is still true. It uses the villager's position at that later
									// moment and sets ConversionTime of at most one zombie
									// villager there to 100.
									SlugterraMod.queueServerWork(100, () -> {
										if (nearbyEntity.m_6084_()) {
											if (world instanceof ServerLevel _level2)
												_level2.m_7654_().m_129892_()
														.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																nearbyEntity.m_20182_(), Vec2.f_82462_, _level2,
																4, "", Component.m_237113_(""), _level2.m_7654_(), null)
																.m_81324_(),
																"data modify entity @e[type=minecraft:zombie_villager,distance=..0.1,limit=1] ConversionTime set value 100");
										}
									});
								}
							}
						}
					});
				}
			}
		}
		// Runs on every call that passed the null check, whether or not a burst fired.
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
