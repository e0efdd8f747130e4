/*
 * Runs for a projectile (immediatesourceentity) while it is airborne, reading two flags from
 * entity's PlayerVariables capability. Each call sets m_20242_ from VelocimorphGravityActivation
 * and the liquid checks, dispatches a trail command, increments the projectile's TimeInAir and
 * calls VelocimorphInAirSpawnCallProcedure. Once CombatLevel is at least 5, TimeInAir reaches 3
 * and VelocimorphAirAbilityActivation is set, it plays slugterra:ability_infurnus once per
 * projectile through the AbilityStarted flag. In that same state it writes Blocks.f_50083_ at the
 * first eligible spot up to four blocks below.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class InfurnusInAirProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        if (entity == null || immediatesourceentity == null) return;

        double ParticleRadius = 0;
        double ParticleAmount = 0;
        // This is read once up front; later in the call only the local copy and the stored flag
        // are updated.
        boolean AbilityStarted = immediatesourceentity.getPersistentData().m_128471_("AbilityStarted");

        // Get CombatLevel from immediatesourceentity's persistent data
        CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        int combatLevel = entityData.m_128451_("CombatLevel");

        // orElse supplies a freshly constructed PlayerVariables, so an entity without the
        // capability is read with that class's default field values.
        if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
            // With the gravity flag off, m_20242_ is set false while m_5842_ or m_20069_ holds and
            // true otherwise; with the flag on, it is always set false.
            if (immediatesourceentity.m_5842_() || immediatesourceentity.m_20069_()) {
                immediatesourceentity.m_20242_(false);
            } else {
                immediatesourceentity.m_20242_(true);
            }
        } else {
            immediatesourceentity.m_20242_(false);
        }

        // Spawn trail particle
        {
            Entity _ent = immediatesourceentity;
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                // The command runs as the projectile with permission level 4 so that "@s" targets
                // it; levels 20 and up switch to trail_infurnus_strong.
                _ent.m_20194_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                        combatLevel >= 20 ? "photon fx photon:trail_infurnus_strong entity @s" : "photon fx photon:trail_infurnus entity @s");
            }
        }

        // TimeInAir is stored as a double and grows by 1 per call; starting from 0, the third call
        // stores 3, which is the first point at which the ability check can pass.
        immediatesourceentity.getPersistentData().m_128347_("TimeInAir", immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
        // This is called after the increment, so it sees the updated TimeInAir.
        VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);

        if (combatLevel >= 5
                && immediatesourceentity.getPersistentData().m_128459_("TimeInAir") >= 3
                && (entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphAirAbilityActivation) {
            if (!AbilityStarted) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:ability_infurnus")), SoundSource.MASTER, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:ability_infurnus")), SoundSource.MASTER, 1, 1, false);
                    }
                }
                AbilityStarted = true;
                // The flag is written to persistent data so the sound plays only on the first
                // qualifying call for this projectile; nothing here clears it.
                immediatesourceentity.getPersistentData().m_128379_("AbilityStarted", true);
            }
            // When m_20069_ holds, the sound and flag still apply but no blocks are written.
            if (!immediatesourceentity.m_20069_()) {
                // Find the first matching block up to 4 blocks below
                int blockIndex = -1;

                // The loop checks five positions, from y down to y − 4, and stops at the first
                // that is Blocks.f_50016_ with an m_60815_ block under it; unlike the hit
                // procedures, only this one block type qualifies.
                for (int i = 0; i <= 4; i++) {
                    BlockPos currentPos = BlockPos.m_274561_(x, y - i, z);

                    // Check if the current position matches and if the block below is solid, otherwise skip
                    if (world.m_8055_(currentPos).m_60734_() == Blocks.f_50016_ &&
                            world.m_8055_(currentPos.m_7495_()).m_60815_()) {

                        blockIndex = i;
                        break;
                    }
                }

                // If a valid block is found, proceed with block placement
                if (blockIndex != -1) {
                    // Set the center block
                    BlockPos centerPos = BlockPos.m_274561_(x, y - blockIndex, z);
                    // The centre was already vetted by the loop, so it is written without another
                    // test; for example, a match at i = 2 places the block at y − 2.
                    world.m_7731_(centerPos, Blocks.f_50083_.m_49966_(), 3);

                    // Set the blocks to the left and right, if they match
                    if (combatLevel >= 15) {
                        // At level 15 and up, the x − 1 and x + 1 neighbours on the same row are
                        // tried. Each is re-checked against the same two conditions, since the
                        // loop only vetted the centre.
                        BlockPos leftPos = BlockPos.m_274561_(x - 1, y - blockIndex, z);
                        BlockPos rightPos = BlockPos.m_274561_(x + 1, y - blockIndex, z);

                        // Ensure the left and right blocks match before replacing
                        if (world.m_8055_(leftPos).m_60734_() == Blocks.f_50016_ && world.m_8055_(leftPos.m_7495_()).m_60815_()) {
                            world.m_7731_(leftPos, Blocks.f_50083_.m_49966_(), 3);
                        }

                        if (world.m_8055_(rightPos).m_60734_() == Blocks.f_50016_ && world.m_8055_(rightPos.m_7495_()).m_60815_()) {
                            world.m_7731_(rightPos, Blocks.f_50083_.m_49966_(), 3);
                        }
                    }
                }

            }
        }
    }
}
