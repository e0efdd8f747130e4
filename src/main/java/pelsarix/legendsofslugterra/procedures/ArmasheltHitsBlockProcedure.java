/*
 * Handles an Armashelt projectile hitting a block at (x, y, z). When the projectile is an
 * ArmasheltVelocimorphEntity, it may explode depending on CombatLevel, plays the generic impact
 * effect, calls TameProtoAfterImpactBlockSpawnCallProcedure and plays the small impact sound. A
 * projectile of any other type changes nothing.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.ArmasheltVelocimorphEntity;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public class ArmasheltHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		
		if (entity == null || immediatesourceentity == null)
			return;
		
		if (immediatesourceentity instanceof ArmasheltVelocimorphEntity) {
    		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
        	// A missing entityData compound or CombatLevel key reads as 0.
        	int combatLevel = entityData.m_128451_("CombatLevel");
			float explosionRadius = 0;

			// The radius steps up every five levels. Below 5 it stays 0 and there is no explosion;
			// 5 to 9 gives 1.0, 10 to 14 gives 1.5, and 15 or more gives 2.0. Example: level 12
			// gives 1.5.
			if (combatLevel >= 5 && combatLevel < 10) {
			        explosionRadius = 1.0f;
			} else if (combatLevel >= 10 && combatLevel < 15) {
			        explosionRadius = 1.5f;
			} else if (combatLevel >= 15) {
			        explosionRadius = 2.0f;
			}
			
			// The explosion has no source entity, happens only on the server, and uses the MOB
			// interaction mode.
			if (explosionRadius > 0 && world instanceof Level && !((Level) world).m_5776_()) {
			        ((Level) world).m_254849_(null, x, y, z, explosionRadius, Level.ExplosionInteraction.MOB);
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx photon:impact_generic block ~ ~ ~");
			}

    		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
			// On the server the sound is broadcast with no player excluded; on the client it is
			// played locally only, without distance delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1, false);
			}
		}
	}
}
