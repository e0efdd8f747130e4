/*
 * Client-only setup that registers body-layer definitions for five slug models and attaches a
 * SlugOnShoulderLayer to the player renderers for both the default and slim skins. The layer
 * definitions are keyed by each model's LAYER_LOCATION. The shoulder layers are added once per
 * skin renderer when the add-layers event fires.
 */
package pelsarix.legendsofslugterra.client.setup;

import pelsarix.legendsofslugterra.client.model.ModelArachnetFlying;
import pelsarix.legendsofslugterra.client.model.ModelDirtUrchin;
import pelsarix.legendsofslugterra.client.model.ModelDirtUrchinFlying;
import pelsarix.legendsofslugterra.client.model.ModelEnigmoFlyingAlteredModel;
import pelsarix.legendsofslugterra.client.model.ModelThuggletFlying;
import pelsarix.legendsofslugterra.client.render.layers.SlugOnShoulderLayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listening on the mod bus with Dist.CLIENT keeps these handlers off a dedicated server, which has
 * no renderers.
 */
@Mod.EventBusSubscriber(modid = "slugterra", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetupHandler {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The velocimorphs' flying-form models; the Dirt Urchin's renderer draws its Flying one.
        event.registerLayerDefinition(ModelArachnetFlying.LAYER_LOCATION, ModelArachnetFlying::createBodyLayer);
        // Each call maps a model's LAYER_LOCATION to the createBodyLayer factory that builds its
        // layer definition.
        event.registerLayerDefinition(ModelDirtUrchin.LAYER_LOCATION, ModelDirtUrchin::createBodyLayer);
        event.registerLayerDefinition(ModelDirtUrchinFlying.LAYER_LOCATION, ModelDirtUrchinFlying::createBodyLayer);
        event.registerLayerDefinition(ModelEnigmoFlyingAlteredModel.LAYER_LOCATION, ModelEnigmoFlyingAlteredModel::createBodyLayer);
        event.registerLayerDefinition(ModelThuggletFlying.LAYER_LOCATION, ModelThuggletFlying::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Default skin layer
        PlayerRenderer defaultRenderer = event.getSkin("default");
        // The null check skips a skin name that has no player renderer instead of failing on it.
        if (defaultRenderer != null) {
            // The layer receives the same renderer it is added to, so each skin gets its own layer
            // instance.
            defaultRenderer.m_115326_(new SlugOnShoulderLayer<>(defaultRenderer,
                    Minecraft.m_91087_().m_167973_()));
        }

        // Slim skin layer (alex)
        PlayerRenderer slimRenderer = event.getSkin("slim");
        if (slimRenderer != null) {
            slimRenderer.m_115326_(new SlugOnShoulderLayer<>(slimRenderer,
                    Minecraft.m_91087_().m_167973_()));
        }
    }
}
