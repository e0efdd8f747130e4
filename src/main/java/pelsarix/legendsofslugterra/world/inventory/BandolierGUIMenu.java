package pelsarix.legendsofslugterra.world.inventory;

import pelsarix.legendsofslugterra.IBandolier;
import pelsarix.legendsofslugterra.init.SlugterraModMenus;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The slots of the bandolier worn in the chest slot, one per stack of its getInventory(), at the places
 * BandolierGUIScreen draws them, then the player inventory. The buffer holds a block position
 * (x, y, z). Every change is written back into the bandolier stack.
 */
public class BandolierGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final ItemStack bandolier;
	private final SimpleContainer container;

	public BandolierGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SlugterraModMenus.BANDOLIER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.bandolier = inv.f_35975_.get(2);
		// Without a worn bandolier the menu has no bandolier slots.
		ItemStack[] items = this.bandolier.m_41720_() instanceof IBandolier bandolierItem ? bandolierItem.getInventory(this.bandolier).toArray(new ItemStack[0]) : new ItemStack[0];
		this.container = new SimpleContainer(items) {
			@Override
			public void m_6596_() {
				super.m_6596_();
				if (bandolier.m_41720_() instanceof IBandolier bandolierItem) {
					NonNullList<ItemStack> stored = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
					for (int i = 0; i < this.m_6643_(); i++)
						stored.set(i, this.m_8020_(i));
					bandolierItem.setInventory(bandolier, stored);
				}
			}
		};
		// The x offsets of the screen's slot backgrounds (24 by 27 at y 35); each item sits 4 in
		// and 5 down.
		int[] slotXs = new int[]{4, 32, 60, 92, 120, 148};
		for (int si = 0; si < this.container.m_6643_(); ++si)
			this.m_38897_(new Slot(container, si, slotXs[si] + 4, 40));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Valid while the same bandolier stack is still worn.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return player.m_150109_().f_35975_.get(2) == this.bandolier;
	}

	/**
	 * Shift-click moves bandolier stacks into the player inventory and player stacks into the
	 * bandolier.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		int slots = this.container.m_6643_();
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < slots) {
				if (!this.m_38903_(itemstack1, slots, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, slots, false)) {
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
