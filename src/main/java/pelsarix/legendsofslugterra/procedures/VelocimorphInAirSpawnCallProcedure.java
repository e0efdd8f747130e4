package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.TexturableArrow;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs once per call for a fired slug projectile. It counts ticks in fluid (its caller counts
 * those in air), stores speed-scaled air exp once, and turns the projectile into a proto slug once
 * either counter reaches its threshold.
 */
public class VelocimorphInAirSpawnCallProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		
		// Everything below writes counters and spawns an entity, so it runs only on a ServerLevel.
		if (!(world instanceof ServerLevel))
			return;
		
		// Check for player interaction for feedback
		Player playerInteractor = null;
		// The projectile is checked first, so the other entity becomes the message recipient only
		// when the projectile is not a Player.
		if (immediatesourceentity instanceof Player) {
			playerInteractor = (Player) immediatesourceentity;
		} else if (entity instanceof Player) {
			playerInteractor = (Player) entity;
		}
		
		// Track time in air: each caller has already added this tick's 1; in a fluid it starts over
		if (immediatesourceentity.m_20069_() || immediatesourceentity.m_20077_()) {
			immediatesourceentity.getPersistentData().m_128347_("TimeInAir", 0);
		}
		
		// Track time in fluid
		if (immediatesourceentity.m_20069_() || immediatesourceentity.m_20077_()) {
			immediatesourceentity.getPersistentData().m_128347_("TimeInFluid", (immediatesourceentity.getPersistentData().m_128459_("TimeInFluid") + 1));
		} else {
			immediatesourceentity.getPersistentData().m_128347_("TimeInFluid", 0);
		}
		
		// Award air experience after being airborne for 1 second (20 ticks)
		if (immediatesourceentity.getPersistentData().m_128459_("TimeInAir") >= 20
				&& (!immediatesourceentity.getPersistentData().m_128471_("GivenAirExp"))) {
			// GivenAirExp latches, so air exp is stored only once per projectile, using the speed
			// at the call where TimeInAir first reaches 20.
			immediatesourceentity.getPersistentData().m_128379_("GivenAirExp", true);
			
			// Air experience scales with the projectile's speed
			double speed = immediatesourceentity.m_20184_().m_82553_();
			// For example, a speed of 1.5 with a multiplier of 1.0 stores 3.0 pending air exp.
			float airExpAmount = (float) speed * 2.0f * SlugterraConfig.airExpMultiplier.get().floatValue();
			
			// Store air experience to be processed later
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			entityData.m_128350_("pendingAirExp", airExpAmount);
		}
		
		// Transform to slug proto after being airborne for 5 seconds (100 ticks) or in fluid for 1 second (20 ticks)
		if (!(immediatesourceentity.getPersistentData().m_128459_("TimeInAir") < 100
				&& immediatesourceentity.getPersistentData().m_128459_("TimeInFluid") < 20
				|| immediatesourceentity.getPersistentData().m_128471_("Transformed"))) {
			
			// Get slug entity data and create proto slug
			CompoundTag entityData = immediatesourceentity.getPersistentData().m_128469_("entityData");
			
			// Calculate slug name for notifications
			String slugType = entityData.m_128461_("slugType");
			String slugName = "Slug";
			if (!slugType.isEmpty()) {
				// For example, "slugterra:vinedrill" becomes "Vinedrill". An empty type, a type
				// with no colon or a type ending in a colon keeps "Slug".
				int lastColon = slugType.lastIndexOf(":");
				if (lastColon >= 0) {
					String namePart = slugType.substring(lastColon + 1);
					if (!namePart.isEmpty()) {
						slugName = Character.toUpperCase(namePart.charAt(0)) + namePart.substring(1);
					}
				}
			}
			
			// Calculate accumulated experience from both air and generic sources
			float airExp = entityData.m_128441_("pendingAirExp") ? entityData.m_128457_("pendingAirExp") : 0.0f;
			float genericExp = entityData.m_128441_("pendingGenericExp") ? entityData.m_128457_("pendingGenericExp") : 0.0f;
			// A missing key counts as 0. A projectile that earned nothing sends no message unless
			// it levels up.
			float totalAccumulatedExp = airExp + genericExp;
			
			// Create proto slug
			Entity protoSlug = SlugStorage.CreateProtoSlug(world, entityData, immediatesourceentity.m_20182_());
			// This cast requires CreateProtoSlug to return a SlugEntity; any other type throws
			// here.
			SlugEntity protoSlugEntity = (SlugEntity) protoSlug;
			
			// Apply variant to proto slug if applicable
			if (immediatesourceentity instanceof TexturableArrow) {
				if (!"".equals(((TexturableArrow) immediatesourceentity).getVariant())) {
					protoSlugEntity.setVariant(((TexturableArrow) immediatesourceentity).getVariant());
				}
			}
			
			// Calculate level up potential BEFORE transfer
			int startingLevel = protoSlugEntity.combatLevel;
			float startingExp = protoSlugEntity.combatXp;
			
			// Get max values from config for accurate calculation
			int maxLevel = SlugterraConfig.maxLevel.get();
			float baseXpNeeded = SlugterraConfig.baseXpNeeded.get().floatValue();
			float xpExponent = SlugterraConfig.xpExponent.get().floatValue();
			
			// Calculate final level after adding all accumulated experience
			int finalLevel = startingLevel;
			float finalExp = startingExp + totalAccumulatedExp;
			
			// Level up calculation to determine if level up will occur
			while (finalLevel < maxLevel) {
				// For example, a base of 10 and an exponent of 1.5 at level 4 need 10 * 4^1.5 = 80
				// exp. With a positive exponent, level 0 needs 0 and is always passed.
				float xpRequired = baseXpNeeded * (float) Math.pow(finalLevel, xpExponent);
				if (finalExp >= xpRequired) {
					finalExp -= xpRequired;
					finalLevel++;
				} else {
					break;
				}
			}
			
			// Check if level up will occur
			boolean willLevelUp = finalLevel > startingLevel;
			
			// Transfer accumulated air experience to proto slug
			protoSlugEntity.GainCombatExperience(airExp);
			
			// Transfer accumulated generic experience to proto slug
			protoSlugEntity.GainCombatExperience(genericExp);
			
			// Remove other entity (arrow/projectile)
			immediatesourceentity.m_146870_();
			
			// Provide accurate combat experience feedback after all experience is transferred
			if (willLevelUp && playerInteractor != null && SlugterraConfig.ImpactCombatExpGainFeedback.get()) {
				Component levelUpMessage = Component.m_237113_("Your " + slugName + " is now level " + finalLevel + "!")
						.m_130940_(ChatFormatting.GREEN);
				playerInteractor.m_5661_(levelUpMessage, true);
			} else if (totalAccumulatedExp > 0 && playerInteractor != null && SlugterraConfig.ImpactCombatExpGainFeedback.get()) {
				String expGainMessage = "Your " + slugName + " gained " + String.format("%.1f", totalAccumulatedExp) + " combat experience!";
				Component expMessage = Component.m_237113_(expGainMessage).m_130940_(ChatFormatting.AQUA);
				playerInteractor.m_5661_(expMessage, true);
			}
		}
	}
}
