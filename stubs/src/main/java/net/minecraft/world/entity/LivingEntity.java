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

public abstract class LivingEntity extends Entity {
    private final RandomSource random = RandomSource.m_216327_();
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    /** hurtTime */
    public int f_20916_;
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
        return random;
    }

    public RandomSource getRandom() {
        return random;
    }

    /** getAttributes() */
    public AttributeMap m_21204_() {
        return attributes;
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
        return max == null ? 20.0F : (float) max.m_22135_();
    }

    /** heal(amount) */
    public void m_5634_(float amount) {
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

    /** hurt(source, amount): false when the entity takes no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_() || m_213877_() || amount <= 0) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        f_20916_ = 10;
        m_21153_(health - amount);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /** die(source) */
    public void m_6667_(DamageSource source) {
        if (dead) return;
        dead = true;
    }

    /** kill() */
    public void m_6074_() {
        m_21153_(0);
        m_6667_(null);
    }

    /** getLastHurtByMob() */
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    /** setLastHurtByMob(mob) */
    public void m_6703_(LivingEntity mob) {
        lastHurtByMob = mob;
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
        if (old != null && old.m_19564_() > instance.m_19564_()) return false;
        if (old != null && old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_()) return false;
        activeEffects.put(instance.m_19544_(), instance);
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

    /** getActiveEffectsMap() */
    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return activeEffects;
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
        super.m_8119_();
        if (!m_9236_().m_5776_()) m_21217_();
        if (f_20916_ > 0) f_20916_--;
        m_8107_();
        if (m_21224_()) f_20919_++;
    }

    /** aiStep() */
    public void m_8107_() {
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
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }
}
