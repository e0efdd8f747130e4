/*
 * Handles one update of a flying Slyren soundwave projectile. On the server it runs a photon
 * effect command with the projectile as source, and it always sets m_20242_(true) on the
 * projectile. It adds one to the persistent TimeInAir count and removes the projectile on the
 * server when that count reaches 200. It then destroys any GEO_CRYSTAL at the point one velocity
 * step ahead or in the six blocks touching that point's faces.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModBlocks;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlyrenSoundwaveWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// These start at 0 and are overwritten below with the position plus one step of m_20184_
		// motion.
		double NewX = 0;
		double NewY = 0;
		double NewZ = 0;
		{
			Entity _ent = immediatesourceentity;
			// The command runs only off the client and when a server exists, at permission level 4
			// with the projectile as the entity, so @s refers to the projectile itself.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("photon fx photon:slyren_soundwave entity @s"));
			}
		}
		immediatesourceentity.m_20242_(true);
		// For example, an X of 10.2 plus an X motion of 0.8 gives NewX 11.0, so the block checked
		// is the one the projectile is about to reach.
		NewX = immediatesourceentity.m_20185_() + immediatesourceentity.m_20184_().m_7096_();
		NewY = immediatesourceentity.m_20186_() + immediatesourceentity.m_20184_().m_7098_();
		NewZ = immediatesourceentity.m_20189_() + immediatesourceentity.m_20184_().m_7094_();
		{
			CompoundTag _tag = immediatesourceentity.getPersistentData();
			// TimeInAir is stored as a double; a missing key reads as 0, so the first update
			// stores 1.
			_tag.m_128347_("TimeInAir", immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
		}
		// The count grows wherever this runs, but removal is limited to the server and happens
		// only on the update where the count equals exactly 200.
		if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") == 200
				&& !immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
		// Seven cells are checked in all: the target block and its six face neighbours. Each
		// GEO_CRYSTAL among them is destroyed with m_46961_ and false as the second argument.
		if (world.m_8055_(BlockPos.m_274561_(NewX, NewY, NewZ)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX, NewY, NewZ), false);
		if (world.m_8055_(BlockPos.m_274561_(NewX, NewY + 1, NewZ)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX, NewY + 1, NewZ), false);
		if (world.m_8055_(BlockPos.m_274561_(NewX, NewY - 1, NewZ)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX, NewY - 1, NewZ), false);
		if (world.m_8055_(BlockPos.m_274561_(NewX + 1, NewY, NewZ)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX + 1, NewY, NewZ), false);
		if (world.m_8055_(BlockPos.m_274561_(NewX - 1, NewY, NewZ)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX - 1, NewY, NewZ), false);
		if (world.m_8055_(BlockPos.m_274561_(NewX, NewY, NewZ + 1)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX, NewY, NewZ + 1), false);
		if (world.m_8055_(BlockPos.m_274561_(NewX, NewY, NewZ - 1)).m_60734_() == SlugterraModBlocks.GEO_CRYSTAL.get())
			world.m_46961_(BlockPos.m_274561_(NewX, NewY, NewZ - 1), false);
	}
}
