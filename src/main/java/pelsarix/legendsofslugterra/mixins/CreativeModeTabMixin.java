package pelsarix.legendsofslugterra.mixins;

import pelsarix.legendsofslugterra.CapsuleTabIconHandler;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The game keeps a tab's icon once made, so the capsule tab's turning icon is handed out at the
 * icon getter: while CapsuleTabIconHandler has an icon for the tab, it is returned instead; every
 * other tab keeps its own.
 */
@Mixin(CreativeModeTab.class)
public abstract class CreativeModeTabMixin {

    @Inject(method = "getIconItem", at = @At("HEAD"), cancellable = true)
    private void rotateCapsuleIcon(CallbackInfoReturnable<ItemStack> cir) {
        ItemStack icon = CapsuleTabIconHandler.getCustomIconForTab((CreativeModeTab) (Object) this);
        if (icon != null) {
            cir.setReturnValue(icon);
        }
    }
}
