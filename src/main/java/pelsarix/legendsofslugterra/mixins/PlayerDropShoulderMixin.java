/*
 * Stops removeEntitiesOnShoulder from running when either shoulder tag of the Player names an
 * entity type in the slugterra:slug tag, unless m_6047_ returns true. The check runs at HEAD and
 * cancels the whole call.
 */
package pelsarix.legendsofslugterra.mixins;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerDropShoulderMixin {

    /**
     * Built once and reused by every isSlug check.
     */
    private static final TagKey<EntityType<?>> SLUG_TAG =
            TagKey.m_203882_(
                    Registries.f_256939_,
                    new ResourceLocation("slugterra", "slug")
            );

    @Inject(
            method = "removeEntitiesOnShoulder",
            at = @At("HEAD"),
            cancellable = true
    )
    private void preventSlugDrop(CallbackInfo ci) {

        Player player = (Player)(Object)this;

        // Allow dropping shoulder entities only when sneaking
        if (player.m_6047_()) return;

        CompoundTag left = player.m_36331_();
        CompoundTag right = player.m_36332_();

        // Because the whole call is cancelled, one slug on either side also keeps a non-slug on
        // the other shoulder.
        if (isSlug(left) || isSlug(right)) {
            ci.cancel();
        }
    }

    private boolean isSlug(CompoundTag tag) {

        // A null tag, or one with no "id" entry of type 8, counts as not a slug.
        if (tag == null || !tag.m_128425_("id", 8)) {
            return false;
        }

        String id = tag.m_128461_("id");

        // An id that EntityType.m_20632_ cannot resolve gives an empty Optional, so the result is
        // false.
        return EntityType.m_20632_(id)
                .map(type -> type.m_204039_(SLUG_TAG))
                .orElse(false);
    }
}
