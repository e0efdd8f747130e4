/*
 * Handles one in-air update of a Speedstinger projectile fired by entity. The projectile's
 * m_20242_ flag is set from the owner's VelocimorphGravityActivation variable, TimeInAir is
 * increased, VelocimorphInAirSpawnCallProcedure runs, and a photon trail command runs on the
 * server. Blocks passing m_60815_ half a block to either side on an axis reverse that axis of
 * motion and scale the whole velocity by 1.2. Each such axis adds 0.5 to an experience amount
 * that, multiplied by a config value, is added to pendingGenericExp in the projectile's entityData
 * tag.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.network.SlugterraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpeedstingerInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		boolean Ready = false;
		double MotionZ = 0;
		double MotionX = 0;
		double MotionY = 0;
		double NumberOfBounces = 0;
		// The sub-tag is fetched once here and is written only at the end, and only when at least
		// one bounce happened.
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		float actionExp = 0;

		// When the capability is absent, a new PlayerVariables supplies the flag. With the flag
		// off, m_20242_(true) is set unless m_5842_ or m_20069_ is true on the projectile.
		if (!(entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
			if (!immediatesourceentity.m_5842_() && !immediatesourceentity.m_20069_()) {
				immediatesourceentity.m_20242_(true);
			} else {
				immediatesourceentity.m_20242_(false);
			}
		} else {
			// This repeats the outer condition, so in this branch m_20242_(false) is applied
			// whenever it is reached.
			if ((entity.getCapability(SlugterraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SlugterraModVariables.PlayerVariables())).VelocimorphGravityActivation) {
				immediatesourceentity.m_20242_(false);
			}
		}
		{
			CompoundTag _tag = immediatesourceentity.getPersistentData();
			_tag.m_128347_("TimeInAir", immediatesourceentity.getPersistentData().m_128459_("TimeInAir") + 1);
		}
		VelocimorphInAirSpawnCallProcedure.execute(world, entity, immediatesourceentity);
		{
			Entity _ent = immediatesourceentity;
			// Same server-only, permission-4 command pattern as the soundwave projectile, with @s
			// resolving to the projectile.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("photon fx photon:trail_speedstinger entity @s"));
			}
		}
		// x, y and z come from the caller, not from the projectile. A hit on X negates X motion
		// and multiplies all three parts by 1.2, so (0.5, 0.1, 0) becomes (-0.6, 0.12, 0).
		if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y, z)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x - 0.5, y, z)).m_60815_()) {
			MotionX = immediatesourceentity.m_20184_().m_7096_() * -1;
			immediatesourceentity.m_20256_(
					new Vec3(MotionX * 1.2, immediatesourceentity.m_20184_().m_7098_() * 1.2, immediatesourceentity.m_20184_().m_7094_() * 1.2));
			actionExp += 0.5F;
		}
		// Each check reads the velocity already changed by earlier checks. A corner hit on X and Y
		// therefore turns (0.5, 0.1, 0) into (-0.72, -0.144, 0), with the 1.2 factor applied
		// twice.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 0.5, z)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60815_()) {
			MotionY = immediatesourceentity.m_20184_().m_7098_() * -1;
			immediatesourceentity.m_20256_(
					new Vec3(immediatesourceentity.m_20184_().m_7096_() * 1.2, MotionY * 1.2, immediatesourceentity.m_20184_().m_7094_() * 1.2));
			actionExp += 0.5F;
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z + 0.5)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x, y, z - 0.5)).m_60815_()) {
			MotionZ = immediatesourceentity.m_20184_().m_7094_() * -1;
			immediatesourceentity.m_20256_(
					new Vec3(immediatesourceentity.m_20184_().m_7096_() * 1.2, immediatesourceentity.m_20184_().m_7098_() * 1.2, MotionZ * 1.2));
			actionExp += 0.5F;
		}

		// A missing key reads as 0. Up to 1.5 can be earned per update, so with a multiplier of 2
		// a two-axis bounce adds 2.0.
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		if (actionExp > 0.0F) {
			pendingGenericExp += actionExp * SlugterraConfig.speedstingerActionExpMultiplier.get().floatValue();
			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}
	}
}
