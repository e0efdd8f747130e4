// Stand-in for Forge's EntityRenderersEvent: the client's renderer set-up events on the mod bus.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

import java.util.function.Supplier;

public abstract class EntityRenderersEvent extends Event {
    /** Model layers are registered here, into the client's entity model set. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
            Minecraft.m_91087_().m_167973_().register(layer, definition.get());
        }
    }

    /** Binds renderers to entity and block entity types, in the client's dispatchers. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            Minecraft.m_91087_().m_91290_().register(entityType, provider);
        }

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            Minecraft.m_91087_().getBlockEntityRenderDispatcher().register(type, provider);
        }
    }

    /** Lets layers be added to the built renderers. */
    public static class AddLayers extends EntityRenderersEvent {
        /** The player renderer of a skin model ("default" or "slim"), or null. */
        public PlayerRenderer getSkin(String skinName) {
            return (PlayerRenderer) Minecraft.m_91087_().m_91290_().getSkinMap().get(skinName);
        }
    }
}
