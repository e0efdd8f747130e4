/*
 * Runs once per call for a slug projectile in flight, keeping all its counters in the projectile's
 * persistent data. TimeInAir grows by one on each call. The first call stores the shooter's look
 * direction, and from 100 onward the pet's Power is zeroed and the impact callback runs. Before
 * that, each call sets gravity from the shooter's Velocimorph toggles, runs the shared Velocimorph
 * in-air procedure and plays the trail effect. When the air ability is on, it also fires volleys
 * of small fireballs whose count, spacing and cooldown follow the pet's CombatLevel and Power.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugStorage;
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

public class ForgesmelterInAirProcedure {
    /**
     * Returns at once when either entity is null. Every counter below lives in
     * immediatesourceentity's persistent data, so it carries over between calls and is never reset
     * here.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // Track time in air
        immediatesourceentity.getPersistentData().m_128347_("TimeInAir",
                immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);

        // Only the first call sees the value 1, so the shooter's look vector is captured once. It
        // is later the fallback firing direction when the projectile has no velocity.
        if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") == 1) {
            immediatesourceentity.getPersistentData().m_128347_("Xlook", entity.m_20154_().f_82479_);
            immediatesourceentity.getPersistentData().m_128347_("Ylook", entity.m_20154_().f_82480_);
            immediatesourceentity.getPersistentData().m_128347_("Zlook", entity.m_20154_().f_82481_);
        }

        // From the hundredth call onward this branch is taken, and no fireballs are fired on that
        // call.
        if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") >= 100) {
            // --- Zero out the pet's Power level ---
            CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
            // Power is cleared inside the nested variables tag. That tag is put back into
            // entityData, and entityData back into the persistent data, so each level of nesting
            // holds the updated tag.
            CompoundTag variables = SlugStorage.GetEntityVariables(entityData);
            variables.m_128347_("Power", 0.0);
            entityData.m_128365_("variables", variables);
            immediatesourceentity.getPersistentData().m_128365_("entityData", entityData);

            // The shooter is passed in both the first and the last entity slots of the callback.
            TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, entity);
            immediatesourceentity.m_146870_();
        } else {
            // Handle gravity toggle
            if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphGravityActivation == false) {
                // With gravity activation off, gravity is disabled only while both state checks on
                // the projectile are false. If either check holds, or gravity activation is on,
                // gravity stays enabled.
                if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
                    immediatesourceentity.m_20242_(true);
                } else {
                    immediatesourceentity.m_20242_(false);
                }
            } else {
                immediatesourceentity.m_20242_(false);
            }

            VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);

            // The trail command is issued only when the level is not client-side and a server is
            // reachable. It runs as the projectile with permission level 4, so @s targets the
            // projectile.
            if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
                immediatesourceentity.m_20194_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(),
                                immediatesourceentity.m_20155_(),
                                immediatesourceentity.m_9236_() instanceof ServerLevel
                                        ? (ServerLevel) immediatesourceentity.m_9236_()
                                        : null,
                                4, immediatesourceentity.m_7755_().getString(),
                                immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(),
                                immediatesourceentity),
                        "photon fx photon:trail_forgesmelter entity @s");
            }

            // When the shooter has no capability, the check falls back to a fresh PlayerVariables,
            // so that object's default decides whether firing happens.
            if (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation == true) {
                CompoundTag petData = immediatesourceentity.getPersistentData().m_128469_("entityData");
                CompoundTag petVariables = SlugStorage.GetEntityVariables(petData);
                double power = petVariables.m_128459_("Power");  // real pet power
                // The volley cap truncates toward zero. Power 3.0 gives 12 at CombatLevel 20 or
                // more and 6 below it. Power 1.7 below level 20 gives (int)3.4 = 3, and a Power of
                // 0 gives a cap of 0.
                int combatLevel = petData.m_128451_("CombatLevel");

                // Max fireballs based on combat level
                int fireballsToShootTotal = combatLevel >= 20 ? (int) (power * 4) : (int) (power * 2);

                // Cooldown based on combat level
                int shotCooldownTicks = combatLevel < 5 ? 15
                        : (combatLevel >= 5 && combatLevel < 10) ? 10
                        : (combatLevel >= 10 && combatLevel < 15) ? 15
                        : 10;

                // Cooldown by level is 15 ticks below 5, 10 ticks for 5–9, 15 again for 10–14, and
                // 10 for 15 and up. Missing LastShotTime and FireballsShot read as 0, so at level
                // 7 the first volley fires once TimeInAir reaches 10.
                double currentTime = immediatesourceentity.getPersistentData().m_128459_("TimeInAir");
                double lastShotTime = immediatesourceentity.getPersistentData().m_128459_("LastShotTime");
                int shotsSoFar = immediatesourceentity.getPersistentData().m_128451_("FireballsShot");

                Vec3 velocity = immediatesourceentity.m_20184_();
                // The firing direction is the normalised current velocity, or the stored
                // first-call look when the projectile is not moving.
                Vec3 avgVelDir = velocity.m_82553_() > 0
                        ? velocity.m_82541_()
                        : new Vec3(
                        immediatesourceentity.getPersistentData().m_128459_("Xlook"),
                        immediatesourceentity.getPersistentData().m_128459_("Ylook"),
                        immediatesourceentity.getPersistentData().m_128459_("Zlook")
                ).m_82541_();
                double speedMod = 0.5;

                // The cap is checked only before a volley. A two-iteration volley that starts one
                // below the cap therefore ends one above it, for example cap 3 reached from
                // shotsSoFar 2 to 4.
                if (currentTime >= lastShotTime + shotCooldownTicks && shotsSoFar < fireballsToShootTotal) {
                    if (world instanceof ServerLevel projectileLevel) {
                        // Level 10 and up fires a side-by-side pair per iteration. Level 20 and up
                        // also runs two iterations whenever shotsSoFar is even, and starting from
                        // 0 it stays even because it grows by 2, so each such volley spawns 4
                        // fireballs.
                        boolean twoByTwo = combatLevel >= 10;
                        int fireballsPerShot = combatLevel >= 20 && shotsSoFar % 2 == 0 ? 2 : 1;

                        double minDownwardAngleDeg = -5.0;

                        // Compute a perpendicular vector in the horizontal plane
                        Vec3 up = new Vec3(0, 1, 0);
                        // Crossing the flight direction with world up gives a horizontal sideways
                        // vector. It spreads the two fireballs of a pair 0.2 blocks to either
                        // side.
                        Vec3 right = avgVelDir.m_82537_(up).m_82541_();

                        // With pitch at -5°, cos is about 0.9962 and sin about -0.0872, so a level
                        // direction (1, 0, 0) becomes (0.9962, 0.0872, 0). The scale factor is
                        // always 1, since horiz is divided by the same root. A straight up or down
                        // direction (horiz 0) is left unchanged.
                        double pitch = Math.toRadians(minDownwardAngleDeg);
                        double xLook = avgVelDir.f_82479_;
                        double yLook = avgVelDir.f_82480_;
                        double zLook = avgVelDir.f_82481_;
                        double horiz = Math.sqrt(xLook * xLook + zLook * zLook);
                        if (horiz > 0) {
                            yLook = yLook * Math.cos(pitch) - horiz * Math.sin(pitch);
                            double scale = horiz / Math.sqrt(xLook * xLook + zLook * zLook);
                            xLook *= scale * Math.cos(pitch);
                            zLook *= scale * Math.cos(pitch);
                        }

                        // This counts spawned entities for EXP, while shotsSoFar counts loop
                        // iterations, so a pair adds 2 here but 1 to shotsSoFar.
                        int totalFireballsShotThisTime = 0;

                        for (int i = 0; i < fireballsPerShot; i++) {
                            if (twoByTwo) {
                                for (double offset : new double[]{-0.2, 0.2}) {
                                    // Each fireball appears 1.5 blocks ahead along the flight
                                    // direction, shifted sideways by -0.2 or 0.2.
                                    Vec3 spawnPos = immediatesourceentity.m_20182_()
                                            .m_82549_(avgVelDir.m_82490_(1.5))
                                            .m_82549_(right.m_82490_(offset));

                                    // The helper builds a small fireball with the shooter entity
                                    // passed as its shooter. It sets three fields from the
                                    // projectile's velocity times speedMod, that is half the
                                    // current velocity.
                                    Projectile fireball = new Object() {
                                        public Projectile getFireball(Level level, Entity shooter, double ax, double ay, double az) {
                                            AbstractHurtingProjectile entityToSpawn = new SmallFireball(EntityType.f_20527_, level);
                                            entityToSpawn.m_5602_(shooter);
                                            entityToSpawn.f_36813_ = ax;
                                            entityToSpawn.f_36814_ = ay;
                                            entityToSpawn.f_36815_ = az;
                                            return entityToSpawn;
                                        }
                                    }.getFireball(projectileLevel, entity, velocity.f_82479_ * speedMod, velocity.f_82480_ * speedMod, velocity.f_82481_ * speedMod);

                                    fireball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                                    // After being placed at spawnPos, the fireball is aimed along
                                    // the tilted direction, with 0.5F and 0.0F as the last two
                                    // arguments.
                                    fireball.m_6686_(xLook, yLook, zLook, 0.5F, 0.0F);
                                    projectileLevel.m_7967_((Entity) fireball);
                                    totalFireballsShotThisTime++;
                                }
                            } else {
                                Vec3 spawnPos = immediatesourceentity.m_20182_()
                                        .m_82549_(avgVelDir.m_82490_(1.5));

                                Projectile fireball = new Object() {
                                    public Projectile getFireball(Level level, Entity shooter, double ax, double ay, double az) {
                                        AbstractHurtingProjectile entityToSpawn = new SmallFireball(EntityType.f_20527_, level);
                                        entityToSpawn.m_5602_(shooter);
                                        entityToSpawn.f_36813_ = ax;
                                        entityToSpawn.f_36814_ = ay;
                                        entityToSpawn.f_36815_ = az;
                                        return entityToSpawn;
                                    }
                                }.getFireball(projectileLevel, entity, velocity.f_82479_ * speedMod, velocity.f_82480_ * speedMod, velocity.f_82481_ * speedMod);

                                fireball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                                fireball.m_6686_(xLook, yLook, zLook, 0.5F, 0.0F);
                                projectileLevel.m_7967_((Entity) fireball);
                                totalFireballsShotThisTime++;
                            }
                            shotsSoFar++;
                        }

                        // === GRANT EXP HERE (once for all fireballs shot this tick) ===
                        float fireballExp = totalFireballsShotThisTime * 1.0f;
                        // Each spawned fireball is worth 1.0 times the Forgesmelter multiplier,
                        // added to pendingGenericExp rather than granted directly. For example, 4
                        // fireballs at multiplier 0.5 add 2.0.
                        float pendingGenericExpNew = petData.m_128457_("pendingGenericExp");
                        pendingGenericExpNew += fireballExp * SlugterraConfig.forgesmelterActionExpMultiplier.get().floatValue();
                        petData.m_128350_("pendingGenericExp", pendingGenericExpNew);
                        immediatesourceentity.getPersistentData().m_128365_("entityData", petData);

                        // Track for next tick
                        immediatesourceentity.getPersistentData().m_128347_("LastShotTime", currentTime);
                        immediatesourceentity.getPersistentData().m_128405_("FireballsShot", shotsSoFar);
                    }
                }
            }
        }
    }
}
