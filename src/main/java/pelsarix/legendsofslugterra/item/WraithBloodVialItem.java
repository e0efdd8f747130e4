/*
 * Plain item with no overridden behavior; its properties pass 16 to m_41487_ and Rarity.COMMON.
 */
package pelsarix.legendsofslugterra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WraithBloodVialItem extends Item {

    public WraithBloodVialItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
    }

}
