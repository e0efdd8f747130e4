// Stand-in for Minecraft's AbstractArrow: flies by its motion (gravity and drag), hits the first entity box or
// non-air block on its way, hurts what it hits and sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    /** inGround */
    protected boolean f_36703_;
    /** pickup */
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    private int knockback;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20206_() * 0.85 - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    /** setBaseDamage(damage) */
    public void m_36781_(double damage) {
        baseDamage = damage;
    }

    public void setBaseDamage(double damage) {
        m_36781_(damage);
    }

    /** setKnockback(knockback) */
    public void m_36735_(int value) {
        knockback = value;
    }

    public void setKnockback(int value) {
        m_36735_(value);
    }

    /** setCritArrow(crit) */
    public void m_36762_(boolean value) {
        critArrow = value;
    }

    /** getPickupItem() */
    protected abstract ItemStack m_7941_();

    /** doPostHurtEffects(target): after a living target was hurt */
    protected void m_7761_(LivingEntity target) {
    }

    /** playerTouch(player): a player picks up an arrow lying in the ground when pickup is allowed */
    public void m_6123_(Player player) {
        // CREATIVE_ONLY never lets a player take the arrow here, unlike Minecraft, where a
        // creative player picks it up without getting an item.
        if (m_9236_().m_5776_() || !f_36703_ || f_36705_ != Pickup.ALLOWED) return;
        if (player.m_150109_().m_36054_(m_7941_().m_41777_())) m_146870_();
    }

    /** tick(): a step along the motion; the first entity box or non-air block on the way is hit */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // A stuck arrow stays put forever here; in Minecraft it falls when its block goes and
        // despawns after a while in the ground.
        if (f_36703_ || m_213877_()) return;
        Vec3 motion = m_20184_();
        HitResult hit = findHit(motion);
        if (hit instanceof BlockHitResult) {
            Vec3 back = motion.m_82541_().m_82490_(0.05);
            m_6034_(hit.m_82450_().f_82479_ - back.f_82479_, hit.m_82450_().f_82480_ - back.f_82480_, hit.m_82450_().f_82481_ - back.f_82481_);
            m_6532_(hit);
            return;
        }
        if (hit != null) {
            m_6532_(hit);
            if (m_213877_() || f_36703_) return;
            motion = m_20184_();
        }
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        Vec3 next = motion.m_82490_(m_20069_() ? 0.6 : 0.99);
        if (!m_20068_()) next = next.m_82520_(0, -0.05, 0);
        m_20256_(next);
    }

    /** onHitEntity(result): arrow damage of speed times base damage; the arrow is used up on a hurt target */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * baseDamage));
        if (critArrow) damage += f_19796_.m_188503_(damage / 2 + 2);
        Entity owner = m_19749_();
        DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.ARROW), this, owner == null ? this : owner);
        if (target.m_6469_(source, damage)) {
            if (target instanceof LivingEntity living) {
                living.m_21317_(living.m_21234_() + 1);
                if (knockback > 0) {
                    Vec3 push = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6);
                    living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1, push.f_82481_));
                }
                m_7761_(living);
            }
            m_146870_();
        } else {
            // Only reverses and slows the motion; Minecraft also turns the arrow around and, on
            // the server once it has almost stopped, drops or discards it.
            m_20256_(m_20184_().m_82490_(-0.1));
        }
    }

    /** onHitBlock(result): the arrow sticks where it hit */
    @Override
    protected void m_8060_(BlockHitResult result) {
        // Sets no shake time and keeps the crit flag, unlike Minecraft, which clears it on
        // landing.
        f_36703_ = true;
        m_20256_(Vec3.f_82478_);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128347_("damage", baseDamage);
        tag.m_128379_("crit", critArrow);
        tag.m_128344_("pickup", (byte) f_36705_.ordinal());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36703_ = tag.m_128471_("inGround");
        if (tag.m_128441_("damage")) baseDamage = tag.m_128459_("damage");
        critArrow = tag.m_128471_("crit");
        f_36705_ = Pickup.values()[Math.max(0, Math.min(2, tag.m_128445_("pickup")))];
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
