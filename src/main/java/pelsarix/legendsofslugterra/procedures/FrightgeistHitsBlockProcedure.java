/*
 * Handles a Frightgeist slug projectile hitting a block at (x, y, z). It reads the pet's
 * CombatLevel from the projectile's entityData and picks an area size, particle effect and Horror
 * strength from it. It applies Horror to living non-spectators near the impact other than the
 * shooter, and banks pending action EXP for those with attack damage. It then plays the impact
 * sound and hands off to the block-impact callback.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraConfig;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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

public class FrightgeistHitsBlockProcedure {
	/**
	 * Returns with no effect when the shooter or the projectile is null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null) return;

		// Read PET NBT
		CompoundTag ent = immediatesourceentity.getPersistentData().m_128469_("entityData");
		int combatLevel = ent.m_128451_("CombatLevel");
		// Level 15 and up selects the 2.5 radius and the big particle effect; lower levels get 1.5
		// and the normal effect.
		boolean isBigEffect = combatLevel >= 15;

		// STATIC AoE RADIUS + VFX BASED ON COMBAT LEVEL
		double radius = isBigEffect ? 2.5 : 1.5;
		String photonEffect = isBigEffect ? "photon:impact_frightgeist_big" : "photon:impact_frightgeist";

		// STATIC HORROR EFFECT BASED ON COMBAT LEVEL
		int horrorDuration;
		int horrorAmplifier;

		// Horror by level is 200 ticks at amplifier 0 for 0–4, 200 ticks at 1 for 5–9, 400 ticks
		// at 1 for 10–14, 200 ticks at 2 for 15–19, and 300 ticks at 2 for 20 and up. A negative
		// level falls into the first row.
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

		// Apply Horror to mobs in radius
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box grows by twice the radius around the impact point, giving a 10-block cube at
			// level 15 and up and a 6-block cube below, with no further distance check. The
			// distance sort does not change the outcome, since every match is treated alike.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius * 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();

			for (Entity entityiterator : _entfound) {
				// The shooter, non-living entities and entities in a client-side level are
				// skipped.
				if (entityiterator != entity && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// Skip spectator players
					if (!(entityiterator instanceof Player player && player.m_5833_())) {
						_entity.m_7292_(new MobEffectInstance(SlugterraModMobEffects.HORROR.get(), horrorDuration,
								horrorAmplifier, false, false));

						// EXP only for targets with attack damage
						var attr = _entity.m_21051_(Attributes.f_22281_);
						// Each affected target with a positive attack damage value adds 0.5 + 0.25
						// × amplifier, for example 1.0 at amplifier 2. Targets without it still
						// get Horror but add no EXP.
						if (attr != null && attr.m_22135_() > 0.0D)
							pendingGenericExp += 0.5f + (0.25f * horrorAmplifier);
					}
				}
			}
		}

		// Add Action EXP via pending pattern
		if (pendingGenericExp > 0) {
			// The sum is scaled by the Frightgeist multiplier once. For example, three attackers
			// at amplifier 1 give 2.25, and with a multiplier of 2.0 that adds 4.5.
			float newPending = ent.m_128457_("pendingGenericExp") + pendingGenericExp * SlugterraConfig.frightgeistActionExpMultiplier.get().floatValue();
			ent.m_128350_("pendingGenericExp", newPending);
		}
		// entityData is written back even when no EXP was earned.
		immediatesourceentity.getPersistentData().m_128365_("entityData", ent);

		// Sounds
		if (world instanceof Level _level) {
			// On the server the sound is broadcast at the impact block; on a client it is played
			// locally at the exact point.
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.NEUTRAL, 1, 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("slugterra:small_generic_impact")), SoundSource.NEUTRAL, 1, 1, false);
		}

		// Post-impact handling on block impact
		TameProtoAfterImpactBlockSpawnCallProcedure.execute(world, x, y, z, entity, immediatesourceentity);
	}
}
