/*
 * Registers the source and flowing forms of light water as two fluids and, on the client only,
 * assigns both the same render layer during client setup. Setup reads both RegistryObjects, so it
 * relies on fluid registration having finished first.
 */
package pelsarix.legendsofslugterra.init;

import pelsarix.legendsofslugterra.fluid.LightWaterFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SlugterraModFluids {
    public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "slugterra");
    /**
     * Source and flowing are separate registry entries; the id light_water matches the fluid type
     * id.
     */
    public static final RegistryObject<FlowingFluid> LIGHT_WATER = REGISTRY.register("light_water", () -> new LightWaterFluid.Source());
    public static final RegistryObject<FlowingFluid> FLOWING_LIGHT_WATER = REGISTRY.register("flowing_light_water", () -> new LightWaterFluid.Flowing());

    /**
     * Dist.CLIENT keeps this handler off dedicated servers, where client render classes are
     * absent.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class FluidsClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // Both forms get the same layer so source and flowing blocks render alike.
            ItemBlockRenderTypes.setRenderLayer(LIGHT_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_LIGHT_WATER.get(), RenderType.m_110466_());
        }
    }
}
