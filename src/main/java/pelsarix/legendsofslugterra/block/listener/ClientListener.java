/*
 * Registers a block entity renderer for each of sixteen block entity types when the client fires
 * the renderer registration event. The class annotation lets Forge find the static handler and
 * attach it to the mod bus of the mod whose id is "slugterra". Each call pairs a type with a
 * factory lambda that ignores its context argument and builds a new renderer. The type is read
 * from SlugterraModBlockEntities with get(), which relies on those registry entries already being
 * filled when the event fires.
 */
package pelsarix.legendsofslugterra.block.listener;

import pelsarix.legendsofslugterra.block.renderer.CyanJellyshroomTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.CyanThinJellystalkTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.ForgedVaultTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.FrilledPitcherTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.GraspySeaweedTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.GreenJellyshroomTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.GreenJellystalkTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.GreenThinJellystalkTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.OrangeJellyshroomTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.OrangeThinJellystalkTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.PinkJellyshroomTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.PinkThinJellystalkTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.RicochetPizzaTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.SlugRackTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.SpiketrapTileRenderer;
import pelsarix.legendsofslugterra.block.renderer.StatModulatorTileRenderer;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The renderer registration event is posted on the mod event bus, not the main Forge bus, so
 * Bus.MOD is what makes the handler run at all.
 */
@Mod.EventBusSubscriber(modid = "slugterra", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientListener {
    /**
     * Keeps the handler off the dedicated server, where the client event and the renderer classes
     * it touches are absent. The method must stay static because the class itself, not an
     * instance, is subscribed.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // The lambda is a provider that the game calls later to create the renderer, so no
        // renderer is built during registration itself. A block entity type left out of this list
        // gets no block entity renderer.
        event.registerBlockEntityRenderer( SlugterraModBlockEntities.SLUG_RACK.get(), context -> new SlugRackTileRenderer());
       
          event.registerBlockEntityRenderer( SlugterraModBlockEntities.SPIKETRAP.get(), context -> new SpiketrapTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.RICOCHET_PIZZA.get(), context -> new RicochetPizzaTileRenderer());

           event.registerBlockEntityRenderer( SlugterraModBlockEntities.GRASPY_SEAWEED.get(), context -> new GraspySeaweedTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.FRILLED_PITCHER.get(), context -> new FrilledPitcherTileRenderer());
          
          event.registerBlockEntityRenderer( SlugterraModBlockEntities.GREEN_JELLYSTALK.get(), context -> new GreenJellystalkTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.GREEN_THIN_JELLYSTALK.get(), context -> new GreenThinJellystalkTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.GREEN_JELLYSHROOM.get(), context -> new GreenJellyshroomTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.PINK_JELLYSHROOM.get(), context -> new PinkJellyshroomTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.CYAN_JELLYSHROOM.get(), context -> new CyanJellyshroomTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.ORANGE_JELLYSHROOM.get(), context -> new OrangeJellyshroomTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.CYAN_THIN_JELLYSTALK.get(), context -> new CyanThinJellystalkTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.ORANGE_THIN_JELLYSTALK.get(), context -> new OrangeThinJellystalkTileRenderer());
           
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.PINK_THIN_JELLYSTALK.get(), context -> new PinkThinJellystalkTileRenderer());
     
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.FORGED_VAULT.get(), context -> new ForgedVaultTileRenderer());
     
           // This is the sixteenth and last registration. When adding a block entity type, give it
           // its own line here, with the renderer class written for that type.
           event.registerBlockEntityRenderer( SlugterraModBlockEntities.STAT_MODULATOR.get(), context -> new StatModulatorTileRenderer());
      
    }
}
