// Stand-in for Minecraft's BucketItem (Forge's supplier constructor): a bucket holding a fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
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

    /** useOn(context): the fluid's block is poured against the clicked face, then the player gets an empty bucket back (kept full in creative) */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (!level.m_8055_(pos).m_247087_()) return InteractionResult.FAIL;
        level.m_46597_(pos, getFluid().m_76145_().m_76188_());
        m_142131_(context.m_43723_(), level, context.m_43722_(), pos);
        Player player = context.m_43723_();
        if (player != null && !player.m_7500_()) player.m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
        return InteractionResult.m_19078_(level.m_5776_());
    }

    /** checkExtraContent(player, level, stack, pos): what else the bucket lets out where its fluid went; nothing here */
    public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {
    }
}
