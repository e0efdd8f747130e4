/*
 * Handles a blastipede projectile striking an entity. It deals damage scaled by the projectile's
 * combat level and launches a bomb entity from level 10 up. It then hands off to
 * TameProtoAfterImpactSpawnCallProcedure and plays an impact sound. The combat level is read from
 * the entityData sub-tag of the projectile's persistent data, and the shooter's UUID string
 * becomes the bomb's owner.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BlastipedeHitsEntityProcedure {

    private static final RandomSource RANDOM = RandomSource.m_216327_();

    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity, Entity immediatesourceentity, Entity sourceentity) {
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;

        // Skips hits on the shooter itself (matching UUID strings) and hits by a projectile
        // flagged Transformed. Nothing later runs in either case, including the sound.
        if (entity.m_20149_().equals(sourceentity.m_20149_())
                || immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
            return;
        }

        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        int effectiveCombatLevel = combatLevel;

        float baseDamage     = SlugterraConfig.blastipedeBaseDamage.get().floatValue();
        float multiplier     = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // Integer division groups levels in pairs: levels 1–2 give 0 steps, 3–4 give 1, and 5–6
        // give 2. With base 4 and multiplier 1.5, level 5 deals 4 × 1.5² = 9. Level 0 gives (0 -
        // 1) / 2 = 0 in Java, so it deals the base damage.
        int levelSteps       = (effectiveCombatLevel - 1) / 2;
        float damage         = baseDamage * (float)Math.pow(multiplier, levelSteps);

        // The damage source names the projectile as the direct entity and the shooter as the
        // cause, with damage type f_268534_ taken from the world's registry.
        entity.m_6469_(
                new DamageSource(
                        world.m_9598_().m_175515_(Registries.f_268580_)
                                .m_246971_(DamageTypes.f_268534_),
                        immediatesourceentity, sourceentity
                ),
                damage
        );

        // Bomb spawning needs a ServerLevel; on any other accessor the level-10 bonus is skipped.
        if (combatLevel >= 10 && world instanceof ServerLevel serverWorld) {
            EntityType<?> bombType = serverWorld.m_9598_()
                    .m_175515_(Registries.f_256939_)
                    .m_7745_(new ResourceLocation("slugterra:blastipede_bomb"));
            Entity bomb = bombType.m_20615_(serverWorld);
            if (bomb != null) {
                // The bomb starts at the struck entity's coordinates rather than at x, y, z.
                bomb.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

                CompoundTag t = bomb.getPersistentData();
                t.m_128359_("Owner", sourceentity.m_20149_());

                if (bomb instanceof TamableAnimal tameBomb) {
                    // The shooter's UUID string must parse with UUID.fromString for this call to
                    // succeed.
                    tameBomb.m_21816_(UUID.fromString(sourceentity.m_20149_()));
                    tameBomb.m_7105_(true);
                }

                // From level 15 the bomb stores its target's UUID and a LinkDuration of 100, or
                // 180 from level 20, and f_19794_ is set.
                if (combatLevel >= 15) {
                    t.m_128359_("TargetUUID", entity.m_20149_());
                    t.m_128405_("LinkDuration", combatLevel >= 20 ? 180 : 100);
                    bomb.f_19794_ = true;
                }

                // Upward speed is 0.3 plus 0.2 times a random draw. Each horizontal component is
                // 0.1 plus 0.1 times its own draw, with a random sign. A draw of 0.5 gives Y = 0.4
                // and a horizontal magnitude of 0.15.
                double motionY = 0.3 + 0.2 * RANDOM.m_188500_();
                double motionX = (RANDOM.m_188499_() ? 1 : -1)
                        * (0.1 + 0.1 * RANDOM.m_188500_());
                double motionZ = (RANDOM.m_188499_() ? 1 : -1)
                        * (0.1 + 0.1 * RANDOM.m_188500_());
                bomb.m_20334_(motionX, motionY, motionZ);

                serverWorld.m_7967_(bomb);
            }
        }

        // Runs for every hit that passed the early checks, whatever the level.
        TameProtoAfterImpactSpawnCallProcedure.execute(
                world, entity, immediatesourceentity, sourceentity);

        // When m_5776_ is false the sound goes out through m_5594_ with no player given; otherwise
        // m_7785_ plays it at x, y, z.
        if (world instanceof Level level) {
            if (!level.m_5776_()) {
                level.m_5594_(
                        null,
                        BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(
                                new ResourceLocation("slugterra:small_generic_impact")),
                        SoundSource.MASTER,
                        1, 1
                );
            } else {
                level.m_7785_(
                        x, y, z,
                        ForgeRegistries.SOUND_EVENTS.getValue(
                                new ResourceLocation("slugterra:small_generic_impact")),
                        SoundSource.MASTER,
                        1, 1,
                        false
                );
            }
        }
    }
}
