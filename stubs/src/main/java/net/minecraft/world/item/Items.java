// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers each listed item into the item registry when the class loads, nearly all as plain
 * items with default properties. In Minecraft, water_bucket is a bucket item that stacks to one
 * and bucket stacks to 16; iron_pickaxe is a pickaxe with 250 durability; lead, name_tag and
 * rabbit_stew have their own item classes. Here all of these are plain items. Only flint_and_steel
 * and shears carry durability, and only bone_meal has its own class.
 */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));

    public static final Item f_151050_ = register("vanilla_item_151050", new Item(new Item.Properties()));
    public static final Item f_151051_ = register("vanilla_item_151051", new Item(new Item.Properties()));
    public static final Item f_151059_ = register("vanilla_item_151059", new Item(new Item.Properties()));
    public static final Item f_220218_ = register("vanilla_item_220218", new Item(new Item.Properties()));
    public static final Item f_41830_ = register("vanilla_item_41830", new Item(new Item.Properties()));
    public static final Item f_41832_ = register("vanilla_item_41832", new Item(new Item.Properties()));
    public static final Item f_41905_ = register("vanilla_item_41905", new Item(new Item.Properties()));
    public static final Item f_41966_ = register("vanilla_item_41966", new Item(new Item.Properties()));
    public static final Item f_42025_ = register("vanilla_item_42025", new Item(new Item.Properties()));
    public static final Item f_42026_ = register("vanilla_item_42026", new Item(new Item.Properties()));
    public static final Item f_42109_ = register("vanilla_item_42109", new Item(new Item.Properties()));
    public static final Item f_42128_ = register("vanilla_item_42128", new Item(new Item.Properties()));
    public static final Item f_42151_ = register("vanilla_item_42151", new Item(new Item.Properties()));
    public static final Item f_42341_ = register("vanilla_item_42341", new Item(new Item.Properties()));
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    public static final Item f_42403_ = register("gunpowder", new Item(new Item.Properties()));
    public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
    public static final Item f_42413_ = register("vanilla_item_42413", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties()));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties()));
    public static final Item f_42449_ = register("vanilla_item_42449", new Item(new Item.Properties()));
    public static final Item f_42451_ = register("vanilla_item_42451", new Item(new Item.Properties()));
    public static final Item f_42461_ = register("vanilla_item_42461", new Item(new Item.Properties()));
    public static final Item f_42484_ = register("vanilla_item_42484", new Item(new Item.Properties()));
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    public static final Item f_42517_ = register("vanilla_item_42517", new Item(new Item.Properties()));
    public static final Item f_42518_ = register("vanilla_item_42518", new Item(new Item.Properties()));
    public static final Item f_42522_ = register("vanilla_item_42522", new Item(new Item.Properties()));
    public static final Item f_42524_ = register("vanilla_item_42524", new Item(new Item.Properties()));
    public static final Item f_42525_ = register("vanilla_item_42525", new Item(new Item.Properties()));
    public static final Item f_42544_ = register("vanilla_item_42544", new Item(new Item.Properties()));
    public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
    public static final Item f_42583_ = register("rotten_flesh", new Item(new Item.Properties()));
    public static final Item f_42590_ = register("vanilla_item_42590", new Item(new Item.Properties()));
    public static final Item f_42612_ = register("vanilla_item_42612", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_42656_ = register("vanilla_item_42656", new Item(new Item.Properties()));
    public static final Item f_42710_ = register("vanilla_item_42710", new Item(new Item.Properties()));
    public static final Item f_42749_ = register("vanilla_item_42749", new Item(new Item.Properties()));
    public static final Item f_42778_ = register("vanilla_item_42778", new Item(new Item.Properties()));
    public static final Item BONE_MEAL = f_42499_;
    public static final Item LEAD = register("lead", new Item(new Item.Properties()));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item(new Item.Properties()));
    public static final Item NAME_TAG = register("name_tag", new Item(new Item.Properties()));
    public static final Item RABBIT_STEW = register("rabbit_stew", new Item(new Item.Properties()));

    private static <T extends Item> T register(String name, T item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", name), item);
    }
}
