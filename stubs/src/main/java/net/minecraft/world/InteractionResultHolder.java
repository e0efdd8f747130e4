// Stand-in for Minecraft's InteractionResultHolder: an interaction result with the object it concerns.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    /** getResult() */
    public InteractionResult m_19089_() {
        return result;
    }

    /** getObject() */
    public T m_19095_() {
        return object;
    }

    /** pass(object) */
    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
