/*
 * Defines a food item whose m_5922_ override first runs the inherited behavior, then hands the
 * entity to UncookedMeatEatenProcedure and returns the stack the parent call produced.
 */
package pelsarix.legendsofslugterra.item;

import pelsarix.legendsofslugterra.procedures.UncookedMeatEatenProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class TurtletonMeatItem extends Item {

    public TurtletonMeatItem() {
        // The food builder passes 4 to m_38760_ and 0.4F to m_38758_, then calls m_38757_ before
        // m_38767_ builds the result.
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
                .m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.4F).m_38757_().m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        entity.m_20185_();
        entity.m_20186_();
        entity.m_20189_();

        // Runs after the inherited call, so any change that call makes to the entity comes first.
        UncookedMeatEatenProcedure.execute(entity);

        // Returns the parent's stack, not the itemstack argument.
        return retval;
    }

}
