/*
 * Client-side handler for the FOV event that replaces the field of view when the camera entity has
 * certain effects. CONFUSION gives 20, DAZZLED with amplifier 1 or more gives 150, and otherwise
 * the event's own value is written back. The last event is kept in provider and setFOV writes
 * through it, so setFOV and the public execute need at least one event to have been received
 * first.
 */
package pelsarix.legendsofslugterra.procedures;

import pelsarix.legendsofslugterra.init.SlugterraModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SetFovProcedure {
   /**
    * Most recent ComputeFov event, null until the first one fires; setFOV uses it across calls.
    */
   public static ViewportEvent.ComputeFov provider = null;

   public static void setFOV(double fov) {
      provider.setFOV(fov);
   }

   @SubscribeEvent
   public static void computeFOV(ViewportEvent.ComputeFov event) {
      provider = event;
      ClientLevel world = Minecraft.m_91087_().f_91073_;
      Entity entity = provider.getCamera().m_90592_();
      if (world != null && entity != null) {
         entity.m_20318_((float)provider.getPartialTick());
         // Passes the event's current FOV, so with no matching effect the same value is written
         // back unchanged.
         execute(provider, entity, provider.getFOV());
      }
   }

   /**
    * For other callers; it still writes into the stored provider, so it only affects the most
    * recently received event.
    */
   public static void execute(Entity entity, double fov) {
      execute((Event)null, entity, fov);
   }

   private static void execute(@Nullable Event event, Entity entity, double fov) {
      if (entity == null) {
         return;
      }

      // Example: CONFUSION alone gives 20, while DAZZLED at amplifier 0 leaves that 20 in place.
      if (entity instanceof LivingEntity living && living.m_21023_(SlugterraModMobEffects.CONFUSION.get())) {
         setFOV(20);
      }
      else {
         setFOV(fov);
      }
      // Order matters: this second check overrides the first with 150 when DAZZLED has amplifier 1
      // or more; otherwise the first check's value stays.
      if (!(!(entity instanceof LivingEntity living) || !living.m_21023_(SlugterraModMobEffects.DAZZLED.get())) && ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SlugterraModMobEffects.DAZZLED.get()) ? _livEnt.m_21124_(SlugterraModMobEffects.DAZZLED.get()).m_19564_() : 0) >= 1)) {
         setFOV(150);
      }
   }
}
