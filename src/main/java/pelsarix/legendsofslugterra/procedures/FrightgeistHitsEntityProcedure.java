/*
 * Handles a Frightgeist slug projectile hitting an entity. It ignores hits whose target has the
 * shooter's identifier string and projectiles flagged Transformed. Otherwise it scales impact
 * damage and picks radius, particle effect and Horror strength from the pet's CombatLevel. Horror
 * goes to the struck entity and then to nearby living non-spectators other than shooter and
 * target, each one with attack damage adding pending action EXP. After entityData is saved, the
 * damage is dealt, the impact callback runs and the sound plays.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FrightgeistHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities must be present, since sourceentity is needed for the identifier
		// checks and the damage source.
		if (entity == null || immediatesourceentity == null || sourceentity == null) return;
		if (entity.m_20149_().equals(sourceentity.m_20149_()) || immediatesourceentity.getPersistentData().m_128471_("Transformed")) {
			return;
		}

		// Read PET NBT
		CompoundTag ent = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = ent.m_128451_("CombatLevel");
		// Level 15 and up uses a 2.5 radius and the big effect; otherwise the radius is 1.5.
		boolean isBigEffect = combatLevel >= 15;

		// === IMPACT DAMAGE SCALED BY COMBAT LEVEL ===
		int realCombatLevel = combatLevel;

		float baseDamage = SlugterraConfig.frightgeistBaseDamage.get().floatValue();
		// Damage grows by growthRate once per two levels, with pairs = (level − 1) / 2 in integer
		// division. Levels 0–2 use the base, 3–4 multiply by growthRate, and 5–6 by its square.
		// For example, base 4 and rate 1.5 at level 6 give 4 × 2.25 = 9.
		float growthRate = SlugterraConfig.damageMultiplierPerSecondLevel.get().floatValue();

// Frightgeist scales per 2 levels → adjust to "1-based pairs"
		int pairsAboveFirstTwo = (realCombatLevel - 1) / 2;

		float frightgeistImpactDamage =
				baseDamage * (float) Math.pow(growthRate, pairsAboveFirstTwo);

		// STATIC AoE RADIUS + VFX BASED ON COMBAT LEVEL
		double radius = isBigEffect ? 2.5 : 1.5;
		String photonEffect = isBigEffect ? "photon:impact_frightgeist_big" : "photon:impact_frightgeist";

		// STATIC HORROR EFFECT BASED ON COMBAT LEVEL
		int horrorDuration;
		int horrorAmplifier;

		// Same Horror table as block impacts: 200/0, 200/1, 400/1, 200/2 and 300/2 ticks/amplifier
		// for levels below 5, 10, 15 and 20, and 20 and up.
		if (combatLevel < 5) {
			horrorDuration = 200;
			horrorAmplifier = 0;
		} else if (combatLevel < 10) {
			horrorDuration = 200;
			horrorAmplifier = 1;
		} else if (combatLevel < 15) {
			horrorDuration = 400;
			horrorAmplifier = 1;
		} else if (combatLevel < 20) {
			horrorDuration = 200;
			horrorAmplifier = 2;
		} else {
			horrorDuration = 300;
			horrorAmplifier = 2;
		}

		float pendingGenericExp = 0.0f;

		// Spawn particle effect
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/photon fx " + photonEffect + " block ~ ~ ~");

		// Apply horror to main target (with EXP), skipping spectators
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// The struck entity gets Horror even if it lies outside the search box. It earns EXP
			// on the same terms as nearby targets, 0.5 + 0.25 × amplifier when its attack damage
			// is positive.
			if (!(entity instanceof Player player && player.m_5833_())) {
				_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HORROR.get(), horrorDuration, horrorAmplifier, false, false));
				var attr = _entity.m_21051_(Attributes.f_22281_);
				if (attr != null && attr.m_22135_() > 0.0D) pendingGenericExp += 0.5f + (0.25f * horrorAmplifier);
			}
		}

		// Apply Horror to nearby mobs (with EXP), skipping owner/target
		{
			Vec3 _center = new Vec3(x, y, z);
			// The search cube reaches radius × 2 each way from the impact point. The main target
			// is excluded here by identifier, so it is never counted twice.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius * 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

			for (Entity entityiterator : _entfound) {
				if (!entityiterator.m_20149_().equals(sourceentity.m_20149_())
						&& !entityiterator.m_20149_().equals(entity.m_20149_())
						&& entityiterator instanceof LivingEntity _entity
						&& !_entity.m_9236_().m_5776_()) {
					if (!(entityiterator instanceof Player player && player.m_5833_())) {
						_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HORROR.get(), horrorDuration, horrorAmplifier, false, false));
						var attr = _entity.m_21051_(Attributes.f_22281_);
						if (attr != null && attr.m_22135_() > 0.0D) pendingGenericExp += 0.5f + (0.25f * horrorAmplifier);
					}
				}
			}
		}

		// Add Action EXP via pending pattern
		if (pendingGenericExp > 0) {
			// For example, the main target plus two nearby attackers at amplifier 2 sum to 3.0
			// before the multiplier.
			float newPending = ent.m_128457_("pendingGenericExp") + pendingGenericExp * SlugterraConfig.frightgeistActionExpMultiplier.get().floatValue();
			ent.m_128350_("pendingGenericExp", newPending);
		}
		// entityData is saved before the damage call and the callback, so the EXP is stored before
		// either runs.
		immediatesourceentity.getPersistentData().m_128365_("entityData", ent);

		// Deal impact damage (no EXP)
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), immediatesourceentity, sourceentity), frightgeistImpactDamage);
		TameProtoAfterImpactSpawnCallProcedure.execute(world, entity, immediatesourceentity, sourceentity);

		// Sounds
		if (world instanceof Level _level) {
			// Unlike the block-impact case, the sound here uses the MASTER category.
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.MASTER, 1, 1, false);
		}
	}
}
