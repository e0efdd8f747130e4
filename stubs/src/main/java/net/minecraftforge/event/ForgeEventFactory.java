// Stand-in for Forge's ForgeEventFactory: the hook events the mod asks about.
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeEventFactory {
    /** A tamer taming an animal; cancelled means the taming is refused. */
    @Cancelable
    public static class AnimalTameEvent extends LivingEvent {
        private final Player tamer;

        public AnimalTameEvent(Animal animal, Player tamer) {
            super(animal);
            this.tamer = tamer;
        }
    }

    /** true when a listener refused the taming */
    public static boolean onAnimalTame(Animal animal, Player tamer) {
        return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer));
    }
}
