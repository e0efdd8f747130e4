/*
 * Handles a jellyish projectile hitting an entity, unless the hit entity is the shooter or the
 * projectile is flagged Transformed. It reads the combat level from the projectile's persistent
 * entityData and derives damage from two config values. On a server level it wraps the target in
 * slime using the same level tiers as the block-hit case. The damage, the after-impact procedure
 * and the impact sound then follow whether or not the level is a ServerLevel.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JellyishHitsEntityProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
        // All three entities are needed: sourceentity for the self-hit check and as the attacker
        // in the damage source, immediatesourceentity for the level and flags.
        if (entity == null || immediatesourceentity == null || sourceentity == null)
            return;

        // Si l'entité touchée est sourceentity elle-même ou si la créature est transformée, ne rien faire.
        if (entity.m_20149_().equals(sourceentity.m_20149_())
                || immediatesourceentity.getPersistentData().m_128471_("Transformed"))
            return;

        // Récupération du niveau de combat de la créature
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        // A plain copy of combatLevel; only the damage step count reads it, while the block
        // patterns use combatLevel directly.
        int effectiveCombatLevel = combatLevel;

        float baseDamage = SlugterraConfig.jellyishBaseDamage.get().floatValue();
        float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();

        // Pour 0 et 1, calculer à partir de 1 => (1 - 1) / 2 = 0 => baseDamage
        int levelSteps = (effectiveCombatLevel - 1) / 2;
        // Integer division truncates toward zero, so levels 0, 1 and 2 all give 0 steps, 3-4 give
        // 1 and 5-6 give 2. With a base of 4 and a multiplier of 1.5, level 7 gives 3 steps and 4
        // × 1.5³ = 13.5 damage.
        float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

        String slimeBlock = ForgeRegistries.BLOCKS.getKey(SlugterraModBlocks.JELLYISH_SLIME.get()).toString();
        Vec3 entityPos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        // This block position is used by the single placement and the sphere; the /fill tiers
        // instead run from entityPos itself, so their ~ offsets are relative to the unrounded
        // position.
        BlockPos targetPos = BlockPos.m_274446_(entityPos);

        // Application des effets selon le niveau de combat
        if (world instanceof ServerLevel serverLevel) {
            // Levels 0-4 overwrite the block at the entity's position directly, without the
            // non-solid tag check the other tiers apply.
            if (combatLevel < 5) {
                // Niveaux 0-4 : une seule slime
                world.m_7731_(targetPos, SlugterraModBlocks.JELLYISH_SLIME.get().m_49966_(), 3);
            } else if (combatLevel >= 5 && combatLevel < 10) {
                // Niveaux 5-9 : carré 3x3
                serverLevel.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, entityPos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                        "/fill ~-1 ~ ~-1 ~1 ~ ~1 " + slimeBlock + " replace #slugterra:non-solid"
                );
            } else if (combatLevel >= 10 && combatLevel < 15) {
                // Niveaux 10-14 : bloc 3x2x3
                serverLevel.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, entityPos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                        "/fill ~-1 ~-1 ~-1 ~1 ~ ~1 " + slimeBlock + " replace #slugterra:non-solid"
                );
            } else if (combatLevel >= 15) {
                // Niveaux 15+ : Pattern spécifique
                if (combatLevel >= 20) {
                    // Niveau 20+ : sphère de rayon 2.5
                    for (int dx = -2; dx <= 2; dx++) {
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dz = -2; dz <= 2; dz++) {
                                // Same 81-cell sphere as the block-hit case: offsets whose squared
                                // length is at most 6, e.g. (2,1,1) kept, (2,2,0) dropped.
                                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                if (distance <= 2.5) {
                                    BlockPos pos = targetPos.m_7918_(dx, dy, dz);
                                    // Only cells tagged slugterra:non-solid are filled, matching
                                    // the replace filter of the /fill tiers.
                                    if (world.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("slugterra:non-solid")))) {
                                        world.m_7731_(pos, SlugterraModBlocks.JELLYISH_SLIME.get().m_49966_(), 3);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Niveaux 15-19 : cube 3x3x3
                    serverLevel.m_7654_().m_129892_().m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, entityPos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                            "/fill ~-1 ~-1 ~-1 ~1 ~1 ~1 " + slimeBlock + " replace #slugterra:non-solid"
                    );
                }
            }

            // Effet visuel
            serverLevel.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, entityPos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                    "/photon fx photon:impact_jellyish block ~ ~ ~"
            );
        }

        // Damage applies even on a non-server level and after the slime is placed; the damage
        // source names immediatesourceentity as the direct cause and sourceentity as the attacker.
        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), immediatesourceentity, sourceentity), damage);

        TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

        // Joue le son d'impact
        if (world instanceof Level _level) {
            // The sound uses the x, y, z passed in rather than the entity's position; both
            // branches play slugterra:jellyish_impact in the MASTER category at volume and pitch
            // 1.
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:jellyish_impact")),
                        SoundSource.MASTER, 1, 1);
            } else {
                _level.m_7785_(x, y, z,
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:jellyish_impact")),
                        SoundSource.MASTER, 1, 1, false);
            }
        }
    }
}
