// Stand-in for Minecraft's AttributeInstance: an attribute's base value and modifiers on one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /** getBaseValue() */
    public double m_22115_() {
        return baseValue;
    }

    /** setBaseValue(value) */
    public void m_22100_(double value) {
        baseValue = value;
    }

    /** getValue(): the base plus additions, then the base multipliers, then the total multipliers */
    public double m_22135_() {
        double added = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.ADDITION) added += m.amount;
        double value = added;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.MULTIPLY_BASE) value += added * m.amount;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + m.amount;
        return attribute.m_6740_(value);
    }

    private final java.util.Map<java.util.UUID, AttributeModifier> modifiers = new java.util.LinkedHashMap<>();

    /** hasModifier(modifier) */
    public boolean m_22109_(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.id);
    }

    /** addTransientModifier(modifier): a second modifier with the same id is refused */
    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /** removeModifier(id) */
    public void m_22120_(java.util.UUID id) {
        modifiers.remove(id);
    }

    public double getValue() {
        return m_22135_();
    }
}
