// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment and dying.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a living entity's health, attributes, effects, equipment and item use. Each tick first
 * posts Forge's living tick event. On the server it then ticks effects and item use, counts down
 * the hurt and immunity timers, and travels by its input. Once health is zero it counts towards
 * removal. Hits pass through Forge's attack, hurt and damage events before health drops.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    /** hurtTime */
    public int f_20916_;
    private float lastHurt;
    /** deathTime */
    public int f_20919_;
    /** yBodyRot, yBodyRotO, yHeadRot, yHeadRotO */
    public float f_20883_, f_20884_, f_20885_, f_20886_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    /** setYHeadRot(yaw) */
    public void m_5616_(float yaw) {
        f_20885_ = yaw;
    }

    /** isBaby() */
    public boolean m_6162_() {
        return false;
    }

    /** getRandom() */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    public RandomSource getRandom() {
        return f_19796_;
    }

    /** getAttribute(attribute) */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    /** getAttributeValue(attribute) */
    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.m_22146_(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return instance.m_22135_();
    }

    /** getHealth() */
    public float m_21223_() {
        return health;
    }

    /** setHealth(value) */
    public void m_21153_(float value) {
        health = Math.max(0, Math.min(value, m_21233_()));
    }

    /** getMaxHealth() */
    public float m_21233_() {
        AttributeInstance max = attributes.m_22146_(Attributes.f_22276_);
        // With no max-health attribute this falls back to 20, where Minecraft throws for a missing
        // attribute.
        return max == null ? 20.0F : (float) max.m_22135_();
    }

    @Override
    public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Health", health);
    }

    @Override
    public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
    }

    /** heal(amount) */
    public void m_5634_(float amount) {
        // Forge's heal event is not posted here, so nothing can change or cancel the amount,
        // unlike Forge.
        if (health > 0) m_21153_(health + amount);
    }

    /** isDeadOrDying() */
    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && health > 0;
    }

    /** hurt(source, amount): false when the entity does not take the hit; a hit of 0 is taken, as in the game */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_() || m_213877_() || invulnerable || amount < 0) return false;
        var bus = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
        if (bus.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source, amount))) return false;
        // In the first half of the immunity a hit counts only by what it has more than the last.
        boolean immune = invulnerableTime > 10;
        if (immune && amount <= lastHurt) return false;
        float dealt = immune ? amount - lastHurt : amount;
        lastHurt = amount;
        if (!immune) invulnerableTime = 20;
        var hurtEvent = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, dealt);
        if (bus.post(hurtEvent)) return false;
        var damageEvent = new net.minecraftforge.event.entity.living.LivingDamageEvent(this, source, hurtEvent.getAmount());
        if (bus.post(damageEvent)) return false;
        amount = damageEvent.getAmount();
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        f_20916_ = 10;
        // Armour, absorption and resistance do not reduce the hit here as they do in Minecraft;
        // the amount from the damage event comes off health as is.
        m_21153_(health - amount);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /** die(source): Forge's death event first, which may cancel it */
    public void m_6667_(DamageSource source) {
        if (dead || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source))) return;
        // Only the flag is set here; Minecraft also drops loot and awards the kill at this point.
        dead = true;
    }

    /** getLastHurtByMob() */
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    /** setLastHurtByMob(mob): remembered for 100 ticks */
    public void m_6703_(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    private int lastHurtByMobTimestamp;

    /** getLastHurtByMobTimestamp() */
    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    public LivingEntity getLastHurtByMob() {
        return m_21188_();
    }

    public void setLastHurtByMob(LivingEntity mob) {
        m_6703_(mob);
    }

    // effects

    /** addEffect(instance) */
    public boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    public boolean addEffect(MobEffectInstance instance) {
        return m_7292_(instance);
    }

    /** addEffect(instance, source): replaces a weaker or shorter instance of the same effect */
    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        // A weaker instance is refused outright here; Minecraft can keep a longer, weaker one as a
        // hidden effect to resume later.
        if (old != null && old.m_19564_() > instance.m_19564_()) return false;
        if (old != null && old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_()) return false;
        activeEffects.put(instance.m_19544_(), instance);
        // Modifiers are applied only for a new effect, so a stronger replacement keeps the old
        // amplifier's modifiers; Minecraft reapplies them on update.
        if (old == null) instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
        return true;
    }

    /** hasEffect(effect) */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public boolean hasEffect(MobEffect effect) {
        return m_21023_(effect);
    }

    /** getEffect(effect) */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return m_21124_(effect);
    }

    /** removeEffect(effect) */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
        return removed != null;
    }

    public boolean removeEffect(MobEffect effect) {
        return m_21195_(effect);
    }

    /** removeAllEffects() */
    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) m_21195_(effect);
        return any;
    }

    /** getActiveEffects() */
    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    /** tickEffects(): each effect ticks, and ends when it runs out */
    protected void m_21217_() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.tick(this)) m_21195_(instance.m_19544_());
        }
    }

    // equipment

    /** getItemBySlot(slot) */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot(slot, stack) */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getMainHandItem() */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem() */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** getItemInHand(hand) */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand(hand, stack) */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** swing(hand): arm animation only */
    public void m_6674_(InteractionHand hand) {
    }

    /** swing(hand, broadcast): arm animation only */
    public void m_21011_(InteractionHand hand, boolean broadcast) {
    }

    // ticking

    @Override
    public void m_8119_() {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
        if (!m_9236_().m_5776_()) {
            m_21217_();
            updateUsingItem();
        }
        if (f_20916_ > 0) f_20916_--;
        if (invulnerableTime > 0) invulnerableTime--;
        m_8107_();
        // A server player moves when its client says so, not in its tick (see Host.moveTo).
        if (!m_213877_() && !(this instanceof net.minecraft.server.level.ServerPlayer)) m_20101_();
        if (m_21224_()) m_6153_();
    }

    /** aiStep(): the entity travels by its input and motion */
    public void m_8107_() {
        m_7023_(new net.minecraft.world.phys.Vec3(f_20900_, 0, f_20902_));
    }

    /** xxa: sideways input */
    public float f_20900_;
    /** zza: forward input */
    public float f_20902_;
    private boolean jumping;

    /** setJumping(value) */
    public void m_6862_(boolean value) {
        jumping = value;
    }

    /** causeFallDamage(distance, multiplier, source): beyond 3 blocks, one point per block */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Jump Boost does not shorten the fall and Forge's fall event is not posted here, unlike
        // Minecraft with Forge.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }

    private int arrowCount;

    /** getArrowCount(): arrows stuck in the body */
    public int m_21234_() {
        return arrowCount;
    }

    /** setArrowCount(count) */
    public void m_21317_(int count) {
        arrowCount = count;
    }

    /** canSee(entity): no block with collision on the straight line between the eyes */
    public boolean canSee(Entity other) {
        net.minecraft.world.phys.Vec3 from = new net.minecraft.world.phys.Vec3(m_20185_(), m_20186_() + m_20206_() * 0.85, m_20189_());
        net.minecraft.world.phys.Vec3 to = new net.minecraft.world.phys.Vec3(other.m_20185_(), other.m_20186_() + other.m_20206_() * 0.85, other.m_20189_());
        int steps = (int) Math.ceil(from.m_82554_(to) / 0.5);
        for (int i = 1; i < steps; i++) {
            net.minecraft.core.BlockPos pos = net.minecraft.core.BlockPos.m_274446_(from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps)));
            if (!m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83281_()) return false;
        }
        return true;
    }

    /** getMobType() */
    public net.minecraft.world.entity.MobType m_6336_() {
        return net.minecraft.world.entity.MobType.f_21640_;
    }

    public net.minecraft.world.entity.MobType getMobType() {
        return m_6336_();
    }

    /** updateSwingTime(): arm animation only */
    protected void m_21203_() {
    }

    /**
     * travel(input): an entity that ignores gravity moves by its motion, which air drag then shrinks; walking,
     * falling and collisions are not simulated in the stand-in
     */
    public void m_7023_(net.minecraft.world.phys.Vec3 input) {
        if (!m_20068_()) return;
        net.minecraft.world.phys.Vec3 motion = m_20184_();
        m_6478_(MoverType.SELF, motion);
        m_20256_(new net.minecraft.world.phys.Vec3(motion.f_82479_ * 0.91, motion.f_82480_ * 0.98, motion.f_82481_ * 0.91));
    }

    /** setYBodyRot(yaw) */
    @Override
    public void m_5618_(float yaw) {
        f_20883_ = yaw;
    }

    /** noActionTime */
    protected int f_20891_;

    private float speed;

    /** setSpeed(speed) */
    public void m_7910_(float value) {
        speed = value;
    }

    /** getSpeed() */
    public float m_6113_() {
        return speed;
    }

    /** getSoundVolume() */
    protected float m_6121_() {
        return 1.0F;
    }

    /** getVoicePitch() */
    public float m_6100_() {
        // Always 1 here; Minecraft varies the pitch at random and raises it for babies.
        return 1.0F;
    }

    /** makePoofParticles(): a visual, recorded only */
    public void m_21226_() {
        if (m_9236_() != null) m_9236_().events.add("poof " + m_19879_());
    }

    /** updateSwimAmount() */
    protected void m_6119_() {
    }

    /** tickDeath(): removed 20 ticks after dying */
    protected void m_6153_() {
        ++f_20919_;
        if (f_20919_ >= 20 && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }

    /** isPickable() */
    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    /** hasLineOfSight(entity): no solid block between the two eye positions */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) return false;
        net.minecraft.world.phys.Vec3 from = m_146892_(), to = other.m_146892_();
        // No 128-block range limit applies here, unlike Minecraft, which gives false beyond it.
        double dist = from.m_82554_(to);
        for (double d = 0; d < dist; d += 0.25) {
            net.minecraft.world.phys.Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_(d / dist));
            if (m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274446_(p)).m_60815_()) return false;
        }
        return true;
    }

    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

    /** getUsedItemHand() */
    public InteractionHand m_7655_() {
        return usedItemHand;
    }

    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    /** startUsingItem(hand): the item in that hand is used for its use duration, then finished (see m_8119_) */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || !useItem.m_41619_()) return;
        useItem = stack;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
        usedItemHand = hand;
    }

    /** updatingUsingItem(): the used item counts down while it stays in its hand; when done, the hand gets what finishing it gives */
    private void updateUsingItem() {
        if (useItem.m_41619_()) return;
        // The hand must hold this very stack; Minecraft keeps the use going while the hand holds
        // the same kind of item.
        if (m_21120_(usedItemHand) != useItem) useItem = ItemStack.f_41583_;
        else if (--useItemRemaining <= 0) {
            ItemStack used = useItem;
            useItem = ItemStack.f_41583_;
            m_21008_(usedItemHand, used.m_41720_().m_5922_(used, m_9236_(), this));
        }
    }

    public InteractionHand getUsedItemHand() { return m_7655_(); }

    public ItemStack getMainHandItem() { return m_21205_(); }

    public ItemStack getItemInHand(InteractionHand hand) { return m_21120_(hand); }

    public float getHealth() { return m_21223_(); }

    public float getMaxHealth() { return m_21233_(); }

    public AttributeInstance getAttribute(Attribute attribute) { return m_21051_(attribute); }

    public void swing(InteractionHand hand) { m_6674_(hand); }

    /** isSleeping() */
    public boolean m_5803_() {
        return false;
    }

    /** increaseAirSupply(current) */
    protected int m_7305_(int current) {
        return Math.min(current + 4, m_6062_());
    }

    /** onClimbable() */
    public boolean m_6147_() {
        return false;
    }

    /** pushEntities() */
    protected void m_6138_() {
    }

    /** canBreatheUnderwater() */
    public boolean m_6040_() {
        // Always false here; Minecraft lets undead mobs breathe underwater.
        return false;
    }

    /** getStandingEyeHeight(pose, dimensions) */
    protected float m_6431_(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getHurtSound(source) */
    protected net.minecraft.sounds.SoundEvent m_7975_(DamageSource source) {
        // Null here, so playHurtSound stays silent; Minecraft gives the generic hurt sound.
        return null;
    }

    /** playHurtSound(source) */
    protected void m_6677_(DamageSource source) {
        net.minecraft.sounds.SoundEvent sound = m_7975_(source);
        if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
    }

    /** getDeathSound() */
    protected net.minecraft.sounds.SoundEvent m_5592_() {
        return null;
    }

    /** isAffectedByPotions() */
    public boolean m_6072_() {
        return true;
    }

    /** swingTime */
    public int f_20913_;

    public void setItemInHand(InteractionHand hand, ItemStack stack) { m_21008_(hand, stack); }

    private LivingEntity lastHurtMob;

    /** getLastHurtMob() */
    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public boolean isDeadOrDying() { return m_21224_(); }
    public void heal(float amount) { m_5634_(amount); }
}
