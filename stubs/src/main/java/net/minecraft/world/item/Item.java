// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item implements net.minecraft.world.level.ItemLike {
    /** BY_BLOCK: the item of each block, filled as block items are made */
    public static final java.util.Map<net.minecraft.world.level.block.Block, Item> f_41373_ = new java.util.HashMap<>();

    private final int maxStackSize;
    private final Rarity rarity;
    private final FoodProperties food;
    private final Item craftingRemainder;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.rarity = properties.rarity;
        this.food = properties.food;
        this.craftingRemainder = properties.craftingRemainder;
    }

    /** isEdible() */
    public boolean m_41472_() {
        return food != null;
    }

    /** getFoodProperties() */
    public FoodProperties m_41473_() {
        return food;
    }

    /** getCraftingRemainingItem() */
    public Item m_41469_() {
        return craftingRemainder;
    }

    /** getRarity(stack) */
    public Rarity m_41460_(ItemStack stack) {
        return rarity;
    }

    /** finishUsingItem(stack, level, entity): food is eaten (a player gains its nutrition) and one is used up */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) {
            if (entity instanceof Player player) player.m_36324_().eat(food.m_38744_(), food.m_38745_());
            if (!(entity instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }

    /** getMaxStackSize() */
    public int m_41459_() {
        return maxStackSize;
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? getClass().getSimpleName() : id.m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        FoodProperties food;
        Item craftingRemainder;

        /** rarity(rarity) */
        public Properties m_41497_(Rarity value) {
            rarity = value;
            return this;
        }

        /** food(properties) */
        public Properties m_41489_(FoodProperties value) {
            food = value;
            return this;
        }

        /** craftRemainder(item) */
        public Properties m_41495_(Item item) {
            craftingRemainder = item;
            return this;
        }

        /** stacksTo(size) */
        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }
    }

    /** asItem() */
    @Override
    public Item m_5456_() {
        return this;
    }
}
