/*
 * Plain item with no overridden behavior; its properties pass 64 to m_41487_ and Rarity.COMMON.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WraithEyeItem extends Item {

    public WraithEyeItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
