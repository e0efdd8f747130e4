/*
 * Replaces the ambient light of any DimensionType whose ResourceLocation from f_63837_ equals
 * slugterra:the_99_caverns with AmbientLightManager's current level, read on every call; other
 * dimension types keep the original result.
 */
package pelsarix.legendsofslugterra.mixins;

import pelsarix.legendsofslugterra.AmbientLightManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.DimensionType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DimensionType.class)
public abstract class DimensionTypeMixin {

    // Only apply to our Slugterra dimension
    private static final ResourceLocation SLUGTERRA_DIM =
            new ResourceLocation("slugterra", "the_99_caverns");

    /**
     * Injecting at RETURN lets the original method run first; setReturnValue then overwrites its
     * result, which needs cancellable set.
     */
    @Inject(method = "ambientLight", at = @At("RETURN"), cancellable = true)
    private void modifyAmbientLight(CallbackInfoReturnable<Float> cir) {
        // The double cast gives the mixin access to the target instance.
        DimensionType self = (DimensionType)(Object)this;
        ResourceLocation currentDim = self.f_63837_();

        if (!currentDim.equals(SLUGTERRA_DIM)) return;

        float newLight = AmbientLightManager.GetCurrentLightLevel();
        cir.setReturnValue(newLight);
    }

}
