/*
 * Reacts to a Dirt Urchin projectile striking a block, in a fixed order: a photon impact effect
 * when the level is a server level, conversion through TameProtoAfterImpactBlockSpawnCallProcedure
 * with the same arguments, then the small_generic_impact sound. No combat level is read and
 * nothing is spawned.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.DirtUrchinVelocimorphEntity;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Everything after the null check applies only to DirtUrchinVelocimorphEntity projectiles.
 */
public class DirtUrchinHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// A null entity or projectile ends the call before any step, even though entity is only
		// handed on to the conversion.
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity instanceof DirtUrchinVelocimorphEntity) {
			if (world instanceof ServerLevel _level) {
				// Permission 4 and a position of x, y, z make the command's ~ ~ ~ point at the
				// hit; other level types skip the effect.
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx photon:impact_generic block ~ ~ ~");
			}
			// Turns the projectile back into a proto slug.
			TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
			// Relies only on the passed coordinates, not on the projectile, once the conversion
			// has run.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1, false);
			}
		}
	}
}
