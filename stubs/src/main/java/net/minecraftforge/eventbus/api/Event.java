// Stand-in for Forge's Event: the base of all posted events, with cancelling.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    /**
     * Never changes here, as there is no setter, unlike Forge, which has setResult.
     */
    private Result result = Result.DEFAULT;

    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        }
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }

    public Result getResult() {
        return result;
    }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
