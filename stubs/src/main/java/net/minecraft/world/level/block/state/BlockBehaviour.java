// Stand-in for Minecraft's BlockBehaviour and its Properties builder.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public static class Properties {
        public boolean air;
        public boolean replaceable;
        public float destroyTime;
        public float explosionResistance;

        /** of() */
        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties air() {
            air = true;
            replaceable = true;
            return this;
        }

        /** replaceable() */
        public Properties m_280170_() {
            replaceable = true;
            return this;
        }

        /** strength(destroyTime, resistance) */
        public Properties m_60913_(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = resistance;
            return this;
        }

        /** strength(value) */
        public Properties m_60978_(float value) {
            return m_60913_(value, value);
        }
    }
}
