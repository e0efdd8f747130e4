// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private boolean crouching;
    private CompoundTag shoulderLeft = new CompoundTag();
    private CompoundTag shoulderRight = new CompoundTag();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    @Override
    public boolean m_6047_() {
        return crouching;
    }

    /** setShiftKeyDown(value) */
    public void m_20260_(boolean value) {
        crouching = value;
    }

    /** getShoulderEntityLeft() */
    public CompoundTag m_36331_() {
        return shoulderLeft;
    }

    /** getShoulderEntityRight() */
    public CompoundTag m_36332_() {
        return shoulderRight;
    }

    /** setShoulderEntityLeft(tag) */
    protected void m_36362_(CompoundTag tag) {
        shoulderLeft = tag;
    }

    /** setShoulderEntityRight(tag) */
    protected void m_36364_(CompoundTag tag) {
        shoulderRight = tag;
    }
}
