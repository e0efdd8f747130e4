// Stand-in for Forge's @OnlyIn marker.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();

    /** The interface that is only on that side (ItemSupplier on the client) */
    Class<?> _interface() default Object.class;
}
