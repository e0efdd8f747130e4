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
 * The rack's slots in rows of nine, then the player inventory; the last rack slot (16) holds the
 * empty capsules. The buffer holds the rack's position; without a rack there (a client copy) the
 * slots belong to a fresh container.
 */
public class SlugRackGuiMenu extends AbstractContainerMenu {
	private final Container container;

	public SlugRackGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SlugterraModMenus.SLUG_RACK_GUI.get(), id);
		this.container = inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()) instanceof Container rack ? rack : new SimpleContainer(17);
		for (int si = 0; si < this.container.m_6643_(); ++si)
			this.m_38897_(new Slot(container, si, 8 + (si % 9) * 18, 18 + (si / 9) * 18));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 66 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 124));
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}

	/**
	 * Shift-click moves rack stacks into the player inventory (last slot first) and player stacks
	 * into the rack.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			int rackSlots = this.container.m_6643_();
			if (index < rackSlots) {
				if (!this.m_38903_(itemstack1, rackSlots, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, rackSlots, false)) {
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}
}
