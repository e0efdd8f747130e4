// Stand-in for Minecraft's LootParams: the random source a loot roll uses.
package net.minecraft.world.level.storage.loot;

public class LootParams {
    private final net.minecraft.util.RandomSource random;

    LootParams(net.minecraft.util.RandomSource random) {
        this.random = random;
    }

    public net.minecraft.util.RandomSource random() {
        return random;
    }

    public static class Builder {
        private final net.minecraft.server.level.ServerLevel level;
        private final java.util.Map<net.minecraft.world.level.storage.loot.parameters.LootContextParam<?>, Object> params = new java.util.HashMap<>();

        public Builder(net.minecraft.server.level.ServerLevel level) {
            this.level = level;
        }

        /** withParameter(param, value) */
        public <T> Builder m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /** create(paramSet) */
        public LootParams m_287235_(String paramSet) {
            // The set name and the stored parameters are ignored; Minecraft checks the given
            // parameters against the set.
            return new LootParams(level.m_213780_());
        }
    }
}
