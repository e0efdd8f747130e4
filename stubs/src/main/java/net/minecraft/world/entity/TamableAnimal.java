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

    /** tame(player) */
    public void m_21828_(net.minecraft.world.entity.player.Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    /** getOwner(): the owner when it is in the same level */
    public LivingEntity m_269323_() {
        // Also matches non-player living entities by UUID, whereas Minecraft looks the owner up
        // among players only.
        if (owner == null || m_9236_() == null) return null;
        for (net.minecraft.world.entity.player.Player p : m_9236_().m_6907_()) if (owner.equals(p.m_20148_())) return p;
        for (Entity e : m_9236_().getEntities()) if (e instanceof LivingEntity l && owner.equals(e.m_20148_())) return l;
        return null;
    }

    /** isOwnedBy(entity) */
    public boolean m_21830_(LivingEntity entity) {
        return owner != null && owner.equals(entity.m_20148_());
    }

    public boolean isOwnedBy(LivingEntity entity) {
        return m_21830_(entity);
    }

    private boolean orderedToSit;

    @Override
    public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) tag.m_128362_("Owner", owner);
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            owner = tag.m_128342_("Owner");
            tame = true;
        }
        orderedToSit = tag.m_128471_("Sitting");
    }
}
