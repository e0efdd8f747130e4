// Stand-in for Minecraft's BucketItem (Forge's supplier constructor): a bucket holding a fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = supplier;
    }

    /** The fluid this bucket holds (Forge's getFluid()). */
    public Fluid getFluid() {
        return fluidSupplier.get();
    }
}
