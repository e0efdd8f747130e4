/*
 * Called once per step for a projectile (immediatesourceentity) fired by entity. It sets the
 * projectile's m_20242_ flag from the shooter's VelocimorphGravityActivation variable and two
 * checks on the projectile, runs the photon:trail_sand_angler command, and counts calls in the
 * TimeInAir persistent value. While that count is between 10 and 90, with
 * VelocimorphAirAbilityActivation on, a CombatLevel of 5 or more queues delayed work that places
 * dune sand below the given point, and from level 15 also at it.
 * VelocimorphInAirSpawnCallProcedure is called last.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugterraMod;
import pelsarix.legendsofslugterra.init.SlugterraModBlocks;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class SandAnglerInAirProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
      if (entity != null && immediatesourceentity != null) {
         // A shooter without the capability falls back to a new PlayerVariables, so its default
         // fields pick the branch. m_20242_ gets true only when gravity activation is off and both
         // m_5842_ and m_20069_ are false.
         if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
            if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
               immediatesourceentity.m_20242_(true);
            } else {
               immediatesourceentity.m_20242_(false);
            }
         } else {
            immediatesourceentity.m_20242_(false);
         }

         // Runs only when m_5776_ is false and a server exists. The source sits at the projectile
         // with permission level 4, so @s resolves to the projectile itself.
         if (!immediatesourceentity.m_9236_().m_5776_() && immediatesourceentity.m_20194_() != null) {
            immediatesourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, immediatesourceentity.m_20182_(), immediatesourceentity.m_20155_(), immediatesourceentity.m_9236_() instanceof ServerLevel ? (ServerLevel)immediatesourceentity.m_9236_() : null, 4, immediatesourceentity.m_7755_().getString(), immediatesourceentity.m_5446_(), immediatesourceentity.m_9236_().m_7654_(), immediatesourceentity), "photon fx photon:trail_sand_angler entity @s");
         }

         int combatLevel;
         // Each call adds one, so the window below stays open for 81 counted calls, values 10
         // through 90 inclusive.
         immediatesourceentity.getPersistentData().m_128347_("TimeInAir", immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1.0);
         if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") >= 10.0 && immediatesourceentity.getPersistentData().m_128459_("TimeInAir") <= 90.0 && entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SlugterraModVariables.PlayerVariables()).VelocimorphAirAbilityActivation && !immediatesourceentity.m_20069_()) {
            CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
            // Assigned only here, which keeps combatLevel effectively final for the queued lambda.
            combatLevel = entityData.m_128451_("CombatLevel");
            if (combatLevel >= 5) {
               SlugterraMod.queueServerWork(5, () -> {
                  // The lambda uses this call's x, y, z, not the projectile's position after the
                  // delay. The second placement is nested, so it needs level 15 and a first
                  // placement that went ahead.
                  if (!world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z)).m_60815_()) {
                     world.m_7731_(BlockPos.m_274561_(x, y - 1.0, z), SlugterraModBlocks.DUNE_SAND.get().m_49966_(), 3);
                     if (combatLevel >= 15 && !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
                        world.m_7731_(BlockPos.m_274561_(x, y, z), SlugterraModBlocks.DUNE_SAND.get().m_49966_(), 3);
                     }
                  }

               });
            }
         }

         // Called on every pass, whether or not the sand branch ran.
         VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
      }
   }
}
