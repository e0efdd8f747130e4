/*
 * Runs while a blastipede projectile is in the air. It sets the projectile's gravity flag from the
 * shooter's player variables and advances a TimeInAir counter. When the air ability is on, it
 * drops bombs on a cooldown that shortens with combat level. Each bomb is spawned by work queued
 * through SlugterraMod.queueServerWork, which also credits pending experience to the projectile's
 * entityData tag. Afterwards it runs a photon trail command as the projectile and calls
 * VelocimorphInAirSpawnCallProcedure. TimeInAir and LastBombTime in the projectile's persistent
 * data carry state between calls.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class BlastipedeInAirProcedure {

    private static final RandomSource RANDOM = RandomSource.m_216327_();

    public static void execute(LevelAccessor world, double x, double y, double z,
                               Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // Player variables come from the shooter's capability. An entity without it gets a fresh
        // PlayerVariables, so both flags read at their default values.
        SlugterraModVariables.PlayerVariables playerVars =
                entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new SlugterraModVariables.PlayerVariables());
        // Without VelocimorphGravityActivation, m_20242_ is set true unless m_5842_ or m_20069_
        // holds for the projectile. With it, the flag is set false.
        if (!playerVars.VelocimorphGravityActivation) {
            if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
                immediatesourceentity.m_20242_(true);
            } else {
                immediatesourceentity.m_20242_(false);
            }
        } else {
            immediatesourceentity.m_20242_(false);
        }

        CompoundTag data = immediatesourceentity.getPersistentData();
        // The counter rises by one per call and is stored before the cooldown test reads it.
        double timeInAir = data.m_128459_("TimeInAir") + 1.0;
        data.m_128347_("TimeInAir", timeInAir);

        CompoundTag entityData = data.m_128469_("entityData");
        int lvl = entityData.m_128451_("CombatLevel");

        double cooldownTicks;
        // Cooldown in counter units by level: 20 and up gives 5, 15–19 gives 10, 10–14 gives 15,
        // 5–9 gives 25, and below 5 gives 33.
        if (lvl >= 20)
            cooldownTicks = 5.0;
        else if (lvl >= 15)
            cooldownTicks = 10.0;
        else if (lvl >= 10)
            cooldownTicks = 15.0;
        else if (lvl >= 5)
            cooldownTicks = 25.0;
        else
            cooldownTicks = 33.0;

        double lastBombTime = data.m_128459_("LastBombTime");
        // A bomb is due once the counter reaches LastBombTime plus the cooldown. At level 12 with
        // LastBombTime 30, the next bomb is queued when TimeInAir reaches 45. Level 0 never drops
        // bombs.
        if (playerVars.VelocimorphAirAbilityActivation && lvl >= 1
                && timeInAir >= lastBombTime + cooldownTicks) {

            // The lambda captures x, y, z, lvl and entityData from this call, so the bomb is
            // placed at the position passed in when it was queued.
            SlugterraMod.queueServerWork(5, () -> {
                if (world instanceof ServerLevel serverWorld) {
                    EntityType<?> bombType = serverWorld.m_9598_()
                            .m_175515_(Registries.f_256939_)
                            .m_7745_(new ResourceLocation("slugterra:blastipede_bomb"));
                    Entity bomb = bombType.m_20615_(serverWorld);
                    if (bomb != null) {
                        bomb.m_6034_(x, y, z);

                        CompoundTag t = bomb.getPersistentData();
                        t.m_128359_("Owner", entity.m_20149_());

                        if (bomb instanceof TamableAnimal tameBomb) {
                            tameBomb.m_21816_(UUID.fromString(entity.m_20149_()));
                            tameBomb.m_7105_(true);
                        }

                        // Lateral spread shrinks with level, because the factor scales both the
                        // minimum (0.2) and the random range (0.3).
                        double offsetFactor;
                        if (lvl >= 20)
                            offsetFactor = 0.0;
                        else if (lvl >= 15)
                            offsetFactor = 0.25;
                        else if (lvl >= 10)
                            offsetFactor = 0.5;
                        else if (lvl >= 5)
                            offsetFactor = 0.75;
                        else
                            offsetFactor = 1.0;

                        double lateralMin = 0.2 * offsetFactor;
                        double lateralRange = 0.3 * offsetFactor;

                        // At level 10 the factor is 0.5, so the horizontal magnitude is 0.1 plus
                        // 0.15 times a random draw. At level 20 the factor is 0 and the bomb moves
                        // only upward. X and Z share one magnitude and differ only in sign.
                        double motionMagnitude = lateralMin + lateralRange * RANDOM.m_188500_();
                        double motionX = RANDOM.m_188499_() ? motionMagnitude : -motionMagnitude;
                        // Upward speed is 0.5 plus 0.5 times a draw, a higher base than the 0.3
                        // used for bombs spawned on hit.
                        double motionY = 0.5 + 0.5 * RANDOM.m_188500_();
                        double motionZ = RANDOM.m_188499_() ? motionMagnitude : -motionMagnitude;
                        bomb.m_20334_(motionX, motionY, motionZ);

                        serverWorld.m_7967_(bomb);

                        // Each bomb adds 0.25 times blastipedeActionExpMultiplier to
                        // pendingGenericExp in the captured entityData tag. With a multiplier of
                        // 2, three bombs add 1.5.
                        float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
                        float actionExp = 0.25F;

                        if (actionExp > 0)
                        {
                            float multiplier = SlugterraConfig.blastipedeActionExpMultiplier.get().floatValue();

                            pendingGenericExp += actionExp * multiplier;

                            entityData.m_128350_("pendingGenericExp", pendingGenericExp);
                        }
                    }
                }
            });
            // LastBombTime is stamped when the work is queued, not when the bomb spawns, so the
            // cooldown runs from the queuing call.
            data.m_128347_("LastBombTime", timeInAir);
        }

        // The trail command runs only when m_5776_ is false and m_20194_ is not null. The
        // projectile is the command source at permission level 4, so @s refers to it.
        if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
            immediatesourceentity.m_20194_().m_129892_()
                    .m_230957_(new CommandSourceStack(
                            CommandSource.f_80164_,
                            immediatesourceentity.m_20182_(),
                            immediatesourceentity.m_20155_(),
                            immediatesourceentity.m_9236_() instanceof ServerLevel
                                    ? (ServerLevel) immediatesourceentity.m_9236_()
                                    : null,
                            4,
                            immediatesourceentity.m_7755_().getString(),
                            immediatesourceentity.m_5446_(),
                            immediatesourceentity.m_9236_().m_7654_(),
                            immediatesourceentity),
                            "photon fx photon:trail_blastipede entity @s"
                    );
        }

        // Called on every invocation, after the gravity, bomb and trail steps.
        VelocimorphInAirSpawnCallProcedure.execute(
                world, entity, immediatesourceentity
        );
    }
}
