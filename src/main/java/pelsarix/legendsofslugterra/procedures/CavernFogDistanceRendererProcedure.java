/*
 * Sets the fog near and far distances while the camera entity is in the the_99_caverns dimension.
 * renderFog stores the Forge event in provider and sends the entity either to executeTerrain or to
 * executeFluid, depending on its fluid tags. Both paths write distances into the stored event
 * through setDistance, which also cancels the event. fogDistanceMin and fogDistanceMax are shared
 * by both paths and eased a small step per call toward a target, so fog grows or shrinks
 * gradually. Status effects set fixed distances instead.
 */
package pelsarix.legendsofslugterra.procedures;

import com.mojang.blaze3d.shaders.FogShape;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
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
public class CavernFogDistanceRendererProcedure {
	/**
	 * Holds the event from the latest renderFog call. setDistance and setShape both act on it.
	 */
	public static ViewportEvent.RenderFog provider = null;
	/**
	 * Terrain targets for biomes in the caverns that match none of the listed ones.
	 */
	private static float baseTerrainFogMin	= 110;
	private static float baseTerrainFogMax	= 200;
	/**
	 * Underwater targets, used only by executeFluid.
	 */
	private static float baseWaterFogMin	= 15;
	private static float baseWaterFogMax	= 30;
	/**
	 * The current eased distances, kept across frames and shared by both paths. Terrain easing
	 * continues from the value left by the water path, and the reverse.
	 */
	private static float fogDistanceMin		= baseTerrainFogMin;
	private static float fogDistanceMax		= baseTerrainFogMax;
	/**
	 * Example: easing the near distance from 110 toward 0 gives 110 + (0 - 110) * 0.005 = 109.45.
	 */
	private static final double fogSpeed = 0.005;

	/**
	 * Sets the fog parameters and cancels the vanilla fog rendering event.
	 */
	public static void setDistance(float start, float end) {
		// Called on every frame where a value is applied, so the event is canceled whenever custom
		// distances are written.
		provider.setNearPlaneDistance(start);
		provider.setFarPlaneDistance(end);

		if (!provider.isCanceled())
			provider.setCanceled(true);
	}

	public static void setShape(FogShape shape) {
		provider.setFogShape(shape);

		if (!provider.isCanceled())
			provider.setCanceled(true);
	}

