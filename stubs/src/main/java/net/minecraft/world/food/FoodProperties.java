// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean meat;
    private final boolean canAlwaysEat;
    private final boolean fast;

    FoodProperties(int nutrition, float saturationModifier, boolean meat, boolean canAlwaysEat, boolean fast) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.meat = meat;
        this.canAlwaysEat = canAlwaysEat;
        this.fast = fast;
    }

    /** getNutrition() */
    public int m_38744_() {
        return nutrition;
    }

    /** getSaturationModifier() */
    public float m_38745_() {
        return saturationModifier;
    }

    /**
     * Unlike Minecraft's builder, this one has no alwaysEat, fast or effect setters, so
     * canAlwaysEat and fast always stay false and a food carries no effects.
     */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean meat;
        private boolean canAlwaysEat;
        private boolean fast;

        /** nutrition(n) */
        public Builder m_38760_(int n) {
            nutrition = n;
            return this;
        }

        /** saturationMod(f) */
        public Builder m_38758_(float f) {
            saturationModifier = f;
            return this;
        }

        /** meat() */
        public Builder m_38757_() {
            meat = true;
            return this;
        }

        /** build() */
        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, meat, canAlwaysEat, fast);
        }
    }
}
