// Stand-in for Minecraft's MobBucketItem (Forge's supplier constructor): a fluid bucket that also holds a mob.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends BucketItem {
    private final Supplier<? extends EntityType<?>> entityTypeSupplier;
    private final Supplier<? extends SoundEvent> emptySoundSupplier;

    public MobBucketItem(Supplier<? extends EntityType<?>> entitySupplier, Supplier<? extends Fluid> fluidSupplier, Supplier<? extends SoundEvent> soundSupplier, Item.Properties properties) {
        super(fluidSupplier, properties);
        this.entityTypeSupplier = entitySupplier;
        this.emptySoundSupplier = soundSupplier;
    }

    /** checkExtraContent(player, level, stack, pos): the mob comes out where the fluid went, as a bucket spawn loaded from the stack's tag */
    @Override
    public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {
        if (!(level instanceof ServerLevel server)) return;
        if (entityTypeSupplier.get().m_262496_(server, pos, MobSpawnType.BUCKET) instanceof Bucketable mob) {
            mob.m_142278_(stack.m_41784_());
            mob.m_27497_(true);
        }
    }
}
