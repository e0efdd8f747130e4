// Stand-in for Minecraft's Attribute: a named value with a default and bounds.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private final double min;
    private final double max;

    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    /** getDefaultValue() */
    public double m_22082_() {
        return defaultValue;
    }

    /** sanitizeValue(value) */
    public double m_6740_(double value) {
        // Clamps like Minecraft's RangedAttribute; the base Attribute there returns the value
        // unchanged.
        return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    /** getDescriptionId() */
    public String m_22087_() {
        return descriptionId;
    }
}
