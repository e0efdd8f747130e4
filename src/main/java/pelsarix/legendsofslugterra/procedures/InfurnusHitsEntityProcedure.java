/*
 * Handles a projectile (immediatesourceentity) from sourceentity hitting entity at x, y, z. It
 * returns early when the hit entity is sourceentity or the projectile carries "Transformed".
 * Otherwise it reads CombatLevel from the projectile's "entityData" and derives damage, fire
 * duration, radius and particle name. It then credits exp for the primary hit, damages the
 * primary, sets m_20254_ on nearby entities and stores actionExp into pendingGenericExp. After
 * that it dispatches a photon fx command, plays slugterra:hit_infurnus and, at level 10 or more,
 * writes a hollow cube of Blocks.f_50083_, with TameProtoAfterImpactSpawnCallProcedure running
 * last.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.FlatulorhinkusEntity;
import pelsarix.legendsofslugterra.entity.GazzerEntity;
import pelsarix.legendsofslugterra.entity.NeotoxEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class InfurnusHitsEntityProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
        if (entity == null || immediatesourceentity == null || sourceentity == null) return;
        // Both identity checks compare m_20149_ values with equals, so this procedure does nothing
        // when a projectile hits its own sourceentity.
        if (entity.m_20149_().equals(sourceentity.m_20149_()) || immediatesourceentity.getPersistentData().m_128471_("Transformed")) return;

        // Get CombatLevel from immediatesourceentity's persistent data
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Only the damage formula reads effectiveCombatLevel; every other tier below uses
        // combatLevel directly.
        int effectiveCombatLevel = combatLevel;


        // Calculate damage based on effective CombatLevel
        float baseDamage = SlugterraConfig.infurnusBaseDamage.get().floatValue();
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
        // The exponent uses int division before Math.pow, so levels pair up. Levels 5 and 6 both
        // give (level − 1)/2 = 2 and damage = base · multiplier². Levels 0 and 1 both give 0,
        // since Java truncates −1/2 to 0, so damage equals base.
        float damage = baseDamage * (float) Math.pow(multiplier, (effectiveCombatLevel - 1) / 2);

        // Calculate cooking duration based on CombatLevel
        int fireSeconds = combatLevel >= 15 ? 10 : (combatLevel >= 5 ? 5 : 3);

        // Determine radius and particle effect based on CombatLevel
        double effectRadius = combatLevel >= 20 ? 4.0 : (combatLevel >= 10 ? 3.0 : 2.0);
        // This is the same tier table as the block-hit procedure: fireSeconds 3/5/10 for levels
        // under 5, 5–14 and 15+, and radius 2/3/4 with the small/normal/big particle for levels
        // under 10, 10–19 and 20+.
        String particleEffect = combatLevel >= 20 ? "impact_infurnus_big" : (combatLevel >= 10 ? "impact_infurnus" : "impact_infurnus_small");

        float actionExp = 0.0f;

        // Experience for hitting an enemy
        if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_()) {
            // A missing f_22281_ attribute counts as 0, which keeps the primary from earning the
            // hit exp.
            AttributeInstance attackAttr = ((LivingEntity) entity).m_21051_(Attributes.f_22281_);
            double attackDamage = attackAttr != null ? attackAttr.m_22135_() : 0.0;
            boolean isEnemy = attackDamage > 0.0;
            if (isEnemy) {
                // Exp comes from the computed damage and is added before m_6469_ runs, whose
                // result is not checked; for example, damage 8 adds 2.0.
                actionExp += damage * 0.25f;
            }
        }

        // Damage the primary target
        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), immediatesourceentity, sourceentity), damage);

        // Explosion logic: Affect multiple mobs for Infurnus
        Vec3 center = new Vec3(x, y, z);
        // The box is centred at y here, not y + 1 as in the block-hit procedure. The primary
        // target is not filtered out, so it can also receive area fire and exp if it lies in the
        // box.
        List<Entity> foundEntities = world.m_6443_(
                Entity.class,
                new AABB(center, center).m_82400_(effectRadius),
                e -> true
        ).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        // Unlike the block-hit procedure, the excluded entity is sourceentity, not the entity that
        // was hit.
        for (Entity target : foundEntities) {
            // Exclude the shooter and Flatulorhinkus/Gazzer/Neotox entities
            if (!target.m_20149_().equals(sourceentity.m_20149_()) &&
                    !(target instanceof FlatulorhinkusEntity) &&
                    !(target instanceof GazzerEntity) &&
                    !(target instanceof NeotoxEntity)) {
                // This is read before m_20254_ so the exp check uses the state from before this
                // hit; because m_6469_ already ran, the health test sees the primary's health
                // after the damage.
                boolean hadFire = target.m_6060_();
                // Apply cooking effect, reduced for non-primary targets
                int targetFireSeconds = target == entity ? fireSeconds : (fireSeconds - 2 > 0 ? fireSeconds - 2 : 1);
                // The primary keeps fireSeconds, while others get fireSeconds − 2 with a floor of
                // 1, so 3 → 1, 5 → 3 and 10 → 8; target == entity compares references.
                target.m_20254_(targetFireSeconds);
                // Check if target is an enemy
                if (target instanceof LivingEntity && !target.m_9236_().m_5776_()) {
                    AttributeInstance attackAttr = ((LivingEntity) target).m_21051_(Attributes.f_22281_);
                    double attackDamage = attackAttr != null ? attackAttr.m_22135_() : 0.0;
                    boolean isEnemy = attackDamage > 0.0;
                    float health = ((LivingEntity) target).m_21223_();
                    // Each qualifying target adds 0.5 on top of the primary-hit exp; for example,
                    // damage 8 plus two qualifying targets gives actionExp 3.0.
                    if (isEnemy && health > 1.0f && !hadFire) {
                        actionExp += 0.5f; // Base experience per mob
                    }
                }
            }
        }

        // Apply actionExp to Infurnus's entityData
        float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
        if (actionExp > 0) {
            // The sum is scaled by infurnusActionExpMultiplier and added to the stored value,
            // before the particle, sound and block steps below; when actionExp is 0 the key is
            // left as it was.
            float newPendingGenericExp = currentPendingGenericExp + actionExp * SlugterraConfig.infurnusActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", newPendingGenericExp);
        }

        // Spawn particle effect
        if (world instanceof ServerLevel _level) {
            // The stack is anchored at x, y, z with permission level 4 and no entity, so "~ ~ ~"
            // resolves to the impact point.
            CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
                    4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_();
            String command = "/photon fx photon:" + particleEffect + " block ~ ~ ~";
            _level.m_7654_().m_129892_().m_230957_(source, command);
        }

        // Play sound
        if (world instanceof Level _level) {
            // The server branch uses m_5594_ with a null player and the other branch uses m_7785_,
            // both at x, y, z.
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_infurnus")), SoundSource.MASTER, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_infurnus")), SoundSource.MASTER, 1, 1, false);
            }
        }

        // Place blocks for 10+ CombatLevel
        if (combatLevel >= 10) {
            // Entity hits below level 10 place no blocks at all.
            int blockRadius;
            if (combatLevel >= 20) {
                blockRadius = 2; // 5x5x5 for 20+
            } else {
                blockRadius = 1; // 3x3x3 for 10-19
            }

            // Place blocks on the shell of a cube around the impact point, excluding the inner area
            int innerRadius = blockRadius == 2 ? 1 : 0; // For 5x5, exclude inner 3x3; for 3x3, exclude 1x1 (impact point)
            // For blockRadius 1 and innerRadius 0, the two tests keep every position except the
            // centre, 26 of 27. For blockRadius 2, any position with some |d| = 2 already exceeds
            // innerRadius 1, so 98 of 125 positions remain: the outer shell of the 5·5·5 cube.
            for (int dx = -blockRadius; dx <= blockRadius; dx++) {
                for (int dy = -blockRadius; dy <= blockRadius; dy++) {
                    for (int dz = -blockRadius; dz <= blockRadius; dz++) {
                        // Only place on the edges of the cubic region for all sizes
                        if (Math.abs(dx) == blockRadius || Math.abs(dy) == blockRadius || Math.abs(dz) == blockRadius) {
                            // Exclude inner area for all sizes
                            if (Math.abs(dx) > innerRadius || Math.abs(dy) > innerRadius || Math.abs(dz) > innerRadius) {
                                BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
                                BlockPos posBelow = pos.m_7495_();
                                BlockState state = world.m_8055_(pos);
                                // As in the block-hit procedure, pos must hold one of three block
                                // types with an m_60815_ block under it. Since dy runs upward, a
                                // block written in a lower layer can satisfy the next layer's
                                // below check.
                                BlockState stateBelow = world.m_8055_(posBelow);
                                // Only replace matching blocks, and only if the block below is solid
                                if ((state.m_60734_() == Blocks.f_50016_ ||
                                        state.m_60734_() == Blocks.f_50034_ ||
                                        state.m_60734_() == Blocks.f_50359_) &&
                                        stateBelow.m_60815_()) {
                                    world.m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs last, after damage, fire, exp, particles, sound and blocks.
        TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
    }
}
