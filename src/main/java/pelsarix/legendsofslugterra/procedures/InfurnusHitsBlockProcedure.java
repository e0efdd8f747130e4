/*
 * Handles a projectile (immediatesourceentity) striking a block at x, y, z. It reads CombatLevel
 * from the projectile's "entityData" compound and derives a fire duration, radius and particle
 * name from it. It then replaces eligible blocks around the spot one above the impact and
 * dispatches a photon fx command. Next it sets m_20254_ on nearby entities, credits actionExp into
 * pendingGenericExp of that same compound, and plays slugterra:hit_infurnus. Finally it hands the
 * same arguments to TameProtoAfterImpactBlockSpawnCallProcedure, and within this method entity
 * only serves to exclude itself from the area effect.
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
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

public class InfurnusHitsBlockProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null) return;

        float actionExp = 0.0f;

        // Get CombatLevel from immediatesourceentity's persistent data
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        // The tiers below work out as follows: levels under 5 give 3 seconds, radius 2 and the
        // small effect; 5–9 raise fireSeconds to 5; 10–14 raise the radius to 3 with
        // impact_infurnus; 15–19 raise fireSeconds to 10; 20 and above give radius 4 with
        // impact_infurnus_big.
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Calculate cooking duration based on CombatLevel
        int fireSeconds = combatLevel >= 15 ? 10 : (combatLevel >= 5 ? 5 : 3);

        // Determine radius and particle effect based on CombatLevel
        double effectRadius = combatLevel >= 20 ? 4.0 : (combatLevel >= 10 ? 3.0 : 2.0);
        String particleEffect = combatLevel >= 20 ? "impact_infurnus_big" : (combatLevel >= 10 ? "impact_infurnus" : "impact_infurnus_small");

        // Block placement logic: replace matching blocks that sit on a solid block
        if (combatLevel < 10) {
            // 1x1 block placement at impact point (but check block below for solidity)
            BlockPos impactPos = BlockPos.m_274561_(x, y + 1, z);
            // impactPos is one block above y, and it must hold one of three block types with an
            // m_60815_ block under it before Blocks.f_50083_ is written.
            BlockPos posBelow = impactPos.m_7495_();
            BlockState state = world.m_8055_(impactPos);
            BlockState stateBelow = world.m_8055_(posBelow);
            if ((state.m_60734_() == Blocks.f_50016_ || state.m_60734_() == Blocks.f_50034_ || state.m_60734_() == Blocks.f_50359_) && stateBelow.m_60815_()) {
                world.m_7731_(impactPos, Blocks.f_50083_.m_49966_(), 3);
            }
        } else {
            // 3x3 or 5x5 block placement for CombatLevel 10+
            int blockRadius = combatLevel >= 20 ? 2 : 1; // 5x5 (radius 2) for 20+, 3x3 (radius 1) otherwise
            // Radius 1 visits 3·3·3 = 27 positions and radius 2 visits 5·5·5 = 125, all centred
            // one block above y. Because dy runs from low to high, a block written in a lower
            // layer is what the next layer's below check reads.
            for (int dx = -blockRadius; dx <= blockRadius; dx++) {
                for (int dy = -blockRadius; dy <= blockRadius; dy++) {
                    for (int dz = -blockRadius; dz <= blockRadius; dz++) {
                        BlockPos pos = BlockPos.m_274561_(x + dx, y + 1 + dy, z + dz);
                        BlockPos posBelow = pos.m_7495_();
                        BlockState state = world.m_8055_(pos);
                        BlockState stateBelow = world.m_8055_(posBelow);
                        if ((state.m_60734_() == Blocks.f_50016_ || state.m_60734_() == Blocks.f_50034_ || state.m_60734_() == Blocks.f_50359_) && stateBelow.m_60815_()) {
                            world.m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);
                        }
                    }
                }
            }
        }

        // Spawn particle effect
        if (world instanceof ServerLevel _level) {
            // The stack is anchored at x, y, z (not y + 1) with permission level 4 and no entity,
            // so "~ ~ ~" in the command resolves to the impact point itself.
            CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
                    4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_();
            String command = "/photon fx photon:" + particleEffect + " block ~ ~ ~";
            _level.m_7654_().m_129892_().m_230957_(source, command);
        }

        // AoE explosion logic: Affect multiple mobs for Infurnus
        Vec3 center = new Vec3(x, y + 1, z); // Explosion center at impact height
        // The box is built from the single point center with m_82400_(effectRadius), and the
        // always-true predicate keeps every entity found. Sorting by m_20238_ only changes the
        // order in which targets are processed, not which ones are affected.
        List<Entity> foundEntities = world.m_6443_(
                Entity.class,
                new AABB(center, center).m_82400_(effectRadius),
                e -> true
        ).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        // entity is matched by comparing m_20149_ values with equals, not by reference.
        for (Entity target : foundEntities) {
            // Exclude the entity itself and Flatulorhinkus/Gazzer/Neotox entities
            if (!target.m_20149_().equals(entity.m_20149_()) &&
                    !(target instanceof FlatulorhinkusEntity) &&
                    !(target instanceof GazzerEntity) &&
                    !(target instanceof NeotoxEntity)) {
                // This is read before m_20254_ so the exp check below uses the state from before
                // this hit, rather than whatever the m_20254_ call just changed.
                boolean hadFire = target.m_6060_();
                target.m_20254_(fireSeconds); // Apply cooking effect
                // Check if target is an enemy
                if (target instanceof LivingEntity && !target.m_9236_().m_5776_()) {
                    // A missing f_22281_ attribute counts as 0, so that target is not treated as
                    // an enemy.
                    AttributeInstance attackAttr = ((LivingEntity) target).m_21051_(Attributes.f_22281_);
                    double attackDamage = attackAttr != null ? attackAttr.m_22135_() : 0.0;
                    boolean isEnemy = attackDamage > 0.0;
                    float health = ((LivingEntity) target).m_21223_();
                    // Each target with a positive attack value, health above 1 and hadFire false
                    // adds 0.5; for example, three such targets give actionExp 1.5.
                    if (isEnemy && health > 1.0f && !hadFire) {
                        actionExp += 0.5f; // Base experience per mob
                    }
                }
            }
        }

        // Apply actionExp to Infurnus's entityData
        float currentPendingGenericExp = entityData.m_128457_("pendingGenericExp");
        // With actionExp 1.5 and infurnusActionExpMultiplier 2.0, pendingGenericExp grows by 3.0;
        // when no target qualified, the key is left untouched.
        if (actionExp > 0) {
            float newPendingGenericExp = currentPendingGenericExp + actionExp * SlugterraConfig.infurnusActionExpMultiplier.get().floatValue();
            entityData.m_128350_("pendingGenericExp", newPendingGenericExp);
        }

        // Play sound
        if (world instanceof Level _level) {
            // The server branch uses m_5594_ with a null player and the other branch uses m_7785_,
            // both one block above the impact.
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_infurnus")), SoundSource.MASTER, 1, 1);
            } else {
                _level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:hit_infurnus")), SoundSource.MASTER, 1, 1, false);
            }
        }

        // This runs last, after blocks, particles, fire, exp and sound have all been handled.
        TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
    }
}
