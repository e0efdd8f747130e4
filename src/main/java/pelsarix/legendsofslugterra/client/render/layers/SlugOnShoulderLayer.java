/*
 * Draws slugterra creatures that are stored in a player's two shoulder tags as real entities
 * sitting on the player's shoulders. The render entry point computes bodyRot and calls
 * renderShoulder once for each side. renderShoulder reads that side's tag, resolves its entity
 * type, then fetches or builds a dummy entity in the static dummies map. Each frame the dummy is
 * reloaded from the tag, its rotations are zeroed and it is ticked at the player's tick count. It
 * is then handed to its own entity renderer inside a translated, rotated and flipped pose.
 */
package pelsarix.legendsofslugterra.client.render.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import pelsarix.legendsofslugterra.SlugEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

@OnlyIn(Dist.CLIENT)
public class SlugOnShoulderLayer<T extends Player> extends RenderLayer<T, PlayerModel<T>> {
    // Reuse one dummy per slug type to avoid per-frame allocation/GC
    private static final Map<EntityType<?>, SlugEntity> dummies = new HashMap<>();
    // Level the cached dummies were created in; they are dropped when the client level changes
    private static ClientLevel dummiesLevel;

    public SlugOnShoulderLayer(RenderLayerParent<T, PlayerModel<T>> parent, EntityModelSet modelSet) {
        super(parent);
    }

    @Override
    public void m_6494_(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            T player,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        float bodyRot = Mth.m_14179_(partialTick, player.f_20884_, player.f_20883_);

        // Left is drawn before right, and each call stands alone, so an empty or non-slug shoulder
        // does not stop the other side from drawing.
        renderShoulder(poseStack, buffer, packedLight, player, partialTick, bodyRot, true);
        renderShoulder(poseStack, buffer, packedLight, player, partialTick, bodyRot, false);
    }

    /**
     * Reads the m_36331_ tag when left is true and the m_36332_ tag otherwise. It returns without
     * drawing at the first failed step: an empty tag, an unknown or non-slugterra id, no client
     * level, no dummy, or no renderer.
     */
    private void renderShoulder(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Player player, float partialTick, float bodyRot, boolean left) {
        CompoundTag nbt = left ? player.m_36331_() : player.m_36332_();
        if (nbt.m_128456_()) return;

        Optional<EntityType<?>> optionalType = EntityType.m_20632_(nbt.m_128461_("id"));
        // The unchecked cast below relies on this filter to pass only slugterra-namespaced types.
        if (optionalType.isEmpty() || !isSlugType(optionalType.get())) return;

        EntityType<?> rawType = optionalType.get();
        @SuppressWarnings("unchecked")
        EntityType<? extends SlugEntity> entityType = (EntityType<? extends SlugEntity>) rawType;

        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return;

        // The check compares by identity, so any new ClientLevel object clears every cached dummy,
        // even one for the same world.
        if (dummiesLevel != level) {
            dummies.clear();
            dummiesLevel = level;
        }

        // --- reuse dummy per entity type ---
        SlugEntity dummy = dummies.computeIfAbsent(entityType, t -> {
            // This only runs the first time a type is seen in the current level, and it is set up
            // from the tag of whichever shoulder asked first. If m_20615_ returns null,
            // computeIfAbsent stores nothing, so creation is retried on the next frame and the
            // null check below skips drawing.
            SlugEntity e = (SlugEntity) t.m_20615_(level);
            if (e != null) {
                e.m_6034_(0, 0, 0);
                
                e.m_20258_(nbt);
                e.f_19859_ = 0;

                e.m_146922_(0);
                e.f_20884_ = 0;
                e.f_20883_ = 0;
                e.f_20886_ = 0;
                e.m_5616_(0);

                e.m_20242_(true);
                e.f_19794_ = true;
                e.m_20256_(Vec3.f_82478_);

                // Only dummies that are also Mob instances get m_21557_(true).
                if ((Object) e instanceof Mob mob) {
                    mob.m_21557_(true);
                }

                // start ticksExisted aligned to the player's entity tick
                e.f_19797_ = player.f_19797_;
                e.m_6075_();
            }
            return e;
        });

        // When both shoulders hold the same type they share this one dummy. The reload from nbt
        // and the rotation reset that follow run on every call, so each side draws with its own
        // tag's data rather than whatever the other side left behind.
        if (dummy == null) return;

        // Always refresh data/rotation before rendering
        dummy.m_20258_(nbt);
        dummy.f_19859_ = 0;

        dummy.m_146922_(0);
        dummy.f_20884_ = 0;
        dummy.f_20883_ = 0;
        dummy.f_20886_ = 0;
        dummy.m_5616_(0);

        // --- sync dummy ticks to player ---
        dummy.f_19797_ = player.f_19797_;              // align ticks
        dummy.m_6075_();                               // tick the dummy

        // Reset the animation manager's last update time
        AnimatableInstanceCache cache = dummy.getAnimatableInstanceCache();
        // The reset is skipped when there is no cache, or when no manager exists for the dummy's
        // m_19879_ id.
        if (cache != null) {
            AnimatableManager<?> manager = cache.getManagerForId(dummy.m_19879_());
            if (manager != null) {
                manager.updatedAt(0);
            }
        }


        // --- get renderer ---
        EntityRenderer<? super SlugEntity> renderer = Minecraft.m_91087_().m_91290_().m_114382_(dummy);
        if (renderer == null) return;

        // --- render on shoulder ---
        poseStack.m_85836_();

        // Worked values: the left shoulder shifts +0.4 on X and the right shoulder -0.4. Y is
        // 0.025 when player.m_6047_() is true and -0.15 otherwise, and Z stays 0.
        float shoulderOffsetX = left ? 0.4f : -0.4f;
        float shoulderOffsetZ = 0.0f;
        float shoulderOffsetY = player.m_6047_() ? 0.025f : -0.15f;

        poseStack.m_252880_(shoulderOffsetX, shoulderOffsetY, shoulderOffsetZ);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        // The negative Y scale flips the model after the 180-degree turn about Axis.f_252436_. Any
        // later Y translation therefore works in the flipped space.
        poseStack.m_85841_(1.0f, -1.0f, 1.0f);

        // For a dummy whose m_20206_ is 0.6, bbOffset is 0.3. The pose moves by -0.3 on Y before
        // drawing and by +0.3 after, so the shift is undone before the closing m_85849_.
        float bbHeight = dummy.m_20206_();
        float bbOffset = bbHeight / 2f;

        poseStack.m_85837_(0, -bbOffset, 0);
        renderer.m_7392_(dummy, 180, partialTick, poseStack, buffer, packedLight);
        poseStack.m_85837_(0, bbOffset, 0);

        poseStack.m_85849_();
    }

    /**
     * A type with no registry key yields null here and is rejected, as is any key whose m_135827_
     * is not exactly "slugterra".
     */
    private boolean isSlugType(EntityType<?> type) {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return key != null && key.m_135827_().equals("slugterra");
    }
}
