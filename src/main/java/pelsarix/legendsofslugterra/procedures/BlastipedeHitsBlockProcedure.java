/*
 * Reacts to a Blastipede projectile striking a block. From combat level 10, on a server level, it
 * spawns a bomb owned by and tamed to the entity and tosses it with random motion. Then, at any
 * level, it runs the photon impact effect, converts the projectile through
 * TameProtoAfterImpactBlockSpawnCallProcedure and plays the impact sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.BlastipedeVelocimorphEntity;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a Blastipede block hit: a thrown bomb from combat level 10 (as on an entity hit, but
 * with no target to link), the shared impact procedure, then a sound.
 */
public class BlastipedeHitsBlockProcedure {

	/**
	 * One random source shared by every call, used only for the bomb's toss.
	 */
	private static final RandomSource RANDOM = RandomSource.m_216327_();

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Projectiles of any other type leave the method with no effect.
		if (immediatesourceentity instanceof BlastipedeVelocimorphEntity) {
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			int combatLevel = entityData.m_128451_("CombatLevel");

			// Bombs spawn only on a server level, on top of the hit block, looked up by id
			// slugterra:blastipede_bomb.
			if (combatLevel >= 10 && world instanceof ServerLevel serverWorld) {
				EntityType<?> bombType = serverWorld.m_9598_().m_175515_(Registries.f_256939_).m_7745_(new ResourceLocation("slugterra:blastipede_bomb"));
				Entity bomb = bombType.m_20615_(serverWorld);
				// If creation yields null, no bomb spawns, but the effect, conversion and sound
				// below still run.
				if (bomb != null) {
					bomb.m_6034_(x + 0.5, y + 1, z + 0.5);
					bomb.getPersistentData().m_128359_("Owner", entity.m_20149_());
					if (bomb instanceof TamableAnimal tameBomb) {
						// Parses the same string stored as Owner, so it must be in UUID form or
						// fromString throws before the bomb is added.
						tameBomb.m_21816_(UUID.fromString(entity.m_20149_()));
						tameBomb.m_7105_(true);
					}
					// With every random draw at 0.5, motion is 0.4 upward and 0.15 on each
					// horizontal axis, its sign picked per axis by a boolean draw.
					double motionY = 0.3 + 0.2 * RANDOM.m_188500_();
					double motionX = (RANDOM.m_188499_() ? 1 : -1) * (0.1 + 0.1 * RANDOM.m_188500_());
					double motionZ = (RANDOM.m_188499_() ? 1 : -1) * (0.1 + 0.1 * RANDOM.m_188500_());
					bomb.m_20334_(motionX, motionY, motionZ);
					serverWorld.m_7967_(bomb);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Runs at permission level 4 from the hit coordinates, so the command's ~ ~ ~
				// resolve to x, y, z.
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/photon fx photon:impact_generic block ~ ~ ~");
			}
			// Turns the projectile back into a proto slug.
			TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
			// Both branches play small_generic_impact at volume and pitch 1 in the MASTER
			// category; the first passes a null player and the block position, the second the
			// exact coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1, false);
			}
		}
	}
}
