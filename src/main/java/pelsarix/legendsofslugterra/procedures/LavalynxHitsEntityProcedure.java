/*
 * Resolves a Lavalynx slug projectile hitting an entity. Hits where the target shares the
 * shooter's UUID, or where the projectile is flagged Transformed, are ignored. Damage, fire time
 * and impact effect all come from the projectile's stored CombatLevel. Experience is added to
 * pendingGenericExp in the projectile's entityData tag, and the impact then triggers particle and
 * fire commands, the tame Proto procedure and a sound. Damage is computed first so the experience
 * step can reuse it.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.entity.LavalynxVelocimorphEntity;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LavalynxHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (!(entity.m_20149_().equals(sourceentity.m_20149_())) && !(immediatesourceentity.getPersistentData().m_128471_("Transformed"))) {
			if (immediatesourceentity instanceof LavalynxVelocimorphEntity) {
				CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");

				int combatLevel = entityData.m_128451_("CombatLevel");
				int cappedLevel = combatLevel;
				float pendingExp = entityData.m_128457_("pendingGenericExp");
				float expGain = 0.0F;

				// Calculate damage based on level
				float baseDamage = SlugterraConfig.lavalynxBaseDamage.get().floatValue();
				float multiplier = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();
				// Every two levels form one damage step. Level 1 or 2 gives group 0 (base damage),
				// and level 5 gives group 2, so base × multiplier². A missing tag reads as 0, and
				// (0 - 1) / 2 truncates to 0 in Java, so it also gets base damage.
				int levelGroup = (cappedLevel - 1) / 2;
				float damage = baseDamage * (float) Math.pow(multiplier, levelGroup);

				// Determine particle effects and effect parameters based on 4 tiers
				String particleEffect;
				int fireTime;

				// The tier uses the raw level, so a missing CombatLevel (0) falls into tier 1.
				if (combatLevel >= 20) {
					// Tier 4: Level 20+
					particleEffect = "photon:impact_lavalynx_big";
					fireTime = 10;
				} else if (combatLevel >= 15) {
					// Tier 3: Level 15-19
					particleEffect = "photon:impact_lavalynx_big";
					fireTime = 6;
				} else if (combatLevel >= 5) {
					// Tier 2: Level 5-14
					particleEffect = "photon:impact_lavalynx";
					fireTime = 4;
				} else {
					// Tier 1: Level 1-4
					particleEffect = "photon:impact_lavalynx";
					fireTime = 2;
				}

				// Apply exp for damage dealt (only to targets with an attack damage attribute)
				if (entity instanceof LivingEntity livingTarget && !livingTarget.m_9236_().m_5776_()) {
					// Experience is only earned against server-side living targets whose attack
					// damage attribute is above zero. Such a target yields a quarter of the
					// damage, so 8 damage gives 2.
					AttributeInstance attrib = livingTarget.m_21051_(Attributes.f_22281_);
					if (attrib != null && attrib.m_22135_() > 0) {
						expGain += damage * 0.25F;
					}
				}

				// Apply damage
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity),
						damage);

				// Apply fire effect and exp (exp only for targets with an attack damage attribute)
				if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
					// Fire is set on every branch; only attacking targets add 0.2 experience per
					// second of burn, so tier 2's 4 seconds adds 0.8.
					AttributeInstance attrib = livingEntity.m_21051_(Attributes.f_22281_);
					if (attrib != null && attrib.m_22135_() > 0) {
						entity.m_20254_(fireTime);
						expGain += 0.2F * fireTime;
					} else {
						entity.m_20254_(fireTime);
					}
				} else {
					entity.m_20254_(fireTime);
				}

				// Award action-based exp
				if (expGain > 0) {
					// The summed gain is scaled by the config multiplier before it is added to the
					// stored value. For example, 2 + 0.8 = 2.8 is multiplied by it.
					float actionMultiplier = SlugterraConfig.lavalynxActionExpMultiplier.get().floatValue();
					pendingExp += expGain * actionMultiplier;
					entityData.m_128350_("pendingGenericExp", pendingExp);
				}

				// Spawn particle effect
				if (world instanceof ServerLevel _level) {
					// The command runs server-side at permission level 4 with output suppressed,
					// so "~ ~ ~" resolves to the impact coordinates passed in.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"/photon fx " + particleEffect + " block ~ ~ ~");
				}

				// Place fire on ground (level 10+)
				if (combatLevel >= 10) {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"/fill ~-1 ~ ~-1 ~1 ~ ~1 minecraft:fire replace minecraft:air");
					}
				}

				// Tame Proto spawn handling after impact
				TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

				// Play impact sound at the impact position
				{
					ResourceLocation soundRes = new ResourceLocation("slugterra:small_generic_impact");
					// A server plays the sound to nearby players, since no player is excluded. A
					// client plays it locally only.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(soundRes), SoundSource.MASTER, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(soundRes), SoundSource.MASTER, 1, 1, false);
						}
					}
				}
			}
		}
	}
}
