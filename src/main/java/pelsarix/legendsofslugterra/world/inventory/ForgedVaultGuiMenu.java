package pelsarix.legendsofslugterra.world.inventory;

import pelsarix.legendsofslugterra.block.ForgedVaultBlock;
import pelsarix.legendsofslugterra.block.entity.ForgedVaultTileEntity;
import pelsarix.legendsofslugterra.init.SlugterraModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The vault's 27 slots in three rows of nine, then the player inventory. The buffer holds the
 * vault's position; without a vault there (a client copy) the slots belong to a fresh container.
 */
public class ForgedVaultGuiMenu extends AbstractContainerMenu {
	private final Level world;
	private final Container container;

	public ForgedVaultGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SlugterraModMenus.FORGED_VAULT_GUI.get(), id);
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.container = this.world.m_7702_(pos) instanceof Container vault ? vault : new SimpleContainer(27);
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(container, sj + si * 9, 8 + sj * 18, 18 + si * 18));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}

	/**
	 * Shift-click moves vault stacks into the player inventory (last slot first) and player stacks
	 * into the vault.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < 27) {
				if (!this.m_38903_(itemstack1, 27, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	/**
	 * Closing counts the player out of the vault. When nobody is left, the vault plays its closing
	 * animation (state 3), which ForgedVaultTileEntity.tick turns back into 0 after 20 ticks.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (!this.world.m_5776_() && this.container instanceof ForgedVaultTileEntity vault) {
			vault.setNumPlayersUsing(Math.max(0, vault.getNumPlayersUsing() - 1));
			if (vault.getNumPlayersUsing() == 0) {
				vault.setAnimationStartTime(this.world.m_46467_());
				this.world.m_7731_(vault.m_58899_(), vault.m_58900_().m_61124_(ForgedVaultBlock.ANIMATION, 3), 3);
			}
		}
	}
}
