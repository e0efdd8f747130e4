// Stand-in for Minecraft's TamableAnimal: an animal with a tame flag and an owner.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

import java.util.UUID;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame() */
    public boolean m_21824_() {
        return tame;
    }

    public boolean isTame() {
        return tame;
    }

    /** setTame(tame) */
    public void m_7105_(boolean value) {
        tame = value;
    }

    /** getOwnerUUID() */
    public UUID m_21805_() {
        return owner;
    }

    /** setOwnerUUID(uuid) */
    public void m_21816_(UUID uuid) {
        owner = uuid;
    }
}
