/*
 * Handles a projectile hitting a block. It plays a particle one block above the hit point, sets
 * fire to each entity near that point except the projectile, and adds experience scaled by burn
 * value to the projectile's pendingGenericExp. The burn value comes from the CombatLevel in the
 * projectile's entityData compound. After the experience step,
 * TameProtoAfterImpactBlockSpawnCallProcedure runs and the impact sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlaringoHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
			
		net.minecraft.nbt.CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = entityData.m_128451_("CombatLevel");
		float pendingGenericExp = entityData.m_128457_("pendingGenericExp");
		float actionExp = 0;
		
		// Issued only on a ServerLevel, at permission 4, from (x, y + 1, z).
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (1 + y), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/photon fx photon:impact_flaringo block ~ ~ ~");
		
		// Burn value by level: 10 and above give 5, 5–9 give 3, and below 5 keeps the default 2.
		// The 20+ branch yields the same 5 as the 10+ branch.
		int finalBurnDuration = 2;
		
		if (combatLevel >= 20)
			finalBurnDuration = 5;
		else if (combatLevel >= 10)
			finalBurnDuration = 5;
		else if (combatLevel >= 5)
			finalBurnDuration = 3;
		{
			// The search centre is raised one block to match the particle position, with a radius
			// of 1.5.
			Vec3 center = new Vec3(x, (1 + y), z);
			List<Entity> entitiesToIgnite = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
			
			for (Entity entityiterator : entitiesToIgnite) {
				// Only the projectile is excluded, by its m_20149_ value; entity is not compared,
				// so it is ignited when in range.
				if (!entityiterator.m_20149_().equals(immediatesourceentity.m_20149_())) {
					entityiterator.m_20254_(finalBurnDuration);
					// Each ignited entity adds 0.2 × burn value. For example, three entities at
					// level 6 (value 3) give about 1.8 before the multiplier.
					actionExp += 0.2f * (float) finalBurnDuration;
				}
			}
		}
		
		// Skipped when no entity was in range, leaving the stored value untouched.
		if (actionExp > 0.0f) {
			float config_mult = ((float) ((double) SlugterraConfig.flaringoActionExpMultiplier.get()));
			pendingGenericExp = pendingGenericExp + actionExp * config_mult;

			entityData.m_128350_("pendingGenericExp", pendingGenericExp);
		}

		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_1")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:fire_projectile_generic_1")), SoundSource.MASTER, 1, 1, false);
			}
		}
	}
}
