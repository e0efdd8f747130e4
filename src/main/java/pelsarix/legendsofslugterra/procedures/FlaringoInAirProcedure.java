/*
 * Runs each tick while a Flaringo slug is airborne, driven by a "TimeInAir" counter kept in the
 * slug's persistent data. It saves the shooter's look direction early in the flight and sets the
 * slug's gravity from the shooter's capability flags. When the air ability is active, it fires
 * fireballs at counter thresholds that depend on CombatLevel, with a "Fireball" stage value making
 * each shot happen once. Shots add config-scaled action experience to the slug's pending total;
 * the counter is then raised, and the shared in-air procedure and a trail particle command run.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FlaringoInAirProcedure {
    /**
     * entity is the shooter, whose capability and look are read; immediatesourceentity is the
     * flying slug, which holds all the state, takes the gravity change and owns the fireballs.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // --- Read stored ability data ---
        CompoundTag entityData = immediatesourceentity.getPersistentData().getCompound("entityData");
        // Missing keys read as 0, so a slug with no stored CombatLevel never fires.
        int combatLevel = entityData.getInt("CombatLevel");
        float pendingGenericExp = entityData.getFloat("pendingGenericExp");
        // Collects this call's experience: 0.5 per single fireball, 1.5 per three-shot volley.
        float actionExp = 0.0F;

        // --- Store look direction at start of leap ---
        if (immediatesourceentity.getPersistentData().getDouble("TimeInAir") == 1) {
            // Saved on the call where the counter reads 1. A missing counter reads 0 and is raised
            // to 1 at the end of the first call, so this is normally the second call. The fireball
            // helpers fall back to this vector when the slug has no velocity.
            immediatesourceentity.getPersistentData().putDouble("Xlook", entity.getLookAngle().x);
            immediatesourceentity.getPersistentData().putDouble("Ylook", entity.getLookAngle().y);
            immediatesourceentity.getPersistentData().putDouble("Zlook", entity.getLookAngle().z);
        }

        // --- Gravity logic ---
        if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
            // With the shooter's gravity flag off, the slug floats except in or under water; with
            // it on, gravity applies. A shooter without the capability gets a fresh
            // PlayerVariables, so its default flag values decide.
            if (immediatesourceentity.isUnderWater() || immediatesourceentity.isInWater()) {
                immediatesourceentity.setNoGravity(false);
            } else {
                immediatesourceentity.setNoGravity(true);
            }
        } else {
            immediatesourceentity.setNoGravity(false);
        }

        // --- Projectile logic ---
        if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation) {
            // Read before this call's increment, so a threshold of 10 is met on the call where the
            // stored counter is already 10.
            double timeInAir = immediatesourceentity.getPersistentData().getDouble("TimeInAir");
            Vec3 currentVelocity = immediatesourceentity.getDeltaMovement();
            double velocityMultiplier = 0.5;

            // "Fireball" (0 when unset) counts the shots done this flight, so each threshold fires
            // once. Each else-if chain allows at most one shot or volley per call, and levels
            // below 5 never fire.
            if (combatLevel >= 5 && combatLevel < 10) {
                if (timeInAir >= 10 && immediatesourceentity.getPersistentData().getDouble("Fireball") == 0) {
                    shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier, 0, 0, actionExp);
                    actionExp += 0.5f;
                    immediatesourceentity.getPersistentData().putDouble("Fireball", 1);
                }
            } else if (combatLevel >= 10 && combatLevel < 15) {
                if (timeInAir >= 10 && immediatesourceentity.getPersistentData().getDouble("Fireball") == 0) {
                    shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier, 0, 0, actionExp);
                    actionExp += 0.5f;
                    immediatesourceentity.getPersistentData().putDouble("Fireball", 1);
                } else if (timeInAir >= 40 && immediatesourceentity.getPersistentData().getDouble("Fireball") == 1) {
                    shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier, 0, 0, actionExp);
                    actionExp += 0.5f;
                    immediatesourceentity.getPersistentData().putDouble("Fireball", 2);
                } else if (timeInAir >= 70 && immediatesourceentity.getPersistentData().getDouble("Fireball") == 2) {
                    shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier, 0, 0, actionExp);
                    actionExp += 0.5f;
                    immediatesourceentity.getPersistentData().putDouble("Fireball", 3);
                }
            } else if (combatLevel >= 15) {
                if (timeInAir >= 10 && immediatesourceentity.getPersistentData().getDouble("Fireball") == 0) {
                    shootThreeFireballs(world, immediatesourceentity, currentVelocity, velocityMultiplier, actionExp);
                    actionExp += 1.5f;
                    immediatesourceentity.getPersistentData().putDouble("Fireball", 3);
                } else if (combatLevel >= 20 && timeInAir >= 40 && immediatesourceentity.getPersistentData().getDouble("Fireball") == 3) {
                    shootThreeFireballs(world, immediatesourceentity, currentVelocity, velocityMultiplier, actionExp);
                    actionExp += 1.5f;
                    immediatesourceentity.getPersistentData().putDouble("Fireball", 6);
                }
            }
        }

        // --- Apply ActionExp bonus ---
        if (actionExp > 0) {
            // Example: a volley's 1.5 with a multiplier of 2 adds 3.0 to pendingGenericExp,
            // written back into the entityData tag.
            float multiplier = SlugterraConfig.flaringoActionExpMultiplier.get().floatValue();
            pendingGenericExp += actionExp * multiplier;
            entityData.putFloat("pendingGenericExp", pendingGenericExp);
        }

        // --- Increment TimeInAir and call base procedure ---
        immediatesourceentity.getPersistentData().putDouble("TimeInAir", immediatesourceentity.getPersistentData().getDouble("TimeInAir") + 1);
        // The counter was raised just above, after every threshold check, so the shared procedure
        // sees the updated value.
        pelsarix.legendsofslugterra.procedures.VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);

        // Server only, once per call, at permission level 4 with the slug as executing entity, so
        // "@s" resolves to it.
        if (!immediatesourceentity.level().isClientSide() && immediatesourceentity.getServer() != null) {
            immediatesourceentity.getServer().getCommands().performPrefixedCommand(
                new CommandSourceStack(CommandSource.NULL,
                    immediatesourceentity.position(),
                    immediatesourceentity.getRotationVector(),
                    immediatesourceentity.level() instanceof ServerLevel ? (ServerLevel) immediatesourceentity.level() : null,
                    4,
                    immediatesourceentity.getName().getString(),
                    immediatesourceentity.getDisplayName(),
                    immediatesourceentity.level().getServer(),
                    immediatesourceentity),
                "photon fx photon:trail_flaringo entity @s");
        }
    }

    /**
     * Does nothing unless the level is a ServerLevel. xOffset and zOffset shift the spawn point
     * sideways for volleys.
     */
    private static void shootFireball(LevelAccessor world, Entity immediatesourceentity, Vec3 currentVelocity,
    double velocityMultiplier, double xOffset, double zOffset, float actionExp) {
    if (world instanceof ServerLevel projectileLevel) {
        // Use current velocity if moving, otherwise use stored look direction
        Vec3 velocityDirection = currentVelocity.length() > 0
            ? currentVelocity.normalize()
            : new Vec3(
                immediatesourceentity.getPersistentData().getDouble("Xlook"),
                immediatesourceentity.getPersistentData().getDouble("Ylook"),
                immediatesourceentity.getPersistentData().getDouble("Zlook")
            ).normalize();

        // Spawn position: in front of Flaringo in travel direction
        Vec3 spawnPos = immediatesourceentity.position()
            .add(velocityDirection.scale(1.5)) // 1.5 blocks in front
            .add(xOffset, 0, zOffset); // optional side offset

        // Apply downward pitch (-5 degrees)
        double downwardAngle = Math.toRadians(-5.0);
        double xLook = velocityDirection.x;
        double yLook = velocityDirection.y;
        double zLook = velocityDirection.z;

        // Length of the direction's x–z part. When it is zero, the direction points straight up or
        // down and is left untouched.
        double horizontalMagnitude = Math.sqrt(xLook * xLook + zLook * zLook);
        if (horizontalMagnitude > 0) {
            // y becomes y·cos(−5°) + h·sin(−5°), and x and z are multiplied by cos(−5°) because
            // scale is h divided by that same length. Example: travelling along +x, (1, 0, 0)
            // becomes about (0.996, −0.087, 0).
            yLook = yLook * Math.cos(downwardAngle) + horizontalMagnitude * Math.sin(downwardAngle);
            double scale = horizontalMagnitude / Math.sqrt(xLook * xLook + zLook * zLook);
            xLook *= scale * Math.cos(downwardAngle);
            zLook *= scale * Math.cos(downwardAngle);
        }

        // Create fireball
        Projectile fireball = new Object() {
            // Builds a SmallFireball owned by the slug and assigns the slug's velocity, scaled by
            // velocityMultiplier, to its three fields.
            public Projectile getFireball(Level level, Entity shooter, double ax, double ay, double az) {
                AbstractHurtingProjectile entityToSpawn = new SmallFireball(EntityType.SMALL_FIREBALL, level);
                entityToSpawn.setOwner(shooter);
                entityToSpawn.f_36813_ = ax;
                entityToSpawn.f_36814_ = ay;
                entityToSpawn.f_36815_ = az;
                return entityToSpawn;
            }
        }.getFireball(
            projectileLevel,
            immediatesourceentity,
            currentVelocity.x * velocityMultiplier,
            currentVelocity.y * velocityMultiplier,
            currentVelocity.z * velocityMultiplier
        );

        // Set position and direction
        fireball.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
        // Aims along the tilted vector at speed 0.5 with no inaccuracy, from the point 1.5 blocks
        // ahead; addFreshEntity then puts it in the world.
        fireball.shoot(xLook, yLook, zLook, 0.5f, 0);
        projectileLevel.addFreshEntity(fireball);
    }
}

    /**
     * Fires three fireballs in a row: one centred and two shifted half a block to each side. All
     * three share the same travel direction, so they fly in parallel.
     */
    private static void shootThreeFireballs(LevelAccessor world, Entity immediatesourceentity, Vec3 currentVelocity,
    double velocityMultiplier, float actionExp) {
    if (world instanceof ServerLevel projectileLevel) {
        // Direction Flaringo is moving
        Vec3 velocityDirection = currentVelocity.length() > 0
            ? currentVelocity.normalize()
            : new Vec3(
                immediatesourceentity.getPersistentData().getDouble("Xlook"),
                immediatesourceentity.getPersistentData().getDouble("Ylook"),
                immediatesourceentity.getPersistentData().getDouble("Zlook")
            ).normalize();

        // Sideways vector for spreading fireballs
        Vec3 upVector = new Vec3(0, 1, 0);
        // Example: for travel along +x, (1, 0, 0) × (0, 1, 0) = (0, 0, 1), so the side shots sit
        // at ±0.5 on z. Only x and z of this vector are used.
        Vec3 perpendicular = velocityDirection.cross(upVector).normalize();

        // Center fireball
        shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier, 0, 0, actionExp);

        // Left fireball
        double offset = 0.5;
        shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier,
            -perpendicular.x * offset, -perpendicular.z * offset, actionExp);

        // Right fireball
        shootFireball(world, immediatesourceentity, currentVelocity, velocityMultiplier,
            perpendicular.x * offset, perpendicular.z * offset, actionExp);
    }
}
}
