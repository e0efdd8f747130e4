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
    private final int maxDamage;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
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

    /** finishUsingItem(stack, level, entity): food is eaten (a player gains its nutrition) and one is used up */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) {
            if (entity instanceof Player player) player.m_36324_().eat(food.m_38744_(), food.m_38745_());
            if (!(entity instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }

    /** useOn(context): used on a block; nothing by default */
    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /**
     * use(level, player, hand): used in the air; a food starts being eaten (the stand-in spends no food, so a player can
     * always eat), anything else passes with the held stack
     */
    public net.minecraft.world.InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, net.minecraft.world.InteractionHand hand) {
        if (food == null) return net.minecraft.world.InteractionResultHolder.m_19098_(player.m_21120_(hand));
        player.m_6672_(hand);
        return new net.minecraft.world.InteractionResultHolder<>(net.minecraft.world.InteractionResult.CONSUME, player.m_21120_(hand));
    }

    /** getUseDuration(stack): the ticks a use lasts before it is finished; 32 to eat a food, 0 for other items */
    public int m_8105_(ItemStack stack) {
        return food == null ? 0 : 32;
    }

    /** interactLivingEntity(stack, player, target, hand): used on a living entity; nothing by default */
    public net.minecraft.world.InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** Forge: hands the client what draws this item (renderer, armor model); nothing by default. */
    public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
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
        int maxDamage;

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

        /** durability(maxDamage): the item wears, so it stacks to one */
        public Properties m_41503_(int value) {
            maxDamage = value;
            maxStackSize = 1;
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

    /** getDescriptionId(): "item.<namespace>.<path>" */
    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /** getName(stack) */
    public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
        return net.minecraft.network.chat.Component.m_237115_(m_5524_());
    }

    /** builtInRegistryHolder() */
    public net.minecraft.core.Holder.Reference<Item> m_204114_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return new net.minecraft.core.Holder.Reference<>(id == null ? null : net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256913_, id), this);
    }

    /** getMaxDamage(): the durability of its properties, 0 for an item that does not wear */
    public int m_41462_() {
        return maxDamage;
    }
}
