/*
 * Runs once per call while a thrown slug projectile (immediatesourceentity) is airborne, reading
 * settings from the thrower (entity). Each call caches the thrower's look direction on the
 * projectile's second tick, sets the projectile's gravity and counts TimeInAir up by one. On the
 * server it also plays a trail effect. From combat level 10, with the thrower's air ability on, a
 * single burst fires once TimeInAir reaches 5: it buffs or heals nearby living entities, hurts
 * undead, adds pending experience and launches a light ray. Every call ends by handing off to
 * VelocimorphInAirSpawnCallProcedure.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.WhiteLightRayEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModEntities;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.Random;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BoonDocWhiteInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Missing keys read as zero, so a projectile without CombatLevel counts as level 0 and
		// only gets the gravity, trail and hand-off steps.
		CompoundTag entityData = immediatesourceentity.getPersistentData().getCompound("entityData");
		int combatLevel = entityData.getInt("CombatLevel");
		float pendingGenericExp = entityData.getFloat("pendingGenericExp");
		float actionExp = 0f;
		Random random = new Random();

		// TimeInAir is counted up only later in this method, so the first call sees 0 and the
		// second call sees 1; the look vector is therefore cached on the second call.
		if (immediatesourceentity.getPersistentData().getDouble("TimeInAir") == 1) {
			immediatesourceentity.getPersistentData().putDouble("Xlook", entity.getLookAngle().x);
			immediatesourceentity.getPersistentData().putDouble("Ylook", entity.getLookAngle().y);
			immediatesourceentity.getPersistentData().putDouble("Zlook", entity.getLookAngle().z);
		}

		// A thrower without the capability falls back to default variables. When this flag is true
		// the projectile keeps normal gravity; when false it floats, except in or under water.
		boolean gravityDisabled = entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphGravityActivation;

		if (!gravityDisabled) {
			if (!immediatesourceentity.isUnderWater() && !immediatesourceentity.isInWater()) {
				immediatesourceentity.setNoGravity(true);
			} else {
				immediatesourceentity.setNoGravity(false);
			}
		} else {
			immediatesourceentity.setNoGravity(false);
		}

		immediatesourceentity.getPersistentData().putDouble("TimeInAir",
				immediatesourceentity.getPersistentData().getDouble("TimeInAir") + 1);

		// The trail command runs as the projectile itself at permission level 4, so the @s
		// selector targets the projectile.
		if (!immediatesourceentity.level().isClientSide() && immediatesourceentity.getServer() != null) {
			immediatesourceentity.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, immediatesourceentity.position(),
							immediatesourceentity.getRotationVector(),
							immediatesourceentity.level() instanceof ServerLevel _level ? _level : null, 4,
							immediatesourceentity.getName().getString(), immediatesourceentity.getDisplayName(),
							immediatesourceentity.level().getServer(), immediatesourceentity),
					"photon fx photon:trail_white_boon_doc entity @s");
		}

		if (combatLevel >= 10) {
			boolean secondaryActivated = entity
					.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation;

			// TimeInAir equals N on the Nth call, so the burst can fire on the fifth call at the
			// earliest. Once BoltUsed is set it never fires again for this projectile.
			if (secondaryActivated && !immediatesourceentity.getPersistentData().getBoolean("BoltUsed")
					&& immediatesourceentity.getPersistentData().getDouble("TimeInAir") >= 5) {

				double radius;
				String photonEffect;

				// Tier example: level 12 gives radius 4 and the small impact, 17 gives radius 5
				// and the normal impact, and 22 gives radius 5 and the big impact.
				if (combatLevel >= 15) {
					radius = 5.0;
				} else {
					radius = 4.0;
				}

				if (combatLevel >= 20) {
					photonEffect = "photon:impact_white_boon_doc_big";
				} else if (combatLevel >= 15) {
					photonEffect = "photon:impact_white_boon_doc";
				} else {
					photonEffect = "photon:impact_white_boon_doc_small";
				}

				if (world instanceof ServerLevel _serverLevel) {
					_serverLevel.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, immediatesourceentity.position(), Vec2.ZERO,
									_serverLevel, 4, "", Component.literal(""), _serverLevel.getServer(), null)
									.withSuppressedOutput(),
							"/photon fx " + photonEffect + " block ~ ~ ~");
				}

				Vec3 center = immediatesourceentity.position();
				// inflate adds radius*2 on every side, so radius 5 gives a 20-block cube around
				// the projectile; this is a box, not a sphere.
				AABB area = new AABB(center, center).inflate(radius * 2);

				List<Entity> nearbyEntities = world
						.getEntitiesOfClass(Entity.class, area, e -> true)
						.stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center))).toList();

				// The base reward is 1.0, 1.5, 2.0 or 2.5, scaled by the config multiplier. It is
				// granted whenever the burst fires, even if no target is hit.
				float Exp = 1f + (random.nextInt(4) * 0.5f);
				pendingGenericExp += Exp * SlugterraConfig.whiteBoonDocActionExpMultiplier.get().floatValue();
				entityData.putFloat("pendingGenericExp", pendingGenericExp);

				for (Entity target : nearbyEntities) {
					if (!(target instanceof LivingEntity livingTarget))
						continue;

					if (livingTarget.level().isClientSide())
						continue;

					if (target instanceof Player targetPlayer && targetPlayer.isSpectator())
						continue;

					boolean isUndead = livingTarget.getMobType() == MobType.UNDEAD;

					// An existing Clear Coat is not refreshed, and only a fresh application earns
					// the 0.625 action experience.
					if (!livingTarget.hasEffect(SlugterraModMobEffects.CLEAR_COAT.get())) {
						livingTarget
								.addEffect(new MobEffectInstance(SlugterraModMobEffects.CLEAR_COAT.get(),
										combatLevel >= 20 ? 600 : 300, 0, false, false));
						actionExp += 0.625f;
					}

					if (combatLevel >= 5 && !isUndead) {
						livingTarget.addEffect(new MobEffectInstance(MobEffects.REGENERATION,
								combatLevel >= 15 ? 200 : 100, 0, false, false));
						actionExp += 0.625f;
					}

					// Handle Level 20 effects
					if (combatLevel >= 20) {
						if (isUndead) {
							// Undead handling - strip absorption, apply instant health and damage
							livingTarget.removeEffect(MobEffects.ABSORPTION);
							livingTarget.addEffect(new MobEffectInstance(MobEffects.HEAL,
									1, 0, false, false));
							livingTarget.hurt(livingTarget.level().damageSources().magic(), 6.0f);
						} else if (target instanceof Player) {
							// Heal living players
							float maxHealth = livingTarget.getMaxHealth();
							float currentHealth = livingTarget.getHealth();
							float missingHealth = maxHealth - currentHealth;
							float healAmount = 8.0f;

							// Healing is capped at the missing health. Example: max 20, health 15,
							// so missing 5, the heal is 5 and 1.25 experience is earned; a player
							// at full health earns nothing.
							float actualHeal = Math.min(healAmount, missingHealth);
							livingTarget.heal(actualHeal);
							actionExp += actualHeal * 0.25f;
						}
					}
				}

				// Action experience is scaled by the same multiplier and added on top of the base
				// reward written earlier.
				if (actionExp > 0) {
					pendingGenericExp += actionExp
							* SlugterraConfig.whiteBoonDocActionExpMultiplier.get().floatValue();
					entityData.putFloat("pendingGenericExp", pendingGenericExp);
				}

				if (world instanceof ServerLevel serverLevel) {
					// Spawn the white light ray projectile at the position
					Projectile spawnedRay = new Object() {
						// The ray belongs to the thrower, deals no base damage, has knockback 1
						// and is silent.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new WhiteLightRayEntity(
									SlugterraModEntities.WHITE_LIGHT_RAY.get(),
									level);
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setKnockback(knockback);
							entityToSpawn.setSilent(true);
							return entityToSpawn;
						}
					}.getArrow(serverLevel, entity, 0, 1);

					// Start one block below the source entity
					spawnedRay.setPos(immediatesourceentity.getX(),
							immediatesourceentity.getY() - 1,
							immediatesourceentity.getZ());

					// Shoot along the look direction cached on the first tick in the air
					spawnedRay.shoot(
							immediatesourceentity.getPersistentData().getDouble("Xlook"),
							immediatesourceentity.getPersistentData().getDouble("Ylook"),
							immediatesourceentity.getPersistentData().getDouble("Zlook"),
							2F,
							0);

					// The ray flies at speed 2 with no spread; if no look vector was cached, the
					// direction read back is zero.
					serverLevel.addFreshEntity(spawnedRay);
				}

				// BoltUsed blocks any second burst, and TimeInAir is jumped to 100.
				immediatesourceentity.getPersistentData().putBoolean("BoltUsed", true);
				immediatesourceentity.getPersistentData().putDouble("TimeInAir", 100);
			}
		}

		// This hand-off runs on every call, whether or not the burst fired.
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
	}
}
