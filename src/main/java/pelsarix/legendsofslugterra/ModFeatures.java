/*
 * Declares a deferred register of world-generation features under the namespace slugterra. Four
 * entries use NoneFeatureConfiguration.f_67815_ as their codec, and the pillar entry uses
 * PillarFeatureConfig.CODEC. The static block attaches the register to the mod event bus when the
 * class is initialized, so the class must load during mod loading before the suppliers run.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "slugterra", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "slugterra");

    /**
     * Each supplier builds a new feature only when the registry invokes it; the registered name is
     * the id that placements refer to, here slugterra:magma_chambers_lava.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> MAGMA_LAVA_FEATURE =
            FEATURES.register("magma_chambers_lava", () ->
                    new MagmaChambersLavaFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> AZURE_FOREST_WATER_FEATURE =
            FEATURES.register("azure_forest_cavern_water", () ->
                    new AzureForestWaterFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ARACHNA_WATER_FEATURE =
            FEATURES.register("arachna_cavern_water", () ->
                    new ArachnaCavernWaterFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SCORCHED_SPARKS_LAVA_FEATURE =
            FEATURES.register("scorched_sparks_lava", () ->
                    new ScorchedSparksLavaFeature(NoneFeatureConfiguration.f_67815_));

    /**
     * This is the only entry here with its own configuration codec, so placements of
     * slugterra:pillar must carry data that PillarFeatureConfig.CODEC accepts.
     */
    public static final RegistryObject<Feature<PillarFeatureConfig>> PILLAR_FEATURE =
            FEATURES.register("pillar", () ->
                    new PillarFeature(PillarFeatureConfig.CODEC));

    static {
        // Runs once during class initialization; the features are created only after this call
        // hooks the register into the bus.
        FEATURES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