	@SubscribeEvent
	public static void renderFog(ViewportEvent.RenderFog event) {
		// The event is stored first so that setDistance calls in the execute methods target this
		// frame's event.
		provider = event;

		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Entity entity = provider.getCamera().m_90592_();

		if (level != null && entity != null) {
			// The interpolated position keeps the biome lookup in step with the rendered camera.
			Vec3 pos = entity.m_20318_((float) provider.getPartialTick());

			// Check if underwater or not to use a different fog.
			if (entity.m_204029_(FluidTags.f_13131_)) {
				executeFluid(provider, level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), entity);
			} else if (!entity.m_204029_(FluidTags.f_13132_)) {
				executeTerrain(provider, level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), entity);
			}
		}
	}

	public static boolean executeTerrain(LevelAccessor world, double x, double y, double z, Entity entity) {
		return executeTerrain(null, world, x, y, z, entity);
	}

	/**
	 * The effect checks come before the dimension check, so the fixed effect distances apply in
	 * any dimension. Biome-based easing applies only inside the_99_caverns.
	 */
	private static boolean executeTerrain(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;

		// Not applying fog if the player is in Blindness or Darkness.
		if (entity instanceof LivingEntity livingEntity && (livingEntity.m_21023_(MobEffects.f_19610_) || livingEntity.m_21023_(MobEffects.f_216964_))) {
			return false;
		}

		// When the player has any of them, set the fog to a specific distance:
		if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(SlugterraModMobEffects.BRIGHTNESS.get())) {
			// Fixed distances skip easing and leave fogDistanceMin and fogDistanceMax unchanged.
			// The first matching effect in this chain wins.
			setDistance(0, 3);

			return true;
		} else if (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(SlugterraModMobEffects.DAZZLED.get())) {
			setDistance(0, 5);

			return true;
		} else if (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(SlugterraModMobEffects.SLEEPY.get())) {
			setDistance(10, 20);

			return true;
		} else if (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(SlugterraModMobEffects.HYSTERIA.get())) {
			setDistance(5, 15);

			return true;
		}

		// If world is not a Level, no distances are set here.
		if (world instanceof Level _lvl) {
			// If the player is not in the caverns, cancel.
			if (!_lvl.m_46472_().m_135782_().equals(new ResourceLocation("slugterra:the_99_caverns"))) {
				return false;
			}

			BlockPos pos = BlockPos.m_274561_(x, y, z);
			// The biome key is null when the biome holder has no resource key. In that case
			// nothing is set and the eased values stay as they are.
			ResourceLocation biome = world.m_204166_(pos).m_203543_().map(k -> k.m_135782_()).orElse(null);

			if (biome != null) {
				// These defaults apply when the biome matches none of the names below.
				float min = baseTerrainFogMin;
				float max = baseTerrainFogMax;

				// sets min and max based on biomes
				if (biome.equals(new ResourceLocation("slugterra:wilderness_cavern"))) {
					// Every listed biome sets min to 0, so only max differs between them.
					min = 0;
					max = 200;
				} else if (biome.equals(new ResourceLocation("slugterra:azure_forest_cavern"))) {
					min = 0;
					max = 60;
				} else if (biome.equals(new ResourceLocation("slugterra:grandmaster_cavern"))) {
					min = 0;
					max = 175;
				} else if (biome.equals(new ResourceLocation("slugterra:antimony_cavern"))) {
					min = 0;
					max = 150;
				} else if (biome.equals(new ResourceLocation("slugterra:power_cavern"))) {
					min = 0;
					max = 200;
				} else if (biome.equals(new ResourceLocation("slugterra:timeless_cavern"))) {
					min = 0;
					max = 140;
				} else if (biome.equals(new ResourceLocation("slugterra:heartbreak_cavern"))) {
					min = 0;
					max = 180;
				} else if (biome.equals(new ResourceLocation("slugterra:spectro_cavern"))) {
					min = 0;
					max = 50;
				} else if (biome.equals(new ResourceLocation("slugterra:high_rise_cavern"))) {
					min = 0;
					max = 150;
				} else if (biome.equals(new ResourceLocation("slugterra:tall_plains_cavern"))) {
					min = 0;
					max = 130;
				} else if (biome.equals(new ResourceLocation("slugterra:industrial_cavern"))) {
					min = 0;
					max = 160;
				} else if (biome.equals(new ResourceLocation("slugterra:snowdance_cavern"))) {
					min = 0;
					max = 100;
				} else if (biome.equals(new ResourceLocation("slugterra:chillbore_cavern"))) {
					min = 0;
					max = 200;
				} else if (biome.equals(new ResourceLocation("slugterra:aegean_spar_cavern"))) {
					min = 0;
					max = 100;
				} else if (biome.equals(new ResourceLocation("slugterra:scorched_sparks_cavern"))) {
					min = 0;
					max = 140;
				} else if (biome.equals(new ResourceLocation("slugterra:magma_chambers"))) {
					min = 0;
					max = 90;
				} else if (biome.equals(new ResourceLocation("slugterra:arid_cavern"))) {
					min = 0;
					max = 150;
				} else if (biome.equals(new ResourceLocation("slugterra:rocklock_cavern"))) {
					min = 0;
					max = 160;
				} else if (biome.equals(new ResourceLocation("slugterra:undertow_cavern"))) {
					min = 0;
					max = 100;
				} else if (biome.equals(new ResourceLocation("slugterra:imperial_waters_cavern"))) {
					min = 0;
					max = 200;
				} else if (biome.equals(new ResourceLocation("slugterra:arachna_cavern"))) {
					min = 0;
					max = 90;
				} else if (biome.equals(new ResourceLocation("slugterra:brightworm_cavern"))) {
					min = 0;
					max = 150;
				}

				// The values step toward the target and are then applied. Example: fogDistanceMax
				// at 200 with a spectro_cavern target of 50 gives 200 + (50 - 200) * 0.005 =
				// 199.25.
				fogDistanceMin = (float) (fogDistanceMin + (min - fogDistanceMin) * fogSpeed);
				fogDistanceMax = (float) (fogDistanceMax + (max - fogDistanceMax) * fogSpeed);
				setDistance(fogDistanceMin, fogDistanceMax);
			}
		}

		// Also reached after distances have been set on the eased path.
		return false;
	}

	public static boolean executeFluid(LevelAccessor world, double x, double y, double z, Entity entity) {
		return executeFluid(null, world, x, y, z, entity);
	}

	/**
	 * Runs the same null, effect and dimension checks as executeTerrain, then applies distances
	 * only under f_13131_. It returns true exactly when it sets distances.
	 */
	private static boolean executeFluid(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;

		// Not applying fog if the player is in blindness or darkness.
		if (entity instanceof LivingEntity livingEntity && (livingEntity.m_21023_(MobEffects.f_19610_) || livingEntity.m_21023_(MobEffects.f_216964_))) {
			return false;
		}

		if (world instanceof Level _lvl) {
			// If the player is not in the caverns, cancel.
			if (!_lvl.m_46472_().m_135782_().equals(new ResourceLocation("slugterra:the_99_caverns"))) {
				return false;
			}

			// If the entity is in lava, then cancel.
			if (entity.m_204029_(FluidTags.f_13132_)) {
				return false;
			}

			// The shared state starts near the terrain values. Example: on entering water with
			// fogDistanceMax at 200, the first call gives 200 + (30 - 200) * 0.005 = 199.15, so
			// underwater fog closes in gradually.
			float min = baseWaterFogMin;
			float max = baseWaterFogMax;

			if (entity.m_204029_(FluidTags.f_13131_)) {
				// When the player has any of them, set the fog to a specific distance:
				if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(SlugterraModMobEffects.BRIGHTNESS.get())) {
					// The underwater effect distances are shorter than the terrain ones for SLEEPY
					// and HYSTERIA, and equal to them for BRIGHTNESS and DAZZLED.
					setDistance(0, 3);
				} else if (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(SlugterraModMobEffects.DAZZLED.get())) {
					setDistance(0, 5);
				} else if (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(SlugterraModMobEffects.SLEEPY.get())) {
					setDistance(1, 8);
				} else if (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(SlugterraModMobEffects.HYSTERIA.get())) {
					setDistance(2, 10);
				} else {
					fogDistanceMin = (float) (fogDistanceMin + (min - fogDistanceMin) * fogSpeed);
					fogDistanceMax = (float) (fogDistanceMax + (max - fogDistanceMax) * fogSpeed);
					setDistance(fogDistanceMin, fogDistanceMax);
				}

				return true;
			}
		}

		// Reached when world is not a Level, or when the entity is not in f_13131_.
		return false;
	}
}
