package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.SlugEntity;
import pelsarix.legendsofslugterra.SlugStorage;
import pelsarix.legendsofslugterra.entity.TexturableArrow;
import pelsarix.legendsofslugterra.init.SlugterraConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TameProtoAfterImpactBlockSpawnCallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity playerEntity, Entity entity) {
		// The flag is set before the side check, so each projectile converts at most once on each
		// side.
		if (playerEntity == null || entity == null || entity.getPersistentData().getBoolean("Transformed"))
			return;

		entity.getPersistentData().putBoolean("Transformed", true);
		// The cast requires playerEntity to be a Player.
		Player player = (Player) playerEntity;

		if (!player.level().isClientSide()) {
			// Get the stored slug data from the projectile
			CompoundTag entityData = entity.getPersistentData().getCompound("entityData");

			// Extract slug name for message
			String slugType = entityData.getString("slugType");
			String slugName = "Slug"; // Default name
			if (!slugType.isEmpty()) {
				// Extract name from resource location (e.g., "slugterra:lightning" -> "Lightning")
				int colonIndex = slugType.lastIndexOf(":");
				// A type without a colon keeps the default "Slug".
				if (colonIndex >= 0) {
					String namePart = slugType.substring(colonIndex + 1);
					if (!namePart.isEmpty()) {
						slugName = Character.toUpperCase(namePart.charAt(0)) + namePart.substring(1);
					}
				}
			}

			// Extract pending experience values
			float airExp = entityData.contains("pendingAirExp") ? entityData.getFloat("pendingAirExp") : 0f;
			float genericExp = entityData.contains("pendingGenericExp") ? entityData.getFloat("pendingGenericExp")
					: 0f;
			float totalExp = airExp + genericExp;

			// Create the slug entity using the stored data
			Entity protoSlug = SlugStorage.CreateProtoSlug(world, entityData, entity.position());
			// The cast requires CreateProtoSlug to return a SlugEntity.
			SlugEntity slugEntity = (SlugEntity) protoSlug;

			// Apply variant from the arrow type
			if (entity instanceof TexturableArrow texturableArrow) {
				// An empty variant keeps the slug's own variant.
				if (!"".equals(texturableArrow.getVariant())) {
					slugEntity.setVariant(texturableArrow.getVariant());
				}
			}

			// Check if leveling up will occur before applying experience
			int currentLevel = slugEntity.combatLevel;
			float currentExp = slugEntity.combatXp;

			// Simulate the experience gain
			int maxLevel = SlugterraConfig.maxLevel.get();
			float baseXp = SlugterraConfig.baseXpNeeded.get().floatValue();
			float exponent = SlugterraConfig.xpExponent.get().floatValue();

			int tempLevel = currentLevel;
			float tempExp = currentExp + totalExp;

			while (tempLevel < maxLevel) {
				// Level L needs baseXp * L^exponent, e.g. 100 * 4^1.5 = 800 at level 4. With a
				// positive exponent level 0 needs nothing, so any gain passes it. The message is
				// accurate only while this matches GainCombatExperience.
				float requiredXp = baseXp * (float) Math.pow(tempLevel, exponent);
				if (tempExp >= requiredXp) {
					tempExp -= requiredXp;
					tempLevel++;
				} else {
					break;
				}
			}

			boolean willLevelUp = tempLevel > currentLevel;

			// Apply the experience to the entity
			slugEntity.GainCombatExperience(airExp);
			slugEntity.GainCombatExperience(genericExp);

			// The projectile is removed only after the slug exists and holds its experience.
			entity.discard();

			// Send feedback if config is enabled (only once)
			if (willLevelUp && SlugterraConfig.ImpactCombatExpGainFeedback.get()) {
				// Show level up message
				Component message = Component.literal("Your " + slugName + " is now level " + tempLevel + "!")
						.withStyle(ChatFormatting.GREEN);
				// true shows the text above the hotbar instead of in chat.
				player.displayClientMessage(message, true);
			} else if (totalExp > 0 && SlugterraConfig.ImpactCombatExpGainFeedback.get()) {
				// Just show experience gain if no level up occurred
				Component message = Component
						.literal("Your " + slugName + " gained " + String.format("%.1f", totalExp)
								+ " combat experience!")
						.withStyle(ChatFormatting.AQUA);
				player.displayClientMessage(message, true);
			}
		}
	}
}
