/*
 * Applies one Speedstinger-free Geoshard hit in a fixed order: the guards first, then damage from
 * the config values and the projectile's stored CombatLevel, with the projectile as direct source
 * and the shooter as cause, then the impact hand-off and the sound.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a Geoshard hit: level-scaled damage, the shared impact procedure, then a sound.
 */
public class GeoshardHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// A hit on the shooter itself (the same m_20149_ string) does nothing, and neither does a
		// projectile whose persistent data has Transformed set.
		if (entity.m_20149_().equals(sourceentity.m_20149_())
				|| immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
			return;
		}
		CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
		// A missing entityData compound or CombatLevel key reads as 0, which gives base damage.
		int combatLevel = entityData.m_128451_("CombatLevel");

		float baseDamage = SlugterraConfig.geoshardBaseDamage.get().floatValue();
		float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
		// One multiplier step per two levels above 1, using integer division: levels 0–2 give
		// base damage, level 5 gives base × multiplier².
		int levelSteps = (combatLevel - 1) / 2;
		// Java division truncates toward zero, so level -3 gives -2 steps and base ÷ multiplier².
		// With base 4 and multiplier 1.5, level 7 gives 3 steps: 4 × 1.5³ = 13.5.
		float damage = baseDamage * (float) Math.pow(multiplier, levelSteps);

		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), damage);

		// Turns the projectile back into a proto slug.
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);
		// The server broadcasts the sound at the rounded block position with no player excluded. A
		// client only plays it locally at the exact hit point.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, (float) 1, (float) 1, false);
		}
	}
}
