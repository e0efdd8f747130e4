/*
 * Sets the fog color each frame while the camera entity is in the the_99_caverns dimension.
 * computeFogColor stores the Forge event in provider, takes the entity's interpolated position and
 * calls execute. execute picks a color by entity state and biome, then writes it into the stored
 * event through setColor. Underwater and status-effect colors are applied at once. Otherwise the
 * static r, g and b values move a small step toward the biome's target on each call, so the color
 * shifts gradually as biomes change.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.AmbientLightManager;
import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CavernFogColorRendererProcedure {
	/**
	 * Holds the event from the latest computeFogColor call. Both setColor overloads write into it,
	 * so they only act on the event stored before them.
	 */
	public static ViewportEvent.ComputeFogColor provider = null;
	/**
	 * r, g and b are the eased fog color in 0–255 units and persist across frames. They start at
	 * the default target, so the first frame in an unlisted biome shows no drift.
	 */
	private static float r = 69.0f;
	private static float g = 159.0f;
	private static float b = 186.0f;
	/**
	 * This is the fraction of the remaining gap closed per call. Example: r at 69 with target 207
	 * gives 69 + 138 * 0.005 = 69.69. The gap shrinks by a factor of 0.995 each call, so about 138
	 * calls close half of it.
	 */
	private static double fogSpeed = 0.005;

	/**
	 * Converts 0–255 channel values to the event's float channels by dividing by 255, so 255
	 * becomes 1.0 and 0 becomes 0.0. Nothing here clamps the values.
	 */
	public static void setColor(int red, int green, int blue) {
		provider.setRed(red / 255.0f);
		provider.setGreen(green / 255.0f);
		provider.setBlue(blue / 255.0f);
	}

	/**
	 * color is packed as 0xRRGGBB and each channel is extracted by shifting and masking. Example:
	 * 0x336699 gives red 0x33 = 51, which becomes 0.2. A level of zero or less leaves the event
	 * unchanged, and a level of one or more replaces its color outright.
	 */
	public static void setColor(float level, int color) {
		if (level <= 0.0f)
			return;

		if (level >= 1.0f) {
			provider.setRed(((color >> 16) & 0xFF) / 255.0f);
			provider.setGreen(((color >> 8) & 0xFF) / 255.0f);
			provider.setBlue((color & 0xFF) / 255.0f);
		} else {
			level = Mth.m_14036_(level, 0.0f, 1.0f);
			provider.setRed(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getRed(), 0.0f, 1.0f), ((color >> 16) & 0xFF) / 255.0f), 0.0f, 1.0f));
			provider.setGreen(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getGreen(), 0.0f, 1.0f), ((color >> 8) & 0xFF) / 255.0f), 0.0f, 1.0f));
			provider.setBlue(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getBlue(), 0.0f, 1.0f), (color & 0xFF) / 255.0f), 0.0f, 1.0f));
		}
	}

	@SubscribeEvent
	public static void computeFogColor(ViewportEvent.ComputeFogColor event) {
		// The event is stored first so that setColor calls made inside execute write into this
		// frame's event.
		provider = event;

		// The client level is null when no world is loaded, and then nothing is changed.
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Entity entity = provider.getCamera().m_90592_();

		if (level != null && entity != null) {
			// Uses the position interpolated by the partial tick, so the biome lookup follows the
			// smoothly rendered camera position.
			Vec3 entPos = entity.m_20318_((float) provider.getPartialTick());

			execute(provider, level, entPos.m_7096_(), entPos.m_7098_(), entPos.m_7094_(), entity);
		}
	}

	/**
	 * The event argument is not read in the body, and all color writes go through provider.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		return execute(null, world, x, y, z, entity);
	}

	/**
	 * Checks run in this order: null entity, the two vanilla effects, dimension, the two fluid
	 * tags, the mod effects, then biome. Only the two underwater biome cases return true. Every
	 * other path returns false, including the paths that set a color.
	 */
	private static boolean execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;

		// If the entity is in Blindness or Darkness, cancel.
		if (entity instanceof LivingEntity livingEntity && (livingEntity.m_21023_(MobEffects.f_19610_) || livingEntity.m_21023_(MobEffects.f_216964_))) {
			return false;
		}

		// If world is not a Level, no color is set and false is returned.
		if (world instanceof Level _lvl) {
			// If the player is not in the caverns, cancel.
			if (!_lvl.m_46472_().m_135782_().equals(new ResourceLocation("slugterra:the_99_caverns"))) {
				return false;
			}

			BlockPos pos = BlockPos.m_274561_(x, y, z);

			// If the entity is in lava, then cancel.
			if (entity.m_204029_(FluidTags.f_13132_)) {
				return false;
			} else if (entity.m_204029_(FluidTags.f_13131_)) {
				// Underwater fog for Arachna and Undertow caverns.
				if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:arachna_cavern"))) {
					// Underwater colors are set directly without easing, and r, g and b are not
					// advanced. After leaving the water, the eased color resumes from its last
					// value.
					setColor(120, 180, 100);
				} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:undertow_cavern"))) {
					setColor(76, 101, 89);
				} else {
					// In other biomes under this fluid tag, the event keeps the color it already
					// had.
					return false;
				}

				return true;
			} else {
				/**
				 * Adjust fog based on the ambient light of the world. Lerp towards black as the world gets darker.
				 */
				float currentLightLevel = Math.max(0.2f, Math.min(1.0f, AmbientLightManager.GetCurrentLightLevel()));

				/**
				 * When the player has any of them, set the fog to a specific color:
				 *
				 * Brightness: White
				 * Dazzled: Salvia Red
				 * Sleepy: Black
				 * Hysteria: Yellow
				 */
				if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(SlugterraModMobEffects.BRIGHTNESS.get())) {
					// Effect colors skip both easing and light scaling, and r, g and b stay frozen
					// while an effect is active. If several effects are present, the first match
					// in this chain wins, so BRIGHTNESS beats DAZZLED and so on.
					setColor(255, 255, 255);
				} else if (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(SlugterraModMobEffects.DAZZLED.get())) {
					setColor(233, 38, 83);
				} else if (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(SlugterraModMobEffects.SLEEPY.get())) {
					setColor(0, 0, 0);
				} else if (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(SlugterraModMobEffects.HYSTERIA.get())) {
					setColor(205, 228, 0);
				} else {
					// Move the current color a little towards the biome's target color on every call.
					if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:wilderness_cavern"))) {
						// Only one branch runs per call, and it pulls all three channels toward
						// that biome's target. Changing a target here changes where the color
						// settles, not how fast it gets there.
						r = (float) (r + (69.0f - r) * fogSpeed);
						g = (float) (g + (159.0f - g) * fogSpeed);
						b = (float) (b + (186.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:azure_forest_cavern"))) {
						r = (float) (r + (88.0f - r) * fogSpeed);
						g = (float) (g + (77.0f - g) * fogSpeed);
						b = (float) (b + (184.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:grandmaster_cavern"))) {
						r = (float) (r + (144.0f - r) * fogSpeed);
						g = (float) (g + (212.0f - g) * fogSpeed);
						b = (float) (b + (85.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:antimony_cavern"))) {
						r = (float) (r + (207.0f - r) * fogSpeed);
						g = (float) (g + (143.0f - g) * fogSpeed);
						b = (float) (b + (66.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:power_cavern"))) {
						r = (float) (r + (255.0f - r) * fogSpeed);
						g = (float) (g + (255.0f - g) * fogSpeed);
						b = (float) (b + (125.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:timeless_cavern"))) {
						r = (float) (r + (153.0f - r) * fogSpeed);
						g = (float) (g + (161.0f - g) * fogSpeed);
						b = (float) (b + (87.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:heartbreak_cavern"))) {
						r = (float) (r + (19.0f - r) * fogSpeed);
						g = (float) (g + (149.0f - g) * fogSpeed);
						b = (float) (b + (189.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:spectro_cavern"))) {
						r = (float) (r + (84.0f - r) * fogSpeed);
						g = (float) (g + (84.0f - g) * fogSpeed);
						b = (float) (b + (84.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:high_rise_cavern"))) {
						r = (float) (r + (191.0f - r) * fogSpeed);
						g = (float) (g + (199.0f - g) * fogSpeed);
						b = (float) (b + (148.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:tall_plains_cavern"))) {
						r = (float) (r + (28.0f - r) * fogSpeed);
						g = (float) (g + (134.0f - g) * fogSpeed);
						b = (float) (b + (148.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:industrial_cavern"))) {
						r = (float) (r + (133.0f - r) * fogSpeed);
						g = (float) (g + (111.0f - g) * fogSpeed);
						b = (float) (b + (73.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:snowdance_cavern"))) {
						r = (float) (r + (99.0f - r) * fogSpeed);
						g = (float) (g + (169.0f - g) * fogSpeed);
						b = (float) (b + (207.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:chillbore_cavern"))) {
						r = (float) (r + (106.0f - r) * fogSpeed);
						g = (float) (g + (215.0f - g) * fogSpeed);
						b = (float) (b + (217.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:aegean_spar_cavern"))) {
						r = (float) (r + (29.0f - r) * fogSpeed);
						g = (float) (g + (94.0f - g) * fogSpeed);
						b = (float) (b + (138.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:scorched_sparks_cavern"))) {
						r = (float) (r + (87.0f - r) * fogSpeed);
						g = (float) (g + (80.0f - g) * fogSpeed);
						b = (float) (b + (133.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:magma_chambers"))) {
						r = (float) (r + (230.0f - r) * fogSpeed);
						g = (float) (g + (77.0f - g) * fogSpeed);
						b = (float) (b + (34.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:arid_cavern"))) {
						r = (float) (r + (159.0f - r) * fogSpeed);
						g = (float) (g + (196.0f - g) * fogSpeed);
						b = (float) (b + (110.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:rocklock_cavern"))) {
						r = (float) (r + (181.0f - r) * fogSpeed);
						g = (float) (g + (140.0f - g) * fogSpeed);
						b = (float) (b + (74.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:undertow_cavern"))) {
						r = (float) (r + (87.0f - r) * fogSpeed);
						g = (float) (g + (171.0f - g) * fogSpeed);
						b = (float) (b + (146.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:imperial_waters_cavern"))) {
						r = (float) (r + (58.0f - r) * fogSpeed);
						g = (float) (g + (140.0f - g) * fogSpeed);
						b = (float) (b + (181.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:arachna_cavern"))) {
						r = (float) (r + (59.0f - r) * fogSpeed);
						g = (float) (g + (77.0f - g) * fogSpeed);
						b = (float) (b + (39.0f - b) * fogSpeed);
					} else if (world.m_204166_(pos).m_203373_(new ResourceLocation("slugterra:brightworm_cavern"))) {
						r = (float) (r + (200.0f - r) * fogSpeed);
						g = (float) (g + (86.0f - g) * fogSpeed);
						b = (float) (b + (204.0f - b) * fogSpeed);
					} else {
						// Default to a teal-green.
						r = (float) (r + (69.0f - r) * fogSpeed);
						// Unlisted biomes, and positions whose biome matches none above, use the
						// same target as wilderness_cavern and the starting values.
						g = (float) (g + (159.0f - g) * fogSpeed);
						b = (float) (b + (186.0f - b) * fogSpeed);
					}

					// currentLightLevel is clamped to the range 0.2 to 1.0 before scaling.
					// Example: r = 100 with a raw light of 0.1 uses 0.2 and gives 20, while a raw
					// light of 1.5 uses 1.0 and gives 100. Because r stays between its start and
					// the targets, all within 0–255, the result stays in 0–255.
					setColor(Math.round(r * currentLightLevel), Math.round(g * currentLightLevel), Math.round(b * currentLightLevel));
				}
			}
		}

		// Also reached after a color has been set on the eased path.
		return false;
	}
}
