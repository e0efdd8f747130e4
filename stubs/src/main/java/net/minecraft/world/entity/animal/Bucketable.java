// Stand-in for Minecraft's Bucketable: a mob that a water bucket can scoop up.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import java.util.Optional;

public interface Bucketable {
    /** fromBucket() */
    boolean m_27487_();

    /** setFromBucket(value) */
    void m_27497_(boolean value);

    /** saveToBucketTag(stack) */
    void m_6872_(ItemStack stack);

    /** loadFromBucketTag(tag) */
    void m_142278_(CompoundTag tag);

    /** getBucketItemStack() */
    ItemStack m_28282_();

    /** getPickupSound() */
    SoundEvent m_142623_();

    /** saveDefaultDataToBucketTag(mob, stack): the custom name and health go into the bucket's tag */
    static void m_148822_(Mob mob, ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        if (mob.m_8077_()) tag.m_128359_("CustomName", mob.m_7770_().getString());
        tag.m_128350_("Health", mob.m_21223_());
    }

    /** loadDefaultDataFromBucketTag(mob, tag) */
    static void m_148825_(Mob mob, CompoundTag tag) {
        if (tag.m_128441_("Health")) mob.m_21153_(tag.m_128457_("Health"));
    }

    /** bucketMobPickup(player, hand, mob): a water bucket in the hand takes the living mob; the filled bucket replaces it */
    static <T extends LivingEntity & Bucketable> Optional<InteractionResult> m_148828_(Player player, InteractionHand hand, T mob) {
        ItemStack held = player.m_21120_(hand);
        if (held.m_41720_() != Items.f_42447_ || !mob.m_6084_()) return Optional.empty();
        mob.m_5496_(mob.m_142623_(), 1.0F, 1.0F);
        ItemStack bucket = mob.m_28282_();
        mob.m_6872_(bucket);
        if (!player.m_7500_()) player.m_21008_(hand, bucket);
        else player.m_150109_().m_36054_(bucket);
        mob.m_146870_();
        return Optional.of(InteractionResult.m_19078_(mob.m_9236_().m_5776_()));
    }
}
