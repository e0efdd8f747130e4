/*
 * Reacts to a jellyish projectile striking a block by spreading jellyish slime around a target
 * block chosen next to the hit, in a pattern that grows with the combat level stored in the
 * projectile's persistent entityData. Small patterns are placed directly, mid-sized ones through
 * server /fill commands run from the target position, and the largest one block by block as a
 * sphere. On a server level a photon impact effect follows. The after-impact block procedure and
 * the impact sound run in every case.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JellyishHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null)
            return;

        // Récupération du niveau de combat
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        // The level alone selects the slime pattern below; no other field of entityData is read.
        int combatLevel = entityData.m_128451_("CombatLevel");

        // Détermination de la position cible
        BlockPos targetPos;
        // The block above the hit is preferred, then the block below, when it carries the
        // slugterra:non-solid tag, so slime lands in open space rather than inside the struck
        // block; if neither qualifies, the hit position itself is used.
        if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("slugterra:non-solid")))) {
            targetPos = BlockPos.m_274561_(x, y + 1, z);
        } else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("slugterra:non-solid")))) {
            targetPos = BlockPos.m_274561_(x, y - 1, z);
        } else {
            targetPos = BlockPos.m_274561_(x, y, z);
        }
        // Registry id of the slime block as text, spliced into the /fill commands so they place
        // the same block as the direct placements.
        String slimeBlock = ForgeRegistries.BLOCKS.getKey(SlugterraModBlocks.JELLYISH_SLIME.get()).toString();

        // Application des effets selon le niveau de combat
        if (world instanceof ServerLevel serverLevel) {
            // Niveaux 0-4 : Pose une seule slime
            if (combatLevel < 5) {
                // Levels 0-4 place the slime directly with no tag check, so whatever sits at
                // targetPos is replaced.
                world.m_7731_(targetPos, SlugterraModBlocks.JELLYISH_SLIME.get().m_49966_(), 3);
            }
            // Niveaux 5-9 : Pose un carré 3x3
            else if (combatLevel >= 5 && combatLevel < 10) {
                // The command source sits at the target block's corner with permission level 4, so
                // every ~ offset in the /fill is relative to targetPos; replace
                // #slugterra:non-solid leaves solid blocks in the 3x3 layer untouched.
                serverLevel.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()),
                                Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                        "/fill ~-1 ~ ~-1 ~1 ~ ~1 " + slimeBlock + " replace #slugterra:non-solid"
                );
            }
            // Niveaux 10-14 : Pose un bloc 3x2x3
            else if (combatLevel >= 10 && combatLevel < 15) {
                // Offsets from ~-1 to ~ in y cover the target layer and the one beneath it, giving
                // 3x2x3 = 18 candidate blocks.
                serverLevel.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()),
                                Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                        "/fill ~-1 ~-1 ~-1 ~1 ~ ~1 " + slimeBlock + " replace #slugterra:non-solid"
                );
            }
            // Niveaux 15+ : Pattern spécifique
            else if (combatLevel >= 15) {
                if (combatLevel >= 20) {
                    // Niveau 20+ : sphère de rayon 2.5, uniquement sur les blocs non solides
                    for (int dx = -2; dx <= 2; dx++) {
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dz = -2; dz <= 2; dz++) {
                                // Integer offsets within 2.5 are those with dx²+dy²+dz² ≤ 6: the
                                // full 3x3x3 core (27) plus 54 cells with one axis at ±2 and the
                                // others within ±1, 81 in all. For example, (2,1,1) at about 2.45
                                // is kept and (2,2,0) at about 2.83 is dropped.
                                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                if (distance <= 2.5) {
                                    BlockPos pos = targetPos.m_7918_(dx, dy, dz);
                                    // Each cell is tested on its own, so only non-solid tagged
                                    // blocks become slime, matching the replace filter used by the
                                    // /fill tiers.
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
                            new CommandSourceStack(CommandSource.f_80164_, new Vec3(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()),
                                    Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                            "/fill ~-1 ~-1 ~-1 ~1 ~1 ~1 " + slimeBlock + " replace #slugterra:non-solid"
                    );
                }
            }

            // Effet visuel
            serverLevel.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()),
                            Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null).m_81324_(),
                    "/photon fx photon:impact_jellyish block ~ ~ ~"
            );
        }

        // Exécute la procédure après l'impact
        pelsarix.legendsofslugterra.procedures.TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);

        // Joue le son d'impact
        if (world instanceof Level _level) {
            // The sound plays at the raw hit coordinates, not at targetPos; both branches use
            // volume and pitch 1 in the MASTER category.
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
