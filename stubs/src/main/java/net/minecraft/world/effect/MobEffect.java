// Stand-in for Minecraft's MobEffect: a kind of status effect; subclasses act on each tick it is active.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** isDurationEffectTick(duration, amplifier): whether applyEffectTick runs this tick */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** applyEffectTick(entity, amplifier) */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** addAttributeModifiers(entity, attributes, amplifier): called when the effect starts */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    /** removeAttributeModifiers(entity, attributes, amplifier): called when the effect ends */
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    /** Forge: the items that cure the effect (milk by default) */
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }
}
