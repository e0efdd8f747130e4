/*
 * Holds a slug rack's seventeen item slots, its opened flag and its GeckoLib animation. m_142466_
 * and m_183515_ move the stacks and opened to and from a tag, and the update tag sent to clients
 * is that same saved form. Automation reaches the slots through one SidedInvWrapper per side, and
 * every side may insert into or extract from any slot. Opening the GUI builds a SlugRackGuiMenu
 * from the rack's position.
 */
package pelsarix.legendsofslugterra.block.entity;

import pelsarix.legendsofslugterra.block.SlugRackBlock;
import pelsarix.legendsofslugterra.init.SlugterraModBlockEntities;
import pelsarix.legendsofslugterra.world.inventory.SlugRackGuiMenu;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The slug rack: slots 0 to 15 hold capsules and slot 16 the empty capsules the rack gives back.
 * opened records whether its slugs are out; the model animation follows SlugRackBlock.ANIMATION.
 */
public class SlugRackTileEntity extends RandomizableContainerBlockEntity implements GeoBlockEntity, WorldlyContainer {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Seventeen slots, so m_6643_ returns 17 and slot indexes run from 0 to 16; m_142466_ may swap
	 * in a fresh list of the same size.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(17, ItemStack.f_41583_);
	/**
	 * One wrapper per Direction, in Direction.values() order, which lets getCapability index it by
	 * facing.ordinal().
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	/**
	 * True while the rack's slugs are released; SlugRackActivationProcedure flips it.
	 */
	public boolean opened = false;

	public SlugRackTileEntity(BlockPos pos, BlockState state) {
		super(SlugterraModBlockEntities.SLUG_RACK.get(), pos, state);
	}

	/**
	 * States 0 and 2 loop; 1 (opening) and 3 (closing) play once and hold their last frame.
	 */
	private PlayState animationPredicate(AnimationState<SlugRackTileEntity> event) {
		int anim = this.m_58900_().m_61143_(SlugRackBlock.ANIMATION);
		// For example, state 2 loops "2", while state 3 plays "3" and stops on its last frame.
		if (anim == 0 || anim == 2) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop(anim + ""));
		} else {
			event.getController().setAnimation(RawAnimation.begin().thenPlayAndHold(anim + ""));
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::animationPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When m_59631_ is false the list is reset first, so a slot missing from the tag ends up
		// empty instead of keeping an old stack.
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
		// Read under the same key m_183515_ writes; a tag without that key yields false.
		this.opened = compound.m_128471_("opened");
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// The stacks are written only when m_59634_ returns false; opened is written either way.
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
		compound.m_128379_("opened", this.opened);
	}

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// The update tag is the block entity's saved form, so clients receive the stacks and
		// opened as m_183515_ writes them.
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// The rack counts as empty only when all of its stacks are empty.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("slug_rack");
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The rack's position goes to SlugRackGuiMenu, written into a new buffer.
		return new SlugRackGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Slug Rack");
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean m_7013_(int index, ItemStack stack) {
		// Any stack may go into any slot, slot 16 included; m_7155_ defers to this for sided
		// insertion.
		return true;
	}

	@Override
	public int[] m_7071_(Direction side) {
		// Every side sees all slots, 0 to 16 at the current size.
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
		return this.m_7013_(index, stack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed from any slot on any side.
		return true;
	}

	/**
	 * Sided handlers for a non-null side; a null side gets the whole container from the parent.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Once f_58859_ is set, the sided wrappers are no longer handed out.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return handlers[facing.ordinal()].cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating each wrapper tells holders of these LazyOptionals that the handler is gone,
		// so they stop reaching into the rack.
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
	}
}
