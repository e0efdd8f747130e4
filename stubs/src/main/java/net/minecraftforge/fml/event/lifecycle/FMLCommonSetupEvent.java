// Stand-in for Forge's FMLCommonSetupEvent: posted once on the mod bus; queued work runs right after it.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable task) {
        work.add(task);
        return CompletableFuture.completedFuture(null);
    }

    /** Host hook: runs the queued work. */
    public void runQueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
