package pelsarix.legendsofslugterra.world.inventory;

import pelsarix.legendsofslugterra.init.SlugterraModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The rack's slots in rows of nine; the last one (16) holds the empty capsules. The buffer holds
 * the rack's position; without a rack there (a client copy) the slots belong to a fresh container.
 */
public class SlugRackGuiMenu extends AbstractContainerMenu {
	private final Container container;

	public SlugRackGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SlugterraModMenus.SLUG_RACK_GUI.get(), id);
		this.container = inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()) instanceof Container rack ? rack : new SimpleContainer(17);
		for (int si = 0; si < this.container.m_6643_(); ++si)
			this.m_38897_(new Slot(container, si, 8 + (si % 9) * 18, 18 + (si / 9) * 18));
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}

	/**
	 * There are no player slots to move to, so shift-click moves nothing.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
