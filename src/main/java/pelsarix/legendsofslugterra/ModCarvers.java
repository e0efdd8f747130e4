/*
 * Declares a deferred register of world carvers under the namespace slugterra, holding three
 * entries. Each entry is built from its configuration codec when the registry runs its suppliers.
 * The static block attaches the register to the mod event bus when the class is initialized, so
 * the class must be loaded during mod loading for the entries to exist.
 */
package pelsarix.legendsofslugterra;

import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "slugterra", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCarvers {
    public static final DeferredRegister<WorldCarver<?>> CARVERS =
            DeferredRegister.create(ForgeRegistries.WORLD_CARVERS, "slugterra");

    /**
     * The supplier runs at registration time, not at class load, so the carver instance is created
     * only once the registry asks for it.
     */
    public static final RegistryObject<WorldCarver<TunnelCarverConfiguration>> TUNNEL_CARVER =
            CARVERS.register("tunnel_carver", () -> new TunnelCarver(TunnelCarverConfiguration.CODEC));

    public static final RegistryObject<WorldCarver<OceanCarverConfiguration>> OCEAN_CARVER =
            CARVERS.register("ocean_carver", () -> new OceanCarver(OceanCarverConfiguration.CODEC));

    public static final RegistryObject<WorldCarver<RavineCarverConfiguration>> RAVINE_CARVER =
            CARVERS.register("ravine_carver", () -> new RavineCarver(RavineCarverConfiguration.CODEC));

    static {
        // Runs once during class initialization and relies on FMLJavaModLoadingContext.get()
        // returning the loading mod's context.
        CARVERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
